// Stand-in for the bubble view library (outside code, not served): where a bubble goes relative to its target.
package com.yy.android.bubbleview;

public class RelativePos {
    /** Horizontal: 0 centred on the target, 1 left of it, 2 right of it, 3 start-aligned, 4 end-aligned. */
    public final int horizontal;
    /** Vertical: 0 centred on the target, 1 below it, 2 above it. */
    public final int vertical;

    public RelativePos(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
