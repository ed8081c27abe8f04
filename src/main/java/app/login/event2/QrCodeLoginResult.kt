package app.login.event2

import com.yy.mobile.bizmodel.login.QrCodeType

/**
 * @param isSuccess 是否登录成功。
 * @param errCode 错误码。
 * @param description 描述。
 * @param type 二维码的符类型。
 * @param authAppId 授权方的appId，当是登录二维码时是空字符串。
 */
class QrCodeLoginResult(
    var isSuccess: Boolean = false,
    var errCode: Int = -1,
    var description: String = "",
    var type: QrCodeType = QrCodeType.NONE,
    var authAppId: String = "",
    var authAppInfo: String = "",
) {
}
