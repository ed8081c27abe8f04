package gameevent;

import com.yy.core.channel.ChannelState;

/**
 * Whether the user is in a channel, and its state; equal when both are.
 */
public class ChannelStatusEvent {
    public final boolean inChannel;
    public final ChannelState state;

    public ChannelStatusEvent(boolean inChannel, ChannelState state) {
        this.inChannel = inChannel;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelStatusEvent && ((ChannelStatusEvent) o).inChannel == inChannel
                && ((ChannelStatusEvent) o).state == state;
    }

    @Override
    public int hashCode() {
        return (inChannel ? 31 : 0) + (state == null ? 0 : state.hashCode());
    }
}
