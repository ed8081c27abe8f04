// Stand-in for the live SDK (outside code): the live infos the channel has now.
package tv.athena.live.api.liveinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.athena.live.streamaudience.model.LiveInfo;

public class LiveInfoListHolder {
    private final CopyOnWriteArrayList<LiveInfo> liveInfos = new CopyOnWriteArrayList<>();

    public List<LiveInfo> getLiveInfoList() {
        return new ArrayList<>(liveInfos);
    }

    public void replace(List<LiveInfo> now) {
        liveInfos.clear();
        liveInfos.addAll(now);
    }
}
