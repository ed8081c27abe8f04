package com.yy.core.yyp.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 
 * Packet whose buffer is sized from its header and body
 * 
 */
public abstract class SizedPacket extends Marshallable
{  
    /**
     * get the size of the pack body.
     */
    public abstract int getBodySize();
    
    public abstract void afterMarshall();
    
    /**
     * marshall the packet
     * @return the packet data
     */
    @Override
    public byte[] marshall() {
        // getBodySize must equal exactly what marshall(ByteBuffer) writes after the header. A
        // larger write overflows the buffer, and a smaller one leaves zero bytes at the end.
        buffer = ByteBuffer.allocate(getPacketHeadSize() + getBodySize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        marshall(buffer);
        // Runs once the whole packet is written, before the array is returned.
        afterMarshall();
        return buffer.array();
    }
}
