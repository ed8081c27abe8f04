package com.yy.dreamer.webview.jsapimodule

import android.content.Context
import com.yy.common.javascript.apiModule.IApiModule
import java.lang.ref.WeakReference

/**
 * A JS method that knows its own name and the screen it was made for.
 */
abstract class JsApiModule(context: Context?) : IApiModule.IApiMethod {
    private val contextRef = WeakReference(context)

    abstract val name: String

    val context: Context?
        get() = contextRef.get()
}
