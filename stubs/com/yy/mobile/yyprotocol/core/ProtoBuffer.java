// Stand-in for the maker's yyprotocol SDK (outside code): a growable byte buffer that a payload
// writes itself into and reads itself back from.
package com.yy.mobile.yyprotocol.core;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class ProtoBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readPos;

    public ProtoBuffer() {
    }

    public ProtoBuffer(byte[] data) {
        if (data != null) {
            out.write(data, 0, data.length);
        }
    }

    public void writeBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    /** The bytes not read yet. */
    public byte[] readBytes() {
        byte[] all = out.toByteArray();
        byte[] rest = Arrays.copyOfRange(all, Math.min(readPos, all.length), all.length);
        readPos = all.length;
        return rest;
    }

    public byte[] getBytes() {
        return out.toByteArray();
    }
}
