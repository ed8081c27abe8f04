// Stand-in for the live SDK (outside code): BuzInfo.
package tv.athena.live.streamaudience.model;

public class BuzInfo {
}
