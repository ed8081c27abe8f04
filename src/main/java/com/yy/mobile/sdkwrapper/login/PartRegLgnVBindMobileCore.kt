/*
 * Caches a force-bind-phone switch read from the config center's AppBasicsData field
 * mPartRegisterForceBindPhone. requestBindMobileSwitch pulls that config asynchronously: on
 * success applyForceBindSwitch turns the flag on only when the field is 1, and on error the flag
 * is reset to false. isNeedBindMobile just returns the cached flag, so callers need a finished
 * pull to see the current switch. One shared instance is reached through instance or bindMobile().
 */
package com.yy.mobile.sdkwrapper.login

import com.example.configcenter.Publess
import com.yy.mobile.util.log.Logger
import com.garvato.core.config.model.AppBasicsData
import io.reactivex.functions.Consumer

class PartRegLgnVBindMobileCore {
    private var bindMobile = false

    fun isNeedBindMobile(): Boolean {
        Logger.info(TAG, "isNeedBindMobile $bindMobile")
        return bindMobile
    }

    private fun applyForceBindSwitch(appBasicsData: AppBasicsData) {
        Logger.info(
            TAG,
            "forceBindMobile:" + appBasicsData.mPartRegisterForceBindPhone
        )

        // Any value other than 1, such as 0 or 2, leaves the switch off.
        this.bindMobile = (1 == appBasicsData.mPartRegisterForceBindPhone)
    }

    private fun onForceBindSwitchError(throwable: Throwable) {
        Logger.error(TAG, "requestBindMobileSwitch error:$throwable")
        this.bindMobile = false
    }

    fun requestBindMobileSwitch() {
        // The result arrives asynchronously; until the pull finishes, isNeedBindMobile returns the
        // previous value, which starts as false.
        Publess.of(AppBasicsData::class.java).pull()
            .subscribe(Consumer(::applyForceBindSwitch), Consumer(::onForceBindSwitchError))
    }

    companion object {
        const val TAG = "PartRegLgnVBindMobileCore"

        /**
         * SYNCHRONIZED lazy creation yields a single instance even if several threads read it
         * first at once.
         */
        val instance: PartRegLgnVBindMobileCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PartRegLgnVBindMobileCore()
        }

        fun bindMobile(): PartRegLgnVBindMobileCore = instance
    }

}
