/*
 * Serves AudienceStatus queries from two sources. One is a per-uid metadata table that
 * updateMetadata replaces as a whole. The other is the biz info and live info kept by the
 * LiveInfoManager singleton. The table maps each uid to a map from short key to long value; flag
 * queries check whether a key holds one of the expected values, and some fall back to a
 * "lianmaiType" or "clientType" biz info entry when the metadata gives false. The class is a
 * lazily created singleton, so every caller shares the one table.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.metadata;

import audience.status.AudienceStatus;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;

public class AudienceMetadataManagerImpl implements AudienceStatus {
    private static final String TAG = "AudienceMetadataManagerImpl";

    /**
     * INSTANCE is created when getInstance first touches InstanceHolder, and JVM class
     * initialization makes that creation happen once, even when the first calls run concurrently.
     */
    private static class InstanceHolder {
        private static final AudienceMetadataManagerImpl INSTANCE = new AudienceMetadataManagerImpl();
    }

    public static AudienceMetadataManagerImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AudienceMetadataManagerImpl() {
    }

    /**
     * Returns the "videoLayoutCompat" value of the first entry that carries it, or 0 when the list
     * is empty or no entry has it. Mix entries are searched stream by stream through each video's
     * buzInfo.extend; non-mix entries are searched through getBuzInfo().extend.
     */
    @Override
    public int getVideoLayoutCompat() {
        List<LiveInfo> liveInfoSnapshot = LiveInfoManager.getInstance().getLiveInfoList();
        if (FP.empty(liveInfoSnapshot)) {
            return 0;
        }
        // Iterates a copy of the list returned by getLiveInfoList, so changes to that list during
        // the scan do not affect it.
        for (LiveInfo info : new ArrayList<>(liveInfoSnapshot)) {
            if (info == null)
                continue;
            if (info.isMix) {
                for (StreamInfo streamInfo : info.streamInfoList) {
                    if (streamInfo != null) {
                        if (streamInfo.video == null || streamInfo.video.buzInfo == null) {
                            continue;
                        }
                        Map<String, String> extend = streamInfo.video.buzInfo.extend;
                        if (extend != null && extend.containsKey("videoLayoutCompat")) {
                            int compatVal = ConvertUtils.toInt(extend.get("videoLayoutCompat"));
                            Logger.debug(TAG, "getVideoLayoutCompat: mix hit compatVal:%d", compatVal);
                            return compatVal;
                        }
                    }
                }
            } else {
                if (info.getBuzInfo() != null && info.getBuzInfo().extend != null) {
                    Map<String, String> extend = info.getBuzInfo().extend;
                    if (extend.containsKey("videoLayoutCompat")) {
                        int compatVal = ConvertUtils.toInt(extend.get("videoLayoutCompat"));
                        Logger.debug(TAG, "getVideoLayoutCompat: non mix hit compatVal:%d", compatVal);
                        return compatVal;
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Reads the "busiAuthContext" biz info for streamType and returns -1 when it is empty, has no
     * usable ':', or fails to parse. For "ab:123xy", ':' is at index 2, so substring(3, 6) yields
     * "123". For "a:b", substring(2, 1) throws, the exception is caught, and -1 is kept.
     */
    @Override
    public int getBuzAuthCtxId(int streamType) {
        String authCtxVal = LiveInfoManager.getInstance().getBizInfo(streamType, "busiAuthContext");
        int authCtxId = -1;
        Logger.info(TAG, "getBuzAuthCtxId: authCtx=%s", authCtxVal);
        if (!FP.empty(authCtxVal)) {
            int tmpId = authCtxVal.indexOf(":");
            // The test tmpId > 0 also rejects a ':' at index 0, so the text before it must be
            // non-empty.
            if (tmpId > 0) {
                try {
                    // the id lies between the first ':' and the last two characters
                    tmpId = tmpId + 1;
                    authCtxId = ConvertUtils.toInt(authCtxVal.substring(tmpId, authCtxVal.length() - 2));
                } catch (Throwable e) {
                    Logger.warn(TAG, "getBuzAuthCtxId: parse error, throwable=" + e);
                }
            }
        }
        return authCtxId;
    }

    // Metadata begin
    private Map<Long, Map<Short, Long>> metadata = new ConcurrentHashMap<>();

    /**
     * True when the "clientType" biz info for micNo converts to 2, 3 or 4. The boxed Boolean
     * returned here is never null.
     */
    private Boolean isMelveTecByBizInfoMap(int micNo) {
        String clientTypeStr = LiveInfoManager.getInstance().getBizInfo(micNo, "clientType");
        int clientType = ConvertUtils.toInt(clientTypeStr);
        Logger.debug(TAG, "isMelveTecByBizInfoMap called, clientType: %s, micNo: %d", clientTypeStr, micNo);
        return clientType == 2 || clientType == 3
                || clientType == 4;
    }

    /**
     * Scans every uid's map and returns true at the first one whose value at key, cast to short,
     * passes FP.eq against any expected value widened to long. Passing no values gives false.
     */
    private boolean isAnyUidMetadataIn(int key, Integer... values) {
        if (FP.empty(values)) {
            return false;
        }
        for (Map<Short, Long> uidMetadata : metadata.values()) {
            Long value = uidMetadata.get((short) key);
            for (Integer expect : values) {
                if (FP.eq((long) expect.intValue(), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as isAnyUidMetadataIn, but on a single uid's map; an unknown uid gives false.
     */
    private boolean isMetadataValueIn(long uid, int key, Integer... values) {
        if (FP.empty(values)) {
            return false;
        }

        Map<Short, Long> uidMetadata = metadata.get(uid);
        if(uidMetadata == null){
            return false;
        }

        Long metaValue = uidMetadata.get((short) key);
        for (Integer expect : values) {
            if (FP.eq((long) expect.intValue(), metaValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The table is cleared first, so a null argument leaves it empty. Inner maps are stored by
     * reference, so later changes the caller makes to them show up here. Null inner maps are
     * skipped, because ConcurrentHashMap rejects null values.
     */
    public void updateMetadata(Map<Long, Map<Short, Long>> newMetadata) {
        Logger.debug(TAG, "updateMetadata called with: oldMetadata: %s, " + "newMetadata: %s,", metadata, newMetadata);

        metadata.clear();
        if (newMetadata == null) {
            Logger.verbose(TAG, "updateMetadata called with: null metadata");
            return;
        }
        for (Long uid : newMetadata.keySet()) {
            Map<Short, Long> uidMetadata = newMetadata.get(uid);
            if (uidMetadata == null) {
                Logger.debug(TAG, "updateMetadata uid: %d, value is null, ignore", uid);
                continue;
            }
            metadata.put(uid, uidMetadata);
        }
    }

    /**
     * Checks the key across every uid in the table, not only the first mic's uid.
     */
    @Override
    public boolean isAnchorPreviewStop() {
        boolean ret = isAnyUidMetadataIn(95, 1);
        Logger.debug(TAG, "isAnchorPreviewStop called, isAnchorPreviewStop: %b, metadata: %s", ret, metadata);
        return ret;
    }

    /**
     * Returns null rather than false when LiveInfoManager has no live info for the first video
     * stream's uid, so callers must handle three outcomes. Otherwise it checks that uid's metadata
     * at key 42 for 2, 3 or 4, and only on a miss falls back to the clientType biz info of mic 0.
     */
    @Override
    public Boolean isFirstMicMelveTecStreaming() {
        long uid = VideoElraRenManager.getInstance().getFirstVideoStreamUid();
        if (FP.empty(LiveInfoManager.getInstance().getLiveInfoByUid(uid))) {
            Logger.verbose(TAG, "isFirstMicMelveTecStreaming called, first mic live info not exist, return null");
            return null;
        }

        boolean ret = isMetadataValueIn(uid,
                42, 2,
                3, 4);

        if (!ret) {
            ret = isMelveTecByBizInfoMap(0);
        }

        Logger.debug(TAG, "isFirstMicMelveTecStreaming called, isFirstMicMelveTecStreaming: %b, metadata: %s", ret, metadata);

        return ret;
    }

    /**
     * Decided by the "lianmaiType" biz info read with argument 1 alone; the metadata table is not
     * consulted.
     */
    @Override
    public boolean isTeamPk() {
        String lianmaiTypeStr = LiveInfoManager.getInstance().getBizInfo(1, "lianmaiType");
        int lianmaiType = ConvertUtils.toInt(lianmaiTypeStr);
        Logger.debug(TAG, "isTeamPk called, lianmaiType: %s", lianmaiTypeStr);
        return lianmaiType == 91;
    }

    /**
     * Metadata is checked first: any uid with value 1 at key 83 gives true. Otherwise the
     * "lianmaiType" biz info read with argument 1 decides, giving true for 17, 87, 92 or 89.
     */
    @Override
    public boolean isTransLianmai() {
        boolean isTransLianmai = isAnyUidMetadataIn(83, 1);
        if (!isTransLianmai) {
            String lianmaiTypeStr = LiveInfoManager.getInstance().getBizInfo(1, "lianmaiType");
            int lianmaiType = ConvertUtils.toInt(lianmaiTypeStr);
            isTransLianmai = lianmaiType == 17
                    || lianmaiType == 87
                    || lianmaiType == 92
                    || lianmaiType == 89;
            Logger.debug(TAG, "isTransLianmai via lianmaiType: %d, " + "isTrans: %b", lianmaiType, isTransLianmai);
        }
        Logger.debug(TAG, "isTransLianmai called, isTransLianmai: %b, metadata: %s", isTransLianmai, metadata);
        return isTransLianmai;
    }
    // Metadata end

}
