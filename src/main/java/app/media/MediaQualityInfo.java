/*
 * Mutable holder for one stream's width, height, bitrate and frame rate.
 */
package app.media;

public class MediaQualityInfo {
    public int videoWidth;
    public int videoHeight;
    public int bitrate;
    public int frameRate;
}
