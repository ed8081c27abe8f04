/*
 * Supplies the flavor-specific FlavorApi hooks and registers them through DartsRegister so callers
 * can look the implementation up. It turns presence updates into current-account actions for the
 * model store and performs timed HTTP DNS lookups. It also adjusts Glide request options for WebP
 * and GIF URLs according to the performance config, sends binding checks to BindCoreHelper, and
 * restarts the process. Several overrides only log the call and return the interface default. The
 * class keeps no state of its own and reads ModelStore.INSTANCE and the config singletons on each
 * call.
 */
package com.yy.mobile

import app.action.UpdatePresenceAction
import app.store.action.YCloudCurrentAccountAction
import binder.BinderAuthInfo
import Navigation.FlavorApi
import perf.PerformanceConfigProvider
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
import com.yy.core.perf.PerformanceConfig
import com.yy.gslbsdk.DnsResultInfo
import com.yy.gslbsdk.HttpDnsService
import com.yy.mobile.bizmodel.login.AccountState
import com.yy.mobile.host.ProcessRestartActivity
import com.yy.mobile.http.dns.DnsConfig
import com.yy.mobile.model.Action
import com.yy.mobile.model.store.ModelStore
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable

@DartsRegister(dependent = FlavorApi::class)
class FlavorApiImpl : FlavorApi {
    /**
     * Emits at most one YCloudCurrentAccountAction. For example, if the current account is in
     * state A and the action carries state B, the stream emits a copy of the account with state B;
     * if the action also carries A, the stream is empty.
     */
    override fun updatePresence(action: Action): Observable<out StateAction>? {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("updatePresence", action))
        if (action is UpdatePresenceAction) {
            val store = ModelStore.INSTANCE
            // Emits an update only when the online state changes: no account but a non-null action
            // state, or an account whose state differs from the action's. If both are null, or the
            // action is not an UpdatePresenceAction, the result is empty.
            if (store.state.currentAccount == null && action.onlineState != null ||
                store.state.currentAccount != null && store.state.currentAccount?.onlineState != action.onlineState) {
                // The builder copies the current account, which may be null, and only the online
                // state is replaced.
                val builder = AccountState.AccountStateBuilder(store.state.currentAccount)
                builder.setOnlineState(action.onlineState)
                return Observable.just(YCloudCurrentAccountAction(builder.build()))
            }
        }
        return Observable.empty()
    }

    /**
     * Always reports true, whatever the account or config.
     */
    override fun isNeedUserNewYyBind(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("isNeedUserNewYyBind"))
        return true
    }

    override fun stateViewNeedPic(): Boolean {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("stateViewNeedPic"))
        return super.stateViewNeedPic()
    }

    /**
     * Runs on the caller's thread, and the logged cost is wall-clock milliseconds around the
     * lookup, so a slow resolver blocks for that long.
     */
    override fun getIps(hostName: String?, forceRefresh: Boolean, enableLocalDns: Boolean): DnsResultInfo? {
        LogInjectManager.info(
            "Inject_FlavorApiImpl",
            arrayOf<Any?>("getIps", hostName, forceRefresh, enableLocalDns)
        )
        val httpDnsService: HttpDnsService = DnsConfig.inst().httpDnsService
        val startTime = System.currentTimeMillis()
        val dnsResult: DnsResultInfo? =
            httpDnsService.getIpsByHost(hostName, forceRefresh, enableLocalDns, false)
        val endTime = System.currentTimeMillis()
        Logger.info("DnsConvert", "getIpsSync cost time:" + (endTime - startTime))
        return dnsResult
    }

    /**
     * The checks are ordered: a URL recognised as WebP returns from its own branch, so the GIF
     * rule never applies to it. A URL that is neither WebP nor GIF gets back the options it came
     * with.
     */
    override fun handleOptions(url: String, options: RequestOptions): RequestOptions {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("handleOptions", url, options))
        var handleOptions = options
        val transform = CircleCrop()

        if (Bs2ImgServiceUrlUtil.isFormatWebP(url)) {
            // The circle crop is wrapped for WebpDrawable, so animated WebP frames are cropped as
            // well.
            handleOptions = handleOptions.transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(transform)
            )
            // The WebP branch finds its config provider through DartsApi, while the GIF branch
            // below uses ServiceLocator, so the two can differ in whether a provider is found.
            val performanceConfigProvider: PerformanceConfigProvider? =
                DartsApi.getDartsNullable(
                    PerformanceConfigProvider::class.java
                )
            val performanceConfig: PerformanceConfig? = performanceConfigProvider?.getPerformanceConfig()
            // Frame caching is turned off only when a config exists and reports it disabled; a
            // missing provider or config keeps Glide's default strategy.
            val toCloseWebpFrameCacheEnable: Boolean =
                performanceConfig != null && !performanceConfig.getWebpFrameCacheEnable()
            if (toCloseWebpFrameCacheEnable) {
                handleOptions = handleOptions.set(
                    WebpFrameLoader.FRAME_CACHE_STRATEGY,
                    WebpFrameCacheStrategy.NONE
                )
            }
            return handleOptions
        }

        if (ImageManager.isGif(url)) {
            val performanceConfigProvider: PerformanceConfigProvider? =
                ServiceLocator.getService(PerformanceConfigProvider::class.java)
            val performanceConfig: PerformanceConfig? = performanceConfigProvider?.getPerformanceConfig()
            // When a config exists with the GIF flag on, every transformation is dropped for GIFs.
            // Without a config, the incoming options pass through unchanged.
            val isForceDontTransformEnable: Boolean =
                performanceConfig != null && performanceConfig.getGifLibEnable()
            if (isForceDontTransformEnable) {
                handleOptions = options.dontTransform()
            }
        }
        return handleOptions
    }

    override fun creditLogin() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("creditLogin"))
        super.creditLogin()
    }

    /**
     * Passes the possibly null activity straight on, and BindCoreHelper then does nothing for a
     * null activity.
     */
    override fun handleBinderByApp(auth: BinderAuthInfo, url: String?, act: Activity?) {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("handleBinderByApp", auth, url, act))
        BindCoreHelper.checkBind(auth, url, act)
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
        // Restarts from the application context rather than an activity, so it works even when no
        // activity is in the foreground.
        ProcessRestartActivity.restart(AppContextProvider.getInstance().getContext(), null)
    }

    override fun registerWebpDecoder() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("registerWebpDecoder"))
        super.registerWebpDecoder()
    }

    override fun yyAuthSdkLogout() {
        LogInjectManager.info("Inject_FlavorApiImpl", arrayOf<Any?>("yyAuthSdkLogout"))
        super.yyAuthSdkLogout()
    }
}
