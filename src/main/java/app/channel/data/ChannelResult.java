/*
 * Carries a ChannelInfo together with a CoreError, both stored as passed; either may be null,
 * since the constructor checks neither.
 */
package app.channel.data;

import com.garvato.core.CoreError;
import com.yy.core.channel.ChannelInfo;

public class ChannelResult {
    private final ChannelInfo channelInfo;
    private final CoreError error;

    public ChannelResult(ChannelInfo channelInfo, CoreError error) {
        this.channelInfo = channelInfo;
        this.error = error;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public CoreError getError() {
        return error;
    }
}
