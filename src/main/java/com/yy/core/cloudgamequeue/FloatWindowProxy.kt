/*
 * Keeps one floating view attached across activities by listening to the application's activity
 * lifecycle. Builder-style setters store configuration in this singleton, and the drag and
 * edge-snapping setters also push it to the current view. show attaches the view to the given
 * activity and registers the callbacks once. After that, each non-blacklisted activity re-attaches
 * the view when started and detaches it when stopped. A flag set in onActivityResumed decides
 * whether onActivityStopped re-attaches to the current activity.
 */
package com.yy.core.cloudgamequeue

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.GlobleActivityManager
import com.zj.easyfloat.floatingview.EnFloatingView
import com.zj.easyfloat.floatingview.FloatingMagnetView
import com.zj.easyfloat.floatingview.FloatingViewManager
import com.zj.easyfloat.floatingview.MagnetViewListener
import java.lang.ref.WeakReference

object FloatWindowProxy : Application.ActivityLifecycleCallbacks {
    const val TAG = "EasyFloatProxy"
    private var layoutResId: Int = 0
    private var isActivityResumedNormal: Boolean = false
    /**
     * Held weakly, so a caller-supplied view with no other references can be collected and is then
     * skipped in attachFloatView.
     */
    private var floatViewRef: WeakReference<EnFloatingView>? = null
    private var callbacksRegistered: Boolean = false
    private var onRemoveListener: ((FloatingMagnetView) -> Unit)? = null
    private var onClickListener: ((FloatingMagnetView) -> Unit)? = null
    private var onShowListener: ((Activity) -> Unit)? = null
    private var onMainResumeListener: (() -> Unit)? = null
    private var layoutParams = createDefaultLayoutParams()
    private var position: Pair<Float, Float>? = null
    private val blackList = ArrayList<Class<*>>()

    private var autoMoveToEdge: Boolean = true
    private var dragEnable: Boolean = true

