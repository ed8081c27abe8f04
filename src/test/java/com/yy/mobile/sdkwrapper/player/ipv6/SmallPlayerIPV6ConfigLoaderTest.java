/*
 * Installs a network stub for the config center whose answer maps one video host to an IPv6 host.
 * It then loads the small player's IPv6 config and checks that URL conversion swaps the mapped
 * host and leaves other hosts alone.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import static org.junit.Assert.assertEquals;

import com.example.configcenter.MobConfigKey;
import com.example.configcenter.MobConfigValue;
import com.example.configcenter.Network;
import com.example.configcenter.Publess;
import com.yy.mobile.baseapi.smallplayer.playipv6.SmallVideoIPV6Config;

import java.util.Collections;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPlayerIPV6ConfigLoaderTest {

    @Test
    public void theServedIpv6HostsReachTheSmallPlayer() {
        Publess.performNetwork(new Network<MobConfigKey>() {
            @Override
            public MobConfigKey extractKey(MobConfigKey key) {
                return key;
            }

            @Override
            public Single<MobConfigValue> performNetwork(MobConfigKey key) {
                // Single.just answers at once, and the test checks conversion right after
                // loadConfig with no waiting; the JSON sits under the VideoHost key with open set
                // to 1.
                return Single.just(new MobConfigValue(key.getBssCode(), 1, Collections.singletonMap("VideoHost",
                        "{\"open\":1,\"host\":{\"v.example\":\"v6.example\"}}")));
            }
        });

        SmallPlayerIPV6ConfigLoader.getInstance().loadConfig();

        assertEquals("https://v6.example/a.mp4", SmallVideoIPV6Config.getInstance().convertUrl("https://v.example/a.mp4"));
        assertEquals("https://w.example/a.mp4", SmallVideoIPV6Config.getInstance().convertUrl("https://w.example/a.mp4"));
    }
}
