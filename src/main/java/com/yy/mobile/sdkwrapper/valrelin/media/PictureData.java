/*
 * Array slice holder: set stores the array reference with its offset and length, so later writes
 * to that array show through.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

public class PictureData {
    public byte[] data;
    public int offset;
    public int length;

    public void set(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
