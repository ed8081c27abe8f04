/*
 * Holds one channel text message: the sender's uid, nickname and icon, the text, and three channel
 * ids. All fields are final and are read through plain getters.
 */
package bulletin;

/**
 * A channel text message as the channel protocol delivers it on the barrage bus.
 */
public class BulletinResEvent {
    private final long uid;
    private final long aSid;
    private final long sid;
    private final long topSid;
    private final String nickName;
    private final String icon;
    private final String text;

    /**
     * The ids are taken in the order topSid, sid, aSid, the reverse of the field order, so callers
     * must pass the top channel first.
     */
    public BulletinResEvent(long uid, long topSid, long sid, long aSid, String nickName, String icon, String text) {
        this.uid = uid;
        this.topSid = topSid;
        this.sid = sid;
        this.aSid = aSid;
        this.nickName = nickName;
        this.icon = icon;
        this.text = text;
    }

    public long getUid() {
        return uid;
    }

    public long getASid() {
        return aSid;
    }

    public long getSid() {
        return sid;
    }

    public long getTopSid() {
        return topSid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
