// Stand-in for the maker's drawable helper (outside code, com.yy.mobile.dreamer.util): builds a
// GradientDrawable from the chained settings.
package com.yy.mobile.dreamer.util;

import android.graphics.drawable.GradientDrawable;

public class GradientBuilder {
    private final GradientDrawable drawable = new GradientDrawable();
    private float strokeWidth;
    private int[] colors;

    public GradientBuilder radius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    public GradientBuilder shape(int shape) {
        drawable.setShape(shape);
        return this;
    }

    /** The stroke takes the gradient's last colour. */
    public GradientBuilder strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public GradientBuilder gradientColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public GradientBuilder gradientType(int type) {
        drawable.setGradientType(type);
        return this;
    }

    public GradientBuilder solidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public GradientDrawable build() {
        if (colors != null && colors.length > 0 && strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), colors[colors.length - 1]);
        }
        return drawable;
    }
}
