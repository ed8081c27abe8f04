/*
 * Extends the base channel info with a role, a sub-channel, a timestamp and an optional operation
 * result. All but the operation fields are fixed at construction.
 */
package app.event;

import com.yy.mobile.bizmodel.live.BaseChannelInfo;

public class ChannelExtendedInfo extends BaseChannelInfo {

    private final long sid;
    private final long topSid;
    private final long subSid;
    private final long timestamp;
    private final int roleType;
    /**
     * Not final. The six-argument constructor leaves operType at 0 and resMsg null; only the
     * eight-argument constructor sets them.
     */
    private int operType;
    private String resMsg;

    public ChannelExtendedInfo(long channel, long sid, String name, int roleType, long subSid, long timestamp) {
        super(channel, sid, name);
        this.roleType = roleType;
        this.subSid = subSid;
        // topSid copies the channel argument, which also goes to the base class. sid is stored
        // both here and in the base.
        this.topSid = channel;
        this.sid = sid;
        this.timestamp = timestamp;
    }

    public ChannelExtendedInfo(long channel, long sid, String name, int roleType, long subSid, long timestamp, int operType, String resMsg) {
        this(channel, sid, name, roleType, subSid, timestamp);
        this.operType = operType;
        this.resMsg = resMsg;
    }

    public long getSid() {
        return sid;
    }

    public int getOperType() {
        return operType;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getRoleType() {
        return roleType;
    }

    public long getTopSid() {
        return topSid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSubSid() {
        return subSid;
    }
}
