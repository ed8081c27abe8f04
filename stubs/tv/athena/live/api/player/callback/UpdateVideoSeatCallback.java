// Stand-in for the live SDK (outside code): UpdateVideoSeatCallback.
package tv.athena.live.api.player.callback;

public interface UpdateVideoSeatCallback {
}
