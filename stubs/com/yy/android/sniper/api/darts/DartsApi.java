// Stand-in for the maker's Darts service registry (outside code): init() collects the generated
// factories' maps; getDartsNullable(Key.class) answers the implementation registered under Key,
// or null when none is.
package com.yy.android.sniper.api.darts;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartsApi {
    private static final Map<Class, Darts> REGISTRY = new ConcurrentHashMap<>();

    private DartsApi() {
    }

    public static void init(DartsFactory[] factories) {
        if (factories == null) {
            return;
        }
        for (DartsFactory factory : factories) {
            if (factory != null && factory.getDartsMap() != null) {
                REGISTRY.putAll(factory.getDartsMap());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDartsNullable(Class<T> key) {
        Darts darts = key == null ? null : REGISTRY.get(key);
        if (darts == null) {
            return null;
        }
        Object instance = darts.getDartsInstance();
        created(instance);
        return (T) instance;
    }

    private static void created(Object instance) {
        if (instance instanceof DartsTransfer && ((DartsTransfer) instance).state.compareAndSet(false, true)) {
            ((DartsTransfer) instance).onDartsCreated();
        }
    }
}
