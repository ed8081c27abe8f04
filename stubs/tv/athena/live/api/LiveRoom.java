// Stand-in for the live SDK (outside code): one live room held in memory. Joining succeeds for a
// valid channel without a server, answered on the main thread; the live infos of the channel are what updateLiveInfos was last
// given (the server's push in the real SDK). Players keep their settings and draw nothing.
package tv.athena.live.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.athena.live.api.audio.IAudioApi;
import tv.athena.live.api.audio.SpeakingUidChangeListener;
import tv.athena.live.api.callback.JoinChannelListener;
import tv.athena.live.api.entity.ChannelInfo;
import tv.athena.live.api.entity.ClientRole;
import tv.athena.live.api.entity.JoinChannelParam;
import tv.athena.live.api.entity.StartVideoParams;
import tv.athena.live.api.entity.VideoLocation;
import tv.athena.live.api.eventhandler.IAudienceEventHandler;
import tv.athena.live.api.liveinfo.ILiveInfoChangeEventHandler;
import tv.athena.live.api.liveinfo.LiveInfoListHolder;
import tv.athena.live.api.liveinfo.listener.LiveInfoChangeListener;
import tv.athena.live.api.liveinfo.listener.VideoCountChangeListener;
import tv.athena.live.api.player.IViewerMultiPlayerApi;
import tv.athena.live.api.player.IViewerPlayerApi;
import tv.athena.live.api.player.callback.UpdateVideoSeatCallback;
import tv.athena.live.api.playstatus.AbsPlayStatusListener;
import tv.athena.live.api.playstatus.IMiscEventHandler;
import tv.athena.live.api.playstatus.IVideoPlayStatusEventHandler;
import tv.athena.live.api.video.IVideoApi;
import tv.athena.live.api.video.quality.IVideoQualityLineEventHandler;
import tv.athena.live.api.video.quality.VideoQualityLineChangeListener;
import tv.athena.live.streamanagerchor.api.IPublisherApi;
import tv.athena.live.streamanagerchor.bean.AudioState;
import tv.athena.live.streamanagerchor.bean.GroupState;
import tv.athena.live.streamanagerchor.bean.VideoState;
import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streambase.model.LiveChannelInfo;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.VideoGearInfo;
import tv.athena.live.thunderapi.yyvideolib.AthVideoConstant;

