/*
 * Opens a SafeWebView on a plain activity, takes the object it registered under
 * AndroidJSInterfaceV2 and calls its invoke as a page would. A ui copyToClipBoard call must return
 * code 0, put the content on the clipboard and evaluate a script that calls the page back with the
 * given callback id. An unknown module, or an unknown method of a known module, must return code
 * -1.
 */
package com.yy.common.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.yy.dreamer.webview.JsBridge;
import com.yy.dreamer.webview.SafeWebView;
import com.yy.dreamer.webview.UiDelegate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's invoke(module, method, param, callback) reaches the module SafeWebView registers, and the answer comes back to the page. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptInterfaceTest {

    /**
     * Sets up a web view with a UiDelegate whose methods do nothing, except disableBack, which
     * returns false, and with a JsBridge on the same view and activity. The other arguments are
     * passed as null or 0.
     */
    private static SafeWebView openPage(Activity activity) {
        SafeWebView webView = new SafeWebView(activity);
        UiDelegate ui = new UiDelegate() {
            @Override
            public void delegateRefreshEable(Boolean isCanRefresh) {
            }

            @Override
            public Boolean disableBack() {
                return false;
            }

            @Override
            public void hideWebView() {
            }
        };
        // setup loads the given address, which the first test reads back as the shadow's last
        // loaded URL.
        webView.setup(activity, null, ui, "https://portal.example/act", new JsBridge(webView, activity, 0, null, null), null, null);
        return webView;
    }

    @Test
    public void uiMethodRunsAndItsAnswerGoesBackToThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SafeWebView webView = openPage(activity);
        assertEquals("https://portal.example/act", shadowOf(webView).getLastLoadedUrl());
        // The shadow keeps the objects passed to addJavascriptInterface, so the bridge can be
        // fetched by name and called directly without running any JavaScript.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2");

        // The param is a JSON string with a description and a content. "cb7" is the callback id
        // the answer script must carry.
        String answer = bridge.invoke("ui", "copyToClipBoard", "{\"description\":\"d\",\"content\":\"hello\"}", "cb7");
        // The clipboard write and the answer script may be posted to the main thread, so the
        // looper is idled before either is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // invoke returns a JSON string at once, and its code here is 0, where the next test gets
        // -1.
        assertEquals(0, new JSONObject(answer).getInt("code"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The script sent to evaluateJavascript must call invokeWebMethod with 'cb7' first and
        // contain success. The script itself is the failure message, so a mismatch shows what was
        // sent.
        assertTrue(script, script.contains("invokeWebMethod('cb7'") && script.contains("success"));
    }

    @Test
    public void unknownModuleOrMethodAnswersMinusOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(openPage(activity)).getJavascriptInterface("AndroidJSInterfaceV2");
        // An empty callback id is enough, since no answer script is checked here.
        assertEquals(-1, new JSONObject(bridge.invoke("nosuch", "x", "{}", "")).getInt("code"));
        assertEquals(-1, new JSONObject(bridge.invoke("ui", "nosuch", "{}", "")).getInt("code"));
    }
}
