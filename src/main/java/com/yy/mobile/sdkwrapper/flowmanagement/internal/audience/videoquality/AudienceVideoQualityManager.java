/*
 * Holds the audience side's video quality and stream line state and forwards switch requests to
 * the video API. On channel joining, leaving or join failure it picks a starting quality: the
 * cached user choice, or else one based on device rating. It passes that quality to the video API
 * as the default with switch strategy 1, and resets retry and source state. As line updates arrive
 * through updateLineInfo, it records the current line, source and name, rebuilds the per-line
 * quality list and notifies quality listeners. Callers read this state through the QualitySwitcher
 * getters, and a play failure can trigger a single retry on another line.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import app.video.stats.ChannelInfo2;
import app.video.stats.LineQuality;
import app.video.stats.VideoQuality;

import device.DeviceInfo;
import liveapi.LiveApiHolder;
import locator.ServiceLocator;

import androidx.annotation.Nullable;

import com.yy.common.util.AppContextProvider;
import com.yy.dreamer.device.DeviceRating;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality.AudienceVideoQualityEventManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.line.LineManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import quality.QualityChangeListener;
import quality.QualitySwitcher;

import tv.athena.live.streamaudience.audience.streamline.StreamLineInfo;
import tv.athena.live.streamaudience.audience.streamline.StreamLineItem;
import tv.athena.live.streamaudience.model.VideoGearInfo;

import logging.DebugLog;

/**
 * 观众视频清晰度相关的操作中心:
 * 初始化清晰度：[初始化进房间的所有视频清晰度的管理的处理入口]。
 */
public class AudienceVideoQualityManager implements QualitySwitcher, StateListener, CurLineBrokenDetector.LineBrokenListener {

    private static final String TAG = "AudienceVideoQualityManagerImpl";

    @Nullable
    private VideoQuality selectedQuality = VideoQuality.LEVEL_2;

    private int videoSource = 0;

    /**
     * -1 means no line is known yet; release sets it back. retrySwitchLineOnPlayFail compares
     * candidate lines against it.
     */
    private int currentVideoLine = -1;

    private String currentLineName = "";

    /**
     * updateLineQualityMap replaces this list with a new one instead of changing it in place;
     * getFullQualityVideoLines hands out the current list object itself.
     */
    private List<LineQuality> fullQualityVideoLines = new ArrayList<>();

    private CurLineBrokenDetector lineBrokenDetector = new CurLineBrokenDetector(this);

    private StreamLineManager streamLineManager = StreamLineManager.getInstance();

    /**
     * Allows one retry per session. The first retrySwitchLineOnPlayFail sets it, and only
     * initEnterChannelDefQuality clears it.
     */
    private boolean hasRetried = false;

    /**
     * Preferences key under which saveCacheQuality stores the chosen quality's integer value.
     */
    private static final String SELECTED_QUALITY_KEY = "selected_quality_v8";

    private AudienceVideoQualityManager() {
        // Registered in the constructor, so channel state changes are only heard once getInstance
        // has run.
        FlowChannelStatusObservable.getInstance().addListener(this);
    }

    @Nullable
    private VideoQuality getCachedQuality() {
        // -1 when nothing has been saved, which falls through the switch below to null.
        int quality = PreferenceHelper.getPreferences().getInt(SELECTED_QUALITY_KEY, -1);
        Logger.debug(TAG, "getCachedQuality: " + quality);

        // A saved 4 read while logged out becomes 2, so this call returns LEVEL_2; the stored
        // value itself is not changed.
        if(4 == quality && !LoginUtil.isLogined()) {
            quality = 2;//4——超清 -登陆后才能选
        }

        switch (quality) {
            case 1:
                return VideoQuality.LEVEL_1;
            case 2:
                return VideoQuality.LEVEL_2;
            case 3:
                return VideoQuality.LEVEL_3;
            case 4:
                return VideoQuality.LEVEL_4;
        }
        // Any other value, including -1, gives null, which makes getInitDefaultVideoQuality fall
        // back to the device rating.
        return null;
    }

    private VideoQuality getInitDefaultVideoQuality() {
        VideoQuality initQuality;
        VideoQuality cacheQuality = getCachedQuality();
        if (cacheQuality != null) {
            Logger.debug(TAG, "cache quality: " + cacheQuality.getValue());
            return cacheQuality;
        }

        DeviceInfo device = ServiceLocator.getService(DeviceInfo.class);
        // A device counts as high level when its rating range starts at or above the middle
        // level's start. A missing DeviceInfo service counts as not high, which gives LEVEL_1.
        boolean isHighLevel = device != null && device.getDeviceRating().getRange().getStart() >= DeviceRating.DEVICE_LEVEL_MIDDLE.getRange().getStart();
        if (!isHighLevel) {
            // 非高端手机
            Logger.debug(TAG, "getInitDefaultVideoQuality: device isnot high phone type, use standard");
            return VideoQuality.LEVEL_1;
        }
        boolean isWiFi = NetworkInfoUtil.isWifi(AppContextProvider.getInstance().getContext());
        initQuality = isWiFi ? VideoQuality.LEVEL_2 : VideoQuality.LEVEL_2;

        Logger.info(TAG, "getInitDefaultVideoQuality called, initQuality: %s, isWifi: %b", initQuality, isWiFi);
        return initQuality;
    }

