/*
 * Watches for new screenshots while a saved switch is on and, when one arrives while the app is in
 * the foreground, pins a small float view showing that image on the top activity's content frame.
 * Event-bus subscriptions created on first access drive all state changes: a switch event starts
 * or stops the watch, the close, feedback and share clicks dismiss the view and cancel its timer,
 * and foreground and background events decide whether a screenshot may be shown. Each shown view
 * starts a five-second timer that dismisses it. initialize applies the saved switch, and release
 * tears down the subscriptions, the timer and the watch.
 */
package com.yy.core.screenshotwatch

import com.yy.mobile.util.pref.PreferenceHelper
import navigation.ActivityRouter
import appevent.AppBackgroundEvent
import appevent.AppForegroundEvent
import share.SharePictureRouter
import locator.ServiceLocator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.api.event.EventCompat
import com.yy.dreamer.plugin.SharePluginManager
import com.yy.mobile.EventBus
import com.yy.mobile.ui.utils.DensityUtils
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import screenshot.event.ScreenshotFastDialogEvent
import screenshot.event.ScreenshotFastDialogFeedBackBtnClickEvent
import screenshot.event.ScreenshotFastDialogShareBtnClickEvent
import screenshot.event.ScreenshotFastDialogSwitchChangeEvent
import tv.athena.util.ObjectEqualityUtils
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object, its init block runs on first access, so a call to initialize registers the
 * event subscriptions before the saved switch is applied.
 */
object ScreenshotCaptureManager : EventCompat {
    private const val TAG = "ScreenshotCaptureManager"

    /**
     * Holds only the event-bus subscriptions. The timer and watch handles are kept in their own
     * fields so they can be cancelled separately.
     */
    private val disposables = mutableListOf<Disposable>()
    private var floatView: ScreenshotWatchFloatView? = null
    private var isSwitchOpen: Boolean = false //dialog开启开关
    private var timeoutDisposable: Disposable? = null
    private var watchDisposable: Disposable? = null
    /**
     * Starts true so a screenshot can be shown before any foreground or background event arrives.
     * release resets it to true.
     */
    private var isForeground = true

    /**
     * Serves both as the auto-dismiss delay and as the throttle window for screenshot paths.
     */
    private const val TIMEOUT_SECONDS = 5L

    init {
        onEventBind()
        registerEvents()
    }

    private fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    private fun releaseDisposables() {
        disposables?.apply {
            forEach {
                it.dispose()
            }
            this.clear()
        }
    }

    private fun attachView(activity: Activity?, view: View?) {
        getActivityRoot(activity)?.addView(view)
    }

    private fun detachView(activity: Activity?, view: View?) {
        getActivityRoot(activity)?.removeView(view)
    }

    /**
     * Any failure, such as the content view not being a FrameLayout, yields null, which turns
     * attachView and detachView into no-ops.
     */
    private fun getActivityRoot(activity: Activity?): FrameLayout? {
        if (activity == null) {
            return null
        }
        return try {
            activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A view is created only when no float view exists, so a screenshot that arrives while one is
     * showing is dropped. The timer starts only when a view was actually created.
     */
    private fun showFloatDialog(path: String) {
        Logger.debug(TAG, "showFloatDialog")
        val activity = getTopAliveActivity()
        if (activity != null && floatView == null) {
            floatView = ScreenshotWatchFloatView(activity)
            floatView?.apply {
                setLayoutParams(getFloatLayoutParams())
                setImagePath(path)
                setAutoMoveToEdge(false)
                setDraggable(false)
                attachView(activity, this)
            }
            startTimeoutTask()
        }
    }

    /**
     * Falls back to the main activity when the lifecycle callback reports no top activity.
     */
    private fun getTopAliveActivity(): Activity? {
        return GlobleActivityManager.getLifeCallback().topActivity
                ?: GlobleActivityManager.getMainActivity()
    }

    /**
     * Detaches from the given activity's root, then from whatever parent the view really has. This
     * covers the case where the top activity changed after the view was attached.
     */
    private fun dismissFloatDialog(activity: Activity?) {
        detachView(activity, floatView)
        (floatView?.parent as? ViewGroup)?.removeView(floatView)
        floatView = null
    }

    /**
     * Anchors the view 200dp below the top and 12dp from the right edge of the content frame.
     */
    private fun getFloatLayoutParams(): FrameLayout.LayoutParams {
        val topAliveActivity = getTopAliveActivity()
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.RIGHT or Gravity.TOP
            topMargin = DensityUtils.dpToPx(topAliveActivity, 200f)
            rightMargin = DensityUtils.dpToPx(topAliveActivity, 12f)
        }
    }

    private fun startTimeoutTask() {
        // timeoutDisposable is not assigned here. TimeoutObserver.onSubscribe stores it, and that
        // is what this null check sees on later calls.
        if(timeoutDisposable == null) {
            Logger.info(TAG, "startTimeoutTask timer =${TIMEOUT_SECONDS}")
            Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TimeoutObserver())
        }
    }

    private fun cancelTimeoutTask() {
        Logger.info(TAG, "cancelTimeoutTask")
        if(timeoutDisposable?.isDisposed == false) {
            timeoutDisposable?.dispose()
        }
        // Clearing the handle lets the next shown view start a fresh timer.
        timeoutDisposable = null
    }

