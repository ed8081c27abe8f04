package com.yy.mobile.sdkwrapper.valrelin;

import com.garvato.core.profile.MyChannelInfo;

import java.util.List;
import java.util.TreeMap;

/**
 * What the login link's channel list answers become on the app bus.
 */
public final class ChannelEvents {
    private ChannelEvents() {
    }

    /** A channel was added to the favourites. */
    public static class AddChannelSEvent {
        public final long sid, subSid, asid;
        public final String nick;

        public AddChannelSEvent(long sid, long subSid, long asid, String nick) {
            this.sid = sid;
            this.subSid = subSid;
            this.asid = asid;
            this.nick = nick;
        }
    }

    /** A channel was removed from the favourites. */
    public static class RemoveChannelSEvent {
        public final long sid, subSid;

        public RemoveChannelSEvent(long sid, long subSid) {
            this.sid = sid;
            this.subSid = subSid;
        }
    }

    /** Sub channel properties by top sid. */
    public static class ChannelInfoListEvent {
        public final TreeMap<Long, ChannelModels.SubSidInfo> infos;

        public ChannelInfoListEvent(TreeMap<Long, ChannelModels.SubSidInfo> infos) {
            this.infos = infos;
        }
    }

    /** One of the user's channel lists; type says which. */
    public static class ChannelListEvent {
        public final int type;
        public final long uid;
        public final List<MyChannelInfo> channels;

        public ChannelListEvent(int type, long uid, List<MyChannelInfo> channels) {
            this.type = type;
            this.uid = uid;
            this.channels = channels;
        }
    }

    /** The user left the guild of this channel. */
    public static class LeaveGuildEvent {
        public final long sid;

        public LeaveGuildEvent(long sid) {
            this.sid = sid;
        }
    }
}
