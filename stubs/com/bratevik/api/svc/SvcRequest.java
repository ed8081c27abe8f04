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
        public final byte[] deviceData;
        public final byte[] otp;
        public final String[] mobiles;

        public SvcGetMobileUserInfoReq(String index, String appId, byte[] deviceData, byte[] otp, String[] mobiles) {
            this.index = index;
            this.appId = appId;
            this.deviceData = deviceData;
            this.otp = otp;
            this.mobiles = mobiles;
        }
    }
}
