/*
 * Supplies drawables for URL image spans. get() hands back a placeholder at once and, for a
 * non-empty URL, starts an asynchronous load through ImageManager. When the load ends, the loaded
 * image, or the error placeholder on failure, replaces the request's span inside the view's text,
 * and the stored LoadListener is told.
 */
package com.yy.peiwan.widget.imagespan

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.Image.ImageConfig
import com.yy.common.Image.ImageManager

/**
 * 正确图片提供提供者，需要在这里处理可用来显示的图片
 */
class GlideDrawableProvider : DrawableProvider{

    private var loadListener: LoadListener? = null

    override fun get(request: UrlImageSpanRequest): Drawable {
        LogInjectManager.info("Inject_GlideDrawableProvider", arrayOf<Any?>("get", request))
        val url = request.getUrl()
        // An empty or null URL gives the placeholder, else the error placeholder. A URL gives the
        // placeholder while the image loads. If the chosen drawable is null, an empty
        // ColorDrawable is returned, so the result is never null.
        return when {
            url.isNullOrEmpty() -> {
                request.getPlaceholderDrawable()?.let {
                    it
                } ?: request.getErrorPlaceholder()?.let {
                    it
                }
            }
            else -> {
                execute(request)
                request.getPlaceholderDrawable()
            }
        } ?: ColorDrawable()
    }

    override fun listener(listener: LoadListener?) {
        LogInjectManager.info("Inject_GlideDrawableProvider", arrayOf<Any?>("listener", listener))
        this.loadListener = listener
    }

    fun execute(request: UrlImageSpanRequest) {
        LogInjectManager.info("Inject_GlideDrawableProvider", arrayOf<Any?>("execute", request))
        val view = request.getView()
        // With no view there is no context to load with and no text to update, so no load starts.
        if (view == null) {
            return
        }
        ImageManager.getInstance().load(view.context,
            request.getUrl(),
            ImageConfig(request.getDesiredWidth(), request.getDesiredHeight()),
            {
                LogInjectManager.info("Inject_GlideDrawableProvider",
                    arrayOf<Any?>("execute\$lambda-0", this, request, it))
                // The bounds match the intrinsic size, so the new span measures and draws the
                // image at its own size.
                it.setBounds(0, 0, it.intrinsicWidth , it.intrinsicHeight )
                onResponse(request, it)
            },
            { e ->
                LogInjectManager.info("Inject_GlideDrawableProvider",
                    arrayOf<Any?>("execute\$lambda-2", request, this, e))
                // With no error placeholder, the failure leaves the placeholder span in place and
                // the listener is not called.
                request.getErrorPlaceholder()?.let {
                    onResponse(request, it)
                }
            })
    }

    private fun onResponse(request: UrlImageSpanRequest, drawable: Drawable) {
        LogInjectManager.info("Inject_GlideDrawableProvider", arrayOf<Any?>("onResponse", request, drawable))
        val targetView = request.getView()
        // Stops quietly if the view is gone or its text is not Spannable, since spans can only be
        // swapped in place.
        val targetText = (targetView?.text ?: return) as? Spannable ?: return
        targetText.replaceSpan(request.getSpan(), VerticalImageSpan(drawable), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loadListener?.loadSuccess()
    }

    fun Spannable.replaceSpan(oldSpan: Any?, newSpan: Any?, flags: Int) : Boolean {
        LogInjectManager.info("Inject_GlideDrawableProvider",
            arrayOf<Any?>("replaceSpan", this, oldSpan, newSpan, flags))
        if (oldSpan == null || newSpan == null) {
            return false
        }
        // -1 means the old span is no longer in this text, so nothing is swapped. Otherwise the
        // new span takes exactly the old range.
        val start = getSpanStart(oldSpan)
        val end = getSpanEnd(oldSpan)
        if (start != -1 && end != -1) {
            removeSpan(oldSpan)
            setSpan(newSpan, start, end, flags)
            return true
        }
        return false
    }
}
