/*
 * Exercises FlavorApiImpl through the service locator, with Darts serving it next to a
 * performance-config provider that returns this test's own PerformanceConfig. setUp registers both
 * with TestDarts and resets ServiceLocator before fetching the API, so each test works against the
 * map just served. The tests cover presence updates against the ModelStore, a DNS lookup, the WebP
 * frame cache option and the restart path.
 */
package com.yy.mobile

import Navigation.FlavorApi
import android.os.Process
import app.action.UpdatePresenceAction
import app.store.action.YCloudCurrentAccountAction
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.RequestOptions
import com.garvato.core.user.UserInfo
import com.yy.android.sniper.api.darts.Darts
import com.yy.core.perf.PerformanceConfig
import com.yy.mobile.bizmodel.login.AccountState
import com.yy.mobile.host.ProcessRestartActivity
import com.yy.mobile.model.store.ModelStore
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import perf.PerformanceConfigProvider
import testutil.TestDarts

@RunWith(RobolectricTestRunner::class)
class FlavorApiImplTest {
    /**
     * Shared by reference with the served provider, so a test that changes a field here changes
     * what the provider hands out.
     */
    private val config = PerformanceConfig()
    private lateinit var api: FlavorApi

    @Before
    fun setUp() {
        TestDarts.serve(mapOf(
            FlavorApi::class.java to Darts(true) { FlavorApiImpl() },
            PerformanceConfigProvider::class.java to Darts(true) {
                object : PerformanceConfigProvider {
                    override fun getPerformanceConfig() = config
                }
            }))
        // The reset sits between serving and lookup, so the FlavorApi fetched next comes from the
        // map just served.
        ServiceLocator.reset()
        api = ServiceLocator.getService(FlavorApi::class.java)
    }

    @Test
    fun presenceUpdatesOnlyWhenTheOnlineStateChanges() {
        // No middleware and a default-built account, so the starting online state is whatever
        // AccountStateBuilder defaults to.
        ModelStore.INSTANCE.applyMiddleware(emptyList())
        ModelStore.INSTANCE.dispatch(YCloudCurrentAccountAction(AccountState.AccountStateBuilder().build()))

        // Offline differs from that default, so exactly one YCloudCurrentAccountAction carrying
        // Offline comes back.
        val changed = api.updatePresence(UpdatePresenceAction(UserInfo.OnlineState.Offline))!!.blockingFirst()
        assertEquals(UserInfo.OnlineState.Offline, (changed as YCloudCurrentAccountAction).currentAccount.onlineState)
        // An empty stream (count 0) is expected for Online, so the store must still read as
        // Online: the action returned above is only read, and this test never dispatches it.
        assertEquals(0L, api.updatePresence(UpdatePresenceAction(UserInfo.OnlineState.Online))!!.count().blockingGet())
    }

    @Test
    fun httpDnsResolvesTheHost() {
        assertTrue(api.getIps("localhost", false, true)!!.mIps.contains("127.0.0.1"))
    }

    @Test
    fun webpFrameCacheIsOffWhenTheConfigSaysSo() {
        // Set before handleOptions, so the served provider already reports the frame cache as off.
        config.webpFrameCacheEnable = false
        val options = api.handleOptions("https://img.example/a.webp", RequestOptions())
        assertEquals(WebpFrameCacheStrategy.NONE, options.options.get(WebpFrameLoader.FRAME_CACHE_STRATEGY))
    }

    @Test
    fun restartOpensTheRestartPageAndEndsTheProcess() {
        // Under Robolectric, ShadowProcess records the process kill instead of ending the test
        // JVM, so both the started restart page and the kill can be checked.
        api.reStart()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProcessRestartActivity::class.java.name, started.component!!.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
