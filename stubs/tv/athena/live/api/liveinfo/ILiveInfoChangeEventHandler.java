// Stand-in for the live SDK (outside code): where listeners of the channel's live infos register.
package tv.athena.live.api.liveinfo;

import tv.athena.live.api.liveinfo.listener.LiveInfoChangeListener;

public interface ILiveInfoChangeEventHandler {
    void addLiveInfoChangeListener(LiveInfoChangeListener listener);

    void removeLiveInfoChangeListener(LiveInfoChangeListener listener);
}
