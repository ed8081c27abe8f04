/*
 * Config-center entry that fills VssPatronsConfigData from five values under the vssPatronsConfig
 * group. Each value is parsed and applied independently. A value that parses to null leaves that
 * field at the data object's default while the others are still set.
 */
package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class VssPatronsConfig extends BaseConfig<VssPatronsConfigData> {

    public VssPatronsConfig() {}

    @Override
    protected VssPatronsConfigData defaultValue() {
        return new VssPatronsConfigData();
    }


    @Override
    public VssPatronsConfigData parse(Map<String, String> data) {
        VssPatronsConfigData entity = new VssPatronsConfigData();

        // The boolean switch is read separately from the numeric tuning values below.
        Boolean isOpen = ParseUtil.parseBoolean(data, "vssPatronsConfig", "isOpen");
        if (isOpen!=null) {
            entity.setOpen(isOpen);
        }

        Integer shrinkStep = ParseUtil.parseInteger(data, "vssPatronsConfig", "shrinkStep");
        if (shrinkStep!=null) {
            entity.setShrinkStep(shrinkStep);
        }

        // Unlike the integer fields around it, the shrink period is parsed as a float, so
        // fractional values survive.
        Float periodOfShrink = ParseUtil.parseFloat(data, "vssPatronsConfig", "periodOfShrink");
        if (periodOfShrink!=null) {
            entity.setPeriodOfShrink(periodOfShrink);
        }

        Integer periodOfCheck = ParseUtil.parseInteger(data, "vssPatronsConfig", "periodOfCheck");
        if (periodOfCheck!=null) {
            entity.setPeriodOfCheck(periodOfCheck);
        }

        // A null lower limit is skipped like every other field, so partial configs still yield a
        // usable entity.
        Integer lowerLimit = ParseUtil.parseInteger(data, "vssPatronsConfig", "lowerLimit");
        if (lowerLimit!=null) {
            entity.setLowerLimit(lowerLimit);
        }
        return entity;
    }

    public String getBssCode() { return "mobyy-base"; }

    public String getName() { return "VssPatronsConf"; }
}
