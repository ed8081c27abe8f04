package com.yy.core.channel;

/**
 * A channel by its top channel id and sub channel id (and the top channel's short id).
 */
public class ChannelInfo {
    public long topSid;
    public long subSid;
    public long topASid;

    public ChannelInfo() {
    }

    public ChannelInfo(ChannelInfo other) {
        topSid = other.topSid;
        subSid = other.subSid;
        topASid = other.topASid;
    }

    @Override
    public String toString() {
        return "ChannelInfo{topSid=" + topSid + ", subSid=" + subSid + ", topASid=" + topASid + "}";
    }
}
