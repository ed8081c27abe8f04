package loginapi

import android.app.Activity
import authevent.RefreshPicCodeEvent
import com.garvato.core.CoreError
import com.yy.mobile.bizmodel.login.ThirdType
import teenager.NextVerifyInfo

/**
 * The login events that LoginBroadcastReceiver hands on to the front activity, served through Darts.
 */
interface LoginCallbackListener {
    fun onDynamicTokenErr(act: Activity, error: CoreError)

    fun onLoginFail(act: Activity, err: CoreError, thirdType: ThirdType)

    fun onDynamicToken(act: Activity, auth: NextVerifyInfo)

    fun onRefreshPicCode(act: Activity, event: RefreshPicCodeEvent)
}
