/*
 * Pairs two ChannelInfo references in one immutable holder, each stored as passed with no null
 * check, so a caller can return both as one value.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelInfoPair {
    private final ChannelInfo firstInfo;
    private final ChannelInfo secondInfo;

    public ChannelInfoPair(ChannelInfo firstInfo, ChannelInfo secondInfo) {
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }

    public ChannelInfo getSecondInfo() {
        return secondInfo;
    }

    public ChannelInfo getFirstInfo() {
        return firstInfo;
    }
}
