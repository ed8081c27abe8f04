// Stand-in for the live SDK (outside code): StreamLineItem.
package tv.athena.live.streamaudience.audience.streamline;

public class StreamLineItem {
}
