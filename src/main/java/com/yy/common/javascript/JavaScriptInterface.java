/*
 * Receives calls from page JavaScript, routes each one to the first native handler that accepts
 * it, and sends asynchronous results back into the page. invoke tries these stages in order: the
 * host interception gate, the dispatcher behind DefaultFlags, JsMethodRegistry methods, handlers
 * added through addJsInterface, modules in apiModuleRegistry, and finally JsApiBridge. A refusal
 * or any thrown error yields the JSON of ResultData(-1). Handlers reply through callbacks from
 * genJSCallback, which post a script to the main thread that calls
 * window.YYApiCore.invokeWebMethod. release drops pending posts and all registrations.
 */
package com.yy.common.javascript;

import app.jsbridge.ApiModuleRegistry;
import app.jsbridge.ApiModule;
import app.jsbridge.DefaultFlags;
import app.jsbridge.JsApiBridge;
import app.jsbridge.JsApiDispatcher;
import app.jsbridge.JsInterfaceHandler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.common.javascript.apiModule.IApiModule;
import com.yy.dreamer.webview.SafeWebView;
import com.yy.dreamer.webview.utils.UseBizJsInterceptor;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.StringUtils2;

import perf.PerformanceConfigProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import locator.ServiceLocator;

public class JavaScriptInterface {

    private static final String TAG = "JavaScriptInterface";

    /**
     * The escaped callback id goes inside single quotes, while the result is placed as is inside
     * JSON.parse(...), so the result text has to be a JavaScript expression yielding JSON text.
     * The javascript: prefix is needed by loadUrl and parses as a statement label under
     * evaluateJavascript.
     */
    private static final String INVOKE_SCRIPT_FORMAT =
            "javascript:try{window.YYApiCore.invokeWebMethod('%s',JSON.parse(%s))}catch(e){if(console)console.log(e)}";

    /**
     * Weak so this bridge does not keep the WebView alive; it stays null when the constructor was
     * given a null WebView.
     */
    private WeakReference<WebView> webViewRef = null;

    private ApiModuleRegistry apiModuleRegistry;

    /**
     * Bound to the main looper so callback scripts reach the WebView on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write, so the loop in invoke, which runs on a WebView bridge thread, walks a
     * snapshot while handlers are added or cleared elsewhere.
     */
    private List<JsInterfaceHandler> jsInterfaces = new CopyOnWriteArrayList<>();

    public JavaScriptInterface(WebView webView) {
        this.apiModuleRegistry = new ApiModuleRegistry();
        if (null != webView) {
            this.webViewRef = new WeakReference<>(webView);
        }
    }

    /**
     * A null or empty id gives a null callback, so handlers get no callback when the page asked
     * for none.
     */
    private IApiModule.ApiCallback genJSCallback(final String callbackId) {
        if (callbackId != null && callbackId.length() > 0) {
            return new IApiModule.ApiCallback() {
                @Override
                public void invokeCallback(String result) {
                    invokeJSCallback(callbackId, result);
                }
            };
        }
        return null;
    }

