/*
 * Declares a single callback through which an implementer receives a LoginEvent.ETIMUInfoKeyVal
 * event.
 */
package com.yy.mobile.sdkwrapper.valrelin

import com.yy.android.sniper.annotation.welrenix.WelreNixApi
import com.bratevik.api.login.LoginEvent

@WelreNixApi
interface ImUserQueryListener {
    fun sendQueryImUserEventArgs(evt: LoginEvent.ETIMUInfoKeyVal)
}
