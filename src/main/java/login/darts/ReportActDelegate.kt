/*
 * Implements ReportActApi, but all four class-name methods have empty bodies, so add, remove,
 * pause and resume reports do nothing.
 */
package login.darts

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.ycloud.channelapi.ReportActApi

@DartsRegister(dependent = ReportActApi::class)
class ReportActDelegate : DartsTransfer(),ReportActApi{
    fun addReportAct(className: String) {

    }

    fun reportWellatoPause(className: String) {

    }

    fun removeReportAct(className: String) {

    }

    fun reportWellatoResume(className: String) {

    }
}
