/*
 * Builds a config object from a string map. parse reads the integer under
 * "report_should_show_bind_If_no_bind" and stores it as the show-bind flag. defaultValue gives a
 * fresh config, and getBssCode and getName return fixed identifier strings.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class ReportShowBindPhoneConfigSource extends BaseConfig<ReportShowBindPhoneConfig> {
    @Override
    protected ReportShowBindPhoneConfig defaultValue() {
        return new ReportShowBindPhoneConfig();
    }

    @Override
    public ReportShowBindPhoneConfig parse(Map<String, String> bssJsonMap) {
        ReportShowBindPhoneConfig config = new ReportShowBindPhoneConfig();

        Integer reportShouldShowBindIfNo = ParseUtil.parseInteger(bssJsonMap, "report_should_show_bind_If_no_bind", "");
        // A null result leaves that field at whatever a fresh ReportShowBindPhoneConfig holds.
        if (reportShouldShowBindIfNo != null){
            config.setShowBindIfNot(reportShouldShowBindIfNo);
        }

        return config;
    }

    public String getBssCode() {
        return "mobyy-room";
    }

    public String getName() {
        return "ReportShowBindPhoneData";
    }
}
