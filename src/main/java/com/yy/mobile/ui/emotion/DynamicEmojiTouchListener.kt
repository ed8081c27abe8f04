/*
 * Turns raw touch events on an emoji item into click, long-press and long-press-cancel callbacks.
 * Each onTouch call first stores the view, position and item, so the delayed long-press runnable
 * reports the latest ones. ACTION_DOWN schedules that runnable on YYTaskExecutor, and a move past
 * the touch slop unschedules it. UP or CANCEL removes it and calls longClickCancel. A click fires
 * on UP only when no long press ran and the finger stayed within the slop, and at most once per
 * 500 ms.
 */
package com.yy.mobile.ui.emotion

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor

/**
 * 表情的触摸事件处理，包含长按事件、单击事件等业务逻辑
 */
class DynamicEmojiTouchListener(
    val click: ((data: EmojiItem?, itemView: View, position: Int) -> Unit),
    private val longClick: ((data: EmojiItem?, itemView: View, position: Int) -> Unit),
    private val longClickCancel: (() -> Unit)
) {

    companion object {
        private const val TAG = "DynamicEmojiTouchListener"
    }

    /**
     * Set only by the long-press runnable and cleared only in cancelLongClick. While it is true,
     * UP skips the click and MOVE stops checking the slop.
     */
    private var longPressed = false
    /**
     * Zero means no click has fired yet, so the first click always passes the 500 ms throttle.
     */
    private var lastClickTime = 0L
    /**
     * Latches to true once the slop is exceeded and is reset only on UP or CANCEL, so moving back
     * near the start point still suppresses the click.
     */
    private var moved = false
    private var downX = 0f
    private var downY = 0f

    /**
     * These are overwritten on every onTouch call.
     */
    var itemView: View? = null
    var position = 0
    var data: EmojiItem? = null

    /**
     * Runs 500 ms after ACTION_DOWN unless UP, CANCEL or a move past the touch slop removes it first; setting longPressed
     * makes the following UP skip the click.
     */
    private val longClickRunnable = Runnable {
        Logger.i(TAG, "mLongClickRunnable exec")
        longPressed = true
        itemView?.let {
            longClick.invoke(data, it, position)
        }
    }

    fun onTouch(v: View, event: MotionEvent, data: EmojiItem, position: Int): Boolean {
        this.data = data
        itemView = v
        this.position = position

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (!longPressed && !moved) {
                    Logger.i(TAG, "call click listener")
                    // lastClickTime changes only when a click fires. Example: a click at 1000 ms
                    // stores 1000, so an UP at 1400 ms (400 < 500) is dropped and one at 1500 ms
                    // passes.
                    if (lastClickTime == 0L || System.currentTimeMillis() - lastClickTime >= 500) {
                        click.invoke(data, v, position)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
                // Runs on every UP, so longClickCancel is invoked even after an ordinary tap.
                cancelLongClick()
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!longPressed) {
                    val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                    // Example with a slop of 8 px: DOWN at (100,100) and MOVE to (105,109) gives
                    // dy = 9 >= 8, so moved becomes true.
                    moved = moved || Math.abs(event.x - downX) >= touchSlop || Math.abs(event.y - downY) >= touchSlop
                    if (moved) YYTaskExecutor.removeTask(longClickRunnable)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // DOWN does not reset moved or longPressed; it relies on the previous UP or CANCEL
                // having done so.
                YYTaskExecutor.postDelayed(longClickRunnable, 500L)
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelLongClick()
                moved = false
            }
            else -> {
            }
        }
        // Returns true for every action, whatever branch ran.
        return true
    }

    private fun cancelLongClick() {
        Logger.i(TAG, "cancelLongClick")
        YYTaskExecutor.removeTask(longClickRunnable)
        longPressed = false
        longClickCancel.invoke()
    }

}
