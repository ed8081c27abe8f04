// Stand-in for the live SDK (outside code): QueryLineInfo.
package tv.athena.live.streamaudience.audience.streamline;

public class QueryLineInfo {
}
