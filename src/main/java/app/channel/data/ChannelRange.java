/*
 * Associates a ChannelInfo with a start and end time held as longs.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelRange {
    private final ChannelInfo channelInfo;
    private final long startTime;
    private final long endTime;

    /**
     * Both times are stored exactly as passed; nothing here orders or validates them, so endTime
     * may be smaller than startTime.
     */
    public ChannelRange(ChannelInfo channelInfo, long startTime, long endTime) {
        this.channelInfo = channelInfo;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
