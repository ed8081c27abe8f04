// Stand-in for the protocol SDK (outside code): requests of the login link.
package com.bratevik.api.login;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class LoginRequest {
    private LoginRequest() {
    }

    /** Asks for the listed properties of IM users. */
    public static class GetIMUInfoReq {
        public String ctx;
        public final List<byte[]> mProps = new ArrayList<>();
        public long[] mUids;

        public void setCtx(String ctx) { this.ctx = ctx; }
        public void setMUids(long[] uids) { mUids = uids; }
    }

    /** Changes properties of the user's own IM info. */
    public static class ModIMUInfoReq {
        public final TreeMap<Integer, byte[]> props = new TreeMap<>();

        public void setProps(int key, byte[] value) { props.put(key, value); }
    }

    /** Adds a channel to or removes it from the favourites. */
    public static class ModSListReq {
        public final long topSid;
        public final boolean add;

        public ModSListReq(long topSid, boolean add) {
            this.topSid = topSid;
            this.add = add;
        }
    }

    /** Syncs one of the user's channel lists; cmd picks which. */
    public static class SyncMyListReq {
        public byte cmd;

        public void setCmd(byte cmd) { this.cmd = cmd; }
    }

    public static class ChannSubIdSet {
        public final long[] subSids;

        public ChannSubIdSet(long[] subSids) { this.subSids = subSids; }
    }

    public static class MultiChannelInfoReq {
        public boolean needAllProp;
        public TreeMap<Long, ChannSubIdSet> topId2SubSids;

        public void setMNeedAllProp(boolean need) { needAllProp = need; }
        public void setMTopId2SubSids(TreeMap<Long, ChannSubIdSet> ids) { topId2SubSids = ids; }
    }

    public static class GetGuildInfoReq {
        public final long uid;

        public GetGuildInfoReq(long uid) { this.uid = uid; }
    }

    public static class LeaveGuildReq {
        public final long sid;

        public LeaveGuildReq(long sid) { this.sid = sid; }
    }

    /** Asks whether an earlier anonymous sign-in was stopped. */
    public static class LoginCheckLoginStopped {
    }

    /** Tells the link whether the app is in the foreground. */
    public static class AppStatusReq {
        public final boolean foreground;

        public AppStatusReq(boolean foreground) { this.foreground = foreground; }
    }

    public static class ApplyTempChannelReq {
        public final String type, team;

        public ApplyTempChannelReq(String type, String team) {
            this.type = type;
            this.team = team;
        }
    }

    public static class DestroyTempChannleReq {
        public final long channelId;

        public DestroyTempChannleReq(long channelId) { this.channelId = channelId; }
    }

    /** Asks whether the user may speak (message 110020 answers). */
    public static class QueryAudioPermissionReq {
    }

    /** Carries a payload to a named server through the signal tunnel. */
    public static class TransmitDataViaSignalTunel {
        public final String dstSrvName;
        public final boolean reliable;
        public final int uri;
        public final byte[] payload;

        public TransmitDataViaSignalTunel(String dstSrvName, boolean reliable, int uri, byte[] payload) {
            this.dstSrvName = dstSrvName;
            this.reliable = reliable;
            this.uri = uri;
            this.payload = payload;
        }
    }
}

