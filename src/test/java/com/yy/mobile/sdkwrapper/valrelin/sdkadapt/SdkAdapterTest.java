/*
 * Checks that the SDK adapter's initialize starts the signalling layer, the login services and the
 * live kit from the host's settings. Host services are served as dynamic proxies built from answer
 * maps. The checks read back the app id, faction and device id on the signalling parameters, and
 * the HTTP config on the link. They also check the SDK context, the live engine's proto SDK flag
 * and a log sink in the channel service's init params.
 */
package com.yy.mobile.sdkwrapper.valrelin.sdkadapt;

import testutil.TestDarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.renvaza.Hydra;
import com.yy.android.sniper.api.darts.Darts;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import appinfo.AppInfo;
import config.ProcessorConfig;
import hostinfo.AppIdProvider;
import locator.ServiceLocator;
import sdk.SdkHolder;
import loginconfig.LoginConfig;
import statistics.StatisticsService;
import tv.athena.live.channel.ChannelService;
import tv.athena.live.channel.IChannelService;
import tv.athena.live.streambase.YLKEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

    /** A host service that answers the named methods and null or 0 to the rest. */
    @SuppressWarnings("unchecked")
    private static <T> T host(Class<T> type, Map<String, Object> answers) {
        // Lookup is by method name only, so overloads of one name share an answer and arguments
        // are ignored.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            if (answers.containsKey(m.getName())) {
                return answers.get(m.getName());
            }
            // A proxy returning null for a primitive return type throws on unboxing, so int and
            // boolean get 0 and false, and every other type gets null.
            return m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? (Object) false : null;
        });
    }

    @Test
    public void initSdkStartsSignallingLoginServicesAndTheLiveKitWithTheHostsSettings() {
        ProtoMgr link = new ProtoMgr();
        ChannelService channels = new ChannelService();
        HandlerThread thread = new HandlerThread("sdk");
        Map<String, Object> appInfo = new HashMap<>();
        appInfo.put("udbAppId", "udb-id");
        appInfo.put("udbAppKey", "udb-key");
        // The app faction 3 given here is read back on the signalling parameters below.
        appInfo.put("getAppFaction", 3);
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, () -> link));
        map.put(IChannelService.class, new Darts<IChannelService>(true, () -> channels));
        map.put(AppInfo.class, new Darts<AppInfo>(true, () -> host(AppInfo.class, appInfo)));
        map.put(StatisticsService.class, new Darts<StatisticsService>(true,
                () -> host(StatisticsService.class, Collections.singletonMap("getHdid", "hdid-7"))));
        map.put(ProcessorConfig.class, new Darts<ProcessorConfig>(true, () -> () -> thread));
        // An empty answer map makes each LoginConfig method return 0, false or null by its return
        // type.
        map.put(LoginConfig.class, new Darts<LoginConfig>(true, () -> host(LoginConfig.class, Collections.emptyMap())));
        TestDarts.serve(map);
        ServiceLocator.reset();
        // Set before initialize; the signalling layer's app id is expected to match it below.
        AppIdProvider.setAppId("app-9");
        SdkAdapter.setLibPath("/host/lib");

        // The host context reports 0 for both sids and the uid, and host as the package name.
        SdkAdapter.initialize(RuntimeEnvironment.getApplication(), new SdkContext() {
            @Override
            public long getTopSid() {
                return 0;
            }

            @Override
            public long getSubSid() {
                return 0;
            }

            @Override
            public String getPackageName() {
                return "host";
            }

            @Override
            public long getUid() {
                return 0;
            }
        }, true);

        assertEquals("app-9", Hydra.getAppId());
        assertEquals(3, Hydra.getParam().appFaction);
        assertEquals("hdid-7", Hydra.getParam().deviceId);
        // The link's HTTP config is expected to hold just this one entry.
        assertEquals(Collections.singletonList("*|*|*"), link.httpConfig);
        assertNotNull(SdkHolder.INSTANCE.getContext());
        assertTrue(YLKEngine.getInstance().isProtoSdkInitialized());
        assertNotNull(channels.getInitParams().getLogSink());
    }
}
