// Stand-in for the live SDK (outside code): the channel-wide audio control broadcast.
package tv.athena.live.streamaudience.model;

public class __8 {
}
