// Stand-in for the live SDK (outside code): JoinChannelListener.
package tv.athena.live.api.callback;

public interface JoinChannelListener {
}
