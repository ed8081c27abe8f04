// Stand-in for the bubble view library (outside code, not served): a PopupWindow placed beside a target view.
package com.yy.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private long dismissDelay;

    /**
     * The bubbleView argument is ignored in this stub, so showArrowTo never turns or moves the
     * bubble's arrow, while the library's window sets the arrow's direction and place from it so
     * that it points at the target.
     */
    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setDismissDelay(long delayMillis) {
        dismissDelay = delayMillis;
    }

    public void setCancelOnTouch(boolean cancel) {
        if (cancel && getContentView() != null) {
            getContentView().setOnClickListener(v -> dismiss());
        }
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    public void showArrowTo(View target, RelativePos pos, int marginH, int marginV) {
        showArrowTo(target, pos, marginH, marginV, false);
    }

    public void showArrowTo(View target, RelativePos pos, int marginH, int marginV, boolean keepCenter) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        int x;
        switch (pos.horizontal) {
            case 1: x = loc[0] - w - marginH; break;
            case 2: x = loc[0] + target.getWidth() + marginH; break;
            case 3: x = loc[0] + marginH; break;
            case 4: x = loc[0] + target.getWidth() - w - marginH; break;
            default: x = loc[0] + (target.getWidth() - w) / 2;
        }
        int y;
        switch (pos.vertical) {
            case 1: y = loc[1] + target.getHeight() + marginV; break;
            case 2: y = loc[1] - h - marginV; break;
            default: y = loc[1] + (target.getHeight() - h) / 2;
        }
        showAtLocation(target, Gravity.NO_GRAVITY, x, y);
        handler.removeCallbacks(dismissRunnable);
        if (dismissDelay > 0) {
            handler.postDelayed(dismissRunnable, dismissDelay);
        }
    }
}
