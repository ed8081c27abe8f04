/*
 * Bootstraps the ycloud plugin: initialize stores the plugin manager and registers a startup task
 * named plugin_ycloud_init, which mainEntry triggers whenever the launching intent carries a
 * non-empty action. The task builds the Darts factories and store middleware first, then injects
 * router state, starts the SDK adapter, and registers services, configuration loaders and
 * audio-mute callbacks. Along the way it notifies an optional CoreFactory listener at fixed
 * points. A shared Runnable re-detects the device IP stack after a channel join and on each
 * network change, and writes it to Ipv6Config. All state lives on the enum singleton, so every
 * caller shares one guard flag, one pending network check and one listener.
 */
package com.yy.mobile.plugin.ycloud;

import download.DownloadStatisticListener;

import floatview.FloatViewGlobe;

import locator.ServiceLocator;

import statistics.StatisticsService;

import processor.ActionProcessor;

import trace.TraceTools;

import hostdisk.NeedHostDisk;

import app.middleware.KickoffMiddleware;
import app.middleware.LoginMiddleware;
import app.middleware.LogoutMiddleware;
import app.middleware.UpdateAccountMiddleware;
import app.middleware.UpdateCurrentAccountMiddleware;
import app.middleware.UpdateLoginStateMiddleware;
import app.presence.UpdatePresenceProcessor;

import app.pay.PayDialogApi;

import app.logupload.LogUploadManager;

import app.flow.bus.FlowRxBus;

import app.network.config.ConfigureListHolder;
import app.network.config.MockConfigure;
import app.network.config.MockConfigureXmlUtil;

import app.network.tips.NetworkTipsApi;

import app.config2.ConfigNetwork;
import app.config2.MobConfigMsgs;

import abtest.AbTestCollector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.PluginInitalizer;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.main.kinds.KindsManager;
import com.example.configcenter.Publess;
import com.yy.android.small.pluginbase.IPluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.annotation.trace.TraceClass;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy;
import com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy;
import com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy;
import com.yy.common.util.AppContextProvider;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.zalvanix.hiddo.HiddoManager;
import com.yy.mobile.bizmodel.login.AccountConfigUtil;
import com.yy.mobile.channelkick.MultiKickOffManager;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.login.LoginApiImpl;
import com.yy.mobile.login.LoginBroadcastReceiver;
import com.yy.mobile.login.verification.VerificationHandler;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.plugin.CoreFactory;
import com.yy.mobile.plugin.ycloud.alertmonitor.AlertEventManager;
import com.yy.mobile.plugin.ycloud.login.BaseFragmentApiImpl;
import com.yy.mobile.plugin.ycloud.login.LoginUtilSynchronizer;
import com.yy.mobile.plugin.ycloud.logupload.autologupload.AutoLogUploadMgr;
import com.yy.mobile.proxy.ycloud.AudioMuteCallback;
import com.yy.mobile.proxy.ycloud.YCloudProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.api.abtest.IpV6AbTest;
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TemplateRoleManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.PreloadEnableManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioApiManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.login.PartRegLgnVBindMobileCore;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.sdkwrapper.player.ipv6.SmallPlayerIPV6ConfigLoader;
import com.yy.mobile.sdkwrapper.valrelin.filter.FilterManager;
import com.yy.mobile.sdkwrapper.valrelin.sdkadapt.SdkAdapter;
import com.yy.mobile.small.SmallServices;
import com.yy.mobile.start.StartTask;
import com.yy.mobile.start.StartupManager;
import com.yy.mobile.statistic.LiveCoreStatistic;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;
import com.yy.mobile.util.CommonUtilsKt;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.FeatureSwitch;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.dns.NetStackCheck;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.LoginApi;
import com.yy.sdk.crashreport.CrashReporter;
import com.garvato.core.BaseEnv;
import com.garvato.core.SvcTypeConfig;
import com.garvato.core.alertmonitor.AlertReportManager;
import com.garvato.core.bigcustomer.BigCustomerCore;
import com.garvato.core.config.model.ExpandDelayTimeConfigData;
import com.garvato.core.ent.v2.EntCoreManager;
import com.garvato.core.ent.v2.EntCoreManagerApi;
import com.garvato.core.melvetec.LiveCoverConfigData;
import com.garvato.core.melvetec.LiveCoverSizeCompatibleData;
import com.garvato.core.melvetec.videoconfig.VideoConfigRegister;
import com.garvato.core.qos.QosRequestInterceptor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.athena.live.streambase.Env;
import tv.athena.live.streambase.config.ipv6.Ipv6Config;
import tv.athena.live.streambase.model.ModuleVersions;

