/*
 * Termination payload of a channel, myUid and an extendInfo string map, held by reference in
 * public fields. toString prints all three for logging.
 */
package app.videochat;

import java.util.Map;

public class VideoChatTerminateEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatTerminateEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatTerminateEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
