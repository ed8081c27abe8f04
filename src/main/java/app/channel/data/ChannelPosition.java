/*
 * Ties a ChannelInfo to a column and row pair of ints, all final.
 */
package app.channel.data;

import com.yy.core.channel.ChannelInfo;

public final class ChannelPosition {
    private final ChannelInfo channelInfo;
    private final int column;
    private final int row;

    /**
     * Arguments come as column then row, while the getters list row first; callers must follow the
     * constructor order.
     */
    public ChannelPosition(ChannelInfo channelInfo, int column, int row) {
        this.channelInfo = channelInfo;
        this.column = column;
        this.row = row;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
