// Stand-in for the live SDK (outside code): StreamLineItem, a line and the gears it offers.
package tv.athena.live.streamaudience.audience.streamline;

import java.util.List;

import tv.athena.live.streamaudience.model.VideoGearInfo;

public class StreamLineItem {
    private final StreamLineInfo info;
    private final List<VideoGearInfo> gearInfoList;

    public StreamLineItem(StreamLineInfo info, List<VideoGearInfo> gearInfoList) {
        this.info = info;
        this.gearInfoList = gearInfoList;
    }

    public StreamLineInfo getInfo() { return info; }

    public StreamLineInfo getStreamLineInfo() { return info; }

    public List<VideoGearInfo> getGearInfoList() { return gearInfoList; }
}
