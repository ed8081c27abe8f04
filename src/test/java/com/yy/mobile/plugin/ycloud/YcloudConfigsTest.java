/*
 * Checks that configs pulled through Publess become typed objects through their registered
 * parsers, with the network replaced by an in-memory map. serveConfigs runs once before any test.
 * It fills SERVER with three groups keyed by bss code and installs a Network whose extractKey
 * takes the key's bss code and whose performNetwork answers from SERVER. Each test then pulls a
 * config class and blocks on its first emission, so parsing is checked without any real request.
 */
package com.yy.mobile.plugin.ycloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.MobConfigKey;
import com.example.configcenter.MobConfigValue;
import com.example.configcenter.Network;
import com.example.configcenter.Publess;
import com.yy.mobile.bizmodel.facedetection.FaceModelConfig;
import com.yy.mobile.diskconfig.YYDiskMgrConfig;
import com.yy.mobile.diskconfig.YYDiskMgrConfigNew;
import com.yy.mobile.playerproxy.BulletScreenStateConfig;
import com.yy.mobile.plugin.ycloud.logupload.autologupload.AutoLogUploadConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/** The configs the ycloud start pulls, through their registered parsers and the config centre. */
@RunWith(RobolectricTestRunner.class)
public class YcloudConfigsTest {
    /**
     * Outer key is the bss code and inner map is config key to raw value; filled once in
     * serveConfigs and afterwards only read by the fake network.
     */
    private static final Map<String, Map<String, String>> SERVER = new HashMap<>();

    @BeforeClass
    public static void serveConfigs() {
        Map<String, String> base = new HashMap<>();
        base.put("AutoLogUpload", "{\"gapTime\":60,\"isUpload\":true,\"nick\":\"n1\",\"isCuid\":false,\"logCacheMaxSize\":200}");
        // The nested "config" field is a JSON string escaped inside the outer JSON; the parser is
        // expected to turn it into the threshold map, e.g. "cache" to 0.5.
        base.put("unionDiskConfig", "{\"timerDuration\":5,\"limitMaxSize\":300,\"isOpen\":false,\"config\":\"{\\\"cache\\\":0.5}\"}");
        SERVER.put("mobyy-base", base);
        Map<String, String> live = new HashMap<>();
        live.put("vnmodelResourceUrl1", "http://localhost/model.zip");
        SERVER.put("mobyy-liveconfig", live);
        Map<String, String> room = new HashMap<>();
        room.put("bulletScreenState", "1");
        SERVER.put("mobyy-room", room);
        Publess.performNetwork(new Network<String>() {
            @Override
            public String extractKey(MobConfigKey key) {
                return key.getBssCode();
            }

            @Override
            public Single<MobConfigValue> performNetwork(String bssCode) {
                Map<String, String> configs = SERVER.get(bssCode);
                // A bss code with no group fails the Single with IllegalArgumentException carrying
                // the code; a known code answers version 1 with its whole map.
                return configs == null ? Single.<MobConfigValue>error(new IllegalArgumentException(bssCode))
                        : Single.just(new MobConfigValue(bssCode, 1, configs));
            }
        });
    }

    @Test
    public void pulledConfigsAreParsedByTheirRegisteredParsers() {
        AutoLogUploadConfig log = Publess.of(AutoLogUploadConfig.class).pull().blockingFirst();
        assertEquals(new AutoLogUploadConfig(60, true, "n1", false, 200L), log);

        YYDiskMgrConfig disk = Publess.of(YYDiskMgrConfig.class).pull().blockingFirst();
        // The served timerDuration of 5 must read back as 5 * 60 * 1000 = 300000, so the parser
        // takes it as minutes and keeps milliseconds.
        assertEquals(5 * 60 * 1000L, disk.getTimerDuration());
        assertEquals(300, disk.getLimitMaxSize());
        assertFalse(disk.isOpen());
        assertEquals(0.5, disk.getThresholdMap().get("cache"), 0.0);

        assertEquals("http://localhost/model.zip", Publess.of(FaceModelConfig.class).pull().blockingFirst().getConfig());
        assertEquals(1, Publess.of(BulletScreenStateConfig.class).pull().blockingFirst().getBulletScreenState());
    }

    @Test
    public void configMissingFromTheAnswerKeepsItsDefaults() {
        // By this test's expectation, no served entry carries this class's key, so isOpen keeps
        // its default true, unlike YYDiskMgrConfig, which read false from unionDiskConfig.
        YYDiskMgrConfigNew disk = Publess.of(YYDiskMgrConfigNew.class).pull().blockingFirst();
        assertTrue(disk.isOpen());
    }
}
