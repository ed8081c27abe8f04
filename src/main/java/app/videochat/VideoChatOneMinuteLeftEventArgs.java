/*
 * Holds a channel, myUid and an extendInfo string map as public fields, with the map kept by
 * reference. toString prints the three fields for logging.
 */
package app.videochat;

import java.util.Map;

public class VideoChatOneMinuteLeftEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatOneMinuteLeftEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatOneMiniuteLeftEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
