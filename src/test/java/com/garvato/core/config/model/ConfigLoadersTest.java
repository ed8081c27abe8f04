/*
 * Replaces the config centre's network with an in-memory table keyed by bss code, so each test
 * decides what a pull returns. A test serves one property, pulls a data class through
 * Publess.of(...).pull() and blocks on its first value. It then checks the parsed field or, for
 * the notch flag, its effect on ImmersionHelper.
 */
package com.garvato.core.config.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.MobConfigKey;
import com.example.configcenter.MobConfigValue;
import com.example.configcenter.Network;
import com.example.configcenter.Publess;
import com.yy.immersion.ImmersionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/** The config loaders of the core: each $$Initializer's parser fed by the config centre. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadersTest {
    /**
     * Each serve replaces the whole map for its bss code, so the second mobyy-base serve drops
     * fixResourceConfig.
     */
    private final Map<String, Map<String, String>> server = new HashMap<>();

    @Before
    public void setUp() {
        Publess.performNetwork(new Network<MobConfigKey>() {
            @Override
            public MobConfigKey extractKey(MobConfigKey key) {
                return key;
            }

            @Override
            public Single<MobConfigValue> performNetwork(MobConfigKey key) {
                Map<String, String> configs = server.get(key.getBssCode());
                // A bss code never served fails the pull with IllegalStateException; the version
                // is always 1.
                return configs == null ? Single.error(new IllegalStateException("no config"))
                        : Single.just(new MobConfigValue(key.getBssCode(), 1, configs));
            }
        });
    }

    private void serve(String bssCode, String property, String value) {
        Map<String, String> configs = new HashMap<>();
        configs.put(property, value);
        server.put(bssCode, configs);
    }

    @Test
    public void pulledConfigsReachTheirDataClasses() {
        serve("mobyy-room", "pre_release_bugfix", "{\"follow_alert_time\":3}");
        // follow_alert_time 3 in the JSON comes out as getTimes() 3.
        assertEquals(3, Publess.of(ExpandDelayTimeConfigData.class).pull().blockingFirst().getTimes());

        serve("mobyy-base", "fixResourceConfig", "true");
        assertTrue(Publess.of(FixResourceConfigData.class).pull().blockingFirst().getFixResource());

        serve("mobyy-base", "NotchConfig", "{\"hasNotch\":true}");
        // Pulled only for its side effect on ImmersionHelper.
        Publess.of(AppBasicsData.class).pull().blockingFirst();
        assertTrue(ImmersionHelper.hasNotch());
    }

    @Test
    public void malformedDelayConfigFallsBackToEight() {
        serve("mobyy-room", "pre_release_bugfix", "{\"other\":1}");
        // The JSON parses but lacks follow_alert_time, which is enough for getTimes() to give 8.
        assertEquals(8, Publess.of(ExpandDelayTimeConfigData.class).pull().blockingFirst().getTimes());
    }
}