    /**
     * Wrap-content params anchored bottom-start; setMargins keeps the default top and right
     * margins, zeroes the left and sets a 500 px bottom margin.
     */
    private fun createDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.START or Gravity.BOTTOM
            setMargins(0, topMargin, rightMargin, 500)

        }
    }

    private fun attachFloatView(activity: Activity) {
        // A still-live view from setFloatView is handed to the manager first; a non-zero
        // layoutResId then builds a fresh EnFloatingView on every attach and passes it after that.
        floatViewRef?.get()?.let { FloatingViewManager.getInstance().customView(it) }
        if (0 != layoutResId) {
            val resIdFloatView = EnFloatingView(activity, layoutResId)
            FloatingViewManager.getInstance()
                .customView(resIdFloatView)
        }

        val manager = FloatingViewManager.getInstance()
        // Params are set before attach, while drag and edge settings are applied after it, since
        // manager.view is nullable and is read only once attached.
        manager.layoutParams(layoutParams)
        manager.attach(activity)
        manager.dragEnable(dragEnable)
        manager.view?.setAutoMoveToEdge(autoMoveToEdge)
        // The listener reads the stored lambdas at callback time, so later setListeners calls take
        // effect without re-attaching.
        manager.listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView) {
                onRemoveListener?.invoke(magnetView)
            }

            override fun onClick(magnetView: FloatingMagnetView) {
                onClickListener?.invoke(magnetView)
            }
        })

    }

    private fun isInBlackList(activity: Activity): Boolean {
        // Exact class match: subclasses of a blacklisted activity are not excluded, and duplicates
        // from repeated addBlackList calls only repeat entries.
        return blackList.contains(activity::class.java)
    }

    fun addBlackList(blackList: List<Class<*>>): FloatWindowProxy {
        this.blackList.addAll(blackList)
        return this
    }

    fun setFloatView(floatView: EnFloatingView): FloatWindowProxy {
        this.floatViewRef = WeakReference(floatView)
        return this
    }

    fun dismiss(activity: Activity) {
        Logger.info(TAG, "dismiss->$activity")
        FloatingViewManager.getInstance().detach(activity)
    }

    fun setDragEnable(dragEnable: Boolean): FloatWindowProxy {
        this.dragEnable = dragEnable
        FloatingViewManager.getInstance().view?.setDragEnable(dragEnable)
        return this
    }

    fun getPosition() = position
    fun isAutoMoveToEdge() = autoMoveToEdge
    fun isDragEnable() = dragEnable

    fun setLayoutResId(layout: Int): FloatWindowProxy {
        this.layoutResId = layout
        return this
    }

    fun setLayoutParams(layoutParams: FrameLayout.LayoutParams): FloatWindowProxy {
        this.layoutParams = layoutParams
        return this
    }

    fun setListeners(
        onRemoveListener: ((View) -> Unit)? = null,
        onClickListener: ((View) -> Unit)? = null,
        onMainResumeListener: (() -> Unit)
    ): FloatWindowProxy {
        this.onRemoveListener = onRemoveListener
        this.onClickListener = onClickListener
        this.onMainResumeListener = onMainResumeListener
        return this
    }

    fun setOnShowListener(onShowListener: ((Activity) -> Unit)): FloatWindowProxy {
        this.onShowListener = onShowListener
        return this
    }

    fun setAutoMoveToEdge(autoMoveToEdge: Boolean): FloatWindowProxy {
        this.autoMoveToEdge = autoMoveToEdge
        FloatingViewManager.getInstance().view?.setAutoMoveToEdge(autoMoveToEdge)
        return this
    }

    fun setPosition(pair: Pair<Float, Float>?) {
        position = pair
    }


    fun show(activity: Activity) {
        Logger.info(TAG, "show->$activity")
        attachFloatView(activity)
        // Registration happens once; registering again would deliver every lifecycle callback
        // twice.
        if (!callbacksRegistered) {
            activity.application.registerActivityLifecycleCallbacks(this)
            callbacksRegistered = true
        }
    }

    override fun onActivityResumed(activity: Activity) {

        Logger.debug(TAG, "onActivityResumed $activity")
        // Reset first, so a blacklisted or LiveTemplateActivity resume leaves the flag false for
        // the next onActivityStopped.
        isActivityResumedNormal = false

        if (isInBlackList(activity)) {
            return
        }

        val activityName = activity::class.java.simpleName
        // Matches by simple-name substring, so any class whose name contains LiveTemplateActivity
        // counts.
        if (!activityName.contains("LiveTemplateActivity")) {
            isActivityResumedNormal = true
            onMainResumeListener?.invoke()
        }
    }

    override fun onActivityStarted(activity: Activity) {

        if (isInBlackList(activity)) {
            return
        }
        // Starting any non-blacklisted activity moves the view into it and notifies
        // onShowListener.
        attachFloatView(activity)
        onShowListener?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {

        Logger.debug(TAG, "onActivityStopped $activity")
        if (isInBlackList(activity)) {
            return
        }
        // The view always leaves the stopped activity, even when a branch below attaches it
        // elsewhere.
        FloatingViewManager.getInstance().detach(activity)

        val activityName = activity::class.java.simpleName
        if (activityName.contains("LiveTemplateActivity")) {
            // Requires GlobleActivityManager.currentActivity to be non-null here, since the !!
            // throws otherwise; the early return leaves the flag unchanged.
            if (!isInBlackList(GlobleActivityManager.currentActivity!!))
            //显示
            {
                attachFloatView(GlobleActivityManager.currentActivity!!)
                onShowListener?.invoke(GlobleActivityManager.currentActivity!!)
            }
            return
        } else if (isActivityResumedNormal) {
            GlobleActivityManager.currentActivity?.let {
                Logger.info(TAG, "init show in $it")
                attachFloatView(it)
                onShowListener?.invoke(it)
            }
        }
        // Cleared so that one resume triggers at most one re-attach.
        isActivityResumedNormal = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
