/*
 * Builds its content in code: a centred dark box holding a spinner over a message line.
 * attachToActivity adds the view at full size to the activity's content view, and setMessage fills
 * the line or hides it. Nothing here removes the view; it stays until its parent drops it.
 */
package com.yy.peiwan.baseui.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A full-screen overlay with a spinner and a message, laid over a screen while it waits.
 */
public class LoadingView extends FrameLayout {
    protected View containerView;
    protected TextView tipTextView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // This is black at alpha 0xCC, about 80% opaque, so the screen shows faintly behind the
        // box.
        box.setBackgroundColor(0xCC000000);
        // This converts 16dp to pixels; at density 3.0 the padding is 48px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        tipTextView = new TextView(context);
        tipTextView.setTextColor(Color.WHITE);
        box.addView(tipTextView);
        containerView = box;
        // WRAP_CONTENT with CENTER keeps the box at its own size in the middle, while the frame
        // fills the space it is given.
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The overlay takes the touches meant for the screen under it.
        setClickable(true);
    }

    /** Lays this view over the whole content of the activity. */
    public void attachToActivity(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The parent check stops a second call from adding the view again, which would throw
        // because a view can have only one parent.
        if (content != null && getParent() == null) {
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setMessage(String message) {
        tipTextView.setText(message);
        // A null or empty message hides the line, so the box shrinks to the spinner alone.
        tipTextView.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }
}
