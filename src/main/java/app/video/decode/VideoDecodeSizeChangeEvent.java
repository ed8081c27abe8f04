/*
 * Immutable event that wraps the video size info for a decode size change; the reference is stored
 * as given and returned through the getter.
 */
package app.video.decode;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;

public class VideoDecodeSizeChangeEvent {
    private final VideoSizeInfo videoSizeInfo;

    public VideoDecodeSizeChangeEvent(VideoSizeInfo videoSizeInfo) {
        this.videoSizeInfo = videoSizeInfo;
    }

    public VideoSizeInfo getVideoSizeInfo() {
        return videoSizeInfo;
    }

    @Override
    public String toString() {
        return "VideoDecodeSizeChangeEvent{" +
                "videoSizeInfo=" + videoSizeInfo +
                '}';
    }
}
