/*
 * Wraps a single ChannelInfo reference, fixed at construction, so it can be passed around as its
 * own type.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelHolder {
    private final ChannelInfo channelInfo;

    public ChannelHolder(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }
}
