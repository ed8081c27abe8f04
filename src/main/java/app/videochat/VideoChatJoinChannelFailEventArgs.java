/*
 * Join-failure payload of a channel, myUid and an extendInfo string map, kept as public fields by
 * reference. toString lists all three for logging.
 */
package app.videochat;

import java.util.Map;

public class VideoChatJoinChannelFailEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatJoinChannelFailEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatJoinChannelFailEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
