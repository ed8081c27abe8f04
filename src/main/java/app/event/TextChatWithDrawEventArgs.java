/*
 * Describes a withdrawn text chat message: topSid, subSid, a uid, a timestamp and uuid held as
 * strings, a reason, and a map of reserved extra fields.
 */
package app.event;

import java.util.Map;

public class TextChatWithDrawEventArgs {

    public long topSid;
    public long subSid;
    public long uid;
    public String microTimestamp;
    public String uuid;
    public String reason;
    public Map<String, String> reserved;

    public TextChatWithDrawEventArgs(long topSid, long subSid, long uid, String timestamp, String uuid, String reason, Map<String, String> reserverd) {
        this.topSid = topSid;
        this.subSid = subSid;
        this.uid = uid;
        // The timestamp argument is stored under microTimestamp as the string given. It is not
        // parsed or converted.
        this.microTimestamp = timestamp;
        this.uuid = uuid;
        this.reason = reason;
        this.reserved = reserverd;
    }

    @Override
    public String toString() {
        return "TextChatWithDrawEventArgs{" +
                "topSid=" + topSid +
                ", subSid=" + subSid +
                ", uid=" + uid +
                ", microTimestamp='" + microTimestamp + '\'' +
                ", uuid='" + uuid + '\'' +
                ", reason='" + reason + '\'' +
                ", reserverd=" + reserved +
                '}';
    }
}
