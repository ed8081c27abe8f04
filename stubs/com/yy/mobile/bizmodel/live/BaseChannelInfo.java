// Stand-in for the maker's business model SDK (outside code): the channel an event belongs to.
package com.yy.mobile.bizmodel.live;

public class BaseChannelInfo {
    public final long channel;
    public final long sid;
    public final String name;

    public BaseChannelInfo(long channel, long sid, String name) {
        this.channel = channel;
        this.sid = sid;
        this.name = name;
    }
}
