package app.login.event2

import com.yy.mobile.sdkwrapper.login.baidu.InterceptType

/**
 * RegisterInterceptCancelEventArgs
 */
data class RegisterInterceptCancelEventArgs(var type: InterceptType)
