package com.yy.mobile.sdkwrapper.valrelin.sdkadapt;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.util.LogTime;
import com.renvaza.Hydra;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.core.consts.Env;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProvider;
import com.yy.mobile.sdkwrapper.valrelin.LiveChannelApi;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.SharedPrefs;
import com.garvato.core.db.DbAuth;
import com.bratevik.api.IProtoMgr;
import com.bratevik.api.utils.FP;

import appinfo.AppInfo;

import hostinfo.AppIdProvider;
import appenv.LibConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.live.init.LiveKitInitializer;

import org.json.JSONException;
import org.json.JSONObject;

import audience.athroom.AthRoomManager;

import locator.ServiceLocator;

import statistics.StatisticsService;

import tv.athena.klog.api.KLog;
import tv.athena.live.channel.IChannelService;
import tv.athena.live.channel.api.ICSInitParams;
import tv.athena.live.streambase.YLKEngine;
import tv.athena.live.streambase.abtest.YLKAbTest;

/**
 * 适配第三方sdk初始化
 */
public class SdkAdapter {

    private static final String TAG = "SdkAdapter";


    /**
     * Set through setLibPath before initialize. Otherwise initValreLinKit receives null.
     */
    private static String libPath;
    /**
     * Makes initServicesSpi run once per process, even if initialize is called again.
     */
    private static AtomicBoolean servicesInitialized = new AtomicBoolean(false);

    /**
     * Only static members, so instances are never created.
     */
    private SdkAdapter() {
    }


    /**
     * 反初始化proto
     */
    public static void deInitProto() {
        // Reverses the proto manager found through the same ServiceLocator lookup that
        // watchProtoStats and configureHttpConfig use.
        ServiceLocator.INSTANCE.getService(IProtoMgr.class).deInit();
    }

    /**
     * Initializes the login service with the shared-preferences context and the udb app id and key
     * from AppInfo. It then registers two extra app ids for verification and installs the event
     * handler last.
     */
    private static void initUdbLogin() {
        // AppInfo is dereferenced directly, so a missing registration fails here with
        // NullPointerException.
        LoginService.Provider.getInstance().initialize(
                com.yy.mobile.config.BasicConfig.getInstance().getSPContextWrapper(),
                DartsApi.getDartsNullable(AppInfo.class)
                        .udbAppId(),
                DartsApi.getDartsNullable(AppInfo.class)
                        .udbAppKey());
        LoginService.Provider.getInstance().insertVerifyAppid("payplf");
        LoginService.Provider.getInstance().insertVerifyAppid("5034");
        LoginService.Provider.getInstance().initEventHandler();
    }

