package app.pay2

import android.app.Activity

import com.yy.android.sniper.annotation.welrenix.WelreNixApi

/**
 * recharge returns a String whose meaning each implementation defines.
 */
@WelreNixApi
interface RechargeChannel {
    /**
     * 充值
     *
     * @param activity activity
     * @param orderUrl 充值地址
     * @param isGoogle 是否开启google支付
     */
    fun recharge(activity: Activity, orderUrl: String, isGoogle: Boolean): String
}
