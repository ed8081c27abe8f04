// Stand-in for the live SDK (outside code): what this client publishes.
package tv.athena.live.streamanagerchor.api;

import tv.athena.live.streamanagerchor.bean.AudioState;
import tv.athena.live.streamanagerchor.bean.GroupState;
import tv.athena.live.streamanagerchor.bean.VideoState;

public interface IPublisherApi {
    AudioState getAudioState();

    VideoState getVideoState();

    GroupState getGroupState();
}
