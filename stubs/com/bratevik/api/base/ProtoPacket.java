// Stand-in for the protocol SDK (outside code): a packet of a user in a channel.
package com.bratevik.api.base;

public class ProtoPacket {
    public long uid;
    public long sid;
}
