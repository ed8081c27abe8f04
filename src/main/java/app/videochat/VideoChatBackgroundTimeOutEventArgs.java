/*
 * Holds a channel, myUid and a string-to-string extendInfo map as public fields, with the map
 * stored by reference. toString prints all three, the map through its own toString.
 */
package app.videochat;

import java.util.Map;

public class VideoChatBackgroundTimeOutEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatBackgroundTimeOutEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "VideoChatBackgrountTimeOutEventArgs{" +
                "channel=" + channel +
                ", myUid=" + myUid +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
