/*
 * Adds serviceTimeLength to the usual channel, myUid and extendInfo fields. The length is a plain
 * long stored as given, with no unit conversion or range check, and the map is kept by reference.
 * toString prints all four fields.
 */
package app.videochat;

import java.util.Map;

public class VideoChatStartCountDownEventArgs {

    public long channel;
    public long myUid;
    public long serviceTimeLength;
    public Map<String, String> extendInfo;

    public VideoChatStartCountDownEventArgs(long channel, long myUid, long serviceTimeLength, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.serviceTimeLength = serviceTimeLength;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatStartCountDownEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", serviceTimeLength=" + serviceTimeLength +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
