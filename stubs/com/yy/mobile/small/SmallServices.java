/* Stand-in for the Small plug-in framework's service registry (outside code): services shared
 * between plug-ins by type, and the folder of their native libraries. */
package com.yy.mobile.small;

import java.util.concurrent.ConcurrentHashMap;

public final class SmallServices {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static final String LIB_PATH = "";

    private SmallServices() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static String getLibPath() {
        return LIB_PATH;
    }
}
