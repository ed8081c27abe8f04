// Stand-in for the protocol SDK (outside code): events of the login link.
package com.bratevik.api.login;

import com.bratevik.api.base.ProtoEvent;

import java.util.Map;
import java.util.TreeMap;

public final class LoginEvent {
    private LoginEvent() {
    }

    public static class SubSidsProps {
        public int resCode;
        public Map<Long, Map<Integer, byte[]>> subSid2props;

        public int getResCode() { return resCode; }
        public Map<Long, Map<Integer, byte[]>> getSubSid2props() { return subSid2props; }
    }

    public static class IMUInfo {
        public Map<String, byte[]> info;
    }

    /** Message 10015: the properties of IM users that were asked for. */
    public static class ETIMUInfoKeyVal {
        public String ctx;
        public int resCode;
        public IMUInfo[] uinfos = new IMUInfo[0];
    }

    /** Message 10017: a channel was added to the favourites. */
    public static class ETAddSListRes {
        public long sid, asid;
        public byte[] nick = new byte[0];

        public long getSid() { return sid; }
        public long getAsid() { return asid; }
        public byte[] getNick() { return nick; }
    }

    /** Message 10018: a channel was removed from the favourites. */
    public static class ETRemoveSListRes {
        public long sid;

        public long getSid() { return sid; }
    }

    /** Message 10022: channel info by top and sub ids. */
    public static class ETMultiReqChannelInfoRes {
        public TreeMap<Long, SubSidsProps> topSid2SubSidsProps;

        public TreeMap<Long, SubSidsProps> getTopSid2SubSidsProps() { return topSid2SubSidsProps; }
    }

    public static class ChListKeyVal {
        public long sid, asid;
        public Map<Integer, byte[]> strVals = new TreeMap<>();
        public Map<Integer, Long> intVals = new TreeMap<>();

        public long getSid() { return sid; }
        public long getAsid() { return asid; }
        public byte[] getStrVal(int key) { byte[] v = strVals.get(key); return v == null ? new byte[0] : v; }
        public long getIntVal(int key) { Long v = intVals.get(key); return v == null ? 0 : v; }
    }

    /** Message 10012: one of the user's channel lists. */
    public static class ETListKeyVal {
        public int mType;
        public long mUid;
        public ChListKeyVal[] chLists = new ChListKeyVal[0];
    }

    /** Message 10023: the user left a guild. */
    public static class ETLeaveGuildRes {
        public long sid;

        public long getSid() { return sid; }
    }

    /** Message 10016: the answer to a change of the user's own info. */
    public static class ETUInfoModRes {
        public int resCode;
        public byte[] limitEndTime;
        public Map<Integer, byte[]> props;
        public String errRsn;

        public String getErrRsn() { return errRsn; }
    }

    /** Message 110017: the temporary channel that was applied for. */
    public static class ETLoginApplyTempChannel {
        public String mGame = "";
        public long mChannelId;
        public int mRefreshInterval, mErrorCode, version;

        public String getMGame() { return mGame; }
        public long getMChannelId() { return mChannelId; }
        public int getMRefreshInterval() { return mRefreshInterval; }
        public int getMErrorCode() { return mErrorCode; }
        public int getVersion() { return version; }
    }

    /** Message 110018: the temporary channel was destroyed. */
    public static class ETLoginDestroyTempChannel {
        public short mErrorCode;

        public short getMErrorCode() { return mErrorCode; }
    }

    /** Message 110020: whether the user may speak. */
    public static class ETQueryAudioPermissionRes {
        public int resCode, permission;
        public String msg = "";

        public int getResCode() { return resCode; }
        public int getPermission() { return permission; }
        public String getMsg() { return msg; }
    }

    /** The permission values of ETQueryAudioPermissionRes. */
    public static final class QueryAudioPermissionType {
        public static final QueryAudioPermissionType INSTANCE = new QueryAudioPermissionType();

        public int getRes_RES_PERMISSION_PASS() { return 0; }
        public int getRes_RES_PERMISSION_UNBIND_PHONE() { return 1; }
        public int getRes_RES_PERMISSION_NOT_IN_TERRITORY_IP_RANGE() { return 2; }
        public int getRes_RES_PERMISSION_DISABLE_VOICE_ALL_PLATFORM() { return 3; }
    }

    /** Event 10015: the AP link is established; msg describes it. */
    public static class ETAPLinkEstablishedMsg extends ProtoEvent {
        private final String msg;

        public ETAPLinkEstablishedMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int modType() {
            return 0;
        }

        @Override
        public int eventType() {
            return 10015;
        }
    }
}

