package com.yy.mobile.ycloud.ixletro.media

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`yclouddreamerimpl$$$DartsFactory$$$proxy`
import com.yy.mobile.sdkwrapper.YCloudBizBridge
import com.yy.mobile.sdkwrapper.valrelin.media.AudioEngine
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import syrinor.SyriNorController

/** The audio engine, served under its Darts key, drives the mic manager that the host injects. */
@RunWith(RobolectricTestRunner::class)
class MediaVideoCoreImplTest {
    @After
    fun tearDown() {
        YCloudBizBridge.getInstance().injectMicManager(null)
    }

    @Test
    fun micAndSpeechRecordGoToTheInjectedMicManager() {
        DartsApi.init(arrayOf<DartsFactory>(`yclouddreamerimpl$$$DartsFactory$$$proxy`()))
        val engine = DartsApi.getDartsNullable(AudioEngine::class.java)
        assertEquals(0L, engine.stopRecordSpeechMsg())

        val calls = ArrayList<String>()
        YCloudBizBridge.getInstance().injectMicManager(Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SyriNorController::class.java)
        ) { _, method, args ->
            if (method.declaringClass == SyriNorController::class.java) calls.add(method.name + (args?.toList() ?: ""))
            if (method.returnType == java.lang.Long.TYPE) 3L else "mic"
        } as SyriNorController)

        engine.openMic()
        engine.startRecordSpeechMsg("voice.spx", null)
        assertEquals(3L, engine.stopRecordSpeechMsg())
        engine.closeMic()
        assertEquals(listOf("openMic", "startRecordSpeechMsg[voice.spx, null]", "stopRecordSpeechMsg", "closeMic"), calls)
    }
}
