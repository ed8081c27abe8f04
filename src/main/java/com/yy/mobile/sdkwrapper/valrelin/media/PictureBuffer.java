/*
 * Describes a picture buffer: a frame format code, overall and per-plane sizes with plane offsets,
 * and the frame as a ByteBuffer. It also declares linking to and unlinking from a channel and
 * subchannel stream, rendering, copying out RGB565 data into a PictureData, and release.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import java.nio.ByteBuffer;

public interface PictureBuffer {
    /**
     * Format codes 0 to 4, with FORMAT_UNKNOWN last at 4.
     */
    int FORMAT_RGB = 0;
    int FORMAT_NV12 = 1;
    int FORMAT_I420 = 2;
    int FORMAT_RGB565 = 3;
    int FORMAT_UNKNOWN = 4;

    class PictureBufferFactory {
        public static PictureBuffer create(boolean hwSnapshotV2) {
            return null;
        }
    }

    int getOffsetV();

    int getOffsetU();

    int getHeightUV();

    int getWidthUV();

    int getHeightY();

    int getWidthY();

    int getOffsetY();

    int getHeight();

    int getWidth();

    int getPixWidth();

    int getFrameFormat();

    ByteBuffer getFrame();

    ByteBuffer createByteBufferIfNeed(int width, int height, int stride, int format);

    /**
     * Sets the YUV plane sizes and the U and V offsets in one call; the Y offset is not among its
     * arguments.
     */
    void setYUVBufferInfo(int width, int height, int widthY, int heightY, int widthUV, int heightUV, int offsetU, int offsetV);

    boolean getCurrentPictureDataRGB565(PictureData outData);

    boolean linkToStream(long channel, long subChannel);

    boolean unLinkFromStream(long channel, long subChannel);

    boolean render();

    void release();
}
