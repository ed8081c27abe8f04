// Stand-in for the maker's Darts service registry (outside code): what a generated
// *$$$DartsFactory$$$proxy registers, keyed by the interface its callers look up.
package com.yy.android.sniper.api.darts;

import java.util.Map;

public interface DartsFactory {
    String getDartsFactoryName();

    Map<Class, Darts> getDartsMap();
}
