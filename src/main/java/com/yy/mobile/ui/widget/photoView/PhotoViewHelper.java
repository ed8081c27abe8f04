package com.yy.mobile.ui.widget.photoView;

import android.view.View;

/**
 * Callbacks of PhotoView.
 */
public class PhotoViewHelper {

    /** A single tap on the photo, at x and y as fractions of the view's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
