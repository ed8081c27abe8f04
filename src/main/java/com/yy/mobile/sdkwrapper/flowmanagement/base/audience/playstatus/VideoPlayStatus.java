package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

/**
 * Play status of one audience video.
 */
public enum VideoPlayStatus {
    PLAYING, STOP, LOADING
}
