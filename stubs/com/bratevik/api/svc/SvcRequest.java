// Stand-in for the protocol SDK (outside code): requests of the service link.
package com.bratevik.api.svc;

public final class SvcRequest {
    private SvcRequest() {
    }

    public static class UserGroupIdAndType {
        public long mGroupType;
        public long mGroupId;
    }

    public static class UserGroupIdAndAppid {
        public long mGroupType;
        public long mGroupId;
        public int[] mAppIds;
    }

    public static class SvcJoinGroupReq {
        public final UserGroupIdAndType[] groups;

        public SvcJoinGroupReq(UserGroupIdAndType[] groups) {
            this.groups = groups;
        }
    }

    public static class SvcLeaveGroupReq {
        public final UserGroupIdAndType[] groups;

        public SvcLeaveGroupReq(UserGroupIdAndType[] groups) {
            this.groups = groups;
        }
    }

    public static class SvcSubScribeGroupAndAppidReq {
        public final UserGroupIdAndAppid[] groups;

        public SvcSubScribeGroupAndAppidReq(UserGroupIdAndAppid[] groups) {
            this.groups = groups;
        }
    }

    public static class SvcUnsubScribeGroupAndAppidReq {
        public final UserGroupIdAndAppid[] groups;

        public SvcUnsubScribeGroupAndAppidReq(UserGroupIdAndAppid[] groups) {
            this.groups = groups;
        }
    }

    public static class SvcGetMobileUserInfoReq {
        public final String index;
        public final String appId;
        public final String deviceData;
        public final String otp;
        public final String[] mobiles;

        public SvcGetMobileUserInfoReq(String index, String appId, String deviceData, String otp, String[] mobiles) {
            this.index = index;
            this.appId = appId;
            this.deviceData = deviceData;
            this.otp = otp;
            this.mobiles = mobiles;
        }
    }

    /** Data for the service of an app id, in the channel sid/subSid (0 when none). */
    public static class SvcDataReq {
        public final int mAppId;
        public final long mSid;
        public final long mSubSid;
        public final byte[] mData;
        public byte[] mTraceId;

        public SvcDataReq(int appId, long sid, long subSid, byte[] data) {
            mAppId = appId;
            mSid = sid;
            mSubSid = subSid;
            mData = data;
        }
    }

    /** Asks the link to pass on the data of these app ids (svc types). */
    public static class SvcSubscribeReq {
        public final int[] mAppIds;

        public SvcSubscribeReq(int[] appIds) {
            mAppIds = appIds;
        }
    }

    /** Stops the data of these app ids. */
    public static class SvcCancelSubscribeReq {
        public final int[] mAppIds;

        public SvcCancelSubscribeReq(int[] appIds) {
            mAppIds = appIds;
        }
    }
}
