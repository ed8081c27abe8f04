/*
 * Singleton facade implementing VideoDebugInfoManager by forwarding listener registration and
 * video speed updates to the VideoDebugInfoManagerImpl instance fetched once when the facade is
 * first created.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.videoinfo;

import app.video.debugcontrol.VideoDebugInfoManager;
import app.video.debugcontrol.VideoDebugInfoUpdateListener;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;

public class VideoDebugInfoApi implements VideoDebugInfoManager {
    private VideoDebugInfoManagerImpl impl;

    private VideoDebugInfoApi() {
        impl = VideoDebugInfoManagerImpl.getInstance();
    }

    public static VideoDebugInfoApi getInstance() {
        return VideoDebugInfoApi.InstanceHolder.INSTANCE;
    }

    /**
     * Holder class defers construction, and so the delegate lookup, to the first getInstance call,
     * with thread safety from JVM class initialization.
     */
    private static class InstanceHolder {
        private static final VideoDebugInfoApi INSTANCE = new VideoDebugInfoApi();
    }

    @Override
    public void addVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener listener) {
        impl.addVideoDebugInfoUpdateListener(listener);
    }

    @Override
    public void removeVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener listener) {
        impl.removeVideoDebugInfoUpdateListener(listener);
    }

    /**
     * The speed value is passed straight through, with no checks or conversion at this layer.
     */
    @Override
    public void updateVideoSpeed(int speed) {
        impl.updateVideoSpeed(speed);
    }
}
