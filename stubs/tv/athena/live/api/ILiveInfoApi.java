// Stand-in for the live SDK (outside code): the room's count of videos.
package tv.athena.live.api;

import tv.athena.live.api.liveinfo.listener.VideoCountChangeListener;

public interface ILiveInfoApi {
    void addVideoCountChangeListener(VideoCountChangeListener listener);

    int getVideoCount();
}
