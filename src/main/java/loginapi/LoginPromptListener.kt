package loginapi

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * The login prompts (kicked off, forced phone binding, the login page), served through Darts.
 */
interface LoginPromptListener {
    fun onKickOut(context: Context, uid: Long, kickoffBack2Main: Boolean, autoFinish: Boolean)

    fun bindPhoneLogic()

    fun showDialog(activity: Activity, bundle: Bundle?)

    fun showDialog(activity: Activity, code: String, title: String, isHideCloseBtn: Boolean, isCheckLogined: Boolean)

    fun sendABTestEvent(eventId: Int, requestCode: String, oneKey: Boolean)
}
