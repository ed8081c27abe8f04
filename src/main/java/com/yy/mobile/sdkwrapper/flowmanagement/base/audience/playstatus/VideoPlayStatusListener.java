/*
 * Callback interface told of each per-stream play status change, with the stream's play info and
 * new status.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

import playinfo.VideoPlayInfo2;

public interface VideoPlayStatusListener {
    void onPlayStatusChanged(VideoPlayInfo2 videoPlayInfo2, VideoPlayStatus playStatus);
}
