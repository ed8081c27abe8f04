/*
 * Registers a PhoneNumProvider whose methods only log a warning under TAG. getPhoneNum always
 * returns null.
 */
package app.onekey

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.plugin.ycloud.login.PhoneNumProvider
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = PhoneNumProvider::class)
class OneKeyLoginImpl : PhoneNumProvider {

    companion object {
        const val TAG = "OneKeyCoreImpl"
    }

    override fun getPhoneNum(): String? {
        Logger.warn(TAG, "Not yet implemented")
        return null
    }

    override fun getPrePhoneNumByOperator() {
        Logger.warn(TAG, "Not yet implemented")
    }
}
