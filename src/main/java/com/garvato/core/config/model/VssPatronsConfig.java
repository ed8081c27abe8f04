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
        // Each field is set only when its own value parses to non-null. Missing keys keep the
        // defaults of a fresh VssPatronsConfigData, and one unparsable value does not discard the
        // rest.
        VssPatronsConfigData entity = new VssPatronsConfigData();

        Boolean result1 = ParseUtil.parseBoolean(data, "vssPatronsConfig", "isOpen");
        if (result1!=null) {
            entity.setOpen(result1);
        }

        Integer result2 = ParseUtil.parseInteger(data, "vssPatronsConfig", "shrinkStep");
        if (result2!=null) {
            entity.setShrinkStep(result2);
        }

        // periodOfShrink is read as a Float, unlike periodOfCheck, shrinkStep and lowerLimit,
        // which are read as Integers.
        Float result3 = ParseUtil.parseFloat(data, "vssPatronsConfig", "periodOfShrink");
        if (result3!=null) {
            entity.setPeriodOfShrink(result3);
        }

        Integer result4 = ParseUtil.parseInteger(data, "vssPatronsConfig", "periodOfCheck");
        if (result4!=null) {
            entity.setPeriodOfCheck(result4);
        }

        Integer result5 = ParseUtil.parseInteger(data, "vssPatronsConfig", "lowerLimit");
        if (result5!=null) {
            entity.setLowerLimit(result5);
        }
        return entity;
    }

    public String getBssCode() { return "mobyy-base"; }

    public String getName() { return "VssPatronsConf"; }
}
