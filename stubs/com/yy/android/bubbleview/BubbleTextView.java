// Stand-in for the bubble view library (outside code, not served): a TextView that keeps its arrow settings.
package com.yy.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This stub draws no bubble or arrow, unlike the library's view, and only keeps the arrow
 * settings.
 */
public class BubbleTextView extends TextView implements BubbleStyle {
    private ArrowPosPolicy arrowPosPolicy = ArrowPosPolicy.TargetCenter;
    private float arrowPosDelta;

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        arrowPosPolicy = policy;
    }

    @Override
    public ArrowPosPolicy getArrowPosPolicy() {
        return arrowPosPolicy;
    }

    @Override
    public void setArrowPosDelta(float delta) {
        arrowPosDelta = delta;
    }

    @Override
    public float getArrowPosDelta() {
        return arrowPosDelta;
    }
}
