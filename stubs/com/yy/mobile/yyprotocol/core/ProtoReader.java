// Stand-in for the maker's yyprotocol SDK (outside code): reads, in order, the fields that
// ProtoWriter wrote. Reading past the end throws UnpackException.
package com.yy.mobile.yyprotocol.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ProtoReader {
    protected final ByteBuffer buffer;

    public ProtoReader(byte[] bytes) {
        this(bytes == null ? new byte[0] : bytes, 0, bytes == null ? 0 : bytes.length);
    }

    public ProtoReader(byte[] bytes, int offset, int length) {
        buffer = ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    private ByteBuffer need(int size) {
        if (buffer.remaining() < size) {
            throw new UnpackException("need " + size + " bytes, " + buffer.remaining() + " left",
                    new BufferUnderflowException());
        }
        return buffer;
    }

    public int bytesLeft() {
        return buffer.remaining();
    }

    public Uint16 readUint16() {
        return new Uint16(need(2).getShort() & 0xFFFF);
    }

    public Uint16 popUint16() {
        return readUint16();
    }

    public Uint32 readUint32() {
        return new Uint32(need(4).getInt());
    }

    public Uint32 popUint32() {
        return readUint32();
    }

    public int readInt() {
        return need(4).getInt();
    }

    public int popInt() {
        return readInt();
    }

    public long readLong() {
        return need(8).getLong();
    }

    public Uint64 readUint64() {
        return new Uint64(readLong());
    }

    public Uint64 popUint64() {
        return readUint64();
    }

    public Int64 readInt64() {
        return new Int64(readLong());
    }

    public Int64 popInt64() {
        return readInt64();
    }

    public byte[] readBytes() {
        byte[] bytes = new byte[need(2).getShort() & 0xFFFF];
        need(bytes.length).get(bytes);
        return bytes;
    }

    public byte[] popBytes() {
        return readBytes();
    }

    /** A byte array with a uint32 length. */
    public byte[] popBytesUint32() {
        int length = need(4).getInt();
        if (length < 0) {
            throw new UnpackException("bad length " + length, null);
        }
        byte[] bytes = new byte[length];
        need(length).get(bytes);
        return bytes;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public String popString() {
        return readString();
    }
}
