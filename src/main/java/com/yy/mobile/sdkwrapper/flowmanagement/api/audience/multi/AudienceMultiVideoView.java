/*
 * Android FrameLayout that can sit in layouts as a MultiVideoView while all video work is done
 * elsewhere. Each of the three constructors, including the two-argument one used when a layout is
 * inflated, creates an AudienceMultiVideoViewImpl and passes it this view. Every MultiVideoView
 * method is forwarded to that object with its arguments unchanged and its result returned as is.
 * The view itself keeps no other state, so setup order, layout updates and release are whatever
 * the implementation requires.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.multi;

import multivideo.MultiVideoView;
import multivideo.ObnoZo;

import app.video.stats.VideoRect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.multi.AudienceMultiVideoViewImpl;

import java.util.List;

public class AudienceMultiVideoView extends FrameLayout implements MultiVideoView {

    /**
     * Assigned in every constructor, so it is non-null once construction finishes.
     */
    private MultiVideoView impl;

    public AudienceMultiVideoView(@NonNull Context context) {
        super(context);
        initImpl(context);
    }

    public AudienceMultiVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initImpl(context);

    }

    public AudienceMultiVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImpl(context);
    }

    private void initImpl(Context context){
        // The implementation is given this view, not the context, so it works against this layout
        // instance.
        impl = new AudienceMultiVideoViewImpl(this);
    }

    @Override
    public Bitmap getVideoScreenshot() {
        return impl.getVideoScreenshot();
    }

    @Override
    public void initVideoView(Context context, VideoRect[] videoRects) {
        impl.initVideoView(context, videoRects);
    }

    @Override
    public void initVideoView(Context context, VideoRect[] videoRects, VideoRect bgVideoRect, Bitmap background) {
        impl.initVideoView(context, videoRects, bgVideoRect, background);
    }

    @Override
    public void release(boolean releaseResource) {
        impl.release(releaseResource);
    }

    @Override
    public void setUpdateVideoSeatCallback(ObnoZo updateVideoSeatCallback) {
        impl.setUpdateVideoSeatCallback(updateVideoSeatCallback);
    }

    @Override
    public void setVideoEnable(boolean enable) {
        impl.setVideoEnable(enable);
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        impl.setZOrderMediaOverlay(isMediaOverlay);
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
        impl.setZOrderOnTop(onTop);
    }

    @Override
    public void stop() {
        impl.stop();
    }

    @Override
    public void stopVideoByUid(long l) {
        // Stops by the same long id that updateVideoIndex calls uid; stopVideoByVideoIndex stops
        // by slot instead.
        impl.stopVideoByUid(l);
    }

    @Override
    public void stopVideoByVideoIndex(int videoIndex) {
        impl.stopVideoByVideoIndex(videoIndex);
    }

    @Override
    public void updateBackground(Bitmap bitmap) {
        impl.updateBackground(bitmap);
    }

    @Override
    public void updateMultiVideoLayout(VideoRect[] videoRects, @Nullable VideoRect bgVideoRect, @Nullable Bitmap bitmap) {
        impl.updateMultiVideoLayout(videoRects, bgVideoRect, bitmap);
    }

    @Override
    public void updateVideoIndex(long uid, int videoIndex) {
        impl.updateVideoIndex(uid, videoIndex);
    }

    @Override
    public void updateVideoPositions(List<Pair<Long, Integer>> list) {
        impl.updateVideoPositions(list);
    }
}
