/*
 * Drives one floating button that shows the progress of a cloud game queue and of a live chat room
 * while the user is on other screens or outside the app. Bus and store subscriptions made in the
 * constructor feed game status, queue rank, confirmation, game entry results, channel state and
 * app foreground changes into shared fields such as mGameStatusBean, mGameState and the two
 * in-channel flags. Each handler then redraws the game half or the chat room half of a
 * FloatingButtonV2. The view lives in a system overlay added through WindowManager when overlays
 * may be drawn, and otherwise in an in-app window run by FloatWindowProxy. Taps come back through
 * the FloatingButtonClickListener methods and are turned into further bus events, and release
 * tears down the view, the binder and the subscriptions.
 */
package com.yy.core.cloudgamequeue;

import app.zennorio.event.ConfirmingMessageEvent;
import app.zennorio.event.QueueInfoEvent;
import app.zennorio.event.IdleStatusEvent;
import app.zennorio.event.OpenGameDetailPageEvent;
import app.zennorio.event.QueueReadyEvent;
import app.zennorio.event.GameStatusEvent;
import app.zennorio.event.QueueTimeoutEvent;
import app.zennorio.event.QueueCancelEvent;
import app.zennorio.event.QueueEndEvent;

import app.media.volume.MediaAudioVolumeListEvent;

import gamecore.CloudGameCore;
import platform.LiveRoomNavigator;

import gameevent.ChannelStatusEvent;
import gameevent.EnterGameResultEvent;
import gameevent.GameingDeleteEvent;
import gameevent.GamingJumpEvent;
import gameevent.QueueRankEvent;
import gameevent.RemoveGameViewEvent;

import channel.ChannelInfoApi;
import channel.ChannelStateChangedEvent;

