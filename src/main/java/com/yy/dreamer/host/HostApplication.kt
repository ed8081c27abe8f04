package com.yy.dreamer.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import app.zennorio.event.IdleStatusEvent
import appevent.AppBackgroundEvent
import appevent.AppForegroundEvent
import app.build.entrance.EntranceBuildConfig
import appinfo.AppInfo
import appstate.BackgroundEvent
import appstate.ForegroundEvent
import channel.ChannelInfoApi
import channel.CurrentChannel
import channeljoin.ChannelJoinApi
import com.alibaba.android.arouter.launcher.ARouter
import com.bratevik.api.IProtoMgr
import com.bratevik.api.ProtoMgr
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`dorveza$$$DartsFactory$$$proxy`
import com.yy.dreamer.plugin.bratadex.PluginEntryPoint
import com.yy.dreamer.webview.IFunApi
import com.yy.core.permissionutils.PermissionUtils
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.baseapi.common.MaskTypeApi
import com.yy.mobile.dreamer.baseapi.common.MaskTypeApiImpl
import com.garvato.core.user.UserInfoApi
import com.yy.mobile.dreamer.util.MainTabTaskManager
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.peiwan.baseui.PluginHooks
import config.ProcessorConfig
import device.DeviceInfo
import device.DeviceInfoImpl
import liveroom.HiidoLiveRoomChannel
import locator.ServiceLocator
import com.yy.android.sniper.apt.darts.`basepluginapi$$$DartsFactory$$$proxy`
import com.yy.mobile.ylink.bridge.coreapi.AuthCoreApi
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilImpl
import delegate.ActivityDelegate
import gamecore.CloudGameCore
import com.yy.core.zennorio.bean.EnterZennoRioArgs
import permission.OverlayPermissionService
import roomcore.RoomCoreService
import loginconfig.LoginConfig
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.IBearMainApi
import app.rtc.api.RtcLifecycle
import audio.callback.AudioCallbacks
import com.yy.core.wellato.ChannelDoConfig
import com.yy.mobile.sdkwrapper.YCloudBizBridge
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import Navigation.FlavorApi
import syrinor.SyriNorController
import com.yy.mobile.dreamer.baseapi.common.ThunderInitStatusManager
import mixstream.MixStreamSupport
import mixstream.MixStreamSupportImpl
import tv.athena.live.channel.ChannelService
import tv.athena.live.channel.IChannelService
import service.PhotoService
import share.NoAppShareService
import share.ShareService
import user.UserInfoService
import wellato.WellatoChannelSession
import com.yy.mobile.dreamer.util.MainActivityPopupCore

/**
 * The start, and the stand-in for the host program that loaded the plug-ins (its maker's plug-in
 * framework, which no registry serves): it does the host's part and no more. It serves the host's
 * AppInfo, starts the router and the activity list, and hands the outer bratadex plug-in a plug-in
 * manager; that plug-in initializes the ycloud plug-in inside it.
 */
class HostApplication : Application() {
    val pluginManager = IPluginManager { applicationInfo.nativeLibraryDir }

    override fun onCreate() {
        super.onCreate()
        // the host's services, and the table of the dorveza plug-in, whose entry is not in this program
        DartsApi.init(arrayOf<DartsFactory>(HostDarts(), `dorveza$$$DartsFactory$$$proxy`()))
        ARouter.init(this)
        YYActivityManager.init(this)
        CoreApiManager.getInstance().putApi(IBearMainApi::class.java, HostMainApi::class.java)
        CoreApiManager.getInstance().putApi(NavigationUtilApi::class.java, DreamerNavigationUtilImpl::class.java)
        YCloudBizBridge.getInstance().injectMicManager(HostMic)
        registerActivityLifecycleCallbacks(AppStateWatcher())
        PluginEntryPoint.initialize(pluginManager)
    }

    /** Who the host app is: this build's entrance module, a host other than the maker's "yy". */
    private object HostAppInfo : AppInfo {
        override fun getAppId(): String = EntranceBuildConfig.APP_ID
        override fun getWellatoAppKey(): String = ""
        override fun getHostName(): String = "dreamer"
        override fun getAppFaction(): Int = 0
        // this host holds no account with the sign-in service
        override fun udbAppId(): String = ""
        override fun udbAppKey(): String = ""
    }

