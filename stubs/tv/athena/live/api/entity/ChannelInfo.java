// Stand-in for the live SDK (outside code): the channel the component is in.
package tv.athena.live.api.entity;

public class ChannelInfo {
    private final long sid;
    private final long ssid;

    public ChannelInfo(long sid, long ssid) {
        this.sid = sid;
        this.ssid = ssid;
    }

    public long getSid() {
        return sid;
    }

    public long getSsid() {
        return ssid;
    }
}
