/*
 * Unlike ChannelResult, the constructor never keeps the caller's ChannelInfo itself. A null input
 * becomes a new ChannelInfo, and any other value is replaced by what CloneUtil.deepClone returns.
 */
package app.channel.data;

import com.yy.mobile.util.CloneUtil;
import com.garvato.core.CoreError;
import com.yy.core.channel.ChannelInfo;

public final class SafeChannelResult {
    private final ChannelInfo channelInfo;
    private final CoreError error;

    public SafeChannelResult(ChannelInfo channelInfo, CoreError error) {
        this.channelInfo = channelInfo == null ? new ChannelInfo() : (ChannelInfo) CloneUtil.deepClone(channelInfo);
        this.error = error;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public CoreError getError() {
        return error;
    }
}
