/*
 * Checks that web configs are pulled and applied once the config centre has a network. A fake
 * network answers each key with two web configs, after which the interceptor's allowed hosts and
 * the third-app schemes reflect them. forget() empties both configs again, because the
 * instrumented host package keeps these singletons for the sandbox's other tests.
 */
package com.yy.dreamer.plugin.bratadex

import android.os.Looper
import com.example.configcenter.MobConfigKey
import com.example.configcenter.MobConfigValue
import com.example.configcenter.Network
import com.example.configcenter.Publess
import com.yy.dreamer.host.HostApplication
import com.yy.dreamer.webview.WebGoToThirdSchemeConfig
import com.yy.dreamer.webview.utils.GoToThirdAppInterceptor
import com.yy.dreamer.webview.utils.UseBizJsInterceptor
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Once the config centre is ready, the web configs that the plug-in's start watches are pulled and apply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, instrumentedPackages = ["com.yy.dreamer.host"])
class WebConfigStartTest {

    @After
    fun forget() {
        UseBizJsInterceptor.setConfig(null)
        Publess.of(WebGoToThirdSchemeConfig::class.java).obtain().scheme = mutableSetOf()
        // the next start in this sandbox pulls no config from this test's network
        Publess.performNetwork(null)
    }

    @Test
    fun jsRightsAndThirdAppSchemesComeFromTheConfigCentre() {
        // Before any config arrives, the host is not allowed, so the later true comes from the
        // pulled config.
        assertFalse(UseBizJsInterceptor.isHostAllowed("pages.example"))
        Publess.performNetwork(object : Network<MobConfigKey> {
            override fun extractKey(key: MobConfigKey) = key

            // The same two entries answer every key, and only the key's bssCode is passed through.
            override fun performNetwork(key: MobConfigKey): Single<MobConfigValue> = Single.just(
                MobConfigValue(key.bssCode, 1, mapOf(
                    "web_url_config" to """{"open":true,"data":["pages.example"]}""",
                    "web_go_to_third_app_scheme" to """{"scheme":["weixin"]}"""
                ))
            )
        })
        // The pull and the applying of its result run only when the main looper is idled, and
        // without this step the asserts below see the old state.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(UseBizJsInterceptor.isEnabled())
        assertTrue(UseBizJsInterceptor.isHostAllowed("pages.example"))
        assertTrue(GoToThirdAppInterceptor.handleThirdSchemeUrl("weixin://dl/business"))
        // A plain https url is not a configured scheme, so it is not taken over.
        assertFalse(GoToThirdAppInterceptor.handleThirdSchemeUrl("https://pages.example/a"))
    }
}
