/*
 * Thin singleton over the SDK's current LiveInfo list: every query reads the list fresh from the
 * viewer component API and hands it to LiveInfoUtils helpers for lookups by mic number or uid and
 * for audio presence. getBizInfo builds a key-value map from video stream business info for one
 * mic. A stream key string is also held and exposed through a getter and setter.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo;

import liveapi.LiveApiHolder;

import androidx.annotation.Nullable;

import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import tv.athena.live.api.liveinfo.LiveInfoListHolder;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;

/**
 * description:流信息管理
 */
public class LiveInfoManager {
    private static final String TAG = "LiveInfoListHolder";

    /**
     * Starts as an empty string; this class only stores and returns it.
     */
    private String mStreamKey = "";

    private static class InstanceHolder {
        private static final LiveInfoManager instance = new LiveInfoManager();
    }

    private LiveInfoManager() {
    }

    public static LiveInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    @NotNull
    private LiveInfoListHolder getLiveInfoListHolder() {
        return LiveApiHolder.INSTANCE.getViewerComponentApi().getLiveInfoListHolder();
    }

    @Nullable
    public String getBizInfo(int micNo, String key) {
        // Every video stream of the mic's live infos feeds one map, so a key present in several
        // streams takes the last stream's value, and lianmaiType, written after extend, overrides
        // an extend entry of that name. The method returns null when the key is absent.
        List<LiveInfo> liveInfos = LiveInfoUtils.getLiveInfosByMicNo(getLiveInfoList(), micNo, true);
        Map<String, String> bizInfoMap = new HashMap<>();
        for (LiveInfo liveInfo : liveInfos) {
            if (liveInfo.hasVideo()) {
                for (StreamInfo streamInfo : liveInfo.streamInfoList) {
                    if (streamInfo.video != null && streamInfo.video.buzInfo != null) {
                        bizInfoMap.putAll(streamInfo.video.buzInfo.extend);
                        bizInfoMap.put("lianmaiType", String.valueOf(streamInfo.video.buzInfo.lianmaiType));
                    }
                }
            }
        }
        String bizInfo = bizInfoMap.get(key);
        Logger.debug("LiveInfoListHolder", "getBizInfoMap called with: key = [" + key + "], micNo: %d value: %s, bizInfoMap: %s", micNo, bizInfo, bizInfoMap);
        return bizInfo;
    }

    public String getStreamKey() {
        return mStreamKey;
    }

    /**
     * Fetched from the SDK holder on each call; nothing is cached here.
     */
    public List<LiveInfo> getLiveInfoList() {
        return getLiveInfoListHolder().getLiveInfoList();
    }

    @Nullable
    public List<LiveInfo> getLiveInfoByUid(long uid) {
        Logger.debug(TAG, "getLiveInfoByUid called with: uid = %d", uid);
        return LiveInfoUtils.getLiveInfosByUid(getLiveInfoList(), uid, false);
    }


    public long getUidByMicNo(int micId) {
        return LiveInfoUtils.getUidByMicNo(LiveInfoManager.getInstance().getLiveInfoList(), micId);
    }

    public boolean hasAudio() {
        boolean hasAudio = LiveInfoUtils.hasAnyAudio(getLiveInfoList());
        Logger.debug(TAG, "hasAudio called: %b", hasAudio);
        return hasAudio;
    }

    public boolean hasLiveInfos() {
        return StringUtils.size(getLiveInfoList()) > 0;
    }

    public void setStreamKey(String streamKey) {
        Logger.debug(TAG, "mStreamKey = %s, streamKey=%s", mStreamKey, streamKey);
        // Assigns only when the two values differ according to ConvertUtils.isEqual.
        if (!ConvertUtils.isEqual(mStreamKey, streamKey)) {
            mStreamKey = streamKey;
        }
    }
}
