/*
 * Implements FlavorApi, registered through DartsRegister, and every override first logs its name
 * and arguments through LogInjectManager. Presence updates become at most one account-state
 * action, found by comparing against the current account in ModelStore. DNS lookups go through the
 * shared HttpDnsService, and the time each takes is logged. Image request options are adjusted by
 * URL type: WebP gets a circle-crop transform and may lose frame caching, while GIF may drop
 * transforms. Several flag and login hooks simply fall back to FlavorApi's default
 * implementations.
 */
package app.flavor

import app.action.UpdatePresenceAction

import app.store.action.YCloudCurrentAccountAction

import Navigation.FlavorApi

import processor.StateAction

import locator.ServiceLocator

import android.app.Activity

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.Image.ImageManager
import com.yy.common.Image.utils.Bs2ImgServiceUrlUtil
import com.yy.common.util.AppContextProvider
import com.yy.gslbsdk.DnsResultInfo
import com.yy.gslbsdk.HttpDnsService
import com.yy.mobile.host.ProcessRestartActivity
import com.yy.mobile.http.dns.HttpDnsManager
import com.yy.mobile.model.Action
import com.yy.mobile.model.store.ModelStore
import com.yy.mobile.util.log.Logger

import io.reactivex.Observable

import com.yy.mobile.bizmodel.login.AccountState

import Binder.BinderAuthInfo
import Performance.PerformanceSettings

@DartsRegister(dependent = FlavorApi::class)
class FlavorApiImpl : FlavorApi {
    override fun updatePresence(action: Action): Observable<out StateAction>? {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("updatePresence", action))
        if (action is UpdatePresenceAction) {
            val store = ModelStore.INSTANCE
            val currentAccount = store.state.currentAccount
            // An action is emitted when there is no account but the action carries a state, or
            // when the account's state differs from the action's. For example, current state X and
            // action state X emit nothing, and both null emit nothing.
            if ((currentAccount == null && action.onlineState != null)
                || (currentAccount != null && currentAccount.onlineState != action.onlineState)
            ) {
                // Copies the current account through the builder and replaces only its online
                // state, then wraps the result in a single-item Observable.
                return Observable.just(
                    YCloudCurrentAccountAction(
                        AccountState.Builder(currentAccount)
                            .setOnlineState(action.onlineState)
                            .build()
                    )
                )
            }
        }
        // Other action types, and unchanged states, give an empty Observable rather than null.
        return Observable.empty()
    }

    override fun getIps(
        hostName: String?,
        forceRefresh: Boolean,
        enableLocalDns: Boolean
    ): DnsResultInfo? {
        LogInjectManager.info(
            "Inject_FlavorApiImpl",
            arrayOf<Any?>("getIps", hostName, forceRefresh, enableLocalDns)
        )
        val httpDnsService: HttpDnsService = HttpDnsManager.inst().httpDnsService
        // Wall-clock time is taken around the blocking lookup, so the logged cost is the
        // milliseconds spent inside getIpsByHost.
        val time = System.currentTimeMillis()
        val ips: DnsResultInfo? =
            httpDnsService.getIpsByHost(hostName, forceRefresh, enableLocalDns, false)
        Logger.info(
            "DnsConvert",
            "getIpsSync cost time:" + (System.currentTimeMillis() - time)
        )
        return ips
    }

    /**
     * These four flag methods add logging and return whatever the FlavorApi default returns.
     */
    override fun isNeedUserNewYyBind(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("isNeedUserNewYyBind"))
        return super.isNeedUserNewYyBind()
    }

    override fun stateViewNeedPic(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("stateViewNeedPic"))
        return super.stateViewNeedPic()
    }

    override fun needHooks(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("needHooks"))
        return super.needHooks()
    }

    override fun needSendChannelDo(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("needSendChannelDo"))
        return super.needSendChannelDo()
    }


    override fun reStart() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("reStart"))
        val context = AppContextProvider.getInstance().getContext()
        // Restarts the process through ProcessRestartActivity, using the application context
        // rather than any activity.
        ProcessRestartActivity.restart(context, null)
    }

    override fun creditLogin() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("creditLogin"))
        super.creditLogin()
    }

    override fun yyAuthSdkLogout() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("yyAuthSdkLogout"))
        super.yyAuthSdkLogout()
    }

    override fun registerWebpDecoder() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("registerWebpDecoder"))
        super.registerWebpDecoder()
    }

    /**
     * Only logs; no binder handling happens here.
     */
    override fun handleBinderByApp(auth: BinderAuthInfo, url: String?, act: Activity?) {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("handleBinderByApp", auth, url, act))
    }

    override fun handleOptions(url: String, options: RequestOptions): RequestOptions {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("handleOptions", url, options))
        // CircleCrop is applied only in the WebP branch, wrapped in WebpDrawableTransformation so
        // it applies to WebpDrawable resources.
        val transform = CircleCrop()
        if (Bs2ImgServiceUrlUtil.isFormatWebP(url)) {
            val newOptions = options.transform(WebpDrawable::class.java, WebpDrawableTransformation(
                transform
            ))
            // If no PerformanceSettings or no config is found, frame caching keeps its default.
            val performanceSettings: PerformanceSettings? =
                DartsApi.getDartsNullable(PerformanceSettings::class.java)
            var hasSettingServie = false
            if (performanceSettings != null) {
                val performanceConfig = performanceSettings.performanceConfig
                // The flag is set only when a config exists and webpFrameCacheEnable is false. For
                // example, false sets it, while true or a null config leaves it off.
                if (performanceConfig != null && !performanceConfig.webpFrameCacheEnable) {
                    hasSettingServie = true
                }
            }
            if (hasSettingServie) {
                return newOptions.set(
                    WebpFrameLoader.FRAME_CACHE_STRATEGY,
                    WebpFrameCacheStrategy.NONE //不启用帧缓存
                )
            }
            return newOptions
        } else if (ImageManager.isGif(url)) {
            val performanceSettings: PerformanceSettings? =
                ServiceLocator.get(PerformanceSettings::class.java) as PerformanceSettings?
            var gifEnableCache = false
            if (performanceSettings != null) {
                val performanceConfig = performanceSettings.getPerformanceConfig()
                // True only when a config exists and gifLibEnable is true. In that case
                // dontTransform clears transforms on the incoming options.
                gifEnableCache = performanceConfig != null && performanceConfig.gifLibEnable
            }
            return if (gifEnableCache) {
                options.dontTransform()
            } else {
                options
            }
        }
        // Any URL that is neither WebP nor GIF gets its options back unchanged.
        return options
    }
}
