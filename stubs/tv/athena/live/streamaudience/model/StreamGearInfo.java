// Stand-in for the live SDK (outside code): StreamGearInfo.
package tv.athena.live.streamaudience.model;

public class StreamGearInfo {
}