import appstate.BackgroundEvent;
import appstate.ForegroundEvent;
import channelstatus.ChannelStatusRefreshEvent;
import homepage.HomePageBackPressEventArgs;
import mediavolume.AudioVolumeItem;
import permission.OverlayPermissionService;
import locator.ServiceLocator;
import statistics.StatisticsService;
import store.StateChangedEventArgs;
import storeaction.ChannelStateAction;
import template.ChannelTemplate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.util.AppContextProvider;
import com.yy.common.util.AppUtils;
import com.yy.core.channel.ChannelInfo;
import com.yy.core.channel.ChannelState;
import com.yy.core.zennorio.bean.EnterZennoRioArgs;
import com.yy.core.cloudgamequeue.bean.QueueInfoBean;
import com.yy.core.cloudgamequeue.bean.ConfirmingMessageBean;
import com.yy.core.cloudgamequeue.bean.GameStatusBean;
import com.yy.core.cloudgamequeue.bean.GameingMessageBean;
import com.yy.core.cloudgamequeue.bean.QueueingMessageBean;
import com.yy.core.ent.peiwan.function.RoomClientOnChannelChangedArgs;
import com.yy.core.room.bean.RoomSmallLiveInfo;
import com.yy.dreamer.zennorio.FloatingButtonService;
import com.yy.dreamer.zennorio.SystemRotationWatcherEvent;
import com.yy.dreamer.zennorio.SystemTaskRemovedEvent;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.DisplayUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.NumberUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.GlobleActivityManager;
import com.yy.peiwan.util.CountDownHelper;
import com.yy.peiwan.util.StatusBarUtil;
import com.garvato.core.CoreManagerBase;
import com.zj.easyfloat.floatingview.EnFloatingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FloatingButtonManager implements FloatingButtonClickListener, EventCompat {
    public static final String TAG = "FloatingButtonManager";
    /**
     * Key into the gaming bean's gameImage map; its value is the cover shown while a game is
     * running, both in updateGameStatusDesc and in onEnterGameResult.
     */
    private static final String SQUARE_ICON_KEY = "squareIcon";
    /**
     * Preference key under which setLastLocation saves the button position as an "x#y" string and
     * getLastLocation reads it back.
     */
    private static final String LAST_LOCATION_KEY = "key_orientation_landscape";
    /**
     * Fallback window offsets in pixels, 0 dp and 120 dp, used whenever no position has been saved
     * yet; getLayoutParams also compares y against DEFAULT_Y to choose its bottom margin.
     */
    public static final int DEFAULT_X = DisplayUtil.getInstance().dp2px(0);
    public static final int DEFAULT_Y = DisplayUtil.getInstance().dp2px(120);
    /**
     * Public and static so code outside this class can set and read them, and volatile so a write
     * on one thread is seen by readers on others. Only mIsForeground and mIsLandscape are written
     * in this class; the two resumed flags are only read here, to hide covers.
     */
    public static volatile boolean mIsChannelActivityResumed = false;
    public static volatile boolean mIsGameActivityResumed = false;
    public static volatile boolean mIsForeground = false;
    public static volatile boolean mIsLandscape = false;
    /**
     * Lazily created singleton; getInstance and initInstance both create it under the class lock,
     * and it is never cleared, not even by release.
     */
    private static FloatingButtonManager sInstance = null;
    /**
     * Current button view, null when none has been created. It is set back to null after the
     * overlay is removed or release runs, while an in-app button survives removeFloatingWindow.
     */
    private FloatingButtonV2 mFloatingButton;
    private GameStatusBean mGameStatusBean;
    private RoomSmallLiveInfo mSmallLiveInfo;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Guards showFloatingButton so a second call cannot create a second view; it is set before the
     * view is built and cleared whenever the window is removed or dismissed.
     */
    private boolean mIsFloatingButtonShow;
    /**
     * Which halves are active. showGameView and removeGameView set the game flag,
     * showChatRoomLiving sets the chat room flag, and removeFloatingWindow takes the overlay down
     * only when both are false.
     */
    private boolean mIsInGameChannel;
    private boolean mIsInChatRoomChannel;
    private EventBinder mEventBinder;
    /**
     * Remaining confirm time in milliseconds; each timer tick takes 1000 off and
     * updateCountDownView copies it into the confirming bean.
     */
    private long mCountDown;
    /**
     * Created once by initCountDown and then cancelled and restarted as needed, never replaced.
     */
    private CountDownHelper mCountDownTimer;
    /**
     * Every subscription made in initSubscribe, kept so releaseDisposables can dispose all of them
     * together.
     */
    private List<Disposable> mDisposables = new ArrayList();
    /**
     * Coarse state read by isGameFloatingBtnShow and the audio wave handler. It is separate from
     * mGameStatusBean.state, which holds the integer value, so resetGameStatus changes only the
     * bean and leaves this field as it is.
     */
    private GameState mGameState = GameState.Idle;
    /**
     * Last values given to setCoverVisible. onAppForeBackground reads them on every switch to hide
     * the marked halves in the foreground and to show them again in the background.
     */
    private boolean mHideGameCover;
    private boolean mHideChatRoomCover;
    /**
     * Last event posted by checkChannelState; an equal new event is not posted again, so repeated
     * identical states reach the bus once.
     */
    private ChannelStatusEvent mLastChannelStatus = null;
    /**
     * Activity classes on which the in-app window must not be shown; getBlackList fills it on
     * first use and hands it to FloatWindowProxy.
     */
    ArrayList<Class<?>> mBlackList = null;
    private Context mContext;
    /**
     * True between startFloatingButtonService and stopFloatingButtonService; upgrade reads it so
     * it does not start the service a second time.
     */
    private boolean mIsFloatingServiceStarted = false;

    /**
     * Called from the GameStatusEvent handler right after showFloatingGame has stored the new
     * bean, so the play and game ids passed on come from the latest status.
     */
    private void queryGameIdleStatus() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"queryGameIdleStatus"});
        CloudGameCore cloudGameCore;
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        // Queries only in the Gaming state with gaming info present and CloudGameCore registered.
        if (gameStatusBean != null && gameStatusBean.mGameingMessageBean != null && this.mGameStatusBean.state == GameState.Gaming.value() && (cloudGameCore = ServiceLocator.getService(CloudGameCore.class)) != null) {
            cloudGameCore.queryGameIdleStatus(this.mGameStatusBean.mGameingMessageBean.playId, this.mGameStatusBean.mGameingMessageBean.gameId);
        }
    }

    /**
     * Disposes each collected subscription and then empties the list, so any later addDisposable
     * starts from an empty list; only release calls it.
     */
    private void releaseDisposables() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"releaseDisposables"});
        List<Disposable> list = this.mDisposables;
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
            this.mDisposables.clear();
        }
    }

    /**
     * Handles the two window modes separately. An overlay is removed from WindowManager and its
     * service stopped only when neither the game nor the chat room is active, so hiding one half
     * never takes away the other. An in-app window is dismissed without looking at the channel
     * flags.
     */
    private void removeFloatingWindow() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"removeFloatingWindow"});
        Logger.debugFormat(TAG, "removeFloatingWindow isInGameChannel:%s ,isInChatRoomChannel:%s", Boolean.valueOf(this.mIsInGameChannel), Boolean.valueOf(this.mIsInChatRoomChannel));
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null) {
            Logger.debug(TAG, "removeFloatingWindow mode=" + this.mFloatingButton.mode);
        }
        // After this block removes the overlay, mFloatingButton is null, so the in-app block below
        // is skipped for the same call.
        if (this.mFloatingButton != null && !this.mIsInGameChannel && !this.mIsInChatRoomChannel && this.mFloatingButton.mode == FloatingButtonV2.Mode.Overlays) {
            this.mIsFloatingButtonShow = false;
            this.mWindowManager.removeView(this.mFloatingButton);
            this.mFloatingButton = null;
            stopFloatingButtonService();
        }
        FloatingButtonV2 floatingButtonV22 = this.mFloatingButton;
        // In InApp mode the view belongs to FloatWindowProxy, not to mWindowManager. Only the
        // window is dismissed, and mFloatingButton is kept.
        if (floatingButtonV22 != null && floatingButtonV22.mode == FloatingButtonV2.Mode.InApp) {
            this.mIsFloatingButtonShow = false;
            FloatWindowProxy.INSTANCE.dismiss(getTopAliveActivity());
        }
    }

    /**
     * Redraws the game half from mGameStatusBean.state. Queue and Matching show the queue icon
     * with the speed-queue text or the rank. Confirming shows the confirm text and restarts the
     * countdown. Gaming stops the countdown and shows the square icon with an idle or playing
     * label. Every other state, and Gaming without a gaming bean, changes nothing. Queue, Matching
     * and Gaming hide the delete icon only in the background, while Confirming always hides it.
     */
    private void updateGameStatusDesc() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"setUpGameStatusDesc"});
        Logger.info(TAG, "showGameView gameStatusBean=" + this.mGameStatusBean);
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        if (gameStatusBean == null) {
            return;
        }
        if (gameStatusBean.state == GameState.Queue.value() || this.mGameStatusBean.state == GameState.Matching.value()) {
            QueueingMessageBean queueingMessageBean = this.mGameStatusBean.mQueueingMessageBean;
            if (queueingMessageBean == null || this.mFloatingButton == null) {
                return;
            }
            this.mFloatingButton.updateGameCover(queueingMessageBean.gameIcon);
            // A speed queue shows fixed text instead of the rank; isJumpQueue is read from the
            // bean, not from the queueing message.
            if (this.mGameStatusBean.isJumpQueue()) {
                this.mFloatingButton.updateGameDes(getString(R.string.cloud_game_speed_queue));
            } else {
                int rank = queueingMessageBean.rank;
                // Ranks above 999 are shown as the literal "999+": a rank of 999 passes "999" to
                // the format, while 1000 or 1500 passes "999+".
                if (rank <= 999) {
                    this.mFloatingButton.updateGameDes(getFormattedString(R.string.cloud_game_queue_rank, String.valueOf(rank)));
                } else {
                    this.mFloatingButton.updateGameDes(getFormattedString(R.string.cloud_game_queue_rank, "999+"));
                }
            }
            // In the foreground the delete icon is left as onAppForeBackground set it; it is
            // forced hidden only while the app is in the background.
            if (mIsForeground) {
                return;
            }
            this.mFloatingButton.setDeleteIconGone(true);
        } else if (this.mGameStatusBean.state == GameState.Confirming.value()) {
            ConfirmingMessageBean confirmingMessageBean = this.mGameStatusBean.mConfirmingMessageBean;
            if (confirmingMessageBean != null) {
                FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
                if (floatingButtonV2 != null) {
                    floatingButtonV2.updateGameCover(confirmingMessageBean.gameIcon);
                    this.mFloatingButton.updateGameDes(getString(R.string.confirm_enter_cloud_game));
                    this.mFloatingButton.setDeleteIconGone(true);
                }
                // Runs even when no button exists, so the confirm timeout can still fire. It
                // restarts from the bean's countDown, which updateCountDownView keeps equal to the
                // remaining time, so a redraw goes on from where the timer was instead of starting
                // the full time again.
                initCountDown(this.mGameStatusBean.mConfirmingMessageBean.countDown);
            }
        } else if (this.mGameStatusBean.state != GameState.Gaming.value() || this.mGameStatusBean.mGameingMessageBean == null) {
        } else {
            // Entering Gaming ends any confirm countdown, so a leftover timer cannot time out and
            // reset the status while the game runs.
            stopCountDown();
            GameingMessageBean gameingMessageBean = this.mGameStatusBean.mGameingMessageBean;
            if (this.mFloatingButton == null) {
                return;
            }
            this.mFloatingButton.updateGameCover(gameingMessageBean.gameImage.get(SQUARE_ICON_KEY));
            // The idle flag is read from CloudGameCore at redraw time; the IdleStatusEvent handler
            // calls this method again to pick up a change.
            if (ServiceLocator.getService(CloudGameCore.class).isInGameIdle()) {
                this.mFloatingButton.updateGameIdle(getString(R.string.gaming_idle));
            } else {
                this.mFloatingButton.updateGameDes(getString(R.string.gaming));
            }
            if (mIsForeground) {
                return;
            }
            this.mFloatingButton.setDeleteIconGone(true);
        }
    }

    /**
     * When show is true, this reads the small live info, makes sure a button exists, applies the
     * cover flags again and fills the chat room cover. The id passed is mRoomId when it is
     * positive, with true as the last argument. Otherwise it is mASid when positive, or else
     * mTopSid, with false. For example, mRoomId 0, mASid 0 and mTopSid 55 pass 55 with false. When
     * show is false, the chat room half is hidden, and the window is removed unless a game cover
     * still needs it.
     */
    private void showChatRoomLiving(boolean show) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"showChatRoomLiving", show});
        Logger.debug(TAG, "showChatRoomLiving show:" + show);
        this.mIsInChatRoomChannel = show;
        if (show) {
            LiveRoomNavigator liveRoomNavigator = CoreManagerBase.getService(LiveRoomNavigator.class);
            if (liveRoomNavigator != null) {
                // If no navigator is found, the previous mSmallLiveInfo is kept and used below.
                this.mSmallLiveInfo = liveRoomNavigator.getSmallLiveInfo();
            }
            Logger.debugFormat(TAG, "showChatRoomLiving show=%b,%s", Boolean.valueOf(show), this.mSmallLiveInfo);
            showFloatingButton();
            if (this.mFloatingButton == null || this.mSmallLiveInfo == null) {
                return;
            }
            // Runs the cover visibility rules again now that mIsInChatRoomChannel is true;
            // setCoverVisible may draw the chat room cover itself, and the lines below then fill
            // it once more from the same info.
            setCoverVisible(this.mHideGameCover, this.mHideChatRoomCover);
            RoomSmallLiveInfo roomSmallLiveInfo = this.mSmallLiveInfo;
            long roomId = roomSmallLiveInfo.mRoomId;
            if (roomId > 0) {
                this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, roomId, roomSmallLiveInfo.totalOnlineCount, true);
                return;
            }
            long aSid = roomSmallLiveInfo.mASid;
            this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, aSid > 0 ? aSid : roomSmallLiveInfo.mTopSid, roomSmallLiveInfo.totalOnlineCount, false);
            return;
        }
        if (this.mFloatingButton != null) {
            Logger.info(TAG, "setChatRoomVisible");
            this.mFloatingButton.setChatRoomVisible(false);
        }
        // The window stays while mGameState is anything other than Idle, Error or
        // IdleButTimeOutLastTime.
        if (!isGameFloatingBtnShow()) {
            removeFloatingWindow();
        }
    }

    /**
     * Creates the view only while mIsFloatingButtonShow is false; later calls do nothing until a
     * removal clears the flag. On M and above without overlay permission, the button is inflated
     * inside an EnFloatingView and handed to FloatWindowProxy on the top activity. Otherwise a new
     * FloatingButtonV2 is added to WindowManager at the saved position and the foreground service
     * is started. Both paths record the mode, which removeFloatingWindow and release use to decide
     * how to take the view down.
     */
    private void showFloatingButton() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"showFloatingButton"});
        Logger.debugFormat(TAG, " showFloatingButton isFloatingButtonShow=%b,isInChatRoomChannel=%b,isInGameChannel=%b", Boolean.valueOf(this.mIsFloatingButtonShow), Boolean.valueOf(this.mIsInChatRoomChannel), Boolean.valueOf(this.mIsInGameChannel));
        if (!this.mIsFloatingButtonShow) {
            // Without overlay permission the button is shown inside the app's activities
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this.mContext)) {
                Logger.info(TAG, "showFloatingButton INNER");
                this.mIsFloatingButtonShow = true;
                EnFloatingView enFloatingView = new EnFloatingView(this.mContext, R.layout.hme_layout_float_button_v2);
                this.mFloatingButton = enFloatingView.findViewById(R.id.floatView);
                this.mFloatingButton.mode = FloatingButtonV2.Mode.InApp;
                // The in-app button also gets the shared overlay params, but the in-app window's
                // position comes from the FrameLayout params built by getLayoutParams.
                this.mFloatingButton.setWindowLayoutParams(this.mLayoutParams);
                this.mFloatingButton.setFloatingButtonClickListener(this);
                // The callback runs for each activity the in-app window is shown on, and it shows
                // the chat room cover again while a chat room channel is active. Activities in
                // getBlackList are added to its black list.
                FloatWindowProxy.INSTANCE.setFloatView(enFloatingView).setLayoutParams(getLayoutParams()).addBlackList(getBlackList()).setOnShowListener(new Function1<Activity, Unit>() {
                    public Unit invoke(Activity activity) {
                        LogInjectManager.info("Inject_FloatingButtonManager$18", new Object[]{"invoke", activity});
                        if (FloatingButtonManager.this.mFloatingButton != null && FloatingButtonManager.this.mIsInChatRoomChannel) {
                            FloatingButtonManager.this.mFloatingButton.setChatRoomVisible(true);
                            return null;
                        }
                        return null;
                    }
                }).show(getTopAliveActivity());
                return;
            }
            Logger.info(TAG, "showFloatingButton outer");
            this.mIsFloatingButtonShow = true;
            this.mFloatingButton = new FloatingButtonV2(this.mContext);
            this.mFloatingButton.mode = FloatingButtonV2.Mode.Overlays;
            // The saved position is read again each time a fresh overlay is created, so a position
            // stored through setLastLocation comes back after the overlay is removed and shown
            // again.
            this.mLayoutParams.x = getLastLocation()[0];
            this.mLayoutParams.y = getLastLocation()[1];
            this.mFloatingButton.setWindowLayoutParams(this.mLayoutParams);
            this.mFloatingButton.setFloatingButtonClickListener(this);
            this.mWindowManager.addView(this.mFloatingButton, this.mLayoutParams);
            // The service runs alongside the overlay; removeFloatingWindow and downgrade stop it.
            startFloatingButtonService();
        }
    }

    /**
     * Marks the game channel active before showFloatingButton, so removeFloatingWindow keeps the
     * window from then on. The game half is hidden when the game screen is resumed, or when hiding
     * was requested and the app is in the foreground; in the background a requested hide is not
     * applied. The text is then refreshed from mGameStatusBean.
     */
    private void showGameView() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"showGameView"});
        this.mIsInGameChannel = true;
        showFloatingButton();
        if (this.mFloatingButton != null) {
            // Under the template that is1v1Template matches, the chat room half is hidden whenever
            // the game half is shown.
            if (is1v1Template()) {
                Logger.debug(TAG, "showGameView setChatRoomVisible=false");
                this.mFloatingButton.setChatRoomVisible(false);
            }
            if ((this.mHideGameCover && mIsForeground) || mIsGameActivityResumed) {
                this.mFloatingButton.setGameVisible(false);
            } else {
                this.mFloatingButton.setGameVisible(true);
            }
        }
        // Runs even when no button could be made, so a Confirming status still starts its
        // countdown.
        updateGameStatusDesc();
    }

    /**
     * The flag is set whatever startService returns; only the returned component is logged.
     */
    private void startFloatingButtonService() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"startFloatingButtonService"});
        Intent intent = new Intent(this.mContext, FloatingButtonService.class);
        ComponentName startService = this.mContext.startService(intent);
        Logger.debug(TAG, "->startFloatingButtonService componentName=" + startService);
        this.mIsFloatingServiceStarted = true;
    }

    /**
     * Cancels the timer only if it was ever created; mCountDown keeps its value until
     * initCountDown sets it again.
     */
    private void stopCountDown() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"stopCountDown"});
        CountDownHelper countDownHelper = this.mCountDownTimer;
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    /**
     * Stops the service and clears the flag. Called after the overlay is removed and from
     * downgrade.
     */
    private void stopFloatingButtonService() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"stopFloatingButtonService"});
        Logger.debug(TAG, "->stopFloatingButtonService mFloatingButton");
        Intent intent = new Intent(this.mContext, FloatingButtonService.class);
        this.mContext.stopService(intent);
        this.mIsFloatingServiceStarted = false;
    }

    /**
     * Keeps the confirming bean's countDown in step with the timer, so a later
     * updateGameStatusDesc restarts from the remaining time; without a confirming bean it does
     * nothing.
     */
    private void updateCountDownView() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"updateCountDownView"});
        ConfirmingMessageBean confirmingMessageBean;
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        if (gameStatusBean != null && (confirmingMessageBean = gameStatusBean.mConfirmingMessageBean) != null) {
            confirmingMessageBean.countDown = this.mCountDown;
        }
    }

    private void addDisposable(Disposable disposable) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"addDisposable", disposable});
        this.mDisposables.add(disposable);
    }

    /**
     * Turns a channel state into the chat room cover and a ChannelStatusEvent. In_Channel under
     * the 1v1 template hides the chat room half. Otherwise the current channel decides: topSid and
     * topASid both equal to 10 hide it, any other channel shows it, and no channel info changes
     * nothing. Every other state hides it. The event is posted only when it does not equal the
     * last one posted.
     */
    private void checkChannelState(ChannelState channelState) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"checkChannelState", channelState});
        ChannelStatusEvent channelStatusEvent;
        com.yy.mobile.EventBus eventBus;
        Logger.debug(TAG, "->checkChannelState " + channelState);
        switch (channelState) {
            case In_Channel:
                if (is1v1Template()) {
                    Logger.debug(TAG, "checkChannelState setChatRoomVisible=false");
                    FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
                    if (floatingButtonV2 != null) {
                        floatingButtonV2.setChatRoomVisible(false);
                    }
                } else {
                    ChannelInfo currentChannelInfo = ServiceLocator.getService(ChannelInfoApi.class).getCurrentChannelInfo();
                    if (currentChannelInfo != null && currentChannelInfo.topSid == 10L && currentChannelInfo.topASid == 10L) {
                        showChatRoomLiving(false);
                    } else if (currentChannelInfo != null) {
                        showChatRoomLiving(true);
                    }
                }
                // The event carries true for In_Channel and false below, together with the state
                // itself, so two different non-channel states still count as different events.
                channelStatusEvent = new ChannelStatusEvent(true, channelState);
                if (channelStatusEvent.equals(this.mLastChannelStatus)) {
                    return;
                }
                eventBus = com.yy.mobile.EventBus.getDefault();
                break;
            default:
                showChatRoomLiving(false);
                channelStatusEvent = new ChannelStatusEvent(false, channelState);
                if (channelStatusEvent.equals(this.mLastChannelStatus)) {
                    return;
                }
                eventBus = com.yy.mobile.EventBus.getDefault();
                break;
        }
        eventBus.post(channelStatusEvent);
        // Stored only after a successful post, so the next call compares against what subscribers
        // last received.
        this.mLastChannelStatus = channelStatusEvent;
    }

    /**
     * Fails only when a top activity exists and reports no network, in which case a toast is shown
     * first; with no top activity the check passes.
     */
    private boolean checkNetWork() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"checkNetWork"});
        if (GlobleActivityManager.INSTANCE.getLifeCallback().getTopActivity() != null && !NetworkInfoUtil.isNetworkAvailable(GlobleActivityManager.INSTANCE.getLifeCallback().getTopActivity())) {
            ToastUtil.showToast("网络连接失败，请稍后再试");
            return false;
        }
        return true;
    }

    /**
     * Removing the chat room cover is signalled only by posting QueueReadyEvent; nothing in this
     * class changes here.
     */
    private void deleteChatRoom() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"deleteChatRoom"});
        com.yy.mobile.EventBus.getDefault().post(new QueueReadyEvent());
    }

    /**
     * Built once and cached. All three lookups share one try, so a class that cannot be loaded
     * also keeps the names after it out of the list: if the second name fails, the list holds only
     * the first.
     */
    private ArrayList<Class<?>> getBlackList() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getBlackList"});
        if (this.mBlackList != null) {
            return this.mBlackList;
        }
        this.mBlackList = new ArrayList<>();
        try {
            this.mBlackList.add(Class.forName("com.yy.dreamer.login.LoginActivity"));
            this.mBlackList.add(Class.forName("com.yy.dreamer.login.LoginJumpProcessor"));
            this.mBlackList.add(Class.forName("com.yy.dreamer.plugin.dreamergame.ui.zennorio.TencentZennoRioActivity"));
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "showFloatingButton " + e);
        }
        return this.mBlackList;
    }

    /**
     * Creates the singleton with the application context on first use; creating it also subscribes
     * to every event, through the constructor.
     */
    public static synchronized FloatingButtonManager getInstance() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getInstance"});
        FloatingButtonManager floatingButtonManager;
        synchronized (FloatingButtonManager.class) {
            if (sInstance == null) {
                sInstance = new FloatingButtonManager(AppContextProvider.getInstance().getAppContext());
            }
            floatingButtonManager = sInstance;
        }
        return floatingButtonManager;
    }

    /**
     * Builds the in-app window params anchored bottom-right, since gravity 85 is Gravity.BOTTOM |
     * Gravity.RIGHT. It first reloads the saved position into mLayoutParams. The bottom margin
     * stays DEFAULT_Y when y equals it, and otherwise becomes screen height minus y minus status
     * bar height: a screen of 2000, y of 500 and status bar of 60 give 1440.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getLayoutParams"});
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = 85;
        this.mLayoutParams.x = getLastLocation()[0];
        this.mLayoutParams.y = getLastLocation()[1];
        // The right margin is x only when x is below half the button's width: with a width of 200,
        // x of 50 gives 50 and x of 150 gives 0.
        layoutParams.rightMargin = this.mLayoutParams.x < this.mFloatingButton.getWidth() / 2 ? this.mLayoutParams.x : 0;
        int bottomMargin = DEFAULT_Y;
        if (this.mLayoutParams.y != DEFAULT_Y) {
            bottomMargin = (DisplayUtil.getInstance().getScreenHeight() - this.mLayoutParams.y) - StatusBarUtil.getStatusBarHeight(this.mContext);
        }
        layoutParams.bottomMargin = bottomMargin;
        Logger.verbose(TAG, "getLayoutParams x=%d,y=%d", Integer.valueOf(this.mLayoutParams.x), Integer.valueOf(this.mLayoutParams.y));
        return layoutParams;
    }

    private String getString(int resId) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getString", resId});
        return this.mContext.getString(resId);
    }

    /**
     * Formats the resource with formatArgs; used for the queue rank text.
     */
    private String getFormattedString(int resId, Object... formatArgs) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getString", resId, formatArgs});
        return this.mContext.getString(resId, formatArgs);
    }

    /**
     * Same as getInstance but with a caller-given context. Whichever of the two runs first fixes
     * the context, and later calls ignore theirs and return the same instance.
     */
    public static synchronized FloatingButtonManager initInstance(Context context) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"init", context});
        FloatingButtonManager floatingButtonManager;
        synchronized (FloatingButtonManager.class) {
            if (sInstance == null) {
                sInstance = new FloatingButtonManager(context);
            }
            floatingButtonManager = sInstance;
        }
        return floatingButtonManager;
    }

    /**
     * Restarts from countDown milliseconds on every call, reusing one timer. The timer's own span is
     * Integer.MAX_VALUE ms, so expiry is decided by mCountDown rather than onFinish. Each 1000 ms
     * tick takes 1000 off, so countDown = 3000 gives ticks at 2000, 1000 and 0, and the next tick sees 0
     * and times out. A zero or negative countDown times out on the first tick.
     */
    private void initCountDown(long countDown) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"initCountDown", countDown});
        // Cancelling first lets start below begin a fresh run even if the timer is already
        // counting.
        stopCountDown();
        this.mCountDown = countDown;
        // The timer reads mCountDown on every tick, so later calls only need to reset mCountDown
        // and restart; they never build a second timer.
        if (this.mCountDownTimer == null) {
            this.mCountDownTimer = new CountDownHelper(Integer.MAX_VALUE, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogInjectManager.info("Inject_FloatingButtonManager$17", new Object[]{"onTick", millisUntilFinished});
                    if (FloatingButtonManager.this.mCountDown > 0) {
                        FloatingButtonManager.this.mCountDown -= 1000;
                        FloatingButtonManager.this.updateCountDownView();
                        return;
                    }
                    // On timeout the status is reset, a toast is shown and QueueTimeoutEvent is
                    // posted, and only then is the timer cancelled so no further ticks arrive.
                    FloatingButtonManager.this.onCountDownTimeOut();
                    FloatingButtonManager.this.stopCountDown();
                }

                @Override
                public void onFinish() {
                    LogInjectManager.info("Inject_FloatingButtonManager$17", new Object[]{"onFinish"});
                    FloatingButtonManager.this.stopCountDown();
                }
            };
        }
        this.mCountDownTimer.start();
    }

    /**
     * Subscribes to every bus and store event the button reacts to. Each stream is moved to the
     * main thread with observeOn because the handlers touch views and shared fields, and each
     * Disposable goes into mDisposables so release can end them. Called only from the constructor.
     */
    private void initSubscribe() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"initSubscribe"});
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(HomePageBackPressEventArgs.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomePageBackPressEventArgs>() {
            public void accept(HomePageBackPressEventArgs backPressEventArgs) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$1", new Object[]{"accept", backPressEventArgs});
                Logger.info(FloatingButtonManager.TAG, "HomePageBackPressEventArgs");
                if (FloatingButtonManager.this.mFloatingButton != null) {
                    // Saves the button state when the home page handles back, so the state is kept
                    // if the app is then left.
                    FloatingButtonManager.this.mFloatingButton.saveState();
                }
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(GameStatusEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GameStatusEvent>() {
            public void accept(GameStatusEvent gameStatusEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$2", new Object[]{"accept", gameStatusEvent});
                Logger.info(FloatingButtonManager.TAG, "ShowFloatingEvent");
                // showFloatingGame stores the new bean before queryGameIdleStatus reads its ids,
                // so these two calls must stay in this order.
                FloatingButtonManager.this.showFloatingGame(gameStatusEvent.status);
                FloatingButtonManager.this.queryGameIdleStatus();
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(RemoveGameViewEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RemoveGameViewEvent>() {
            public void accept(RemoveGameViewEvent removeGameViewEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$3", new Object[]{"accept", removeGameViewEvent});
                FloatingButtonManager.this.removeGameView();
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(QueueRankEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueueRankEvent>() {
            public void accept(QueueRankEvent queueRankEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$4", new Object[]{"accept", queueRankEvent});
                FloatingButtonManager.this.onQueueRankChange(queueRankEvent);
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(QueueInfoEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueueInfoEvent>() {
            public void accept(QueueInfoEvent queueInfoEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$5", new Object[]{"accept", queueInfoEvent});
                FloatingButtonManager.this.onEnterGameConfirming(queueInfoEvent);
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(EnterGameResultEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EnterGameResultEvent>() {
            public void accept(EnterGameResultEvent enterGameResultEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$6", new Object[]{"accept", enterGameResultEvent});
                FloatingButtonManager.this.onEnterGameResult(enterGameResultEvent);
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(ChannelStateChangedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChannelStateChangedEvent>() {
            public void accept(ChannelStateChangedEvent channelStateChangedEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$7", new Object[]{"accept", channelStateChangedEvent});
                // The event's own fields are not used; the current state is read fresh from
                // ChannelInfoApi.
                ChannelInfoApi channelInfoApi = ServiceLocator.getService(ChannelInfoApi.class);
                ChannelState channelState = channelInfoApi != null ? channelInfoApi.getChannelState() : null;
                FloatingButtonManager.this.checkChannelState(channelState);
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(ChannelStatusRefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChannelStatusRefreshEvent>() {
            public void accept(ChannelStatusRefreshEvent channelStatusRefreshEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$8", new Object[]{"accept", channelStatusRefreshEvent});
                // Refresh events whose isRefresh is false are ignored.
                if (channelStatusRefreshEvent.isRefresh()) {
                    ChannelInfoApi channelInfoApi = ServiceLocator.getService(ChannelInfoApi.class);
                    ChannelState channelState = channelInfoApi != null ? channelInfoApi.getChannelState() : null;
                    FloatingButtonManager.this.checkChannelState(channelState);
                }
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(IdleStatusEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IdleStatusEvent>() {
            public void accept(IdleStatusEvent idleStatusEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$9", new Object[]{"accept", idleStatusEvent});
                Logger.info(FloatingButtonManager.TAG, "GameIdleStatusEvent");
                FloatingButtonManager.this.updateGameStatusDesc();
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(SystemRotationWatcherEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SystemRotationWatcherEvent>() {
            public void accept(SystemRotationWatcherEvent systemRotationWatcherEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$10", new Object[]{"accept", systemRotationWatcherEvent});
                Logger.info(FloatingButtonManager.TAG, "SystemRotationWatcherEvent");
                // Only a real change of orientation resizes the view; repeated events with the
                // same value do nothing.
                if (FloatingButtonManager.mIsLandscape != systemRotationWatcherEvent.landscape) {
                    FloatingButtonManager.mIsLandscape = systemRotationWatcherEvent.landscape;
                    if (FloatingButtonManager.this.mFloatingButton != null) {
                        FloatingButtonManager.this.mFloatingButton.resizeView();
                    }
                }
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(SystemTaskRemovedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SystemTaskRemovedEvent>() {
            public void accept(SystemTaskRemovedEvent systemTaskRemovedEvent) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$11", new Object[]{"accept", systemTaskRemovedEvent});
                Logger.info(FloatingButtonManager.TAG, "SystemTaskRemovedEvent");
                // Removing the task releases the view, the binder and the subscriptions; sInstance
                // is not cleared, so getInstance keeps returning this released instance.
                FloatingButtonManager.this.release();
            }
        }));
        addDisposable(LoginStore.INSTANCE.getObservable().filter(new Predicate<StateChangedEventArgs>() {
            public boolean test(StateChangedEventArgs stateChangedEventArgs) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$13", new Object[]{"test", stateChangedEventArgs});
                // Only store changes caused by a ChannelStateAction get past this filter, which
                // makes the cast below hold.
                return stateChangedEventArgs.action instanceof ChannelStateAction;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StateChangedEventArgs>() {
            public void accept(StateChangedEventArgs stateChangedEventArgs) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$12", new Object[]{"accept", stateChangedEventArgs});
                ChannelState channelState;
                ChannelStateAction channelStateAction = (ChannelStateAction) stateChangedEventArgs.action;
                Logger.debugFormat(FloatingButtonManager.TAG, "YYState_ChannelStateAction state = %s", channelStateAction.getChannelState());
                // The state is folded into three values: In_Channel and Entering_Channel pass
                // through, and anything else becomes No_Channel.
                if (channelStateAction.getChannelState() == ChannelState.In_Channel) {
                    channelState = ChannelState.In_Channel;
                } else {
                    channelState = channelStateAction.getChannelState() == ChannelState.Entering_Channel ? ChannelState.Entering_Channel : ChannelState.No_Channel;
                }
                FloatingButtonManager.this.checkChannelState(channelState);
            }
        }, ErrorConsumer.create(TAG, "on StateChangedEventArgs error")));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(ForegroundEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ForegroundEvent>() {
            public void accept(ForegroundEvent foregroundEventArgs) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$14", new Object[]{"accept", foregroundEventArgs});
                // Foreground and background events both go through onAppForeBackground, which
                // updates mIsForeground and the covers.
                FloatingButtonManager.this.onAppForeBackground(true);
            }
        }));
        addDisposable(com.yy.mobile.EventBus.getDefault().observe(BackgroundEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BackgroundEvent>() {
            public void accept(BackgroundEvent backgroundEventArgs) throws Exception {
                LogInjectManager.info("Inject_FloatingButtonManager$15", new Object[]{"accept", backgroundEventArgs});
                FloatingButtonManager.this.onAppForeBackground(false);
            }
        }));
    }

    /**
     * True only when the template id equals the literal "33554538"; a null id gives false because
     * equals is called on the literal.
     */
    private boolean is1v1Template() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"is1v1Template"});
        String templateId = ChannelTemplate.getTemplateId();
        Logger.debug(TAG, "is1v1Template tpl=" + templateId);
        return "33554538".equals(templateId);
    }

    /**
     * Reads mGameState, not the bean's state, so resetGameStatus alone does not make this return
     * false.
     */
    private boolean isGameFloatingBtnShow() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"isGameFloatingBtnShow"});
        GameState gameState = this.mGameState;
        return (gameState == GameState.Idle || gameState == GameState.Error || gameState == GameState.IdleButTimeOutLastTime) ? false : true;
    }

    /**
     * Sets the bean's state to Idle first. The confirming bean stays attached, so its playId can
     * still be logged, and mGameState is left unchanged.
     */
    private void onCountDownTimeOut() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onCountDownTimeOut"});
        Logger.debug(TAG, "onCountDownTimeOut");
        resetGameStatus();
        if (this.mGameStatusBean != null && this.mGameStatusBean.mConfirmingMessageBean != null) {
            Logger.debug(TAG, "onCountDownTimeOut playId:" + this.mGameStatusBean.mConfirmingMessageBean.playId);
        }
        ToastUtil.show(R.string.cloud_game_confirm_timeout);
        com.yy.mobile.EventBus.getDefault().post(new QueueTimeoutEvent());
    }

    /**
     * Enters Confirming from a QueueInfoEvent. If a button exists it is updated; the status bean
     * is created when missing, a new confirming bean is copied from the event info, and the
     * countdown starts from its countDown. A null info is ignored entirely.
     */
    public void onEnterGameConfirming(QueueInfoEvent queueInfoEvent) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onEnterGameUnic", queueInfoEvent});
        Logger.debug(TAG, "onEnterGameUnic");
        QueueInfoBean confirmingInfo = queueInfoEvent.info;
        if (confirmingInfo != null) {
            FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
            if (floatingButtonV2 != null) {
                floatingButtonV2.updateGameCover(confirmingInfo.gameIcon);
                this.mFloatingButton.updateGameDes(getString(R.string.confirm_enter_cloud_game));
                if (!mIsForeground) {
                    this.mFloatingButton.setDeleteIconGone(true);
                }
            }
            if (this.mGameStatusBean == null) {
                this.mGameStatusBean = new GameStatusBean();
            }
            this.mGameStatusBean.state = GameState.Confirming.value();
            this.mGameState = GameState.Confirming;
            // A new bean is built each time, so a previous confirming entry never carries over.
            this.mGameStatusBean.mConfirmingMessageBean = new ConfirmingMessageBean(confirmingInfo.playId, confirmingInfo.gameId, confirmingInfo.gameName, confirmingInfo.gameDesc, confirmingInfo.gameIcon, confirmingInfo.countDown, confirmingInfo.tip);
            initCountDown(confirmingInfo.countDown);
        }
    }

    @BusEvent(scheduler = 2)
    public void onAudioVolumeListUpdate(MediaAudioVolumeListEvent mediaAudioVolumeListEvent) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onMediaUpdateAudioVolumeListEvent", mediaAudioVolumeListEvent});
        if (this.mGameState != GameState.Gaming) {
            return;
        }
        CloudGameCore cloudGameCore = CoreManagerBase.getService(CloudGameCore.class);
        EnterZennoRioArgs zennoRioArgs = cloudGameCore != null ? cloudGameCore.getZennoRioArgs() : null;
        // The anchor's own voice does not count for the wave animation
        if (zennoRioArgs != null && zennoRioArgs.gameHost != null && zennoRioArgs.gameHost.hostProp != null) {
            String anchorUid = zennoRioArgs.gameHost.hostProp.get("anchorUid");
            if (!StringUtils.isEmpty(anchorUid)) {
                // Only the first entry with the anchor's uid is removed. The loop breaks right
                // after the removal, so the iterator is never advanced over the changed list.
                long number = NumberUtils.toNumber(anchorUid);
                Iterator<AudioVolumeItem> it = mediaAudioVolumeListEvent.getAudioVolumeList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AudioVolumeItem next = it.next();
                    if (next.getUid() == number) {
                        mediaAudioVolumeListEvent.getAudioVolumeList().remove(next);
                        break;
                    }
                }
            }
        }
        boolean othersSpeaking = mediaAudioVolumeListEvent.getAudioVolumeList().size() > 0;
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null && this.mIsInChatRoomChannel) {
            floatingButtonV2.setWaveStart(othersSpeaking);
        }
        if (othersSpeaking || this.mFloatingButton == null || !this.mIsInChatRoomChannel) {
            return;
        }
        this.mFloatingButton.setWaveViewVisible(false);
    }

    /**
     * Stores the new rank in the queueing bean when one exists and redraws the text. Without a
     * queueing bean isJumpQueue stays false, so the event's rank is shown: 12 passes "12" and 1000
     * passes "999+". The delete icon is hidden only in the background.
     */
    public void onQueueRankChange(QueueRankEvent queueRankEvent) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onQueueRankChange", queueRankEvent});
        Logger.debug(TAG, "onQueueRankChange rank:" + queueRankEvent.rank);
        boolean isJumpQueue = false;
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        if (gameStatusBean != null && gameStatusBean.mQueueingMessageBean != null) {
            this.mGameStatusBean.mQueueingMessageBean.rank = queueRankEvent.rank;
            isJumpQueue = this.mGameStatusBean.isJumpQueue();
        }
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null) {
            this.mFloatingButton.updateGameDes(isJumpQueue ? getString(R.string.cloud_game_speed_queue) : queueRankEvent.rank > 999 ? getFormattedString(R.string.cloud_game_queue_rank, "999+") : getFormattedString(R.string.cloud_game_queue_rank, String.valueOf(queueRankEvent.rank)));
            if (mIsForeground) {
                return;
            }
            this.mFloatingButton.setDeleteIconGone(true);
        }
    }

    /**
     * Saves the button state and takes the view down by its mode, through FloatWindowProxy for an
     * in-app view and through WindowManager otherwise. It then unbinds the event binder and
     * disposes every subscription. It is called on task removal and can be called from outside.
     */
    public void release() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"release"});
        Logger.debug(TAG, "forceRemoveFloatingWindow mFloatingButton=" + this.mFloatingButton);
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null) {
            this.mIsFloatingButtonShow = false;
            floatingButtonV2.saveState();
            if (floatingButtonV2.mode == FloatingButtonV2.Mode.InApp) {
                FloatWindowProxy.INSTANCE.dismiss(getTopAliveActivity());
            } else {
                this.mWindowManager.removeView(this.mFloatingButton);
            }
            this.mFloatingButton = null;
        }
        onEventUnBind();
        releaseDisposables();
    }

    /**
     * Does nothing unless the game half is currently visible. Otherwise it stops the countdown,
     * marks the bean Idle and clears the game flag before hiding the half, so that
     * removeFloatingWindow can take the window down when no chat room is active either.
     */
    public void removeGameView() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"removeGameView"});
        Logger.info(TAG, "removeGameView");
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 == null || !floatingButtonV2.isGameVisible()) {
            return;
        }
        stopCountDown();
        resetGameStatus();
        this.mIsInGameChannel = false;
        this.mFloatingButton.setGameVisible(false);
        removeFloatingWindow();
    }

    /**
     * Only the bean's integer state goes back to Idle; mGameState and the message beans are kept.
     */
    public void resetGameStatus() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"resetGameStatus"});
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        if (gameStatusBean != null) {
            gameStatusBean.state = GameState.Idle.value();
        }
    }

    /**
     * Stores the hide flags and applies them now. The chat room half is hidden when a hide is
     * requested or the channel screen is resumed, and otherwise shown with the live info when it
     * exists. The game half is hidden when a hide is requested or the game screen is resumed; in
     * the latter case the chat room half is hidden too. Unlike showGameView, the flags apply here
     * whatever the foreground state.
     */
    public void setCoverVisible(boolean hideGameCover, boolean hideChatRoomCover) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"setCoverVisible", hideGameCover, hideChatRoomCover});
        this.mHideGameCover = hideGameCover;
        this.mHideChatRoomCover = hideChatRoomCover;
        Logger.debug(TAG, "setHideGameCover --> hideGameCover=" + hideGameCover + ", hideChatRoomCover=" + hideChatRoomCover + ", isInChatRoomChannel=" + this.mIsInChatRoomChannel + ", isInGameChannel=" + this.mIsInGameChannel + ", mIsChannelActiviyResumed=" + mIsChannelActivityResumed + ", mIsGameActiviyResumed=" + mIsGameActivityResumed);
        if (this.mFloatingButton != null && this.mIsInChatRoomChannel) {
            if (this.mHideChatRoomCover || mIsChannelActivityResumed) {
                this.mFloatingButton.setChatRoomVisible(false);
            } else {
                RoomSmallLiveInfo roomSmallLiveInfo = this.mSmallLiveInfo;
                if (roomSmallLiveInfo != null) {
                    this.mFloatingButton.setChatRoomVisible(true);
                    long roomId = this.mSmallLiveInfo.mRoomId;
                    if (roomId > 0) {
                        this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, roomId, roomSmallLiveInfo.totalOnlineCount, true);
                    } else {
                        long aSid = roomSmallLiveInfo.mASid;
                        // Same id choice as in showChatRoomLiving: the room id when positive,
                        // otherwise aSid when positive, otherwise topSid.
                        this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, aSid <= 0 ? roomSmallLiveInfo.mTopSid : aSid, roomSmallLiveInfo.totalOnlineCount, false);
                    }
                }
            }
        }
        if (this.mFloatingButton == null || !this.mIsInGameChannel) {
            return;
        }
        if (this.mHideGameCover || mIsGameActivityResumed) {
            this.mFloatingButton.setGameVisible(false);
            if (mIsGameActivityResumed) {
                this.mFloatingButton.setChatRoomVisible(false);
            } else if (this.mSmallLiveInfo != null && this.mIsInChatRoomChannel) {
                this.mFloatingButton.setChatRoomVisible(true);
                RoomSmallLiveInfo roomSmallLiveInfo = this.mSmallLiveInfo;
                long roomId = roomSmallLiveInfo.mRoomId;
                if (roomId > 0) {
                    this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, roomId, roomSmallLiveInfo.totalOnlineCount, true);
                    return;
                }
                long aSid = roomSmallLiveInfo.mASid;
                this.mFloatingButton.updateChatRoomCover(roomSmallLiveInfo.mRoomName, roomSmallLiveInfo.logo, aSid > 0 ? aSid : roomSmallLiveInfo.mTopSid, roomSmallLiveInfo.totalOnlineCount, false);
            }
        } else {
            this.mFloatingButton.setGameVisible(true);
        }
    }

    /**
     * Sets only mGameState; the status bean is left untouched.
     */
    public void setGameState(GameState gameState) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"setGameState", gameState});
        this.mGameState = gameState;
    }

    /**
     * Saved as "x#y", so (30, 400) becomes "30#400", which getLastLocation splits back into {30,
     * 400}.
     */
    public void setLastLocation(int x, int y) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"setLastLocation", x, y});
        CommonPref.getInstance().put(LAST_LOCATION_KEY, x + "#" + y);
    }

    /**
     * Sends a statistics event, with game_id only when a queueing bean exists, and then replaces
     * mGameStatusBean with the given bean. A Confirming status while the app is in the foreground
     * hides the game half; any other case goes through showGameView. gameStatusBean must not be
     * null, since its fields are read first.
     */
    public void showFloatingGame(GameStatusBean gameStatusBean) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"showFloatingGame", gameStatusBean});
        Logger.debug(TAG, "showFloatingGame gameStatusBean:" + gameStatusBean);
        Map<String, String> hashMap = new HashMap<>();
        QueueingMessageBean queueingMessageBean = gameStatusBean.mQueueingMessageBean;
        if (queueingMessageBean != null) {
            hashMap.put("game_id", String.valueOf(queueingMessageBean.gameId));
        }
        StatisticsService statisticsService = CoreManagerBase.getService(StatisticsService.class);
        if (statisticsService != null) {
            statisticsService.sendEventStatistic("10601", "0003", hashMap);
        }
        this.mGameStatusBean = gameStatusBean;
        if (gameStatusBean.state == GameState.Confirming.value() && mIsForeground) {
            hideFloatingGame();
        } else {
            showGameView();
        }
    }

    /**
     * Swaps in a caller-given overlay view. The current button is removed from WindowManager
     * unless its parent is an EnFloatingView, which means it sits in the in-app window. The
     * service is started if it is not already running, and the new view is added with the given
     * params. An exception, such as WindowManager refusing a view that is not attached, is logged
     * and the remaining steps are skipped.
     */
    public void upgrade(View view, WindowManager.LayoutParams layoutParams) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"upgrade", view, layoutParams});
        try {
            Logger.debug(TAG, "upgrade");
            FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
            if (floatingButtonV2 != null && !(floatingButtonV2.getParent() instanceof EnFloatingView)) {
                this.mWindowManager.removeView(this.mFloatingButton);
            }
            if (!this.mIsFloatingServiceStarted) {
                startFloatingButtonService();
            }
            this.mWindowManager.addView(view, layoutParams);
        } catch (Exception e) {
            Logger.errorWithThrowable(TAG, "upgrade", e, new Object[0]);
        }
    }

    /**
     * Posts the delete request that matches the bean's state. Queue and Matching post
     * QueueCancelEvent, but only when a queueing bean exists. Confirming posts
     * ConfirmingMessageEvent with the confirming bean. Gaming and every other state post
     * GameingDeleteEvent with the gaming bean. A missing bean for the chosen branch posts nothing,
     * and no local state changes here.
     */
    public void deleteGame() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"deleteGame"});
        if (this.mGameStatusBean == null) {
            Logger.error(TAG, "deleteGame fail, statusBean == null");
            return;
        }
        Logger.debugFormat(TAG, "clickDelete ---> mGameStatusBean.state: %d ", Integer.valueOf(this.mGameStatusBean.state));
        if (this.mGameStatusBean.state != GameState.Queue.value() && this.mGameStatusBean.state != GameState.Matching.value()) {
            if (this.mGameStatusBean.state == GameState.Confirming.value()) {
                ConfirmingMessageBean confirmingMessageBean = this.mGameStatusBean.mConfirmingMessageBean;
                if (confirmingMessageBean == null) {
                    return;
                }
                com.yy.mobile.EventBus.getDefault().post(new ConfirmingMessageEvent(confirmingMessageBean));
                return;
            } else if (this.mGameStatusBean.state == GameState.Gaming.value()) {
                GameingMessageBean gameingMessageBean = this.mGameStatusBean.mGameingMessageBean;
                if (gameingMessageBean == null) {
                    return;
                }
                com.yy.mobile.EventBus.getDefault().post(new GameingDeleteEvent(gameingMessageBean));
                return;
            } else {
                GameingMessageBean gameingMessageBean2 = this.mGameStatusBean.mGameingMessageBean;
                if (gameingMessageBean2 == null) {
                    return;
                }
                com.yy.mobile.EventBus.getDefault().post(new GameingDeleteEvent(gameingMessageBean2));
                return;
            }
        }
        QueueingMessageBean queueingMessageBean = this.mGameStatusBean.mQueueingMessageBean;
        if (queueingMessageBean == null) {
            return;
        }
        com.yy.mobile.EventBus.getDefault().post(new QueueCancelEvent());
    }

    /**
     * Reverses upgrade. It removes the given view when it is attached and puts the button back
     * into WindowManager when the button has no parent. The service keeps running only when a
     * button exists on M or above without overlay permission; in every other case it is stopped.
     * Exceptions are logged and the remaining steps are skipped.
     */
    public void downgrade(View view) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"downgrade", view});
        Logger.debug(TAG, "downgrade");
        try {
            if (view != null && view.getParent() != null) {
                this.mWindowManager.removeView(view);
            }
            if (this.mFloatingButton != null && this.mFloatingButton.getParent() == null) {
                this.mWindowManager.addView(this.mFloatingButton, this.mLayoutParams);
            }
            if (this.mFloatingButton == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this.mContext)) {
                stopFloatingButtonService();
            }
        } catch (Exception e) {
            Logger.errorWithThrowable(TAG, "downgrade", e, new Object[0]);
        }
    }

    public GameState getGameState() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getGameState"});
        return this.mGameState;
    }

    /**
     * Falls back to DEFAULT_X and DEFAULT_Y when nothing has been saved.
     */
    public int[] getLastLocation() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getLastLocation"});
        int[] location = new int[2];
        // Stored as "x#y"
        String[] split = CommonPref.getInstance().getString(LAST_LOCATION_KEY, DEFAULT_X + "#" + DEFAULT_Y).split("#");
        location[0] = NumberUtils.toNumber(split[0]);
        location[1] = NumberUtils.toNumber(split[1]);
        return location;
    }

    /**
     * Prefers the top activity from the lifecycle callback, then the main activity, and returns
     * null when neither exists.
     */
    public Activity getTopAliveActivity() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"getTopAliveActivity"});
        if (GlobleActivityManager.INSTANCE.getLifeCallback().getTopActivity() != null) {
            return GlobleActivityManager.INSTANCE.getLifeCallback().getTopActivity();
        }
        if (GlobleActivityManager.INSTANCE.getMainActivity() != null) {
            return GlobleActivityManager.INSTANCE.getMainActivity();
        }
        return null;
    }

    /**
     * Hides only the game half, and only in the foreground; in the background the call does
     * nothing.
     */
    public void hideFloatingGame() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"hideFloatingGame"});
        Logger.info(TAG, "hideFloatingGame");
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null && mIsForeground) {
            floatingButtonV2.setGameVisible(false);
        }
    }

    /**
     * Prepares the one shared WindowManager.LayoutParams used for every overlay add. Gravity 85 is
     * Gravity.BOTTOM | Gravity.RIGHT, so x and y are offsets from the right and bottom edges. It
     * must run before any button is shown, which is why the constructor calls it first.
     */
    public void initWindowManager() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"initWindowManager"});
        Logger.debug(TAG, "initWindowManager");
        this.mWindowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        this.mLayoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams layoutParams = this.mLayoutParams;
        // TYPE_APPLICATION_OVERLAY is required from API 26. Older versions use the legacy TYPE_PHONE
        // type.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = 85;
        // FLAG_NOT_FOCUSABLE: key input keeps going to the app underneath the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = getLastLocation()[0];
        this.mLayoutParams.y = getLastLocation()[1];
    }

    /**
     * Going to the background asks OverlayPermissionService and shows a toast if permission is
     * missing while a half is active. The delete icon is then hidden and the state saved, and
     * several halves are forced visible: a game half hidden only for the foreground, the chat room
     * half whenever a chat room is active or its hide was requested, and the game half during
     * Confirming. Coming to the foreground shows the delete icon again and hides the marked
     * halves.
     */
    public void onAppForeBackground(boolean isForeground) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onAppForeBackground", isForeground});
        Logger.debugFormat(TAG, "onAppBackgroundStatus isForeground:%b,hideGameCover=%b,hideChatRoomCover=%b, isInGameChannel=%b", Boolean.valueOf(isForeground), Boolean.valueOf(this.mHideGameCover), Boolean.valueOf(this.mHideChatRoomCover), Boolean.valueOf(this.mIsInGameChannel));
        if (!isForeground) {
            OverlayPermissionService overlayPermissionService = ServiceLocator.getService(OverlayPermissionService.class);
            if (overlayPermissionService != null) {
                overlayPermissionService.hasOverlayPermission(new Function1<Boolean, Unit>() {
                    public Unit invoke(Boolean bool) {
                        LogInjectManager.info("Inject_FloatingButtonManager$16", new Object[]{"invoke", bool});
                        // The permission answer comes through a callback, so it reads the fields
                        // as they are when the answer arrives, not when it was asked for.
                        if (!bool.booleanValue() && FloatingButtonManager.this.mFloatingButton != null && (FloatingButtonManager.this.mIsInChatRoomChannel || FloatingButtonManager.this.mIsInGameChannel)) {
                            Logger.debug(FloatingButtonManager.TAG, "invoke toast no overlay permission");
                            ToastUtil.show("检测到没有悬浮窗权限,悬浮球无法正常显示,请前往系统设置悬浮球权限", Toast.LENGTH_SHORT);
                            return null;
                        }
                        return null;
                    }
                });
            }
        }
        // Stored before the button is touched, so the other handlers and redraws see the new value
        // from here on.
        mIsForeground = isForeground;
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 != null) {
            Logger.debug(TAG, "onAppForeBackground mFloatingButton not null...");
            if (!isForeground) {
                floatingButtonV2.setDeleteIconGone(true);
                floatingButtonV2.saveState();
                if (this.mHideGameCover && this.mIsInGameChannel) {
                    floatingButtonV2.setGameVisible(true);
                }
                if (this.mHideChatRoomCover || this.mIsInChatRoomChannel) {
                    floatingButtonV2.setChatRoomVisible(true);
                }
                GameStatusBean gameStatusBean = this.mGameStatusBean;
                if (gameStatusBean != null && gameStatusBean.state == GameState.Confirming.value()) {
                    floatingButtonV2.setGameVisible(true);
                }
                return;
            }
            floatingButtonV2.setDeleteIconGone(false);
            if (this.mHideGameCover) {
                floatingButtonV2.setGameVisible(false);
            }
            if (this.mHideChatRoomCover) {
                floatingButtonV2.setChatRoomVisible(false);
            }
        }
    }

    @BusEvent(scheduler = 3)
    public void onChannelChanged(RoomClientOnChannelChangedArgs roomClientOnChannelChangedArgs) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onChannelChanged", roomClientOnChannelChangedArgs});
        if (is1v1Template() && this.mFloatingButton != null) {
            Logger.info(TAG, "onChannelChanged");
            this.mFloatingButton.setChatRoomVisible(false);
        }
    }

    /**
     * Only a successful result that carries a gaming bean moves to Gaming: the button shows the
     * square icon and playing text, the bean is created if missing, and both state fields are set.
     * Failed results are ignored.
     */
    public void onEnterGameResult(EnterGameResultEvent enterGameResultEvent) {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onEnterGameRes", enterGameResultEvent});
        Logger.debug(TAG, "onEnterGameRes");
        GameingMessageBean gameingMessageBean = enterGameResultEvent.gameingMessageBean;
        if (enterGameResultEvent.success && gameingMessageBean != null) {
            if (this.mFloatingButton != null) {
                this.mFloatingButton.updateGameCover(gameingMessageBean.gameImage.get(SQUARE_ICON_KEY));
                this.mFloatingButton.updateGameDes(getString(R.string.gaming));
                if (!mIsForeground) {
                    this.mFloatingButton.setDeleteIconGone(true);
                }
            }
            if (this.mGameStatusBean == null) {
                this.mGameStatusBean = new GameStatusBean();
            }
            this.mGameStatusBean.state = GameState.Gaming.value();
            this.mGameState = GameState.Gaming;
            this.mGameStatusBean.mGameingMessageBean = gameingMessageBean;
        }
    }

    @Override
    public void clickChatRoomCover() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"clickChatRoomCover"});
        Logger.debug(TAG, "clickChatRoomCover mIsForeground=" + mIsForeground);
        if (AppContextProvider.getInstance().isAppBackground()) {
            AppUtils.showForegroundTip(this.mContext);
            Logger.debug(TAG, "isRunningForeground false ignore jump");
            return;
        }
        com.yy.mobile.EventBus.getDefault().post(new QueueEndEvent());
    }

    @Override
    public void clickDelete() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"clickDelete"});
        if (!checkNetWork()) {
            return;
        }
        FloatingButtonV2 floatingButtonV2 = this.mFloatingButton;
        if (floatingButtonV2 == null) {
            return;
        }
        if (this.mIsInChatRoomChannel && floatingButtonV2.isChatRoomVisible()) {
            deleteChatRoom();
        } else if (this.mIsInGameChannel && this.mFloatingButton.isGameVisible()) {
            deleteGame();
        }
    }

    @Override
    public void clickGameCover() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"clickGameCover"});
        Logger.debug(TAG, "clickGameCover mIsForeground=" + mIsForeground);
        if (AppContextProvider.getInstance().isAppBackground()) {
            AppUtils.showForegroundTip(this.mContext);
            Logger.debug(TAG, "isRunningForeground false ignore jump " + this.mContext.hashCode());
            return;
        }
        GameStatusBean gameStatusBean = this.mGameStatusBean;
        if (gameStatusBean == null) {
            Logger.debug(TAG, "clickGameCover --->  mGameStatusBean is null ");
            return;
        }
        Logger.debugFormat(TAG, "clickGameCover --->  mGameStatusBean.state: %d ", Integer.valueOf(gameStatusBean.state));
        if (this.mGameStatusBean.state != GameState.Queue.value() && this.mGameStatusBean.state != GameState.Matching.value()) {
            if (this.mGameStatusBean.state != GameState.Confirming.value()) {
                if (this.mGameStatusBean.state == GameState.Gaming.value()) {
                    GameingMessageBean gameingMessageBean = this.mGameStatusBean.mGameingMessageBean;
                    if (gameingMessageBean != null) {
                        gameingMessageBean.from = 1;
                        com.yy.mobile.EventBus.getDefault().post(new GamingJumpEvent(gameingMessageBean));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        QueueingMessageBean queueingMessageBean = this.mGameStatusBean.mQueueingMessageBean;
        if (queueingMessageBean == null) {
            return;
        }
        com.yy.mobile.EventBus.getDefault().post(new OpenGameDetailPageEvent(queueingMessageBean.gameId));
    }

    @Override
    public void onEventBind() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onEventBind"});
        if (this.mEventBinder == null) {
            this.mEventBinder = new ZennoRioQueuePageEventProxy();
        }
        this.mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        LogInjectManager.info("Inject_FloatingButtonManager", new Object[]{"onEventUnBind"});
        EventBinder eventBinder = this.mEventBinder;
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * The order matters: the window params must exist before any subscriber can show the button,
     * subscriptions come next, and the foreground flag is read last. If reading the flag throws,
     * mIsForeground keeps its previous static value.
     */
    public FloatingButtonManager(Context context) {
        this.mContext = context;
        initWindowManager();
        initSubscribe();
        onEventBind();
        try {
            mIsForeground = !GlobleActivityManager.INSTANCE.getLifeCallback().isBackground();
        } catch (Exception unused) {
        }
    }
}