    public static AudienceVideoQualityManager getInstance() {
        return AudienceVideoQualityManager.SingletonHolder.INSTANCE;
    }

    /**
     * 初始化进房间的所有视频清晰度的管理的处理入口。
     */
    private void initEnterChannelDefQuality() {
        VideoQuality quality = getInitDefaultVideoQuality();
        LiveApiHolder.INSTANCE.getVideoApi().setDefaultVideoQuality(quality.toGearInfo());
        LiveApiHolder.INSTANCE.getVideoApi().setQualitySwitchStrategy(1);

        // selectedQuality now matches the default just given to the video API. hasRetried and
        // videoSource are reset so the new session gets one fresh retry and starts from source 0.
        updateSelectedQuality(quality);
        hasRetried = false;
        videoSource = 0;

        streamLineManager.initDefaultStreamLine();
        Logger.info(TAG, "initEnterChannelDefQuality called, mSelectedQuality: %s", selectedQuality);
    }

    private boolean isGameTemplate() {
        ChannelInfo2 channelInfo = LiveKitChannelManager.getInstance().getChannelInfo2();
        // Compares against one fixed template id; a null channel info counts as not matching.
        return channelInfo != null && 33554533L == channelInfo.getTemplateId();
    }

    private void notifyVideoQualitiesChange() {
        Logger.info(TAG, "notifyVideoQualitiesChange: %s", fullQualityVideoLines);
        AudienceVideoQualityNotifyCenter.getInstance().notifyQualitiesChange(fullQualityVideoLines);
    }

    private void updateLineQualityMap(@Nullable List<StreamLineItem> items) {
        List<LineQuality> rets = new ArrayList<>();
        // Null or empty items produce an empty list, which is how release clears the per-line
        // qualities.
        if (!StringUtils2.isEmpty(items)) {
            for (StreamLineItem item : items) {
                StreamLineInfo lineInfo = item.getStreamLineInfo();
                // One LineQuality per item: line number, source, name, and the qualities converted
                // from that item's gear list.
                rets.add(new LineQuality(lineInfo.getLine(), lineInfo.getSource(), lineInfo.getLineName(), VideoQuality.fromGearInfoList(item.getGearInfoList())));
            }
        }
        Logger.info(TAG, "updateLineQualityMap to %s , from : %s", rets, fullQualityVideoLines);
        fullQualityVideoLines = rets;
    }

    private void updateSelectedQuality(@Nullable VideoQuality quality) {
        if (quality == null) {
            DebugLog.warn(TAG, "updateSelectedQuality with null quality");
            return;
        }
        Logger.debug(TAG, "updateSelectedQuality called with: quality = [" + quality + "]");
        selectedQuality = quality;
    }

    public int getStreamLineToPlay() {
        return streamLineManager.getStreamLineToPlay();
    }

    @Nullable
    public VideoQuality getVideoQualityToPlay() {
        if (isGameTemplate()) {
            Logger.debug(TAG, "getVideoQualityToPlay re init default quality in game template");
            // In this template every call reruns the initial setup. That resets selectedQuality,
            // hasRetried, videoSource and the default stream line, discarding what updateLineInfo
            // recorded.
            initEnterChannelDefQuality();
        }
        Logger.info(TAG, "getVideoQualityToPlay called: %s", selectedQuality);
        return selectedQuality;
    }

    public int getVideoSourceToPlay() {
        Logger.info(TAG, "getVideoSourceToPlay called: %d", videoSource);
        return videoSource;
    }

    /**
     * Listeners are notified last, after the fields, selected quality and per-line list are
     * updated, so a listener reading the getters sees the new state.
     */
    public void updateLineInfo(VideoGearInfo gear, int line, int source, String lineName, List<StreamLineItem> items) {
        lineBrokenDetector.onLineUpdate(gear, line, source, items, lineName);
        currentVideoLine = line;
        videoSource = source;
        currentLineName = lineName;

        streamLineManager.updateStreamLine(line);
        // 更新当前的视频清晰度
        updateSelectedQuality(VideoQuality.fromGearInfo(gear));
        // 更新每条线路对应的清晰度信息
        updateLineQualityMap(items);
        // 推送全量的清晰度给上层
        notifyVideoQualitiesChange();
    }

    public void release() {
        Logger.debug(TAG, "release called");
        // Clears line, source, name and the per-line list, but keeps selectedQuality and
        // hasRetried, and does not notify listeners.
        currentVideoLine = -1;
        videoSource = 0;
        currentLineName = "";
        updateLineQualityMap(null);
    }

