// Stand-in for the live SDK (outside code): asks the app which seat a user's video takes.
package tv.athena.live.api.player.callback;

public interface UpdateVideoSeatCallback {
    int getSeatByUid(long uid);
}
