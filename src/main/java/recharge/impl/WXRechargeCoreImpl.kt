/*
 * Registers a WxPayChannel whose setup and recharge calls only log a line.
 */
package recharge.impl

import app.pay2.WxPayChannel
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = WxPayChannel::class)
class WXRechargeCoreImpl : WxPayChannel{

    override fun initWXSdk() {
        Logger.info("WXRechargeCoreImpl", "Not yet implemented")
    }
    /**
     * Returns false on every call, with no device lookup.
     */
    override fun isWXAppInstalled() : Boolean {
        return false
    }
    override fun recharge(url: String) {
        Logger.info("WXRechargeCoreImpl", "Not yet implemented")
    }
}
