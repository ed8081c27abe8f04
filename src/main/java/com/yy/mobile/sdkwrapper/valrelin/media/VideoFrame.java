/*
 * Public frame fields: a byte array with its length, dimensions, stride and a format code.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

/**
 * 视频帧数据
 */
public class VideoFrame {
    public byte[] data;
    public int length;
    public int width;
    public int height;
    public int stride;
    public int format;

    public void reset() {
    }

}
