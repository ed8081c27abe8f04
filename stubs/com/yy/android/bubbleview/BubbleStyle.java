// Stand-in for the bubble view library (outside code, not served): a view drawn as a bubble with an arrow.
package com.yy.android.bubbleview;

public interface BubbleStyle {
    /** Where the arrow sits along the bubble's edge. */
    enum ArrowPosPolicy {
        TargetCenter, SelfCenter, SelfBegin, SelfEnd
    }

    void setArrowPosPolicy(ArrowPosPolicy policy);

    ArrowPosPolicy getArrowPosPolicy();

    void setArrowPosDelta(float delta);

    float getArrowPosDelta();
}