public class LiveRoom implements ILiveKitChannelComponentApi, IYYViewerComponentApi, IAudioApi, IVideoApi,
        ILiveInfoApi, ILiveInfoChangeEventHandler, IVideoPlayStatusEventHandler, IVideoQualityLineEventHandler,
        IYYLiveComponentApi, IPublisherApi, IRoomInfoComponentApi {

    private final List<JoinChannelListener> joinListeners = new CopyOnWriteArrayList<>();
    private final List<LiveInfoChangeListener> liveInfoListeners = new CopyOnWriteArrayList<>();
    private final List<VideoCountChangeListener> videoCountListeners = new CopyOnWriteArrayList<>();
    private final List<SpeakingUidChangeListener> speakingListeners = new CopyOnWriteArrayList<>();
    public final List<Object> eventHandlers = new CopyOnWriteArrayList<>();
    private final LiveInfoListHolder liveInfoListHolder = new LiveInfoListHolder();
    private final Set<Class<?>> lazyComponents = new HashSet<>();
    private ChannelInfo channelInfo;
    private ClientRole clientRole = ClientRole.AUDIENCE;
    private boolean rtcOnlyAudio;
    private boolean audioEnabled = true;
    private final Set<Long> subscribedAudio = new HashSet<>();
    private VideoGearInfo quality;
    private ExternalConfig externalConfig = new ExternalConfig();

    /** The component of the given type, or null for one this room does not offer. */
    public <T> T getLiveRoomComponentApi(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    public void lazyLoadComponents(ComponentConfig config) {
        lazyComponents.addAll(config.getComponents());
    }

    // channel component

    @Override
    public void addJoinChannelListener(JoinChannelListener listener) {
        joinListeners.add(listener);
    }

    @Override
    public void join(JoinChannelParam param) {
        LiveChannelInfo info = new LiveChannelInfo(param.uid, param.sid, param.ssid);
        for (JoinChannelListener l : joinListeners) {
            l.willJoin(info);
        }
        // the answer comes later on the main thread, as the server's would
        answers.post(() -> {
            if (param.sid <= 0 || param.ssid <= 0) {
                for (JoinChannelListener l : joinListeners) {
                    l.onJoinFailed(-1, "invalid channel " + param.sid + "/" + param.ssid);
                }
                return;
            }
            channelInfo = new ChannelInfo(param.sid, param.ssid);
            joinTime = System.currentTimeMillis();
            for (JoinChannelListener l : joinListeners) {
                l.onJoinSuccess(info);
            }
        });
    }

    private final android.os.Handler answers = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public void leave() {
        if (channelInfo == null) {
            return;
        }
        channelInfo = null;
        joinTime = 0;
        updateLiveInfos(new ArrayList<>());
        for (JoinChannelListener l : joinListeners) {
            l.onLeave();
        }
    }

    private volatile long joinTime;

    /** When the channel in was joined, 0 when in none. */
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    @Override
    public ClientRole getClientRole() {
        return clientRole;
    }

    @Override
    public void setClientRole(ClientRole role) {
        clientRole = role;
    }

    @Override
    public void setRtcOnlyAudioMode(boolean onlyAudio) {
        rtcOnlyAudio = onlyAudio;
    }

    public boolean isRtcOnlyAudioMode() {
        return rtcOnlyAudio;
    }

    // live infos: the channel's publishers, as the server pushes them

    /** Replaces the channel's live infos and tells the listeners what was added, removed or changed, by uid. */
    public void updateLiveInfos(List<LiveInfo> now) {
        Map<Long, LiveInfo> before = new HashMap<>();
        for (LiveInfo i : liveInfoListHolder.getLiveInfoList()) {
            before.put(i.uid, i);
        }
        List<LiveInfo> added = new ArrayList<>();
        List<LiveInfo> from = new ArrayList<>();
        List<LiveInfo> to = new ArrayList<>();
        for (LiveInfo i : now) {
            LiveInfo old = before.remove(i.uid);
            if (old == null) {
                added.add(i);
            } else if (old != i) {
                from.add(old);
                to.add(i);
            }
        }
        List<LiveInfo> removed = new ArrayList<>(before.values());
        int oldCount = getVideoCount();
        liveInfoListHolder.replace(now);
        for (LiveInfoChangeListener l : liveInfoListeners) {
            if (!added.isEmpty()) {
                l.onAddLiveInfos(added);
            }
            if (!removed.isEmpty()) {
                l.onRemoveLiveInfos(removed);
            }
            if (!to.isEmpty()) {
                l.onUpdateLiveInfos(from, to);
            }
        }
        int count = getVideoCount();
        if (count != oldCount) {
            for (VideoCountChangeListener l : videoCountListeners) {
                l.onVideoCountChange(count);
            }
        }
    }

    @Override
    public void addLiveInfoChangeListener(LiveInfoChangeListener listener) {
        if (!liveInfoListeners.contains(listener)) {
            liveInfoListeners.add(listener);
        }
    }

    @Override
    public void removeLiveInfoChangeListener(LiveInfoChangeListener listener) {
        liveInfoListeners.remove(listener);
    }

    @Override
    public void addVideoCountChangeListener(VideoCountChangeListener listener) {
        videoCountListeners.add(listener);
    }

    @Override
    public int getVideoCount() {
        int count = 0;
        for (LiveInfo i : liveInfoListHolder.getLiveInfoList()) {
            if (i.hasVideo()) {
                count++;
            }
        }
        return count;
    }

    // viewer component

    @Override
    public IViewerPlayerApi createViewerPlayer() {
        return new Player();
    }

    @Override
    public IViewerMultiPlayerApi createViewerMultiPlayer() {
        return new MultiPlayer();
    }

    @Override
    public ILiveInfoChangeEventHandler getLiveInfoChangeEventHandler() {
        return this;
    }

    @Override
    public LiveInfoListHolder getLiveInfoListHolder() {
        return liveInfoListHolder;
    }

    @Override
    public void addAudienceEventHandler(IAudienceEventHandler handler) {
        eventHandlers.add(handler);
    }

    @Override
    public IVideoApi getVideoApi() {
        return this;
    }

    @Override
    public void setExternalConfigs(ExternalConfig config) {
        externalConfig = config;
    }

    public ExternalConfig getExternalConfigs() {
        return externalConfig;
    }

    @Override
    public IVideoPlayStatusEventHandler getVideoPlayStatusEventHandler() {
        return this;
    }

    @Override
    public IVideoQualityLineEventHandler getVideoQualityLineEventHandler() {
        return this;
    }

    @Override
    public void addPlayStatusListener(AbsPlayStatusListener listener) {
        eventHandlers.add(listener);
    }

    @Override
    public void addQosEventHandler(ILivePlayer.QosListener listener) {
        eventHandlers.add(listener);
    }

    @Override
    public void addStreamEventHandler(ILivePlayer.StreamListener listener) {
        eventHandlers.add(listener);
    }

    @Override
    public void addViewerEventHandler(ILivePlayer.ViewerListener listener) {
        eventHandlers.add(listener);
    }

    @Override
    public void addMiscEventHandler(IMiscEventHandler handler) {
        eventHandlers.add(handler);
    }

    @Override
    public void addVideoQualityLineChangeListener(VideoQualityLineChangeListener listener) {
        eventHandlers.add(listener);
    }

    // audio

    @Override
    public void addSpeakingUidChangeListener(SpeakingUidChangeListener listener) {
        speakingListeners.add(listener);
    }

    @Override
    public void enableAudio(boolean enabled) {
        audioEnabled = enabled;
    }

    @Override
    public boolean isAudioEnable() {
        return audioEnabled;
    }

    @Override
    public void autoSubscribeAudio(boolean enable) {
        if (!enable) {
            subscribedAudio.clear();
        }
    }

    @Override
    public void subscribeAudioByUid(long uid) {
        subscribedAudio.add(uid);
    }

    @Override
    public void enableRenderVolumeDisplay(boolean enable) {
    }

    // video

    @Override
    public void setDefaultVideoQuality(VideoGearInfo quality) {
        this.quality = quality;
    }

    public VideoGearInfo getDefaultVideoQuality() {
        return quality;
    }

    @Override
    public void setQualitySwitchStrategy(int strategy) {
    }

    @Override
    public void switchQuality(VideoGearInfo quality, int line, int source, boolean isRetry) {
        this.quality = quality;
        this.qualityLine = line;
    }

    private int qualityLine = -1;

    /** The line the last quality switch asked for, -1 before any. */
    public int getQualityLine() {
        return qualityLine;
    }

    @Override
    public void enableCdnLocalDns(boolean enable) {
    }

    @Override
    public Bitmap getVideoScreenShot(int viewId) {
        return null;
    }

    // publishing: this stand-in publishes nothing

    @Override
    public IPublisherApi getPublisherApi() {
        return this;
    }

    @Override
    public AudioState getAudioState() {
        return AudioState.Idle;
    }

    @Override
    public VideoState getVideoState() {
        return VideoState.Idle;
    }

    @Override
    public GroupState getGroupState() {
        return GroupState.Idle;
    }

    /** A player that keeps what it is told; it draws into a plain view. */
    public static class Player implements IViewerPlayerApi {
        private ViewGroup container;
        private View renderView;
        public StartVideoParams playing;
        public boolean audioEnabled = true;
        public boolean videoEnabled = true;

        @Override
        public void setVideoContainer(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void bindPlayerId(String playerId) {
        }

        @Override
        public View getRenderView() {
            return renderView;
        }

        @Override
        public void init() {
            if (container != null && renderView == null) {
                renderView = new View(container.getContext());
                container.addView(renderView);
            }
        }

        @Override
        public void release(boolean releaseView) {
            playing = null;
            if (releaseView && container != null && renderView != null) {
                container.removeView(renderView);
                renderView = null;
            }
        }

        @Override
        public void enableAudio(boolean enable) {
            audioEnabled = enable;
        }

        @Override
        public void enableVideo(boolean enable) {
            videoEnabled = enable;
        }

        @Override
        public void setScaleMode(AthVideoConstant.ScaleMode scaleMode) {
        }

        @Override
        public void setZOrderMediaOverlay(boolean mediaOverlay) {
        }

        @Override
        public void setZOrderOnTop(boolean onTop) {
        }

        @Override
        public void startPlay(StartVideoParams params) {
            playing = params;
        }

        @Override
        public void stopPlay(boolean stopAudio) {
            playing = null;
        }
    }

    /** A multi-video player that keeps who plays in which position. */
    public static class MultiPlayer implements IViewerMultiPlayerApi {
        public final Map<Integer, Long> positions = new HashMap<>();
        private UpdateVideoSeatCallback seatCallback;
        public boolean videoEnabled = true;

        @Override
        public void initVideoView(ViewGroup container, VideoLocation[] locations, VideoLocation background, Bitmap defaultBitmap) {
        }

        @Override
        public void updateMultiVideoLayout(VideoLocation[] locations, VideoLocation background, Bitmap defaultBitmap) {
        }

        @Override
        public void updateBackground(Bitmap bitmap) {
        }

        @Override
        public void playVideo(int position, long uid) {
            positions.put(position, uid);
        }

        @Override
        public void stopVideoByPosition(int position) {
            positions.remove(position);
        }

        @Override
        public void batchUpdateSeat(List<android.util.Pair<Long, Integer>> seats) {
            positions.clear();
            for (android.util.Pair<Long, Integer> e : seats) {
                positions.put(e.second, e.first);
            }
        }

        @Override
        public Bitmap getVideoScreenshot() {
            return null;
        }

        @Override
        public void setZOrderOnTop(boolean onTop) {
        }

        @Override
        public void setZOrderMediaOverlay(boolean mediaOverlay) {
        }

        @Override
        public void setVideoEnable(boolean enable) {
            videoEnabled = enable;
        }

        @Override
        public void setUpdateSeatCallback(UpdateVideoSeatCallback callback) {
            seatCallback = callback;
        }

        @Override
        public void release(boolean keepAudio) {
            positions.clear();
        }
    }
}
