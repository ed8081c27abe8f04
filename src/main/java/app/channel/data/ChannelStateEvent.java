/*
 * Snapshot of a ChannelInfo with an active flag and a long timestamp, all set once by the
 * constructor.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelStateEvent {
    private final ChannelInfo channelInfo;
    private final boolean active;
    private final long timestamp;

    /**
     * The class is final and exposes only getters, so an instance keeps these three values for its
     * whole lifetime.
     */
    public ChannelStateEvent(ChannelInfo channelInfo, boolean active, long timestamp) {
        this.channelInfo = channelInfo;
        this.active = active;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public boolean isActive() {
        return active;
    }
}
