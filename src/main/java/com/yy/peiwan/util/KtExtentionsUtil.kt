/*
 * Stateless view helpers for the peiwan screens: converting dp to px, shrinking text until it
 * fits, turning clicks into RxJava streams, widening a touch area, loading images with Glide and
 * detaching a view. clicksWithDuration builds on clicks. Each image loader builds one Glide
 * request, adds the optional parts it is given, and ends it with into.
 */
package com.yy.peiwan.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.yy.common.Image.ImageConfig
import com.yy.common.Image.ImageSize.ImageOption
import com.yy.mobile.config.BasicConfig
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Helpers of the peiwan views. */
object KtExtentionsUtil {
    /** A corner radius given in dp, in px. */
    @JvmStatic
    fun toRadius(dp: Int): Float = dp * BasicConfig.getInstance().appContext.resources.displayMetrics.density

    /** Sets [text], shrinking the text size until it fits in [expectWidth] px. */
    @JvmStatic
    fun autoText(view: TextView, expectWidth: Int, text: CharSequence?) {
        // The text is set before the checks, so an empty text or a width of zero or less still
        // replaces the old text and keeps the current size.
        view.text = text
        if (text.isNullOrEmpty() || expectWidth <= 0) return
        var size = view.textSize
        // Each pass measures with the view's own paint and lowers the size by one px, and it stops
        // at 1 px even if the text still overflows; a 14 px size measuring 120 px against 100 px
        // goes to 13 px and is measured again.
        while (size > 1f && view.paint.measureText(text.toString()) > expectWidth) {
            size -= 1f
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    /** Emits on each click of [view]. */
    @JvmStatic
    fun clicks(view: View): Observable<Unit> = Observable.create { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        // Disposing clears the listener. A view holds one click listener, so a second subscriber
        // replaces the first one's listener.
        emitter.setCancellable { view.setOnClickListener(null) }
    }

    /** As [clicks], keeping only the first click of each [duration] ms. */
    @JvmStatic
    fun clicksWithDuration(view: View, duration: Long): Observable<Unit> =
            clicks(view).throttleFirst(duration, TimeUnit.MILLISECONDS)

    /** Grows the touch area of [view] by [dx] px left and right and [dy] px up and down. */
    @JvmStatic
    fun expand(view: View, dx: Int, dy: Int) {
        val parent = view.parent as? View ?: return
        // Posting waits for the parent's next pass, so getHitRect reads bounds that have been laid
        // out; a view whose parent is no View is left unchanged.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            // Negative insets grow the rect: with dx 10, a 100 px wide rect becomes 120 px wide.
            rect.inset(-dx, -dy)
            // A parent holds one TouchDelegate, so expanding a second child of the same parent
            // replaces the first child's delegate.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, loadRes: Int, option: ImageOption?, config: ImageConfig?) {
        var request = Glide.with(view).load(url)
        // A loadRes of 0 means no placeholder and no error image.
        if (loadRes != 0) request = request.placeholder(loadRes).error(loadRes)
        if (config != null) request = request.override(config.size.width, config.size.height)
        request.into(view)
    }

    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?, config: ImageConfig?, loadingRes: Int, isCircle: Boolean) {
        var request = Glide.with(view).load(url)
        if (loadingRes != 0) request = request.placeholder(loadingRes).error(loadingRes)
        if (config != null) request = request.override(config.size.width, config.size.height)
        // isCircle adds a circle crop after the optional size override.
        if (isCircle) request = request.circleCrop()
        request.into(view)
    }

    @JvmStatic
    fun loadImageWithDrawable(view: ImageView, url: String?, config: ImageConfig?, loadingDrawable: Drawable?) {
        var request = Glide.with(view).load(url).placeholder(loadingDrawable).error(loadingDrawable)
        if (config != null) request = request.override(config.size.width, config.size.height)
        request.into(view)
    }

    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
