package app.pay

import android.app.Activity
import com.yy.android.sniper.annotation.welrenix.WelreNixApi

@WelreNixApi
interface PayDialogApi {
    /**
     * 打开支付弹层。
     *
     * @param [activity] 启动支付弹层的 Activity。
     * @param [payParams] 充值相关参数。
     */
    fun showPayDialog(activity: Activity?,payParams: PayParams? = null)

    /**
     * 打开支付弹层。
     *
     * @param [activity] 启动支付弹层的 Activity。
     * @param [payConfig] 业务appid和渠道信息
     * @param [payParams] 充值相关参数。
     */
    fun showPayDialog(activity: Activity?,payConfig: PayConfig?,payParams: PayParams? = null)

    /**
     * 打开钱包页面。
     *
     * @param [activity] 启动支付弹层的 Activity。
     */
    fun toMyWallet(activity: Activity?)

    /**
     * 打开钱包页面。
     *
     * @param [activity] 启动支付弹层的 Activity。
     * @param [payConfig] 业务appid和渠道信息
     */
    fun toMyWallet(activity: Activity?, payConfig: PayConfig?)
}
