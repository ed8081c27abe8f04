/*
 * Extends the platform WebView to wire JavaScript bridge modules, lifecycle forwarding, local
 * broadcasts and login events to a hosted H5 page. setup runs the init steps in a fixed order: the
 * JsBridge helper, then the JS interfaces (which read the context stored just before), then view
 * settings and the first load, then event subscriptions and lifecycle observation. Login events
 * from the app EventBus reach the page as javascript: URLs through the overridden loadUrl.
 * doDestroy undoes all of this and then either returns the view to WebViewPool or destroys it.
 */
package com.yy.dreamer.webview

import config.ISwitchConfigCore
import event.HalfLoginDismissEvent
import authevent.LoginSucceedEvent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import webbridge.WebViewBridgeListener
import com.google.gson.JsonObject
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.javascript.JavaScriptInterface
import com.yy.common.javascript.JsModuleManager
import com.yy.common.javascript.JsModuleRegistry
import com.yy.common.javascript.apiModule.IApiModule
import com.yy.mobile.config.BasicConfig
import com.yy.core.auth.IAuthCore
import com.yy.core.home.IHomePageApi
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.webview.cache.inteceptor.NetTrafficMonitorInterceptor
import com.yy.dreamer.webview.jsapimodule.BasicBizModule
import com.yy.dreamer.webview.jsapimodule.BeldeRelModule
import com.yy.dreamer.webview.jsapimodule.ChannelModule
import com.yy.dreamer.webview.jsapimodule.DefaultApiModule
import com.yy.dreamer.webview.jsapimodule.EventModule
import com.yy.dreamer.webview.jsapimodule.PackageModule
import com.yy.dreamer.webview.jsapimodule.SupportWebApiModule
import com.yy.dreamer.webview.utils.H5LoginChecker
import com.yy.dreamer.webview.utils.WebViewUrlInterceptorUtils
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.NetworkInfoUtil
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.ui.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import com.yy.mobile.util.StringUtils

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 *
 * WebView类
 *
 * 接入 [LifecycleOwner] 对应生命周期透传生命周期给 JavaScript 调用使用
 */
class SafeWebView : WebView {

    /**
     * Weak so the view does not keep the activity alive; modules built in initJavaScriptInterface
     * read it once, so it must be set before that runs.
     */
    private var contextRef: WeakReference<Context>? = null
    private var broadcastReceiver: WebBroadcastReceiver? = null
    private var webHelper: JsBridge? = null

    private var jsInterface: JavaScriptInterface? = null
    private var jsModuleManager: JsModuleManager? = null

    private var eventModule: EventModule? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var supportApiModule: SupportWebApiModule? = null
    private var hostModule: BasicBizModule? = null
    /**
     * Holds a JsApiHolder given before supportApiModule exists; initJavaScriptInterface hands it
     * over and then drops it.
     */
    private var pendingApiHolder: JsApiHolder? = null

    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Set at the start of doDestroy; nothing here sets it back to false. configFinished is set
     * only as the last step of setup.
     */
    private var destroyed: Boolean = false
    private var configFinished = false
    private var originUrl: String? = null
    private var uiDelegate: UiDelegate? = null

    /**
     * Starts non-null and is nulled by doDestroy; addDisposable creates a new one, so
     * subscriptions made after a destroy are still tracked.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Created eagerly; doDestroy nulls it and initLifecycle builds a replacement when it is
     * missing.
     */
    private var lifecycleObserver: WebViewLifecycleObserver? = WebViewLifecycleObserver()


    constructor(context: Context) : super(context) {
        LogUtil.i(TAG, "[init]$this")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LogUtil.i(TAG, "[init]$this")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LogUtil.i(TAG, "[init]$this")
    }

    private fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    /**
     * Login success events keep only the last one in each 200 ms window, so a burst of events
     * produces one page callback. Both consumers hold the view weakly, so the bus subscription
     * does not keep it reachable. onTerminateDetach drops references when the stream ends.
     */
    private fun initEventListen() {
        val loginSuccessEvent =
            EventBus.getDefault().register(LoginSucceedEvent::class.java).throttleLast(200, TimeUnit.MILLISECONDS).onTerminateDetach()
                .subscribe(LoginSucceedEventConsumer(WeakReference(this)))
        addDisposable(loginSuccessEvent)
        val loginDismiss = EventBus.getDefault().register(HalfLoginDismissEvent::class.java).onTerminateDetach()
            .subscribe(HalfLoginDismissEventConsumer(WeakReference(this)))
        addDisposable(loginDismiss)
    }

