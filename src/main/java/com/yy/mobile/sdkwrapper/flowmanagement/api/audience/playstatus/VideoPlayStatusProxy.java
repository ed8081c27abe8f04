/*
 * Singleton VideoPlayStatusService that forwards listener registration and play-status queries to
 * the VideoPlayStatusEventHandlerImpl instance, bound once when the singleton is first created. It
 * adds no state or logic, so listener order, duplicate handling and status results are whatever
 * the handler gives.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusService;

public class VideoPlayStatusProxy implements VideoPlayStatusService {

    /**
     * Fixed on first use of getInstance and never replaced afterwards.
     */
    private VideoPlayStatusService delegate;

    private VideoPlayStatusProxy() {
        delegate = VideoPlayStatusEventHandlerImpl.getInstance();
    }

    private static class SingletonHolder{
        private static final VideoPlayStatusProxy INSTANCE = new VideoPlayStatusProxy();
    }

    public static VideoPlayStatusProxy getInstance(){
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void addVideoPlayStatusListener(VideoPlayStatusListener listener) {
        delegate.addVideoPlayStatusListener(listener);
    }

    @Override
    public void addVideoPlayStatusListenerToHead(VideoPlayStatusListener listener) {
        delegate.addVideoPlayStatusListenerToHead(listener);
    }

    @Override
    public VideoPlayStatus getVideoPlayStatus(long uid) {
        return delegate.getVideoPlayStatus(uid);
    }

    @Override
    public boolean hasVideoPlaying() {
        return delegate.hasVideoPlaying();
    }

    @Override
    public boolean isAllVideoStop() {
        return delegate.isAllVideoStop();
    }

    @Override
    public void removeVideoPlayStatusListener(VideoPlayStatusListener listener) {
        delegate.removeVideoPlayStatusListener(listener);
    }
}
