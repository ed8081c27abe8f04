/*
 * Installs a Publess network that keys each config by its bss code and answers every key with the
 * same three config entries. It then runs the start's steps in order: KindsManager init, then
 * PublessConfigInit, then the bind-mobile switch request. It expects the show count 3 and the
 * thread switch to be stored under their preference keys, and the bind-phone core to report that
 * binding is needed.
 */
package com.yy.mobile.plugin.ycloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.MobConfigKey;
import com.example.configcenter.MobConfigValue;
import com.example.configcenter.Network;
import com.example.configcenter.Publess;
import com.duowan.mobile.main.kinds.KindsManager;
import com.yy.mobile.sdkwrapper.login.PartRegLgnVBindMobileCore;
import com.yy.mobile.util.pref.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/** The start's config pull leaves the app-basics switches where their readers look, the bind-phone one included. */
@RunWith(RobolectricTestRunner.class)
public class PublessConfigInitTest {

    @Test
    public void appBasicsAreStoredInThePreferences() {
        final Map<String, String> configs = new HashMap<>();
        configs.put("AsyncContent", "{\"showCount\":3}");
        configs.put("ThreadOptConfig", "{\"switch749\":1}");
        // switch is 0 but partRegisterSwitch is 1, and the last assert still expects binding to be
        // needed.
        configs.put("ForceBindPhone", "{\"switch\":0,\"partRegisterSwitch\":1}");
        Publess.performNetwork(new Network<String>() {
            @Override
            public String extractKey(MobConfigKey key) {
                return key.getBssCode();
            }

            @Override
            public Single<MobConfigValue> performNetwork(String bssCode) {
                // Single.just emits as soon as it is subscribed, so each config answer needs no
                // scheduler to run.
                return Single.just(new MobConfigValue(bssCode, 1, configs));
            }
        });

        KindsManager.init(BuildInfo.modules); // as the start task does first
        PublessConfigInit.getInstance().init();
        PartRegLgnVBindMobileCore.Companion.bindMobile().requestBindMobileSwitch(); // the start's step 9

        assertEquals(3, PreferenceHelper.getInstance().getInt("ASYNC_CONTENT_SHOW_COUNT", 0));
        assertTrue(PreferenceHelper.getInstance().getBoolean("thread_opt_config_switch", false));
        assertTrue(PartRegLgnVBindMobileCore.Companion.bindMobile().isNeedBindMobile());
    }
}
