/*
 * Sends a heartbeat report on a fixed interval while the user is logged in. onLoginStateChange
 * drives it: the Logined state starts one shared timer, and any other state cancels it and clears
 * the field. Each tick creates the service through SmartFlyper and subscribes, only logging the
 * result or error. Clearing timer on stop lets the next login create a fresh one.
 */
package core.user

import android.annotation.SuppressLint

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.auth.IAuthCore
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.util.TickTimer
import com.yy.mobile.util.log.Logger

import java.util.concurrent.TimeUnit

object UserHeartBeatCore {

    private const val TAG = "UserHeartBeatCore"
    /**
     * 30 000 ms between ticks, so roughly 120 reports per logged-in hour.
     */
    private const val heartBeatIntervalMs = 30 * 1000L

    private var timer: TickTimer? = null

    @SuppressLint("CheckResult")
    private fun doHeartBeat() {
        LogInjectManager.info("Inject_UserHeartBeatCore", "doHeartBeat")
        val heartBeatService = SmartFlyper.getInstance().create(IUserHeartBeatService::class.java)
        // The returned Disposable is not kept, so stopping the timer does not cancel a report
        // already in flight; the 200 ms delay postpones delivery of each successful result.
        heartBeatService.doHeartBeatReport()
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribe({
                LogInjectManager.info("Inject_UserHeartBeatCore", "doHeartBeat\$lambda-0", it)
                Logger.info(TAG, "doHeartBeat result = $it")
            }, {
                LogInjectManager.info("Inject_UserHeartBeatCore", "doHeartBeat\$lambda-1", it)
                Logger.error(TAG, "doHeartBeat onError", it)
            })
    }

    private fun startHeartBeat() {
        LogInjectManager.info("Inject_UserHeartBeatCore", "startHeartBeat")
        Logger.info(TAG, "startHeartBeat")
        // Does nothing when a timer already exists, so repeated logged-in events do not stack
        // timers.
        timer ?: kotlin.run {
            // Effectively endless timer that reports a heartbeat on every tick until cancelled
            val newTimer = object : TickTimer(Long.MAX_VALUE, heartBeatIntervalMs) {
                override fun onFinish() {
                    LogInjectManager.info("Inject_UserHeartBeatCore\$startHeartBeat\$1", "onFinish")
                }

                override fun onTick(tick: Long) {
                    LogInjectManager.info("Inject_UserHeartBeatCore\$startHeartBeat\$1", "onTick", tick)
                    doHeartBeat()
                }

            }
            timer = newTimer
            newTimer.start()
        }
    }

    private fun stopHeartBeat() {
        LogInjectManager.info("Inject_UserHeartBeatCore", "stopHeartBeat")
        Logger.info(TAG, "stopHeartBeat")
        timer?.cancel()
        timer = null
    }

    fun onLoginStateChange(state: IAuthCore.LoginState) {
        LogInjectManager.info("Inject_UserHeartBeatCore", "onLoginStateChange", state)
        Logger.info(TAG, "onLoginStateChange newState = $state")
        if (state == IAuthCore.LoginState.Logined) {
            startHeartBeat()
        } else {
            stopHeartBeat()
        }
    }


}
