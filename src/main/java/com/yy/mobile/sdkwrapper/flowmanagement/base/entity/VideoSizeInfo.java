/*
 * Mutable record of one video's size. The constructor sets uid, size, mix flag, source and client
 * type. micNo, streamListSize and shouldUpdateUI start at 0 or false and change only when a caller
 * assigns them directly.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/**
 * Size of one user's video, from a stream arrival or from the decoder.
 */
public class VideoSizeInfo {
    public enum ChangeFrom { VIDEO_STREAM, VIDEO_DECODE }

    public long uid;
    public int width;
    public int height;
    public boolean isMix;
    public ChangeFrom changeFrom;
    public ClientType clientType;
    public int micNo;
    public int streamListSize;
    public boolean shouldUpdateUI;

    public VideoSizeInfo(long uid, int width, int height, boolean isMix, ChangeFrom changeFrom,
                         ClientType clientType) {
        this.uid = uid;
        this.width = width;
        this.height = height;
        this.isMix = isMix;
        this.changeFrom = changeFrom;
        this.clientType = clientType;
    }

    /**
     * Lists every field, including the three the constructor leaves out, so a log shows the full
     * state.
     */
    @Override
    public String toString() {
        return "VideoSizeInfo{uid=" + uid + ", width=" + width + ", height=" + height + ", isMix=" + isMix
                + ", changeFrom=" + changeFrom + ", clientType=" + clientType + ", micNo=" + micNo
                + ", streamListSize=" + streamListSize + ", shouldUpdateUI=" + shouldUpdateUI + '}';
    }
}
