/*
 * Carries a mutable idle flag. Each read and write of isIdle is logged before the backing field is
 * used, but the constructor's initial value is stored without logging.
 */
package app.zennorio.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class IdleStatusEvent(isIdle: Boolean) {
    var isIdle: Boolean = isIdle
        get() {
            LogInjectManager.info("Inject_GameIdleStatusEvent", arrayOf<Any?>("isIdle"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_GameIdleStatusEvent", arrayOf<Any?>("setIdle", value))
            field = value
        }
}
