/*
 * Pulls several configuration types through Publess and passes each result on to local preferences
 * or to the component that uses it: the low-end model flag, account settings, leak monitor, disk
 * manager and disk service. init() is the entry point; it starts six pulls, runs the
 * WellatoConfigSynchronizer sync and a phone-number prefetch, and, if there is no network at that
 * moment, listens for connectivity changes to repeat the app-basics pull. Each pull is a separate
 * subscription whose consumer does all the work, and its failures are only logged through
 * ErrorConsumer. The class is a lazily created singleton.
 */
package com.yy.mobile.plugin.ycloud;

import devicetier.LowEndModelConfig;

import event.ConnectivityChangeEvent;

import locator.ServiceLocator;

import android.annotation.SuppressLint;

import com.example.configcenter.Publess;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AccountConfigUtil;
import com.yy.mobile.disk.YYDiskMgr;
import com.yy.mobile.disk.DiskService;
import com.yy.mobile.diskconfig.YYDiskMgrConfigNew;
import com.yy.mobile.memory.InnerClassLeakMonitor;
import com.yy.mobile.memory.vss.VssPatronsConfig;
import com.yy.mobile.plugin.ycloud.login.PhoneNumProvider;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config.EggVideoAnimConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report.ReportShowBindPhoneConfig;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.util.pref.PrefsWrapper;
import com.garvato.core.config.model.AppBasicsData;
import com.garvato.core.config.model.FixResourceConfigData;
import com.garvato.core.config.model.WellatoConfigSynchronizer;
import com.garvato.core.config.model.VssPatronsConfigData;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 *
 * 配置表相关
 *
 **/
@SuppressLint("CheckResult")
public class PublessConfigInit {

    /**
     * Tag for every log line here and for each ErrorConsumer, so all pull failures are logged
     * under the same name.
     */
    private static final String LOG_TAG = "PublessInit";

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization makes that happen once, even under concurrent calls.
     */
    private static class SingletonHolder {
        private static final PublessConfigInit INSTANCE = new PublessConfigInit();
    }

    private PublessConfigInit() {

    }

