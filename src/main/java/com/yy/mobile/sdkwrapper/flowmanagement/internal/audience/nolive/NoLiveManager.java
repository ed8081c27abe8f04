/*
 * Tracks whether the current channel has video and audio and posts HasVideoStreamEvent or
 * NoVideoStreamEvent when the video state flips. init() seeds the video state and registers the
 * singleton as a LiveInfoChangeListener. After that, every live info add, remove or update, plus
 * onNoLiveInfoSetNotify, runs checkNoLive, which counts streams through VideoElraRenManager and
 * re-reads audio through LiveInfoManager. The state fields are three-valued: null means not yet
 * known and is reported as CHECKING by the getters. reset() returns every field to that unknown
 * state.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive;

import playevent.NoVideoStreamEvent;

import channelsession.ChannelSession;

import liveapi.LiveApiHolder;

import com.yy.dreamer.statisticmonitor.StatisticMonitorService;
import com.yy.dreamer.statisticmonitor.biz.completionrate.sampling.RoomVideoLoadedSampling;
import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.util.log.Logger;

import java.util.List;

import javax.annotation.Nullable;

import playevent.HasVideoStreamEvent;

import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * no live manager(no video stream)
 */
public class NoLiveManager implements LiveInfoChangeListener {

    private static final String TAG = "NoLiveManager";


    /**
     * flag, judge current is no live
     */
    @Nullable
    private Boolean mIsCurrentNoVideo;
    /**
     * Holds true when there is no audio. It stays null from construction or reset() until the next
     * checkNoLive, because init() seeds only the video flag.
     */
    private Boolean mIsCurrentNoAudio;
    /**
     * 是否第一个视频流
     */
    private boolean mHasNotifyFistHasVideo = false;


    /**
     * The only instance is the one NoLiveManagerHolder creates.
     */
    private NoLiveManager() {

    }


    /**
     * Runs on every live info add, remove or update. A HasVideoStreamEvent is posted only for the
     * first stream after a no-video state, while audio is re-read every time.
     */
    private void checkNoLive() {
        // The count comes from VideoElraRenManager, while init() seeds from the LiveInfo API's
        // video count, so the two sources can disagree for a moment.
        final int streamCount = VideoElraRenManager.getInstance().getVideoStreamListSize();
        Logger.df(TAG, "checkNoLive called， streamCount: %d, isCurrentNoVideo: %b, mHasNotifyFistHasVideo: %b",
            streamCount, mIsCurrentNoVideo, mHasNotifyFistHasVideo);

        if (streamCount > 0) {
            // Stops every later live info change from reposting HasVideoStreamEvent while streams
            // stay above zero.
            if (!mHasNotifyFistHasVideo) {
                notifyHasVideoStream();

                updateHasNotifyFistHasVideo(true);
            }
        } else {
            notifyNoVideoStream();
        }
        // Audio is refreshed on every check in either branch; the stored value is inverted because
        // the field records absence.
        updateIsCurrentNoAudio(!LiveInfoManager.getInstance().hasAudio());
    }


    public static NoLiveManager getInstance() {
        return NoLiveManagerHolder.instance;
    }

    /**
     * A null value counts as no audio here, unlike getAudioState, which reports CHECKING for it.
     */
    private boolean isCurrentNoAudio() {
        return mIsCurrentNoAudio == null ? true : mIsCurrentNoAudio;
    }

    /**
     * A null value counts as no video here, so isCurrentNoLive is true before the first check.
     */
    private boolean isCurrentNoVideo() {
        return mIsCurrentNoVideo == null ? true : mIsCurrentNoVideo;
    }


    private void notifyHasVideoStream() {
        Logger.d(TAG, "notifyHasVideoStream called======== lic==");

        // The flag is set before the post, so getVideoState already returns HAS_VIDEO when the
        // event goes out.
        updateIsCurrentNoVideo(false);

        EventBus.getDefault().post(new HasVideoStreamEvent());
    }


    private void notifyNoVideoStream() {
        FlowChannelState channelState = FlowChannelStatusObservable.getInstance().getState();
        // No NoVideoStreamEvent while leaving or after leaving, so teardown does not look like the stream
        // ending.
        if (channelState == FlowChannelState.LEAVING || channelState == FlowChannelState.LEAVED) {
            Logger.df(TAG, "ignore notifyNoVideoStream, channel state is : %s", channelState);
            return;
        }

        // Only a known no-video state skips. Null (unknown) and false both go on to post
        // NoVideoStreamEvent.
        if (mIsCurrentNoVideo == Boolean.TRUE) {
            Logger.d(TAG, "ignore notifyNoVideoStream, current is no live");
            return;
        }
        Logger.d(TAG, "======notifyNoVideoStream called======");

        // If init() already stored true, for example after joining with zero videos, the check
        // above returns first and no NoVideoStreamEvent is posted for that first empty count.
        updateIsCurrentNoVideo(true);

        // Clearing the flag lets the next stream arrival post HasVideoStreamEvent again.
        updateHasNotifyFistHasVideo(false);
        EventBus.getDefault().post(new NoVideoStreamEvent());

        // Each posted NoVideoStreamEvent is also recorded as an event on the
        // RoomVideoLoadedSampling sampler.
        StatisticMonitorService.INSTANCE.get(RoomVideoLoadedSampling.class).addEvent("event3");
    }

