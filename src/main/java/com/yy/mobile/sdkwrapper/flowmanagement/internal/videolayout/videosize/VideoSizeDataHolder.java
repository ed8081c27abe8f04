/*
 * Keeps the latest VideoSizeInfo per uid in one insertion-ordered map inside a singleton. Stream
 * events put or remove entries under their uid. A decode change for a mixed stream first removes
 * every stream-sourced entry, then stores the size under the first video stream's uid; a non-mixed
 * decode size uses its own uid. getSizeInfoMap returns the live map, not a copy.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * 尺寸数据管理器, 区分单一源/混音源
 */
public class VideoSizeDataHolder {

    private static final String TAG = "VideoSizeDataHolder";
    /**
     * There is one entry per uid. Re-putting a uid overwrites its value but keeps its original
     * position, which is the order in which sizes are replayed to listeners.
     */
    private Map<Long, VideoSizeInfo> sizeInfoMap = new LinkedHashMap<>();

    public static VideoSizeDataHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final VideoSizeDataHolder INSTANCE = new VideoSizeDataHolder();
    }

    private VideoSizeDataHolder() {
    }

    /**
     * 清除所有流数据
     */
    private void clearStreamVideoSize() {
        // When the map is empty there is nothing to strip or log.
        if (FP.empty(sizeInfoMap)) {
            return;
        }
        Logger.infoFormat(TAG, "clearStreamVideoSize called, before map: %s", sizeInfoMap);
        // Entries are removed through the iterator so they can be dropped while walking the map;
        // VIDEO_DECODE entries stay.
        Iterator<VideoSizeInfo> iterator = sizeInfoMap.values().iterator();
        while (iterator.hasNext()) {
            VideoSizeInfo videoSizeInfo = iterator.next();
            if (videoSizeInfo.changeFrom == VideoSizeInfo.ChangeFrom.VIDEO_STREAM) {
                iterator.remove();
            }
        }
        Logger.infoFormat(TAG, "clearStreamVideoSize called, after map: %s", sizeInfoMap);
    }

    private void updateMap(long uid, VideoSizeInfo videoSizeInfo) {
        Logger.info(TAG, "updateMap called with: uid = [" + uid + "], sizeInfo = [" + videoSizeInfo + "]");
        sizeInfoMap.put(uid, videoSizeInfo);
    }

    public void clear() {
        Logger.info(TAG, "clear called");
        sizeInfoMap.clear();
    }

    public Map<Long, VideoSizeInfo> getSizeInfoMap() {
        return sizeInfoMap;
    }

    public void updateVideoSize(LiveInfo liveInfo, VideoSizeInfo videoSizeInfo) {
        long uid;
        // Example: the map is {100: STREAM, 200: DECODE} and the first stream uid is 300. A mixed
        // decode leaves {200: DECODE, 300: new size}.
        if (liveInfo.isMix) {
            clearStreamVideoSize();
            uid = VideoElraRenManager.getInstance().getFirstVideoStreamUid();
        } else {
            uid = liveInfo.uid;
        }
        updateMap(uid, videoSizeInfo);
    }

    public void putVideoSize(long uid, VideoSizeInfo videoSizeInfo) {
        updateMap(uid, videoSizeInfo);
    }

    public void putUpdatedVideoSize(long uid, VideoSizeInfo videoSizeInfo) {
        updateMap(uid, videoSizeInfo);
    }

    public void removeVideoSize(long uid) {
        // Removing a uid that is not stored leaves the map unchanged.
        sizeInfoMap.remove(uid);
        Logger.infoFormat(TAG, "after remove called with: uid = [" + uid + "], map: %s", sizeInfoMap);
    }
}
