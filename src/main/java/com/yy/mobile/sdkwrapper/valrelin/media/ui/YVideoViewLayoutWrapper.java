/*
 * Base class whose three constructors accept Android view arguments but do nothing with them, so
 * the video view, controller and static initialized flag keep their defaults of null and false.
 */
package com.yy.mobile.sdkwrapper.valrelin.media.ui;

import videoview.BaseVideoView;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.mobile.sdkwrapper.valrelin.media.VideoController;

public class YVideoViewLayoutWrapper {
    private static final String TAG = "YVideoViewLayoutWrapper";

    private static boolean initialized = false;
    private BaseVideoView videoView;
    private VideoController controller;


    public YVideoViewLayoutWrapper(Context context) {
    }
    public YVideoViewLayoutWrapper(Context context, AttributeSet attrs) {
    }

    public YVideoViewLayoutWrapper(Context context, AttributeSet attrs, int defStyle) {
    }


}
