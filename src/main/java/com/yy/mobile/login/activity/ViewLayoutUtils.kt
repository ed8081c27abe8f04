/*
 * Static helpers that resize a view or change its margins through its existing layout params, put
 * a view's transform and alpha back to defaults, and play a short horizontal shake; each layout
 * helper edits the params in place, writes them back and requests a new layout pass.
 */
package com.yy.mobile.login.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat

class ViewLayoutUtils {

    companion object ViewLayoutHelper{

        @JvmStatic
        fun setSize(v: View, height: Int, width: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
            val params = v.layoutParams
            params.width = width
            params.height = height
            v.layoutParams = params
            v.requestLayout()
        }

        @JvmStatic
        fun setSizeAndMargin(v: View, height: Int, width: Int, left: Int, top: Int, right: Int, bottom: Int) {
            // Views whose params carry no margins are left untouched, including their size.
            if (v.layoutParams !is ViewGroup.MarginLayoutParams) return
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.width = width
            params.height = height
            params.setMargins(left, top, right, bottom)
            v.layoutParams = params
            v.requestLayout()
        }

        @JvmStatic
        fun setMargin(v: View, left: Int, top: Int, right: Int, bottom: Int) {
            if (v.layoutParams !is ViewGroup.MarginLayoutParams) return
            (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            v.requestLayout()
        }

        fun resetViewProperties(v: View) {
            ViewCompat.setAlpha(v, 1f)
            ViewCompat.setScaleY(v, 1f)
            ViewCompat.setScaleX(v, 1f)
            ViewCompat.setTranslationY(v, 0f)
            ViewCompat.setTranslationX(v, 0f)
            ViewCompat.setRotation(v, 0f)
            ViewCompat.setRotationY(v, 0f)
            ViewCompat.setRotationX(v, 0f)
            // Also clears the interpolator and start delay on the view's property animator, so
            // later animations start from defaults.
            ViewCompat.animate(v).setInterpolator(null).setStartDelay(0)
        }

        fun shakeHorizontally(view: View) {
            // Twenty-one keyframes make twenty 30 ms segments over 600 ms, which is five 120 ms
            // left-right swings of 50 pixels that end back at 0.
            val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, -50f, 0f, 50f, 0f, -50f, 0f, 50f, 0f, -50f, 0f, 50f, 0f, -50f, 0f, 50f, 0f, -50f, 0f, 50f, 0f)
            animator.duration = 600
            animator.repeatMode = ValueAnimator.RESTART
            animator.start()
        }
    }
}
