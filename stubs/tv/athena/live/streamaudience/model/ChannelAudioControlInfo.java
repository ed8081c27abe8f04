// Stand-in for the live SDK (outside code): ChannelAudioControlInfo.
package tv.athena.live.streamaudience.model;

public class ChannelAudioControlInfo {
}
