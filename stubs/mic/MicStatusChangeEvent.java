// Stand-in for the live SDK's channel service (outside code): a change of the mic queue.
package mic;

import java.util.List;

public class MicStatusChangeEvent {
    public int micEvtType;
    public long channelId;
    public long topSid;
    public long sid;
    public String nick;
    public long uid;
    public int micStatus;
    public List<Long> uids;
    public List<Long> sids;

    public MicStatusChangeEvent(long topSid, long sid, String nick, long uid, int micStatus, List<Long> uids, List<Long> sids) {
        this.channelId = topSid;
        this.topSid = topSid;
        this.sid = sid;
        this.nick = nick;
        this.uid = uid;
        this.micStatus = micStatus;
        this.uids = uids;
        this.sids = sids;
    }
}
