/*
 * Opens JsSupportWebAcitivity under Robolectric with a yyweburl extra and checks what its
 * WebViewFragment, tagged web_view, does. The checks cover the loaded url, a configured scheme
 * handed to another app, full-screen video, back through history, reload on login, and picture
 * results passed to the page as script. Before each test, hostConfig serves the two host objects
 * the screen looks up. Every test idles the main looper after setup, so the fragment is committed
 * and its url loaded before it is read.
 */
package com.yy.dreamer.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import authevent.LoginSucceedEvent;
import com.example.configcenter.Publess;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.EventBus;
import com.yy.peiwan.baseui.PluginHooks;

import delegate.ActivityDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import testutil.TestDarts;

/**
 * The web screen opens the page its extras name, or the app of a configured scheme; back walks the
 * page's history; a new login reloads it; its video plays full screen; picture results reach the page.
 */
@RunWith(RobolectricTestRunner.class)
public class JsSupportWebAcitivityTest {

    /** What the host that loads the plug-in hands in: no resource hooks, and a screen delegate that does nothing. */
    @Before
    public void hostConfig() {
        // The config asks for no resource hooks, and its restart call does nothing.
        PluginHooks.Config config = new PluginHooks.Config() {
            @Override
            public boolean needHooks() {
                return false;
            }

            @Override
            public void reStart() {
            }
        };
        // Each call returns false when the method returns boolean and null otherwise, so the
        // screen's delegate calls have no effect.
        Object delegate = Proxy.newProxyInstance(ActivityDelegate.class.getClassLoader(),
                new Class[]{ActivityDelegate.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        Map<Class, Darts> map = new HashMap<>();
        map.put(PluginHooks.Config.class, new Darts(true, () -> config));
        map.put(ActivityDelegate.class, new Darts(true, () -> delegate));
        // Both objects are served through the test table, so the screen finds them when it starts.
        TestDarts.serve(map);
    }

    @Test
    public void opensTheUrlFromItsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                .putExtra("yyweburl", "https://portal.example/act/page")
                .putExtra("yywebtitle", "Act");
        JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
        assertEquals("https://portal.example/act/page", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void opensAConfiguredSchemeInItsAppInsteadOfThePage() {
        // The scheme set lives on the shared config object, and the finally block empties it so
        // that no later test sees the weixin scheme.
        WebGoToThirdSchemeConfig config = Publess.of(WebGoToThirdSchemeConfig.class).obtain();
        config.setScheme(new HashSet<>(Collections.singleton("weixin")));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                    .putExtra("yyweburl", "weixin://dl/business/?t=abc");
            JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
            // Nothing is loaded into the page, and the url goes out instead as the data of an
            // ACTION_VIEW intent.
            assertNull(shadowOf(fragment.getWebView()).getLastLoadedUrl());
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("weixin://dl/business/?t=abc", opened.getDataString());
        } finally {
            config.setScheme(new HashSet<>());
        }
    }

    @Test
    public void playsThePageVideoFullScreenUntilBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                .putExtra("yyweburl", "https://portal.example/video");
        JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
        // The orientation is kept so the test can check that it comes back after the video.
        int orientation = activity.getRequestedOrientation();
        // A one-element array is used because a Java lambda can only change state that it reaches
        // through an effectively final variable.
        boolean[] hidden = {false};
        View video = new View(activity);

        // The chrome client receives the custom view with a callback that records that it was
        // hidden.
        shadowOf(fragment.getWebView()).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertTrue(video.isAttachedToWindow());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        ((View) video.getParent()).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(hidden[0]);
        assertFalse(video.isAttachedToWindow());
        // Hiding the video detaches it, calls the callback and restores the recorded orientation.
        assertEquals(orientation, activity.getRequestedOrientation());
    }

    @Test
    public void backWalksThePageHistoryThenClosesAndAnotherLoginReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                .putExtra("yyweburl", "https://portal.example/a");
        JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
        ShadowWebView web = shadowOf(fragment.getWebView());

        // Two login events for the same uid lead to only one reload.
        EventBus.getDefault().post(new LoginSucceedEvent(42L));
        EventBus.getDefault().post(new LoginSucceedEvent(42L));
        assertEquals(1, web.getReloadInvocations());

        // Two entries make canGoBack true. The shadow's goBack drops one entry, so the second back
        // finds no history and finishes the screen.
        web.pushEntryToHistory("https://portal.example/a");
        web.pushEntryToHistory("https://portal.example/b");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTakenPictureOrACancelReachesThePage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                .putExtra("yyweburl", "https://portal.example/avatar");
        JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
        ShadowWebView web = shadowOf(fragment.getWebView());

        // The picture path comes back under portrait_clip_key with RESULT_OK.
        activity.onActivityResult(6102, Activity.RESULT_OK, new Intent().putExtra("portrait_clip_key", "/photos/a.jpg"));
        // The script for a picture result arrives after onActivityResult returns, so the test
        // waits. It polls up to 200 rounds of 10 ms, about two seconds, idling the main looper
        // each round.
        for (int i = 0; i < 200 && web.getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String script = web.getLastEvaluatedJavascript();
        // The picture answer goes through evaluateJavascript with '2' and code 1, and it carries
        // the file name.
        assertTrue(script, script.contains("unifiedResultToWeb('2','{\"code\":1,"));
        assertTrue(script, script.contains("a.jpg"));

        // A cancel with no intent is answered at once through loadUrl with '0' and code 2.
        activity.onActivityResult(6101, Activity.RESULT_CANCELED, null);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("unifiedResultToWeb('0','{\"code\":2,"));

        // a cancelled crop
        activity.onActivityResult(8101, Activity.RESULT_CANCELED, null);
        // In this call the first argument is an unquoted 0 and the second is an empty array.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("unifiedResultToWeb(0,[])"));
    }
}
