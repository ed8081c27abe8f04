// Stand-in for the protocol SDK (outside code): events of the service link.
package com.bratevik.api.svc;

public final class SvcEvent {
    private SvcEvent() {
    }

    /** Message 1: data of a service type. */
    public static class ETSvcData {
        public int mSvcType;
        public byte[] mData;
        public byte[] mTraceId;

        public ETSvcData(int svcType, byte[] data, byte[] traceId) {
            mSvcType = svcType;
            mData = data;
            mTraceId = traceId;
        }
    }

    /** Message 2: the answer to a subscription. */
    public static class ETSvcSubscribeRes {
        public int[] mSuccessTypes;
        public int[] mFailSvcTypes;
    }

    /** Message 3: the link's state (2 is ready) and its access point. */
    public static class ETSvcChannelState {
        public int state;
        public int mApIp;
        public String apIpString;

        public ETSvcChannelState(int state, int apIp, String apIpString) {
            this.state = state;
            this.mApIp = apIp;
            this.apIpString = apIpString;
        }
    }
}
