/*
 * Shows a WebView's fullscreen video over its activity and puts things back afterwards.
 * onUpdateView has to run first so that weak references to the WebView and its Activity exist;
 * without the activity, both show and hide return early. onShowCustomView places the video view in
 * a focusable FrameLayout on the decor view, saves orientation and scroll, and forces landscape.
 * onHideCustomView removes the layout, restores orientation and later detaches the scroll
 * listener, which puts the saved scroll back after the page jumps to the origin.
 */
package com.yy.dreamer.webview

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import android.widget.FrameLayout
import com.yy.mobile.util.log.LogUtil
import java.lang.ref.WeakReference

class WebFullVideoImpl : WebViewVideoCallback {
    /**
     * Weak references keep this helper from holding the activity or WebView alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var webViewRef: WeakReference<WebView>? = null

    /**
     * Non-null exactly while a video is shown; isVideoState reads it.
     */
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Null means no fullscreen session is open; only the first show sets it, so repeated shows
     * keep the original orientation and scroll.
     */
    private var lastOrientation: Int? = null
    private var lastScrollX: Int = 0
    private var lastScrollY: Int = 0

    // restores the scroll position once the web view has been reset to the top-left corner
    private val scrollListener: OnScrollChangedListener =
        object : OnScrollChangedListener {
            // Reacts only when the WebView sits at (0,0) and a non-zero position was saved. For
            // example, with saved (0,1200), a jump to (0,0) schedules scrollTo(0,1200) 100 ms
            // later and clears the saved values, so the restore runs only once.
            override fun onScrollChanged() {
                webViewRef?.get()?.apply {
                    if (scrollX != 0 || scrollY != 0) return@apply
                    if (lastScrollX != 0 || lastScrollY != 0) {
                        postDelayed({
                            LogUtil.info(TAG, "scrollTo $lastScrollX, $lastScrollY")
                            webViewRef?.get()?.scrollTo(lastScrollX, lastScrollY)
                            lastScrollX = 0
                            lastScrollY = 0
                        }, 100)
                    }
                }
            }
        }
    /**
     * Lazy so each instance's hash code tags its own log lines.
     */
    private val TAG: String by lazy { "WebFullVideoImpl(${hashCode()})" }


    override fun isVideoState(): Boolean = customViewContainer != null


    override fun onHideCustomView() {
        LogUtil.info(TAG, "onHideCustomView")
        // Without an activity nothing is removed and the callback is not notified.
        val activity = activityRef?.get() ?: run {
            LogUtil.info(TAG, "activity is null")
            return
        }
        customViewContainer?.let {
            it.removeAllViews()
            val decorView = activity.window.decorView as ViewGroup
            decorView.removeView(it)
            customViewContainer = null
        }

        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        // Restores the orientation saved on the first show, then clears it so the next show saves
        // afresh.
        if (lastOrientation != null) {
            LogUtil.info(TAG, "requestedOrientation: $lastOrientation")
            activity.requestedOrientation = lastOrientation!!
        }
        lastOrientation = null
        // The listener stays attached for 300 ms after hiding, so a 100 ms restore triggered by
        // the rotation back can still run; after that the saved position is cleared.
        webViewRef?.get()?.postDelayed({
            webViewRef?.get()?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
            lastScrollX = 0
            lastScrollY = 0
        }, 300)
    }


    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        LogUtil.info(TAG, "onShowCustomView view: $view")
        val activity = activityRef?.get() ?: run {
            LogUtil.info(TAG, "activity is null")
            return
        }
        // The container is built once per session. A back key down inside it ends fullscreen
        // instead of reaching the activity.
        if (customViewContainer == null) {
            customViewContainer = object : FrameLayout(activity) {
                override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                    LogUtil.info(TAG, "dispatchKeyEvent event: $event")
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (event.keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                this@WebFullVideoImpl.onHideCustomView()
                                return true
                            }
                        }
                    }
                    return super.dispatchKeyEvent(event)
                }
            }
            customViewContainer?.isFocusable = true
            customViewContainer?.isFocusableInTouchMode = true
            customViewContainer?.requestFocus()
            val decorView = activity.window.decorView as ViewGroup
            decorView.addView(customViewContainer)
        }

        if (lastOrientation == null) {
            // Scroll falls back to 0 when the WebView is gone, and a saved (0,0) never triggers a
            // restore.
            lastScrollX = webViewRef?.get()?.scrollX ?: 0
            lastScrollY = webViewRef?.get()?.scrollY ?: 0
            lastOrientation = activity.requestedOrientation
        }
        LogUtil.info(TAG, "lastScrollX: $lastScrollX, lastScrollY: $lastScrollY, lastOrientation: $lastOrientation")
        customViewContainer?.addView(view)
        // When a new callback replaces an old one, the old one is told its view was hidden before
        // it is dropped.
        if (customViewCallback !== callback) {
            customViewCallback?.onCustomViewHidden()
        }
        customViewCallback = callback
        // 设置横屏
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Removing before adding keeps the listener registered only once across repeated shows.
        webViewRef?.get()?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        webViewRef?.get()?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }


    /**
     * Fills only references that are missing or cleared, so a later call with another WebView does
     * not replace a live one.
     */
    override fun onUpdateView(webView: WebView?) {
        if (webViewRef?.get() == null) {
            LogUtil.info(TAG, "onUpdateView webView: $webView")
            webViewRef = WeakReference<WebView>(webView)
        }
        if (activityRef?.get() == null) {
            // try to get activity from webview
            var context = webView?.context
            var activity: Activity? = null
            // Unwraps ContextWrapper layers until an Activity is found; a context with no Activity
            // underneath leaves activityRef unset.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            if (activity != null) {
                LogUtil.info(TAG, "onUpdateView activity: $activity")
                activityRef = WeakReference<Activity>(activity)
            }
        }
    }
    
}
