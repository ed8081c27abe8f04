/*
 * Plays one video, from a local path or else a URL, in a VodPlayer whose SurfaceView is added to
 * playViewContainer, and can hand the chosen clip back to its caller. Player callbacks flow
 * through the listener fields into handlePlayStatusMsg, handleTimeChange and
 * showOrHideLoadingStatus, which switch between the loading view, the playing and paused bottom
 * bars and the error layout. Taps and the seek bar call back into the player through resumePlayer,
 * pause and seekTo. playerState, playerStopped, playbackHalted, videoDuration and
 * playProgressPercent are shared by these paths. onCreate reads the arguments, onCreateView must
 * run initView before initPlayerView, and onDestroyView detaches every listener before releasing
 * the player.
 */
package com.yy.core.ui.choosevideo;

import params.VideoPlayParams;
import pagerevent.ItemChangedEvent;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.common.Image.ImageManager;
import com.yy.common.Image.DisplayOptions;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.DisplayUtil;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;
import com.yy.peiwan.baseui.mvp.PresenterView;
import com.yy.mobile.util.ScreenUtils;
import com.yy.peiwan.util.StatusBarUtil;
import com.yy.mobile.ui.utils.FontUtil;
import com.yy.peiwan.util.VideoUtils;
import com.yy.transvod.player.DataSource;
import com.yy.transvod.player.OnPlayerCachePositionUpdateListener;
import com.yy.transvod.player.OnPlayerErrorListener;
import com.yy.transvod.player.OnPlayerInfoListener;
import com.yy.transvod.player.OnPlayerLoadingUpdateListener;
import com.yy.transvod.player.OnPlayerPlayCompletionListener;
import com.yy.transvod.player.OnPlayerPlayPositionUpdateListener;
import com.yy.transvod.player.OnPlayerStateUpdateListener;
import com.yy.transvod.player.VodPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 视频播放Fragment
 */
public class VideoPlayFragmentNew extends BaseMainFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener , PresenterView {

    public static final String TAG = "VideoPlayFragment";

    /**
     * Launch arguments read in onCreate and written back in onSaveInstanceState under the same
     * keys; the path wins over the URL when both are set.
     */
    private String videoPath;
    private String videoUrl;
    private int videoWidth;
    private int videoHeight;
    private int videoBitrate;
    private int fromSource;

    private boolean videoSelectable;
    /**
     * The true default only holds until onCreate finds a bundle, because getBoolean there has no
     * default and yields false when the key is absent.
     */
    private boolean fromCommunity = true;
    private ViewGroup videoPlayRoot;
    private RelativeLayout playViewContainer;
    private SurfaceView surfaceView;
    private EventBinder eventBinder;

    private ViewGroup loadingView;
    private ViewGroup pauseBottomLayout;
    private ViewGroup playingBottomLayout;
    private ViewGroup errorLayout;
    private ImageView playButton;
    private TextView restTimeView;
    private TextView playTimeView;
    private SeekBar progressBar;
    private View bottomProgressBar;
    private TextView playAgainButton;
    private View rootView;
    private int videoOrient; //原视频方向
    private int screenOrient; //当前手机屏幕方向

    private int screenWidth;
    private int screenHeight;

    // video info
    private String playUrl;
    /**
     * Milliseconds: it is compared with positionMs, used as the seek bar maximum and divided by
     * 1000 for display.
     */
    private int videoDuration; //视频总时间长度
    /**
     * Kept between 1 and 100 when shown, since showPlayingView raises zero or less to 1; it sets
     * the width of bottomProgressBar as a share of playingBottomLayout.
     */
    private int playProgressPercent = 0; //播放百分比
    private boolean fitToScreenWidth = false;

