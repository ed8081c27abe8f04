/*
 * Logs an error message and, when the message is non-empty, shows it as a toast through
 * YYTaskExecutor. All of this happens in the Builder constructor, so build() only wraps the
 * builder in a handler instance.
 */
package com.yy.mobile.ui.utils.dialog

import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

class SubscribeErrorHandler private constructor(var builder: Builder = Builder()) {
    companion object {
        const val TAG = "SubscribeErrorHandler"
    }

    class Builder {

        constructor() : this("")

        constructor(error: String) {
            Logger.info(TAG, ": $error")
            // An empty message, as from the no-argument constructor, is logged but gives no toast.
            error
                .takeIf { it.length > 0 }
                ?.let {
                    YYTaskExecutor.execute {
                        ToastUtils.show(it)
                    }
                }
        }

        fun build(): SubscribeErrorHandler {
            return SubscribeErrorHandler(this)
        }

    }

}
