/*
 * Sends channel presence reports (enter, periodic heartbeat, leave, background, foreground) to a
 * statistics SDK and to ChannelDoReporter while the user is in a channel. The singleton binds bus
 * events when constructed. onRequestJoinChannel records the sid pair and sends the enter report,
 * and channelSendTask reposts itself every INTERVAL to send heartbeats. leaveCurrentChannel sends
 * the leave report and clears state. App foreground and background events from EventBus send their
 * own report and start new session ids. Callers set the entry point, product id, game zone and
 * activity id before a join; sendAlbeTro reads them and records the old* values that the next
 * leave report reuses.
 */
package com.yy.core.wellato;

import event.LeaveChannelEvent;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import appstate.BackgroundEvent;
import appstate.ForegroundEvent;

import com.google.gson.JsonObject;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.util.FeatureSwitch;
import com.yy.core.channel.ChannelInfo;
import com.yy.core.ent.peiwan.function.RoomClientOnRequestJoinChannelArgs;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.ChannelUtil;
import com.yy.mobile.util.NetUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.coreapi.AuthCoreApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import locator.ServiceLocator;

/**
 * 提供统计节点ID
 */
@Keep
public class HeartStatistics implements EventCompat {
    private static final String TAG = "HeartStatistics";
    public static final int PROD_ID_NONE = -1;

    /**
     * 多人游戏
     */
    public static final int PROD_ID_BASE = 1;
    /**
     * 多人音频/视频
     */
    public static final int PROD_ID_MULTYVIDEO = 2;
    /**
     * 游戏开黑
     */
    public static final int PROD_ID_ENGAGEMENT = 3;
    /**
     * 婴儿应用
     */
    public static final int PROD_ID_BABY = 4;
    public static final int PROD_ID_SELF_BUILT = 7;
    public static final int PROD_ID_SELF_BUILT_PEIWAN = 8;
    public static final int PROD_ID_SELF_BUILT_VOICE = 9;
    public static final int PROD_ID_BASE_SKILL = 10;//技能游戏

    /**
     * 自动
     */
    public static final int CHN_ENT_AUTO = 2;
    /**
     * 非自动
     */
    public static final int CHN_ENT_NOT_AUTO = 0;
    /**
     * 排队等待
     */
    public static final int CHN_ENT_WAIT_QUEUE = 3;
    /**
     * "游戏开黑"MainActivity
     */
    public static final int CHN_ENT_MAIN_RECOMENT = 4;
    /**
     * 频道列表【热门】
     */
    public static final int CHN_ENT_CHANNEL_HOT_LIST = 5;
    /**
     * 频道列表【其他】
     */
    public static final int CHN_ENT_CHANNEL_OTHER_LIST = 6;
    /**
     * 频道列表【我的关注】
     */
    public static final int CHN_ENT_CHANNEL_ATTENTION = 7;
    /**
     * 航班【私信】
     */
    public static final int CHN_ENT_AIRPLANE_IM = 8;
    /**
     * 航班【公屏】
     */
    public static final int CHN_ENT_AIRPLANE_PUBLIC_CHAT = 9;
    /**
     * 【我】->我的关注
     */
    public static final int CHN_ENT_MY_ATTENTION = 10;
    /**
     * 【我】->子频道
     */
    public static final int CHN_ENT_SUBCHANNEL = 11;
    /**
     * 查看开播提醒
     */
    public static final int CHN_ENT_OPEN_CHANNEL_TIP = 12;
    public static final int CHN_ENT_MY_CHANNEL_ME = 13;
    /**
     * 我【我最近访问】
     */
    public static final int CHN_ENT_MY_CHANNEL_RECENT = 14;
    /**
     * 我【我的收藏】
     */
    public static final int CHN_ENT_MY_CHANNEL_COLLECT = 15;
    public static final int CHN_ENT_GANG_UP = 16;
    /**
     * 发现tab
     */
    public static final int CHN_ENT_TAB_DISCOVER = 17;
    /**
     * 首页
     */
    public static final int CHN_ENT_TAB_HOME = 18;
    /**
     * 首页推荐
     */
    public static final int CHN_ENT_TAB_HOME_RECOMMEND = 19;
    /**
     * 好友列表
     */
    public static final int CHN_ENT_IM_LIST = 20;
    /**
     * IM聊天页 ImDetailActivity
     */
    public static final int CHN_ENT_IM_DETAIL = 21;
    /**
     * 频道搜索列表体验页面小窗广播
     */
    public static final int CHN_ENT_CHANNEL_BROADCAST = 22;
    /**
     * channel-android 频道搜索 模块 埋点统计 节点号
     */
    public static final int CHN_ENT_SEARCH = 23;
    /**
     * Android【发现】--> 游戏专区
     */
    public static final int CHN_ENT_GAME_ZONE = 24;
    /**
     * 好玩专区的列表页面
     */
    public static final int CHN_ENT_FUN_PLAY_AREA = 26;
    /**
     * 好玩专区大页入口进入的列表页
     */
    public static final int CHN_ENT_FUN_PLAY_AREA_LIST = 26;

