/*
 * Builds a title bar in code on a FrameLayout: a back button hidden until setLeftImageBtn gives it
 * an image and handler, a centred title, and at most one right-side view, which setRightView swaps
 * in.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A title bar: a back button on the left, the title in the middle and an optional view on the
 * right.
 */
public class SimpleTitleBar extends FrameLayout {
    private final ImageView leftButton;
    private final TextView titleView;
    private View rightView;

    public SimpleTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new ImageView(context);
        leftButton.setVisibility(GONE);
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Centred in the whole bar rather than between the side views, so the title stays in the
        // middle whatever their widths.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitlte(String title) {
        titleView.setText(title);
    }

    public void setLeftImageBtn(int drawableRes, OnClickListener listener) {
        leftButton.setImageResource(drawableRes);
        leftButton.setOnClickListener(listener);
        leftButton.setVisibility(VISIBLE);
    }

    public void setBg(int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }

    public void setRightView(View view) {
        // The old view goes first, so repeated calls replace the right view instead of stacking
        // views there.
        if (rightView != null) {
            removeView(rightView);
        }
        rightView = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
