/*
 * Collects video playback debug details from player callbacks, play-status, live-info, video-count
 * and channel-state listeners and a play-fail bus event, and formats each as text in one shared
 * VideoDebugInfo object that is pushed to registered update listeners. The singleton registers
 * itself with all of these sources in its constructor. Most handlers return early while no update
 * listener is registered. Every push goes through notifyVideoDebugInfoChange, which first fills
 * the gear and 265-decode descriptions from Env config if they are empty. Handlers that touch the
 * audio, CDN or error fields go through notifyExtraInfoChange, which rebuilds the combined
 * extraInfo2 text before pushing. reset swaps in a fresh VideoDebugInfo and clears the per-uid
 * caches.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo;

import app.video.stats.VideoDebugInfo;

import playevent.PlayFailEvent;

import liveapi.LiveApiHolder;

import playerinfo.PlayerCallbacks;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import app.video.debugcontrol.VideoDebugInfoManager;
import app.video.debugcontrol.VideoDebugInfoUpdateListener;

import playinfo.VideoPlayInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.api.liveinfo.listener.VideoCountChangeListener;
import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;
import tv.athena.live.streamaudience.model.VideoGearInfo;
import tv.athena.live.streamaudience.model.StreamGearInfo;
import tv.athena.live.streambase.Env;

/**
 * Video层要调试用数据统计
 */
