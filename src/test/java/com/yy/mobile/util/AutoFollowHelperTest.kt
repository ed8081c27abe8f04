/*
 * Runs AutoFollowHelper end to end: a SubscribeCoreImpl is served through TestDarts, an auto
 * follow starts for uid 7001, and a login event for that uid is posted. The test then waits for
 * the failure toast that the follow produces.
 */
package com.yy.mobile.util

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import authevent.LoginSucceedEvent
import com.garvato.core.subscribe.SubscribeCore
import com.garvato.core.subscribe.SubscribeCoreImpl
import com.yy.android.sniper.api.darts.Darts
import com.yy.mobile.EventBus
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.TestDarts

@RunWith(RobolectricTestRunner::class)
class AutoFollowHelperTest {
    @Test
    fun followIsAskedTwoSecondsAfterTheLoginAndItsFailureShown() {
        // Serves a new SubscribeCoreImpl under the SubscribeCore key for the helper to use.
        TestDarts.serve(mapOf(SubscribeCore::class.java to Darts(true) { SubscribeCoreImpl() }))
        ServiceLocator.reset()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AutoFollowHelper.Instance.startAutoFollow(7001, activity, "12", false)
        Thread.sleep(300) // the helper starts listening on an io thread
        EventBus.getDefault().post(LoginSucceedEvent(7001))
        // No account is logged in here, so the core refuses the follow after the wait.
        for (i in 0 until 300) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("关注失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
