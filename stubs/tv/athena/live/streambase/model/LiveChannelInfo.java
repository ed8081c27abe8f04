// Stand-in for the live SDK (outside code): the channel a join is for.
package tv.athena.live.streambase.model;

public class LiveChannelInfo {
    public final long uid;
    public final long topSid;
    public final long subSid;

    public LiveChannelInfo(long uid, long topSid, long subSid) {
        this.uid = uid;
        this.topSid = topSid;
        this.subSid = subSid;
    }

    @Override
    public String toString() {
        return "LiveChannelInfo{uid=" + uid + ", topSid=" + topSid + ", subSid=" + subSid + '}';
    }
}