    private fun handleWatch() {
        Logger.info(TAG, "handleWatch->" + isSwitchOpen)
        if (isSwitchOpen) {
            startWatchScreenShot()
        } else {
            cancelWatchScreenShot()
        }
    }

    private fun startWatchScreenShot() {
        if (watchDisposable == null) {
            // at most one screenshot is handled per throttle window
            watchDisposable = ScreenshotWatcher().startWatching().observeOn(AndroidSchedulers.mainThread()).throttleFirst(TIMEOUT_SECONDS, TimeUnit.SECONDS).subscribe({
                Logger.info(TAG, "tryWatchScreenShot success->" + it)
                // Because throttling happens before this check, an empty path or a screenshot
                // taken in the background still uses up the throttle window.
                if (!ObjectEqualityUtils.isEmpty(it) && isForeground) {
                    showFloatDialog(it)
                }
            }, {
                Logger.error(TAG, "tryWatchScreenShot failed->$it")
            })
        }
    }

    private fun cancelWatchScreenShot() {
        Logger.info(TAG, "cancelTimeoutTask")
        if(watchDisposable?.isDisposed == false) {
            watchDisposable?.dispose()
        }
        watchDisposable = null
    }


    /**
     * Every subscription observes on the main thread, so the shared fields and the view are only
     * changed there.
     */
    private fun registerEvents() {
        addDisposable(EventBus.getDefault().ofType(ScreenshotFastDialogSwitchChangeEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "ScreenshotFastDialogSwitchChangeEvent isOpen->" + it.isOpen)
            run {
                isSwitchOpen = it.isOpen
                handleWatch()
            }
        })
        // This event is handled as the close button: the view is dismissed and the timer is
        // cancelled.
        addDisposable(EventBus.getDefault().ofType(ScreenshotFastDialogEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "ScreenshotFastDialogCloseBtnClickEvent")
            run {
                val activity = getTopAliveActivity()
                if (activity != null) {
                    dismissFloatDialog(activity)
                }
                cancelTimeoutTask()
            }
        })
        addDisposable(EventBus.getDefault().ofType(ScreenshotFastDialogFeedBackBtnClickEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "ScreenshotFastDialogFeedBackBtnClickEvent imagePath->" + it.imagePath)
            run {
                // The feedback screen is opened from the current activity, while the dismissal
                // below uses the top alive activity.
                val topAliveActivity = GlobleActivityManager.getCurrentActivity()
                ServiceLocator.getService(ActivityRouter::class.java)?.toFeedBack(topAliveActivity, "", it.imagePath)
                val activity = getTopAliveActivity()
                if (activity != null) {
                    dismissFloatDialog(activity)
                }
                cancelTimeoutTask()
            }
        })
        addDisposable(EventBus.getDefault().ofType(ScreenshotFastDialogShareBtnClickEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "ScreenshotFastDialogShareBtnClickEvent imagePath->" + it.imagePath)
            run {
                // Opening the share screen waits until the share plugin is ready. The dismissal
                // and timer cancel below run right away.
                SharePluginManager.instance.runWhenReady {
                    val topAliveActivity = GlobleActivityManager.getCurrentActivity()
                    ServiceLocator.getService(SharePictureRouter::class.java)?.toSharePictureActivity(topAliveActivity, it.imagePath)
                }
                val activity = getTopAliveActivity()
                if (activity != null) {
                    dismissFloatDialog(activity)
                }
                cancelTimeoutTask()
            }
        })
        addDisposable(EventBus.getDefault().ofType(AppForegroundEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "mIsForeground->true")
            isForeground = true
        })

        addDisposable(EventBus.getDefault().ofType(AppBackgroundEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.info(TAG, "mIsForeground->false")
            isForeground = false
        })
    }

    fun initialize() {
        // When the preference is absent, the switch defaults to off, so no watch starts.
        isSwitchOpen = PreferenceHelper.getPreferences().getBoolean("key_screenshot_fast_dialog_switch", false)
        Logger.info(TAG, "init isSwitchOpen->" + isSwitchOpen)
        handleWatch()
    }

    fun release() {
        // Disposes the event subscriptions first, so no switch event can restart the watch while
        // the timer and watch are being cancelled.
        onEventUnBind()
        releaseDisposables()
        cancelTimeoutTask()
        cancelWatchScreenShot()
        isForeground = true
    }

    // Removes the float view once the timeout has elapsed
    private class TimeoutObserver : Observer<Long> {
        /**
         * Stores the timer handle so a button click can dispose the timer early through
         * cancelTimeoutTask.
         */
        override fun onSubscribe(d: Disposable) {
            timeoutDisposable = d
        }

        override fun onNext(t: Long) {

        }

        override fun onError(e: Throwable) {

        }

        /**
         * Observable.timer emits once and then completes, so the dismissal runs here, five seconds
         * after the view was shown, unless the timer was disposed first.
         */
        override fun onComplete() {
            val activity = getTopAliveActivity()
            if (activity != null) {
                dismissFloatDialog(activity)
            }
            cancelTimeoutTask()
        }

    }

    /**
     * Both event-binding hooks are empty. Subscriptions are managed through registerEvents and
     * releaseDisposables instead.
     */
    override fun onEventBind() {
    }

    override fun onEventUnBind() {
    }
}
