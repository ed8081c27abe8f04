package videosize;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;

/**
 * Told the size of a user's video each time it changes.
 */
public interface VideoSizeListener {
    void onVideoSizeChanged(VideoSizeInfo videoSizeInfo);
}
