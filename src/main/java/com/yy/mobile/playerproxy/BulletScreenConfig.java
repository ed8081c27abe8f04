/*
 * Maps a config-center entry to a BulletScreenStateConfig. parse reads the bulletScreenState
 * integer from the key-value map, defaultValue gives a blank config, and getBssCode and getName
 * identify the entry.
 */
package com.yy.mobile.playerproxy;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class BulletScreenConfig extends BaseConfig<BulletScreenStateConfig> {
    @Override
    protected BulletScreenStateConfig defaultValue() {
        return new BulletScreenStateConfig();
    }

    @Override
    public BulletScreenStateConfig parse(Map<String, String> config) {
        BulletScreenStateConfig bulletScreenStateConfig = new BulletScreenStateConfig();
        // When parseInteger yields null, the setter is skipped and the object keeps its own
        // initial state.
        Integer bulletScreenState = ParseUtil.parseInteger(config, "bulletScreenState", "");
        if (bulletScreenState != null) {
            bulletScreenStateConfig.setBulletScreenState(bulletScreenState);
        }
        return bulletScreenStateConfig;
    }

    @Override
    public String getBssCode() {
        return "mobyy-room";
    }

    @Override
    public String getName() {
        return "BulletScreenStateConfig1";
    }
}
