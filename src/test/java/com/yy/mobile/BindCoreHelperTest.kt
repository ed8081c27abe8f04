/*
 * Starts the host activity under Robolectric, then calls the flavor API's binder handler twice and
 * checks which screen each call started. The first call passes a fresh BinderAuthInfo and the
 * second one marked as bound. Both calls are expected to open the JS-enabled web activity,
 * carrying the given URL under WebViewFragment.URL_KEY.
 */
package com.yy.mobile

import Navigation.FlavorApi
import android.content.Intent
import binder.BinderAuthInfo
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.dreamer.host.HostActivity
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.webview.JsSupportWebAcitivity
import com.yy.dreamer.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start: an account the server wants bound opens the bind web page, through the host's navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class BindCoreHelperTest {
    @Test
    fun anUnboundAccountOrOneWithoutOneKeyLoginOpensTheBindWebPage() {
        val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The flavor implementation is looked up through Darts only after the host activity is set
        // up; a null result would make the next call throw.
        val flavor = DartsApi.getDartsNullable(FlavorApi::class.java)

        flavor.handleBinderByApp(BinderAuthInfo(), "https://bind.example/page", activity)
        // Each call's intent is taken right after that call, because nextStartedActivity hands out
        // started intents one at a time in start order.
        val unbound = shadowOf(activity).nextStartedActivity
        // a bound account without a known phone asks for one-key login, which this device lacks
        flavor.handleBinderByApp(BinderAuthInfo().apply { isBind = true }, "https://bind.example/one-key", activity)
        val opened = listOf(unbound, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(JsSupportWebAcitivity::class.java.name, JsSupportWebAcitivity::class.java.name), opened.map { it.component!!.className })
        assertEquals(listOf("https://bind.example/page", "https://bind.example/one-key"), opened.map { it.getStringExtra(WebViewFragment.URL_KEY) })
    }
}
