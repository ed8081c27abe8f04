/*
 * Switches an activity between landscape fullscreen and portrait non-fullscreen, and hides or
 * shows the navigation bar. Registered listeners are told before each switch. They are called over
 * a snapshot of the list taken under its lock, so a callback can add or remove listeners without
 * disturbing the loop. Landscape follows the sensor only when the system auto-rotate setting is
 * on; otherwise it is fixed. The listener list is process-wide state that keeps each listener
 * until removeInterceptListener is called.
 */
package app.screen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.yy.mobile.util.log.Logger
import kotlin.jvm.JvmStatic

/**
 * 全屏管理
 */
object ScreenRotationUtils {
    private const val TAG = "ScreenRotationUtils"

    /**
     * Every access is synchronized on the list itself.
     */
    private val listeners: MutableList<ScreenRotationListener> = ArrayList()

    @JvmStatic
    fun addInterceptListener(listener: ScreenRotationListener) {
        Logger.info(TAG, "addInterceptListener")

        // contains and add run under one lock, so two threads cannot both add the same listener.
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    private fun isAutoRotateEnabled(activity: Activity): Boolean {
        var rotate = 0
        try {
            // If this read throws, rotate stays 0 and the method returns false, so landscape is
            // fixed rather than sensor-driven.
            rotate = Settings.System.getInt(activity.contentResolver, "accelerometer_rotation")
        } catch (e: Throwable) {
            Logger.error(TAG, e)
        }
        Logger.info(TAG, "isEnableRotate rotate = $rotate")
        return rotate > 0
    }

    private fun applyLandscape(activity: Activity, isSensor: Boolean) {
        // SENSOR_LANDSCAPE lets the device turn between the two landscape sides; LANDSCAPE keeps a
        // single side.
        activity.requestedOrientation = if (isSensor) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        val window = activity.window
        if (window != null) {
            // applyPortrait reverses exactly these three flags: it adds FORCE_NOT_FULLSCREEN and
            // clears the other two.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    private fun applyPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val window = activity.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    @JvmStatic
    fun removeInterceptListener(listener: ScreenRotationListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    /**
     * @param isHide 是否隐藏底部虚拟按键
     */
    @JvmStatic
    fun setNavigationHidden(activity: Activity, isHide: Boolean) {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY needs API 19, so older devices return without any
        // change.
        if (Build.VERSION.SDK_INT < 19) {
            return
        }

        Logger.info(TAG, "setNavigationState: isHide:$isHide")
        //是否隐藏虚拟导航栏
        val window = activity.window
        if (window == null) {
            return
        }
        val decorView = window.decorView
        if (decorView != null) {

            // Hiding sets the stable-layout, hide-navigation, fullscreen and immersive-sticky
            // flags together. Showing assigns SYSTEM_UI_FLAG_VISIBLE, which clears all of them in
            // one step.
            val uiOptions = if (isHide)
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else View.SYSTEM_UI_FLAG_VISIBLE

            decorView.systemUiVisibility = uiOptions
        }
    }

    @JvmStatic
    fun setScreenLandscape(activity: Activity?) {
        Logger.info(TAG, "setScreenLandscape simpleName = ${activity?.javaClass?.simpleName}")
        if (activity == null) {
            return
        }

        // The copy is iterated outside the lock, so a listener can call removeInterceptListener
        // from inside its callback.
        for (listener in synchronized(listeners) { listeners.toList() }) {
            listener.onPreSetScreenLandscape(activity)
        }

        // Listeners have already run at this point, so they see the activity before the new
        // orientation is requested.
        applyLandscape(activity, isAutoRotateEnabled(activity))
    }

    @JvmStatic
    fun setScreenPortrait(activity: Activity?) {
        Logger.info(TAG, "setScreenPortrait simpleName = ${activity?.javaClass?.simpleName}")
        if (activity == null) {
            return
        }

        for (listener in synchronized(listeners) { listeners.toList() }) {
            listener.onPreSetScreenPortrait(activity)
        }

        applyPortrait(activity)
    }

    /**
     * Each callback fires once per setScreen call with a non-null activity, before the orientation
     * request.
     */
    interface ScreenRotationListener {
        fun onPreSetScreenLandscape(activity: Activity)

        fun onPreSetScreenPortrait(activity: Activity)
    }
}
