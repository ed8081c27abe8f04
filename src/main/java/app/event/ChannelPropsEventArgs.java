/*
 * Reports a property change for a channel: a mode, a uid and a map of raw byte properties. topSid
 * and subSid copy the channel and sid arguments, which also go to the base class.
 */
package app.event;

import android.util.SparseArray;

import com.yy.mobile.bizmodel.live.BaseChannelInfo;

public class ChannelPropsEventArgs extends BaseChannelInfo {

    public static final int CODE_200 = 200;
    public static final int CODE_500 = 500;
    public static final int CODE_601 = 601;

    public long topSid;
    public long subSid;
    public int mode;
    public long uid;
    public SparseArray<byte[]> props;

    public ChannelPropsEventArgs(long channel, long sid, String name, int mode, long uid, SparseArray<byte[]> props) {
        super(channel, sid, name);
        this.topSid = channel;
        this.subSid = sid;
        this.mode = mode;
        this.uid = uid;
        this.props = props;
    }
}
