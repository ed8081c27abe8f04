// Stand-in for the maker's A/B test SDK (outside code). of(Layer.class) answers the layer's
// implementation for the test group the user is in: with no A/B service in this build, the
// layer's @KindsLayer defaultTest, built by the wrapper that KindsManager loaded. Remote layer
// configs are not to be had: the callbacks get null and code -1.
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.annotation.KindsLayer;
import com.duowan.mobile.main.kinds.wrapper.KindWrapper;
import com.yy.abtest.IGetLayerConfigCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Kinds {
    private static final Map<Class<?>, Kind> MADE = new ConcurrentHashMap<>();

    private Kinds() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Kind> T of(Class<T> layer) {
        Kind made = MADE.get(layer);
        if (made == null) {
            Class<? extends KindWrapper<?, ?>> wrapper = KindsManager.WRAPPERS.get(layer);
            KindsLayer info = layer.getAnnotation(KindsLayer.class);
            if (wrapper == null || info == null) {
                return null;
            }
            try {
                made = wrapper.getDeclaredConstructor().newInstance().create(info.defaultTest());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + wrapper.getName(), e);
            }
            MADE.put(layer, made);
        }
        return (T) made;
    }

    public static <T extends Kind> T get(Class<T> layer) {
        return of(layer);
    }

    public static void getLayerConfig(String layerId, IGetLayerConfigCallback callback, long timeoutMillis) {
        callback.onCallback(null, -1);
    }

    public static void fetchConfig(String layerId, IGetLayerConfigCallback callback, long timeoutMillis) {
        getLayerConfig(layerId, callback, timeoutMillis);
    }

    public static void requestWithTimeout(String layerId, IGetLayerConfigCallback callback, long timeoutMillis) {
        getLayerConfig(layerId, callback, timeoutMillis);
    }
}