    /**
     * Returns the single instance; nothing is pulled until init() is called on it.
     */
    public static PublessConfigInit getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 应用基础配置
    private void pullAppBasicsConfig() {
        // 应用基础配置
        Publess.of(AppBasicsData.class).pull().subscribe(new Consumer<AppBasicsData>() {
            // Runs for each emitted AppBasicsData, logging the main values and then writing each
            // field under its own preference key or passing it to the component that uses it.
            @Override
            public void accept(final AppBasicsData data) {
                Logger.debug(LOG_TAG, "AsyncContentShowCount = %d, " +
                                "AsyncContentGuideShowCount = %d, " +
                                "AsyncContentGuideStayTime = %d, " +
                                "AsyncContentExemptionSwitch = %d, " +
                                "homePageExposeAndJoinAlbeTro = %d，" +
                                " DidNotJoinChannelAfterTheHomePageAppeared = %d, " +
                                "mDiscoveryExposeTime = %d, " +
                                "AsyncContentDiversionHomeExposeTime = %d " +
                                "isLowEndModel = %d " +
                                "advertiseRequestTimeout = %s " +
                                "mThreadOptSwitch = %s " +
                                "mResizeBitmapConfig = %s",
                        data.mAsyncContentShowCount, data.mAsyncContentGuideShowCount,
                        data.mAsyncContentGuideStayTime, data.mAsyncContentExemptionSwitch,
                        data.homePageExposeAndJoinAlbeTro, data.mDidNotJoinChannelAfterTheHomePageAppeared,
                        data.mDiscoveryExposeTime, data.mAsyncContentDiversionHomeExposeTime,
                        data.isLowEndModel, data.advertiseRequestTimeout, data.mThreadOptSwitch, data.mResizeBitmapConfig);

                // Count and time fields are copied as received; a reader only sees a value if it
                // uses exactly the same key string.
                PreferenceHelper.getEditor().putInt("ASYNC_CONTENT_SHOW_COUNT", data.mAsyncContentShowCount);
                PreferenceHelper.getEditor().putInt("ASYNC_CONTENT_GUIDE_SHOW_COUNT", data.mAsyncContentGuideShowCount);
                PreferenceHelper.getEditor().putInt("ASYNC_CONTENT_GUIDE_STAY_TIME", data.mAsyncContentGuideStayTime);
                PreferenceHelper.getEditor().putInt("ASYNC_CONTENT_EXEMPTION_SWITCH", data.mAsyncContentExemptionSwitch);
                PreferenceHelper.getEditor().putInt("home_page_expose_and_join_channel_report_switch", data.homePageExposeAndJoinAlbeTro);

                PreferenceHelper.getEditor().putInt("not_in_channel_in_station_push_home_expose",
                        data.mDidNotJoinChannelAfterTheHomePageAppeared);

                // The refresh interval is the one value stored as a long.
                PreferenceHelper.getEditor().putLong("pre_discovery_headlines_refresh_interval", data.mDiscoveryHeadLinesRefreshInterval);
                PreferenceHelper.getEditor().putInt("ASYNC_CONTENT_DIVERSION_HOME_EXPOSE_TIME", data.mAsyncContentDiversionHomeExposeTime);
                PreferenceHelper.getEditor().putInt("discovery_async_video_diversion_home_expose_time", data.mDiscoveryExposeTime);
                PreferenceHelper.getEditor().putFloat("splash_request_timeout", data.advertiseRequestTimeout);
                // Switch fields arrive as ints and become booleans by comparing with 1: a value of
                // 1 stores true, while 0, 2 or any other number stores false.
                PreferenceHelper.getEditor().putBoolean("thread_opt_config_switch", data.mThreadOptSwitch == 1);
                PreferenceHelper.getEditor().putBoolean("resizeBitmap_config_open", data.mResizeBitmapConfig == 1);
                PreferenceHelper.getEditor().putBoolean("watchdog_killer_open_above_9", data.mWatchDogKillerOpenAbove9== 1);
                PreferenceHelper.getEditor().putBoolean("watchdog_killer_debug_enable", data.mWatchDogKillerDebugEnable== 1);
                PreferenceHelper.getEditor().putBoolean("crash_sdk_fd_detector_enable", data.mCrashSdkFdSwitch== 1);
                // Unlike the switches, the decode setting is stored as its raw int and is not
                // reduced to true or false.
                PreferenceHelper.getEditor().putInt("video_decode_type", data.mVideoDecodeSwitch);
                PreferenceHelper.getEditor().putBoolean("memory_opt_enable", data.memoryOptConfig == 1);
                PreferenceHelper.getEditor().putBoolean("rx_cpu_thread_opt_enable", data.mRxCpuThreadOptSwitch == 1);
                PreferenceHelper.getEditor().putBoolean("rx_io_thread_opt_enable", data.mRxIOThreadOptSwitch == 1);
                // Passes the low-end flag straight to the LowEndModelConfig singleton instead of
                // writing it to preferences.
                LowEndModelConfig.INSTANCE.setLowEndModel(data.isLowEndModel);
                // This switch is written through PrefsWrapper on the application context instead
                // of PreferenceHelper's editor, so anything reading it has to look it up the same
                // way.
                PrefsWrapper.of(AppContextProvider.getInstance().getContext())
                        .putBoolean("androidP_webview_data_opt", data.mWebviewDataOpt == 1);
                PreferenceHelper.getEditor().putBoolean("yalog_switch_open", data.yalogSwitch == 1);
                PreferenceHelper.getEditor().putBoolean("rx_leak_cpu_switch", data.mRxLeakCpuSwitch == 1);
                PreferenceHelper.getEditor().putBoolean("rx_leak_io_switch", data.mRxLeakIOSwitch == 1);
                LowEndModelConfig.INSTANCE.setLowEndModel(data.isLowEndModel);
                // Both account flags follow the same equals-1 rule; the cancel flag comes first
                // and the register flag second.
                AccountConfigUtil.INSTANCE.updateConfig(
                        data.cancelBaiduByYY == 1,
                        data.registerByYY == 1);
                // innerClassLeakOpen is passed to the monitor as received.
                InnerClassLeakMonitor.getInstance().setOpen(data.innerClassLeakOpen);
            }
        }, ErrorConsumer.create(LOG_TAG));
    }

    // bug修复开关
    private void pullFixResourceConfig() {
        Publess.of(FixResourceConfigData.class).pull().subscribe(new Consumer<FixResourceConfigData>() {
            @Override
            public void accept(FixResourceConfigData config) {
                Logger.info(LOG_TAG, "FixResourceConfigData config = " + config);
                // Copies the single resource-fix switch into the yy_try_fix_resource preference.
                PreferenceHelper.getEditor().putBoolean("yy_try_fix_resource", config.getFixResource());
            }
        }, ErrorConsumer.create(LOG_TAG));
    }

    private void pullBindPhoneConfig() {
        Publess.of(ReportShowBindPhoneConfig.class).pull().subscribe(new Consumer<ReportShowBindPhoneConfig>() {
            @Override
            public void accept(ReportShowBindPhoneConfig config) {
                // Only logs whether binding should be shown; this consumer stores nothing.
                Logger.info(LOG_TAG, "ReportShowBindPhoneConfig result = [" + config.isShowBindIfNot() + "]");
            }
        }, ErrorConsumer.create(LOG_TAG));
    }

