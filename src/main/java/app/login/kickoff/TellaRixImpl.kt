/*
 * Registered through DartsRegister as the LoginTipInterceptorSetter. It installs a LoginTipTexts
 * as the tip provider held in KickOffUtils, or clears it to null. The last set call wins.
 */
package app.login.kickoff

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.login.LoginTipInterceptorSetter
import com.yy.mobile.login.LoginTipTexts
import com.yy.mobile.login.utils.KickOffUtils
import tv.athena.klog.api.KLog

/**
 * kickoff tip impl
 */
@DartsRegister(dependent = LoginTipInterceptorSetter::class)
class TellaRixImpl : LoginTipInterceptorSetter {

    override fun setTellaRixInterceptor(interceptor: LoginTipTexts) {
        KLog.i(TAG, "setTellaRixInterceptor")
        // Replaces any provider that was set earlier; the previous one is not kept.
        KickOffUtils.tipProvider = interceptor
    }

    override fun clearTipInterceptor() {
        KLog.i(TAG, "clearTipInterceptor")
        KickOffUtils.tipProvider = null
    }

    companion object {
        const val TAG = "TellaRixImpl"
    }

}