    /**
     * hydra 信令接入
     */
    private static void initHydra() {
        //log
        Hydra.setLogger(new Hydra.Logger() {
            // Level 6 goes to error and level 4 to info. Every other level, 5 included, is written
            // as debug only in debuggable builds and dropped otherwise.
            public void log(int level, String content) {
                if (6 == level) {
                    KLog.e("Hydra-biz", content); //error
                } else if (4 == level) {
                    KLog.i("Hydra-biz", content);
                } else {
                    if (BasicConfig.getInstance().isDebuggable()) {
                        KLog.d("Hydra-biz", content);
                    }
                }
            }
        });

        //opt
        Hydra.SvcInitExtendParam extendParam = new Hydra.SvcInitExtendParam();
        // AppInfo is dereferenced without a null check, as in initUdbLogin.
        extendParam.appFaction = DartsApi.getDartsNullable(AppInfo.class).getAppFaction();
        extendParam.terminalType = 0L;
        // True only when the A/B test value compares equal to 1 through FP.eq; any other value
        // leaves IPv6 preference off.
        extendParam.useIPv6Preference = FP.eq(YLKAbTest.INSTANCE.getAbTestValue(YLKAbTest.SIGNAL_IPV6), 1);
        extendParam.clientType = 1;


        extendParam.deviceId = DartsApi.getDartsNullable(StatisticsService.class).getHdid();

        // The test path needs both a debuggable build and the Test hydra setting; failing either
        // one takes the production branch.
        if (BasicConfig.getInstance().isDebuggable() && Env.getInstance().getHydraSetting() == Env.HydraSetting.Test) {
            Logger.info(TAG, "hydra test setting");
            // Expects a JSON object with apIp, apPort, lbsIp and lbsPort as string fields.
            String hydraSettingInfo = SharedPrefs.getInstance().getString("hydra_setting_info");
            Logger.infoFormat(TAG, "hydra test setting info:%s", hydraSettingInfo);
            if (!TextUtils.isEmpty(hydraSettingInfo)) {
                try {
                    final JSONObject jsonObject = new JSONObject(hydraSettingInfo);
                    final String apIp = jsonObject.optString("apIp");
                    final String apPort = jsonObject.optString("apPort");
                    final String lbsIp = jsonObject.optString("lbsIp");
                    final String lbsPort = jsonObject.optString("lbsPort");
                    // Each endpoint is applied only when both its host and its port are non-empty.
                    // An apIp with an empty apPort leaves the AP endpoint at its default.
                    if (!TextUtils.isEmpty(apIp) && !TextUtils.isEmpty(apPort)) {
                        extendParam.apIp = apIp;
                        // The port text must parse as a Java short, from -32768 to 32767.
                        extendParam.apPort = Short.parseShort(apPort);
                    }
                    if (!TextUtils.isEmpty(lbsIp) && !TextUtils.isEmpty(lbsPort)) {
                        extendParam.lbsIp = lbsIp;
                        extendParam.lbsPort = Short.parseShort(lbsPort);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Hydra.initSvcWithTest(BasicConfig.getInstance().getAppContext(), AppIdProvider.getAppId(), "2.20.0", extendParam);
        } else {
            Logger.info(TAG, BasicConfig.getInstance().isDebuggable() ? "hydra product env " : "hydra product env, no Debuggable ");
            Hydra.initSvc(BasicConfig.getInstance().getAppContext(), AppIdProvider.getAppId(), "2.20.0", extendParam);
        }
    }

    private static void initLiveModules() {
        // initialize runs before initEventHandler.
        LiveChannelApi.Factory.getInstance().initialize();
        LiveChannelApi.Factory.getInstance().initEventHandler();
    }

    /**
     * The database is initialized before the login core (AuthCore) is resolved. The lookup result is
     * not kept.
     */
    private static void initLoginBizModel() {
        DbAuth.init(BasicConfig.getInstance().getAppContext());
        DartsApi.getDartsNullable(AuthCore.class);
        Logger.info(TAG, "initLogin");
    }


    /**
     * Runs all steps in a fixed order on the calling thread. Each tN debug line logs milliseconds
     * since start, so t5 minus t4 is the time spent in initServicesSpi. Native libraries load
     * before initValreLinKit, which receives useMeedia and libPath.
     */
    public static void initialize(Context context, SdkContext initConfig, boolean useMeedia) {
        // The start time is taken once, so every later tN value is cumulative from here.
        long logTime = LogTime.getLogTime();
        Logger.info(TAG, "t0:" + LogTime.getElapsedMillis(logTime));

        initHydra();
        Logger.debug(TAG, "t1:" + LogTime.getElapsedMillis(logTime));

        //插入proto监控
        watchProtoStats();
        Logger.debug(TAG, "t2:" + LogTime.getElapsedMillis(logTime));
        initUdbLogin();
        Logger.debug(TAG, "t3:" + LogTime.getElapsedMillis(logTime));
        initLoginBizModel();
        Logger.debug(TAG, "t4:" + LogTime.getElapsedMillis(logTime));
        initServicesSpi();
        Logger.debug(TAG, "t5:" + LogTime.getElapsedMillis(logTime));
        loadYdec265Library();
        Logger.debug(TAG, "t6:" + LogTime.getElapsedMillis(logTime));

        loadFfmpegLibraries();
        Logger.debug(TAG, "t7:" + LogTime.getElapsedMillis(logTime));
        initValreLinKit(useMeedia);
        Logger.debug(TAG, "t8:" + LogTime.getElapsedMillis(logTime));
        initLiveModules();
        Logger.debug(TAG, "t9:" + LogTime.getElapsedMillis(logTime));
        initChannelService();
        Logger.debug(TAG, "t10:" + LogTime.getElapsedMillis(logTime));
        configureHttpConfig();
        Logger.debug(TAG, "t11:" + LogTime.getElapsedMillis(logTime));
    }

    private static void initServicesSpi() {
        // getAndSet flips the flag atomically, so among concurrent callers only the first sees
        // false and runs the setup.
        if (!servicesInitialized.getAndSet(true)) {
            ServiceProvider.ServiceProviderHolder.getInstance().initialize();
            ServiceProvider.ServiceProviderHolder.getInstance().initEventHandler();
        }
    }

    private static void initChannelService() {
        IChannelService channelService = ServiceLocator.INSTANCE.getService(IChannelService.class);
        // Without a registered channel service this step is skipped silently.
        if (channelService != null) {
            channelService.init(new ICSInitParams(new LogAdapter()));
        }
    }

    private static void initValreLinKit(boolean useMediaModule) {
        LiveKitInitializer.initialize(useMediaModule, libPath);
        // Runs after LiveKitInitializer, followed by marking the proto SDK as initialized on the
        // engine.
        AthRoomManager.INSTANCE.lazyLoadRoomInfo();
        YLKEngine.getInstance().setInitProtoSDK();
        Logger.info(TAG, "initValreLinKit");
    }

    private static void configureHttpConfig() {
        // 10 is only the initial capacity; the list holds a single entry.
        ArrayList<String> cfgList = new ArrayList<String>(10);
        cfgList.add("*|*|*");
        ServiceLocator.INSTANCE.getService(IProtoMgr.class)
                .getSvc().yypSupportHttpConfig(cfgList, 3.0);
    }

    private static void loadYdec265Library() {
        //标志为"1"时不主动加载流媒体so
        if (!"1".equals(LibConfig.getLibLoadFlag())) {
            try {
                //加载yydec265
                System.loadLibrary("yydec265");
                Logger.info(TAG, "yydec265 load success");
            } catch (Exception | UnsatisfiedLinkError e) {
                Logger.error(TAG, "yydec265 load fail", e);
            }
        }
    }

    private static void loadFfmpegLibraries() {
        //标志为"1"时不主动加载流媒体so
        if (!"1".equals(LibConfig.getLibLoadFlag())) {
            //加载transvod
            try {
                // Both loads share one try, so if c++_shared fails, cyber-ffmpeg is not attempted.
                System.loadLibrary("c++_shared");
                Logger.info(TAG, "c++_shared load success");
                System.loadLibrary("cyber-ffmpeg");
                Logger.info(TAG, "ffmpeg load success");
            } catch (Exception | UnsatisfiedLinkError ex) {
                Logger.error(TAG, "transvod load fail", ex);
            }
        }
    }

    /**
     * Only initialize calls made after this see the new path, since initValreLinKit reads libPath.
     */
    public static void setLibPath(String path) {
        Logger.info(TAG, "setLibPath called with: libPath = " + path);
        libPath = path;
    }

    /**
     * The same stats listener from ProtoStatsListenerHolder watches the svc, sess and report parts of
     * IProtoMgr.
     */
    private static void watchProtoStats() {
        // Each of the three parts is looked up through ServiceLocator separately.
        ServiceLocator.INSTANCE.getService(IProtoMgr.class).getSvc()
                .watch(com.yy.mobile.sdkwrapper.ProtoStatsListenerHolder.getInstance().getProtoStatsListener());
        ServiceLocator.INSTANCE.getService(IProtoMgr.class).getSess()
                .watch(com.yy.mobile.sdkwrapper.ProtoStatsListenerHolder.getInstance().getProtoStatsListener());
        ServiceLocator.INSTANCE.getService(IProtoMgr.class).getReport()
                .watch(com.yy.mobile.sdkwrapper.ProtoStatsListenerHolder.getInstance().getProtoStatsListener());
    }

}
