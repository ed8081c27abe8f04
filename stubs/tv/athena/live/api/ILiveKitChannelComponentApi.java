// Stand-in for the live SDK (outside code): the room's channel component: joins and leaves the live channel.
package tv.athena.live.api;

import tv.athena.live.api.callback.JoinChannelListener;
import tv.athena.live.api.entity.ChannelInfo;
import tv.athena.live.api.entity.ClientRole;
import tv.athena.live.api.entity.JoinChannelParam;

public interface ILiveKitChannelComponentApi {
    void addJoinChannelListener(JoinChannelListener listener);

    void join(JoinChannelParam param);

    void leave();

    ChannelInfo getChannelInfo();

    ClientRole getClientRole();

    void setClientRole(ClientRole role);

    void setRtcOnlyAudioMode(boolean onlyAudio);
}
