// Stand-in for the live SDK (outside code): LiveInfo.
package tv.athena.live.streamaudience.model;

public class LiveInfo {
}
