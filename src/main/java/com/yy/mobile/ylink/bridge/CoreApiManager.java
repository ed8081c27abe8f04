package com.yy.mobile.ylink.bridge;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the bridge APIs: an implementation class is put under its API type and created on
 * the first getApi. getApi returns null for an API that nothing registered.
 */
public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final ConcurrentHashMap<Class<?>, Class<?>> impls = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Class<?>, Object> apis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    public <T extends BaseApi> void putApi(Class<T> api, Class<? extends T> impl) {
        impls.put(api, impl);
        apis.remove(api);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends BaseApi> T getApi(Class<T> api) {
        Object instance = apis.get(api);
        if (instance == null) {
            Class<?> impl = impls.get(api);
            if (impl == null) {
                return null;
            }
            try {
                instance = impl.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + impl, e);
            }
            apis.put(api, instance);
        }
        return (T) instance;
    }
}