/**
 * The single enum constant makes this a process-wide singleton; the plugin framework and the
 * startup task both act on INSTANCE and its fields.
 */
@TraceClass
public enum BasePluginEntryPoint implements IPluginEntryPoint {
    INSTANCE();
    private static final String TAG = "YYCloudPluginEntryPoint";

    /**
     * Set in initialize and cleared in terminate, so pluginManager() returns null before the first
     * and after the second.
     */
    private IPluginManager mPluginManager;
    /**
     * Holds the pending delayed IP-stack check so that the next run of mRunnable can cancel it
     * before scheduling a new one.
     */
    private Disposable mNetDisposable = null;

    /**
     * Guards the startup task body; compareAndSet lets only the first run through, however often
     * the task is triggered.
     */
    private AtomicBoolean mIsFirstInitPlugin = new AtomicBoolean(false);

    /**
     * Optional hooks; each is checked only at the moment it would fire, so a listener set after
     * the startup task has run misses beforeDartsInitialize, afterDartsInitialize and
     * onDoActionFinish for that run.
     */
    private CoreFactory listener = null;

    public void setListener(CoreFactory listener) {
        this.listener = listener;
    }

    /**
     * Filled by ARouter.inject inside the startup task and null until then; addPluginRouteMap
     * reads it on the very next line.
     */
    @PluginInitalizer
    public IPluginInitalizer mPluginInitializer;

