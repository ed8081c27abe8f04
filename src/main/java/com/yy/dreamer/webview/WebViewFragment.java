/*
 * Shows a web page inside a fragment and passes results from the rest of the app back into that
 * page as JavaScript calls. onCreateView calls initView, which reads the fragment arguments and
 * takes a WebView from WebViewPool or creates one. It then wires a JsBridge and a web client whose
 * page callbacks drive the loading overlay, the network error view, the debug timings and the
 * optional listeners. Activity results and bus events (uploads, balance, picked pictures) are
 * formatted into "javascript:" strings and loaded into the current page. The title fragment,
 * status listener and JS API holder are read inside initView, so they must be set before the view
 * is created. doDestroy hands the WebView back to the pool.
 */
package com.yy.dreamer.webview;

import webargs.CloseWebActWindowEvent;
import com.yy.dreamer.webview.UploadImageArgs;
import com.yy.dreamer.webview.UploadRecordArgs;
import com.yy.dreamer.webview.UploadVideoResultArgs;

import refreshapi.RefreshLayout;

import refreshlistener.OnRefreshListener;

import webclient.ClientProxy;
import webclient.FragmentHost;

import locator.ServiceLocator;

import webevent.WebViewDestroyEvent;

import scheduler.TaskScheduler;

import params.VideoPlayParams;

