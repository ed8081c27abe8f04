/*
 * Mutable event with two public VideoViewSite fields that the sender assigns directly; either may
 * be left null, which toString prints as the text null.
 */
package app.event.media;

import mediavideo.VideoViewSite;

/**
 * 第一麦和第二麦视频位置变化的事件
 */

public class MediaVideoViewSiteChangeEvent {

    public VideoViewSite firstMicVideoViewSite;

    public VideoViewSite secondMicVideoViewSite;

    @Override
    public String toString() {
        return "MediaVideoViewSiteChangeEvent{" +
                "firstMicVideoViewSite=" + firstMicVideoViewSite +
                ", secondMicVideoViewSite=" + secondMicVideoViewSite +
                '}';
    }
}
