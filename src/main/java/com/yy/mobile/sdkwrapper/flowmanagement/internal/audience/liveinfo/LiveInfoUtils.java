/*
 * Answers lookups over LiveInfo collections by mic number or uid, and turns entries that have
 * video into VideoPlayInfo2 records or uid lists. Every lookup branches on isMix. A mix entry is
 * matched through the MixVideoLayout.Params found in each stream's video.dalteZo, where each
 * params entry carries its own mic, uid, w and h. A non-mix entry is matched through its own micNo
 * and uid. getClientType merges the buzInfo extend maps of an entry's streams and is called again
 * for each play info produced. All methods are static, keep no state, and read each entry's
 * streamInfoList without locking.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import playinfo.VideoPlayInfo2;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.MixVideoLayout;
import tv.athena.live.streamaudience.model.StreamInfo;
import tv.athena.live.streamaudience.model.VideoInfo;

/**
 * Lookups over live infos by mic number or uid. Mix entries are matched through the dalteZo
 * params of their streams; other entries are matched through their own micNo/uid.
 */
public class LiveInfoUtils {
    private static final String TAG = "LiveInfoUtils";

    /**
     * A non-mix entry matches only when its micNo equals targetMicNo; a mix entry matches when any
     * layout params in any of its streams names that mic. Streams without video, dalteZo or params
     * are skipped, so a mix entry with none of them returns false. liveInfo is dereferenced at
     * once, so it must not be null.
     */
    public static boolean hasMicNo(LiveInfo liveInfo, int targetMicNo) {
        if (!liveInfo.isMix) {
            return liveInfo.micNo == targetMicNo;
        }
        // Iterating a CopyOnWriteArrayList walks the array as it was when the loop began, so
        // concurrent edits to streamInfoList neither throw nor appear mid-scan.
        CopyOnWriteArrayList<StreamInfo> snapshot = liveInfo.streamInfoList;
        for (StreamInfo streamInfo : snapshot) {
            if (streamInfo.video == null || streamInfo.video.dalteZo == null) {
                continue;
            }
            List<MixVideoLayout.Params> paramsList = streamInfo.video.dalteZo.params;
            if (paramsList == null) {
                continue;
            }
            for (MixVideoLayout.Params params : paramsList) {
                if (targetMicNo == params.mic) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same matching as hasMicNo, but on uid: params.uid for mix entries and liveInfo.uid
     * otherwise.
     */
    public static boolean hasUid(LiveInfo liveInfo, long targetUid) {
        if (!liveInfo.isMix) {
            return liveInfo.uid == targetUid;
        }
        CopyOnWriteArrayList<StreamInfo> snapshot = liveInfo.streamInfoList;
        for (StreamInfo streamInfo : snapshot) {
            if (streamInfo.video == null || streamInfo.video.dalteZo == null) {
                continue;
            }
            List<MixVideoLayout.Params> paramsList = streamInfo.video.dalteZo.params;
            if (paramsList == null) {
                continue;
            }
            for (MixVideoLayout.Params params : paramsList) {
                if (targetUid == params.uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Merges the extend maps of every stream's buzInfo into one map and reads its "clientType"
     * entry. When several streams carry that key, the last stream in list order wins. A null
     * liveInfo, or one without video, leaves the map empty, so ConvertUtils.toInt receives null.
     */
    public static ClientType getClientType(LiveInfo liveInfo) {
        Map<String, String> bizInfoMap = new HashMap<>();
        if (liveInfo != null && liveInfo.hasVideo()) {
            CopyOnWriteArrayList<StreamInfo> streamInfoList = liveInfo.streamInfoList;
            for (StreamInfo streamInfo : streamInfoList) {
                if (streamInfo.video != null && streamInfo.video.buzInfo != null) {
                    bizInfoMap.putAll(streamInfo.video.buzInfo.extend);
                }
            }
        }
        int clientTypeInt = ConvertUtils.toInt(bizInfoMap.get("clientType"));
        ClientType clientType = ClientType.valueOf(clientTypeInt);
        Logger.debug(TAG, "getClientType called with, bizInfoMap: %s, clientTypeInt: %d, clientType: %s", bizInfoMap, clientTypeInt, clientType);
        return clientType;
    }

    /**
     * Collects matching entries in input order. The LinkedHashSet keeps that order and drops
     * repeats, so a mix entry whose layouts name micNo in several params or streams is returned
     * once. With videoOnly, entries without video are skipped before any matching. When
     * StringUtils2.isEmpty reports the input empty, a new empty list is returned; otherwise the
     * result is a fresh ArrayList.
     */
    public static List<LiveInfo> getLiveInfosByMicNo(Collection<LiveInfo> liveInfoList, int micNo, boolean videoOnly) {
        Set<LiveInfo> liveInfos = new LinkedHashSet<>();
        if (StringUtils2.isEmpty(liveInfoList)) {
            return new ArrayList<>();
        }
        for (LiveInfo liveInfo : liveInfoList) {
            if (videoOnly) {
                if (!liveInfo.hasVideo()) {
                    continue;
                }
            }
            if (liveInfo.isMix) {
                CopyOnWriteArrayList<StreamInfo> snapshot = liveInfo.streamInfoList;
                for (StreamInfo streamInfo : snapshot) {
                    if (streamInfo.video == null || streamInfo.video.dalteZo == null) {
                        continue;
                    }
                    List<MixVideoLayout.Params> paramsList = streamInfo.video.dalteZo.params;
                    if (paramsList == null) {
                        continue;
                    }
                    for (MixVideoLayout.Params params : paramsList) {
                        if (micNo == params.mic) {
                            liveInfos.add(liveInfo);
                        }
                    }
                }
            } else {
                if (liveInfo.micNo == micNo) {
                    if (videoOnly) {
                        if (liveInfo.hasVideo()) {
                            liveInfos.add(liveInfo);
                        }
                    } else {
                        liveInfos.add(liveInfo);
                    }
                }
            }
        }
        Logger.debug(TAG, "getLiveInfosByMicNo called with: liveInfoList = [" + liveInfoList + "], micNo = [" + micNo + "], videoOnly = [" + videoOnly + "], resultList: %s", liveInfos);
        return new ArrayList<>(liveInfos);
    }

    /**
     * Uses the same filtering as getLiveInfosByMicNo but matches on uid, and the results go into a
     * plain list. A mix entry is therefore added once for every params entry that names uid: with
     * two matching params it appears twice.
     */
    public static List<LiveInfo> getLiveInfosByUid(Collection<LiveInfo> liveInfoList, long uid, boolean videoOnly) {
        Logger.verbose(TAG, "getLiveInfosByUid called with: liveInfoList = [" + liveInfoList + "], uid = [" + uid + "], videoOnly = [" + videoOnly + "]");
        List<LiveInfo> resultList = new ArrayList<>();
        if (StringUtils2.isEmpty(liveInfoList)) {
            return resultList;
        }
        for (LiveInfo liveInfo : liveInfoList) {
            if (videoOnly) {
                if (!liveInfo.hasVideo()) {
                    continue;
                }
            }
            if (liveInfo.isMix) {
                CopyOnWriteArrayList<StreamInfo> snapshot = liveInfo.streamInfoList;
                for (StreamInfo streamInfo : snapshot) {
                    if (streamInfo.video == null || streamInfo.video.dalteZo == null) {
                        continue;
                    }
                    List<MixVideoLayout.Params> paramsList = streamInfo.video.dalteZo.params;
                    if (paramsList == null) {
                        continue;
                    }
                    for (MixVideoLayout.Params params : paramsList) {
                        if (uid == params.uid) {
                            resultList.add(liveInfo);
                        }
                    }
                }
            } else {
                if (liveInfo.uid == uid) {
                    if (videoOnly) {
                        if (liveInfo.hasVideo()) {
                            resultList.add(liveInfo);
                        }
                    } else {
                        resultList.add(liveInfo);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Returns the uid on micNo among entries that have video, or 0 when nothing matches or the
     * input is empty. hasVideoOnLine records that a match happened, so the final log can tell a
     * matched seat whose uid is 0 apart from an empty seat; both cases return 0.
     */
    public static long getUidByMicNo(Collection<LiveInfo> liveInfoList, int micNo) {
        boolean hasVideoOnLine = false;
        long uid = 0L;
        if (StringUtils2.isEmpty(liveInfoList)) {
            return uid;
        }
        for (LiveInfo liveInfo : liveInfoList) {
            if (!liveInfo.hasVideo()) {
                continue;
            }
            if (liveInfo.isMix) {
                CopyOnWriteArrayList<StreamInfo> snapshot = liveInfo.streamInfoList;
                for (StreamInfo streamInfo : snapshot) {
                    if (streamInfo.video == null || streamInfo.video.dalteZo == null) {
                        continue;
                    }
                    List<MixVideoLayout.Params> paramsList = streamInfo.video.dalteZo.params;
                    if (paramsList == null) {
                        continue;
                    }
                    for (MixVideoLayout.Params params : paramsList) {
                        if (micNo == params.mic) {
                            uid = params.uid;
                            hasVideoOnLine = true;
                            break;
                        }
                    }
                }
            } else {
                // A non-mix match stops the outer loop, so no later entry is examined.
                if (liveInfo.micNo == micNo) {
                    uid = liveInfo.uid;
                    hasVideoOnLine = true;
                    break;
                }
            }
        }
        //根据麦上是否有人判断是uid为0还是没人
        if (hasVideoOnLine && uid == 0) {
            Logger.warn(TAG, "getUidByMicNo error,  micNo: " + micNo
                    + ", uid is 0 from live info");
        } else {
            Logger.verbose(TAG, "getUidByMicNo, micNo: " + micNo + " uid: " + uid);
        }
        return uid;
    }

    /**
     * Builds one VideoPlayInfo2 per playable video. A mix entry yields one per layout params of
     * its first stream's video, using the params' uid, mic, w and h and a true flag. A non-mix
     * entry yields one from its own uid and micNo, the first stream's width and height, and a
     * false flag. appId goes through Integer.parseInt, and any exception ends the loop; play infos
     * built before the exception are still returned.
     */
    public static List<VideoPlayInfo2> getVideoPlayInfos(Collection<LiveInfo> liveInfos) {
        List<VideoPlayInfo2> playInfos = new ArrayList<>();

        try {
            if (StringUtils2.isEmpty(liveInfos)) {
                Logger.verbose(TAG, "getVideoPlayInfos called with: liveInfos = [" + liveInfos + "]");
                return playInfos;
            }

            for (LiveInfo liveInfo : liveInfos) {
                if (!liveInfo.hasVideo()) {
                    continue;
                }
                if (liveInfo.isMix) {
                    // Only the first stream's video is read for a mix entry, so layouts on later
                    // streams produce no play info.
                    VideoInfo videoInfo = liveInfo.streamInfoList.get(0).video;
                    if (videoInfo == null || videoInfo.dalteZo == null || videoInfo.dalteZo.params == null) {
                        continue;
                    }
                    List<MixVideoLayout.Params> paramsList = videoInfo.dalteZo.params;
                    for (MixVideoLayout.Params params : paramsList) {
                        // When buzInfo is missing, role stays -1 and extend is empty. Otherwise
                        // role is buzInfo.seat and extend is a new HashMap built from
                        // buzInfo.extend, so each play info gets its own map.
                        int role = -1;
                        if (videoInfo.buzInfo != null) {
                            role = videoInfo.buzInfo.seat;
                        }
                        Map<String, String> extend;
                        if (videoInfo.buzInfo == null) {
                            extend = new HashMap<>();
                        } else {
                            extend = new HashMap<>(videoInfo.buzInfo.extend);
                        }
                        // getClientType merges all of the entry's streams, not just the first, and
                        // runs again for each params entry.
                        VideoPlayInfo2 playInfo = new VideoPlayInfo2(Integer.parseInt(videoInfo.appId), params.uid, true, params.mic, role,
                                params.w, params.h, -1, videoInfo.codeRate, videoInfo.fps, extend, getClientType(liveInfo));
                        playInfos.add(playInfo);
                    }
                } else {
                    VideoInfo videoInfo = liveInfo.streamInfoList.get(0).video;
                    int role = -1;
                    if (videoInfo.buzInfo != null) {
                        role = videoInfo.buzInfo.seat;
                    }
                    Map<String, String> extend;
                    if (videoInfo.buzInfo == null) {
                        extend = new HashMap<>();
                    } else {
                        extend = new HashMap<>(videoInfo.buzInfo.extend);
                    }
                    VideoPlayInfo2 playInfo = new VideoPlayInfo2(Integer.parseInt(videoInfo.appId), liveInfo.uid, false, liveInfo.micNo, role,
                            videoInfo.width, videoInfo.height, -1, videoInfo.codeRate, videoInfo.fps, extend, getClientType(liveInfo));
                    playInfos.add(playInfo);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "getVideoPlayInfos: %s", e);
        }

        Logger.debug(TAG, "getVideoPlayInfos called with: playInfos: %s, liveInfos = [" + liveInfos + "]", playInfos);
        return playInfos;
    }

    /**
     * Lists the uids that have video. For a mix entry these are every params uid of its first
     * stream, in order and with repeats; for a non-mix entry it is the entry's own uid. Any
     * exception stops the scan and is logged through DebugLog; the uids gathered so far are still
     * returned.
     */
    public static List<Long> getVideoUids(Collection<LiveInfo> liveInfoList) {
        List<Long> uids = new ArrayList<>();
        try {
            if (StringUtils2.isEmpty(liveInfoList)) {
                Logger.debug(TAG, "getVideoUids called with: uids: %s, liveInfos: %s", uids, liveInfoList);
                return uids;
            }
            for (LiveInfo liveInfo : liveInfoList) {
                if (!liveInfo.hasVideo()) {
                    continue;
                }
                if (liveInfo.isMix) {
                    VideoInfo videoInfo = liveInfo.streamInfoList.get(0).video;
                    if (videoInfo == null || videoInfo.dalteZo == null) {
                        continue;
                    }
                    List<MixVideoLayout.Params> paramsList = videoInfo.dalteZo.params;
                    for (MixVideoLayout.Params params : paramsList) {
                        uids.add(params.uid);
                    }
                } else {
                    uids.add(liveInfo.uid);
                }
            }
        } catch (Exception e) {
            DebugLog.error(TAG, "getVideoUids failed: %s", e);
        }

        Logger.debug(TAG, "getVideoUids called with: uids: %s, liveInfos: %s", uids, liveInfoList);

        return uids;
    }

    /**
     * Returns true at the first entry for which hasAudio holds; an empty list gives false.
     */
    public static boolean hasAnyAudio(List<LiveInfo> liveInfos) {
        for (LiveInfo liveInfo : liveInfos) {
            if (hasAudio(liveInfo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the first stream: an entry counts as having audio when streamInfoList is
     * non-empty and its first element's audio is non-null.
     */
    public static boolean hasAudio(LiveInfo liveInfo) {
        return liveInfo != null && !StringUtils2.isEmpty(liveInfo.streamInfoList) && liveInfo.streamInfoList.get(0).audio != null;
    }

    /**
     * Relies on LiveInfo.hasVideo for each entry; empty input gives false.
     */
    public static boolean hasAnyVideo(Collection<LiveInfo> liveInfos) {
        if (StringUtils2.isEmpty(liveInfos)) {
            return false;
        }
        for (LiveInfo liveInfo : liveInfos) {
            if (liveInfo.hasVideo()) {
                return true;
            }
        }
        return false;
    }
}
