package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive;

/**
 * Whether the channel has audio; CHECKING until it is known.
 */
public enum AudioState {
    CHECKING, NO_AUDIO, HAS_AUDIO
}
