package app.pay2

import com.yy.android.sniper.annotation.welrenix.WelreNixApi
import com.garvato.core.pay.QqWalletPayBean

/**
 * doQqWalletPay returns nothing, so any payment outcome has to reach callers some other way.
 */
@WelreNixApi
interface QqWalletPayChannel {

    /**
     *  判断是否在手机上安装QQ
     *
     * @return true ：  is installed
     */
    fun isMobileQQInstalled() : Boolean

    /**
     * 调起QQWallet支付
     *
     * @param bean 数据bean
     */
    fun doQqWalletPay(bean : QqWalletPayBean)

    /**
     * 判断手机上的QQ是否支持调用API
     *
     * @return true ：  is supported
     */
    fun isMobileQQSupportApi()  : Boolean
}
