package channelsession;

import liveapi.LiveApiHolder;
import tv.athena.live.api.entity.ChannelInfo;

/**
 * The channel the live room is in: its ids, 0 when in none, and when it was joined.
 */
public final class ChannelSession {
    public static final ChannelSession instance = new ChannelSession();

    private ChannelSession() {
    }

    public long getSid() {
        ChannelInfo info = LiveApiHolder.getLiveKitChannelComponentApi().getChannelInfo();
        return info == null ? 0 : info.getSid();
    }

    public long getSsid() {
        ChannelInfo info = LiveApiHolder.getLiveKitChannelComponentApi().getChannelInfo();
        return info == null ? 0 : info.getSsid();
    }

    public long getJoinTime() {
        return LiveApiHolder.getRoom().getJoinTime();
    }
}
