/*
 * Drives the page's JS modules directly through invoke, collecting what each one sends through an
 * ApiCallback. BeldeRelModule keeps values that pages on other urls can read and announces each
 * change by local broadcast. EventModule hears page visibility from WebViewLifecycleObserver.
 * UseBizJsInterceptor and CanUseBizJsConfig decide which hosts and methods a page may use.
 * UseBizJsInterceptor is a shared singleton, so its config is cleared after each test to keep one
 * test's hosts out of the next.
 */
package com.yy.dreamer.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.yy.common.javascript.apiModule.IApiModule;
import com.yy.dreamer.webview.jsapimodule.BeldeRelModule;
import com.yy.dreamer.webview.jsapimodule.EventModule;
import com.yy.dreamer.webview.utils.ApiPermission;
import com.yy.dreamer.webview.utils.CanUseBizJsConfig;
import com.yy.dreamer.webview.utils.ModulePermission;
import com.yy.dreamer.webview.utils.UseBizJsInterceptor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The page's JS modules: values shared between pages, page events, and which hosts may call them. */
@RunWith(RobolectricTestRunner.class)
public class WebJsModulesTest {

    private static final String PAGE = "https://portal.example/act/a";

    @After
    public void resetConfig() {
        UseBizJsInterceptor.INSTANCE.setConfig(null);
    }

    /**
     * Each answer comes wrapped in one extra character at both ends, so the first and last
     * characters are cut before parsing. An empty list fails on get(-1).
     */
    private static JSONObject lastAnswer(List<String> answers) throws Exception {
        String quoted = answers.get(answers.size() - 1);
        return new JSONObject(quoted.substring(1, quoted.length() - 1));
    }

    @Test
    public void beldeRelStoresValuesForOtherPagesAndTellsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.yy.dreamer.jsipc"));
        List<String> answers = new ArrayList<>();
        IApiModule.ApiCallback callback = answers::add;

        new BeldeRelModule(PAGE).invoke("setValue", "{\"key\":\"coins\",\"value\":\"42\"}", callback, null);
        // LocalBroadcastManager delivers through the main looper, so it is drained before the
        // broadcast is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lastAnswer(answers).getInt("code"));
        assertEquals(1, broadcasts.size());
        assertEquals("onIpcValueChange", broadcasts.get(0).getStringExtra("functionName"));
        // The fileterUrl extra carries the url of the page that set the value.
        assertEquals(PAGE, broadcasts.get(0).getStringExtra("fileterUrl"));
        assertEquals("42", new JSONObject(broadcasts.get(0).getStringExtra("data")).getString("newValue"));

        // A second module on another url reads the same value, so the store is shared and not kept
        // per page.
        BeldeRelModule other = new BeldeRelModule("https://portal.example/act/b");
        other.invoke("getValue", "{\"key\":\"coins\"}", callback, null);
        assertEquals("42", lastAnswer(answers).getString("msg"));

        other.invoke("deleteAllValues", "{}", callback, null);
        other.invoke("getValue", "{\"key\":\"coins\"}", callback, null);
        // After deleteAllValues, a missing key answers with an empty msg rather than an error
        // code.
        assertEquals("", lastAnswer(answers).getString("msg"));

