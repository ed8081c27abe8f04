package com.yy.mobile.plugin.ycloud;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.routes.ARouter$$PluginInitalizer$$ycloud;

/**
 * What ARouter.inject(BasePluginEntryPoint) runs, as the maker's ARouter fork writes it: its
 * @PluginInitalizer field gets the plug-in's route table.
 */
public class BasePluginEntryPoint$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        BasePluginEntryPoint substitute = (BasePluginEntryPoint) target;
        substitute.mPluginInitializer = new ARouter$$PluginInitalizer$$ycloud();
    }
}
