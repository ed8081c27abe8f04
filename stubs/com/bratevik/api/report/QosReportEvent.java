// Stand-in for the protocol SDK (outside code): quality reports (module 7) of the requests sent.
package com.bratevik.api.report;

import com.bratevik.api.base.ProtoEvent;

public final class QosReportEvent {
    public static final int MOD_TYPE = 7;

    private QosReportEvent() {
    }

    /** Event 1: the reports gathered since the last one. */
    public static class ETQosReportData extends ProtoEvent {
        private final ETReportUnitData[] datas;

        public ETQosReportData(ETReportUnitData[] datas) {
            this.datas = datas;
        }

        @Override
        public int modType() {
            return MOD_TYPE;
        }

        @Override
        public int eventType() {
            return 1;
        }

        public ETReportUnitData[] getDatas() {
            return datas;
        }
    }

    public static class ETReportUnitData {
        private final String uri;
        private final boolean timeout;
        private final long rtt;
        private final String apIp;

        public ETReportUnitData(String uri, boolean timeout, long rtt, String apIp) {
            this.uri = uri;
            this.timeout = timeout;
            this.rtt = rtt;
            this.apIp = apIp;
        }

        public String getUri() {
            return uri;
        }

        public boolean isTimeout() {
            return timeout;
        }

        public long getRtt() {
            return rtt;
        }

        public String getApIp() {
            return apIp;
        }
    }
}
