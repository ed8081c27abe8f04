package com.yy.mobile.abtest.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.duowan.mobile.main.annotation.KindsItemTest
import com.duowan.mobile.main.annotation.KindsLayer
import com.duowan.mobile.main.kinds.Kind
import com.yy.mobile.bizmodel.login.AuthCore
import locator.ServiceLocator

/**
 * Login-dialog test: in the enabled group LoginDialogService picks the dialog's style from the
 * saved accounts and one-key login, or opens the login page when there is neither.
 */
@KindsLayer(layerId = "login_opt_dialog_style", name = "登录弹窗样式", defaultTest = 1)
abstract class LoginOptABTest : Kind {
    abstract val isEnabled: Boolean

    /** Opens the login page with the dialog's bundle. */
    fun launchLogin(context: Context, bundle: Bundle) {
        val page = ServiceLocator.get(AuthCore::class.java).getLoginActivityClass()
        context.startActivity(Intent(context, page).putExtras(bundle))
    }
}

@KindsItemTest(1)
class LoginOptABTestOff : LoginOptABTest() {
    override val isEnabled = false

    override fun getName() = "对照组"
}

@KindsItemTest(2)
class LoginOptABTestOn : LoginOptABTest() {
    override val isEnabled = true

    override fun getName() = "样式组"
}
