/*
 * Registers SmallPlayerIPV6ConfigParser in the supplied map under the SmallPlayerIPV6Data class
 * key, pairing the data type with its parser.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

/**
 * 加载注解生成的配置信息
 * */
public class SmallPlayerIPV6Data$$Initializer implements PluginInitialization {
    public void loadInto(Map<Class<?>, BaseConfig<?>> map) {
        map.put(SmallPlayerIPV6Data.class, new SmallPlayerIPV6ConfigParser());
    }
}
