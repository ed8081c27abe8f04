package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive;

/**
 * Whether the channel has video; CHECKING until it is known.
 */
public enum VideoState {
    CHECKING, NO_VIDEO, HAS_VIDEO
}