@SuppressWarnings("SpellCheckingInspection")
public class VideoDebugInfoManagerImpl implements VideoDebugInfoManager, VideoPlayStatusListener,
        VideoCountChangeListener, LiveInfoChangeListener, EventCompat {
    private static final String TAG = "VideoDebugInfoManagerImpl";
    private EventBinder mEventBinder;

    /**
     * Holder-class idiom: InstanceHolder is initialized on the first call, so the constructor and
     * all its listener registrations run once, under the JVM's class-initialization locking.
     */
    public static VideoDebugInfoManagerImpl getInstance() {
        return VideoDebugInfoManagerImpl.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final VideoDebugInfoManagerImpl INSTANCE = new VideoDebugInfoManagerImpl();
    }

    /**
     * Field initializers run before this body, so mListeners and the maps already exist when the
     * registrations below can call back; the instance sits in a static final field and stays
     * reachable.
     */
    private VideoDebugInfoManagerImpl() {
        onEventBind();

        VideoPlayStatusProxy.getInstance().addVideoPlayStatusListener(this);
        LiveInfoChangeEventHandler.getInstance().addListener(this);

        // The string argument is ignored; the observable's current state is read instead, and only
        // JOINING leads to onJoinChannel.
        FlowChannelStatusObservable.getInstance().addListener(new StateListener() {
            @Override
            public void onChange(String s) {

                if (FlowChannelStatusObservable.getInstance().getState() == FlowChannelState.JOINING) {
                    onJoinChannel();
                }
            }
        });

        LiveApiHolder.INSTANCE.getLiveInfoApi().addVideoCountChangeListener(this);
    }

    /**
     * Registration order is kept and duplicates are refused in addVideoDebugInfoUpdateListener;
     * emptiness of this list is what shouldIgnore tests.
     */
    private List<VideoDebugInfoUpdateListener> mListeners = new ArrayList<>();

    /**
     * The only object handed to listeners, wrapped in a singleton list on every push; reset
     * replaces it with a new instance instead of clearing its fields.
     */
    private VideoDebugInfo mVideoDebugInfo = new VideoDebugInfo();

    //多流模式下各路视频信息，按座位和uid排序
    private Map<LiveInfo, MultiVideoInfo> mMultiVideoInfoMap = new TreeMap<>(new Comparator<LiveInfo>() {
        // Two keys count as equal when both seat and uid match, so a new LiveInfo with the same
        // seat and uid replaces the old entry; e.g. (seat 1, uid 9) sorts before (seat 2, uid 3)
        // and after (seat 1, uid 4).
        @Override
        public int compare(LiveInfo liveInfo, LiveInfo t1) {
            if (liveInfo.getBuzInfo().seat == t1.getBuzInfo().seat) {
                return Long.compare(liveInfo.uid, t1.uid);
            }

            return liveInfo.getBuzInfo().seat - t1.getBuzInfo().seat;
        }
    });

    private boolean mHasGetCodeRateConfig = false;

    //用户流播放状态
    private Map<Long, VideoPlayStatus> mUidPlayStatusMap = new HashMap<>();

    /**
     * Keyed by the uid string from VideoSizeInfo2; lookups convert MultiVideoInfo.uid with
     * String.valueOf to match.
     */
    private Map<String, PlayerCallbacks.VideoSizeInfo2> mUidVideoSizeInfoMap = new HashMap<>();

    /**
     * Keyed by the Long returned by VideoPlayInfo.getUid, matched against MultiVideoInfo.uid when
     * building per-seat encode text.
     */
    private Map<Long, VideoPlayInfo> mUidVideoPlayInfoMap = new HashMap<>();

    /**
     * extraInfo4 holds the last play error from onPlayFail; clearing it on join keeps an error
     * from the previous channel out of extraInfo2, and the gear config is then re-read since it
     * may differ for this channel.
     */
    private void onJoinChannel() {
        // 清理旧数据
        mVideoDebugInfo.extraInfo4 = "";

        // 显示用户级别的设置
        showViewerConfigInfo();
    }

    /**
     * True when StringUtils2 reports the listener list empty; callers use it to skip formatting
     * work nobody would receive.
     */
    private boolean shouldIgnore() {
        return StringUtils2.isEmpty(mListeners);
    }

    @Override
    public void updateVideoSpeed(int duration) {
        if (shouldIgnore()) {
            return;
        }

        // Stored as plain text, e.g. 350 becomes "350".
        mVideoDebugInfo.videoSpeedDuration = duration + "";
        notifyVideoDebugInfoChange();
    }

    public void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, PlayerCallbacks.VideoSizeInfo2 info) {
        // Cached before the listener check so sizes that arrive while nobody listens can still
        // fill the per-seat resolution text later.
        mUidVideoSizeInfoMap.put(info.uid, info);

        if (shouldIgnore()) {
            return;
        }

        // Mixed stream gives one value such as "1280X720"; otherwise one "(uid->WxH)," entry per
        // seat in seat/uid order, with an empty size for uids not yet reported, e.g.
        // "(11->1280X720),(22->),". An empty seat map leaves the old value in place.
        if (liveInfo.isMix) {
            mVideoDebugInfo.decodeVideoResolution = info.width + "X" + info.height;
        } else {
            if (!StringUtils2.isEmpty(mMultiVideoInfoMap)) {
                StringBuilder builder = new StringBuilder();
                for (MultiVideoInfo multiVideoInfo : mMultiVideoInfoMap.values()) {
                    PlayerCallbacks.VideoSizeInfo2 sizeInfo2 = mUidVideoSizeInfoMap.get(String.valueOf(multiVideoInfo
                            .uid));

                    String wxh = "";
                    if (sizeInfo2 != null) {
                        wxh = sizeInfo2.width + "X" + sizeInfo2.height;
                    }

                    builder.append("(");
                    builder.append(multiVideoInfo.uid);
                    builder.append("->");
                    builder.append(wxh);
                    builder.append(")");

                    builder.append(",");
                }

                mVideoDebugInfo.decodeVideoResolution = builder.toString();
            }
        }

        notifyVideoDebugInfoChange();
    }

    public void onUpdateVideoBitrate(ILivePlayer liveSDKPlayer,
                                     LiveInfo liveInfo,
                                     PlayerCallbacks.BitrateInfo bitrateInfo) {

        if (shouldIgnore()) {
            return;
        }

        // Each rateMap entry becomes "(key->value)," in the map's iteration order, e.g. {"a"=800}
        // gives "(a->800),".
        Set<String> bitrateR = bitrateInfo.rateMap.keySet();
        StringBuilder builder = new StringBuilder();
        for (String key : bitrateR) {
            builder.append("(");
            builder.append(key);
            builder.append("->");
            builder.append(bitrateInfo.rateMap.get(key));
            builder.append("),");
        }
        mVideoDebugInfo.decodeBitRate = builder.toString();

        // 这是altBitRate
        Set<String> altBitRate = bitrateInfo.altRateMap.keySet();
        StringBuilder altBitRateBuilder = new StringBuilder();
        for (String key : altBitRate) {
            altBitRateBuilder.append("(");
            altBitRateBuilder.append(key);
            altBitRateBuilder.append("->");
            altBitRateBuilder.append(bitrateInfo.altRateMap.get(key));
            altBitRateBuilder.append("),");
        }

        // extraInfo1 is shown in extraInfo2 under the audio bitrate label, which is why this
        // handler ends with notifyExtraInfoChange; that call also pushes decodeBitRate.
        mVideoDebugInfo.extraInfo1 = altBitRateBuilder.toString();

        notifyExtraInfoChange();
    }

    public void onUpdateVideoFps(ILivePlayer liveSDKPlayer, LiveInfo liveInfo, PlayerCallbacks.FpsInfo fpsInfo) {
        if (shouldIgnore()) {
            return;
        }

        // Same "(key->value)," format as the bitrate text, one entry per fpsMap key.
        Set<String> fpsR = fpsInfo.fpsMap.keySet();
        StringBuilder builder = new StringBuilder();
        for (String key : fpsR) {
            builder.append("(");
            builder.append(key);
            builder.append("->");
            builder.append(fpsInfo.fpsMap.get(key));
            builder.append("),");
        }
        mVideoDebugInfo.decodeFrameRate = builder.toString();

        notifyVideoDebugInfoChange();
    }

    public void onVideoDecoderNotify(ILivePlayer liveSDKPlayer, LiveInfo liveInfo, PlayerCallbacks.DecoderInfo decoderInfo) {
        if (shouldIgnore()) {
            return;
        }

        // An empty decoderMap changes nothing and sends no push.
        if (!StringUtils2.isEmpty(decoderInfo.decoderMap)) {

            if (liveInfo.isMix) {
                // For a mixed stream only the map's first key is used; the text is codec, decoder
                // kind and the raw decodeType, e.g. codecType 2 and decodeType 1 give "H264 #
                // HARD:1".
                String key = StringUtils2.firstElement(decoderInfo.decoderMap.keySet());
                PlayerCallbacks.DecoderInfo.DecoderItem item = decoderInfo.decoderMap.get(key);
                Pair<String, String> codecDecodePair = getCodecStrPair(item);
                mVideoDebugInfo.decodeType = codecDecodePair.first + " # " + codecDecodePair.second + ":" +
                        item.decodeType;
            } else {
                // Per-stream form: one "(key->codec # kind:n)," entry per decoder, e.g. "(k1->H265
                // # SOFT:2),".
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, PlayerCallbacks.DecoderInfo.DecoderItem> decoder : decoderInfo.decoderMap.entrySet()) {
                    Pair<String, String> codecDecodePair = getCodecStrPair(decoder.getValue());

                    String codecName = codecDecodePair.first + " # " + codecDecodePair.second + ":" +
                            decoder.getValue().decodeType;

                    builder.append("(");
                    builder.append(decoder.getKey());
                    builder.append("->");
                    builder.append(codecName);
                    builder.append(")");

                    builder.append(",");
                }

                mVideoDebugInfo.decodeType = builder.toString();
            }

            notifyVideoDebugInfoChange();
        }
    }

    public void onVideoCountChange(int videoCount) {
        if (shouldIgnore()) {
            return;
        }

        // Prefixed label plus count, e.g. 2 gives "视频流数目：2".
        mVideoDebugInfo.videoCount = "视频流数目：" + videoCount;
        notifyVideoDebugInfoChange();
    }

    // <editor-fold defaultstate="collapsed" desc="监听视频播放">
    public void onVideoPlaying(VideoPlayInfo info) {
        // Caching, the encode text and the stream list below all update even when no listener is
        // registered; the current info is cached first so its own seat entry can show its codec.
        mUidVideoPlayInfoMap.put(info.getUid(), info);

        boolean isDalteZo = info.isDalteZo();
        // Only encode value 101 is shown as H265; every other value is shown as H264.
        if (isDalteZo) {
            // 101 为 H265
            mVideoDebugInfo.encodeType = info.getEncode() == 101 ? "H265" : "H264";
        } else {
            // Per-seat form as in onVideoSizeChanged, e.g. "(11->H265),(22->)," with an empty
            // codec for uids with no play info yet; an empty seat map keeps the old encodeType.
            if (!StringUtils2.isEmpty(mMultiVideoInfoMap)) {
                StringBuilder builder = new StringBuilder();
                for (MultiVideoInfo multiVideoInfo : mMultiVideoInfoMap.values()) {
                    VideoPlayInfo playInfo = mUidVideoPlayInfoMap.get(multiVideoInfo.uid);

                    String codecStr = "";

                    if (playInfo != null) {
                        codecStr = playInfo.getEncode() == 101 ? "H265" :
                                "H264";
                    }

                    builder.append("(");
                    builder.append(multiVideoInfo.uid);
                    builder.append("->");
                    builder.append(codecStr);
                    builder.append(")");

                    builder.append(",");
                }

                mVideoDebugInfo.encodeType = builder.toString();
            }
        }

        // 记录下流
        mVideoDebugInfo.videoStreamList.add(info.getStreamName());

        // Only the pushes are skipped here; the state changes above persist.
        if (shouldIgnore()) {
            return;
        }

        // notifyExtraInfoChange ends by calling notifyVideoDebugInfoChange, so listeners receive
        // two updates for each play event.
        notifyVideoDebugInfoChange();
        notifyExtraInfoChange();
    }

    /**
     * With no listener the whole stop is dropped, so the stream name added by onVideoPlaying and
     * the seat entry remain.
     */
    public void onVideoStop(VideoPlayInfo info) {
        if (shouldIgnore()) {
            return;
        }

        removeMultiVideoInfo(info.getLiveInfo());

        mVideoDebugInfo.videoStreamList.remove(info.getStreamName());

        notifyVideoDebugInfoChange();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="监听liveInfo变化">
    @Override
    public void onAddLiveInfos(List<LiveInfo> list) {
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> list) {
        // Each LiveInfo that held a seat entry triggers its own push; ones not in the map are
        // skipped silently.
        if (shouldIgnore()) {
            return;
        }

        for (LiveInfo info : list) {
            removeMultiVideoInfo(info);
        }
    }

    @Override
    public void onUpdateLiveInfos(List<LiveInfo> fromLiveInfos, List<LiveInfo> toLiveInfos) {
    }
    // </editor-fold>

    /**
     * 展示用户级别的档位配置
     */
    private void showViewerConfigInfo() {
        // Unlike ensureDescGearInfo, updateDescGearInfo always re-reads the config, so a join
        // picks up a changed gear setting.
        if (shouldIgnore()) {
            return;
        }

        updateDescGearInfo();

        Logger.debug(TAG, "showViewerConfigInfo called: %s", mVideoDebugInfo.descGearInfo);

        notifyVideoDebugInfoChange();
    }


    /**
     * The position is the seat from onPlayStreamInfoChanged; a null LiveInfo is ignored before
     * streamInfo is read.
     */
    private void addMultiVideoInfo(LiveInfo info, StreamInfo streamInfo, int position) {
        if (shouldIgnore()) {
            return;
        }

        if (info == null) {
            return;
        }

        // A stream without video removes this LiveInfo's entry instead of adding one.
        if (streamInfo.video == null) {
            mMultiVideoInfoMap.remove(info);
        } else {
            try {

                // Any entry already holding the same position is evicted first, e.g. uid B
                // arriving at position 2 drops uid A's entry at position 2; Iterator.remove avoids
                // a ConcurrentModificationException from changing the TreeMap during the loop.
                Iterator<MultiVideoInfo> iterator = mMultiVideoInfoMap.values().iterator();
                while (iterator.hasNext()) {
                    MultiVideoInfo multiVideoInfo = iterator.next();

                    if (ConvertUtils.toInt(multiVideoInfo.position) == position) {
                        Logger.debug(TAG, "addMultiVideoInfo, remove old info: %s", multiVideoInfo);
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                // A failed eviction is only logged; insertion still goes ahead.
                Logger.error(TAG, "addMultiVideoInfo: failed", e);
            }

            // Negative positions only evict matching entries and insert nothing.
            if (position >= 0) {
                // 多流
                mMultiVideoInfoMap.put(info, new MultiVideoInfo(info, streamInfo, position));
            }
        }

        // Reached on every branch after the null check, including when nothing was inserted.
        notifyMultiVideoInfoChange(info);
    }

    private void removeMultiVideoInfo(LiveInfo info) {
        if (shouldIgnore()) {
            return;
        }

        if (info == null) {
            return;
        }

        // Only a present key triggers a push, so repeated removals are silent.
        if (mMultiVideoInfoMap.containsKey(info)) {
            Logger.debug(TAG, "removeMultiVideoInfo: %s", info);
            mMultiVideoInfoMap.remove(info);
            notifyMultiVideoInfoChange(info);
        }
    }

    /**
     * 刷新混流或多流模式下的视频信息描述
     *
     * @param info 为null时不处理
     */
    private void notifyMultiVideoInfoChange(LiveInfo info) {
        if (info == null) {
            return;
        }

        // A mixed LiveInfo shows the fixed mixed label whatever the seat map holds; otherwise each
        // entry's describe() goes on its own line in seat/uid order, and an empty map gives an
        // empty string.
        if (info.isMix) {
            // 混流
            mVideoDebugInfo.multiVideoInfo = "混画";
        } else {
            StringBuilder builder = new StringBuilder();
            for (MultiVideoInfo multiVideoInfo : mMultiVideoInfoMap.values()) {
                builder.append("\n");
                builder.append(multiVideoInfo.describe());
            }

            mVideoDebugInfo.multiVideoInfo = builder.toString();
        }

        Logger.debug(TAG, "notifyMultiVideoInfoChange: %s", mVideoDebugInfo.multiVideoInfo);

        notifyVideoDebugInfoChange();
    }

    /**
     * Reads config only while the field is empty, i.e. once after start or reset unless
     * showViewerConfigInfo refreshes it.
     */
    private void ensureDescGearInfo() {
        if (StringUtils2.isEmpty(mVideoDebugInfo.descGearInfo)) {
            updateDescGearInfo();
        }
    }

    private void updateDescGearInfo() {
        // An empty gear map gives a "not read yet" placeholder; otherwise the map is rendered by
        // gearEncodeMapToString.
        Map<Integer, Integer> gearInfoMap = Env.getInstance().getConfig().getGearConfig();
        if (StringUtils2.isEmpty(gearInfoMap)) {
            mVideoDebugInfo.descGearInfo = "档位分流：还没读到配置";
        } else {
            mVideoDebugInfo.descGearInfo = "档位分流: " + gearEncodeMapToString(gearInfoMap);
        }
    }

    /**
     * Every push passes through here, so each snapshot listeners see already has the gear and
     * 265-decode fields filled.
     */
    private void notifyVideoDebugInfoChange() {
        if (shouldIgnore()) {
            return;
        }

        ensureDescGearInfo();
        ensureDecodeEnableInfo();

        // Listeners get the same mutable object each time and see later changes through it;
        // listeners must not add or remove listeners from inside the callback, because the loop
        // runs over mListeners directly.
        List<VideoDebugInfo> list = Collections.singletonList(mVideoDebugInfo);
        for (VideoDebugInfoUpdateListener listener : mListeners) {
            listener.onVideoDebugInfoUpdate(list);
        }
    }

    /**
     * 信息2
     */
    private void notifyExtraInfoChange() {
        // Does not check shouldIgnore, so extraInfo2 is rebuilt even with no listener; string
        // concatenation renders unset fields as "null", and thunderDebugInfo is not part of this
        // text.
        String audioRate = mVideoDebugInfo.extraInfo1;
        String cdnReason = mVideoDebugInfo.extraInfo3;
        String playErrorCode = mVideoDebugInfo.extraInfo4;
        String audioType = mVideoDebugInfo.audioType;
        String audioTypeRate = mVideoDebugInfo.audioRate;
        mVideoDebugInfo.extraInfo2 = "音频码率：" + audioRate + "\n"
                + cdnReason + "\n播放错误码: " + playErrorCode + "\n音质类型: "
                + audioType + "\n音质码率: " + audioTypeRate + "\n";

        notifyVideoDebugInfoChange();
    }

    @Override
    public void addVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener listener) {
        Logger.info(TAG, "addVideoDebugInfoUpdateListener listener = [" + listener + "]");

        // The contains check keeps a listener from being called twice per push; adding does not
        // trigger a push, which manualNotifyVideoDebugInfo can do.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeVideoDebugInfoUpdateListener(VideoDebugInfoUpdateListener listener) {
        Logger.info(TAG, "removeVideoDebugInfoUpdateListener listener = [" + listener + "]");
        // Removing the last listener makes shouldIgnore true, so most later callbacks are dropped.
        mListeners.remove(listener);
    }

    /**
     * 档位描述
     *
     * @param gear 档位信息
     * @return 档位名称和档位值
     */
    private String gearToString(Integer gear) {
        // Gears 1 to 4 get a label followed by the number, e.g. 2 gives "高清2"; other values give
        // only the number, e.g. 7 gives "7".
        if (gear == null) {
            return "null";
        }

        StringBuilder stringBuilder;
        switch (gear) {
            case 1:
                stringBuilder = new StringBuilder();
                stringBuilder.append("流畅");
                stringBuilder.append(gear);
                break;
            case 2:
                stringBuilder = new StringBuilder();
                stringBuilder.append("高清");
                stringBuilder.append(gear);
                break;
            case 3:
                stringBuilder = new StringBuilder();
                stringBuilder.append("超清");
                stringBuilder.append(gear);
                break;
            case 4:
                stringBuilder = new StringBuilder();
                stringBuilder.append("蓝光");
                stringBuilder.append(gear);
                break;
            default:
                stringBuilder = new StringBuilder();
                stringBuilder.append(gear);
                stringBuilder.append("");
                break;
        }
        return stringBuilder.toString();
    }

    /**
     * 编码类型描述
     *
     * @param supports 编码类型值
     * @return 可读文字描述
     */
    private String encodeToString(Integer supports) {
        if (supports == null) {
            return "null";
        }

        // Only 100 and 101 are named, as "264" and "265"; e.g. 5 gives "无效值(5)".
        switch (supports) {
            case 100:
                return "264";
            case 101:
                return "265";
            default:
                return "无效值(" + supports + ")";
        }
    }

    /**
     * 档位分流的描述字符串码
     *
     * @param map 档位和测编码的信息
     * @return 档位和编码信息的拼接
     */
    private String gearEncodeMapToString(Map<Integer, Integer> map) {
        // e.g. {1=100, 2=101} gives "{流畅1=264,高清2=265,}", with a trailing comma before the brace
        // and entries in the map's key order.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (Integer gear : map.keySet()) {
            builder.append(gearToString(gear));
            builder.append("=");
            builder.append(encodeToString(map.get(gear)));
            builder.append(",");
        }

        builder.append("}");

        return builder.toString();
    }

    /**
     * 编码类型和解码类型
     *
     * @param item 解码信息
     * @return 编码类型名称和解码类型名称
     */
    private Pair<String, String> getCodecStrPair(PlayerCallbacks.DecoderInfo.DecoderItem item) {
        // codecType 1 to 3 and decodeType 1 to 2 are named; any other value maps to the matching
        // UNKNOWN name.
        String codecName;
        switch (item.codecType) {
            case 1:
                codecName = "VP8";
                break;
            case 2:
                codecName = "H264";
                break;
            case 3:
                codecName = "H265";
                break;
            default:
                codecName = "VIDEO_CODEC_UNKNOWN";
                break;
        }

        String decodeName;
        switch (item.decodeType) {
            case 1:
                decodeName = "HARD";
                break;
            case 2:
                decodeName = "SOFT";
                break;
            default:
                decodeName = "VIDEO_DECODED_TYPE_UNKNOWN";
                break;
        }

        return new Pair<>(codecName, decodeName);
    }

    /**
     * 手动强制更新一次信息
     */
    public void manualNotifyVideoDebugInfo() {
        // Still goes through the listener check and the lazy gear and decode filling.
        notifyVideoDebugInfoChange();
    }

    /**
     * 重置一下
     */
    public void reset() {
        // Listeners and the event binding are kept and no push is sent; the gear and 265-decode
        // texts, now empty, are rebuilt on the next push.
        Logger.info(TAG, "reset called");
        mVideoDebugInfo = new VideoDebugInfo();

        // 混流状态
        mMultiVideoInfoMap.clear();

        // 播放状态
        mUidPlayStatusMap.clear();

        // 播放分辨率
        mUidVideoSizeInfoMap.clear();

        // 播放组件
        mUidVideoPlayInfoMap.clear();

        // Otherwise a p2p state from the last session would reappear in the next flv status text.
        mVideoP2pStateInfo = null;

        mHasGetCodeRateConfig = false;
    }

    public void onAudioTypeRate(String audioRate) {
        if (shouldIgnore()) {
            return;
        }

        // 音质码率
        mVideoDebugInfo.audioRate = audioRate;
        // audioRate appears in extraInfo2 under the audio quality bitrate label.
        notifyExtraInfoChange();
    }

    public void onAudioTypeStatusNotify(String audioType) {
        if (shouldIgnore()) {
            return;
        }

        // 音质类型
        mVideoDebugInfo.audioType = audioType;
        // audioType appears in extraInfo2 under the audio quality type label.
        notifyExtraInfoChange();
    }

    public void onVideoCodeRateListChange(ILivePlayer liveSDKPlayer, LiveInfo liveInfo, StreamGearInfo
            .CodeRateListInfo codeRateListInfo) {
        if (shouldIgnore()) {
            return;
        }

        // Keys are dropped and values sorted ascending, e.g. {a=1200, b=800} gives "[800,1200]"; a
        // null map gives "[]".
        List<Integer> codeRateList;
        if (codeRateListInfo.codeRateMap == null) {
            codeRateList = new ArrayList<>();
        } else {
            codeRateList = new ArrayList<>(codeRateListInfo.codeRateMap.values());
        }

        Collections.sort(codeRateList);

        mVideoDebugInfo.bitRateList = "[" + TextUtils.join(",", codeRateList) + "]";

        notifyVideoDebugInfoChange();
    }

    public void onCdnPlayerLineDebugInfo(ILivePlayer liveSDKPlayer, PlayerCallbacks.CdnLinePlayerInfo cdnLinePlayerInfo) {
        // cdnPlayInfo labels lineId above 10000 as a new line and others as old, e.g. 10001 gives
        // "新线路10001" followed by domain and reason lines.
        if (shouldIgnore()) {
            return;
        }

        // 信息一
        mVideoDebugInfo.cdnPlayInfo = "cdn线路：" + (cdnLinePlayerInfo.lineId > 10000 ? "新线路" :
                "旧线路") + cdnLinePlayerInfo.lineId + "\ncdn域名:" + cdnLinePlayerInfo.domain + "\n" +
                "cdn reason:" + cdnLinePlayerInfo.reason;

        // 包含：首页是否有url，首页状态，首页是否使用，首页状态原因
        String firstPageExtraInfo = "首页是否有url:" + (cdnLinePlayerInfo.urlInfo.hasUrl() ? "是" : "否")
                + ", " + "stage:" + cdnLinePlayerInfo.stage
                + ", " + "是否使用:" + (cdnLinePlayerInfo.urlInfo.isUsed() ? "是" : "否")
                + ", " + "原因:" + cdnLinePlayerInfo.urlInfo.reason();
        // extraInfo3 becomes the second line of extraInfo2, which the notifyExtraInfoChange call
        // below rebuilds.
        mVideoDebugInfo.extraInfo3 = firstPageExtraInfo;

        notifyExtraInfoChange();
    }

    public void onCdnIpInfo(ILivePlayer liveSDKPlayer, PlayerCallbacks.CdnIpInfo cdnIpInfo) {
        if (shouldIgnore()) {
            return;
        }

        Logger.info(TAG, "onCdnIpInfo called with: " +
                "cdnIpInfo = [" + cdnIpInfo + "]");

        // A null cdnIpInfo leaves the label with an empty ip instead of failing.
        mVideoDebugInfo.cdnPlayInfoV2 = "cdn播放ip:" + (cdnIpInfo == null ? "" : cdnIpInfo.ip);
        notifyVideoDebugInfoChange();
    }

    /**
     * 记录用户流的播放状态
     *
     * @param playStatus 播放状态
     */
    @Override
    public void onPlayStatusChanged(VideoPlayInfo2 playInfo, VideoPlayStatus playStatus) {
        // Forwards unchanged; the listener check happens in notifyVideoPlayStatusChange.
        notifyVideoPlayStatusChange(playInfo, playStatus);
    }

    private void notifyVideoPlayStatusChange(VideoPlayInfo2 playInfo, VideoPlayStatus playStatus) {
        if (shouldIgnore()) {
            return;
        }

        // Statuses accumulate per uid and are cleared only by reset, so the text lists every uid
        // seen since then, one "uid:<uid> <status>" line each, in HashMap order.
        mUidPlayStatusMap.put(playInfo.uid, playStatus);

        StringBuilder builder = new StringBuilder();
        Set<Map.Entry<Long, VideoPlayStatus>> playStatusSet = mUidPlayStatusMap.entrySet();
        for (Map.Entry<Long, VideoPlayStatus> entry : playStatusSet) {
            builder.append("\n");
            builder.append("uid:");
            builder.append(entry.getKey());
            builder.append(" ");
            builder.append(entry.getValue());
        }

        mVideoDebugInfo.playStatusInfo = builder.toString();
        notifyVideoDebugInfoChange();
    }

    public void onPlayStreamInfoChanged(LiveInfo liveInfo, StreamInfo streamInfo, int seat) {
        if (shouldIgnore()) {
            return;
        }

        // The seat is used as the position for eviction and insertion.
        addMultiVideoInfo(liveInfo, streamInfo, seat);
    }

    /**
     * Survives between flv status calls: status 3 sets it, 1 and 2 clear it, 0 and unknown values
     * leave it as it was.
     */
    private String mVideoP2pStateInfo;

    public void onFlvHttpStatusNotify(PlayerCallbacks.FlvHttpStatusInfo httpStatusInfo) {
        if (shouldIgnore()) {
            return;
        }

        // Status 3 keeps this default label and only refreshes the p2p text; e.g. status 1 gives
        // "flv连接状态: 断开 null" because the cleared field is concatenated as "null".
        String state = "连接";
        switch (httpStatusInfo.status) {
            case 0:
                state = "连接";
                break;
            case 1:
                mVideoP2pStateInfo = null;
                state = "断开";
                break;
            case 2:
                mVideoP2pStateInfo = null;
                state = "解析url失败";
                break;
            case 3:
                mVideoP2pStateInfo = httpStatusInfo.p2pState;
                break;
            default:
                state = "未知：" + httpStatusInfo.status;
                break;
        }

        mVideoDebugInfo.flvHttpStatusInfo = "flv连接状态: " + state + " " +
                mVideoP2pStateInfo;

        notifyVideoDebugInfoChange();
    }

    /**
     * 展示thunder ip 类型
     *
     * @param ipInfo Anchor端推流的Sys Ip
     */
    public void onAnchorSysIpInfo(PlayerCallbacks.AnchorIpInfo ipInfo) {
        if (shouldIgnore()) {
            return;
        }

        // A null ipInfo sends no update; type 1 is ipv4, 2 is ipv6, e.g. 5 gives "未知5".
        if (ipInfo == null) {
            return;
        }

        String ipType;
        switch (ipInfo.ipType) {
            case 1:
                ipType = "ipv4";
                break;
            case 2:
                ipType = "ipv6";
                break;
            default:
                ipType = "未知" + ipInfo.ipType;
                break;
        }

        mVideoDebugInfo.thunderIpInfo = "thunder ip 类型: " + ipType;
        notifyVideoDebugInfoChange();
    }

    public void onThunderDebugInfo(String debugInfo) {
        // Stored even with no listener; it reaches listeners only as its own field, since
        // extraInfo2 does not include it.
        mVideoDebugInfo.thunderDebugInfo = debugInfo;
        notifyExtraInfoChange();
    }

    public void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo livInfo, StreamGearInfo.EncodeInfo encodeInfo) {
        if (shouldIgnore()) {
            return;
        }

        // e.g. 1920 by 1080 gives "1920X1080".
        mVideoDebugInfo.encodeVideoResolution = encodeInfo.width + "X" + encodeInfo.height;

        notifyVideoDebugInfoChange();
    }

    /**
     * 选中的码率改变
     */
    @SuppressLint("DefaultLocale")
    public void onVideoSelectedCodeRateChange(ILivePlayer liveSDKPlayer, LiveInfo liveInfo, StreamGearInfo.SelectedCodeRateInfo selectedCodeRateInfo) {
        if (shouldIgnore()) {
            return;
        }

        VideoGearInfo gearInfo = selectedCodeRateInfo.gearInfo;

        // e.g. codeRate 1200, seq 2, gear 3 give "1200, <name>, 顺序: 2, 档位值: 3".
        mVideoDebugInfo.selectedBitRate = String.format("%d, %s, 顺序: %d, 档位值: %d",
                selectedCodeRateInfo.codeRate, gearInfo.name, gearInfo.seq, gearInfo.gear);

        notifyVideoDebugInfoChange();
    }

    @BusEvent
    public void onPlayFail(PlayFailEvent event) {
        Logger.info(TAG, "onPlayFail() called with: event = [" + event + "]");
        // Not gated by the listener check, so the code is kept in extraInfo4 until the next
        // channel join clears it; 1008 and 1007 get a label before the number, other codes show
        // only the number.
        String errorStr = "";
        switch (event.errorCode) {
            case 1008:
                errorStr = "v4不通v6通:" + event.errorCode;
                break;
            case 1007:
                errorStr = "v4 v6都不通:" + event.errorCode;
                break;
            default:
                errorStr = "" + event.errorCode;
                break;
        }

        mVideoDebugInfo.extraInfo4 = errorStr;
        notifyExtraInfoChange();
    }

    @Override
    public void onEventBind() {
        // Called from the constructor, so the bus handler is bound once the singleton exists.
        if (mEventBinder == null) {
            mEventBinder = new PlayFailEventProxy();
        }

        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // The binder is kept, so a later onEventBind binds the same instance again.
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }

    private void ensureDecodeEnableInfo() {
        // Filled once until reset; e.g. support type 2 gives "是否支持265解码：支持265硬解" and unknown
        // values show the raw number.
        if (StringUtils2.isEmpty(mVideoDebugInfo.decode265Enable)) {
            int supportType = Env.getInstance().getConfig().getDecodeSupport();
            String decodeEnable = "";

            switch (supportType) {
                case 0:
                    decodeEnable = "不支持";
                    break;
                case 1:
                    decodeEnable = "支持265软解";
                    break;
                case 2:
                    decodeEnable = "支持265硬解";
                    break;
                default:
                    decodeEnable = "未知：" + supportType;
                    break;
            }

            mVideoDebugInfo.decode265Enable = "是否支持265解码：" + decodeEnable;
        }
    }
}
