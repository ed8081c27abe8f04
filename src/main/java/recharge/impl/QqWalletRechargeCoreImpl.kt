/*
 * Supplies the QqWalletPayChannel registered through DartsRegister. Pay requests are logged under
 * TAG and dropped, and both capability checks report false.
 */
package recharge.impl

import app.pay2.QqWalletPayChannel
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger
import com.garvato.core.pay.QqWalletPayBean

@DartsRegister(dependent = QqWalletPayChannel::class)
class QqWalletRechargeCoreImpl : QqWalletPayChannel {
    companion object {
        private const val TAG = "QQWalletRechargeCoreImpl"
    }

    override fun doQqWalletPay(bean: QqWalletPayBean) {
        Logger.info(TAG, "Not yet implemented")
    }

    /**
     * Returns false on every call, whatever the device has installed.
     */
    override fun isMobileQQInstalled(): Boolean {
        return false
    }
    public override fun isMobileQQSupportApi(): Boolean {
        return false
    }
}