    /**
     * Set on player states 1 and 8 and cleared when playback is set up or restarted; while true,
     * adjustVideoOrient does nothing.
     */
    private boolean playbackHalted = false; //播放已停止
    /**
     * Chooses how resumePlayer restarts: true means stop then start, false means resume.
     * handleError and states 1 and 8 set it; every other state update clears it.
     */
    private boolean playerStopped;
    /**
     * Set only when onPause pauses a playing video, so onResume resumes only what onPause itself
     * paused.
     */
    private boolean pausedByLeave;
    /**
     * Time of the last zero-percent loading update, used to delay the loading view by one second.
     */
    private long loadingStartTime;
    /**
     * Invoked on every state 6 update, not only the first, so it may run more than once per
     * playback.
     */
    public  Function0<Unit> playReadyCallback = null;


    //默认竖版视频
    private long frameWidth = 300;
    private long frameHeight = 300;
    /**
     * Static, so the font is loaded once and shared by every instance of this fragment.
     */
    private static Typeface typeface;

    /**
     * When false, the player is prepared but not started: a cover and a preview image are shown
     * and a tap on the preview starts it.
     */
    private boolean autoStart = true;
    private ImageView coverImage;
    private ImageView previewImage;

    private VodPlayer vodPlayer;

    public static final String KEY_AUTO_START = "key_auto_start";

    /**
     * Each position update goes to handleTimeChange, which moves the seek bar and picks the
     * playing or paused bar.
     */
    private OnPlayerPlayPositionUpdateListener positionListener = new OnPlayerPlayPositionUpdateListener() {
        @Override
        public void onPlayerPlayPositionUpdate(VodPlayer vodPlayer, long positionMs) {
            LogUtil.d(TAG, "onPlayerPlayPositionUpdate. 播放进度回调." + positionMs);
            handleTimeChange(positionMs);
        }
    };

    /**
     * Loading percentages go to showOrHideLoadingStatus, which shows the spinner only for waits of
     * a second or more.
     */
    private OnPlayerLoadingUpdateListener loadingListener = new OnPlayerLoadingUpdateListener() {
        @Override
        public void onLoadingUpdate(VodPlayer vodPlayer, int percent) {
            LogUtil.d(TAG, "onLoadingUpdate加载中.." + percent);
            showOrHideLoadingStatus(percent);
        }
    };

    private OnPlayerInfoListener infoListener = new OnPlayerInfoListener() {
        @Override
        public void onPlayerInfo(VodPlayer vodPlayer, int what, long value) {
            // Only this info code is handled: its value is stored as the duration in milliseconds
            // and the cover is hidden; other codes are ignored.
            if (what == 3) {
                LogUtil.d(TAG,"onPlayerInfo extra= " +value +" what:" + what);
                videoDuration = (int)value;
                hideCover();
            }
        }

        @Override
        public void onPlayerVideoSizeUpdate(VodPlayer vodPlayer, int width, int height) {
            LogUtil.printf(TAG,"onPlayerVideoSizeUpdate width=%d height=%d ",width,height);
        }
    };

    private OnPlayerCachePositionUpdateListener cacheListener = new OnPlayerCachePositionUpdateListener() {
        @Override
        public void onPlayerCachePositionUpdate(VodPlayer vodPlayer, long cachePosition) {
            LogUtil.d(TAG,"onPlayerCachePositionUpdate cachePosition=" +cachePosition);
        }

        @Override
        public void onPlayerCacheWriteToDiskCompleted(VodPlayer vodPlayer, String identify) {

        }
    };

    /**
     * Any error stops the player, shows the retry layout and removes the cover so the error layout
     * is visible.
     */
    private OnPlayerErrorListener errorListener = new OnPlayerErrorListener() {
        @Override
        public void onPlayerError(VodPlayer vodPlayer, String url, int what, int extra) {
            LogUtil.d(TAG,"onPlayerError what=" +what +" extra=" +extra );
            handleError();
            hideCover();
        }
    };

