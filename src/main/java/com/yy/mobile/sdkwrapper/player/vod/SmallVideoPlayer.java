/*
 * A concrete player view that adds nothing to BaseSmallVideoPlayer. Each of its constructors
 * chains to the three-argument one, so every path builds and registers the player through the base
 * constructor.
 */
package com.yy.mobile.sdkwrapper.player.vod;

import android.content.Context;
import android.util.AttributeSet;

public class SmallVideoPlayer extends BaseSmallVideoPlayer {

    private static final String TAG = "SmallVideoPlayer";

    public SmallVideoPlayer(Context context) {
        this(context, null);
    }

    public SmallVideoPlayer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SmallVideoPlayer(Context context, AttributeSet attributeSet, int defStyleAttrs) {
        super(context, attributeSet, defStyleAttrs);
    }


}