    public static final int CHN_ENT_GUIDE_ROOM = 30;
    public static final int CHN_ENT_VPN_ZONE_OFFICIAL_ROOM = 31;
    public static final int CHN_ENT_PERSONAL_VISIT_ROOM = 32;

    /**
     * V3.0 我的页面频道加入埋点统计
     */
    public static final int CHN_ENT_V30_TAB_ME_JOIN_ROOM = 38;

    /**
     * 游戏房页面入口附近少男少女房型入口
     */
    public static final int CHN_ENT_NEAR_LIST_PAGE = 39;

    /**
     * 频道弹窗入口
     */
    public static final int CHN_ENT_HOME_ACTIVE_DIALOG = 40;

    /**
     * 福利中心入口任务
     */
    public static final int CHN_ENT_WELFARE_CENTER_MISSION = 41;

    /**
     * 频道滑动加入安卓埋点统计
     */
    public static final int CHN_ENT_SWIPE_CHANNEL_JOIN = 42;

    /**
     * 频道包房排行榜埋点统计（两小时从其他房切换进包房）
     */
    public static final int CHN_ENT_ROOM_RANKING_HOURS = 43;
    /**
     * 开黑页-快速匹配
     */
    public static final int CHN_ENT_DORVOTOR_PAGE_FAST_MATCH = 44;

    /**
     * 组队列表页
     */
    public static final int CHN_ENT_GAME_LIST_PAGE_PLAY_TOGETHER = 45;
    /**
     * 游戏专区->游戏列表页->启动游戏入口
     */
    public static final int CHN_ENT_GAME_ZONE_LAUNCH_GAME = 46;
    /**
     * 主办方给我打电话弹窗
     */
    public static final int CHN_ENT_CALL_FANS_FROM_APP_DIALOG = 47;
    /**
     * 主办方给我打电话推送未读
     */
    public static final int CHN_ENT_CALL_FANS_FROM_PUSH = 48;
    /**
     * 赠送特效礼物
     */
    public static final int CHN_ENT_GIFT_AIRPLANE = 49;

    /**
     * PC端开黑页面
     */
    public static final int CHN_ENT_PC_DORVOTOR_PAGE_FAST_MATCH = 50;

    /**
     * 私信页面结缘入口
     */
    public static final int CHN_ENT_IM_SWEET_DATE = 51;

    /**
     * 结缘详情页入口
     */
    public static final int CHN_ENT_IM_SWEET_DATE_DETAIL_PAGE = 52;
    /**
     * 首页陪玩（附近语音入口）
     */
    public static final int CHN_ENT_HOME_PAGE_CHAT_ROOM = 53;
    /**
     * 私信列表传统版在线入口
     */
    public static final int CHN_ENT_IM_FRIEND_LIST = 54;

    /**
     * 频道联运发现页中播放中心入口
     */
    public static final int CHN_ENT_PLAY_CENTER = 55;

