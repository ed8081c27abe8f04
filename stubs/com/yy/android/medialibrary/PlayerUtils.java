// Stand-in for the media library's file helpers (outside code): tells a Speex file (".spx", type 0)
// from others (type -1), and builds a message header of codec type, duration and frame size.
package com.yy.android.medialibrary;

import java.nio.ByteBuffer;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static int parseFileDecoderType(String path) {
        return path != null && path.endsWith(".spx") ? 0 : -1;
    }

    public static byte[] getCommonHeader(int codecType, long fileTime, long frameSize) {
        return ByteBuffer.allocate(20).putInt(codecType).putLong(fileTime).putLong(frameSize).array();
    }
}