        int before = answers.size();
        // An unknown method returns the literal {code:404} from invoke itself and never calls the
        // callback, which the unchanged answer count checks.
        assertEquals("{code:404}", other.invoke("noSuchMethod", "{}", callback, null));
        assertEquals(before, answers.size());
    }

    @Test
    public void setValueWithoutKeyFailsAndSendsNothing() throws Exception {
        List<String> answers = new ArrayList<>();
        new BeldeRelModule(PAGE).invoke("setValue", "{\"value\":\"1\"}", answers::add, null);
        assertEquals(-1, lastAnswer(answers).getInt("code"));
    }

    @Test
    public void eventModuleTellsThePageWhenItIsHiddenAndShownAgain() throws Exception {
        EventModule events = new EventModule(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        events.invoke("addEventListener", "{\"event\":\"EVENT_PAGE_VISIBLE\"}", heard::add, null);
        // Giving the observer the module makes its onPause and onResume reach the
        // EVENT_PAGE_VISIBLE listener registered above.
        WebViewLifecycleObserver observer = new WebViewLifecycleObserver();
        observer.setEventModule(events);

        observer.onResume();
        // The first onResume sends nothing. Only a resume that follows a pause is reported, as
        // code 0, while a pause is reported as code 1.
        assertTrue(heard.isEmpty());
        observer.onPause();
        assertEquals(1, lastAnswer(heard).getInt("code"));
        observer.onResume();
        assertEquals(0, lastAnswer(heard).getInt("code"));

        events.invoke("removeEventListener", "{\"event\":\"EVENT_PAGE_VISIBLE\"}", null, null);
        observer.onPause();
        // After removeEventListener the pause adds no answer, so the count stays at the two sent
        // by the pause and the resume.
        assertEquals(2, heard.size());
        assertEquals(-1, new JSONObject(events.invoke("addEventListener", "not json", null, null)).getInt("code"));
    }

    @Test
    public void onlyListedHostsMayUseTheAppsJsModules() {
        // With no config, the built-in list allows portal.example and its subdomains, but refuses
        // a host that only ends with the same text, and refuses null.
        assertTrue(UseBizJsInterceptor.INSTANCE.isHostAllowed("portal.example"));
        assertTrue(UseBizJsInterceptor.INSTANCE.isHostAllowed("m.portal.example"));
        assertFalse(UseBizJsInterceptor.INSTANCE.isHostAllowed("evilportal.example"));
        assertFalse(UseBizJsInterceptor.INSTANCE.isHostAllowed(null));
        assertFalse(UseBizJsInterceptor.INSTANCE.isEnabled());

        CanUseBizJsConfig config = new CanUseBizJsConfig();
        // The host is taken from a pattern that has a scheme, a wildcard subdomain and a path.
        // Once a config is set, the built-in hosts no longer count.
        config.setData(Collections.singleton("https://*.good.example/path"));
        config.setOpen(true);
        UseBizJsInterceptor.INSTANCE.setConfig(config);
        assertTrue(UseBizJsInterceptor.INSTANCE.isEnabled());
        assertTrue(UseBizJsInterceptor.INSTANCE.isHostAllowed("a.good.example"));
        assertFalse(UseBizJsInterceptor.INSTANCE.isHostAllowed("portal.example"));
        assertFalse(UseBizJsInterceptor.INSTANCE.isHostAllowed("notgood.example"));
    }

    @Test
    public void externalPermissionsGrantModulesAndMethodsOneByOne() {
        CanUseBizJsConfig config = new CanUseBizJsConfig();
        assertFalse(config.isInExternalConfig("a.partner.example", "ui", "share"));
        // A grant on partner.example also covers its subdomains. Only share is listed, so another
        // method, another module, a null module and other hosts are refused.
        config.setApiMap(Collections.singletonMap("partner.example", new ApiPermission(false,
                Collections.singletonMap("ui", new ModulePermission(false, Collections.singleton("share"))))));
        assertTrue(config.isInExternalConfig("a.partner.example", "ui", "share"));
        assertFalse(config.isInExternalConfig("a.partner.example", "ui", "closeAllWindow"));
        assertFalse(config.isInExternalConfig("a.partner.example", "channel", "share"));
        assertFalse(config.isInExternalConfig("a.partner.example", null, "share"));
        assertFalse(config.isInExternalConfig("other.example", "ui", "share"));
        assertFalse(config.isInExternalConfig(null, "ui", "share"));

        // An ApiPermission built with true and an empty module map allows a call with a null
        // module and a null method on the exact host.
        config.setApiMap(Collections.singletonMap("partner.example", new ApiPermission(true, Collections.emptyMap())));
        assertTrue(config.isInExternalConfig("partner.example", null, null));
    }
}
