/*
 * Extends the mic status change event with a timestamp and a flags value. Both are set in the
 * constructor and read through getters.
 */
package app.event;

import mic.MicStatusChangeEvent;

import java.util.List;

public class ExtendedResponseHeader extends MicStatusChangeEvent {

    public long timestamp = 0L;
    public int flags = 0;

    public ExtendedResponseHeader(long topSid, long sid, String nick, long uid, int micStatus, List<Long> uids, List<Long> sids, long timestamp, int flags) {
        super(topSid, sid, nick, uid, micStatus, uids, sids);
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getFlags() {
        return flags;
    }
}
