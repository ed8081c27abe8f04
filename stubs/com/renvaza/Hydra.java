// Stand-in for the Hydra signalling SDK (outside code): it keeps the logger and the settings it was
// started with; there is no signalling server to connect to.
package com.renvaza;

import android.content.Context;

public final class Hydra {
    public interface Logger {
        void log(int level, String content);
    }

    public static class SvcInitExtendParam {
        public int appFaction;
        public long terminalType;
        public boolean useIPv6Preference;
        public int clientType;
        public String deviceId;
        public String apIp;
        public short apPort;
        public String lbsIp;
        public short lbsPort;
    }

    private static volatile Logger logger;
    private static volatile String appId;
    private static volatile SvcInitExtendParam param;
    private static volatile boolean test;

    private Hydra() {
    }

    public static void setLogger(Logger l) {
        logger = l;
    }

    public static void initSvc(Context context, String id, String version, SvcInitExtendParam p) {
        start(id, p, false);
    }

    /** As initSvc, against the test endpoints that the param names. */
    public static void initSvcWithTest(Context context, String id, String version, SvcInitExtendParam p) {
        start(id, p, true);
    }

    private static void start(String id, SvcInitExtendParam p, boolean testEnv) {
        appId = id;
        param = p;
        test = testEnv;
        Logger l = logger;
        if (l != null) {
            l.log(4, "svc init appId=" + id + " test=" + testEnv);
        }
    }

    public static String getAppId() {
        return appId;
    }

    public static SvcInitExtendParam getParam() {
        return param;
    }

    public static boolean isTest() {
        return test;
    }
}
