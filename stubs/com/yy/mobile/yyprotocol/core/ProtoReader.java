// Stand-in for the maker's yyprotocol SDK (outside code): reads the fields that ProtoWriter wrote.
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProtoReader {
    protected final ByteBuffer buffer;

    public ProtoReader(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public Uint32 readUint32() {
        return new Uint32(buffer.getInt());
    }
}