    /**
     * Registers the same module set on both bridges in the same order: support, event, channel,
     * package, BeldeRel, default, host. The page sees them as AndroidJSInterfaceV2 and YYHDApi.
     * The !! uses rely on the assignments made just above in this method.
     */
    @SuppressLint("JavascriptInterface")
    private fun initJavaScriptInterface(uiDelegate: UiDelegate?, url: String?) {
        jsInterface = JavaScriptInterface(this)
        jsModuleManager = JsModuleManager(this)
        supportApiModule =
            SupportWebApiModule(contextRef?.get(), uiDelegate, false, url)
        eventModule = EventModule(contextRef?.get())
        hostModule = BasicBizModule(contextRef?.get())
        val modules = listOf(ChannelModule(contextRef?.get(), this), PackageModule(uiDelegate), BeldeRelModule(url), DefaultApiModule())
        jsInterface?.addApiModule(supportApiModule!!)
        jsInterface?.addApiModule(eventModule!!)
        modules.forEach { jsInterface?.addApiModule(it) }
        jsInterface?.addApiModule(hostModule!!)

        jsModuleManager?.addModule(supportApiModule!!)
        jsModuleManager?.addModule(eventModule!!)
        modules.forEach { jsModuleManager?.addModule(it) }
        jsModuleManager?.addModule(hostModule!!)

        // Applies a holder that setJsApiHolder received before this module existed.
        pendingApiHolder?.let {
            supportApiModule?.apiHolder = it
            pendingApiHolder = null
        }
        LogUtil.i(TAG, "SET setJuSupportWebApiHolder webview = ${hashCode()}, originUrl = $originUrl")
        supportApiModule?.bindWebView(this)
        LogUtil.i(TAG, "SET setJuSupportWebApiHolder yyjsInterfaceV2 = ${jsInterface?.hashCode()}")
        addJavascriptInterface(jsInterface!!, "AndroidJSInterfaceV2")
        addJavascriptInterface(jsModuleManager!!, "YYHDApi")
        // Registered globally here; doDestroy calls JsModuleRegistry.clear() during teardown.
        JsModuleRegistry.register(eventModule!!)
        lifecycleObserver?.eventModule = eventModule
        NetTrafficMonitorInterceptor.injectRecorderInterface(this)
    }