    private OnPlayerPlayCompletionListener completionListener = new OnPlayerPlayCompletionListener() {
        @Override
        public void onPlayerPlayCompletion(VodPlayer vodPlayer) {
            LogUtil.d(TAG,"onPlayerPlayCompletion");
        }

        @Override
        public void onPlayerPlayCompletionOneLoop(VodPlayer vodPlayer) {
            LogUtil.d(TAG,"onPlayerPlayCompletionOneLoop");
        }
    };

    /**
     * Last state from stateListener, starting at 1. onClick, onPause and onStopTrackingTouch read
     * it to decide between pause, resume and doing nothing.
     */
    private int playerState = 1;

    private OnPlayerStateUpdateListener stateListener = new OnPlayerStateUpdateListener() {
        @Override
        public void onPlayerStateUpdate(VodPlayer vodPlayer, int state, int extra) {
            LogUtil.d(TAG,"onPlayerStateUpdate.." + state);
            playerState = state;
            handlePlayStatusMsg(playerState);
        }
    };

    /**
     * Sizes the SurfaceView to the video's aspect for each pairing of video and screen
     * orientation. It returns early while playback is halted, before surfaceView exists, or if a
     * frame side is zero, which also keeps the ratio from dividing by zero.
     */
    private void adjustVideoOrient() {
        if (playbackHalted) {
            return;
        }
        if (surfaceView == null || frameHeight == 0 || frameWidth == 0) {
            return;
        }
        videoOrient = frameHeight >= frameWidth ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE; //1:竖版 ；2：横版
        LogUtil.printf(TAG, "onCreateView 当前屏幕 = %s ,原视频方向 orient= %d", screenOrient, videoOrient);
        // In each branch one side is fixed to a screen dimension, the other side is scaled by the
        // ratio from VideoUtils.calcRatio, and the scaled side is capped so it never exceeds the
        // other screen dimension.
        if(videoOrient == Configuration.ORIENTATION_LANDSCAPE && screenOrient == Configuration.ORIENTATION_PORTRAIT) {
            int layoutMarginLeft = screenWidth;
            double ratio = VideoUtils.calcRatio(layoutMarginLeft, frameWidth);
            int scaledHeight = (int) (frameHeight * ratio);
            int scaledWidth = layoutMarginLeft;
            fitToScreenWidth = false;
            if (scaledHeight > screenHeight) {
                scaledHeight = screenHeight;
            }
            // Without layout params the size is left unchanged rather than replaced.
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            if (params == null) {
                return;
            }
            params.width = scaledWidth;
            params.height = scaledHeight;
            surfaceView.setLayoutParams(params);
        } else if(videoOrient == Configuration.ORIENTATION_PORTRAIT && screenOrient == Configuration.ORIENTATION_LANDSCAPE) {
            int layoutHeight = screenWidth;
            double ratio = VideoUtils.calcRatio(layoutHeight, frameHeight);
            int scaledWidth = (int) (frameWidth * ratio);
            fitToScreenWidth = true;
            //一些特殊的尺寸可能导致放大后的scaledWidth超出屏幕，所以取小数值
            if (scaledWidth > screenHeight) {
                scaledWidth = screenHeight;
            }
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            if (params == null) {
                return;
            }
            params.width = scaledWidth;
            params.height = layoutHeight;
            surfaceView.setLayoutParams(params);
        } else if(videoOrient == Configuration.ORIENTATION_PORTRAIT && screenOrient == Configuration.ORIENTATION_PORTRAIT) {
            int layoutHeight = screenWidth;
            double ratio = VideoUtils.calcRatio(layoutHeight, frameWidth);
            int scaledWidth = (int) (frameHeight * ratio);
            fitToScreenWidth = false;
            if (scaledWidth > screenHeight) {
                scaledWidth = screenHeight;
            }
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            if (params == null) {
                return;
            }
            params.width = layoutHeight;
            params.height = scaledWidth;
            surfaceView.setLayoutParams(params);
        } else if(videoOrient == Configuration.ORIENTATION_LANDSCAPE && screenOrient == Configuration.ORIENTATION_LANDSCAPE) {
            // With a landscape screen, screenHeight serves as the available width and screenWidth
            // as the cap, because both were read once in onCreateView.
            int layoutMarginLeft = screenHeight;
            double ratio = VideoUtils.calcRatio(layoutMarginLeft, frameWidth);
            int scaledHeight = (int) (frameHeight * ratio);
            int scaledWidth = layoutMarginLeft;
            fitToScreenWidth = true;
            if (scaledHeight > screenWidth) {
                scaledHeight = screenWidth;
            }
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            if (params == null) {
                return;
            }
            params.width = scaledWidth;
            params.height = scaledHeight;
            surfaceView.setLayoutParams(params);
        }
    }

