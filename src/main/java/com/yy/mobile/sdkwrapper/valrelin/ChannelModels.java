package com.yy.mobile.sdkwrapper.valrelin;

import java.util.Map;

/**
 * Channel data the login link reports, as the channel events carry it.
 */
public final class ChannelModels {
    private ChannelModels() {
    }

    /** The properties of a top channel's sub channels, by sub sid, and the result code. */
    public static class SubSidInfo {
        public final int resCode;
        public final Map<Long, Map<Integer, byte[]>> subSid2props;

        public SubSidInfo(int resCode, Map<Long, Map<Integer, byte[]>> subSid2props) {
            this.resCode = resCode;
            this.subSid2props = subSid2props;
        }
    }

    /** The properties of one IM user, by name. */
    public static class ImuInfo {
        public final Map<String, byte[]> info;

        public ImuInfo(Map<String, byte[]> info) {
            this.info = info;
        }
    }
}
