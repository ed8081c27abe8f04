package com.yy.dreamer.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.configcenter.Publess;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.peiwan.baseui.PluginHooks;

import delegate.ActivityDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The web screen opens the page its extras name, or the app of a configured scheme. */
@RunWith(RobolectricTestRunner.class)
public class JsSupportWebAcitivityTest {

    /** What the host that loads the plug-in hands in: no resource hooks, and a screen delegate that does nothing. */
    @Before
    public void hostConfig() {
        DartsApi.init(new DartsFactory[]{new DartsFactory() {
            @Override
            public String getDartsFactoryName() {
                return "host";
            }

            @Override
            public Map<Class, Darts> getDartsMap() {
                PluginHooks.Config config = new PluginHooks.Config() {
                    @Override
                    public boolean needHooks() {
                        return false;
                    }

                    @Override
                    public void reStart() {
                    }
                };
                Object delegate = Proxy.newProxyInstance(ActivityDelegate.class.getClassLoader(),
                        new Class[]{ActivityDelegate.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
                Map<Class, Darts> map = new HashMap<>();
                map.put(PluginHooks.Config.class, new Darts(true, () -> config));
                map.put(ActivityDelegate.class, new Darts(true, () -> delegate));
                return map;
            }
        }});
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
        WebGoToThirdSchemeConfig config = Publess.of(WebGoToThirdSchemeConfig.class).obtain();
        config.setScheme(new HashSet<>(Collections.singleton("weixin")));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebAcitivity.class)
                    .putExtra("yyweburl", "weixin://dl/business/?t=abc");
            JsSupportWebAcitivity activity = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_view");
            assertNull(shadowOf(fragment.getWebView()).getLastLoadedUrl());
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("weixin://dl/business/?t=abc", opened.getDataString());
        } finally {
            config.setScheme(new HashSet<>());
        }
    }
}
