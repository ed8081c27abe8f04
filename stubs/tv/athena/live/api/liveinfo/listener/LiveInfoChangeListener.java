// Stand-in for the live SDK (outside code): listener of the live infos of a channel.
package tv.athena.live.api.liveinfo.listener;

import java.util.List;

import tv.athena.live.streamaudience.model.LiveInfo;

public interface LiveInfoChangeListener {
    void onAddLiveInfos(List<LiveInfo> liveInfos);

    void onRemoveLiveInfos(List<LiveInfo> liveInfos);

    void onUpdateLiveInfos(List<LiveInfo> fromLiveInfos, List<LiveInfo> toLiveInfos);
}
