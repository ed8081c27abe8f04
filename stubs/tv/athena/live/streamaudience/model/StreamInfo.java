// Stand-in for the live SDK (outside code): StreamInfo.
package tv.athena.live.streamaudience.model;

public class StreamInfo {
}
