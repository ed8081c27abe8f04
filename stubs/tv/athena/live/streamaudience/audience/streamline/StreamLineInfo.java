// Stand-in for the live SDK (outside code): StreamLineInfo.
package tv.athena.live.streamaudience.audience.streamline;

public class StreamLineInfo {
}
