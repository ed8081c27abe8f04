/*
 * Reports a uid with an online flag and an EntRequest value; that value is read through
 * getEntInfo, and all three fields are final.
 */
package app.channel.data;

import com.garvato.core.ent.v2.EntRequest;

public final class EntStateEvent {
    private final long uid;
    private final boolean online;
    private final EntRequest entInfo;

    public EntStateEvent(long uid, boolean online, EntRequest entInfo) {
        this.uid = uid;
        this.online = online;
        this.entInfo = entInfo;
    }

    public long getUid() {
        return uid;
    }

    public EntRequest getEntInfo() {
        return entInfo;
    }

    public boolean isOnline() {
        return online;
    }
}