    /**
     * Setting playerStopped first means a later retry through resumePlayer restarts playback with
     * stop and start instead of resume.
     */
    private void handleError() {
        playerStopped = true;
        vodPlayer.stop();
        removeStateView(loadingView);
        showErrView();
    }

    /**
     * Driven by position updates in milliseconds. For example, pos 4500 with videoDuration 9000
     * gives 4500 * 100 / 9000 = 50 percent, and the played time shows 4 seconds.
     */
    private void handleTimeChange(long pos) {
        removeStateView(loadingView);
        progressBar.setProgress((int) pos);
        // Skipped while the duration is unknown, to avoid dividing by zero; the last percent is
        // kept.
        if (videoDuration != 0) {
            playProgressPercent = (int) (pos * 100 / videoDuration);
        }
        playTimeView.setText(VideoUtils.formatTime((int) (pos / 1000)));
        progressBar.setSecondaryProgress(videoDuration);

        // While videoDuration is still 0, any non-negative position counts as complete and the
        // paused bar is shown.
        boolean isPlayComplete = pos >= videoDuration;
        if (!isPlayComplete) {
            showPlayingView();
        } else {
            showPausePlayView();
        }
    }

    private void hideCover() {
        coverImage.setVisibility(View.GONE);
        previewImage.setVisibility(View.GONE);
    }

    /**
     * Creates the player, picks the source, sets up the surface, attaches listeners, then either
     * starts or shows a cover. The views from initView must already exist.
     */
    private void initPlayerView() {
        vodPlayer = VodPlayerFactory.INSTANCE.createPlayer(true);
        vodPlayer.setNumberOfLoops(0);

        LogUtil.printf(TAG, "->initPlayerView url=%s  path=%s", videoUrl, videoPath);
        // A local path takes priority over the URL; if both are empty the activity finishes and no
        // data source, surface or listeners are set up.
        if (!CheckUtil.isEmpty(videoPath)) {
            playUrl = videoPath;
        } else if (!CheckUtil.isEmpty(videoUrl)) {
            playUrl = videoUrl;
        } else {
            getActivity().finish();
            return;
        }

        // The "http" prefix test also matches "https" URLs.
        if (playUrl != null && (playUrl.startsWith("http") || playUrl.startsWith("https"))) {
            //在线视频
            vodPlayer.setDataSource(new DataSource(playUrl, 0));
        } else {
            //本地视频
            vodPlayer.setDataSource(new DataSource(playUrl, 2));
        }

        adjustVideoOrient();
        playbackHalted = false;

        // The player's own view is the rendering surface; it fills the container and the
        // container's clicks reach onClick.
        surfaceView = (SurfaceView) vodPlayer.getPlayerView();
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        playViewContainer.addView(surfaceView);

        // Listeners are attached before play so that the first state and position updates are not
        // missed.
        setVideoPlayListener();
        if (autoStart) {
            play();
        } else {
            // The cover is loaded from the video source itself through ImageManager; the loading
            // spinner is removed because nothing is playing yet.
            ImageManager.getInstance().displayImage(playUrl, coverImage, DisplayOptions.getDefault(), -1);
            previewImage.setVisibility(View.VISIBLE);
            removeStateView(loadingView);
        }
    }

