/*
 * Wraps an intercept type in a no-argument function that, when called, posts a cancel event
 * carrying that type on the shared EventBus.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import app.login.event2.RegisterInterceptCancelEventArgs
import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.login.baidu.InterceptType

internal class RegisterInterceptCancelAction
(
    private val type: InterceptType
) : () -> Unit {
    // Each call builds and posts a new event, so calling it twice posts two events.
    override fun invoke() {
        EventBus.getInstance()
            .post(
                RegisterInterceptCancelEventArgs(
                    type
                )
            )

    }

}
