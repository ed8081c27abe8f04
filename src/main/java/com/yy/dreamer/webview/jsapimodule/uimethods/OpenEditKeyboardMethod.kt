/*
 * Serves a JavaScript call that opens an edit keyboard. invoke reads hint and content from the
 * JSON parameter, adds EditKeyboardMethodFragment to the hosting FragmentActivity with them,
 * returns a result at once and keeps the JS callback. When an EditKeyboardSendEvent later arrives
 * on the bus, its data is wrapped, quoted as a JavaScript string literal and handed to that
 * callback once. Events are bound in the constructor and stay bound until releaseEvents is called.
 */
package com.yy.dreamer.webview.jsapimodule.uimethods

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.dreamer.webview.EditKeyboardMethodFragment
import com.yy.dreamer.webview.EditKeyboardSendEvent
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.FragmentUtil

import org.json.JSONObject

class OpenEditKeyboardMethod(context: Context?) : IApiModule.IApiMethod, EventCompat {
    var context: Context? = null
    var callback: IApiModule.ApiCallback? = null
    /**
     * Created lazily on the first bind and reused afterwards, so binding again does not create a
     * second binder.
     */
    private var eventBinder: EventBinder<OpenEditKeyboardMethod>? = null

    init {
        this.context = context
        onEventBind()
    }

    @BusEvent
    fun onEditKeyboardSendEvent(args: EditKeyboardSendEvent) {
        Logger.x(TAG, "onEditKeyboardSendEventArgs: " + args.data)
        val data =
            OpenEditKeyboardData()
        data.data = args.data
        val resultStr = JsonParser.h(data)
        if (callback != null) {
            // The callback is cleared after one delivery, so only the first send event after an
            // invoke reaches JavaScript; later events are dropped until invoke stores a new
            // callback.
            callback!!.invokeCallback(toJsStringLiteral(resultStr))
        }
        callback = null
    }

    /**
     * Wraps the text in single quotes and escapes backslash, quote, CR, LF and the U+2028/U+2029
     * separators, which would otherwise break a JavaScript string literal; for example a'b becomes
     * 'a\'b'.
     */
    private fun toJsStringLiteral(value: String): String {
        val sb = StringBuilder(value.length + 2)
        sb.append('\'')
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        sb.append('\'')
        return sb.toString()
    }

    fun releaseEvents() {
        onEventUnBind()
    }

    override fun invoke(param: String?, callback: IApiModule.ApiCallback?): String {
        val data =
            OpenEditKeyboardData()
        // A single-pass loop in which break is an early exit, so a null context skips straight to
        // building the result with code 0.
        do {
            if (context == null) {
                break
            }
            var activity: Activity? = null
            if (context is Activity) {
                activity = context as Activity?
            }
            try {
                // Throws for a null or malformed param, and the catch below turns that into code
                // -1.
                val jsonObject = JSONObject(param)
                val hint = jsonObject.optString("hint", "")
                val content = jsonObject.optString("content", "")
                val imeStyle = jsonObject.optInt("`object`", 2)
                val closeWhenClickSend = jsonObject.optBoolean("closeWhenClickSend", true)
                val bundle = Bundle()
                bundle.putString("hint", hint.toString())
                bundle.putString("content", content.toString())
               Logger.x(
                    TAG,
                    "OpenEditKeyboardMethod hint: $hint, content: $content, ime_style: $imeStyle, closeWhenClickSend: $closeWhenClickSend"
                )
                // The fragment is added only to a live FragmentActivity; for any other context the
                // call still returns code 0.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && activity is FragmentActivity) {
                    FragmentUtil.addFragment(
                        activity,
                        activity.supportFragmentManager,
                        bundle,
                        EditKeyboardMethodFragment::class.java,
                        "EditKeyboardMethodFragment"
                    )
                }
            } catch (e: Exception) {
                Logger.g(this, e)
                data.code = -1
            }
            break
        } while (true)
        val resultStr = JsonParser.h(data)
        // Stored after the fragment is requested, and it replaces any earlier callback that never
        // received an event.
        this.callback = callback
        return resultStr
    }

    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = DefaultEventBinder()
        }
        eventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (eventBinder != null) {
            eventBinder!!.unBindEvent()
        }
    }

    @Keep
    class OpenEditKeyboardData {
        var code = 0
        var message = ""
        var data = ""
    }

    companion object {
        private const val TAG = "OpenEditKeyboardMethod"
    }
}
