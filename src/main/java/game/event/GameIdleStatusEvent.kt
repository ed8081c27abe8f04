/*
 * Mutable holder for an idle flag set at construction, whose getter and setter each log the call
 * before reading or writing it.
 */
package game.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class GameIdleStatusEvent(
        /**
         * 是否处于挂机状态
         */
        private var isIdle: Boolean) {

    fun getIdle(): Boolean {
        LogInjectManager.info("Inject_GameIdleStatusEvent", "isIdle")
        return isIdle
    }

    fun setIdle(idle: Boolean) {
        LogInjectManager.info("Inject_GameIdleStatusEvent", "setIdle", idle)
        isIdle = idle
    }
}
