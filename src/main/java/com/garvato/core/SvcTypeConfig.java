/*
 * Maps indexes 0, 1 and 2 to service type numbers, and wraps that map with the service name in the
 * SERVICE object.
 */
package com.garvato.core;

import com.yy.mobile.util.pref.PreferenceHelper;
import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

import java.util.HashMap;
import java.util.Map;

public final class SvcTypeConfig {

    public static final String SERVICE_NAME = "MOBILE_SRV";

    public static int svcTypeDevSave = 60005;
    public static final int SVC_TYPE_FIRST = 15013;
    public static final int SVC_TYPE_SECOND = 60035;

    public static final String DEV_SAVE_KEY = "svc_type_dev_save";

    private static final Map<Integer, Integer> SVC_TYPE_MAP = new HashMap<>(3);

    static {
        SVC_TYPE_MAP.put(0, svcTypeDevSave);
        SVC_TYPE_MAP.put(1, SVC_TYPE_FIRST);
        SVC_TYPE_MAP.put(2, SVC_TYPE_SECOND);
    }

    public static final ServiceApp SERVICE = new DefaultServiceApp(SVC_TYPE_MAP, SERVICE_NAME);

    public static void loadDevSvcType() {
        // Reads the saved dev type, falling back to 60005, and overwrites key 0 in the same map
        // instance that was passed to SERVICE at class load.
        svcTypeDevSave = PreferenceHelper.getInstance().getInt(DEV_SAVE_KEY, 60005);
        SVC_TYPE_MAP.put(0, svcTypeDevSave);
    }

}
