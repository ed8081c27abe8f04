/*
 * A LinearSmoothScroller that aligns the target view's start with the start of the visible box for
 * every snapPreference, while keeping the default scroll speed.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

public class ScrollTopLinearSmoothScroller extends LinearSmoothScroller {
    public ScrollTopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        LogInjectManager.info("Inject_ScrollTopLinearSmoothScroller",
                new Object[]{"calculateDtToFit", viewStart, viewEnd, boxStart, boxEnd, snapPreference});
        // Example: with boxStart 0 and viewStart 300, this returns -300, moving the view up 300 px
        // to the top; a view already at 0 gets 0.
        return boxStart - viewStart;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        LogInjectManager.info("Inject_ScrollTopLinearSmoothScroller", new Object[]{"calculateSpeedPerPixel", displayMetrics});
        return super.calculateSpeedPerPixel(displayMetrics);
    }
}
