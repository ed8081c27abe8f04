// Stand-in for the live SDK (outside code): what a player is asked to play.
package tv.athena.live.api.entity;

import tv.athena.live.api.videoid.AbsVideoId;
import tv.athena.live.streamaudience.model.VideoGearInfo;

public class StartVideoParams {
    public final AbsVideoId videoId;
    public final VideoGearInfo quality;
    public final boolean audioEnable;
    public final boolean videoEnable;

    public StartVideoParams(AbsVideoId videoId, VideoGearInfo quality, boolean audioEnable, boolean videoEnable) {
        this.videoId = videoId;
        this.quality = quality;
        this.audioEnable = audioEnable;
        this.videoEnable = videoEnable;
    }
}
