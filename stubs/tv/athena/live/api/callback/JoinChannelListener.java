// Stand-in for the live SDK (outside code): listener of the channel component's joins.
package tv.athena.live.api.callback;

import tv.athena.live.streambase.model.LiveChannelInfo;

public interface JoinChannelListener {
    void willJoin(LiveChannelInfo info);

    void onJoinSuccess(LiveChannelInfo info);

    void onJoinFailed(int code, String message);

    void onLeave();
}
