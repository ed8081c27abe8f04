// Stand-in for the live SDK (outside code): one publisher's live streams in the channel.
package tv.athena.live.streamaudience.model;

import java.util.concurrent.CopyOnWriteArrayList;

public class LiveInfo {
    public long uid;
    public int micNo;
    public boolean isMix;
    public BuzInfo buzInfo;
    public CopyOnWriteArrayList<StreamInfo> streamInfoList = new CopyOnWriteArrayList<>();

    public LiveInfo() {
    }

    public LiveInfo(long uid, int micNo, boolean isMix) {
        this.uid = uid;
        this.micNo = micNo;
        this.isMix = isMix;
    }

    public BuzInfo getBuzInfo() {
        return buzInfo;
    }

    /** True when one of the streams carries video. */
    public boolean hasVideo() {
        for (StreamInfo s : streamInfoList) {
            if (s.video != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "LiveInfo{uid=" + uid + ", micNo=" + micNo + ", isMix=" + isMix + ", streams=" + streamInfoList + '}';
    }
}
