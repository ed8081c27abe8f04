/*
 * A singleton turns stream arrive, update and stop events and decoder size changes into
 * VideoSizeInfo records. It posts each record to FlowRxBus, passes it to the registered
 * VideoSizeListeners and stores it in the shared VideoSizeDataHolder. Listeners are kept in
 * registration order with a RegisterType. ONCE listeners get only their first stream-sourced
 * change until init() resets the notified set. A newly added listener is replayed every stored
 * size, and construction replays the last decode size recorded by VideoDecodeSizeRecorder.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize;

import app.video.stream.VideoStreamArriveCompatEvent;
import app.video.stream.VideoStreamStopCompatEvent;
import app.video.decode.VideoDecodeSizeChangeEvent;
import app.flow.bus.FlowRxBus;
import app.videosize.VideoSizeManager;
import playerinfo.PlayerCallbacks;
import playinfo.VideoPlayInfo2;
import videosize.VideoSizeListener;

import com.yy.zalvanix.ath.stream.decode.VideoDecodeSizeRecorder;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoUtils;
import com.yy.mobile.util.log.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.LiveInfo;

public class AudienceVideoSizeChangeEventHandlerImpl implements VideoSizeManager {

    private static final String TAG = "AudienceVideoSizeChangeEventHandlerImpl";
    /**
     * This is the same instance other callers get from VideoSizeDataHolder.getInstance(), so they
     * all see one map.
     */
    private VideoSizeDataHolder videoSizeDataHolder = VideoSizeDataHolder.getInstance();
    /**
     * A LinkedHashMap keeps notification order equal to first registration. Re-adding a listener
     * replaces its type but keeps its place.
     */
    private Map<VideoSizeListener, RegisterType> listenerRegisterTypes = new LinkedHashMap<>();
    /**
     * Holds the ONCE listeners that have already received a VIDEO_STREAM change. Only init()
     * clears it; removeListener does not.
     */
    private Set<VideoSizeListener> notifiedOnceListeners = new HashSet<>();

    public static AudienceVideoSizeChangeEventHandlerImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised only on the first getInstance() call, and the JVM creates
     * INSTANCE exactly once.
     */
    private static class InstanceHolder {
        private static final AudienceVideoSizeChangeEventHandlerImpl INSTANCE = new AudienceVideoSizeChangeEventHandlerImpl();
    }

    /**
     * Field initialisers run before this body, so no listener is registered yet. The replay only
     * posts to the bus and fills the holder.
     */
    private AudienceVideoSizeChangeEventHandlerImpl() {
        // 恢复已记录的解码尺寸
        Pair<LiveInfo, PlayerCallbacks.VideoSizeInfo2> pair = VideoDecodeSizeRecorder.getLastVideoDecodeSize();
        if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
            return;
        }
        Logger.info(TAG, "recover onVideoDecodeSizeChanged dc==");
        // A null player is passed, which is fine because onVideoDecodeSizeChanged never reads that
        // parameter.
        onVideoDecodeSizeChanged(null, pair.getFirst(), pair.getSecond());
    }

    public void init() {
        Logger.info(TAG, "init called");
        // Clears stored sizes and once-flags, but registered listeners stay in place.
        videoSizeDataHolder.clear();
        notifiedOnceListeners.clear();
    }

    public void onVideoStreamArrive(VideoStreamArriveCompatEvent event, boolean shouldUpdateUI) {
        Logger.infoFormat(TAG, "onVideoStreamArrive called with: shouldUpdateUI: %b, event = [" + event + "]", shouldUpdateUI);
        VideoSizeInfo videoSizeInfo = new VideoSizeInfo(event.getUid(), event.getVideoWidth(),
                event.getVideoHeight(), event.isMixture(), VideoSizeInfo.ChangeFrom.VIDEO_STREAM, event.getClientType());
        videoSizeInfo.shouldUpdateUI = shouldUpdateUI;
        videoSizeInfo.micNo = event.getMicNo();
        videoSizeInfo.streamListSize = VideoElraRenManager.getInstance().getVideoStreamListSize();
        // Listeners are notified before the size is stored. A listener that reads the holder
        // during its callback still sees the previous entry for this uid.
        notifyVideoSizeChange(videoSizeInfo);
        videoSizeDataHolder.putVideoSize(event.getUid(), videoSizeInfo);
    }

    public void onVideoStreamStop(VideoStreamStopCompatEvent event) {
        Logger.info(TAG, "onVideoStreamStop called with: event = [" + event + "]");
        // A stop only removes the stored size; listeners and the bus get no call.
        videoSizeDataHolder.removeVideoSize(event.getUid());
    }

    public void onVideoStreamUpdate(VideoPlayInfo2 videoPlayInfo, boolean shouldUpdateUI) {
        Logger.infoFormat(TAG, "onVideoStreamUpdate called with: shouldUpdateUI: %b, info = [" + videoPlayInfo + "]", shouldUpdateUI);
        VideoSizeInfo videoSizeInfo = new VideoSizeInfo(videoPlayInfo.uid, videoPlayInfo.videoWidth,
                videoPlayInfo.videoHeight, videoPlayInfo.isMix, VideoSizeInfo.ChangeFrom.VIDEO_STREAM, videoPlayInfo.clientType);
        videoSizeInfo.micNo = videoPlayInfo.micNo;
        videoSizeInfo.shouldUpdateUI = shouldUpdateUI;
        videoSizeInfo.streamListSize = VideoElraRenManager.getInstance().getVideoStreamListSize();
        notifyVideoSizeChange(videoSizeInfo);
        // putUpdatedVideoSize does the same as putVideoSize, a plain put under the uid.
        videoSizeDataHolder.putUpdatedVideoSize(videoSizeInfo.uid, videoSizeInfo);
    }

    public void onVideoDecodeSizeChanged(ILivePlayer player, LiveInfo info, PlayerCallbacks.VideoSizeInfo2 videoSizeInfo2) {
        VideoSizeInfo videoSizeInfo = new VideoSizeInfo(info.uid, videoSizeInfo2.width, videoSizeInfo2.height,
                info.isMix, VideoSizeInfo.ChangeFrom.VIDEO_DECODE, LiveInfoUtils.getClientType(info));
        videoSizeInfo.streamListSize = VideoElraRenManager.getInstance().getVideoStreamListSize();
        // Mixed streams carry micNo -1 instead of the LiveInfo's own mic number.
        videoSizeInfo.micNo = info.isMix ? -1 : info.micNo;
        Logger.infoFormat(TAG, "onVideoDecodeSizeChanged: %s", videoSizeInfo);
        notifyVideoSizeChange(videoSizeInfo);
        // For a mix, the holder drops all stream-sourced entries and keys this size by the first
        // video stream uid, not info.uid.
        videoSizeDataHolder.updateVideoSize(info, videoSizeInfo);
    }

    private void notifyVideoSizeChange(VideoSizeInfo videoSizeInfo) {
        Logger.info(TAG, "notifyVideoSizeChange called with: videoSizeInfo = [" + videoSizeInfo + "]");
        // The bus event is posted for every change, whatever the listeners' register types.
        FlowRxBus.getBus().post(new VideoDecodeSizeChangeEvent(videoSizeInfo));

        Iterator<Map.Entry<VideoSizeListener, RegisterType>> iterator = listenerRegisterTypes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<VideoSizeListener, RegisterType> entry = iterator.next();
            VideoSizeListener listener = entry.getKey();
            RegisterType registerType = entry.getValue();

            // 通知视频流准备好,只关注一次
            if (videoSizeInfo.changeFrom == VideoSizeInfo.ChangeFrom.VIDEO_STREAM &&
                    registerType == RegisterType.OBSERVE_STREAM_LAYOUT_CHANGE_ONCE) {

                // 已经通知过,取消
                if (notifiedOnceListeners.contains(listener)) {
                    Logger.infoFormat(TAG, "ignore stream video layout change, listener: %s, videoSizeInfo: %s", listener, videoSizeInfo);
                    continue;
                }

                // 记录已经通知过的
                notifiedOnceListeners.add(listener);
            }

            // Reached by ALL listeners, and by ONCE listeners for decode changes or their first
            // stream change. Example: ONCE listener L gets a stream arrive and is recorded; a
            // later stream update skips L, but a decode change still reaches L.
            listener.onVideoSizeChanged(videoSizeInfo);
        }
    }

    @Override
    public void addListener(VideoSizeListener listener) {
        addListenerInner(listener, RegisterType.ALL);
    }

    @Override
    public void addListener(VideoSizeListener listener, boolean onlyForAudienceVideoStreamCanPlay) {
        // Passing true registers the listener as ONCE; passing false registers it as ALL.
        addListenerInner(listener, onlyForAudienceVideoStreamCanPlay ?
                RegisterType.OBSERVE_STREAM_LAYOUT_CHANGE_ONCE :
                RegisterType.ALL);
    }

    private void addListenerInner(VideoSizeListener listener, RegisterType observeStreamChangeOnce) {
        Logger.info(TAG, "addListenerInner called with: listener = [" + listener + "], registerType = [" + observeStreamChangeOnce + "]");
        listenerRegisterTypes.put(listener, observeStreamChangeOnce);
        // Every stored size is replayed to the new listener alone, whatever its type. These
        // replays do not mark a ONCE listener as notified, so its first later stream change still
        // arrives.
        for (VideoSizeInfo info : videoSizeDataHolder.getSizeInfoMap().values()) {
            Logger.infoFormat(TAG, "notify video size change on addListener, listener: %s, sizeInfo：%s", listener, info);
            listener.onVideoSizeChanged(info);
        }
    }

    @Override
    public void removeListener(VideoSizeListener listener) {
        Logger.info(TAG, "removeListener called with: listener = [" + listener + "]");
        // The listener stays in notifiedOnceListeners. If it is re-added as ONCE before init(), it
        // will skip stream changes.
        listenerRegisterTypes.remove(listener);
    }

    @Override
    public VideoSizeDataHolder getVideoSizeDataHolder() {
        return videoSizeDataHolder;
    }

    public enum RegisterType {
        ALL,
        OBSERVE_STREAM_LAYOUT_CHANGE_ONCE,
    }
}
