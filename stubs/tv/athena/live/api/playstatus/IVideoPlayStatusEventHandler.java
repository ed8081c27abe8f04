// Stand-in for the live SDK (outside code): where listeners of the players' play status, quality and streams register.
package tv.athena.live.api.playstatus;

import tv.athena.live.streamaudience.ILivePlayer;

public interface IVideoPlayStatusEventHandler {
    void addPlayStatusListener(AbsPlayStatusListener listener);

    void addQosEventHandler(ILivePlayer.QosListener listener);

    void addStreamEventHandler(ILivePlayer.StreamListener listener);

    void addViewerEventHandler(ILivePlayer.ViewerListener listener);

    void addMiscEventHandler(IMiscEventHandler handler);
}
