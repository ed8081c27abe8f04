/*
 * Serves a new LoginPromptCoreImpl under LoginDialogApi and a recording listener under
 * LoginPromptListener, then checks which listener method each LoginDialogApi call reaches and with
 * what values. Every listener call adds one string to shown, so the list holds both the values and
 * their order.
 */
package com.garvato.core.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.login.LoginDialogApi
import com.yy.mobile.login.LoginEntranceType
import loginapi.LoginPromptListener
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.TestDarts

/** The login prompt core, reached under its Darts key, hands the dialog to the business listener. */
@RunWith(RobolectricTestRunner::class)
class LoginPromptCoreImplTest {

    private val shown = ArrayList<String>()

    private val listener = object : LoginPromptListener {
        override fun onKickOut(context: Context, uid: Long, kickoffBack2Main: Boolean, autoFinish: Boolean) {}
        override fun bindPhoneLogic() {}
        override fun showDialog(activity: Activity, bundle: Bundle?) {
            // Records request code and custom scene; a missing scene shows as -1.
            shown.add("bundle:" + bundle?.getString("key_of_login_request_code") + ":" + bundle?.getInt("key_of_login_custom_scene", -1))
        }
        override fun showDialog(activity: Activity, code: String, title: String, isHideCloseBtn: Boolean, isCheckLogined: Boolean) {
            shown.add("params:$code:$title:$isCheckLogined")
        }
        override fun sendABTestEvent(eventId: Int, requestCode: String, oneKey: Boolean) {
            shown.add("ab:$eventId:$requestCode")
        }
    }

    private fun core(): LoginDialogApi {
        val impl = LoginPromptCoreImpl()
        TestDarts.serve(mapOf(
            LoginDialogApi::class.java to Darts<LoginDialogApi>(true) { impl },
            LoginPromptListener::class.java to Darts<LoginPromptListener>(true) { listener }))
        ServiceLocator.reset()
        return DartsApi.getDartsNullable(LoginDialogApi::class.java)
    }

    @Test
    fun followPromptWithoutCodeUsesTheFollowCodeAndReportsIt() {
        val api = core()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Empty code with LIVE_FOLLOW goes out as a bundle carrying follow_login_dialog_code and
        // scene 1.
        api.showLoginDialog(activity, "", LoginEntranceType.LIVE_FOLLOW)
        // The AB event reports id 10001 with that same follow code.
        api.sendABTestEvent(LoginDialogApi.LOGIN_PHONE_EXPOSURE, false)
        // The no-argument form uses the parameter overload, with empty code and title and
        // isCheckLogined false.
        api.showLoginDialog(activity)
        assertEquals(listOf("bundle:follow_login_dialog_code:1", "ab:10001:follow_login_dialog_code", "params:::false"), shown)
        // After all three calls getRequestCode still gives an empty string.
        assertEquals("", api.getRequestCode())
    }
}