    /**
     * 我的页面 个人中心开黑包房入口
     */
    public static final int CHN_ENT_PERSONAL_YY_CHANNEL = 56;

    public static final int CHN_ENT_MORE_WONDERFUL = 57;

    /**
     * 主页-飞机票入口
     */
    public static final int CHN_ENT_PC_ROOM_AIR_TICKET = 58;

    /**
     * 频道活动页开黑包房投票广播进入
     */
    public static final int CHN_ENT_ENTER_ROOM_FROM_LORLENO = 59;

    /**
     * 点击侧边栏退出频道
     */
    public static final int CHN_ENT_SIDEBAR_EXIT = 60;
    /**
     * 频道首页人气tab
     */
    public static final int CHN_ENT_HOME_POPULARITY_RECOMMEND = 61;
    /**
     * 小游戏主界面快速匹配
     */
    public static final int CHN_ENT_MINI_GAME_PAGE_FAST_MATCH = 62;

    /**
     * 小游戏主界面列表点击
     */
    public static final int CHN_ENT_MINI_GAME_PAGE_LIST_FLOW = 63;

    public static final int CHN_ENT_FOCUS_USER_LIST = 64;

    public static final int CHN_ENT_FOCUS_ROOM_LIST = 65;

    public static final int CHN_ENT_ABOUT_ME_MY_ROOM = 70;

    private EventBinder mEventBinder;
    private String appKey;
    private String source;
    private String version;
    /**
     * Read in sendAlbeTro to choose btype. volatile makes writes from one thread visible to reads
     * on others.
     */
    private volatile boolean isBack = false;
    /**
     * The channel currently joined, set in onRequestJoinChannel and read by the heartbeat task.
     * Unlike oldSid, leaveCurrentChannel does not clear it.
     */
    private long sid = 0L;
    private long subSid = 0L;
    /**
     * Entry code for the next join. onRequestJoinChannel copies it into reportChnEnt and then
     * resets it to "1".
     */
    private String chnEnt = "1";
    /**
     * Entry of the current join, kept after chnEnt is reset. setProdId reports use it, and
     * leaveCurrentChannel resets it to "1".
     */
    private String reportChnEnt = "1";
    private int prodId = 0;
    private int moldProdId = 0;
    /**
     * Sent as game_sparea_id in the info JSON. Any setChnEnt call with an entry other than 24
     * resets it to 0.
     */
    private int gameZoneId = 0;
    /**
     * The sid pair last reported. sendAlbeTro compares against it to decide whether a new channel
     * segment starts, and onRequestJoinChannel ignores a join to the same pair.
     */
    private long oldSid;
    private long oldSubSid;
    /**
     * Time of the last setProdId report, used for the 500 ms duplicate filter.
     */
    private long lastTime = 0L;
    /**
     * Entry and product id of the last report, reused by leaveCurrentChannel for the leave report.
     */
    private String mOldChnEnt = "1";
    /**
     * True from a successful enter report until leave or a zero-sid report. It gates heartbeats,
     * foreground/background reports and setProdId reports.
     */
    private boolean isInChannel;
    private String mAppSessid;
    private String mAppSessid2;
    /**
     * Sent as sessid. It is regenerated when the sid pair changes and on every
     * foreground/background switch.
     */
    private String mChannelSessid;
    private long mAppDr2;
    /**
     * Start of the current dr segment; dr is the number of seconds since this time.
     */
    private long mChannelDr2;
    private String activityId = "";
    private List<Disposable> mDisposables = new ArrayList<>();
    private static HeartStatistics sHeartStatistics;
    /**
     * Heartbeat period in milliseconds, set in the constructor to 3 * 60 * 1000 = 180000.
     */
    private static int INTERVAL;
    /**
     * Values sent as the type field. sendAlbeTro also forces btype for Type_FOREGROUND, Type_Back
     * and Type_IN.
     */
    private final static int Type_HEATBEAT = 1;
    private final static int Type_IN = 2;
    private final static int Type_LEAVE = 3;
    private final static int Type_Back = 4;
    private final static int Type_FOREGROUND = 5;
    private long inApptime;
    /**
     * Start of the current channel session; tdr counts seconds from it. It is set only when a
     * report starts a new segment while isInChannel is false.
     */
    private long inChanneltime;
    private String templateId = "0";
    /**
     * Sent as tsed. It is set with sessid when a session starts, but unlike sessid it is not
     * regenerated on foreground/background switches.
     */
    private String mChannelTsed;
    public static final String WELLATO_APP_KEY = "YOUR_WELLATO_APP_KEY";
    /**
     * Act name passed with every report to WellatoSDK.
     */
    private static String CONTENT_ACT_SJYY_CHANNEL_DO = "sjyychndo";

