/*
 * A contract only: the string lookups take a ThirdType and are declared non-null,
 * getLoginActivityClass may answer null, and each screen is opened from a Context the caller
 * passes.
 */
package loginapi

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garvato.core.moment.MomentInfo
import com.yy.mobile.bizmodel.login.ThirdType

/**
 * The third-party sign-in settings (app keys, sources) and the ways to the login pages, served
 * through Darts.
 */
interface LoginThirdPartyListener {
    fun getAppKey(thirdType: ThirdType): String

    fun getLoginActivityClass(): Class<out FragmentActivity>?

    fun getSource(thirdType: ThirdType): String

    fun getSubSource(thirdType: ThirdType): String

    fun isThirdPartyUpdatePortrait(): Boolean

    fun navigationToLogin(context: Context, yyId: Long, bindingYY: Boolean)

    fun toBindYYAccountActivityForResult(context: Context, requestCode: Int)

    /**
     * The three toLogin overloads are told apart by their arguments: a channel's sid and ssid, a
     * yy id with a binding flag, or a MomentInfo.
     */
    fun toLogin(act: Context, sid: Long, ssid: Long)

    fun toLogin(context: Context, yyid: Long, bindingYY: Boolean)

    fun toLogin(act: Context, momentInfo: MomentInfo)

    fun toLoginFrom(act: Context, tag: String)

    fun runLoginPageOptService(uri: Uri?, context: Context?, bundle: Bundle?)

    fun setVerifyViewEnable()
}
