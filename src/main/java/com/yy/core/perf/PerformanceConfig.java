/*
 * Holds the performance switches as private fields behind getters and setters. By default the WebP
 * frame cache is on, the GIF library and animation frames are off, and the frame count is 120.
 */
package com.yy.core.perf;

/** The performance switches: webJsCbHolderFix makes JS callbacks look their WebView up only when they run. */
public class PerformanceConfig {
    private boolean webJsCbHolderFix;
    private boolean webpFrameCacheEnable = true;
    private boolean gifLibEnable;
    private boolean animationFrameEnable;
    private int animationFrames = 120;

    public boolean getWebJsCbHolderFix() {
        return webJsCbHolderFix;
    }

    public void setWebJsCbHolderFix(boolean webJsCbHolderFix) {
        this.webJsCbHolderFix = webJsCbHolderFix;
    }

    public boolean getWebpFrameCacheEnable() {
        return webpFrameCacheEnable;
    }

    public void setWebpFrameCacheEnable(boolean webpFrameCacheEnable) {
        this.webpFrameCacheEnable = webpFrameCacheEnable;
    }

    public boolean getGifLibEnable() {
        return gifLibEnable;
    }

    public void setGifLibEnable(boolean gifLibEnable) {
        this.gifLibEnable = gifLibEnable;
    }

    /**
     * Only getters exist for the two animation fields, so through this class they keep their
     * defaults of false and 120.
     */
    public boolean getAnimationFrameEnable() {
        return animationFrameEnable;
    }

    public int getAnimationFrames() {
        return animationFrames;
    }
}
