// Stand-in for the maker's yyprotocol SDK (outside code): writes fields little-endian, as the
// YY protocol packs them.
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProtoWriter {
    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

    protected ByteBuffer room(int size) {
        if (buffer.remaining() < size) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + size))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
        return buffer;
    }

    public void writeUint32(Uint32 value) {
        room(4).putInt(value.intValue());
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }
}
