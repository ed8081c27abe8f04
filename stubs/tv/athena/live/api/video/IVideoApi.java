// Stand-in for the live SDK (outside code): the room's video settings.
package tv.athena.live.api.video;

import android.graphics.Bitmap;

import tv.athena.live.streamaudience.model.VideoGearInfo;

public interface IVideoApi {
    void setDefaultVideoQuality(VideoGearInfo quality);

    void setQualitySwitchStrategy(int strategy);

    void switchQuality(VideoGearInfo quality, int line, int source, boolean isRetry);

    void enableCdnLocalDns(boolean enable);

    Bitmap getVideoScreenShot(int viewId);
}
