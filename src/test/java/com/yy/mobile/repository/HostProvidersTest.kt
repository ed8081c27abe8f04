/*
 * Checks the host choice of the repository providers: by default the H-game provider returns its
 * normal host. Once the app is debuggable and PREF_URI_SETTING is 0, the H-game host switches to
 * its test prefix while the home provider returns PREFIX_SERVER_OTHER.
 */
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
        // Removed so later tests start with no saved environment choice.
        PreferenceHelper.getInstance().remove("PREF_URI_SETTING")
    }

    @Test
    fun theDevelopEnvironmentSwitchesOnlyTheHGameHost() {
        assertEquals(HostPrefixes.Constants.PREFIX_HGAME_HOST, HGameHostProvider.instance.getHost())
        // The debuggable flag is set before the preference, so the setting is read in a debug
        // build.
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // 0 is the setting this test expects to select the develop environment.
        PreferenceHelper.getInstance().putInt("PREF_URI_SETTING", 0)
        assertEquals(HostPrefixes.Constants.PREFIX_HGAME_HOST_TEST, HGameHostProvider.instance.getHost())
        assertEquals(HostPrefixes.Constants.PREFIX_SERVER_OTHER, HomeHostProvider.instance.getHost())
    }
}