    /**
     * The getWebJsCbHolderFix flag picks the path. When it is set, the runnable holds only the
     * weak reference. Otherwise the WebView is resolved before posting and held strongly by the
     * runnable until it runs. Any null along the ServiceLocator config chain selects the second
     * path.
     */
    private void invokeJSCallback(String callbackId, String result) {
        if (ServiceLocator.get(PerformanceConfigProvider.class) != null
                && ServiceLocator.get(PerformanceConfigProvider.class).getPerformanceConfig() != null
                && ServiceLocator.get(PerformanceConfigProvider.class).getPerformanceConfig().getWebJsCbHolderFix()) {
            if (this.webViewRef != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Escaping keeps the id inside its quotes, e.g. cb'1 becomes cb\'1; a
                            // failure here only reaches the catch and the log.
                            String script = String.format(INVOKE_SCRIPT_FORMAT, escapeJsString(callbackId), result);
                            Logger.debug(TAG, script);
                            // the WebView is looked up only when the script runs
                            if (webViewRef != null) {
                                WebView webView = webViewRef.get();
                                if (null != webView) {
                                    // evaluateJavascript exists from KITKAT on; older versions run
                                    // the script as a javascript: URL.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        webView.evaluateJavascript(script, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                                // the evaluation result is not used
                                            }
                                        });
                                    } else {
                                        webView.loadUrl(script);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger.logThrowable(TAG, e);
                        }
                    }
                });
            }
        } else {
            // old logic
            if (null != webViewRef) {
                WebView webView = webViewRef.get();
                if (null != webView) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String script = String.format(INVOKE_SCRIPT_FORMAT, escapeJsString(callbackId), result);
                                Logger.debug(TAG, script);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                            // the evaluation result is not used
                                        }
                                    });
                                } else {
                                    webView.loadUrl(script);
                                }
                            } catch (Exception e) {
                                Logger.logThrowable(TAG, e);
                            }
                        }
                    });
                }
            }
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * True means refuse, though invoke refuses only while the interceptor is enabled. A collected
     * WebView counts as forbidden, and so does a SafeWebView whose host is empty or not allowed.
     * For other WebViews, shouldUseBizJs is returned directly as the result. With a null
     * webViewRef this throws, and invoke answers ResultData(-1).
     */
    private boolean isForbidUseBizJs() {
        WebView webView = webViewRef.get();
        if (webView == null) return true;
        if (webView instanceof SafeWebView) {
            String host = ((SafeWebView) webView).getHost();
            Logger.debug(TAG, "isForbidUseBizJs host=" + host);
            if (StringUtils2.isNullOrEmpty(host)) {
                return true;
            }
            boolean isInConfig = UseBizJsInterceptor.INSTANCE.isHostAllowed(host);
            Logger.debug(TAG, "isInConfig = " + isInConfig + "," + !isInConfig);
            return !isInConfig;
        } else {
            return UseBizJsInterceptor.INSTANCE.shouldUseBizJs(webView);
        }
    }

    public void addApiModule(IApiModule apiModule) {
        this.apiModuleRegistry.addModule(apiModule);
    }

    public void addJsInterface(JsInterfaceHandler jsInterfaceHandler) {
        jsInterfaces.add(jsInterfaceHandler);
    }

    public Map<String, IApiModule> getApiModuleMap() {
        return this.apiModuleRegistry.getApiModuleMap();
    }

    @JavascriptInterface
    public String invoke(String module, String name, String parameters,
                         String jsCallbackId) {
        try {
            boolean isOpen = UseBizJsInterceptor.INSTANCE.isEnabled();
            boolean forbid = isForbidUseBizJs();
            Logger.debug(TAG, "当前url被拦截 isOpen=" + isOpen + ",forbid=" + forbid);
            // With the interceptor off, host checks are ignored.
            if (isOpen && forbid) {
                Logger.info(TAG, "当前url被拦截，不会调用业务的 js 接口 module=" + module + ",name=" + name + ",params=" + parameters);
                return JsonParser.toJson(new ResultData(-1));
            }
            // A false first element passes the call on to the next stage.
            if (DefaultFlags.instance.isEnabled()) {
                Pair<Boolean, String> ret = DartsApi.getDartsNullable(JsApiDispatcher.class)
                        .checkAndInvokeCydeMexApi(webViewRef.get(), module, name, parameters, genJSCallback(jsCallbackId));
                if (ret.getFirst()) {
                    return ret.getSecond();
                }
            }
            // The first entry matching both module and method name wins, even if it returns null;
            // ViewApiModule entries also get the WebView, which may be null.
            for (ApiModule javaApi : JsMethodRegistry.INSTANCE.getMethods()) {
                if (module.equals(javaApi.getModuleName()) && name.equals(javaApi.getMethodName())) {
                    if (javaApi instanceof IApiModule.ViewApiModule) {
                        return ((IApiModule.ViewApiModule) javaApi).invoke(webViewRef.get(), parameters, genJSCallback(jsCallbackId));
                    }
                    return javaApi.invoke(parameters, genJSCallback(jsCallbackId));
                }
            }

            // Handlers get the raw callback id, not a wrapped callback, and are asked in
            // registration order.
            for (JsInterfaceHandler jsInterfaceHandler : jsInterfaces) {
                Pair<Boolean, String> ret = jsInterfaceHandler.invoke(module, name, parameters, jsCallbackId);
                if (ret.getFirst()) {
                    return ret.getSecond();
                }
            }

            // Lookup is by module name only; the module resolves the method name itself.
            IApiModule iApiModule = this.apiModuleRegistry.getModule(module);
            Logger.info(TAG, "invoke module = " + module + ", name = " + name + ", parameters = "
                    + parameters);
            if (iApiModule != null) {
                return iApiModule.invoke(name, parameters, genJSCallback(jsCallbackId),
                        webViewRef.get());
            } else {
                // The bridge turns its own callback ids into callbacks through genJSCallback.
                if (DefaultFlags.instance.isEnabled()) {
                    JsApiBridge cydemexJsInterface = DartsApi.getDartsNullable(JsApiBridge.class);
                    if (cydemexJsInterface != null) {
                        Logger.info(TAG, "invokeCydeMexHost module = " + module + ", name = " + name);
                        return cydemexJsInterface.invoke(module, name, parameters, bridgeCallbackId -> genJSCallback(bridgeCallbackId));
                    }
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "invoke module = " + module + ", name = " + name +
                    ", parameters = " + parameters + ", error happen e = " + e, e);
        }
        // Reached after a thrown error or when no stage claimed the call.
        return JsonParser.toJson(new ResultData(-1));
    }

    /**
     * Removing queued posts first stops callback scripts from running after release.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);

        if (null != webViewRef) {
            WebView webView = webViewRef.get();
            if (null != webView) {
                Logger.info(TAG, "REMOVE removeJavascriptInterface webview = " + webView.hashCode());
                Logger.info(TAG, "REMOVE removeJavascriptInterface originUrl = " + webView.getOriginalUrl());
                Logger.info(TAG, "REMOVE removeJavascriptInterface yyjsInterfaceV2 = " + this.hashCode());
                webView.removeJavascriptInterface("AndroidJSInterfaceV2");
            }
        }

        apiModuleRegistry.clear();
        jsInterfaces.clear();
    }

    public void removeApiModule(String moudleName) {
        this.apiModuleRegistry.removeModuleByName(moudleName);
    }
}
