package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the ycloud plug-in, as the maker's ARouter fork writes it for its
 * @PluginInitalizer field: the route groups of the plug-in's @Route classes.
 */
public class ARouter$$PluginInitalizer$$ycloud implements IPluginInitalizer {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groups) {
        groups.put("Login", ARouter$$Group$$Login.class);
        groups.put("PersonalCenter", ARouter$$Group$$PersonalCenter.class);
        groups.put("Ycloud", ARouter$$Group$$Ycloud.class);
    }
}
