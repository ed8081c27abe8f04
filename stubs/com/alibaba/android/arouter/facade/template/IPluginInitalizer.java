// Stand-in for the maker's ARouter fork (outside code): a plugin's route table, which names its
// route groups for ARouter.addPluginRouteMap.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IPluginInitalizer {
    void loadInto(Map<String, Class<? extends IRouteGroup>> groups);
}