import webresult.WebViewResultEvent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.common.javascript.JavaScriptInterface;
import com.yy.common.util.DebugConfig;
import com.yy.core.consts.AppConstants;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.dreamer.webview.jsapimodule.datamethods.GoldDiamondBalanceResp;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.NetUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.LogUtil;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.peiwan.baseui.BaseMainFragment;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.ColorUtil;
import com.yy.peiwan.widget.ZWRefreshFooter;
import com.yy.peiwan.widget.ZWRefreshHeader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WebViewFragment extends BaseMainFragment implements FragmentHost, WebViewHost {

    /**
     * Passes type and data as raw JS expressions: type 2 with data "[]" becomes
     * unifiedResultToWeb(2,[]). Each format wraps its call in try/catch and logs to the console,
     * so a page without the function does not throw.
     */
    private static final String JS_UNIFIED_RESULT_SHORT_FORMAT = "javascript:try{window.unifiedResultToWeb(%s,%s);}catch(e){if(console)console.log(e)}";
    /**
     * Type is passed as a quoted string, and code, message and data are packed into a JSON text
     * literal. For example (0, 2, "", "[]") gives
     * unifiedResultToWeb('0','{"code":2,"message":"","data":[]}'). Arguments are substituted as
     * they are.
     */
    private static final String JS_UNIFIED_RESULT_FORMAT = "javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}";
    private static final String JS_RECORD_AUDIO_FORMAT = "javascript:try{window.appRecordAudioCall({\"code\":%s,\"msg\":\"%s\",\"url\":\"%s\",\"duration\":%s});}catch(e){if(console)console.log(e)}";
    private static final String JS_UPLOAD_IMAGE_FORMAT = "javascript:try{window.appUploadImageCall({\"code\":%s,\"urls\":%s});}catch(e){if(console)console.log(e)}";
    private static final String JS_UPLOAD_VIDEO_FORMAT = "javascript:try{window.appUploadVideoCall({\"code\":%s,\"url\":\"%s\",\"duration\":%s});}catch(e){if(console)console.log(e)}";
    /**
     * Used with Locale.US, so the decimal separator is always a dot and the value has two digits:
     * a balance of 12.5 is sent as 12.50.
     */
    private static final String JS_GOLD_DIAMOND_BALANCE_FORMAT = "javascript:try{window.appGoldDiamondBalanceRespCall({\"balance\":%.2f});}catch(e){if(console)console.log(e)}";

    /**
     * Overlay that holds the loading indicator and the error view; finishRunnable hides it once
     * loading ends.
     */
    private ViewGroup container;
    protected SmartRefreshLayout refreshLayout;
    protected SafeWebView webView;
    private String url;
    /**
     * An empty string means no custom color. A color set before the view exists is stored here,
     * and initView applies it later.
     */
    private String backgroundColor = "";
    /**
     * Taken from saved state when that has a non-empty value, otherwise from the arguments; it is
     * written back in onSaveInstanceState.
     */
    private String backStyle;

    public static final String URL_KEY = "yyweburl";

    /**
     * 标题
     */
    public static final String TITLE_KEY = "yywebtitle";

    /**
     * Js能力
     */
    public static final String FEATURE_KEY = "webviewFeature";

    /**
     * 是否能刷新
     */
    public static final String DISABLE_REFRESH_KEY = "disableRefresh";

    /**
     * 右上角文字
     */
    public static final String RIGHT_TITLE_KEY = "key_right_title";

    /**
     * 业务类型
     */
    public static final String BUSINESS_MODE_KEY = "KEY_BUSINESS_MODE";

    /**
     * 返回上一页时，是否需要刷新上一页对应的部分
     */
    public static final String RETURN_REFRESH_PART_KEY = "return_refresh_part";

    /**
     * When this argument is true, UiDelegate.disableBack reports true to the page side.
     */
    public static final String DISABLE_BACK_KEY = "disable_back";

    /**
     * A value of 1 makes doDestroy set RESULT_OK on the host activity.
     */
    private int returnRefreshPart;
    /**
     * Starts true, so pull-to-refresh stays off unless the arguments set DISABLE_REFRESH_KEY to
     * false or setIsCanRefresh(true) is called.
     */
    private boolean refreshDisabled = true;
    /**
     * Read from FEATURE_KEY and handed to JsBridge; 0 when the argument is absent.
     */
    private int webViewFeature;

    private EventBinder eventBinder;

    /**
     * Built lazily by checkAcceptable, and only when the host activity does not implement
     * JsMarkHandler.
     */
    private JsApiModuleImpl acceptableChecker;

    /**
     * Must be assigned before initView runs, because it is captured into the TitleBarConfig given
     * to JsBridge at that point.
     */
    private CommonTitleFragment titleFragment;

    public static final String TAG = "WebViewFragment";

    private WebLoadProgressCallback loadProgressCallback;

    private boolean needUploadVideos = false;

    /**
     * Receives the page-started, page-finished and error callbacks after this fragment has handled
     * them. doDestroy clears it.
     */
    @Nullable
    private ClientProxy clientProxy = null;

    /**
     * bus call hideWebview
     */
    @Nullable
    private WebViewHideable hideApi = null;

    /**
     * Passed to webView.setup so the page side can toggle refresh, ask whether back is disabled,
     * and request hiding.
     */
    public UiDelegate webViewCallback = new UiDelegate() {

        @Override
        public void delegateRefreshEable(Boolean isCanRefresh) {
            // The refresh change is posted to the WebView's queue so it runs on the UI thread. It
            // is dropped when no WebView exists yet.
            LogInjectManager.info("Inject_WebViewFragment$1", new Object[]{"delegateRefreshEable", isCanRefresh});
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        LogInjectManager.info("Inject_WebViewFragment$1$1", new Object[]{"run"});
                        LogUtil.d(TAG, "delegateRefreshEable=" + isCanRefresh);
                        setIsCanRefresh(isCanRefresh);
                        updateRefreshEnabled();
                    }
                });
            }
        }

        @Override
        public Boolean disableBack() {
            LogInjectManager.info("Inject_WebViewFragment$1", new Object[]{"disableBack"});
            return disableBack;
        }

        @Override
        public void hideWebView() {
            LogInjectManager.info("Inject_WebViewFragment$1", new Object[]{"hideWebView"});
            // Without a hide API set through setWebViewHideApi, the request is ignored.
            if (hideApi != null) {
                hideApi.hideWebView();
            }
        }
    };

    /**
     * Does nothing while refreshLayout is null, that is before initView finds it or after
     * doDestroy clears it. A flag set earlier takes effect when initView calls this method.
     */
    private void updateRefreshEnabled() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setEnableRefresh"});
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(!refreshDisabled);
        }
    }

    private JavaScriptInterface jsInterface = null;
    /**
     * Default true. The "needLoading" argument overrides it in initView.
     */
    private boolean needShowLoading = true;
    private boolean transparent = false;
    private boolean disableBack = false;
    /**
     * Holds a holder set through setJsApiHolder before the WebView exists. initView applies it
     * once and then clears it.
     */
    private JsApiHolder pendingJsApiHolder = null;
    private FrameLayout webContainer = null;
    private View debugInfoContainer = null;
    private TextView timeCreateView = null;
    private TextView timeStartedView = null;
    private TextView timeFinishedView = null;
    private ProgressListener statusChangeListener = null;
    /**
     * Set in onCreate. The debug labels show elapsed milliseconds since this moment.
     */
    private long createTime = 0;
    /**
     * Delay before hiding the overlay after a successful load; it is used only when customParam is
     * set.
     */
    private long delayShowTime = 0;
    /**
     * When non-null, onFinishState switches from a fixed 500 ms delay to the 3000 ms and
     * delayShowTime delays, and onPageFinished also schedules the hide.
     */
    private CustomWebParam customParam = null;

    /**
     * Hides the page and cancels any pending finishRunnable, so the overlay stays up with the
     * error view. onStateButtonClick reloads url and shows the WebView again.
     */
    private void showNetworkError() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"showNetWorkError"});
        LogUtil.i(TAG, "showNetWorkError");
        webView.setVisibility(View.GONE);
        removeFinishState();
        showErrorView(2131231257, "网络不给力~", "点我刷新");
    }

    /**
     * The host activity decides when it implements JsMarkHandler. Otherwise a lazily built
     * JsApiModuleImpl decides. With no activity and no checker yet, the event is accepted.
     */
    private boolean checkAcceptable(String event) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"isAcceptable", event});
        if (getActivity() instanceof JsMarkHandler) {
            return ((JsMarkHandler) getActivity()).isAcceptable(event);
        }
        if (acceptableChecker == null) {
            if (getActivity() != null) {
                acceptableChecker = new JsApiModuleImpl(getActivity());
            }
        }
        return acceptableChecker == null || acceptableChecker.isAcceptable(event);
    }

    /**
     * Any URL starting with one of these prefixes is sent to another app as an intent by
     * shouldOverrideUrlLoading, instead of being loaded in the WebView.
     */
    private final List<String> externalSchemes = Arrays.asList(
            "wtloginmqq://",  // 手q登录
            "mqq://",         // 打开手q某个页面
            "mqqwpa://",      // 打开手q某个页面
            "alipayqr://",    // 打开支付宝二维码分享页面
            "alipays://",     // 打开客户端页面
            "wechat://",      // 打开微信
            "weixin://");     // 打开微信

    /**
     * Set by onReceivedError. The next onPageStarted reads it to skip scheduling the overlay hide
     * once, then clears it.
     */
    private boolean loadError = false;

    /**
     * 调用广播中指定的JS函数，并传入广播携带的数据
     */
    private BroadcastReceiver jsCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogInjectManager.info("Inject_WebViewFragment$2", new Object[]{"onReceive", context, intent});
            // Builds "javascript:<functionName>('<data>')": functionName "f" with data "x" runs
            // f('x') in the page.
            String functionName = intent.getStringExtra("functionName");
            String data = intent.getStringExtra("data");
            LogUtil.d(TAG, "onReceive func=%s length=%s,", functionName, data.length());
            loadUrl(String.format("javascript:%s('%s')", functionName, data));
        }
    };

    /**
     * Called only for debug builds, which inflate the debuggable layout that contains these views.
     * The panel starts hidden.
     */
    private void initDebugView(View rootView) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"initDebugView", rootView});
        timeCreateView = rootView.findViewById(R.id.time_create);
        timeStartedView = rootView.findViewById(R.id.time_started);
        timeFinishedView = rootView.findViewById(R.id.time_finished);
        debugInfoContainer = rootView.findViewById(R.id.debug_info_container);
        debugInfoContainer.setVisibility(View.GONE);
    }

    /**
     * Reads the arguments, creates the WebView, bridge and web client, then sets up
     * pull-to-refresh. Exceptions thrown here are caught by onCreateView.
     */
    private void initView(@NonNull View rootView, final Bundle savedInstanceState) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"initView", rootView, savedInstanceState});
        container = rootView.findViewById(R.id.container);
        webContainer = rootView.findViewById(R.id.web_container);
        if (getArguments() != null) {
            // A missing "needLoading" argument defaults to true, so the loading indicator shows
            // unless it is disabled explicitly.
            needShowLoading = getArguments().getBoolean("needLoading", true);
        }
        if (needShowLoading) {
            showLoading(container);
        }

        Bundle bundle = getArguments();
        // Without arguments there is no URL. The method stops before creating the WebView, so
        // webView stays null and the methods guarded on it do nothing.
        if (bundle == null) {
            return;
        }
        // The containsKey checks leave the field defaults in place when a key is absent, for
        // example refreshDisabled stays true.
        if (bundle.containsKey(DISABLE_REFRESH_KEY)) {
            refreshDisabled = getArguments().getBoolean(DISABLE_REFRESH_KEY, false);
        }
        if (bundle.containsKey(RETURN_REFRESH_PART_KEY)) {
            returnRefreshPart = getArguments().getInt(RETURN_REFRESH_PART_KEY, 0);
        }
        if (bundle.containsKey(FEATURE_KEY)) {
            webViewFeature = getArguments().getInt(FEATURE_KEY, 0);
        }

        if (bundle.containsKey("transparent")) {
            transparent = getArguments().getBoolean("transparent");
        }

        if (bundle.containsKey(DISABLE_BACK_KEY)) {
            disableBack = getArguments().getBoolean(DISABLE_BACK_KEY);
        }

        int rightTitle = bundle.getInt(RIGHT_TITLE_KEY, 0);
        url = bundle.getString(URL_KEY);
        String title = bundle.getString(TITLE_KEY);

        // Pages that are not transparent get a white overlay container.
        if (!transparent) {
            container.setBackgroundColor(Color.WHITE);
        }
        // Applies a color that setPageBackgroundColor stored before the container existed.
        if (!backgroundColor.isEmpty()) {
            setPageBackgroundColor(backgroundColor);
        }

        WebViewPool wp = WebViewPool.instance;
        webView = wp.isEnabled() ? wp.acquire(getActivity()) :
                new SafeWebView(getActivity());
        // Inserted at index 0, so the WebView sits beneath the other children of webContainer and
        // fills it.
        webContainer.addView(webView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The JS API holder is applied once, then cleared, so a later setJsApiHolder call goes
        // straight to the WebView.
        if (pendingJsApiHolder != null) {
            webView.setJsApiHolder(pendingJsApiHolder);
            pendingJsApiHolder = null;
        }

        // The host is passed as a WeakReference, so the bridge does not keep this fragment
        // reachable. TitleBarConfig is told whether the title argument is empty.
        JsBridge jsBridge = new JsBridge(
                webView,
                getActivity(),
                webViewFeature,
                new TitleBarConfig(titleFragment, CheckUtil.isEmpty(title), rightTitle),
                new WeakReference<WebViewHost>(this));
        this.jsBridge = jsBridge;
        // statusChangeListener must already be set; a listener set after this line does not reach
        // the bridge.
        jsBridge.setProgressListener(statusChangeListener);
        webView.setup(getContext(), this, webViewCallback, url, jsBridge, new BaseWebViewClient() {

            // Posted 5000 ms after a page finishes in debug builds, so the timing panel disappears
            // on its own.
            private void hideDebugInfo() {
                LogInjectManager.info("Inject_WebViewFragment$4", new Object[]{"lambda$onPageFinished$0"});
                debugInfoContainer.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogInjectManager.info("Inject_WebViewFragment$4", new Object[]{"onPageFinished", view, url});
                super.onPageFinished(view, url);
                LogUtil.i(TAG, "onPageFinished1");
                // With customParam set, a finished load schedules the hide after delayShowTime.
                // Without customParam, only onPageStarted schedules it.
                if (customParam != null) {
                    onFinishState(true);
                }

                if (getView() != null && !transparent) {
                    getView().setBackgroundColor(Color.WHITE);
                }

                if (clientProxy != null) {
                    clientProxy.onPageFinished(view, url);
                }

                if (DebugConfig.getInstance().isDebug()) {
                    // Shows the milliseconds from onCreate until the page finished.
                    timeFinishedView.setText(System.currentTimeMillis() - createTime + "ms");
                    YYTaskExecutor.postDelayed(this::hideDebugInfo, 5000);
                }

                if (loadProgressCallback != null) {
                    loadProgressCallback.onPageFinish();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogInjectManager.info("Inject_WebViewFragment$4", new Object[]{"onPageStarted", view, url, favicon});
                super.onPageStarted(view, url, favicon);

                // After a failed load the error view must stay visible, so one page start is
                // allowed to pass without scheduling the overlay hide. The flag is then reset so
                // the following starts schedule it as usual.
                if (!loadError) {
                    WebViewFragment.this.onFinishState(false);
                }
                loadError = false;

                if (clientProxy != null) {
                    clientProxy.onPageStarted(view, url, favicon);
                }

                if (DebugConfig.getInstance().isDebug()) {
                    timeStartedView.setText(System.currentTimeMillis() - createTime + "ms");
                }

                if (loadProgressCallback != null) {
                    loadProgressCallback.onPageStarted();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogInjectManager.info("Inject_WebViewFragment$4",
                        new Object[]{"onReceivedError", view, errorCode, description, failingUrl});
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.d(TAG, "onReceivedError, failUrl: " + failingUrl);
                // Set before showNetworkError so the page start that a retry triggers sees it.
                loadError = true;
                showNetworkError();

                if (clientProxy != null) {
                    clientProxy.onReceivedError(view, errorCode, description, failingUrl);
                }

                if (loadProgressCallback != null) {
                    loadProgressCallback.onPageError();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogInjectManager.info("Inject_WebViewFragment$4", new Object[]{"shouldOverrideUrlLoading", view, url});
                try {
                    // Only URLs matching a listed prefix are turned into intents; every other URL
                    // goes to the base client.
                    for (String scheme : externalSchemes) {
                        if (!CheckUtil.isEmpty(url) && url.startsWith(scheme)) {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            // 只按scheme打开外部应用，不允许页面指定组件
                            intent.setComponent(null);
                            // Clearing the selector as well as the component leaves only the
                            // scheme and data to choose the target app.
                            intent.setSelector(null);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The new-task flag lets the target app open in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireActivity().startActivity(intent);
                            // Returning true stops the WebView from loading the URL itself.
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, "shouldOverrideUrlLoading error: " + e);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        }, null);

        // Looked up after setup. If an earlier step throws, refreshLayout stays null, and
        // updateRefreshEnabled and doDestroy tolerate that.
        refreshLayout = rootView.findViewById(R.id.ptr_frame_layout);
        refreshLayout.setRefreshHeader(new ZWRefreshHeader(getContext(), null));
        refreshLayout.setRefreshFooter(new ZWRefreshFooter(getContext(), null));

        // A non-empty saved back style wins over the argument, so the value survives recreation.
        if (savedInstanceState != null && !StringUtils.isEmpty(savedInstanceState.getString(BACK_STYLE_KEY))) {
            backStyle = savedInstanceState.getString(BACK_STYLE_KEY);
        } else {
            // getArguments is non-null here, because a null bundle already returned above.
            backStyle = getArguments().getString(BACK_STYLE_KEY);
        }

        // Applies refreshDisabled now that the layout exists.
        updateRefreshEnabled();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogInjectManager.info("Inject_WebViewFragment$5", new Object[]{"onRefresh", refreshLayout});
                // While offline, the error view is shown and the refresh spinner is closed after
                // 500 ms.
                if (!isNetworkAvailable()) {
                    showNetworkError();
                    refreshLayout.finishRefresh(500);
                } else {
                    // Reloads the current page when the WebView has a URL. Otherwise it loads the
                    // argument URL, for example when the first load never committed a page.
                    String currentUrl = webView != null ? webView.getUrl() : "";
                    LogUtil.i(TAG, "currentUrl =" + currentUrl);
                    if (!CheckUtil.isEmpty(currentUrl)) {
                        webView.reload();
                    } else {
                        loadUrl(url);
                    }
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Only a warning toast is shown; the page setup above has already completed.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.show(R.string.web_str_network_not_available);
        }
    }

    /**
     * Must be called before the page loads to affect the timing that onPageFinished and
     * onFinishState use.
     */
    public void setCustomParam(CustomWebParam customParam) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setCurCustomParam", customParam});
        this.customParam = customParam;
    }

    public void setWebViewHideApi(WebViewHideable value) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setIWebViewHideApi", value});
        LogUtil.i(TAG, "setIWebViewHideApi = %s", value);
        hideApi = value;
    }

    public void setWebViewStatusChangeListener(ProgressListener webViewStatusChangeListener) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"setIWebViewStatusChangeListener", webViewStatusChangeListener});
        this.statusChangeListener = webViewStatusChangeListener;
    }

    /**
     * Hides the loading overlay and ends any refresh. onFinishState posts it and removeFinishState
     * cancels it.
     */
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            LogInjectManager.info("Inject_WebViewFragment$3", new Object[]{"run"});
            hideLoading(container);
            container.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        }
    };

    /**
     * 设置JavaScript注入API
     */
    public void setJsApiHolder(JsApiHolder jsApiHolder) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setJuSupportWebApiHolder", jsApiHolder});
        // Before initView the WebView does not exist, so the holder is parked in
        // pendingJsApiHolder.
        if (webView != null) {
            webView.setJsApiHolder(jsApiHolder);
        } else {
            pendingJsApiHolder = jsApiHolder;
        }
    }

    public void setLoadWebProgressCallback(WebLoadProgressCallback webLoadProgressCallback) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"setLoadWebProgressCallback", webLoadProgressCallback});
        loadProgressCallback = webLoadProgressCallback;
    }

    public void setNeedShowLoading(boolean needShowLoading) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setNeedShowLoading", needShowLoading});
        this.needShowLoading = needShowLoading;
    }

    public void setNeedUploadVideos(boolean isNeedUploadVideos) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setNeedUploadVideos", isNeedUploadVideos});
        needUploadVideos = isNeedUploadVideos;
        LogUtil.i(TAG, "setNeedUploadVideos: %s", isNeedUploadVideos);
    }

    /**
     * 设置WebView的title fragment
     */
    public void setTitleFragment(CommonTitleFragment fragment) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setTitleFragment", fragment});
        this.titleFragment = fragment;
    }

    /**
     * 设置WebView的显示时间
     */
    public void setWebviewDelayShowTime(long delay) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setWebviewDelayShowTime", delay});
        this.delayShowTime = delay;
    }

    /**
     * A null or empty URL hides the view no matter which page is showing. A non-empty URL hides it
     * only when it equals the current page URL. Hiding goes through hideApi, and nothing happens
     * when that is null.
     */
    @BusEvent(mainThread = true)
    public void onCloseWebViewArgs(CloseWebActWindowEvent closeWebViewArgs) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"closeWebView", closeWebViewArgs});
        LogUtil.i(TAG, "closewebView");

        String url = closeWebViewArgs.getUrl();
        if (url == null || url.isEmpty() || url.equals(webView.getUrl())) {
            if (hideApi != null) {
                hideApi.hideWebView();
            }
        }

    }

    /**
     * Chooses the delay before hiding the overlay. With customParam, a page that is still loading
     * gets a 3000 ms fallback and a finished page waits delayShowTime; without customParam the
     * delay is always 500 ms. Earlier posts are not removed, so the first to fire hides the
     * overlay. For example, a start at 0 and a finish at 800 with a delay of 200 hide it at 1000,
     * and the 3000 ms post runs again harmlessly.
     */
    public void onFinishState(boolean isfinish) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"finishState", isfinish});
        if (customParam != null) {
            //处于载入页面
            if (!isfinish) {
                getHandler().postDelayed(finishRunnable, 3000);
            } else {
                //页面载入成功
                getHandler().postDelayed(finishRunnable, delayShowTime);
            }
        } else {
            getHandler().postDelayed(finishRunnable, 500);
        }
    }

    /**
     * Removes every pending post of finishRunnable. It is used when an error view must stay
     * visible and when the view is destroyed.
     */
    private void removeFinishState() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"removeFinishState"});
        getHandler().removeCallbacks(finishRunnable);
    }

    public boolean isLoadError() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"isLoadError"});
        return loadError;
    }

    @BusEvent
    public void onQueryGoldDiamondBalanceResp(GoldDiamondBalanceResp result) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onQueryGoldDiamondBalanceResp", result});
        String cmd = String.format(Locale.US, JS_GOLD_DIAMOND_BALANCE_FORMAT, result.getBalance());
        LogUtil.i(TAG, "onQueryGoldDiamondBalanceResp callback: %s", cmd);
        webView.loadUrl(cmd);
    }

    @BusEvent
    public void onSelectedVideoCompleteArgs(VideoPlayParams videoPlayParams) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onSelectedVideoCompleteArgs", videoPlayParams});
        LogUtil.i(TAG, "onSelectedVideoCompleteArgs: %s", videoPlayParams);
        // The host or JsApiModuleImpl can refuse this event. A refused event is logged and the
        // upload is not started.
        if (!checkAcceptable("rxbus_2_upload_video")) {
            LogUtil.i(TAG, "ignore onSelectedVideoCompleteArgs");
            return;
        }
        AudioRecordManager.instance.uploadVideo(context, videoPlayParams.getVideoPath());
    }

    @BusEvent
    public void onUploadImageArgs(UploadImageArgs result) {
        // Builds a JSON string array by hand. A comma goes before every entry except the first,
        // because only the opening bracket is present at that point. ["a","b"] results from a and
        // b, and an empty list gives [].
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onUploadImageArgs", result});
        StringBuilder jsonArray = new StringBuilder();
        jsonArray.append("[");
        for (String url : result.getUrls()) {
            if (jsonArray.length() > 1) {
                jsonArray.append(",");
            }
            jsonArray.append("\"");
            jsonArray.append(url);
            jsonArray.append("\"");
        }
        jsonArray.append("]");

        String cmd = String.format(JS_UPLOAD_IMAGE_FORMAT, result.getCode(), jsonArray);
        LogUtil.i(TAG, "onUploadImageArgs result: %s, \n callback: %s", result.toString(), cmd);
        webView.loadUrl(cmd);
    }

    @BusEvent
    public void onUploadRecordArgs(UploadRecordArgs result) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onUploadRecordArgs", result});
        // Code and duration are inserted as bare JS values; msg and url go inside double quotes.
        String cmd = String.format(JS_RECORD_AUDIO_FORMAT, result.getCode(), result.getMsg(), result.getUrl(), result.getDuration());
        LogUtil.i(TAG, "onUploadRecordArgs result: %s/n callback: %s", result.toString(), cmd);
        webView.loadUrl(cmd);
    }

    @BusEvent
    public void onUploadVideoResultArgs(UploadVideoResultArgs result) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onUploadVideoResultArgs", result});
        // Uses a different event name from the video selection path, so the two can be allowed
        // separately.
        if (!checkAcceptable("rxbus_upload_video")) {
            return;
        }

        String cmd = String.format(JS_UPLOAD_VIDEO_FORMAT, result.getCode(), result.getUrl(), result.getDuration());
        LogUtil.i(TAG, "onUploadVideoResultArgs result: %s/n callback: %s", result.toString(), cmd);
        webView.loadUrl(cmd);
    }

    /**
     * 设置Webview背景色
     *
     * @param background 色值
     */
    public void setPageBackgroundColor(String background) {
        // The value is always stored but applied only once the container exists. An empty string
        // changes nothing. background must be non-null because isEmpty is called on it.
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setBackgroundColor", background});
        this.backgroundColor = background;
        if (container != null && !background.isEmpty()) {
            container.setBackgroundColor(ColorUtil.parseColor(background));
        }
    }

    @Override
    public void onStateButtonClick(View v) {
        // Reloads the original argument URL and shows the WebView that showNetworkError hid.
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onStateButtonClick", v});
        super.onStateButtonClick(v);
        loadUrl(url);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void doDestroy(boolean reLoad) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"doDestroy", reLoad});

        if (!CheckUtil.isEmpty(url) && url.startsWith(AppConstants.WEB_PREFIX)) {
            EventBus.getDefault().post(new WebViewDestroyEvent());
        }
        if (returnRefreshPart == 1) {
            getActivity().setResult(Activity.RESULT_OK);
        }

        if (webView != null) {
            LogUtil.i(TAG, "onDestroy mWebView hashCode" + webView.hashCode());
            webView.doDestroy(getActivity(), false);
            // The WebView must leave its parent before going back to the pool, because Android
            // rejects adding a view that already has a parent.
            if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            WebViewPool.instance.release(webView);
        }
        refreshLayout = null;
        clientProxy = null;
    }

    @Override
    public WebView getWebView() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"getWebView"});
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"loadUrl", url});
        LogUtil.i(TAG, "devuser, loadUrl, url = " + url);
        if (webView == null) {
            return;
        }
        LogUtil.d(TAG, "goto loadUrl");
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"onActivityResult", requestCode, resultCode, data});

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode > 6100 && requestCode < 6900) {
            onPictureTakerResult(requestCode, resultCode, data);
        } else if (requestCode > 8100 && requestCode < 8900) {
            onPictureCropResult(requestCode, resultCode, data);
        } else if (requestCode == 7100) {
            loadUrl(url);
        } else if (requestCode == 7200) {
            if (webView != null) {
                // evaluateJavascript exists from API 19, which is the first level above
                // JELLY_BEAN_MR2. Older devices, and any exception, fall back to loading a
                // "javascript:" URL.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    try {
                        webView.evaluateJavascript(
                                "javascript:" + "reshPart()", null);
                    } catch (Exception e) {
                        LogUtil.e(TAG, e);
                        LogUtil.i(TAG, "switch to call loadUrl");
                        webView.loadUrl("javascript:" + "reshPart()");
                    }
                } else {
                    webView.loadUrl("javascript:" + "reshPart()");
                }
            }
        } else if (requestCode == 3) {
            // A non-empty selected-path list is used as it is. Otherwise the single edited photo
            // path is wrapped in a one-element list, and the method returns when that path is
            // empty too.
            if (data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                ArrayList<String> clipPaths = extras.getStringArrayList("result_params_selected_paths");
                String localCapturePath = null;
                if (!CheckUtil.isEmpty(clipPaths)) {
                    for (String clipPath : clipPaths) {
                        LogUtil.d(TAG, "clipPaths = " + clipPath);
                    }
                } else {
                    localCapturePath = extras.getString("edit_photo_path_key");
                    if (TextUtils.isEmpty(localCapturePath)) {
                        return;
                    }
                    clipPaths = new ArrayList<>(1);
                    clipPaths.add(localCapturePath);
                }
                AudioRecordManager.instance.handleSelectedPaths(requireActivity(), clipPaths);
            }
        } else {
            LogUtil.d(TAG, "requestCode == " + requestCode);
        }
    }

    @BusEvent
    public void onActivityResult(final WebViewResultEvent resultEvent) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onActivityResult", resultEvent});
        if (getActivity() instanceof JsSupportWebAcitivity) {
            return;
        }
        LogUtil.d(TAG, "onActivityResult url:%s current:%s", resultEvent.getUrl(), webView.getUrl());
        if (webView.getUrl() != null && webView.getUrl().equals(resultEvent.getUrl())) {
            onActivityResult(resultEvent.getRequestCode(), resultEvent.getResultCode(), resultEvent.getData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onCreate", savedInstanceState});
        // Recorded before super.onCreate so the debug timings count from the earliest point.
        createTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"onCreateView", inflater, container, savedInstanceState});
        LogUtil.i(TAG, "onCreateView");
        // Debug builds inflate the layout with the timing panel. An exception in initView is only
        // logged, so a root view is still returned.
        View rootView = inflater.inflate(DebugConfig.getInstance().isDebug() ? R.layout.tabs_fragment_webview_debuggable : R.layout.tabs_fragment_webview, container, false);
        try {
            initView(rootView, savedInstanceState);
        } catch (Exception e) {
            LogUtil.e(TAG, "webview init carsh: " + e);
        }
        if (DebugConfig.getInstance().isDebug()) {
            initDebugView(rootView);
            timeCreateView.setText(System.currentTimeMillis() - createTime + "ms");
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onDestroy"});
        LogUtil.i(TAG, "onDestroy fragment hashCode" + this.hashCode());
        // Page teardown and pool release run here in onDestroy, not in onDestroyView.
        doDestroy(false);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onDestroyView"});
        super.onDestroyView();
        // Cancels the pending overlay hide so it does not touch views after they are destroyed.
        removeFinishState();
        IFunApi funApi = ServiceLocator.getService(IFunApi.class);
        if (funApi != null) {
            funApi.onDestoryView();
        }
    }

    @Override
    public void onEventBind() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onEventBind"});
        super.onEventBind();
        // One binder is created and reused across bind cycles. The @BusEvent methods receive
        // events only while it is bound.
        if (eventBinder == null) {
            eventBinder = new FragmentEventBinder();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onEventUnBind"});
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    @Override
    public void onPause() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onPause"});
        super.onPause();
        IFunApi funApi = ServiceLocator.getService(IFunApi.class);
        if (funApi != null) {
            funApi.onPause();
        }
    }

    @Override
    public void onResume() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onResume"});
        super.onResume();
        IFunApi funApi = ServiceLocator.getService(IFunApi.class);
        if (funApi != null) {
            funApi.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onSaveInstanceState", outState});
        super.onSaveInstanceState(outState);
        // Saves the refresh flag and back style; initView restores the back style from this
        // bundle.
        outState.putBoolean(DISABLE_REFRESH_KEY, refreshDisabled);
        outState.putString(BACK_STYLE_KEY, backStyle);
    }

    @Override
    public void onStart() {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"onStart"});
        super.onStart();
        IFunApi funApi = ServiceLocator.getService(IFunApi.class);
        if (funApi != null) {
            funApi.onStart();
        }
    }

    /**
     * A cancel or missing data returns type 0 with an empty list in the short format. 8101 reads a
     * path array as type 2 and 8102 a single path as type 3; any other code sends an empty array
     * with type 0. Encoding runs in a scheduled task and the JS call is posted back through the
     * handler.
     */
    private void onPictureCropResult(int requestCode, int resultCode, Intent data) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"handlePictureForCS", requestCode, resultCode, data});
        if (webView == null) {
            return;
        }
        String[] paths;
        int type = 0;
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            String result = String.format(JS_UNIFIED_RESULT_SHORT_FORMAT, type, "[]");
            LogUtil.i(TAG, "[handlePictureTaker].[cancel]");
            webView.loadUrl(result);
            return;
        }
        switch (requestCode) {
            case 8101:
                paths = data.getStringArrayExtra("portrait_clip_key");
                type = 2;
                break;
            case 8102:
                paths = new String[]{data.getStringExtra("portrait_clip_key")};
                type = 3;
                break;
            default:
                paths = new String[0];
        }
        // Delay 0: the task runs as soon as TaskScheduler picks it up, away from this callback.
        TaskScheduler.getInstance().schedule(new PictureCropRunnable(paths, type), 0);
    }

    /**
     * A cancel or missing data returns type 0 with code 2 and an empty list in the long format.
     * 6101 and 6103 read a path array as types 1 and 3, and 6102 reads a single path as type 2.
     */
    private void onPictureTakerResult(int requestCode, int resultCode, Intent data) {
        LogInjectManager.info("Inject_WebViewFragment",
                new Object[]{"handlePictureTaker", requestCode, resultCode, data});
        if (webView == null) {
            return;
        }
        String[] paths;
        int type = 0;
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            String result = String.format(JS_UNIFIED_RESULT_FORMAT, type, 2, "", "[]");
            LogUtil.i(TAG, "[handlePictureTaker].[cancel]");
            webView.loadUrl(result);
            return;
        }
        switch (requestCode) {
            case 6101:
                paths = data.getStringArrayExtra("portrait_clip_key");
                type = 1;
                break;
            case 6102:
                paths = new String[]{data.getStringExtra("portrait_clip_key")};
                type = 2;
                break;
            case 6103:
                paths = data.getStringArrayExtra("portrait_clip_key");
                type = 3;
                break;
            default:
                paths = new String[0];
        }
        TaskScheduler.getInstance().schedule(new PictureTakerRunnable(paths, type), 0);
    }

    public void setIClientProxy(@NonNull ClientProxy clientProxy) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setIClientProxy", clientProxy});
        this.clientProxy = clientProxy;
    }

    public void setIsCanRefresh(boolean isCanRefresh) {
        LogInjectManager.info("Inject_WebViewFragment", new Object[]{"setIsCanRefresh", isCanRefresh});
        this.refreshDisabled = !isCanRefresh;
        updateRefreshEnabled();
    }

    /**
     * Holds the bridge built in initView.
     */
    private JsBridge jsBridge;

    /**
     * Used as the key both in the fragment arguments and in the saved instance state.
     */
    public static final String BACK_STYLE_KEY = "web_page_back_style";

    public static final String HISTORY_KEY = "history";

    public static final String LAYER_KEY = "layer";

    /**
     * Encodes the crop paths into JSON, with null or empty giving "[]", then posts the JS callback
     * to the fragment handler. When the handler is null, the result is dropped.
     */
    private class PictureCropRunnable implements Runnable {

        private final String[] paths;
        private final int type;

        private PictureCropRunnable(String[] paths, int type) {
            this.paths = paths;
            this.type = type;
        }

        @Override
        public void run() {
            LogInjectManager.info("Inject_WebViewFragment$7", new Object[]{"run"});
            String data = CheckUtil.isEmpty(paths) ? "[]" : PathJsonEncoder.encode(paths);

            if (getHandler() != null) {
                getHandler().post(new CropResultJsRunnable(data));
            }
        }

        /**
         * Only logs what the page's function returned.
         */
        private class CropResultJsCallback implements ValueCallback<String> {
            @Override
            public void onReceiveValue(String value) {
                LogInjectManager.info("Inject_WebViewFragment$7$1$1", new Object[]{"onReceiveValue", value});
                LogUtil.i(TAG, "handlePictureTaker result:%s", value);
            }
        }

        /**
         * Runs on the handler thread. It passes type and data as raw expressions: type 3 with data
         * ["p"] calls unifiedResultToWeb(3,["p"]). Nothing is sent when the WebView is gone.
         */
        private class CropResultJsRunnable implements Runnable {

            private final String data;

            private CropResultJsRunnable(String data) {
                this.data = data;
            }

            @Override
            public void run() {
                LogInjectManager.info("Inject_WebViewFragment$7$1", new Object[]{"run"});
                if (webView != null) {
                    try {
                        String result = String.format(JS_UNIFIED_RESULT_SHORT_FORMAT, type, data);
                        LogUtil.i(TAG, "[handlePictureTaker].type=" + type + ",len=" + result.length());
                        webView.evaluateJavascript(result, new CropResultJsCallback());
                    } catch (Exception e) {
                        LogUtil.e(TAG, "handlePictureTaker Exception", e);
                    }
                }
            }
        }
    }

    /**
     * Code 1 means paths were returned and code 2 means none were, the same code the cancel path
     * sends. The encoded result is posted to the handler for the JS call.
     */
    private class PictureTakerRunnable implements Runnable {

        private final String[] paths;
        private final int type;

        private PictureTakerRunnable(String[] paths, int type) {
            this.paths = paths;
            this.type = type;
        }

        @Override
        public void run() {
            LogInjectManager.info("Inject_WebViewFragment$6", new Object[]{"run"});
            int code = 2;
            String data;
            if (CheckUtil.isEmpty(paths)) {
                data = "[]";
            } else {
                data = PathJsonEncoder.encode(paths);
                code = 1;
            }

            if (getHandler() != null) {
                getHandler().post(new PictureTakerJsRunnable(code, data));
            }
        }

        /**
         * Only logs what the page's function returned.
         */
        private class PictureTakerJsCallback implements ValueCallback<String> {
            @Override
            public void onReceiveValue(String value) {
                LogInjectManager.info("Inject_WebViewFragment$6$1$1", new Object[]{"onReceiveValue", value});
                LogUtil.i(TAG, "handlePictureTaker0 result:%s", value);

            }
        }

        private class PictureTakerJsRunnable implements Runnable {

            private final int code;
            private final String data;

            private PictureTakerJsRunnable(int code, String data) {
                this.code = code;
                this.data = data;
            }

            @Override
            public void run() {
                LogInjectManager.info("Inject_WebViewFragment$6$1", new Object[]{"run"});
                if (webView != null) {
                    try {
                        // Type 1, code 1 and data X produce
                        // unifiedResultToWeb('1','{"code":1,"message":"","data":X}'); the message
                        // is always empty here.
                        String result = String.format(JS_UNIFIED_RESULT_FORMAT, type, code, "", data);
                        LogUtil.i(TAG, "[handlePictureTaker].type=" + type + ",len=" + result.length());
                        webView.evaluateJavascript(result, new PictureTakerJsCallback());
                    } catch (Exception e) {
                        LogUtil.e(TAG, "handlePictureTaker Exception", e);
                    }
                }
            }
        }
    }
}
