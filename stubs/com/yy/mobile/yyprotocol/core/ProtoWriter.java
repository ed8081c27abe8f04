// Stand-in for the maker's yyprotocol SDK (outside code): writes fields little-endian, as the
// YY protocol packs them. Integers take 2, 4 or 8 bytes; a string or byte array is a uint16
// length then its (UTF-8) bytes.
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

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

    public void writeUint16(Uint16 value) {
        room(2).putShort((short) value.intValue());
    }

    public ProtoWriter pushUint16(Uint16 value) {
        writeUint16(value);
        return this;
    }

    public void writeUint32(Uint32 value) {
        room(4).putInt(value.intValue());
    }

    public void pushUint32(Uint32 value) {
        writeUint32(value);
    }

    public ProtoWriter push(Uint32 value) {
        writeUint32(value);
        return this;
    }

    public void writeInt(int value) {
        room(4).putInt(value);
    }

    public void writeLong(long value) {
        room(8).putLong(value);
    }

    public void writeUint64(Uint64 value) {
        writeLong(value.longValue());
    }

    public void pushUint64(Uint64 value) {
        writeUint64(value);
    }

    public void writeInt64(Int64 value) {
        writeLong(value.longValue());
    }

    public void pushInt64(Int64 value) {
        writeInt64(value);
    }

    public void writeBytes(byte[] value) {
        byte[] bytes = value == null ? new byte[0] : value;
        room(2 + bytes.length).putShort((short) bytes.length).put(bytes);
    }

    public void pushBytes(byte[] value) {
        writeBytes(value);
    }

    public void writeString(String value) {
        writeBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void pushString(String value) {
        writeString(value);
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }

    public byte[] toByteArray() {
        return toBytes();
    }
}
