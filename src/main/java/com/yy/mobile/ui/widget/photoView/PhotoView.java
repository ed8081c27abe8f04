/*
 * Zooms by scaling the whole view, driven by a GestureDetector that sees each touch first. Medium
 * and maximum scales can change at any time and apply from the next double tap.
 */
package com.yy.mobile.ui.widget.photoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: a double tap steps the scale from 1 to the medium and then the maximum
 * scale and back to 1; a single tap is reported to the tap listener.
 */
public class PhotoView extends AppCompatImageView {
    private float scale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private PhotoViewHelper.OnPhotoTapListener tapListener;
    private final GestureDetector detector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the gesture on down keeps the rest of the stream coming; without it no
                // tap would be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    // A tap at (150, 50) on a 300 by 100 view reports 0.5 and 0.5.
                    tapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Chosen by comparison: with 1.75 and 3, scale 1 goes to 1.75, 2 jumps to 3, and 3
                // returns to 1.
                setScale(scale < mediumScale ? mediumScale : scale < maximumScale ? maximumScale : 1f);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The platform handling runs only for events the detector does not consume.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void setScale(float value) {
        scale = value;
        // Scaling the view itself enlarges it about its pivot, by default its centre.
        setScaleX(value);
        setScaleY(value);
    }

    public float getScale() {
        return scale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public void setMediumScale(float value) {
        mediumScale = value;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float value) {
        maximumScale = value;
    }

    public void setOnPhotoTapListener(PhotoViewHelper.OnPhotoTapListener listener) {
        tapListener = listener;
    }
}
