// Stand-in for the live SDK (outside code): what a join asks for.
package tv.athena.live.api.entity;

public class JoinChannelParam {
    public final long uid;
    public final long sid;
    public final long ssid;
    public final String videoStreamJson;
    public final byte[] videoStreamBytes;

    public JoinChannelParam(long uid, long sid, long ssid, String videoStreamJson) {
        this(uid, sid, ssid, videoStreamJson, null);
    }

    public JoinChannelParam(long uid, long sid, long ssid, String videoStreamJson, byte[] videoStreamBytes) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.videoStreamJson = videoStreamJson;
        this.videoStreamBytes = videoStreamBytes;
    }
}
