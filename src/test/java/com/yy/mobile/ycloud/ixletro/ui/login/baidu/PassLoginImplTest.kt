/*
 * Initialises DartsApi with the generated factory, serves an IDialogLinkManagerCoreImpl for
 * dialogs, and takes IPassLogin from DartsApi. Posting a QrExpiredInfo with the expired code
 * brings up a dialog. Its cancel button posts a RegisterInterceptCancelEventArgs of type REGISTER
 * on the EventBus. A one-key login with no pass session then completes with false.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import android.widget.TextView
import app.login.event2.QrExpiredInfo
import app.login.event2.RegisterInterceptCancelEventArgs
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.apt.darts.`yclouddreamerimpl$$$DartsFactory$$$proxy`
import com.yy.dreamer.plugin.bratadex.R
import com.yy.immersion.ImmersionActivity
import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin
import com.yy.mobile.sdkwrapper.login.baidu.InterceptType
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore
import com.yy.mobile.ui.dialog.IDialogLinkManagerCoreImpl
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.TestDarts

/** The pass login core asks to register when the server intercepts a login, and tells of a refusal. */
@RunWith(RobolectricTestRunner::class)
class PassLoginImplTest {

    @Test
    fun registerInterceptShowsTheDialogAndItsCancelIsPosted() {
        val dialogs = IDialogLinkManagerCoreImpl()
        // DartsApi is initialised first so that getDartsNullable can find the IPassLogin the
        // factory provides.
        DartsApi.init(arrayOf(`yclouddreamerimpl$$$DartsFactory$$$proxy`()))
        TestDarts.serve(mapOf(IDialogLinkManagerCore::class.java to Darts<IDialogLinkManagerCore>(true) { dialogs }))
        ServiceLocator.reset()
        val pass = DartsApi.getDartsNullable(IPassLogin::class.java)
        Robolectric.buildActivity(ImmersionActivity::class.java).setup()
        val cancels = ArrayList<RegisterInterceptCancelEventArgs>()
        // Collects every cancel event while the subscription lives; it is disposed after the
        // click, so later posts are not counted.
        val sub = EventBus.getDefault().observe(RegisterInterceptCancelEventArgs::class.java).subscribe { cancels.add(it) }

        EventBus.getDefault().post(QrExpiredInfo(QrExpiredInfo.ERROR_CODE_EXPIRED))
        val window = ShadowDialog.getLatestDialog().window!!
        // The dialog's confirm button carries the register text, and its cancel button is the one
        // clicked.
        assertEquals("注册", window.findViewById<TextView>(R.id.confirm_btn).text.toString())
        window.findViewById<TextView>(R.id.cancel_btn).performClick()
        sub.dispose()

        // The click posted exactly one cancel, of type REGISTER.
        assertEquals(listOf(RegisterInterceptCancelEventArgs(InterceptType.REGISTER)), cancels)
        // No pass session: a one-key login signs nobody in.
        assertFalse(pass.oneKeyLogin(window.context).blockingGet())
    }
}
