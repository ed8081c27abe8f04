package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/**
 * How a video is scaled into its view.
 */
public enum VideoScaleMode {
    ASPECT_FIT, ASPECT_FILL, FILL_PARENT
}
