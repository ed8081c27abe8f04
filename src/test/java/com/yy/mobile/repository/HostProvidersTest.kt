package com.yy.mobile.repository

import android.content.pm.ApplicationInfo
import com.yy.mobile.util.pref.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A debug build may switch to the develop environment, where the H-game repository uses its test host. */
@RunWith(RobolectricTestRunner::class)
class HostProvidersTest {
    @After
    fun tearDown() {
        PreferenceHelper.getInstance().remove("PREF_URI_SETTING")
        System.clearProperty("host.hgame")
        System.clearProperty("host.hgame.test")
    }

    @Test
    fun theDevelopEnvironmentSwitchesOnlyTheHGameHost() {
        System.setProperty("host.hgame", "http://localhost:8001/")
        System.setProperty("host.hgame.test", "http://localhost:8002/")
        assertEquals("http://localhost:8001/", HGameHostProvider.instance.host)
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        PreferenceHelper.getInstance().putInt("PREF_URI_SETTING", 0)
        assertEquals("http://localhost:8002/", HGameHostProvider.instance.host)
        assertEquals(HostPrefixes.Constants.PREFIX_SERVER_OTHER, HomeHostProvider.instance.host)
    }
}
