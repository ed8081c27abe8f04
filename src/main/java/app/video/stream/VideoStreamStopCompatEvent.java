/*
 * Event for a stopped stream, identified by uid and mic position. The constructor takes uid first,
 * micPos has no setter, and uid can be changed later through setUid.
 */
package app.video.stream;

public class VideoStreamStopCompatEvent {
    private int micPos;
    private long uid;

    public VideoStreamStopCompatEvent(long uid, int micPos) {
        this.uid = uid;
        this.micPos = micPos;
    }

    public int getMicPos() {
        return micPos;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "VideoStreamStopCompatEvent{" +
                "uid=" + uid +
                ", micPos=" + micPos +
                '}';
    }
}