    /**
     * Rebuilds the observer when doDestroy nulled it and reattaches the current event module. If
     * the owner is already RESUMED, onResume is called directly on the observer as well.
     */
    private fun initLifecycle() {
        if (lifecycleObserver == null) {
            lifecycleObserver = WebViewLifecycleObserver()
            lifecycleObserver?.eventModule = eventModule
        }
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver!!)
        if (lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            lifecycleObserver?.onResume()
        }
    }

    /**
     * The helper is asked to load the URL before setup() is called on it, and only when the URL is
     * non-empty. Content debugging is switched on only in debuggable builds on API 19 or later.
     * The chrome client defaults to null.
     */
    private fun initWebHelper(
        helper: JsBridge?,
        webViewClient: BaseWebViewClient?,
        url: String?,
        chromeClient: BaseWebChromeClient? = null
    ) {
        if (!url.isNullOrEmpty()) {
            LogUtil.d(TAG, "initWebHelper url=$url")
            helper?.loadUrl(url)
        }
        this.webHelper = helper
        if (BasicConfig.getInstance().isDebuggable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true)
        }
        webHelper?.setup()
        webHelper?.setWebViewClient(webViewClient)
        webHelper?.setWebChromeClient(chromeClient)
    }

    /**
     * Listens on two local broadcast actions through a receiver that holds the view weakly; this
     * needs contextRef, so a cleared context leaves no manager and no registration.
     */
    private fun initWebView(url: String?) {
        LogUtil.i(TAG, "initWebView" + originUrl + " mWebView = " + hashCode())
        this.originUrl = url
        if (broadcastReceiver == null) {
            broadcastReceiver = WebBroadcastReceiver(WeakReference(this))
        }
        contextRef?.get()?.let {
            localBroadcastManager = LocalBroadcastManager.getInstance(it)
        }
        broadcastReceiver?.let {
            localBroadcastManager?.registerReceiver(it, IntentFilter().apply {
                addAction("com.yy.dreamer.h5protocol")
                addAction("com.yy.dreamer.jsipc")
            })
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The renderer-priority switch comes from remote config and defaults to false when the
        // service or value is missing. Any exception here is only logged, so setup continues.
        try {
            val enableRendererProcess =
                DartsApi.getDartsNullable(ISwitchConfigCore::class.java)?.getZWSwitchConfig()?.isWebViewRendererPriorityEnable
                    ?: false
            if (enableRendererProcess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setRendererPriorityPolicy(
                    WebView.RENDERER_PRIORITY_BOUND,
                    true
                )
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "setRendererPriorityPolicy error: $e")
        }

        this.setBackgroundColor(Color.TRANSPARENT)
        this.background?.alpha = 0

        // 移除系统默认注入的 JS 接口
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")

        EventBus.getDefault().post(WebViewBridgeListener(this))
        LogUtil.info(TAG, "JsSupportWebActivity onCreateView url = %s", url)

        // 下载文件监听 使用浏览器下载
        setDownloadListener { downloadUrl, _, _, _, _ ->
            LogUtil.i(TAG, "setDownloadListener callback: $downloadUrl")
            // Hands the download to whatever app handles ACTION_VIEW for that URI; user agent,
            // disposition, mime type and length are ignored.
            val uri: Uri = Uri.parse(downloadUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
        // Goes through the overridden loadUrl below, so the URL interceptor decides what is
        // actually loaded.
        if (!StringUtils.isNullOrEmpty(url)) {
            loadUrl(url ?: "")
        }
        if (!NetworkInfoUtil.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.web_str_network_not_available)
        }
    }

    /**
     * Any Throwable from the platform check is swallowed, and the view then reports itself as a
     * text editor.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return try {
            super.onCheckIsTextEditor()
        } catch (e: Throwable) {
            LogUtil.e(TAG, "onCheckIsTextEditor $e")
            true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "onDetachedFromWindow $this")
    }

    /**
     * The order matters: the context is stored before initJavaScriptInterface builds the modules,
     * and the page load in initWebView happens after both bridges are attached.
     */
    fun setup(
        activity: Context,
        lifecycleOwner: LifecycleOwner?,
        uiDelegate: UiDelegate,
        url: String?,
        helper: JsBridge,
        webViewClient: BaseWebViewClient?,
        chromeClient: BaseWebChromeClient? = null
    ) {
        this.lifecycleOwner = lifecycleOwner
        contextRef = WeakReference(activity)
        this.uiDelegate = uiDelegate
        initWebHelper(helper, webViewClient, url, chromeClient)
        initJavaScriptInterface(uiDelegate, url)
        initWebView(url)
        initEventListen()
        initLifecycle()
        configFinished = true
    }

    /**
     * Records the URL as the origin, then loads it through the override; null becomes "".
     */
    fun loadOriginUrl(url: String?) {
        originUrl = url
        loadUrl(url ?: "")
    }

    /**
     * Returns this so the call can be chained; initLifecycle attaches the observer to the new
     * owner.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): SafeWebView {
        this.lifecycleOwner = lifecycleOwner
        initLifecycle()
        return this
    }

    /**
     * Network images are re-enabled on every call. interceptLoadUrl returns a pair: only when the
     * first part is true is anything loaded, with the result URL going to the helper when
     * non-empty and to the platform as "" when null. When it is false, nothing loads. The
     * javascript: callbacks below also pass through here.
     */
    override fun loadUrl(url: String) {
        settings.blockNetworkImage = false
        val (cache, resultUrl) = WebViewUrlInterceptorUtils.interceptLoadUrl(url)
        if (cache) {
            if (!resultUrl.isNullOrEmpty()) {
                LogUtil.d(TAG, "webHelper=${webHelper == null} loadUrl == $url")
                webHelper?.loadUrl(resultUrl)
            }
            super.loadUrl(resultUrl ?: "")
        }
    }

    /**
     * Delegates with invokeDestroy = true.
     */
    fun doDestroy(activity: Context?, isForce: Boolean = false) {
        doDestroy(activity, isForce, true)
    }

    /**
     * Marks the view destroyed first, then removes the observer before the owner reference is
     * dropped. The receiver is unregistered before release() is called on it. Bridge release sits
     * in a try block so a failure there does not stop the rest of the teardown. When invokeDestroy
     * is false, clearCache(true) and destroy() are skipped.
     */
    fun doDestroy(activity: Context?, isForce: Boolean = false, invokeDestroy: Boolean = true) {
        LogUtil.i(TAG, "doDestroy" + originUrl + " mWebView = " + hashCode())
        destroyed = true
        if (lifecycleObserver != null) {
            this.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver!!)
        }
        broadcastReceiver?.let {
            localBroadcastManager?.unregisterReceiver(it)
            it.release()
        }
        lifecycleOwner = null
        broadcastReceiver = null
        localBroadcastManager = null
        contextRef?.clear()
        contextRef = null
        try {
            jsInterface?.release()
            jsInterface = null
            jsModuleManager?.release()
            jsModuleManager = null
        } catch (e: Exception) {
            LogUtil.printStackTrace(TAG, e)
        }
        stopLoading()
        removeAllViews()
        tag = null
        clearHistory()
        if (invokeDestroy) clearCache(true)
        webHelper?.destroy()
        webHelper = null
        supportApiModule = null
        uiDelegate = null
        eventModule = null
        hostModule = null
        // Cancels every tracked subscription, including pending new-user queries started by
        // LoginSucceedEventConsumer.
        disposables?.dispose()
        disposables?.clear()
        disposables = null
        // 释放js相关module
        JsModuleRegistry.clear()
        lifecycleObserver = null

        // A view built on a MutableContextWrapper goes back to WebViewPool unless isForce is set;
        // otherwise it is destroyed only when invokeDestroy is true.
        if (context is MutableContextWrapper && !isForce) {
            // 放回 WebViewPool 复用
            WebViewPool.recycle(this)
        } else {
            if (invokeDestroy) {
                destroy()
            }
        }
    }

    fun getOriginUrl(): String? {
        return originUrl
    }

    /**
     * Delegates to the helper, so it returns null before setup and after doDestroy.
     */
    fun getHost(): String? {
        return webHelper?.getHost()
    }

    fun getUiDelegate(): UiDelegate? {
        return uiDelegate
    }

    /**
     * Adds the module to both bridges; it does nothing before setup or after doDestroy, because
     * both bridges are null then.
     */
    fun addApiModule(module: IApiModule) {
        jsInterface?.addApiModule(module)
        jsModuleManager?.addModule(module)
    }

    fun removeApiModule(moduleName: String) {
        jsInterface?.removeApiModule(moduleName)
        jsModuleManager?.removeModule(moduleName)
    }

    fun isConfigFinished(): Boolean {
        return configFinished
    }

    fun isDestroy(): Boolean {
        return destroyed
    }

    /**
     * Before setup, or after doDestroy nulls the module, the holder is stored as pending and
     * applied by the next initJavaScriptInterface.
     */
    fun setJsApiHolder(api: JsApiHolder?) {
        if (supportApiModule != null) {
            supportApiModule?.apiHolder = api
        } else {
            pendingApiHolder = api
        }
    }

    /**
     * Runs only when H5LoginChecker says the current host needs login. It queries the new-user API
     * and, on the main thread, calls the page's loginSuccessCallback with a JSON string. Data 1, 2
     * or 3 gives isNewer true, and any other value gives false; for example, data 2 with no
     * auto-login yields javascript:loginSuccessCallback('{"isNewer":true,"isAuto":false}'). On
     * error the JSON carries only isAuto.
     */
    class LoginSucceedEventConsumer(private val webView: WeakReference<SafeWebView>?) :
        Consumer<LoginSucceedEvent> {
        override fun accept(event: LoginSucceedEvent?) {
            LogUtil.d(TAG, "call H5 loginSuccessCallback")
            if (H5LoginChecker.needLogin(webView?.get()?.getHost())) {
                webView?.get()?.let {
                    val disposable = SmartFlyper.createService(IHomePageApi::class.java)
                        ?.queryIsNewUserNew()
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ response ->
                            val newer = response.data == 1 || response.data == 2 || response.data == 3
                            val json = JsonObject().apply {
                                addProperty("isNewer", newer)
                                addProperty("isAuto", DartsApi.getDartsNullable(IAuthCore::class.java)?.isAutoLogin() ?: false)
                            }
                            val callback = String.format("javascript:%s(\'%s\')", "loginSuccessCallback", json)
                            it.loadUrl(callback)
                        }, { e ->
                            val json = JsonObject().apply {
                                addProperty("isAuto", DartsApi.getDartsNullable(IAuthCore::class.java)?.isAutoLogin() ?: false)
                            }
                            val callback = String.format("javascript:%s(\'%s\')", "loginSuccessCallback", json)
                            it.loadUrl(callback)
                        })
                    // Tracked on the view, so doDestroy cancels the request; when createService
                    // returns null, nothing is subscribed.
                    if (disposable != null) it.addDisposable(disposable)
                }
            }
        }

        fun getWebView(): WeakReference<SafeWebView>? {
            return webView
        }
    }

    /**
     * When the half-screen login panel closes and the user is still not logged in, calls the
     * page's loginFailCallback() with no arguments.
     */
    class HalfLoginDismissEventConsumer(private val webView: WeakReference<SafeWebView>?) :
        Consumer<HalfLoginDismissEvent> {
        override fun accept(event: HalfLoginDismissEvent?) {
            LogUtil.d(TAG, "call H5 loginFailCallback")
            if (!LoginUtil.isLogined()) {
                webView?.get()?.let {
                    val callback = String.format("javascript:%s()", "loginFailCallback")
                    it.loadUrl(callback)
                }
            }
        }

        fun getWebView(): WeakReference<SafeWebView>? {
            return webView
        }
    }

    override fun reload() {
        super.reload()
        LogUtil.d(TAG, "$this reload")
    }

    companion object {
        /**
         * Log tag shared by the view and both nested consumers.
         */
        const val TAG = "SafeWebView"
    }
}
