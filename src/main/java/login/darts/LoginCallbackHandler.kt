/*
 * Implements LoginCallbackListener with empty bodies for dynamic-token errors, login failure,
 * dynamic-token prompts and picture-code refreshes, so each callback returns without acting.
 */
package login.darts

import loginapi.LoginCallbackListener
import authevent.RefreshPicCodeEvent
import teenager.NextVerifyInfo
import android.app.Activity
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.bizmodel.login.ThirdType
import com.garvato.core.CoreError

/**
 * 将LoginEvent转成darts回调的过渡层
 */
@DartsRegister(dependent = LoginCallbackListener::class)
class LoginCallbackHandler : DartsTransfer(), LoginCallbackListener {

    /**
     * None of these methods stores or reads its Activity, error or event arguments.
     */
    override fun onDynamicTokenErr(act: Activity, error: CoreError) {
    }

    override fun onLoginFail(act: Activity, err: CoreError, thirdType: ThirdType) {
    }

    override fun onDynamicToken(act: Activity, auth: NextVerifyInfo) {
    }

    override fun onRefreshPicCode(act: Activity, event: RefreshPicCodeEvent) {
    }

}
