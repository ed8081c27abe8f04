/*
 * Maps upload error codes to display text, filling a lookup table lazily on first use. Codes with
 * no entry come back as their decimal text, so -1 yields "-1".
 */
package com.yy.mobile.plugin.ycloud.logupload

object UploadErrorMessages {

    fun getErrorMessage(errorCode: Int): String {
        // Only the first call fills the table. The flag makes every later call return at once.
        initMessages()
        return errorMessages[errorCode]?:errorCode.toString()
    }

    private val errorMessages = mutableMapOf<Int, String>()
    private var initialized = false

    fun initMessages() {
        if (initialized) {
            return
        }
        initialized = true
        errorMessages[-2] = "json异常"
        errorMessages[-3] = "服务器无响应"
        errorMessages[-4] = "获取异常的文件状态"
        errorMessages[-5] = "上传参数异常，例如上传文件不存在"
        errorMessages[-6] = "上传错误"
        errorMessages[-7] = "SHA1校验错误"
        errorMessages[-9] = "获取token异常"
        errorMessages[-12] = "网络异常"
        errorMessages[-13] = "日志开关关闭"
        errorMessages[-14] = "日志压缩超时"
        errorMessages[-15] = "上传文件超过服务器限制"
        errorMessages[-16] = "用户退出应用"
        errorMessages[-16] = "日志压缩失败"
        errorMessages[0] = "成功"
    }
}
