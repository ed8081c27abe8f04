/*
 * A ViewFlipper whose automatic flipping begins when flipTask runs after being handed to
 * YYTaskExecutor.__u with a delay. startLoopWithCallback also stores a callback that flipTask runs
 * once and clears before it calls startFlipping. stopLoop and window detachment both hand flipTask
 * to __v, and stopLoop also stops flipping and returns to the first child.
 */
package com.yy.peiwan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper

import com.yy.mobile.util.taskexecutor.YYTaskExecutor

class BannerSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Runs any callback stored by startLoopWithCallback before flipping starts, then clears it,
     * so later startLoop calls that post this task do not run it again.
     */
    private val flipTask = Runnable {
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke()
        startFlipping()
    }
    private var pendingCallback: (() -> Unit)? = null

    fun addChildView(resId: Int): View {
        return LayoutInflater.from(context).inflate(resId, this, true)
    }

    fun startLoop(delay: Long) {
        YYTaskExecutor.__u(flipTask, delay)
    }

    fun startLoopWithCallback(delay: Long, callback: () -> Unit) {
        pendingCallback = callback
        YYTaskExecutor.__u(flipTask, delay)
    }

    fun stopLoop() {
        YYTaskExecutor.__v(flipTask)
        stopFlipping()
        displayedChild = 0
    }

    override fun onDetachedFromWindow() {
        try {
            // Any exception from the ViewFlipper's own detach handling is swallowed, so flipTask
            // is still passed to __v afterwards.
            super.onDetachedFromWindow()
        } catch (_: Exception) {
        }
        YYTaskExecutor.__v(flipTask)
    }
}
