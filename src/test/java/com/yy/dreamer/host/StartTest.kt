package com.yy.dreamer.host

import android.content.Intent
import app.build.entrance.EntranceBuildConfig
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`basepluginapi$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`channelapi$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`dorveza$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`sdkwrapper$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`webview$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`ycloud$$$DartsFactory$$$proxy`
import com.yy.android.sniper.apt.darts.`yclouddreamerimpl$$$DartsFactory$$$proxy`
import com.bratevik.api.IProtoMgr
import com.yy.core.auth.IAuthCore
import com.yy.dreamer.webview.SslErrorCallback
import hostinfo.AppIdProvider
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (an own instrumented package), so the singletons that the start sets going
// reach no other test.
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class StartTest {
    @Test
    fun theStartInitializesBothPluginsRunsTheStartTaskAndServesACoreOfEachPart() {
        assertTrue(RuntimeEnvironment.getApplication() is HostApplication)
        // the ycloud plug-in read the host's AppInfo; the bratadex plug-in served its tables
        assertEquals(EntranceBuildConfig.APP_ID, AppIdProvider.getAppId())
        assertFalse(DartsApi.getDartsNullable(SslErrorCallback::class.java).onReceivedSslError(null, false))

        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // the start task "plugin_ycloud_init" served the ycloud tables: every key of every table answers
        listOf(`basepluginapi$$$DartsFactory$$$proxy`(), `webview$$$DartsFactory$$$proxy`(),
            `sdkwrapper$$$DartsFactory$$$proxy`(), `ycloud$$$DartsFactory$$$proxy`(),
            `channelapi$$$DartsFactory$$$proxy`(), `yclouddreamerimpl$$$DartsFactory$$$proxy`(),
            `dorveza$$$DartsFactory$$$proxy`()).forEach { table ->
            table.dartsMap.keys.forEach { key -> assertNotNull("$key", DartsApi.getDartsNullable(key)) }
        }
        assertFalse(DartsApi.getDartsNullable(IAuthCore::class.java).isLogined())
        // the host serves one instance a key: after a kick-off's reset the link is still the watched one
        val link = DartsApi.getDartsNullable(IProtoMgr::class.java)
        ServiceLocator.reset()
        assertSame(link, ServiceLocator.get(IProtoMgr::class.java))
    }
}
