/*
 * Connects an audience multi-seat video view to a multi-player API obtained from
 * MultiLivePlayerHolder. initVideoView turns the VideoRect layout into VideoLocation values,
 * creates and initializes the player, and starts listening for channel state. Calls to play, stop,
 * lay out or capture seats are forwarded to the player, or logged and ignored while no player
 * exists. The player is released by release(boolean), or by a channel change to LEAVED when the
 * media-trans SDK is installed; either path clears the init flag so initVideoView can run again.
 * The play-status listener registered in the constructor controls keep-screen-on and is removed
 * only by release(boolean).
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.multi;

import logging.DebugLog;
import app.live.init.LiveKitInitializer;
import playinfo.VideoPlayInfo2;
import app.video.stats.VideoRect;
import multivideo.MultiVideoView;
import multivideo.ObnoZo;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;
import com.yy.mobile.util.log.Logger;

import java.util.List;

import tv.athena.live.api.entity.VideoLocation;
import tv.athena.live.api.player.IViewerMultiPlayerApi;
import tv.athena.live.api.player.callback.UpdateVideoSeatCallback;

public class AudienceMultiVideoViewImpl implements MultiVideoView, StateListener, VideoPlayStatusListener {

    private static final String TAG = "AudienceMultiVideoView";

    /**
     * Null before initVideoView and after innerRelease; each forwarding method checks it and
     * otherwise only logs.
     */
    private IViewerMultiPlayerApi mMultiLivePlayer;
    private ViewGroup mVideoContainer;
    /**
     * Blocks a second initVideoView until innerRelease clears it, so release or a channel leave
     * must come first.
     */
    private boolean mHasInited = false;
    /**
     * Kept even while the player is null so setPlayerSeatCallback can attach it once a player
     * exists; innerRelease does not clear it.
     */
    private ObnoZo mUpdateVideoSeatCallback;

    public AudienceMultiVideoViewImpl(ViewGroup root) {
        Logger.info(TAG, "AudienceMultiVideoViewImpl constructor, this: %s", this);
        mVideoContainer = root;
        // Stays registered across channel leaves; only release(boolean) removes it.
        VideoPlayStatusProxy.getInstance().addVideoPlayStatusListener(this);
    }

    @Override
    public void updateVideoIndex(long uid, int videoIndex) {
        if (mMultiLivePlayer == null) {
            Logger.error(TAG, "updateVideoIndex, uid: %d, index: %d, live player is null, bug!!!", uid, videoIndex);
            return;
        }
        // A uid of zero or less means clearing the seat, e.g. updateVideoIndex(-1, 2) stops
        // position 2 instead of playing a uid there.
        if (uid <= 0L) {
            Logger.info(TAG, "updateVideoIndex called, invalid uid, call removeLiveInfo by seat, uid: %d, index: %d", uid, videoIndex);
            mMultiLivePlayer.stopVideoByPosition(videoIndex);
        } else {
            Logger.debug(TAG, "updateVideoIndex called with: uid = [" + uid + "], index = [" + videoIndex + "]");
            mMultiLivePlayer.playVideo(videoIndex, uid);
        }
    }

    @Override
    public void updateVideoPositions(List<Pair<Long, Integer>> positions) {
        if (mMultiLivePlayer == null) {
            Logger.error(TAG, "updateVideoPositions, positions: %s, live player is null, bug!!!", positions);
            return;
        }
        Logger.info(TAG, "updateVideoPositions: positions:%s", positions);
        // The list goes to the player unchanged; no check of uids or positions happens here.
        mMultiLivePlayer.batchUpdateSeat(positions);
    }

    @Override
    public void stopVideoByUid(long uid) {
        if (mMultiLivePlayer != null) {
            // With no seat callback this is -1, and -1 then reaches stopVideoByPosition unchanged.
            int videoIndex = getSeatByUid(uid);
            Logger.info(TAG, "stopVideoByUid called with: uid: %d, seat: %d", uid, videoIndex);
            // Reuses the -1 uid case of updateVideoIndex, so both stop methods share one stop
            // path.
            updateVideoIndex(-1L, videoIndex);
        } else {
            Logger.debug(TAG, "stopVideoByUid do nothing, player is null. uid = [" + uid + "]");
        }
    }

    @Override
    public void stopVideoByVideoIndex(int videoIndex) {
        if (mMultiLivePlayer != null) {
            Logger.info(TAG, "stopVideoByVideoIndex called with: videoIndex: %d", videoIndex);
            updateVideoIndex(-1L, videoIndex);
        } else {
            Logger.debug(TAG, "stopVideoByVideoIndex do nothing, player is null. videoIndex = [" + videoIndex + "]");
        }
    }

    @Override
    public Bitmap getVideoScreenshot() {
        Bitmap screenshot = null;
        if (mMultiLivePlayer != null) {
            screenshot = mMultiLivePlayer.getVideoScreenshot();
        }
        Logger.info(TAG, "getVideoScreenshot called: %s", screenshot);
        return screenshot;
    }

    @Override
    public void initVideoView(Context context, VideoRect[] videoRects) {
        // A null background becomes a location with index -1 and zero size, and no default bitmap
        // is passed.
        initVideoView(context, videoRects, null, null);
    }

    @Override
    public void initVideoView(Context context, VideoRect[] videoRects, VideoRect background, Bitmap defaultBitmap) {
        // Checked before the init flag, so a null array throws even when the view is already
        // initialized.
        if (videoRects == null) {
            throw new IllegalArgumentException("videoRects required non null");
        }
        if (mHasInited) {
            DebugLog.log(TAG, "call release before call initVideoView");
            return;
        }
        mHasInited = true;
        initPlayer(videoRects, background, defaultBitmap);
        // Added only after the player exists, so a later LEAVED change always has a player for
        // innerRelease to release.
        FlowChannelStatusObservable.getInstance().addListener(this);
    }

    private void initPlayer(VideoRect[] videoRects, VideoRect background, Bitmap defaultBitmap) {
        VideoLocation[] videoLocations = convertVideoRectToVideoLocation(videoRects);
        VideoLocation backgroundVideoLocation = videoRectToVideoLocation(background);
        mMultiLivePlayer = MultiLivePlayerHolder.INSTANCE.getOrCreateApi();
        mMultiLivePlayer.initVideoView(mVideoContainer, videoLocations, backgroundVideoLocation, defaultBitmap);
        // Attaches a seat callback set earlier through setUpdateVideoSeatCallback while the player
        // was still null.
        setPlayerSeatCallback();
    }

    @Override
    public void onChange(String tag) {
        FlowChannelState state = FlowChannelStatusObservable.getInstance().getState();
        // Only LEAVED triggers anything; every other channel state is ignored.
        if (state == FlowChannelState.LEAVED) {
            onLeaveChannel(tag);
        }
    }

    @Override
    public void onPlayStatusChanged(VideoPlayInfo2 videoPlayInfo, VideoPlayStatus videoPlayStatus) {
        // Keep-screen-on follows whether the proxy reports any video playing, not only this view's
        // seats.
        boolean hasAnyTypeStartPlay = VideoPlayStatusProxy.getInstance().hasVideoPlaying();
        mVideoContainer.setKeepScreenOn(hasAnyTypeStartPlay);
    }

    @Override
    public void release(boolean isAudioMix) {
        Logger.info(TAG, "release, needAudio: %b", isAudioMix);
        // Releases the player first, then drops the play-status listener, which innerRelease alone
        // leaves in place.
        innerRelease(isAudioMix);
        VideoPlayStatusProxy.getInstance().removeVideoPlayStatusListener(this);
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
        Logger.debug(TAG, "setZOrderOnTop called with: onTop = [" + onTop + "]");
        if (mMultiLivePlayer != null) {
            mMultiLivePlayer.setZOrderOnTop(onTop);
        } else {
            Logger.debug(TAG, "setZOrderOnTop: null mLivePlayer");
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        Logger.debug(TAG, "setZOrderMediaOverlay called with: isMediaOverlay = [" + isMediaOverlay + "]");
        if (mMultiLivePlayer != null) {
            mMultiLivePlayer.setZOrderMediaOverlay(isMediaOverlay);
        } else {
            Logger.debug(TAG, "setZOrderMediaOverlay: null mLivePlayer");
        }
    }

    @Override
    public void updateMultiVideoLayout(VideoRect[] videoRects, @Nullable VideoRect background, @Nullable Bitmap defaultBitmap) {
        if (mMultiLivePlayer == null) {
            Logger.warn(TAG, "updateMultiVideoLayout: null mMultiLivePlayer");
            return;
        }
        VideoLocation[] videoLocations = convertVideoRectToVideoLocation(videoRects);
        VideoLocation backgroundVideoLocation = videoRectToVideoLocation(background);
        mMultiLivePlayer.updateMultiVideoLayout(videoLocations, backgroundVideoLocation, defaultBitmap);
    }

    @Override
    public void updateBackground(Bitmap defaultBitmap) {
        if (mMultiLivePlayer == null) {
            Logger.warn(TAG, "setBackground: null mMultiLivePlayer");
            return;
        }
        mMultiLivePlayer.updateBackground(defaultBitmap);
    }

    @Override
    public void setUpdateVideoSeatCallback(ObnoZo obnoZo) {
        // Stored before registering, so the wrapper installed on the player reads this new value.
        mUpdateVideoSeatCallback = obnoZo;
        setPlayerSeatCallback();
    }

    @Override
    public void setVideoEnable(boolean enable) {
        if (mMultiLivePlayer != null) {
            Logger.debug(TAG, "setVideoEnable called with: enable = [" + enable + "]");
            mMultiLivePlayer.setVideoEnable(enable);
        } else {
            Logger.debug(TAG, "setVideoEnable called with: enable = [" + enable + "], player is null, ignore");
        }
    }

    @Override
    public void stop() {
        Logger.debug(TAG, "stop called");
        innerStopPlay();
    }

    private void onLeaveChannel(String tag) {
        Logger.debug(TAG, "onLeaveChannel called with: tag = [" + tag + "]");
        // Without the media-trans SDK, leaving the channel keeps the player until release(boolean)
        // is called.
        if (LiveKitInitializer.isMediaTransSdkInstalled()) {
            innerRelease(false);
        }
    }

    private void setPlayerSeatCallback() {
        if (mMultiLivePlayer == null || mUpdateVideoSeatCallback == null) {
            return;
        }
        // The wrapper reads the field on every call instead of capturing it, so replacing the
        // callback later needs no new registration; it answers -1 while the field is null.
        mMultiLivePlayer.setUpdateSeatCallback(new UpdateVideoSeatCallback() {
            @Override
            public int getSeatByUid(long uid) {
                if (mUpdateVideoSeatCallback != null) {
                    return mUpdateVideoSeatCallback.getSeatByUid(uid);
                }
                Logger.warn(TAG, "getSeatByUid, mUpdateVideoSeatCallback is null, return -1 ");
                return -1;
            }
        });
    }

    /**
     * Same lookup as the player-side wrapper, used here by stopVideoByUid to turn a uid into a
     * seat.
     */
    private int getSeatByUid(long uid) {
        if (mUpdateVideoSeatCallback == null) {
            Logger.info(TAG, "getSeatByUid uid: %d, callback is null, return -1", uid);
            return -1;
        }
        int seat = mUpdateVideoSeatCallback.getSeatByUid(uid);
        Logger.info(TAG, "getSeatByUid uid: %d, seat: %d", uid, seat);
        return seat;
    }

    private void innerStopPlay() {
        Logger.debug(TAG, "innerStopPlay called");
        if (mMultiLivePlayer != null) {
            mMultiLivePlayer.setVideoEnable(false);
        }
    }

    private void innerRelease(boolean isAudioMix) {
        Logger.info(TAG, "innerRelease called, needAudio: %b", isAudioMix);
        // Unregistering first keeps later channel changes from starting a second release of this
        // view.
        FlowChannelStatusObservable.getInstance().removeListener(this);
        mHasInited = false;
        innerStopPlay();
        if (mMultiLivePlayer != null) {
            // Detached before release so the player no longer calls back into this view.
            mMultiLivePlayer.setUpdateSeatCallback(null);
            mMultiLivePlayer.release(isAudioMix);
            // Clearing the reference turns later forwarding calls into no-ops and lets
            // initVideoView obtain a player again.
            mMultiLivePlayer = null;
        }
    }

    /**
     * A null rect maps to index -1 with zero position and size.
     */
    private VideoLocation videoRectToVideoLocation(VideoRect videoRect) {
        if (videoRect == null) {
            return new VideoLocation(-1, 0, 0, 0, 0);
        }
        return new VideoLocation(videoRect.index, videoRect.left, videoRect.top, videoRect.width, videoRect.height);
    }

    private VideoLocation[] convertVideoRectToVideoLocation(VideoRect[] videoRects) {
        // A null array yields an empty array, not null, so the player always gets an array.
        if (videoRects == null) {
            return new VideoLocation[0];
        }
        int length = videoRects.length;
        VideoLocation[] videoLocations = new VideoLocation[length];

        for (int i = 0; i < length; i++) {
            videoLocations[i] = videoRectToVideoLocation(videoRects[i]);
        }
        return videoLocations;
    }
}