    /**
     * 首页添加活动弹窗入口
     *
     * @param activityId 活动id
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Returns hex characters 8 through 23 of the 32-character MD5 string, which is its middle 16
     * characters.
     */
    private String encrypt16(String psw) {
        String result = encrypt32(psw);
        return result.substring(8, 24);
    }

    /**
     * Masks each digest byte to 0..255 and writes it as lowercase hex, padding values below 0x10
     * with a zero (0x0a becomes "0a"), so 16 bytes give 32 characters. getBytes uses the platform
     * default charset. Any failure is rethrown unchecked.
     */
    private String encrypt32(String psw) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(psw.getBytes());

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int j = digest[i] & 0xFF;
                if (j < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(j));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps NetUtil type codes to report codes: 1 to "3", 2 to "1", 3 to "2", 4 to "4". Any other
     * code, or a missing context, gives "0".
     */
    private String getNetWork() {
        String net = "0";
        if (FeatureSwitch.getInstance().getContext() != null) {
            switch (NetUtil.getNetworkType(FeatureSwitch.getInstance().getContext())) {
                case 1:
                    net = "3";
                    break;
                case 2:
                    net = "1";
                    break;
                case 3:
                    net = "2";
                    break;
                case 4:
                    net = "4";
                    break;
            }
        }
        return net;
    }

    /**
     * Concatenates the time in whole seconds, the SDK value for the context, sid and a random
     * number from 0 to 9998, then hashes the result with encrypt16. For example, time 12345678
     * contributes "12345". The random part makes two calls with the same time and sid usually
     * differ.
     */
    private String getSessionId(long time) {
        StringBuilder str = new StringBuilder();
        str.append(String.valueOf(time / 1000));
        str.append(WellatoSDK.C().o(FeatureSwitch.getInstance().getContext()));
        str.append(sid + "");
        str.append(String.valueOf(new Random().nextInt(9999)));
        return encrypt16(str.toString());
    }

