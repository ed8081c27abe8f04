package com.yy.mobile.sdkwrapper.login.baidu

/**
 * Which sign-in flow the Baidu pass login intercepted: the one-key login or the registration.
 */
enum class InterceptType {
    ONEKEY,
    REGISTER
}
