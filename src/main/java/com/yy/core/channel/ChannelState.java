package com.yy.core.channel;

/**
 * The user's state in a channel.
 */
public enum ChannelState {
    No_Channel,
    Entering_Channel,
    In_Channel
}
