/*
 * A loading placeholder that inflates skeleton_full_screen into itself and starts a shimmer as
 * soon as it is built. The shimmer walks the inflated tree, treating ScrollView, LinearLayout and
 * FrameLayout as containers and every other view as a leaf. Each leaf gets the mask background and
 * the shared repeating animation. hide() makes the view GONE and clears the animations across the
 * tree.
 */
package com.yy.dreamer.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.yy.dreamer.plugin.bratadex.R

class SkeletonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.skeleton_full_screen, this, true)
        startShimmerAnimation()
    }


    private fun clearAllAnimations(view: View) {
        view.clearAnimation()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                clearAllAnimations(view.getChildAt(i))
            }
        }
    }


    /**
     * The walk starts at this FrameLayout, so it descends right away. Any other ViewGroup type is
     * collected as a leaf, and its children are not visited.
     */
    private fun findSkeletonViews(parent: View, views: MutableList<View>) {
        when (parent) {
            is ScrollView, is LinearLayout, is FrameLayout -> {
                // Always true for the three matched types; it gives the smart cast needed to reach
                // the children.
                if (parent is ViewGroup) {
                    for (i in 0 until parent.childCount) {
                        findSkeletonViews(parent.getChildAt(i), views)
                    }
                }
            }

            else -> views.add(parent)
        }
    }

    private fun startShimmerAnimation() {
        val shimmerViews = mutableListOf<View>()
        findSkeletonViews(this, shimmerViews)

        // One Animation instance is shared by every leaf, so all of them shimmer in step.
        val animation = AnimationUtils.loadAnimation(context, R.anim.skeleton_shimmer_anim)
        animation.repeatCount = Animation.INFINITE

        shimmerViews.forEach { view ->
            view.background = context.getDrawable(R.drawable.skeleton_shimmer_mask)
            view.startAnimation(animation)
        }
    }

    fun hide() {
        visibility = View.GONE
        // GONE alone leaves the infinite animations set; this clears them on every view in the
        // tree.
        clearAllAnimations(this)
    }
}