    private void pullVssPatronsConfig() {
        Publess.of(VssPatronsConfigData.class).pull().subscribe(new Consumer<VssPatronsConfigData>() {
            @Override
            public void accept(VssPatronsConfigData config) {
                Logger.info(LOG_TAG, "VssPatronsConfigData config = " + config);
                // Puts the five VSS values into a VssPatronsConfig and saves it as one JSON
                // string, so the whole set is replaced at once instead of key by key.
                VssPatronsConfig vssPatronsConfig = new VssPatronsConfig(config.isOpen(), config.getShrinkStep(),
                        config.getPeriodOfShrink(), config.getPeriodOfCheck(), config.getLowerLimit());
                PreferenceHelper.getEditor().putString("yy_vss_patrons_config", JsonParser.toJson(vssPatronsConfig));
            }
        }, ErrorConsumer.create(LOG_TAG));
    }

    private void pullWhenNetworkAvailable() {
        // Network state is checked once, at the time of the call.
        final boolean hasNetwork = NetworkInfoUtil.isNetworkAvailable(AppContextProvider.getInstance().getContext());
        Logger.debug(LOG_TAG, "isNetworkAvailable:%s", hasNetwork);
        if (!hasNetwork) {
            // It subscribes to ConnectivityChangeEvent on the default bus only when there is no
            // network at that moment; when online it does nothing, because init() has already
            // started the same pull and prefetch.
            EventBus.getDefault().observe(ConnectivityChangeEvent.class).subscribe(new Consumer<ConnectivityChangeEvent>() {
                        @Override
                        public void accept(ConnectivityChangeEvent event) {
                            // Any state other than NetworkUnavailable counts as reconnected, and
                            // each such event repeats the app-basics pull and the phone-number
                            // prefetch, so several events mean several pulls.
                            if (event.getState() != NetworkUtils.ConnectivityState.NetworkUnavailable) {
                                PublessConfigInit.this.pullAppBasicsConfig();
                                // The provider lookup can return null, so the prefetch is skipped
                                // when no PhoneNumProvider is registered.
                                if (ServiceLocator.getService(PhoneNumProvider.class) != null) {
                                    ServiceLocator.getService(PhoneNumProvider.class).getPrePhoneNumByOperator();
                                }
                            }
                        }
                    },
                    ErrorConsumer.create(LOG_TAG));
        }
    }


    /**
     * Starts six configuration pulls, then the sync and the prefetch; nothing here waits for a
     * pull's result, because each result is handled only inside its consumer.
     */
    public void init() {
        Logger.info(LOG_TAG, "init called");
        // 拉取EggVideo配置信息
        Publess.of(EggVideoAnimConfig.class).pull().subscribe(new Consumer<EggVideoAnimConfig>() {
            @Override
            public void accept(EggVideoAnimConfig config) {
                // EggVideoAnimConfig is only logged here.
                Logger.info(LOG_TAG, "EggVideoAnimConfig result = [" + config + "]");
            }
        }, ErrorConsumer.create(LOG_TAG));
        // 磁盘定时清理相关配置开关
        Publess.of(YYDiskMgrConfigNew.class).pull().observePublessOn(Schedulers.io()).
                subscribe(new Consumer<YYDiskMgrConfigNew>() {
                    @Override
                    public void accept(YYDiskMgrConfigNew config) {
                        // Unlike the other pulls, this one passes Schedulers.io() to
                        // observePublessOn; the consumer then copies seven config values into a
                        // DiskConfig.
                        com.yy.mobile.disk.DiskConfig diskConfig = new com.yy.mobile.disk.DiskConfig(
                                config.isOpen(), config.getTimerDuration(), config.getLimitMaxSizeNormal(),
                                config.getLimitMaxSizeVip(), config.getPluginSize(), config.getThresholdMap(),
                                config.getForceUse());
                        // The disk manager receives the new config first, with the argument 2
                        // passed as given; the JSON copy is saved after that.
                        YYDiskMgr.getInstance().updateConfig(diskConfig, 2);
                        // DiskService is looked up as nullable; when it is absent, the manager
                        // update still applies, but no JSON copy is saved or logged.
                        if (DartsApi.getDartsNullable(DiskService.class) != null) {
                            DartsApi.getDartsNullable(DiskService.class).
                                    savePubDiskConfig(JsonParser.toJson(diskConfig));

                            Logger.info(LOG_TAG, "sava diskConfig " + diskConfig.describe());
                        }
                    }
                }, ErrorConsumer.create(LOG_TAG));

        // pullWhenNetworkAvailable runs after pullAppBasicsConfig, so a start without network gets
        // a second attempt once connectivity returns.
        pullBindPhoneConfig();
        pullVssPatronsConfig();
        pullFixResourceConfig();
        pullAppBasicsConfig();
        pullWhenNetworkAvailable();

        // The sync runs as soon as the pulls above have been started, not after they finish.
        WellatoConfigSynchronizer.INSTANCE.sync();

        // The same guarded phone-number prefetch as in the reconnect handler, run once for each
        // init() call.
        if (ServiceLocator.getService(PhoneNumProvider.class) != null) {
            ServiceLocator.getService(PhoneNumProvider.class).getPrePhoneNumByOperator();
        }
    }
}
