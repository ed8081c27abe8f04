/*
 * Public, mutable frame counters for decoding, rendering, drops and errors; all start at zero.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

public class FrameStats {
    public int decodedFrames = 0;
    public int renderedFrames = 0;
    public int droppedFrames = 0;
    public int errorCount = 0;
    public int lastFrameTime = 0;
}
