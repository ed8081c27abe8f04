// Stand-in for the live SDK (outside code): ChannelInfo.
package tv.athena.live.api.entity;

public class ChannelInfo {
}
