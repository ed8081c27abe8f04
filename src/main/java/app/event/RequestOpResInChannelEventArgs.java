/*
 * Carries the result of an operation request in a channel: the operation and sub-operation type, a
 * result code and message, the uid, and raw byte properties. topSid and subSid come in as
 * arguments separate from the channel and sid passed to the base class, so the two pairs can
 * differ.
 */
package app.event;

import android.util.SparseArray;

import com.yy.mobile.bizmodel.live.BaseChannelInfo;

public class RequestOpResInChannelEventArgs extends BaseChannelInfo {

    /**
     * Plain int operation codes. The constructor does not check operType or subOperType against
     * these values.
     */
    public static final int OPER_CODE_0 = 0;
    public static final int OPER_CODE_1 = 1;
    public static final int OPER_CODE_2 = 2;
    public static final int OPER_CODE_3 = 3;
    public static final int OPER_CODE_4 = 4;
    public static final int OPER_CODE_5 = 5;
    public static final int OPER_CODE_6 = 6;
    public static final int OPER_CODE_12 = 12;
    public static final int OPER_CODE_13 = 13;
    public static final int OPER_CODE_14 = 14;
    public static final int OPER_CODE_7 = 7;
    public static final int OPER_CODE_8 = 8;

    private final long topSid;
    private final long uid;
    private final long subSid;
    private final int resCode;
    private final SparseArray<byte[]> props;
    private final int operType;
    private final int subOperType;
    private String resMsg;

    public RequestOpResInChannelEventArgs(long channel, long sid, String name, long topSid, long subSid, long uid, int operType, int subOperType, int resCode, SparseArray<byte[]> props, String resMsg) {
        super(channel, sid, name);
        this.topSid = topSid;
        this.subSid = subSid;
        this.uid = uid;
        this.operType = operType;
        this.subOperType = subOperType;
        this.resCode = resCode;
        // A null props argument is replaced with an empty map, so getProps never returns null and
        // callers can call get on it directly.
        if (props == null) {
            props = new SparseArray<>();
        }
        this.props = props;
        this.resMsg = resMsg;
    }

    public int getOperType() {
        return operType;
    }

    public SparseArray<byte[]> getProps() {
        return props;
    }

    public int getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public long getTopSid() {
        return topSid;
    }

    public int getSubOperType() {
        return subOperType;
    }

    public long getSubSid() {
        return subSid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * props is printed through SparseArray's own toString, which shows each byte array as an array
     * reference rather than its contents.
     */
    @Override
    public String toString() {
        return "RequestOPResInChannelEventArgs{" +
                "mTopSid=" + topSid +
                ", mUid=" + uid +
                ", mSubSid=" + subSid +
                ", mResCode=" + resCode +
                ", mProps=" + props +
                ", mOperType=" + operType +
                ", mSubOperType=" + subOperType +
                ", mResMsg='" + resMsg + '\'' +
                '}';
    }
}
