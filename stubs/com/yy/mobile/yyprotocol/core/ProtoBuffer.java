// Stand-in for the maker's yyprotocol SDK (outside code): the bytes of one payload. A request
// writes or sets its encoded fields here; a response reads them back.
package com.yy.mobile.yyprotocol.core;

import java.util.Arrays;

public class ProtoBuffer {
    private byte[] data = new byte[0];
    private int readPos;

    public ProtoBuffer() {
    }

    public ProtoBuffer(byte[] data) {
        setBytes(data);
    }

    /** Replaces the content. */
    public void setBytes(byte[] bytes) {
        data = bytes == null ? new byte[0] : bytes.clone();
        readPos = 0;
    }

    public void setData(byte[] bytes) {
        setBytes(bytes);
    }

    /** Appends to the content. */
    public void writeBytes(byte[] bytes) {
        if (bytes != null) {
            int old = data.length;
            data = Arrays.copyOf(data, old + bytes.length);
            System.arraycopy(bytes, 0, data, old, bytes.length);
        }
    }

    public void write(byte[] bytes) {
        writeBytes(bytes);
    }

    /** The whole content. */
    public byte[] getBytes() {
        return data.clone();
    }

    public byte[] getBuffer() {
        return getBytes();
    }

    public byte[] getData() {
        return getBytes();
    }

    public byte[] toByteArray() {
        return getBytes();
    }

    /** The bytes not read yet; they count as read afterwards. */
    public byte[] readBytes() {
        byte[] rest = Arrays.copyOfRange(data, Math.min(readPos, data.length), data.length);
        readPos = data.length;
        return rest;
    }

    public byte[] read() {
        return readBytes();
    }

    public byte[] readAll() {
        return readBytes();
    }
}