    // 频道加入成功后延时检测本机 IP 栈，并更新到 ipv6 配置
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Cancels the previous check still waiting in its delay, so rapid triggers (a network
            // change runs this twice, 3 s apart) leave only the latest check alive.
            if (mNetDisposable != null) {
                mNetDisposable.dispose();
            }
            // With the switch off, no check is scheduled; the switch is marked pending instead.
            if (!FeatureSwitch.INSTANCE.isEnabled("ycloud-mRunnable")) {
                FeatureSwitch.INSTANCE.setPending(true);
                return;
            }
            // Subscribes on the io scheduler, but delay(2, SECONDS) moves the emission to RxJava's
            // default computation scheduler, so the consumer body and its sleep run there.
            mNetDisposable = Observable.just("go")
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The stack is only detected while the channel is joined; in any other
                            // state the run just logs the state and does nothing else.
                            if (FlowChannelStatusObservable.getInstance().getState()
                                    == FlowChannelState.JOIN_SUCCESS) {
                                if (FeatureSwitch.INSTANCE.isEnabled("ycloud-mRunnable")) {
                                    Context context = AppContextProvider.getInstance().getContext();
                                    // The enum ordinal from detectIpStack is what gets stored, so
                                    // reordering that enum changes the values written to
                                    // Ipv6Config.
                                    int ipStack = NetStackCheck.INSTANCE.detectIpStack(context).ordinal();
                                    Logger.info(TAG, "GslbDns_ update ipStack:" + ipStack);
                                    Ipv6Config.getInstance().setIpStack(ipStack);
                                    // Below API 21 only the first detection is made; from 21 up a
                                    // second detection follows 3 s later.
                                    if (Build.VERSION.SDK_INT < 21)
                                        return;
                                    // Blocks the scheduler thread for 3 s before re-detecting,
                                    // giving a just-changed network time to settle.
                                    Thread.sleep(3000);
                                    if (FeatureSwitch.INSTANCE.isEnabled("ycloud-mRunnable")) {
                                        int ipStack2 = NetStackCheck.INSTANCE.detectIpStack(context).ordinal();
                                        // The config is written again only when the second result
                                        // differs, e.g. the first run sees ordinal 1 and the
                                        // second sees 3.
                                        if (ipStack != ipStack2) {
                                            Logger.info(TAG, "GslbDns_ update ipStack again:" + ipStack2);
                                            Ipv6Config.getInstance().setIpStack(ipStack2);
                                        }
                                    } else {
                                        FeatureSwitch.INSTANCE.setPending(true);
                                    }
                                } else {
                                    FeatureSwitch.INSTANCE.setPending(true);
                                }
                            } else {
                                Logger.info(TAG, "channel state :" + FlowChannelStatusObservable.getInstance().getState());
                            }
                        }
                    }, ErrorConsumer.create("mNetDisposable"));
        }
    };

    @Override
    public void initialize(IPluginManager pluginManager) {
        // Stored before the task is queued so pluginManager() works even if the task has not yet
        // run.
        mPluginManager = pluginManager;
        // The body runs only when StartupManager executes the task, for example after mainEntry
        // triggers it by name.
        StartupManager.INSTANCE.addTask(new StartTask() {
            @Override
            public void run() {
                // A second trigger returns here without repeating any registration.
                if (!mIsFirstInitPlugin.compareAndSet(false, true)) {
                    Logger.debug(TAG, "call init ycloud more than once, do nothing");
                    return;
                }
                Logger.infof(TAG, "init ycloud, build timestamp: %s", BuildInfo.buildTime);
                // Touches the bus and the module kinds before any Darts factory is built.
                PluginBus.INSTANCE.get();
                KindsManager.init(BuildInfo.modules);
                if (listener != null) {
                    listener.beforeDartsInitialize();
                }
                // Darts factories must be registered before ServiceLocator and DartsApi lookups
                // below, such as initHostDiskEnv.
                dartsInitialize();
                if (listener != null) {
                    listener.afterDartsInitialize();
                }
                // Injection has to precede addPluginRouteMap, which passes the field that inject
                // fills.
                ARouter.getInstance().inject(BasePluginEntryPoint.this);
                ARouter.getInstance().addPluginRouteMap(mPluginInitializer);
                // 1.AB测试公共参数设置
                AbTestCollector.fetchAbTest();

                // 2.pass剥离
                ServiceLocator.get(IPassLogin.class).initPass();

                // 3.初始化ycM
                TraceTools.tracer.start("@SdkAdapterInitSdk");
                pluginManager.getLibraryPath("21");
                AccountConfigUtil.INSTANCE.init();
                // Account config is initialized first, then the SDK adapter starts inside the
                // traced section.
                initYCloudSdk();
                TraceTools.tracer.end("@SdkAdapterInitSdk");

                // 4.初始化FlowRxBus
                FlowRxBus.getBus();

                // 5.初始化崩溃统计的extInfo
                setCrashReportExtInfo();

                // 6.初始化yyp模块
                initYYPService();
                //开始下载插件下载相关hiido事件
                initDownloadPluginsWellato();

                // 7.自动注册服务配置
                MobConfigMsgs.register();
                Publess.performNetwork(new ConfigNetwork());
                
                // 8.加载模拟数据
                loadConfigure();

                // 9.绑定手机号
                PartRegLgnVBindMobileCore.Companion.bindMobile().requestBindMobileSwitch();

                // 10.磁盘空间
                initHostDiskEnv();

                // 11.初始化PublessConfig
                PublessConfigInit.getInstance().init();

                //12.初始化IPV6Config
                IpV6AbTest.getInstance().init();

                //13.smallplayer ipv6
                SmallPlayerIPV6ConfigLoader.getInstance().loadConfig();

                // 14.IpV6NetCheck
                NetworkInfoUtil.addCallback(new NetworkInfoUtil.NetworkUpdateCallback() {
                    @Override
                    public void networkUpdate() {
                        // Runs the check now and again 3 s later; because each run disposes the
                        // prior pending check, only the later one completes if both land within
                        // the 2 s delay.
                        YYTaskExecutor.execute(mRunnable);
                        YYTaskExecutor.executeDelayed(mRunnable, 3000L);

                    }
                });
                // Runs one check at startup as well, so a channel joined before any network change
                // is still covered.
                YYTaskExecutor.execute(mRunnable);
                // 15. ycloud静音功能
                YCloudProxy.getInstance().setAudioMuteCallback(new AudioMuteCallback() {
                    @Override
                    public boolean isAudioMute() {
                        // Routes the SDK's mute queries and commands to AudioApiManager, so mute
                        // state has a single source of truth.
                        return AudioApiManager.getInstance().isAudioMute();
                    }

                    @Override
                    public void muteAudio() {
                        AudioApiManager.getInstance().closeAudio();
                    }

                    @Override
                    public void unMuteAudio() {
                        AudioApiManager.getInstance().openAudio();
                    }
                });

                // getCore runs after config, ipv6 and audio setup, and before the listener's
                // onDoActionFinish.
                getCore();
                new LoginUtilSynchronizer();

                //初始化角色配置
                TemplateRoleManager.getInstance().fetchRoleConfig();
                PreloadEnableManager.getInstance().initConfig();

                FilterManager.INSTANCE.init();

                // Fires after the core services are registered and before the Publess config
                // updates below.
                if (listener != null) {
                    listener.onDoActionFinish();
                }

                // Requests updates for three config data classes once the core is up.
                Publess.of(ExpandDelayTimeConfigData.class).update();
                Publess.of(LiveCoverConfigData.class).update();
                Publess.of(LiveCoverSizeCompatibleData.class).update();

                // 17.初始化自动日志上传管理器
                AutoLogUploadMgr.INSTANCE.getAutoLogUploadConfig();

                HiddoManager.INSTANCE.init();

            }

            @Override
            public String getName() {
                // Must match the string mainEntry passes to StartupManager.trigger, or the task is
                // never triggered from there.
                return "plugin_ycloud_init";
            }

            @Override
            public String getClassName() {
                return BasePluginEntryPoint.class.getName();
            }

            @Override
            public int getPriority() {
                return -1;
            }
        });
    }

    private void initDownloadPluginsWellato() {
        // Installs a single listener on the shared HttpClient; setting it again elsewhere would
        // replace this one.
        HttpClient.getInstance().setDownloadStatisticListener(new DownloadStatisticListener() {
            @Override
            public void onDownloadStatistic(String url, long costTime, String eCode) {
                // Each download's url, cost time and error code are reported as one event with a
                // fixed event id.
                WellatoSDK.getInstance().reportEvent(50236,
                        url, costTime, eCode);
            }
        });
    }

    /**
     * ServiceLocator.get results are not kept here; only the effects of each call matter.
     */
    private void getCore() {
        ServiceLocator.get(StatisticsService.class);
        ServiceLocator.get(IDialogLinkManagerCore.class);
        ServiceLocator.get(BigCustomerCore.class);
        ServiceLocator.get(PayDialogApi.class);
        ServiceLocator.get(VerificationHandler.class);
        ServiceLocator.get(LogUploadManager.class);
        AlertReportManager.setReporter(new AlertEventManager());

        // The app context is cast to Application, so the provider must hold the Application itself
        // or this throws ClassCastException.
        LoginBroadcastReceiver.getInstance().registerActivityCallbacks((Application) AppContextProvider.getInstance().getContext());

        // Binds each API interface to its implementation class so later CoreApiManager lookups
        // resolve.
        CoreApiManager.getInstance().putApi(LoginApi.class, LoginApiImpl.class);
        CoreApiManager.getInstance().putApi(BaseFragmentApi.class, BaseFragmentApiImpl.class);
        LiveCoreStatistic.INSTANCE.onEventBind();
        MultiKickOffManager.getInstance().init();
        ServiceLocator.get(FloatViewGlobe.class).register();
        ServiceLocator.get(VideoConfigRegister.class).register();
        ServiceLocator.get(NetworkTipsApi.class);
    }

    private void initHostDiskEnv() {
        // The Darts entry may be absent; with null nothing is logged or requested.
        NeedHostDisk needHostDisk = DartsApi.getDartsNullable(NeedHostDisk.class);
        if (needHostDisk != null) {
            Logger.info(TAG, "get hostDiskEnv");
            needHostDisk.getHostDiskEnv();
        }
    }

    /**
     * The SDK lib path is set before initialize, since the adapter starts right after.
     */
    private void initYCloudSdk() {
        Context context = AppContextProvider.getInstance().getContext();
        SdkAdapter.setLibPath(SmallServices.getLibPath());
        // Only debuggable builds choose the environment: isProd is true just when svcSetting is
        // Product, so a Test setting yields false.
        if (AppContextProvider.getInstance().isDebuggable()) {
            BaseEnv.SvcSetting svcSetting = BaseEnv.getInstance().getSvcSetting();
            boolean isProd = svcSetting == BaseEnv.SvcSetting.Product;
            Logger.infof(TAG, "SdkAdapter initSdk debuggable, svcSetting: %s", svcSetting);
            SdkAdapter.initialize(context, new SdkUserInfoAdapter(context), isProd);
        } else {
            Logger.info(TAG, "SdkAdapter initSdk called, not debuggable, use product config");
            // Release builds always pass true regardless of the configured svcSetting.
            SdkAdapter.initialize(context, new SdkUserInfoAdapter(context), true);
        }
        Logger.info(TAG, "initYCloudSdk");
    }

    /**
     * The QoS interceptor is added to the shared HttpClient before the ent core service is
     * registered.
     */
    private void initYYPService() {
        TraceTools.tracer.start("@QosRequestIntercepter");
        HttpClient.getInstance().addInterceptor(new QosRequestInterceptor());
        TraceTools.tracer.end("@QosRequestIntercepter");
        SmallServices.registerService(EntCoreManagerApi.class, EntCoreManager.INSTANCE);
        //1.设置线上线下域名
        if (AppContextProvider.getInstance().isDebuggable()) {
            // Called before the svcSetting ordinal is read for registerService below.
            SvcTypeConfig.loadDevSvcType();
        }
        // The service type is registered with the ordinal of the current svcSetting, so the enum
        // order matters.
        EntCoreManager.INSTANCE.registerService(SvcTypeConfig.SERVICE, BaseEnv.getInstance().getSvcSetting().ordinal());
        Logger.info(TAG, "initYYPService");
    }

    /**
     * Mock configs are loaded only in debuggable builds; release builds skip this entirely.
     */
    private void loadConfigure() {
        if (AppContextProvider.getInstance().isDebuggable()) {
            List<MockConfigure> configures = MockConfigureXmlUtil.Companion.parseMockConfigures();
            // A null parse result leaves the holder untouched and only logs a warning.
            if (configures != null) {
                ConfigureListHolder configureListHolder = ServiceLocator.get(ConfigureListHolder.class);
                configureListHolder.addConfigureList(configures);
            } else {
                Logger.warn(TAG, "no load the configure");
            }
        }
    }

    /**
     * 设置崩溃上报的模块版本信息
     */
    private void setCrashReportExtInfo() {
        // When versions is null, an empty map is still passed to CrashReporter.
        Map<String, String> moduleVersions = new HashMap<>();
        ModuleVersions versions = Env.getInstance().getModuleVersions();
        Logger.info(TAG, "setCrashReportExtInfo: " + versions);
        if (versions != null) {
            moduleVersions.put("transvod", versions.transvodVersion);
            moduleVersions.put("thunder", versions.thunderVersion);
            moduleVersions.put("livekit", versions.livekitVersion);
        }
        CrashReporter.setExtInfo(moduleVersions);
    }

    @Override
    public void mainEntry(Intent intent, Activity containerActivity, ViewGroup container) {
        // A null or empty action skips the trigger but is still logged.
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            StartupManager.INSTANCE.trigger("plugin_ycloud_init");
        }
        Logger.infof(TAG, "main entry action: %s", action);
    }

    @Override
    public void terminate(IPluginManager manager) {
        // Only the reference is dropped; the startup task and network callback stay registered.
        mPluginManager = null;
    }

    /**
     * Returns the manager passed to initialize, or null once terminate has run.
     */
    public IPluginManager pluginManager() {
        return mPluginManager;
    }

    /**
     * An IPV6_ONLY type makes netSupportsIpv4 false, so with ipv6 support getStack returns 2; any
     * other type with support returns 3.
     */
    private int getIpStack() {
        CommonUtilsKt.IP type = CommonUtilsKt.Companion.getIpType();
        boolean supportsIpv6 = NetStackCheck.INSTANCE.supportsIpv6();
        Logger.info(TAG, "getIpStack:" + type + ",supportV6:" + supportsIpv6);
        return getStack(supportsIpv6, CommonUtilsKt.IP.IPV6_ONLY != type);
    }

    /**
     * Checks the two flags in order, e.g. supportsIpv6 false with netSupportsIpv4 true falls to
     * the third branch and returns 1.
     */
    private int getStack(boolean supportsIpv6, boolean netSupportsIpv4) {
        if (supportsIpv6 && netSupportsIpv4) {
            return 3;//即ipv4，ipv6都支持,双栈
        } else if (supportsIpv6) {
            return 2;//支持ipv6，不支持ipv4
        } else if (netSupportsIpv4) {
            return 1;//支持ipv4，不支持ipv6
        } else
            return 0;//未知
    }

    /**
     * Public, and also called from the startup task between the listener's before and after hooks.
     */
    public void dartsInitialize() {
        List<ActionProcessor> list = Arrays.asList(
                new KickoffMiddleware(),
                new LoginMiddleware(),
                new LogoutMiddleware(),
                new UpdateAccountMiddleware(),
                new UpdateCurrentAccountMiddleware(),
                new UpdateLoginStateMiddleware(),
                new UpdatePresenceProcessor()
        );
        // The seven login, account and presence processors are applied to ModelStore before any
        // Darts factory is initialized.
        ModelStore.INSTANCE.applyMiddleware(list);
        DartsFactory[] dartsFactories = {
                new sdkwrapper$$$DartsFactory$$$proxy(),
                new ycloud$$$DartsFactory$$$proxy(),
                new channelapi$$$DartsFactory$$$proxy()
        };
        if (listener != null) {
            // The listener may replace the array entirely, so DartsApi receives whatever it
            // returns, not the three defaults.
            dartsFactories = listener.interceptDartsInitialize(dartsFactories);
        }
        // Initializes Darts with the final factory array; lookups such as getDartsNullable depend
        // on this having run.
        DartsApi.init(dartsFactories);

    }
}
