/*
 * Plain holder for environment choices as strings (URI, service, service broadcast and web
 * settings), plus a free-form map of extra entries, with string constants naming modes.
 */
package com.garvato.core;

import java.util.Map;

public class EnvSettingModel {

    public static final String DEBUG_SETTING = "Debug";              //debug模式
    public static final String NORMAL = "Normal";

    public static final String TEST = "Test";
    public static final String DEV = "Dev";
    public static final String PRODUCT = "Product";

    public String uriSetting;

    public String svcSetting;

    public String svcBroadCastSetting;

    public String webSetting;

    /**
     * 可扩展属性
     */
    public Map<String, String> extend;


    @Override
    public String toString() {
        return "EnvSettingModel{" +
                "uriSetting='" + uriSetting + '\'' +
                ", svcBroadCastSetting='" + svcBroadCastSetting + '\'' +
                ", svcSetting='" + svcSetting + '\'' +
                ", webSetting='" + webSetting + '\'' +
                ", extend=" + extend +
                '}';
    }
}
