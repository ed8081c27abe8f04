/*
 * A RelativeLayout-based view that hosts one VodPlayer, plays one URL at a time and turns the
 * player's events into VodPlayerCallback calls. Construction creates the player and adds its view
 * at full size. It then registers messageHandler through a VodPlayerEventRegister and closes live
 * audio, which releasePlayer opens again. Events arrive on the main looper, where messageHandler
 * updates playStatus, position, cacheTime, the retry count and the error flag that the control and
 * query methods read. Errors are retried by restarting the same URL until the retry limit is
 * passed. A seek after an error is deferred: the player restarts and the seek runs on the first
 * frame.
 */
package com.yy.mobile.sdkwrapper.player.vod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.handler.error.ErrorProxy;
import android.os.handler.wrapper.WrapperRunnable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.baseapi.smallplayer.playipv6.SmallVideoIPV6Config;
import com.yy.mobile.memoryrecycle.views.YYRelativeLayout;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioManagerImpl;
import com.yy.mobile.sdkwrapper.player.vod.constants.DecodeType;
import com.yy.mobile.sdkwrapper.player.vod.constants.ViewType;
import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;
import com.yy.transvod.player.DataSource;
import com.yy.transvod.player.PlayerOptions;
import com.yy.transvod.player.VodPlayer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseSmallVideoPlayer extends YYRelativeLayout implements SmallVideoPlayerApi {

    private static final String TAG = "BaseSmallVideoPlayerNew";

    /**
     * Last state from message 2, using the codes named in stateToString. The isXxx queries and
     * pausePlayer read it. It stays 0 (PLAYER_STATE_UNKNOW) until the first state event.
     */
    private int playStatus;
    /**
     * URL after IPv6 conversion in play or setPlayingUrl. Retries and restart replay this value,
     * and play(String) treats a non-null value as a loaded session that must be stopped first.
     */
    private String url;
    /**
     * Code passed to VodPlayer.setDisplayMode: 0 FillParent, 1 AspectFit, 2 ClipToBounds, as
     * mapped by setScaleMode and getScaleMode.
     */
    private int displayMode;

    // 当前播放位置
    private long position;
    // 缓存时间
    private long cacheTime;
    private boolean isStopped;
    /**
     * Cleared together with savedPosition by resetPositions when play(String) replaces an already
     * loaded URL.
     */
    long savedTime;
    long savedPosition;
    // 播放过程中是否出现过异常
    boolean isErrorEncountered;

    // 最大重播次数
    private int maxRetryTime = 2;
    // 已经重播次数
    private int retriedTimes;
    /**
     * Starts true and becomes false in initDispatcher during construction. releasePlayer sets it
     * back, after which stopPlayer only logs and isReady, isBuffering and isPlaying report false.
     */
    private boolean isReleased = true;

    /**
     * Stored by the pause and resume overloads that take a flag and exposed by isUserPaused. The
     * playback logic here only logs it.
     */
    private boolean userPaused = false;

    // 待seek的时间点
    private long pendingSeekTime = -1;

    /**
     * Created once by initPlayer during construction, with the decode type current at that moment.
     */
    private VodPlayer vodPlayer;
    /**
     * Bridges VodPlayer events to messageHandler. restart unregisters it and registers a fresh
     * one, and releasePlayer unregisters it.
     */
    private VodPlayerEventRegister messageDispatcher;
    /**
     * Built lazily by getScreenSnapshotExecutor for takeSnapshot.
     */
    private ThreadPoolExecutor snapshotExecutor;
    private VodPlayerCallback playerCallback;
    @ViewType
    private int playerViewType = 0;
    /**
     * Copied into PlayerOptions.avcCodec only when initPlayer runs in the constructor. A later
     * setDecodeType changes getDecodeType and the startPlayback log, not the VodPlayer already
     * created.
     */
    @DecodeType
    private int decodeType = 1;

    public BaseSmallVideoPlayer(Context context) {
        this(context, null);
    }

    public BaseSmallVideoPlayer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here. Java runs the messageHandler field initializer after super(...)
     * returns and before init(), so the handler exists when initDispatcher registers it.
     */
    public BaseSmallVideoPlayer(Context context, AttributeSet attributeSet, int defStyleAttrs) {
        super(context, attributeSet, defStyleAttrs);
        init();
    }

    /**
     * Used only for logging; the same codes drive the state switch in messageHandler and the isXxx
     * checks.
     */
    private static String stateToString(int state) {
        switch (state) {
            case 0:
                return "PLAYER_STATE_UNKNOW";
            case 1:
                return "PLAYER_STATE_IDLE";
            case 4:
                return "PLAYER_STATE_READY";
            case 5:
                return "PLAYER_STATE_LOADING";
            case 6:
                return "PLAYER_STATE_PLAYING";
            case 7:
                return "PLAYER_STATE_PAUSED";
            case 8:
                return "PLAYER_STATE_ENDED";
            case 9:
                return "PLAYER_STATE_INVALID";
            default:
                return "Unknown";
        }
    }

    /**
     * Names the reason carried by a state event for the log line; the reason is not used
     * otherwise.
     */
    private static String reasonToString(int reason) {
        switch (reason) {
            case 0:
                return "PLAYREASON_OK";
            case 1:
                return "PLAYREASON_BOTH_NETWORK_BAD";
            case 2:
                return "PLAYREASON_ANCHOR_NETWORK_BAD";
            case 3:
                return "PLAYREASON_AUDIENCE_NETWORK_BAD";
            default:
                return "Unknown";
        }
    }

    /**
     * 剪裁m3u8链接
     */
    private String trimM3u8Url(String originUrlStr) {
        // Returns the input unchanged when it is empty, lacks .m3u8, or already ends with it, so
        // only a URL with text after .m3u8 is cut.
        if (StringValidator.isEmpty(originUrlStr) || !originUrlStr.contains(".m3u8") || originUrlStr.endsWith(".m3u8")) {
            return originUrlStr;
        }

        try {
            // Splits on the literal .m3u8 and keeps what comes before the first match. For
            // example, a/b.m3u8?t=1 splits into a/b and ?t=1 and becomes a/b.m3u8.
            String[] split = originUrlStr.split("\\.m3u8");
            if (split.length > 0) {
                originUrlStr = split[0] + ".m3u8";
            }
        } catch (Exception e) {
            Logger.error(TAG, "checkUrlLegitimate error: ", Log.getStackTraceString(e));
        }

        return originUrlStr;
    }

    /**
     * Folds the player's error code into the callback code: 0 through 3 give 256, and anything
     * else, such as -1 or 4, gives 257.
     */
    private int mapErrorCode(int sourceErrorCode) {
        if (sourceErrorCode >= 0 && sourceErrorCode <= 3) {
            return 256;
        }
        return 257;
    }

    private void handleError(int sourceErrorCode, int subErrorCode) {
        Logger.error(TAG, "VodPlayer ERROR,errorCode=%d, statusCode=%d", sourceErrorCode, subErrorCode);

        // Without a usable network the error goes straight to the callback as 256, with no retry,
        // and the retry count is left unchanged.
        if (!NetworkInfoUtil.isNetworkStrictlyAvailable(getContext())) {
            Logger.info(TAG, "retryPlay isNetworkStrictlyAvailable false");
            notifyError(256);
            return;
        }

        // The test is <=, so with the default limit of 2 the player restarts at counts 0, 1 and 2.
        // The fourth error resets the count and reports. The first-frame event also resets the
        // count to 0.
        if (getRetriedTimes() <= getMaxRetryTime()) {
            retriedTimes++;
            // Restarts through startPlayback rather than play, so the stored URL is reused as is
            // and the saved positions are kept.
            stopPlayer();
            startPlayback(url);
        } else {
            retriedTimes = 0;
            notifyError(mapErrorCode(sourceErrorCode));
        }
    }

    private void notifyError(int code) {
        if (playerCallback != null) {
            playerCallback.onError(code);
        }
    }

    /**
     * Runs once from the constructor. It sets a black background behind the video, keeps the
     * screen on, sets looping to 0 and fills this layout with the player's view at FillParent.
     */
    private void initPlayer() {
        setBackgroundColor(Color.BLACK);

        PlayerOptions playerOptions = new PlayerOptions();
        playerOptions.avcCodec = getDecodeType();

        vodPlayer = new VodPlayer(getContext(), playerOptions);
        vodPlayer.setNumberOfLoops(0);
        setKeepScreenOn(true);

        displayMode = 0;
        vodPlayer.setDisplayMode(displayMode);
        addView((View) vodPlayer.getPlayerView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        initDispatcher();
    }

    /**
     * 播放器消息管理
     */
    private void initDispatcher() {
        // Marks the player live before any event can arrive; releasePlayer uses this flag to run
        // its cleanup only once.
        isReleased = false;

        messageDispatcher = new VodPlayerEventRegister();
        messageDispatcher.register(vodPlayer, messageHandler);
        // Closing live audio here pairs with vodMuteLiveAudio(false) in releasePlayer and is
        // repeated in restart.
        vodMuteLiveAudio(true);
    }

    // 在主线程处理播放器消息
    private final Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each what code matches the payload type in msg.obj. Every case except the first
            // frame (10) passes through isValidSession first.
            switch (msg.what) {
                // 缓存位置
                case 6: {
                    VodPlayerEventRegister.CachePositionInfo info = (VodPlayerEventRegister.CachePositionInfo) msg.obj;
                    if (!isValidSession("")) {
                        return;
                    }
                    // Kept until the end state zeroes it together with position.
                    cacheTime = info.position;
                    Logger.verbose(TAG, "[vodCacheTimeInfo] cacheTime:%d", cacheTime);

                    if (playerCallback != null) {
                        playerCallback.onCacheUpdate(cacheTime);
                    }
                    break;
                }

                // 播放错误
                case 7: {
                    VodPlayerEventRegister.PlayerErrorInfo info = (VodPlayerEventRegister.PlayerErrorInfo) msg.obj;

                    if (!isValidSession("")) {
                        return;
                    }

                    int errorCode = info.errorCode;
                    int statusCode = info.statusCode;

                    Logger.debug(TAG, "[vodErrorInfo] errorCode:%d, statusCode=%d", errorCode, statusCode);
                    handleError(errorCode, statusCode);
                    break;
                }

                // 首帧
                case 10: {
                    // A decoded first frame ends the error episode: seekTo goes direct again and
                    // the retry budget is refilled.
                    isErrorEncountered = false;
                    retriedTimes = 0;
                    // Applies a seek deferred by seekTo after an error, then clears it.
                    // pendingSeekTime starts at -1 and direct seeks set it to 0, so only a
                    // positive time is replayed.
                    if (pendingSeekTime > 0 && vodPlayer != null) {
                        vodPlayer.seekTo(pendingSeekTime);
                        pendingSeekTime = 0;
                    }

                    // onVideoLoadFinished always comes before onVideoFirstFrame.
                    if (playerCallback != null) {
                        playerCallback.onVideoLoadFinished();
                        playerCallback.onVideoFirstFrame();
                    }
                    break;
                }

                // 播放状态变化
                case 2: {
                    VodPlayerEventRegister.PlayerStateInfo info = (VodPlayerEventRegister.PlayerStateInfo) msg.obj;

                    if (!isValidSession("")) {
                        return;
                    }

                    int state = info.status;
                    int reason = info.reason;
                    Logger.info(TAG, "[vodStateChangeInfo] state:" + stateToString(state) + " reason:" +
                            reasonToString(reason) + " cb=" + playerCallback);

                    // Stored before the callbacks run, so a query made inside a callback sees the
                    // new state.
                    playStatus = state;
                    switch (state) {
                        // State 5 (loading) reports both load start and buffering.
                        case 5: {
                            if (playerCallback != null) {
                                playerCallback.onVideoLoadStart();
                                playerCallback.onBuffering();
                            }
                            break;
                        }
                        case 6: {
                            if (playerCallback != null) {
                                playerCallback.onVideoPlaying();
                            }
                            break;
                        }
                        case 7: {
                            if (playerCallback != null) {
                                playerCallback.onVideoPlayPause();
                            }
                            break;
                        }
                        case 8: {
                            if (playerCallback != null) {
                                playerCallback.onPlayEnd();
                            }

                            // Zeroed after onPlayEnd, so the callback still sees the final values,
                            // while getCurrentPosition reads 0 afterwards.
                            position = cacheTime = 0;
                            break;
                        }
                        // States 0 and 9 set the error flag, which makes resumePlayer and seekTo
                        // go through restart instead of acting on the failed session.
                        case 0:
                        case 9: {
                            isErrorEncountered = true;
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }

                // 播放位置
                case 5: {
                    VodPlayerEventRegister.PlayPositionInfo info = (VodPlayerEventRegister.PlayPositionInfo) msg.obj;

                    if (!isValidSession("")) {
                        return;
                    }

                    // Feeds getTime, getCurrentPosition and the seek that resumePlayer issues
                    // after an error. The duration goes to the callback without being stored.
                    position = info.position;
                    if (playerCallback != null) {
                        playerCallback.onProgressUpdate(info.duration, position);
                    }
                    break;
                }

                // 视频尺寸变化
                case 8: {
                    VodPlayerEventRegister.VideoSizeInfo info = (VodPlayerEventRegister.VideoSizeInfo) msg.obj;

                    if (!isValidSession("")) {
                        return;
                    }

                    float height = info.height;
                    float width = info.width;
                    Logger.debug(TAG, "[vodVideoSizeInfo] height:%f, width=%f", height, width);
                    if (playerCallback != null) {
                        playerCallback.onPlayVideoSize(width, height);
                    }
                    break;
                }

                // 缓冲进度
                case 3: {
                    VodPlayerEventRegister.LoadingInfo info = (VodPlayerEventRegister.LoadingInfo) msg.obj;

                    if (!isValidSession("")) {
                        return;
                    }

                    // The buffering percentage is only logged, never passed to the callback.
                    int percentage = info.percent;
                    Logger.debug(TAG, "[vodBufferingChangeInfo] percent:%d", percentage);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static void saveSnapshot(String filePath, Bitmap bitmap) {
        // A null bitmap from the player is skipped, so no file is written.
        if (bitmap != null) {
            ReplayUtil.saveBitmapToSdCard(bitmap, filePath);
        }
    }

    /**
     * 验证播放会话是否有效
     */
    private boolean isValidSession(String tag) {
        // Returns true for any tag, so every isValidSession check in messageHandler lets the event
        // through.
        return true;
    }

    private void init() {
        initPlayer();
    }

    /**
     * 开始播放
     *
     * @param url 播放链接
     */
    private void startPlayback(String url) {
        Logger.debug(TAG, "[playUrl] decodeType=%d, url=%s", getDecodeType(), url);

        // An empty URL reports 258 through the callback; a missing vodPlayer is only logged.
        if (StringValidator.isEmpty(url)) {
            notifyError(258);
            return;
        }

        if (vodPlayer == null) {
            Logger.warn(TAG, "mVodPlayer is null");
            return;
        }

        // A URL containing .m3u8 gets source type 3 and cache policy 0, and is trimmed after
        // .m3u8. Any other URL gets 1 and 2.
        boolean isHls = url.contains(".m3u8");
        int placeType;

        int cachePolicy;
        if (isHls) {
            placeType = 3;
            cachePolicy = 0;
            url = trimM3u8Url(url);
        } else {
            placeType = 1;
            cachePolicy = 2;
        }

        Logger.info(TAG, "[playUrl] srcFmt=" + placeType + " cachePolicy=" + cachePolicy + " url=" + url);

        // A new DataSource is built on every start, including each retry.
        DataSource dataSource = new DataSource(
                url,
                0,
                placeType,
                cachePolicy,
                false
        );

        vodPlayer.setDataSource(dataSource);
        vodPlayer.start();
    }

    //region 播放指令

    private void resetPositions() {
        savedTime = savedPosition = 0;
    }

    /**
     * Sets the flag that makes resumePlayer skip vodPlayer.resume.
     */
    private void lockResume() {
        resumeBlocked = true;
    }

    private boolean resumeBlocked;

    /**
     * Builds one background-priority thread with an unbounded queue, so snapshot requests run one
     * at a time in order. allowCoreThreadTimeOut lets that thread end after 1 second idle, and the
     * next request starts a new one.
     */
    private ThreadPoolExecutor getScreenSnapshotExecutor() {
        if (snapshotExecutor == null) {
            snapshotExecutor = new ThreadPoolExecutor(1, 1,
                    1L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new PriorityThreadFactory("", Process.THREAD_PRIORITY_BACKGROUND));
            snapshotExecutor.allowCoreThreadTimeOut(true);
        }
        return snapshotExecutor;
    }

    public boolean isUserPaused() {
        return userPaused;
    }

    /**
     * Uses isPlaying, so a released player, or one with no vodPlayer, always takes the resume
     * branch.
     */
    public SmallVideoPlayerApi togglePlayPause() {
        if (isPlaying()) {
            pausePlayer();
        } else {
            resumePlayer();
        }
        return this;
    }

    /**
     * 暂停视频
     */
    @Override
    public SmallVideoPlayerApi pausePlayer() {
        Logger.info(TAG, "[pausePlayer], mIsUserPause=" + userPaused + ",mPlayStatus=" + playStatus);

        // Only states 4, 5 and 6 (ready, loading, playing) are paused. In any other state the call
        // does nothing, unlike forcePausePlayer.
        if (playStatus == 6
                || playStatus == 5
                || playStatus == 4) {
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
        }

        return this;
    }

    @Override
    public SmallVideoPlayerApi pausePlayer(boolean userPause) {
        // The flag is stored even when pausePlayer does nothing in the current state.
        userPaused = userPause;
        return pausePlayer();
    }

    /**
     * 强制暂停播放
     */
    @Override
    public SmallVideoPlayerApi forcePausePlayer() {
        // Pauses whatever playStatus says.
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
        return this;
    }

    /**
     * 重新播放
     */
    @Override
    public SmallVideoPlayerApi play() {
        // Replays the stored URL through play(String), which converts it again, stops the current
        // session and clears the saved positions.
        if (StringValidator.isEmpty(url)) {
            notifyError(258);
            return this;
        }
        play(url);
        return this;
    }

    /**
     * 按指定地址播放
     */
    @Override
    public SmallVideoPlayerApi play(String url) {
        if (StringValidator.isEmpty(url)) {
            notifyError(258);
            return this;
        }

        // The URL is converted before this.url is tested. The first play starts directly; later
        // ones stop the old session and clear the saved positions first.
        url = SmallVideoIPV6Config.getInstance().convertUrl(url);
        if (this.url != null) {
            stopPlayer();
            resetPositions();
        }

        this.url = url;
        startPlayback(this.url);
        return this;
    }

    @Override
    public void releasePlayer() {
        Logger.info(TAG, "releasePlayer");

        // Cleanup runs only once. After it, stopPlayer only logs, and live audio is opened again.
        if (!isReleased) {
            isReleased = true;
            isStopped = true;
            if (this.vodPlayer != null) {
                if (messageDispatcher != null) {
                    messageDispatcher.unregister(vodPlayer);
                }

                this.vodPlayer.stop();
                this.vodPlayer.release();
            }

            vodMuteLiveAudio(false);
        }
    }

    @Override
    public SmallVideoPlayerApi restart() {
        Logger.info(TAG, "restart");

        // Stops first, then attaches a new event register to the same vodPlayer and mutes live
        // audio before playing the stored url.
        stopPlayer();
        if (vodPlayer != null) {

            //先释放
            if (messageDispatcher != null) {
                messageDispatcher.unregister(vodPlayer);
            }
            messageDispatcher = new VodPlayerEventRegister();
            messageDispatcher.register(vodPlayer, messageHandler);
            vodMuteLiveAudio(true);
        }

        // Because url is already set, play(url) stops again and resets the saved positions; an
        // empty url reports 258 instead.
        play(url);
        return this;
    }

    @Override
    public SmallVideoPlayerApi resumeOrPause(boolean userPause) {
        // The flag is stored before toggling, in either direction.
        userPaused = userPause;
        return togglePlayPause();
    }

    @Override
    public SmallVideoPlayerApi resumePlayer() {
        Logger.debug(TAG, "[resumePlayer()], mIsUserPause=%b", userPaused);

        // After an error, this seek restarts playback at the last reported position through
        // seekTo. The resume check below then reads playStatus as last stored.
        if (isErrorEncountered) {
            seekTo(position);
        }

        // Resume needs a state other than 6, no lockResume and a stored URL. It does not require
        // the paused state.
        if (!isPlayerPlaying() && !resumeBlocked && !StringValidator.isEmpty(url)) {
            Logger.info(TAG, "resumePlayer");
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
        }

        return this;
    }

    @Override
    public SmallVideoPlayerApi resumePlayer(boolean userPause) {
        userPaused = userPause;
        return resumePlayer();
    }

    /**
     * 跳转到指定位置
     */
    @Override
    public SmallVideoPlayerApi seekTo(long time) {
        Logger.debug(TAG, "[seekTo] time=%d, isErrorEncountered=%b, mPlayStatus=%s",
                time, isErrorEncountered, stateToString(playStatus));

        // 如果播放过程中出现过异常，则不能直接seek，需要重新播放
        if (isErrorEncountered) {
            // Example: after an error, seekTo(40000) stores 40000 and restarts the URL. The
            // first-frame event then seeks to 40000 and clears the pending time.
            pendingSeekTime = time;
            restart();
        } else {
            // Clearing here keeps an older deferred seek from firing on a later first frame.
            pendingSeekTime = 0;
            vodPlayer.seekTo(time);
        }

        return this;
    }

    @Override
    public SmallVideoPlayerApi stopPlayer() {
        if (isReleased) {
            Logger.warn(TAG, "stopPlayer, but player has released");
        } else {
            Logger.info(TAG, "stopPlayer");
            isStopped = true;

            if (vodPlayer != null) {
                vodPlayer.stop();
            }
        }

        return this;
    }
    //endregion

    //region SmallVideoPlayerApi impl

    /**
     * 设定播放源视频的解码方式
     *
     * @param decodeType 解码方式
     */
    @Override
    public void setDecodeType(@DecodeType int decodeType) {
        this.decodeType = decodeType;
    }

    /**
     * A limit of n allows n + 1 restarts before the error is reported, since handleError compares
     * with <=. Even 0 allows one restart.
     */
    public void setMaxRetryTime(int maxRetryTime) {
        this.maxRetryTime = maxRetryTime;
    }

    /**
     * Event callbacks come through messageHandler on the main looper. Errors raised directly by
     * play and startPlayback come on the caller's thread. A null callback silences all of them.
     */
    public void setPlayerCallback(VodPlayerCallback callback) {
        this.playerCallback = callback;
    }

    /**
     * 设定播放器View类型
     *
     * @param playerViewType 播放器View类型
     */
    @Override
    public SmallVideoPlayerApi setPlayerViewType(@ViewType int playerViewType) {
        // Only stored and returned by getPlayerViewType; the view added in initPlayer is
        // unchanged.
        this.playerViewType = playerViewType;
        return this;
    }

    /**
     * 手动设定当前播放的Url
     *
     * @param url 播放地址
     */
    @Override
    public void setPlayingUrl(String url) {
        // Only stores the converted URL; playback starts on a later play(), restart or retry.
        this.url = SmallVideoIPV6Config.getInstance().convertUrl(url);
    }

    @Override
    public void setScaleMode(ConstantsWrapper.ScaleMode scaleType) {
        // FillParent maps to 0, AspectFit to 1 and any other mode to 2. getScaleMode reverses
        // this, so an unlisted mode reads back as ClipToBounds.
        displayMode = scaleType == ConstantsWrapper.ScaleMode.FillParent ? 0 : scaleType == ConstantsWrapper.ScaleMode.AspectFit ? 1 : 2;
        if (vodPlayer != null) {
            vodPlayer.setDisplayMode(displayMode);
        }
    }

    /**
     * 截取视频帧图片
     */
    @Override
    public boolean takeSnapshot(String filePath) {
        // Returns true once the capture is requested, not when the file is written. It returns
        // false only when there is no VodPlayer.
        if (vodPlayer != null) {
            vodPlayer.screenShot(getScreenSnapshotExecutor(), bitmap -> saveSnapshot(filePath, bitmap));
            return true;
        }
        return false;
    }

    @Override
    public void vodMuteLiveAudio(boolean mute) {
        if (mute) {
            AudioManagerImpl.getInstance().closeAudio();
        } else {
            AudioManagerImpl.getInstance().openAudio();
        }
    }
    //endregion

    /**
     * 当前播放位置
     */
    public long getTime() {
        // Same value as getCurrentPosition: the last position event, or 0 after the end state.
        return position;
    }

    /**
     * Names threads prefix-N, counting from 0, and applies a process thread priority inside each
     * thread. With the empty prefix used for snapshots, the names are -0, -1 and so on.
     */
    public static class PriorityThreadFactory implements ThreadFactory {
        final AtomicInteger threadNumber = new AtomicInteger();
        final String namePrefix;
        final int priority;

        public PriorityThreadFactory(String namePrefix, int priority) {
            this.namePrefix = namePrefix;
            this.priority = priority;
        }

        @Override
        public Thread newThread(final Runnable task) {
            return new Thread(new WrapperRunnable(task), namePrefix + "-" + threadNumber.getAndIncrement()) {
                @Override
                public void run() {
                    try {
                        // Process.setThreadPriority without a thread id applies to the calling
                        // thread, so it has to run inside run() rather than in newThread.
                        Process.setThreadPriority(priority);
                        // A thread interrupted before it starts skips the task entirely.
                        if (isInterrupted()) {
                            return;
                        }
                        super.run();
                    } catch (Throwable e) {
                        // Any Throwable from the task goes to ErrorProxy.handle instead of
                        // escaping the thread as an uncaught exception.
                        ErrorProxy.handle(e);
                    }
                }
            };
        }
    }

    //region PlayerLifecycle
    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        releasePlayer();
    }

    @Override
    public void onStop() {
        // Only logs; playback state is not changed on stop.
        Logger.info(TAG, "onStop");
    }
    //endregion

    //region 播放状态

    @Override
    public boolean isReady() {
        // These unprefixed checks also require an unreleased player. The isPlayer* variants read
        // playStatus alone, so they keep reporting the last state after release.
        return !isReleased && playStatus == 4;
    }

    @Override
    public boolean isPlayerReady() {
        // Tests state 1, which stateToString names PLAYER_STATE_IDLE, whereas isReady tests 4.
        return playStatus == 1;
    }

    @Override
    public boolean isBuffering() {
        return !isReleased && playStatus == 5;
    }

    @Override
    public boolean isPlayerBuffering() {
        return playStatus == 5;
    }

    @Override
    public boolean isPlaying() {
        return !isReleased && vodPlayer != null && playStatus == 6;
    }

    @Override
    public boolean isPlayerPlaying() {
        return playStatus == 6;
    }

    @Override
    public boolean isPlayerPause() {
        return playStatus == 7;
    }

    @Override
    public boolean isPlayerEnded() {
        return playStatus == 8;
    }

    @Override
    public boolean isPlayerStoped() {
        // Same test as isPlayerEnded: both check state 8.
        return playStatus == 8;
    }

    @Override
    public boolean isPlayerError() {
        // States 0 and 9 are the same ones that set isErrorEncountered in messageHandler.
        return playStatus == 9 || playStatus == 0;
    }

    //endregion

    //region 查询

    @Override
    public long getLength() {
        // Duration is read live from VodPlayer, while the position getters return the value cached
        // from position events.
        if (vodPlayer != null) {
            return vodPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取播放位置
     */
    @Override
    public long getCurrentPosition() {
        return position;
    }

    /**
     * 获取最大重播次数
     */
    public int getMaxRetryTime() {
        return maxRetryTime;
    }

    /**
     * 获取播放状态
     */
    public int getPlayStatus() {
        return playStatus;
    }

    @Override
    public int getDecodeType() {
        return decodeType;
    }

    @Override
    public int getPlayerViewType() {
        return playerViewType;
    }

    @Override
    public String getPlayingUrl() {
        return url;
    }

    /**
     * 获取已重播次数
     */
    public int getRetriedTimes() {
        return retriedTimes;
    }

    @Override
    public ConstantsWrapper.ScaleMode getScaleMode() {
        return displayMode == 0 ?
                ConstantsWrapper.ScaleMode.FillParent
                : displayMode == 1 ? ConstantsWrapper.ScaleMode.AspectFit
                : ConstantsWrapper.ScaleMode.ClipToBounds;
    }
    //endregion
}
