/*
 * Clips the image through the view outline rather than by redrawing the bitmap.
 */
package com.yy.mobile.image;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to a circle.
 */
public class CircleCompatV2ImageView extends ImageView {

    public CircleCompatV2ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the whole view, so unequal width and height give an ellipse, not
                // a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this, the outline only shapes the shadow and the image is not clipped.
        setClipToOutline(true);
    }
}
