/*
 * Provides a RechargeChannel whose recharge call logs one line and returns.
 */
package recharge.impl

import android.app.Activity
import app.pay2.RechargeChannel
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = RechargeChannel::class)
class AliRechargeCoreImpl : RechargeChannel{
    override fun recharge(activity: Activity, orderUrl: String, flag: Boolean) : String {
        Logger.info("AliRechargeCoreImpl", "Not yet implemented")
        // Callers get an empty string whatever orderUrl or flag hold.
        return ""
    }
}
