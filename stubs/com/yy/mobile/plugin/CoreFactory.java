/* Stand-in for the plug-in framework's Darts hooks (outside code): called around a plug-in's
 * Darts init and when its start work is done. */
package com.yy.mobile.plugin;

import com.yy.android.sniper.api.darts.DartsFactory;

public interface CoreFactory {
    void beforeDartsInitialize();

    /** Returns the factories Darts is initialized with. */
    DartsFactory[] interceptDartsInitialize(DartsFactory[] dartsFactories);

    void afterDartsInitialize();

    void onDoActionFinish();
}
