/*
 * Keeps an insertion-ordered set of the VideoPlayInfo2 objects reported for the current channel,
 * driven by play-status updates arriving through updatePlayInfo. LOADING and PLAYING move an entry
 * to the end of the set, STOP removes it, and reset empties it. The single instance from
 * getInstance is shared, so every caller works on the same set. Readers get a snapshot list from
 * getPlayInfos rather than the set itself.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.playstatus;

import playinfo.VideoPlayInfo2;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 保存当前通道内所有的视频播放相关的信息对象
 */
public class VideoPlayInfoListHolder {

    private static final String TAG = "VideoPlayInfoListHolder";

    /**
     * LinkedHashSet keeps entries in the order they were last added. Membership follows
     * VideoPlayInfo2's equals and hashCode, so an equal object counts as the same entry.
     */
    private Set<VideoPlayInfo2> playInfos = new LinkedHashSet<>();

    private VideoPlayInfoListHolder() {
    }

    public static VideoPlayInfoListHolder getInstance() {
        return VideoPlayInfoListHolder.SingletonHolder.INSTANCE;
    }

    private void onVideoLoading(VideoPlayInfo2 playInfo) {
        String before = playInfos.toString();
        Logger.info(TAG, "onVideoLoading called with: playInfo = [" + playInfo + "]" + ", before set: %s", before);
        // Removing before adding moves an equal existing entry to the end and swaps in the new
        // object. A plain add would keep the old object in its old position.
        playInfos.remove(playInfo);
        playInfos.add(playInfo);
        Logger.info(TAG, "onVideoLoading called with: playInfo = [" + playInfo + "]" + ", after set: %s", playInfos);
    }

    private void onVideoPlaying(VideoPlayInfo2 playInfo) {
        String before = playInfos.toString();
        Logger.info(TAG, "onVideoPlaying called with: playInfo = [" + playInfo + "]" + ", before set: %s", before);
        playInfos.remove(playInfo);
        playInfos.add(playInfo);
        Logger.info(TAG, "onVideoPlaying called with: playInfo = [" + playInfo + "]" + ", after set: %s", playInfos);
    }

    private void onVideoStop(VideoPlayInfo2 playInfo) {
        String before = playInfos.toString();
        Logger.info(TAG, "onVideoStop called with: playInfo = [" + playInfo + "]" + ", before set: %s", before);
        playInfos.remove(playInfo);
        Logger.info(TAG, "onVideoStop called with: playInfo = [" + playInfo + "]" + ", after set: %s", playInfos);
    }

    public List<VideoPlayInfo2> getPlayInfos() {
        // Builds a new ArrayList in set order, so callers cannot change the set through it, and
        // later updates do not show up in a list already returned.
        return new ArrayList<>(playInfos);
    }

    public void reset() {
        Logger.info(TAG, "reset called, playInfos: %s", playInfos);
        playInfos.clear();
    }

    public void updatePlayInfo(VideoPlayStatus playStatus, VideoPlayInfo2 playInfo) {
        Logger.debug(TAG, "updatePlayInfo called with: playStatus = [" + playStatus + "], playInfo = [" + playInfo + "]");
        switch (playStatus) {
            case STOP:
                onVideoStop(playInfo);
                break;
            case PLAYING:
                onVideoPlaying(playInfo);
                break;
            case LOADING:
                onVideoLoading(playInfo);
                break;
            // Any status other than STOP, PLAYING or LOADING leaves the set unchanged.
            default:
                break;
        }
    }

    private static class SingletonHolder {
        private static final VideoPlayInfoListHolder INSTANCE = new VideoPlayInfoListHolder();
    }
}
