/*
 * An immutable store action carrying a ChannelState, which reducers read through getChannelState.
 */
package storeaction;

import com.yy.core.channel.ChannelState;
import com.yy.mobile.model.Action;

/**
 * A store action that sets the user's channel state.
 */
public class ChannelStateAction implements Action {
    private final ChannelState channelState;

    public ChannelStateAction(ChannelState channelState) {
        this.channelState = channelState;
    }

    public ChannelState getChannelState() {
        return channelState;
    }

    @Override
    public String getActionTypeName() {
        // A fixed literal that matches this class's package and name.
        return "storeaction.ChannelStateAction";
    }
}