    /** Tells the plug-ins when the app goes to the background (no screen started) and comes back. */
    private class AppStateWatcher : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) {
                EventBus.getInstance().post(AppForegroundEvent())
                EventBus.getInstance().post(ForegroundEvent())
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                EventBus.getInstance().post(AppBackgroundEvent())
                EventBus.getInstance().post(BackgroundEvent())
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** The host's RTC engine (a device SDK, not rebuilt here): creating it marks the engine started. */
    private object HostRtc : RtcLifecycle {
        override fun initRtc() = ThunderInitStatusManager.setInitialized(true)
        override fun createRtc() = ThunderInitStatusManager.setInitialized(true)
        override fun destroyRtc() = ThunderInitStatusManager.setInitialized(false)
    }

    /**
     * The device's mic (a device SDK, not rebuilt here): it sends no audio anywhere; a speech
     * message recorded on it answers, when stopped, how long it was recorded (ms).
     */
    private object HostMic : SyriNorController {
        @Volatile private var recordStart = 0L

        override fun openMic() {}
        override fun closeMic() {}
        override fun startPublishAudioToGroup() {}
        override fun startPublishAudioToGroup(keepAudio: Boolean) {}
        override fun stopPublishAudioToGroup() {}
        override fun queryMicState() {}
        override fun enableCaptureVolumeDisplay(enabled: Boolean) {}
        override fun startRecordSpeechMsg(ext: String?, audioRecordListener: AudioCallbacks.AudioRecordListener?) {
            recordStart = SystemClock.elapsedRealtime()
        }
        override fun stopRecordSpeechMsg(): Long = SystemClock.elapsedRealtime() - recordStart
        override fun setRecordSpeechMsgParameter(parameter: Int, value: Int) {}
        override fun getRecordedFileTime(fullPath: String?): Long = 0
        override fun isVAPending(): Boolean = false
        override fun isVAPublishing(): Boolean = false
    }

    /**
     * The host's part in the web screens: nothing of its own to do in their lifecycle, and the mic a
     * page asks for is asked of the user through the plug-in's permission request.
     */
    private object HostWebFun : IFunApi {
        override val isUnion = false
        override fun onStart() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onDestoryView() {}
        override fun showMicPermissionDialog(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit,
                                             tag: String?, title: String?, content: String?, extra: Any?) =
            PermissionUtils.reqVoicePermission(activity, Runnable(onGranted), Runnable(onDenied))
    }

    /**
     * The game plug-in's cloud-game core (the game plug-in, its engine and its server are not in this
     * program): it keeps whether the player idles as the server last told (IdleStatusEvent); a query
     * sends nothing, and no game is entered here.
     */
    private object HostCloudGame : CloudGameCore {
        @Volatile private var idle = false

        init {
            EventBus.getInstance().observe(IdleStatusEvent::class.java).subscribe { idle = it.isIdle }
        }

        override fun queryGameIdleStatus(playId: String?, gameId: Long) {}
        override fun isInGameIdle(): Boolean = idle
        override fun getZennoRioArgs(): EnterZennoRioArgs? = null
    }

    /** This host's sign-in settings: no fast third-party path; the last account signs in again. */
    private object HostLoginConfig : LoginConfig {
        override fun needFast3rdLogin(): Boolean = false
        override fun isAllowAutoLogin(): Boolean = true
    }

    /**
     * This host runs the plug-ins' classes and resources as its own, so screens need no resource
     * hook; starting again is opening the launcher in a new task.
     */
    private inner class HostPluginHooks : PluginHooks.Config {
        override fun needHooks(): Boolean = false
        override fun reStart() {
            startActivity(Intent(this@HostApplication, HostActivity::class.java)
                .setAction(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /**
     * The host's own Darts table: its AppInfo, its plug-in and sign-in settings, no shared thread for
     * the protocol processors, and the service link and channel service it hands the plug-ins, the
     * game plug-in's cloud-game core and the overlay permission check.
     */
    private inner class HostDarts : DartsFactory {
        private val map: Map<Class<*>, Darts<*>> = mapOf(
            AppInfo::class.java to Darts(true) { HostAppInfo },
            PluginHooks.Config::class.java to one { HostPluginHooks() },
            ProcessorConfig::class.java to one { ProcessorConfig { null } },
            IProtoMgr::class.java to one { ProtoMgr() },
            IChannelService::class.java to one { ChannelService() },
            LoginConfig::class.java to Darts(true) { HostLoginConfig },
            MaskTypeApi::class.java to one { MaskTypeApiImpl() },
            ChannelInfoApi::class.java to Darts(true) { CurrentChannel },
            WellatoChannelSession::class.java to Darts(true) { CurrentChannel },
            HiidoLiveRoomChannel::class.java to Darts(true) { CurrentChannel },
            // the web pages' channel module joins, leaves and opens the mic in the current channel
            ChannelJoinApi::class.java to Darts(true) { CurrentChannel },
            channelcore.ChannelService::class.java to Darts(true) { CurrentChannel },
            RoomCoreService::class.java to Darts(true) { CurrentChannel },
            MainActivityPopupCore::class.java to Darts(true) { ServiceLocator.get(MainTabTaskManager::class.java) },
            UserInfoService::class.java to Darts(true) { DartsApi.getDartsNullable(UserInfoApi::class.java) as UserInfoService? },
            // the launcher is the home tab: its popup queue
            MainTabTaskManager::class.java to one { MainTabTaskManager() },
            DeviceInfo::class.java to one { DeviceInfoImpl() },
            MixStreamSupport::class.java to one { MixStreamSupportImpl() },
            ActivityDelegate::class.java to Darts(true) { `basepluginapi$$$DartsFactory$$$proxy`.getBaseLogicHandlerInstance() },
            AuthCoreApi::class.java to one { AuthCoreApi() },
            RtcLifecycle::class.java to Darts(true) { HostRtc },
            // the channel-stay heartbeat is reported as the plug-in's flavour says
            ChannelDoConfig.Api::class.java to one {
                object : ChannelDoConfig.Api {
                    override fun needSendChannelDo() = DartsApi.getDartsNullable(FlavorApi::class.java).needSendChannelDo()
                }
            },
            DreamerNavigationUtilApi::class.java to one { DreamerNavigationUtilImpl() },
            PhotoService::class.java to one { HostPhotoService() },
            // the share plug-in, on a device with none of its platforms installed
            ShareService::class.java to one { NoAppShareService(this@HostApplication) },
            CloudGameCore::class.java to Darts(true) { HostCloudGame },
            IFunApi::class.java to Darts(true) { HostWebFun },
            // the plug-ins draw over other apps with the host's permission
            OverlayPermissionService::class.java to one {
                object : OverlayPermissionService {
                    override fun hasOverlayPermission(callback: (Boolean) -> Unit) = callback(Settings.canDrawOverlays(this@HostApplication))
                }
            }
        )
        /** One instance a key, made on its first lookup, as the generated tables serve theirs. */
        private fun <T> one(make: () -> T): Darts<T> = lazy(make).let { made -> Darts(true) { made.value } }

        override fun getDartsFactoryName(): String = "host"
        override fun getDartsMap(): Map<Class<*>, Darts<*>> = map
    }
}