    private void updateHasNotifyFistHasVideo(boolean update) {
        Logger.df(TAG, "updateHasNotifyFistHasVideo called with: from: %b, to: %b",
                mHasNotifyFistHasVideo, update);
        mHasNotifyFistHasVideo = update;
    }

    private void updateIsCurrentNoAudio(Boolean update) {
        Logger.df(TAG, "updateIsCurrentNoAudio from %s to %s", mIsCurrentNoAudio, update);
        mIsCurrentNoAudio = update;
    }

    private void updateIsCurrentNoVideo(Boolean update) {
        Logger.df(TAG, "updateIsCurrentNoVideo from %s to %s", mIsCurrentNoVideo, update);
        mIsCurrentNoVideo = update;
    }

    /**
     * Maps the nullable no-audio flag to three states: null gives CHECKING, true gives NO_AUDIO
     * and false gives HAS_AUDIO.
     */
    public AudioState getAudioState() {
        AudioState state;
        if (mIsCurrentNoAudio == null) {
            state = AudioState.CHECKING;
        } else if (mIsCurrentNoAudio) {
            // 无语音
            state = AudioState.NO_AUDIO;
        } else {
            // 有语音
            state = AudioState.HAS_AUDIO;
        }

        Logger.df(TAG, "getAudioState called: %s", state);
        return state;
    }

    /**
     * Same three-way mapping as getAudioState, applied to the no-video flag.
     */
    public VideoState getVideoState() {
        VideoState state;
        if (mIsCurrentNoVideo == null) {
            state = VideoState.CHECKING;
        } else if (mIsCurrentNoVideo) {
            // 无视频
            state = VideoState.NO_VIDEO;
        } else {
            // 有视频
            state = VideoState.HAS_VIDEO;
        }

        Logger.df(TAG, "getVideoState called: %s", state);
        return state;
    }

    /**
     * Seeds the video state and registers for changes. A positive join time with a video count of
     * 0 stores true, and a count of 3 stores false. A join time of 0 or less stores null, which
     * reads as CHECKING.
     */
    public void init() {
        Logger.d(TAG, "init called");

        Boolean isNoVideo = null;
        final long joinTime = ChannelSession.instance.getJoinTime();
        if (joinTime > 0) {
            isNoVideo = LiveApiHolder.instance.getLiveInfoApi().getVideoCount() == 0;
            Logger.d(TAG, "min lib join channel, no video");
        }

        updateIsCurrentNoVideo(isNoVideo);

        // must add listener to event handler
        LiveInfoChangeEventHandler.getInstance().addListener(this);

    }

    /**
     * 当前是否没有视频直播，仅是否有视频
     * @return true 无视频直播
     */
    public boolean isCurrentNoLive() {
        return isCurrentNoVideo();
    }


    /**
     * Both flags null also gives true, because each private getter treats unknown as absent.
     */
    public boolean isNoVideoAndAudio() {
        return isCurrentNoVideo() && isCurrentNoAudio();
    }


    /**
     * None of the three listener callbacks reads its lists; each one recomputes from the current
     * stream count.
     */
    @Override
    public void onAddLiveInfos(List<LiveInfo> liveInfos) {
        checkNoLive();
    }

    /**
     * This is not a listener override; it lets other code force the same recheck when there is no
     * live info to report.
     */
    public void onNoLiveInfoSetNotify() {
        Logger.d(TAG, "onNoLiveInfoSetNotify called");
        checkNoLive();
    }




    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
        checkNoLive();
    }

    @Override
    public void onUpdateLiveInfos(List<LiveInfo> oldLiveInfos,List<LiveInfo> newLiveInfos) {
        checkNoLive();
    }


    /**
     * Restores the unknown state and clears the first-video flag, so the next stream after a reset
     * posts HasVideoStreamEvent again. The listener registration made in init() is left in place.
     */
    public void reset() {
        Logger.d(TAG, "reset called");
        updateIsCurrentNoVideo(null);
        updateIsCurrentNoAudio(null);
        // The flag is written directly, so this change skips the update log.
        mHasNotifyFistHasVideo = false;
    }



    /**
     * The holder class creates the singleton on the first getInstance call.
     */
    private static class NoLiveManagerHolder {
        private static final NoLiveManager instance = new NoLiveManager();
    }



}
