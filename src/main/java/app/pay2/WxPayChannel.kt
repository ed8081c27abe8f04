package app.pay2

import com.yy.android.sniper.annotation.welrenix.WelreNixApi

@WelreNixApi
interface WxPayChannel {

    fun initWXSdk()

    /**
     * 判断是否安装微信
     *
     * @return true 为安装, false 为没有安装
     */
    fun isWXAppInstalled(): Boolean

    /**
     * Takes only a pay URL and returns nothing, unlike RechargeChannel.recharge.
     */
    fun recharge(payUrl: String)
}
