// Stand-in for the live SDK (outside code): LiveChannelInfo.
package tv.athena.live.streambase.model;

public class LiveChannelInfo {
}