    public void retrySwitchLineOnPlayFail(int err) {
        // Only the first failure in a session switches lines; later failures are just logged until
        // initEnterChannelDefQuality clears the flag.
        if (!hasRetried) {
            hasRetried = true;

            int newLine = -1;
            // Takes the first line in list order that differs from the current one; lines [3, 5]
            // with current 3 gives 5. With an empty list, or only the current line, newLine stays
            // -1 and is still passed on.
            for (LineQuality item : fullQualityVideoLines) {
                if (item.line != currentVideoLine) {
                    newLine = item.line;
                    break;
                }
            }
            boolean isHttps = false;
            // Every error code except 1007 and 1008 sets this to true; it is passed on as the
            // isRetry argument.
            if (err != 1007 && err != 1008) {
                isHttps = true;
            }
            Logger.info(TAG, "err==retrySwitchLineOnPlayFail called, line: %d", newLine);

            switchVideoQuality(selectedQuality, newLine, videoSource, isHttps);
        } else {
            Logger.warn(TAG, "ignore retrySwitchLineOnPlayFailIfNeeded");
        }
    }

    @Override
    public void addVideoQualityChangeListener(QualityChangeListener listener) {
        AudienceVideoQualityEventManager.getInstance().addListener(listener);
    }

    @Override
    public String getCurrentLineName() {
        Logger.info(TAG, "getCurrentLineName called: %s", currentLineName);
        return currentLineName;
    }

    @Override
    public int getCurrentVideoLine() {
        Logger.info(TAG, "getCurrentVideoLine called: %d", currentVideoLine);
        return currentVideoLine;
    }

    @Override
    public int getCurrentVideoSource() {
        Logger.info(TAG, "getCurrentVideoSource called: %d", videoSource);
        return videoSource;
    }

    @Override
    public List<LineQuality> getFullQualityVideoLines() {
        // Returns the held list itself, not a copy.
        return fullQualityVideoLines;
    }

    @Override
    @Nullable
    public List<VideoQuality> getQualitiesForCurrentLine() {
        Logger.info(TAG, "getQualitiesForCurrentLine called: mCurVideoLine: %d", currentVideoLine);
        // Returns null for a null or empty list, so the fallback below always has a first element.
        if (StringUtils2.isEmpty(fullQualityVideoLines)) {
            return null;
        }

        // Matches by line name rather than line number; if no name matches, the first line's
        // qualities are returned.
        for (LineQuality item : fullQualityVideoLines) {
            if (StringUtils2.isEqual(item.lineName, currentLineName)) {
                return item.qualities;
            }
        }
        // fallback
        return fullQualityVideoLines.get(0).qualities;
    }

    @Override
    @Nullable
    public VideoQuality getSelectedVideoQuality() {
        Logger.info(TAG, "getSelectedVideoQuality called, selected quality: %s", selectedQuality);
        return selectedQuality;
    }

    @Override
    public void onChange(String stateChanged) {
        FlowChannelState state = FlowChannelStatusObservable.getInstance().getState();

        Logger.debug(TAG, "channel state change: " + stateChanged + ", state=" + state);

        // Each of these three states triggers a fresh initial setup, so leaving a channel also
        // resets quality and retry state; other states change nothing here.
        if (state == FlowChannelState.JOINING || state == FlowChannelState.LEAVED || state == FlowChannelState.JOIN_FAILED) {
            initEnterChannelDefQuality();
        }
    }

    @Override
    public void onCurrentLineBroken(int broken) {
        LineManager.getInstance().notifyCurrentLineBroken(broken);
    }

    @Override
    public void removeVideoQualityChangeListener(QualityChangeListener listener) {
        AudienceVideoQualityEventManager.getInstance().removeListener(listener);
    }

    @Override
    public void saveCacheQuality(VideoQuality quality) {
        // A null quality is ignored, leaving any saved value unchanged.
        if (quality == null) return;
        Logger.debug(TAG, "saveCacheQuality: " + quality.getValue());

        // getCachedQuality maps only 1 to 4 back to a quality, so any other stored value reads
        // back as null.
        PreferenceHelper.getPreferences().putInt(SELECTED_QUALITY_KEY, quality.getValue());
    }

    @Override
    public void switchVideoQuality(VideoQuality quality, int line, int source) {
        switchVideoQuality(quality, line, source, false);
    }

    @Override
    public void switchVideoQuality(VideoQuality quality, int line, int source, boolean isRetry) {
        if (quality != null) {
            // The quality is set as the default as well as switched to, so the video API's default
            // follows the user's latest choice.
            LiveApiHolder.INSTANCE.getVideoApi().setDefaultVideoQuality(quality.toGearInfo());
            LiveApiHolder.INSTANCE.getVideoApi().switchQuality(quality.toGearInfo(), line, source, isRetry);
        } else {
            // With a null quality nothing is sent to the video API; the call only logs.
            Logger.info(TAG, "switchVideoQuality failed, quality = [" + quality + "], line = [" + line + "], source = [" + source + "], useHttps: %b", isRetry);
        }
    }

    private static class SingletonHolder {
        private static final AudienceVideoQualityManager INSTANCE = new AudienceVideoQualityManager();
    }
}
