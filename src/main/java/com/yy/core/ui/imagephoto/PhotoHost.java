package com.yy.core.ui.imagephoto;

import android.app.Activity;

/**
 * The screen that takes or picks photos for a picker view: it can be asked for another photo.
 */
public interface PhotoHost {
    Activity getActivity();

    void takePhoto();
}
