/*
 * Answers video stream queries by reading LiveInfoManager's live info list and the live info API.
 * The queries cover uids per mic slot, the first mic's play info, the video app id, lianmaiType
 * and the stream count. Stream count changes are reposted to the EventBus. Once init registers
 * this object with LiveInfoChangeEventHandler and the live info API, each add, remove or update of
 * live infos posts a VideoStreamListSizeChangeEvent. That event carries the API's current video
 * count, not a count derived from the changed lists.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.elraren;

import stream.VideoStreamInfo;

import liveapi.LiveApiHolder;
import playinfo.VideoPlayInfo2;
import app.video.stream.VideoStreamListSizeChangeEvent;

import androidx.annotation.Nullable;

import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoUtils;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import java.util.List;

import tv.athena.live.api.liveinfo.listener.VideoCountChangeListener;
import tv.athena.live.api.util.StringUtils;
import tv.athena.live.streamaudience.model.LiveInfo;

public class VideoElraRenImpl implements VideoCountChangeListener, LiveInfoChangeListener, VideoStreamInfo {
    private static final String TAG = "VideoElraRenImpl";

    private static class InstanceHolder {
        private static final VideoElraRenImpl instance = new VideoElraRenImpl();
    }

    public static VideoElraRenImpl getInstance() {
        return InstanceHolder.instance;
    }

    private VideoElraRenImpl() {

    }

    /**
     * The constructor registers nothing, so no events reach this object until init is called.
     */
    public void init() {
        LiveInfoChangeEventHandler.getInstance().addListener(this);
        LiveApiHolder.INSTANCE.getLiveInfoApi().addVideoCountChangeListener(this);
    }

    @Override
    public void onVideoCountChange(int i) {
    }

    private void notifyVideoCountChange() {
        // The count is re-read from the live info API, so each event carries the full current
        // total whatever the triggering change was.
        final int streamSize = LiveApiHolder.INSTANCE.getLiveInfoApi().getVideoCount();
        Logger.debug(TAG, "vs--notifyVideoStreamListSizeChange, streamSize: %d", streamSize);
        EventBus.getDefault().post(new VideoStreamListSizeChangeEvent(streamSize));
    }

    private void notifyVideoStreamListSizeChange() {
    }


    @Override
    public long getFirstVideoStreamUid() {
        // Mic slot 0 is the first slot; getSecondVideoStreamUid reads slot 1 the same way.
        long uid = LiveInfoManager.getInstance().getUidByMicNo(0);
        Logger.debug(TAG, "getFirstVideoStreamUid: %d", uid);
        return uid;
    }

    @Nullable
    @Override
    public VideoPlayInfo2 getFistMicVideoPlayInfo() {
        // Filters the live infos to mic 0, converts them to play infos and returns the first; the
        // method is marked Nullable for the case where none is found.
        List<LiveInfo> array = LiveInfoUtils.getLiveInfosByMicNo(LiveInfoManager.getInstance().getLiveInfoList(), 0, true);
        List<VideoPlayInfo2> playInfos = LiveInfoUtils.getVideoPlayInfos(array);
        VideoPlayInfo2 first = FP.first(playInfos);
        Logger.debug(TAG, "getFistMicVideoPlayInfo called, detail info, see source code, playInfo: %s", first);
        return first;
    }

    @Override
    public int getLianMaiType() {
        String result = LiveInfoManager.getInstance().getBizInfo(0, "lianmaiType");
        Logger.debug(TAG, "getLianMaiType called: %s", result);
        // -1 is the fallback passed to safeParseInt for a missing or unparsable lianmaiType value.
        return StringUtils.safeParseInt(result, -1);
    }

    @Override
    public long getSecondVideoStreamUid() {
        long uid = LiveInfoManager.getInstance().getUidByMicNo(1);
        Logger.debug(TAG, "getSecondVideoStreamUid: %d", uid);
        return uid;
    }

    @Override
    public long getUidByMicPos(int micNo) {
        long uid = LiveInfoManager.getInstance().getUidByMicNo(micNo);
        Logger.debug(TAG, "getUidByMicPos called with: uid: %d: micPos = [" + micNo + "]", uid);
        return uid;
    }

    @Override
    public int getVideoAppId() {
        // Takes the app id of the first play info across all live infos, not only mic 0, and
        // returns -1 when there is none.
        VideoPlayInfo2 first = FP.first(LiveInfoUtils.getVideoPlayInfos(LiveInfoManager.getInstance().getLiveInfoList()));
        int result = first == null ? -1 : first.appId;
        Logger.debug(TAG, "getVideoAppId called, appId: %d, playInfo: %s", result, first);
        return result;
    }

    @Override
    public int getVideoStreamListSize() {
        final int videoCount = LiveApiHolder.INSTANCE.getLiveInfoApi().getVideoCount();
        Logger.debug(TAG, "getVideoStreamListSize: %d", videoCount);
        return videoCount;
    }

    @Override
    public List<Long> getVideoUids() {
        List<LiveInfo> liveInfos = LiveInfoManager.getInstance().getLiveInfoList();
        List<Long> result = LiveInfoUtils.getVideoUids(liveInfos);
        Logger.debug(TAG, "getVideoUids called: %s", result);
        return result;
    }

    @Override
    public boolean hasVideoStream(long uid) {
        List<LiveInfo> array = LiveInfoUtils.getLiveInfosByUid(LiveInfoManager.getInstance().getLiveInfoList(), uid, true);
        // True when at least one live info for this uid remains after the utility's filter.
        boolean result = !FP.empty(array);
        Logger.debug(TAG, "hasVideoStream called with: uid = [" + uid + "], hasVideoStream: %b", result);
        return result;
    }

    /**
     * All three change callbacks ignore their arguments and only trigger a fresh count broadcast.
     */
    @Override
    public void onAddLiveInfos(List<LiveInfo> list) {
        notifyVideoCountChange();
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> list) {
        notifyVideoCountChange();
    }

    @Override
    public void onUpdateLiveInfos(List<LiveInfo> fromLiveInfos, List<LiveInfo> toLiveInfos) {
        notifyVideoCountChange();
    }
}
