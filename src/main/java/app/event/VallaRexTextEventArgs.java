/*
 * Carries a chat text with uid, topSid, sid, nick and roleMask, plus raw byte properties and two
 * id arrays, uidList and sidList.
 */
package app.event;

import android.util.SparseArray;

public class VallaRexTextEventArgs {

    public long uid;
    public long topSid;
    public long sid;
    public String chat;
    public String nick;
    public long roleMask;
    public SparseArray<byte[]> props;
    public long[] uidList;
    public long[] sidList;

    public VallaRexTextEventArgs(long uid, long topSid, long sid, String chat,
                                         String nick, long roleMask, SparseArray<byte[]> props, long[] uidList, long[] sidList) {
        this.uid = uid;
        this.topSid = topSid;
        this.sid = sid;
        this.chat = chat;
        this.nick = nick;
        this.roleMask = roleMask;
        // The props map and both arrays are kept by reference as passed rather than copied.
        this.props = props;
        this.uidList = uidList;
        this.sidList = sidList;
    }

    /**
     * Leaves out props, uidList and sidList, so logged output shows only the scalar fields and the
     * text.
     */
    @Override
    public String toString() {
        return "VallaRexTextEventArgs{" +
                "uid=" + uid +
                ", topSid=" + topSid +
                ", sid=" + sid +
                ", chat='" + chat + '\'' +
                ", nick='" + nick + '\'' +
                ", roleMask=" + roleMask +
                '}';
    }
}
