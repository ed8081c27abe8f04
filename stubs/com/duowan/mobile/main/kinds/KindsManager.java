// Stand-in for the maker's A/B test SDK (outside code). init(modules) loads each module's generated
// table com.duowan.mobile.kinds.KindMapSyringeKINDS<module>, where one exists; init(context, ...)
// names the app to the A/B service, which this build does not have, so start() fetches nothing.
package com.duowan.mobile.main.kinds;

import android.content.Context;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KindsManager {
    static final Map<String, Class<? extends Kind>> FEATURES = new ConcurrentHashMap<>();
    static final Map<Class<? extends Kind>, Class<? extends KindWrapper<?, ?>>> WRAPPERS = new ConcurrentHashMap<>();

    private KindsManager() {
    }

    public static void init(String[] modules) {
        for (String module : modules) {
            try {
                Object syringe = Class.forName("com.duowan.mobile.kinds.KindMapSyringeKINDS" + module)
                        .getDeclaredConstructor().newInstance();
                ((KindMapSyringe) syringe).injectFeatureInto(FEATURES, WRAPPERS);
            } catch (ReflectiveOperationException e) {
                // this module has no layers
            }
        }
    }

    public static KindsManager init(Context context, String appKey, String appId) {
        return new KindsManager();
    }

    public void start() {
    }
}