    /**
     * Returns null if the package lookup throws. The result is sent unchanged as ver.
     */
    private synchronized String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Logger.error(TAG, e + "");
            return null;
        }
    }

    /**
     * Both subscriptions deliver on the main thread and are stored in mDisposables so that
     * releaseDisposables can cancel them.
     */
    private void initSubscribe() {
        addDisposable(EventBus.getInstance().observe(ForegroundEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ForegroundEvent>() {

                    @Override
                    public void accept(ForegroundEvent foregroundEvent) {
                        onAppForeBackground(true);
                    }
                }));
        addDisposable(EventBus.getInstance().observe(BackgroundEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BackgroundEvent>() {

                    @Override
                    public void accept(BackgroundEvent backgroundEvent) {
                        onAppForeBackground(false);
                    }
                }));
    }

    /**
     * Creates the singleton lazily on first call. Construction binds bus events and subscribes to
     * foreground/background changes.
     */
    public static HeartStatistics instance() {
        if (sHeartStatistics == null) {
            sHeartStatistics = new HeartStatistics();
        }
        return sHeartStatistics;
    }

    /**
     * source and version are read once here from FeatureSwitch's context and sent unchanged in
     * every later report.
     */
    private HeartStatistics() {
        onEventBind();
        appKey = WELLATO_APP_KEY;
        INTERVAL = 3 * 60 * 1000;

        sid = 0L;
        subSid = 0L;

        isInChannel = false;
        source = ChannelUtil.getChannel(FeatureSwitch.getInstance().getContext());
        version = getVersionName(FeatureSwitch.getInstance().getContext());

        initSubscribe();
    }

    /**
     * Does nothing outside a channel. It clears isBack before sending so that later heartbeats
     * report btype 0.
     */
    private void onBack2foreground() {
        if (!isInChannel)
            return;

        isBack = false;
        sendAlbeTro(Type_FOREGROUND, this.sid, this.subSid, this.chnEnt, this.prodId);
    }

    private void onFore2background() {
        if (!isInChannel)
            return;

        // Set before sending so that heartbeats sent while in the background report btype 1.
        isBack = true;
        sendAlbeTro(Type_Back, this.sid, this.subSid, this.chnEnt, this.prodId);
    }

    private void releaseDisposables() {
        if (mDisposables != null) {
            for (Disposable disposable : mDisposables) {
                disposable.dispose();
            }
            mDisposables.clear();
        }
    }

    /**
     * 获取频道入口
     *
     * @return 获取频道入口
     */
    public String getChnEnt() {
        return chnEnt;
    }

    /**
     * 获取产品id
     */
    public int getProdId() {
        return prodId;
    }

    /**
     * 获取上一次进入频道入口
     *
     * @return 上一次进入频道入口
     */
    public String getReportChnEnt() {
        return reportChnEnt;
    }

    /**
     * Also called with a null event from onChangeSubChannelBefore. It does not clear sid, subSid
     * or chnEnt. prodId and reportChnEnt return to their defaults, so the next channel starts with
     * product 0 and entry "1".
     */
    @BusEvent(scheduler = 3)
    public void leaveCurrentChannel(LeaveChannelEvent event) {
        Logger.debug(TAG, "leaveCurrentChannel");
        isInChannel = false;
        // This must run before the old* fields are cleared below. With oldSid at 0,
        // sendAlbeTro would return early and nothing would be sent.
        sendAlbeTro(Type_LEAVE, this.oldSid, this.oldSubSid, this.mOldChnEnt, this.moldProdId);
        // Cancels the queued heartbeat so that none fires for the channel just left.
        YYTaskExecutor.removeTask(channelSendTask);
        this.oldSid = 0L;
        this.oldSubSid = 0L;
        this.moldProdId = 0;
        this.prodId = 0;
        templateId = "0";
        reportChnEnt = "1";
    }

    /**
     * 当接受到前后台切换事件的时候
     *
     * @param isForeground 是否是前台
     */
    public void onAppForeBackground(boolean isForeground) {
        // After the report, every switch starts new session ids and restarts the heartbeat timer,
        // so the next heartbeat comes a full INTERVAL later with dr counted from this switch.
        // Outside a channel, the reposted task runs once and stops because isInChannel is false.
        if (isForeground) {
            onBack2foreground();
        } else {
            onFore2background();
        }
        long currentTime = System.currentTimeMillis();
        mAppDr2 = currentTime;
        mChannelDr2 = currentTime;
        mAppSessid2 = getSessionId(currentTime);
        mChannelSessid = getSessionId(mChannelDr2);
        YYTaskExecutor.removeTask(channelSendTask);
        YYTaskExecutor.executeDelay(channelSendTask, INTERVAL);
    }

    @BusEvent(scheduler = 3)
    public void onChangeSubChannelBefore(ChannelInfo channelInfo) {
        leaveCurrentChannel(null);
    }

    @Override
    public void onEventBind() {
        // One proxy instance is created and reused; each call binds this object to it again.
        if (mEventBinder == null) {
            mEventBinder = new HeartStatisticsEventProxy();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }

    @BusEvent(scheduler = 3)
    public void onRequestJoinChannel(RoomClientOnRequestJoinChannelArgs args) {
        Logger.debug(TAG, "onRequestJoinChannel");
        // A join to the pair already reported is ignored completely, including the chnEnt handoff.
        // A failed join (error set) still updates sid and subSid but sends no report and starts no
        // heartbeat.
        if (args.getChannelInfo() == null)
            return;
        if (args.getChannelInfo().topSid == oldSid && args.getChannelInfo().subSid == oldSubSid)
            return;

        sid = args.getChannelInfo().topSid;
        subSid = args.getChannelInfo().subSid;
        if (args.getError() == null) {
            templateId = template.ChannelTemplate.getTemplateId();
            // isInChannel is still false while the enter report is sent. That makes
            // sendAlbeTro start a fresh session, setting tsed, sessid and inChanneltime.
            sendAlbeTro(Type_IN, this.sid, this.subSid, this.chnEnt, this.prodId);
            isInChannel = true;
            // Restarts the heartbeat timer from the moment of entering.
            YYTaskExecutor.removeTask(channelSendTask);
            YYTaskExecutor.executeDelay(channelSendTask, INTERVAL);
        }
        reportChnEnt = chnEnt;
        // Resetting chnEnt here means each setChnEnt call applies to one join only, whether that
        // join succeeds or fails.
        chnEnt = "1";
    }

    @Keep
    private Runnable channelSendTask = new Runnable() {
        @Override
        public void run() {
            if (isInChannel) {
                Logger.verbose(TAG, "channelSendTask backType  = " + isBack);
                sendAlbeTro(Type_HEATBEAT, sid, subSid, chnEnt, prodId);
                YYTaskExecutor.executeDelay(channelSendTask, INTERVAL);
            }
        }
    };

    public void sendAlbeTro(int type, long sid, long subSid, String inChnEnt, int prodId) {
        // When the ChannelDoConfig Darts API says not to send, nothing happens and no state
        // changes.
        if (!DartsApi.getDartsNullable(ChannelDoConfig.Api.class).needSendChannelDo()) {
            Logger.debug(TAG, "非追玩系app,不上报心跳");
            return;
        }
        // A zero sid clears the old pair and isInChannel and sends nothing. This is why leave must
        // run before oldSid is zeroed.
        if (sid == 0) {
            oldSid = 0L;
            oldSubSid = 0L;
            isInChannel = false;
            return;
        }
        Logger.info(TAG, "sendAlbeTro -> type:%d,isBackgroung:%b, prodId:%d", type, isBack, prodId);

        long currentTime = System.currentTimeMillis();
        // A sid pair different from the last one reported begins a segment. Inside a channel (a
        // switch without a leave), only sessid and the dr start restart, keeping tsed and tdr.
        // Outside a channel, tsed, sessid, inChanneltime and the dr start all restart.
        if (oldSid != sid || oldSubSid != subSid) {
            if (isInChannel) {
                mChannelDr2 = currentTime;
                mChannelSessid = getSessionId(inChanneltime);
            } else {
                mChannelSessid = mChannelTsed = getSessionId(currentTime);
                inChanneltime = currentTime;
                mChannelDr2 = currentTime;
            }
            oldSid = sid;
            oldSubSid = subSid;
        }

        // Remembered so that leaveCurrentChannel reports the entry and product id of the last
        // report.
        mOldChnEnt = inChnEnt;
        moldProdId = prodId;
        int backType = 0;
        if (isBack) {
            backType = 1;
        }

        // 回到前台固定为1，切到后台和进频道固定为0，其余取当前前后台状态
        if (type == Type_FOREGROUND) {
            backType = 1;
        } else if (type == Type_Back || type == Type_IN) {
            backType = 0;
        }
        // Integer division truncates; for example, a segment start 185900 ms ago gives dr 185. A
        // zero start gives 0.
        long dr = mChannelDr2 == 0 ? 0 : ((currentTime - mChannelDr2) / 1000);
        //总时长
        long tdr = inChanneltime == 0 ? 0 : ((currentTime - inChanneltime) / 1000);
        // An enter report always sends zero durations, even when the session fields were not
        // reset.
        if (type == Type_IN) {
            dr = 0;
            tdr = 0;
        }


        StatisContent statisContent = new StatisContent();
        statisContent.put("time", currentTime / 1000);
        statisContent.put("sessid", mChannelSessid);
        statisContent.put("type", type);
        statisContent.put("btype", backType);
        statisContent.put("appkey", appKey);
        statisContent.put("ver", version);
        statisContent.put("uid", ServiceLocator.getService(AuthCoreApi.class).getUserId());
        statisContent.put("sid", sid);
        statisContent.put("subsid", subSid);
        statisContent.put("net", getNetWork());
        statisContent.put("source", source);
        statisContent.put("dr", dr);//时长
        statisContent.put("tsed", mChannelTsed);
        statisContent.put("tdr", tdr);
        // A null entry is sent as "0".
        statisContent.put("chn_ent", inChnEnt == null ? "0" : inChnEnt);
        statisContent.put("tid", templateId); //模版id
        JsonObject info = new JsonObject();
        info.addProperty("prod_id", prodId);
        info.addProperty("game_sparea_id", gameZoneId);
        // activity_pup_id is added only for the home dialog entry (40), and only when activityId
        // is non-empty.
        if (TextUtils.equals(inChnEnt, String.valueOf(CHN_ENT_HOME_ACTIVE_DIALOG))) {
            if (!TextUtils.isEmpty(activityId)) {
                info.addProperty("activity_pup_id", activityId);
                Logger.verbose(TAG, "add activity_pup_id: " + activityId);
            }
        }
        // The JSON is URL-encoded with the default charset. For example,
        // {"prod_id":2,"game_sparea_id":0} becomes
        // %7B%22prod_id%22%3A2%2C%22game_sparea_id%22%3A0%7D.
        statisContent.put("info", URLEncoder.encode(info.toString()));

        // Re-reads the same gate before sending. An exception from either send call is logged and
        // swallowed; if the SDK call throws, ChannelDoReporter is skipped.
        boolean isStatisInited = DartsApi.getDartsNullable(ChannelDoConfig.Api.class).needSendChannelDo();
        if (isStatisInited) {
            try {
                Logger.verbose(TAG, "sendChannelDo content:" + statisContent.getContent());
                WellatoSDK.C().s0(CONTENT_ACT_SJYY_CHANNEL_DO, statisContent);

                ChannelDoReporter.INSTANCE.sendChannelDo(type, sid, subSid, inChnEnt, prodId);
            } catch (Throwable t) {
                Logger.error("WellatoSDK sendChannelDo ", t);
            }
        }
    }

    /**
     * 设置频道入口
     *
     * @param chnEnt 频道入口
     */
    public void setChnEnt(String chnEnt) {
        this.chnEnt = chnEnt;
        if (!chnEnt.equals(String.valueOf(CHN_ENT_GAME_ZONE))) {
            gameZoneId = 0;
        }
        if (!chnEnt.equals(String.valueOf(CHN_ENT_HOME_ACTIVE_DIALOG))) {
            activityId = "";
        }
    }

    /**
     * Call after setChnEnt(24), because setChnEnt with any other entry resets this value to 0.
     */
    public void setGameZoneId(int gameZoneId) {
        this.gameZoneId = gameZoneId;
    }

    /**
     * 设置频道入口
     *
     * @param chnEnt 频道入口
     */
    public void setChnEnt(int chnEnt) {
        this.chnEnt = chnEnt + "";
        if (chnEnt != CHN_ENT_GAME_ZONE) {
            gameZoneId = 0;
        }
        if (chnEnt != CHN_ENT_HOME_ACTIVE_DIALOG) {
            activityId = "";
        }
    }

    /**
     * 设置产品id
     *
     * @param prodId 产品ID
     */
    public void setProdId(int prodId) {
        this.prodId = prodId;
        if (isInChannel) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < 500 && oldSid == sid && oldSubSid == subSid && moldProdId == prodId) {
                Logger.debug(TAG, "setProdId Duplicate report, ignore it");
                return;
            }
            lastTime = currentTime;
            sendAlbeTro(Type_HEATBEAT, this.sid, this.subSid, this.reportChnEnt, this.prodId);
        }
    }
}
