/*
 * Contract for registering play status listeners, at the end or at the head, removing them, and
 * querying recorded per-uid status and whether any stream plays or all are stopped.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

public interface VideoPlayStatusService {
    void addVideoPlayStatusListener(VideoPlayStatusListener listener);

    void addVideoPlayStatusListenerToHead(VideoPlayStatusListener listener);

    VideoPlayStatus getVideoPlayStatus(long uid);

    boolean hasVideoPlaying();

    boolean isAllVideoStop();

    void removeVideoPlayStatusListener(VideoPlayStatusListener listener);
}
