/*
 * A view whose background is a linear GradientDrawable, set either from XML attributes or through
 * setGradient. All three constructors pass their attributes to init. init reads a comma-separated
 * color string and an integer orientation from the GradientView styleable and then calls
 * setGradient with them.
 */
package com.yy.peiwan.widget

import resources.R

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

class GradientView : View {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Without attributes nothing is read, and the background stays as the View constructor
        // left it.
        attributeSet?.run {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GradientView)
            val orientation = typedArray.getInt(R.styleable.GradientView_gradientOrientation, 0)
            val gradientColors = typedArray.getString(R.styleable.GradientView_gradientColors)
            val colors = mutableListOf<Int>()
            // Each comma-separated entry is parsed on its own. An entry that Color.parseColor
            // rejects is logged and skipped, so "#FF0000,oops,#0000FF" yields two colors. Entries
            // are not trimmed, so a space after a comma makes that color fail.
            gradientColors?.split(",")?.forEach {
                try {
                    colors.add(Color.parseColor(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each step from 0 to 7 turns the direction by 45 degrees, and 0, the default when the
            // attribute is absent, runs top to bottom. Any other value gives null, so setGradient
            // leaves the background unchanged.
            val gradientOri = when (orientation) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> null
            }

            setGradient(colors.toIntArray(), gradientOri)
            typedArray.recycle()
        }
    }


    fun setGradient(colors: IntArray?, orientation: GradientDrawable.Orientation?) {
        // Null or empty colors, or a null orientation, return early without touching the current
        // background.
        if (colors == null || colors.isEmpty() || orientation == null) return
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColors(colors)
        gradientDrawable.orientation = orientation
        background = gradientDrawable
    }
}
