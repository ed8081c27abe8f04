/*
 * A FrameLayout that adds a full-size inner container, has AudienceVideoViewFactory build an
 * AudienceVideoView2 player on it, and forwards every AudienceVideoView2 call to that player. All
 * three constructors run initView, so the player exists before any forwarded call.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import audience.view.AudienceVideoView2;

import factory.AudienceVideoViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.AnimationHandler;
import com.yy.mobile.util.log.Logger;

import tv.athena.live.api.videoid.AbsVideoId;

public class AudienceVideoView extends FrameLayout implements AudienceVideoView2 {

    private static final String TAG = "AudienceVideoView";

    /**
     * The only child added here; the factory receives it and the player draws into it.
     */
    private ViewGroup videoContainer;

    /**
     * Set once in initView; every interface method delegates to it without null checks.
     */
    private AudienceVideoView2 player;

    public AudienceVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AudienceVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudienceVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The container is added as a MATCH_PARENT child before the factory runs, so the player gets a
     * container already sized to this view.
     */
    private void initView(Context context) {
        videoContainer = new FrameLayout(context);
        addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player = AudienceVideoViewFactory.create(videoContainer);
        Logger.info(TAG, "video container index: " + indexOfChild(videoContainer));
        // 自身和子 view 都不获取焦点
        setFocusable(false);
        // Blocking descendants also covers any render view the player later inserts into the
        // container.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void bindPlayerId(String playerId) {
        player.bindPlayerId(playerId);
    }

    @Override
    public AnimationHandler getAnimationHandler() {
        return player.getAnimationHandler();
    }

    @Nullable
    @Override
    public View getRenderView() {
        return player.getRenderView();
    }

    @Override
    public void init() {
        player.init();
    }

    /**
     * Attach and detach only log; playback is not started or stopped here, so callers must call
     * start, stop and release themselves.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug(TAG, "onAttachToWindow, videoContainer: %s, this: %s", videoContainer, hashCode());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug(TAG, "onDetachedFromWindow, videoContainer: %s, this: %s", videoContainer, hashCode());
    }

    /**
     * Delegates only; the player and container stay referenced, so this view is not reset for
     * reuse here.
     */
    @Override
    public void release() {
        player.release();
    }

    @Override
    public void resetVideoAnimation() {
        player.resetVideoAnimation();
    }

    @Override
    public void setAudioEnable(boolean z) {
        player.setAudioEnable(z);
    }

    @Override
    public void setScaleMode(VideoScaleMode videoScaleMode) {
        player.setScaleMode(videoScaleMode);
    }

    @Override
    public void setVideoEnable(boolean z) {
        player.setVideoEnable(z);
    }

    @Override
    public void setZOrderMediaOverlay(boolean z) {
        player.setZOrderMediaOverlay(z);
    }

    @Override
    public void setZOrderOnTop(boolean z) {
        player.setZOrderOnTop(z);
    }

    @Override
    public void start(AbsVideoId absVideoId) {
        player.start(absVideoId);
    }

    @Override
    public void startVideoAnimation(float widthPercent, float heightPercent, long delayDruType, long durationType) {
        player.startVideoAnimation(widthPercent, heightPercent, delayDruType, durationType);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void stopVideo(boolean z) {
        player.stopVideo(z);
    }

}
