/*
 * Reads and sets whether video is output as a mix; isVideoMixture can also return null.
 */
package mixture;

import androidx.annotation.Nullable;

public interface MixtureState {
    @Nullable
    Boolean isVideoMixture();

    /**
     * 设置视频是否输出混流
     */
    void setVideoNeedMixture(boolean isMixMicVideo);

    /**
     * 频道是否包含视频
     */
    boolean isChannelHasVideo();
}