    /**
     * Looks up every view and wires the click and seek listeners; initPlayerView and all the state
     * handlers rely on these fields being set.
     */
    private void initView() {

        coverImage = rootView.findViewById(R.id.cover);
        previewImage = rootView.findViewById(R.id.iv_preview);
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });

        if (typeface == null) {
            typeface = FontUtil.getTypeface(getContext(), FontUtil.FontType.YY_Regular);
        }
        TextView chooseBtn = rootView.findViewById(R.id.tv_choose);

        RelativeLayout.LayoutParams chooseParams = (RelativeLayout.LayoutParams) chooseBtn.getLayoutParams();
        // Places the choose button below the status bar with 10dp more at the top and 9dp from the
        // right.
        chooseParams.setMargins(0, StatusBarUtil.getStatusBarHeight(chooseBtn.getContext()) + ScreenUtils.dp2px(chooseBtn.getContext(), 10f), ScreenUtils.dp2px(chooseBtn.getContext(), 9f), 0);
        chooseBtn.setLayoutParams(chooseParams);
        if (videoSelectable) {

            chooseBtn.setVisibility(View.VISIBLE);
            chooseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands back the source, the duration learned so far (0 if no duration has
                    // arrived yet), the community flag and the given size and bitrate, then closes
                    // the screen.
                    EventBus.getDefault().post(new VideoPlayParams(playUrl, videoDuration, fromCommunity, videoWidth, videoHeight, videoBitrate));
                    getActivity().finish();
                }
            });
        } else {
            chooseBtn.setVisibility(View.GONE);
        }
        playViewContainer = rootView.findViewById(R.id.rl_play_view);
        loadingView = rootView.findViewById(R.id.resland_theme_container_loading);
        pauseBottomLayout = rootView.findViewById(R.id.rl_bottom_progress1);
        playButton = rootView.findViewById(R.id.play_btn);
        restTimeView = rootView.findViewById(R.id.rest_time);
        playTimeView = rootView.findViewById(R.id.play_time);
        progressBar = rootView.findViewById(R.id.mediacontroller_progress);
        progressBar.setOnSeekBarChangeListener(this);

        restTimeView.setTypeface(typeface);
        playTimeView.setTypeface(typeface);

        playingBottomLayout = rootView.findViewById(R.id.rl_bottom_progress2);
        bottomProgressBar = rootView.findViewById(R.id.bottom_progress);
        errorLayout = rootView.findViewById(R.id.rl_play_err);
        playAgainButton = rootView.findViewById(R.id.tv_playAgain);

        videoPlayRoot = rootView.findViewById(R.id.activity_video_play);
        // Taps on the root or the player container toggle between pause and resume in onClick.
        videoPlayRoot.setOnClickListener(this);
        playViewContainer.setOnClickListener(this);
        playButton.setOnClickListener(this);

        playAgainButton.setOnClickListener(this);

    }

    /**
     * Same as newInstanceWithSize with width, height and bitrate all set to 0.
     */
    public static VideoPlayFragmentNew newInstance(String videoPath, String videoUrl, int fromSource, Boolean isSelectable, Boolean isCommunity, Boolean autoStart) {
        return newInstanceWithSize(videoPath,videoUrl,fromSource,isSelectable,isCommunity,autoStart,0, 0,0);
    }

    /**
     * The Boolean arguments are unboxed by putBoolean, so passing null throws a
     * NullPointerException. The keys must match those read in onCreate.
     */
    public static VideoPlayFragmentNew newInstanceWithSize(String videoPath, String videoUrl, int fromSource, Boolean isSelectable, Boolean isCommunity, Boolean autoStart, int videoWidth, int videoHeight, int videoBitrate) {
        VideoPlayFragmentNew videoPlayFragment = new VideoPlayFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putString("Video_path", videoPath);
        bundle.putString("Video_Url", videoUrl);
        bundle.putBoolean("Video_is_Selected", isSelectable);
        bundle.putInt("IS_FROM", fromSource);
        bundle.putBoolean("IS_FROM_COMMUNITY", isCommunity);
        bundle.putBoolean(KEY_AUTO_START, autoStart);
        bundle.putInt("Video_Width", videoWidth);
        bundle.putInt("Video_Height", videoHeight);
        bundle.putInt("Video_Bitrate", videoBitrate);
        videoPlayFragment.setArguments(bundle);
        return videoPlayFragment;
    }

    /**
     * The cover is hidden before start so the first frames are not covered.
     */
    private void play() {
        hideCover();
        vodPlayer.start();
    }

    /**
     * Resets the percent and hides the error and both bars behind the loading view, then restarts
     * through resumePlayer, which restarts rather than resumes after an error.
     */
    private void playAgain() {
        LogUtil.d(TAG, "playAgain");
        playProgressPercent = 0;
        showLoadingInGroup(loadingView);
        pauseBottomLayout.setVisibility(View.GONE);
        playingBottomLayout.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.GONE);
        resumePlayer();
    }

    /**
     * Shows the paused bar at zero. The percent is set to 1, so the hidden thin bar keeps a width
     * of 1 percent: 720 px becomes 7 px.
     */
    private void resetPlayView() {
        playButton.setImageResource(R.drawable.icon_video_play_full_screen);
        pauseBottomLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        playTimeView.setText(VideoUtils.formatTime(0));
        playProgressPercent = 1;
        ViewGroup.LayoutParams params = bottomProgressBar.getLayoutParams();
        params.width = playingBottomLayout.getWidth() * playProgressPercent / 100;
        bottomProgressBar.setLayoutParams(params);
        playingBottomLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * A stopped player cannot be resumed, so it is stopped and started again and playbackHalted is
     * cleared so adjustVideoOrient works again.
     */
    private void resumePlayer() {
        LogUtil.d(TAG, "resumePlayer");
        if (playerStopped) {
            playbackHalted = false;
            vodPlayer.stop();
            vodPlayer.start();
        } else {
            vodPlayer.resume();
        }
    }

    private void setVideoPlayListener() {

        vodPlayer.setOnPlayerStateUpdateListener(stateListener);

        vodPlayer.setOnPlayerPlayPositionUpdateListener(positionListener);

        vodPlayer.setOnPlayerLoadingUpdateListener(loadingListener);

        vodPlayer.setOnPlayerInfoListener(infoListener);

        vodPlayer.setOnPlayerCachePositionUpdateListener(cacheListener);

        vodPlayer.setOnPlayerErrorListener(errorListener);

        vodPlayer.setOnPlayerPlayCompletionListener(completionListener);

    }

    private void showErrView() {
        removeStateView(loadingView);
        pauseBottomLayout.setVisibility(View.GONE);
        playingBottomLayout.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the loading percent. At 0 the start time is recorded; from 1 to 99, or below 0, the
     * spinner is shown only once at least 1000 ms have passed; at 100 or more it is hidden. For
     * example, 0 at t=0 and 40 at t=600 show nothing, and 70 at t=1200 shows the spinner.
     */
    private void showOrHideLoadingStatus(int position) {
        if (position == 0) {
            loadingStartTime = System.currentTimeMillis();
        } else if (position <= 99) {
            long span = System.currentTimeMillis() - loadingStartTime;
            if (span >= 1000) {
                showLoadingInGroup(loadingView);
            }
        } else {
            removeStateView(loadingView);
        }
    }

    /**
     * Cleared on every state update; only the branches that break, states 1 and 8, set
     * playerStopped again and reset the view. The others return early and leave it false.
     */
    public void handlePlayStatusMsg(int videoPlayStatus) {
        LogUtil.d(TAG, "handleMsg , videoPlayStatus = " + videoPlayStatus);
        playerStopped = false;
        switch (videoPlayStatus) {
            case 1:
                playbackHalted = true;
                removeStateView(loadingView);
                break;
            case 5:
                showLoadingInGroup(loadingView);
                return;
            case 6:
                removeStateView(loadingView);
                if (playReadyCallback != null){
                    playReadyCallback.invoke();
                }
                // If no info callback has supplied the duration, it is taken from the player.
                if (videoDuration == 0){
                    videoDuration = (int)vodPlayer.getDuration();
                }
                if (videoDuration !=0){
                    // For example, position 3000 of 12000 ms gives 25 percent.
                    playProgressPercent = (int)(100 * vodPlayer.getCurrentPosition() / videoDuration);
                }
                LogUtil.d(TAG, "handlePlayStatusMsg status playing....mVideoTimeLength=" + videoDuration + " pos=" + playProgressPercent);
                // The maximum is in milliseconds so seek bar progress maps directly to seekTo
                // positions.
                progressBar.setMax(videoDuration);
                restTimeView.setText(VideoUtils.formatTime(videoDuration / 1000));
                playTimeView.setText(VideoUtils.formatTime((int) (vodPlayer.getCurrentPosition() / 1000)));
                showPlayingView();
                return;
            case 7:
                // The paused bar and play icon are applied 200 ms later through the base class
                // handler, not at once.
                getHandler().postDelayed(new Runnable() {
                    public void run() {
                        showPausePlayView();
                        playButton.setImageResource(R.drawable.icon_video_play_full_screen);
                    }
                }, 200);
                return;
            case 8:
                playbackHalted = true;
                removeStateView(loadingView);
                vodPlayer.stop();
                break;
            default:
                return;
        }
        // Reached only from states 1 and 8.
        playerStopped = true;
        resetPlayView();
    }

    /**
     * Bus event bound through eventBinder. With autoStart off, a change of item pauses this video
     * through onPause, which also sets pausedByLeave.
     */
    @BusEvent
    public void onItemChanged(ItemChangedEvent event) {
        LogUtil.d(TAG, "onItemChanged "+event.getItem());
        if (!autoStart) {
            onPause();
        }
    }

    /**
     * Stops and releases the player and removes its surface; safe to call before initPlayerView
     * since it checks for null.
     */
    public void releaseVodPlayer() {
        if (vodPlayer != null) {
            vodPlayer.stop();
            vodPlayer.release();
            playViewContainer.removeAllViews();
        }
    }

    public void showPausePlayView() {
        pauseBottomLayout.setVisibility(View.VISIBLE);
        playingBottomLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the playing bar and sizes the thin progress bar from the percent, at least 1 percent;
     * with a 720 px bar and 50 percent the width is 360 px.
     */
    public void showPlayingView() {
        errorLayout.setVisibility(View.GONE);
        pauseBottomLayout.setVisibility(View.GONE);
        playingBottomLayout.setVisibility(View.VISIBLE);
        if (playProgressPercent <= 0) {
            playProgressPercent = 1;
        }
        ViewGroup.LayoutParams params = bottomProgressBar.getLayoutParams();
        params.width = playingBottomLayout.getWidth() * playProgressPercent / 100;
        bottomProgressBar.setLayoutParams(params);
    }

    /**
     * A tap on the video area pauses while playerState is 6 and otherwise resumes; the play button
     * always resumes and the retry button restarts.
     */
    @Override
    public void onClick(View view) {
        if (view == surfaceView || view == videoPlayRoot || view == playViewContainer) {
            if (playerState == 6) {
                vodPlayer.pause();
                LogUtil.d(TAG, "pause");
                return;
            }
            resumePlayer();
        } else if (view == playButton) {
            resumePlayer();
        } else if (view == playAgainButton) {
            playAgain();
        }
    }

    /**
     * Stores the new screen orientation and sizes the surface again for it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenOrient = newConfig.orientation;
        LogUtil.printf(TAG, "onConfigurationChanged  newOrient = %s",screenOrient);

        adjustVideoOrient();
    }

    /**
     * Saved state is preferred over the launch arguments so that a recreated fragment keeps its
     * source and flags. autoStart defaults to true when its key is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            videoPath = bundle.getString("Video_path");
            videoUrl = bundle.getString("Video_Url");
            fromSource = bundle.getInt("IS_FROM");
            videoSelectable = bundle.getBoolean("Video_is_Selected");
            fromCommunity = bundle.getBoolean("IS_FROM_COMMUNITY");
            autoStart = bundle.getBoolean(KEY_AUTO_START, true);
            videoWidth = bundle.getInt("Video_Width");
            videoHeight = bundle.getInt("Video_Height");
            videoBitrate = bundle.getInt("Video_Bitrate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Order matters: the views are looked up, the spinner is shown, and the screen size and
        // orientation are read before initPlayerView sizes and starts the player.
        rootView = layoutInflater.inflate(R.layout.tabs_fragment_video_play, viewGroup, false);
        // onDestroyView unbinds the events, so a view made again binds them again; the first view
        // finds them bound by onCreate, and binding twice subscribes once.
        onEventBind();
        initView();
        showLoadingInGroup(loadingView);
        screenOrient = getResources().getConfiguration().orientation;
        screenWidth = DisplayUtil.getInstance().getScreenWidth();
        screenHeight = DisplayUtil.getInstance().getScreenHeight();
        initPlayerView();
        return rootView;
    }

    /**
     * Listeners are cleared before stop and release so that late callbacks do not reach views that
     * are gone; surfaceView is cleared so adjustVideoOrient skips until a new view is made.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onEventUnBind();
        removeStateView(loadingView);
        playViewContainer.removeAllViews();
        vodPlayer.setOnPlayerErrorListener(null);
        vodPlayer.setOnPlayerLoadingUpdateListener(null);
        vodPlayer.setOnPlayerCachePositionUpdateListener(null);
        vodPlayer.setOnPlayerInfoListener(null);
        vodPlayer.setOnPlayerPlayPositionUpdateListener(null);
        vodPlayer.setOnPlayerStateUpdateListener(null);
        vodPlayer.setOnPlayerFirstVideoFrameShowListener(null);
        vodPlayer.setOnPlayerPlayCompletionListener(null);
        vodPlayer.setOnPlayerStatisticsListener(null);
        surfaceView = null;

        vodPlayer.stop();
        vodPlayer.release();
    }

    /**
     * Reuses one proxy; binding again after an unbind reattaches this fragment to the bus.
     */
    public void onEventBind() {
        if (eventBinder == null) {
            eventBinder = new VideoPlayEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    public void onEventUnBind() {
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Only a player in state 6 is paused, and the flag records that onResume should resume it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerState == 6) {
            vodPlayer.pause();
            pausedByLeave = true;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtil.d(TAG, "fromUser progress=" + progress);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pausedByLeave) {
            vodPlayer.resume();
            pausedByLeave = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("Video_path", videoPath);
        bundle.putString("Video_Url", videoUrl);
        bundle.putInt("IS_FROM", fromSource);
        bundle.putInt("Video_Width", videoWidth);
        bundle.putInt("Video_Height", videoHeight);
        bundle.putInt("Video_Bitrate", videoBitrate);
        bundle.putBoolean("Video_is_Selected", videoSelectable);
        bundle.putBoolean("IS_FROM_COMMUNITY", fromCommunity);
        bundle.putBoolean(KEY_AUTO_START, autoStart);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtil.d(TAG, "onStartTrackingTouch");
    }

    /**
     * Seeks to the released position in milliseconds. A thumb at the very end is moved back 2 ms,
     * so 9000 of 9000 seeks to 8998. A player in state 7 is resumed after the seek.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (progress == seekBar.getMax()) {
            progress -= 2;
        }
        vodPlayer.seekTo(progress);

        if (playerState == 7) {
            vodPlayer.resume();
        }
    }


}
