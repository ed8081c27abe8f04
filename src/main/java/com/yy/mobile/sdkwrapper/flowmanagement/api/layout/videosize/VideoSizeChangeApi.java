/*
 * Lazily created singleton that implements VideoSizeManager by forwarding each call, unchanged, to
 * the audience video-size handler instance fetched once in the private constructor; the data
 * holder it returns is whatever that handler returns.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize;

import videosize.VideoSizeListener;

import app.videosize.VideoSizeManager;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.VideoSizeDataHolder;

public class VideoSizeChangeApi implements VideoSizeManager {
    private VideoSizeManager impl;

    private VideoSizeChangeApi(){
        impl = AudienceVideoSizeChangeEventHandlerImpl.getInstance();
    }

    public static VideoSizeChangeApi getInstance() {
        return VideoSizeChangeApi.InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, made thread-safe by JVM class
     * initialization, so the delegate is looked up then and never replaced.
     */
    private static class InstanceHolder {
        private static final VideoSizeChangeApi INSTANCE = new VideoSizeChangeApi();
    }

    @Override
    public void addListener(VideoSizeListener listener) {
        impl.addListener(listener);
    }

    @Override
    public void addListener(VideoSizeListener listener, boolean flag) {
        impl.addListener(listener, flag);
    }

    @Override
    public VideoSizeDataHolder getVideoSizeDataHolder() {
        return impl.getVideoSizeDataHolder();
    }

    @Override
    public void removeListener(VideoSizeListener listener) {
        impl.removeListener(listener);
    }

}
