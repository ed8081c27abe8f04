/*
 * Plain holder of three preload settings; nothing here fills them, so each stays false or 0 until
 * set, and toString prints all three for logs.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

/**
 * Video preload settings of the "video_preload" group.
 */
public class VideoPreloadConfig {
    public boolean enablePreload;
    public boolean disablePreloadOnBadNetwork;
    public int goodNetworkExpireInSeconds;

    @Override
    public String toString() {
        return "VideoPreloadConfig{enablePreload=" + enablePreload + ", disablePreloadOnBadNetwork="
                + disablePreloadOnBadNetwork + ", goodNetworkExpireInSeconds=" + goodNetworkExpireInSeconds + '}';
    }
}
