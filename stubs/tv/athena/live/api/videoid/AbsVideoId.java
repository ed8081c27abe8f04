// Stand-in for the live SDK (outside code): AbsVideoId.
package tv.athena.live.api.videoid;

public abstract class AbsVideoId {
}
