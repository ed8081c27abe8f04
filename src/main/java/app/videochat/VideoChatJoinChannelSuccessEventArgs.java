/*
 * Join-success payload of a channel, myUid and an extendInfo string map, stored by reference in
 * public fields. toString prints all three, the map through Map.toString.
 */
package app.videochat;

import java.util.Map;

public class VideoChatJoinChannelSuccessEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatJoinChannelSuccessEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatJoinChannelSuccessEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
