// Stand-in for the live SDK (outside code): the quality a viewer starts with when none was chosen.
package tv.athena.live.api.entity;

import tv.athena.live.streamaudience.model.VideoGearInfo;

public final class ViewerVideoQuality {
    public static final VideoGearInfo DEFAULT_HD = new VideoGearInfo(2, "HD", 2, 0);

    private ViewerVideoQuality() {
    }
}
