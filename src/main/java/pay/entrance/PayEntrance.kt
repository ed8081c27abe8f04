/*
 * Implements PayDialogApi and is registered against it through DartsRegister. Each of its four
 * methods only writes an info log under TAG and returns. It ignores its activity, config and
 * params, and all of these may be null.
 */
package pay.entrance

import android.app.Activity
import app.pay.PayConfig
import app.pay.PayDialogApi
import app.pay.PayParams
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = PayDialogApi::class)
class PayEntrance : PayDialogApi {
    companion object {
        /**
         * Log tag shared by the four overrides.
         */
        private const val TAG = "PayEntrance"
    }

    /**
     * Overloads differ only by the optional PayConfig, and both behave alike.
     */
    override fun showPayDialog(activity: Activity?, payParams: PayParams?) {
        Logger.info(TAG, "showPayDialog Not yet implemented")
    }

    override fun toMyWallet(activity: Activity?) {
        Logger.info(TAG, "toMyWallet Not yet implemented")
    }

    override fun showPayDialog(activity: Activity?, payConfig: PayConfig?, payParams: PayParams?) {
        Logger.info(TAG, "showPayDialog Not yet implemented")
    }

    override fun toMyWallet(activity: Activity?, payConfig: PayConfig?) {
        Logger.info(TAG, "toMyWallet Not yet implemented")
    }
}
