/*
 * Immutable value holding one QoS report entry, filled by QosReportBridge.toUnitList from each
 * report unit's uri, timeout flag, rtt and apIp, and read back only through getters.
 */
package com.yy.mobile.sdkwrapper.qos;

public class QosReportUnit {
    private final String uri;
    private final boolean timeout;
    private final long rtt;
    private final String apIp;

    public QosReportUnit(String uri, boolean timeout, long rtt, String apIp) {
        this.uri = uri;
        this.timeout = timeout;
        this.rtt = rtt;
        this.apIp = apIp;
    }

    public String getApIp() {
        return apIp;
    }

    public long getRtt() {
        return rtt;
    }

    public String getUri() {
        return uri;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
