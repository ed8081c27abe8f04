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

    /** The answer to a text broadcast by a service. */
    public static class ETSvcBroadcastTextByServiceRes {
        private final long mUid, mTopSid, mSid;
        private final int mRescode;

        public ETSvcBroadcastTextByServiceRes(long uid, long topSid, long sid, int rescode) {
            mUid = uid;
            mTopSid = topSid;
            mSid = sid;
            mRescode = rescode;
        }

        public long getMUid() { return mUid; }
        public long getMTopSid() { return mTopSid; }
        public long getMSid() { return mSid; }
        public int getMRescode() { return mRescode; }
    }

    /** A text broadcast to channels. */
    public static class ETSvcVallaRexText {
        public long mUid, mTopSid, mSid, mRolerMask;
        public String mChat, mNick;
        public android.util.SparseArray<byte[]> mExtInfo = new android.util.SparseArray<>();
        public long[] mSubSids = new long[0];
        public long[] mBlackSids = new long[0];

        public long getMUid() { return mUid; }
        public long getMTopSid() { return mTopSid; }
        public long getMSid() { return mSid; }
        public String getMChat() { return mChat; }
        public String getMNick() { return mNick; }
        public long getMRolerMask() { return mRolerMask; }
        public android.util.SparseArray<byte[]> getMExtInfo() { return mExtInfo; }
        public long[] getMSubSids() { return mSubSids; }
        public long[] getMBlackSids() { return mBlackSids; }
    }

    /** The answer to a bulletin update. */
    public static class ETSvcBulliteUpdateRes {
        public long topSid;
        public int resCode;
    }

    /** The access point login of the link timed out. */
    public static class SvcApLoginTimeout {
    }

    /** Message 10: the mobile numbers of users that were asked for. */
    public static class ETSvcMobileUserInfoRes {
        public String mContext, mErrmsg;
        public int mErrcode;
        public java.util.Map<Long, String> mMobiles;

        public String getMContext() { return mContext; }
        public String getMErrmsg() { return mErrmsg; }
        public int getMErrcode() { return mErrcode; }
        public java.util.Map<Long, String> getMMobiles() { return mMobiles; }
    }

    /** One user of a channel's user list: the uid and its mobile number. */
    public static class MobileUserInfo {
        public long uid;
        public String mobile;

        public long getUid() { return uid; }
        public String getMobile() { return mobile; }
    }
}
