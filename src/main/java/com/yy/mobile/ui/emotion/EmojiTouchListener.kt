/*
 * Turns raw touch events on an emoji cell into a debounced click or a delayed long-press preview.
 * onTouch stores the item, view and position on every event and posts a runnable on DOWN that
 * calls longClickAction; moving past the touch slop removes that runnable. UP and CANCEL both run
 * cancelLongClick and clear the move flag, and UP fires clickAction only if neither a long press
 * nor a move happened.
 */
package com.yy.mobile.ui.emotion

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import kotlin.math.abs

/**
 * 处理点击以及弹出预览图逻辑
 *
 * @property clickAction 点击逻辑
 * @property longClickAction 长按逻辑
 * @property longClickCancelAction 取消长按时的回调
 */
class EmojiTouchListener(
    val clickAction: (EmojiItem?, View, Int) -> Unit,
    private val longClickAction: (EmojiItem?, View, Int) -> Unit,
    private val longClickCancelAction: () -> Unit
) {
    companion object {
        private const val TAG = "DynamicEmojiTouchListener"
    }

    var item: EmojiItem? = null
    var view: View? = null
    var position = 0
    /**
     * One shared instance, so removeCallbacks matches the runnable posted on DOWN.
     */
    private val longClickRunnable = Runnable { onLongPressTimeout() }
    private var longPressTriggered = false
    private var lastClickTime: Long = 0
    private var hasMoved = false
    private var downX = 0f
    private var downY = 0f

    /**
     * 取消长按
     */
    private fun cancelLongClick() {
        Logger.info(TAG, "cancelLongClick")
        YYTaskExecutor.removeCallbacks(
            longClickRunnable
        )
        longPressTriggered = false
        // Runs on every UP and CANCEL, even when no long press fired.
        longClickCancelAction.invoke()
    }

    /**
     * 长按倒计时结束
     */
    private fun onLongPressTimeout() {
        Logger.info(TAG, "mLongClickRunnable exec")
        longPressTriggered = true
        // Uses the item, view and position from the latest onTouch call.
        view?.run {
            longClickAction.invoke(item, this, position)
        }
    }

    fun onTouch(v: View, event: MotionEvent, data: EmojiItem, position: Int): Boolean {
        item = data
        view = v
        this.position = position
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A long press fires 500 ms after DOWN unless UP, CANCEL or a move past the touch
                // slop comes first.
                YYTaskExecutor.postDelayed(
                    longClickRunnable, 500L
                )
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // After the preview shows, moves no longer affect the gesture.
                if (longPressTriggered)
                    return true
                val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                // Once set, the flag stays set until UP or CANCEL, so drifting back inside the
                // slop does not restore the click or the long press. Example: slop 8, x moves 10
                // px from downX, so hasMoved becomes true.
                hasMoved = hasMoved || (abs(event.x - downX) >= touchSlop) ||
                    (abs(event.y - downY) >= touchSlop)
                if (hasMoved) {
                    YYTaskExecutor.removeCallbacks(longClickRunnable)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!longPressTriggered && !hasMoved) {
                    Logger.info(TAG, "call click listener")

                    // Drops clicks within 500 ms of the last accepted one; last click at 1000 and
                    // UP at 1300 gives 300, so the click is skipped.
                    if (lastClickTime == 0L || System.currentTimeMillis() - lastClickTime >= 500) {
                        clickAction.invoke(data, v, position)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
                cancelLongClick()
                hasMoved = false
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelLongClick()
                hasMoved = false
            }

            else -> {
            }
        }
        // Consumes every event, including unhandled actions.
        return true
    }
}
