/*
 * Scrolls content horizontally in step with a ValueAnimator: scrollContentWhenFinished seeds __5
 * and returns this as the update listener, or null when no scroll applies.
 */
package com.scwang.smartrefresh.horizontal;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.impl.__0;
import com.scwang.smartrefresh.layout.util.__1;

// Content wrapper that scrolls the content horizontally after a spinner animation
public class __40__1_2 extends __0 {

    __40__1_2(@NonNull View scrollableView) {
        super(scrollableView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        try {
            if (__2 instanceof AbsListView) {
                // Only the change since the last frame is applied: armed with spinner 100, an
                // update to 80 scrolls by -20.
                __1.__a((AbsListView) __2, value - __5);
            } else {
                __2.scrollBy(value - __5, 0);
            }
        } catch (Throwable e) {
            //ignore
        }
        // Updated even when the scroll threw, so the next frame never reapplies a failed delta.
        __5 = value;
    }

    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner) {
        if (__2 != null && spinner != 0) {
            // Negative spinner needs room toward the end, positive toward the start.
            if ((spinner < 0 && __40__2_2.__40__3(__2)) || (spinner > 0 && __40__2_2.__40__2(__2))) {
                this.__5 = spinner;
                return this;
            }
        }
        return null;
    }
}
