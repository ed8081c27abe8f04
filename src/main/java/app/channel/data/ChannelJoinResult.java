/*
 * Records a ChannelInfo with a joined flag and two long values, a timestamp and a sequence, all
 * fixed at construction.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelJoinResult {
    private final ChannelInfo channelInfo;
    private final boolean joined;
    private final long timestamp;
    private final long sequence;

    /**
     * The two longs arrive as timestamp then sequence; since both are long, swapped arguments
     * still compile.
     */
    public ChannelJoinResult(ChannelInfo channelInfo, boolean joined, long timestamp, long sequence) {
        this.channelInfo = channelInfo;
        this.joined = joined;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }

    public long getSequence() {
        return sequence;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public boolean isJoined() {
        return joined;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
