/*
 * Exposes video stream and mic-seat queries (first and second stream uid, uid per mic position,
 * app id, stream count, uid list, stream presence) through one process-wide instance. The instance
 * is built lazily by a nested holder class and binds its delegate to the VideoElraRenImpl
 * singleton when it is constructed, so both singletons live for the rest of the process.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren;

import stream.VideoStreamInfo;

import playinfo.VideoPlayInfo2;

import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.elraren.VideoElraRenImpl;

import java.util.List;

/**
 * Public facade over VideoElraRenImpl. Each method forwards unchanged, so null results and
 * empty lists come straight from the implementation.
 */
public class VideoElraRenManager implements VideoStreamInfo {

    /**
     * Bound once, when the holder creates the single instance; later calls never look the
     * implementation up again.
     */
    private VideoStreamInfo delegate = VideoElraRenImpl.getInstance();

    private VideoElraRenManager() {

    }

    public static VideoElraRenManager getInstance() {
        // The holder idiom defers construction until the first getInstance call, and JVM class
        // initialization makes that creation happen exactly once even under concurrent first
        // calls.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public long getFirstVideoStreamUid() {
        return delegate.getFirstVideoStreamUid();
    }

    /**
     * The result may be null, so callers must check it before reading play info.
     */
    @Nullable
    @Override
    public VideoPlayInfo2 getFistMicVideoPlayInfo() {
        return delegate.getFistMicVideoPlayInfo();
    }

    @Override
    public int getLianMaiType() {
        return delegate.getLianMaiType();
    }

    @Override
    public long getSecondVideoStreamUid() {
        return delegate.getSecondVideoStreamUid();
    }

    @Override
    public long getUidByMicPos(int micPos) {
        // The mic position goes through unchecked; the implementation decides what an unknown
        // position returns.
        return delegate.getUidByMicPos(micPos);
    }

    @Override
    public int getVideoAppId() {
        return delegate.getVideoAppId();
    }

    @Override
    public int getVideoStreamListSize() {
        return delegate.getVideoStreamListSize();
    }

    @Override
    public List<Long> getVideoUids() {
        return delegate.getVideoUids();
    }

    @Override
    public boolean hasVideoStream(long uid) {
        return delegate.hasVideoStream(uid);
    }

    private static class InstanceHolder {

        private static final VideoElraRenManager INSTANCE = new VideoElraRenManager();

    }
}
