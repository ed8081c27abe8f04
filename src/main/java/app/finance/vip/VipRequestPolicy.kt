/*
 * Registers through DartsRegister as the FinanceVipPolicy implementation and always answers that
 * the VIP check should not be requested.
 */
package app.finance.vip

import flavor.FinanceVipPolicy

import com.yy.android.sniper.annotation.sneak.DartsRegister

/**
 * 控制是否拉取vip接口
 */
@DartsRegister(dependent = FinanceVipPolicy::class)
class VipRequestPolicy : FinanceVipPolicy {
    override fun shouldRequestCheckVip(): Boolean {
        return false
    }
}
