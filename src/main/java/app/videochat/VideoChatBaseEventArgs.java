/*
 * Holds channel, myUid and an extendInfo string map as public fields. There is no toString
 * override, so it prints as Object's default.
 */
package app.videochat;

import java.util.Map;

public class VideoChatBaseEventArgs {

    public long channel;
    public long myUid;
    public Map<String, String> extendInfo;

    public VideoChatBaseEventArgs(long channel, long myUid, Map<String, String> extendInfo) {
        this.channel = channel;
        this.myUid = myUid;
        this.extendInfo = extendInfo;
    }
}
