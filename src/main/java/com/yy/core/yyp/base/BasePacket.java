/*
 * Packs and parses a 10-byte little-endian header made of an int length, an int uri and a short
 * flag. marshall() lazily allocates a header-sized buffer, clears it and writes the header.
 * unmarshall(byte[]) wraps the data and reads the header, leaving the buffer positioned for
 * subclasses to read further fields after checking with ensureRemaining.
 */
package com.yy.core.yyp.base;

import com.yy.mobile.util.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 通信数据包基类。
 */
public class BasePacket implements Packable {

    protected short flag = 200;

    protected int length;

    protected int uri;

    protected ByteBuffer buffer;

    /**
     * 4 bytes length + 4 bytes uri + 2 bytes flag.
     */
    private int headerSize = 10;

    public BasePacket() {
    }

    public BasePacket(byte[] data) {
        unmarshall(data);
    }

    /**
     * Compares against capacity, not limit; for a wrapped array these equal the array length, e.g.
     * a 10-byte packet after the header has 0 bytes left.
     */
    public void ensureRemaining(int size) throws Exception {
        if (buffer == null) {
            throw new Exception("call supper unmarshall before pop data");
        }
        if (buffer.capacity() - buffer.position() < size) {
            throw new Exception("cause stack overflow exception when unmarshall the pack");
        }
    }

    /**
     * 定制 head 大小在 {@link #marshall(ByteBuffer)} 中 已定义设置， 如果扩大头部大小，请重构
     * {@link #getHeaderSize()} 方法
     */
    public final int getHeaderSize() {
        return headerSize;
    }

    /**
     * 获得当前的包对应的URI
     * <br>
     * 覆盖实现
     */
    public int getUri() {
        return uri;
    }

    @Override
    public void marshall(ByteBuffer buffer) {
        // The length field is the whole buffer's capacity, which is 10 for the default header-only
        // buffer.
        buffer.putInt(buffer.capacity());
        buffer.putInt(this.getUri());
        buffer.putShort(flag);
        //填充头部
    }

    @Override
    public byte[] marshall() {

        if (buffer == null) {
            // Allocated once and reused, so every later call returns the same array.
            buffer = ByteBuffer.allocate(getHeaderSize());
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Resets position to 0 so a repeated marshall overwrites from the start instead of
        // overflowing.
        buffer.clear();
        this.marshall(buffer);
        return buffer.array();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) {
        // A short input, for example fewer than 10 bytes, throws inside; it is logged, not
        // rethrown, and fields read before the failure keep their new values.
        try {
            length = buffer.getInt();
            uri = buffer.getInt();
            flag = buffer.getShort();

        } catch (Exception e) {
            Logger.error(this, e);

        }
    }

    @Override
    public void unmarshall(byte[] data) {
        buffer = ByteBuffer.wrap(data);
        // ByteBuffer.wrap defaults to big-endian; the order must be set before any read.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        unmarshall(buffer);

    }

    @Override
    public void unmarshall2(byte[] data) {
        // Wraps without consuming the header, leaving position at 0.
        buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }


}
