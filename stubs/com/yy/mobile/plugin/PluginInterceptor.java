/* Stand-in for the plug-in framework's base of CoreFactory hooks (outside code): each hook does
 * nothing and the factories pass through until a subclass overrides it. */
package com.yy.mobile.plugin;

import com.yy.android.sniper.api.darts.DartsFactory;

public abstract class PluginInterceptor implements CoreFactory {
    @Override
    public void beforeDartsInitialize() {
    }

    @Override
    public DartsFactory[] interceptDartsInitialize(DartsFactory[] dartsFactories) {
        return dartsFactories;
    }

    @Override
    public void afterDartsInitialize() {
    }

    @Override
    public void onDoActionFinish() {
    }
}
