/*
 * Bundles the inputs for putting a URL image into a TextView span: the URL, a placeholder
 * drawable, an error drawable and a desired size, all fixed at construction. Each accessor first
 * logs its own name through LogInjectManager.info under one shared tag, then returns the stored
 * value. The span slot is the only mutable field. setSpan logs and stores whatever object it
 * receives, and getSpan returns it, null until set.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import java.lang.ref.WeakReference

class UrlImageSpanRequest(
    textView: TextView,
    private val url: String?,
    private val placeholderDrawable: Drawable?,
    private val errorPlaceholder: Drawable?,
    private val desiredWidth: Int,
    private val desiredHeight: Int
) {
    /**
     * Held weakly so this request does not keep the TextView alive; getView returns null once it
     * has been collected, so callers must check.
     */
    private val view: WeakReference<TextView>
    private var span: Any? = null

    init {
        view = WeakReference(textView)
    }

    fun getDesiredHeight(): Int {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getDesiredHeight"))
        return this.desiredHeight
    }

    fun getDesiredWidth(): Int {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getDesiredWidth"))
        return this.desiredWidth
    }

    fun getErrorPlaceholder(): Drawable? {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getErrorPlaceholder"))
        return this.errorPlaceholder
    }

    fun getPlaceholderDrawable(): Drawable? {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getPlaceholderDrawable"))
        return this.placeholderDrawable
    }

    fun getSpan(): Any? {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getSpan"))
        return this.span
    }

    fun getUrl(): String? {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getUrl"))
        return this.url
    }

    fun getView(): TextView? {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("getView"))
        return view.get()
    }

    fun setSpan(obj: Any?) {
        LogInjectManager.info("Inject_URLImageSpanRequest", arrayOf<Any?>("setSpan", obj))
        this.span = obj
    }
}
