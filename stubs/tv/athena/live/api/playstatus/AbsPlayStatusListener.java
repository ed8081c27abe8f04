// Stand-in for the live SDK (outside code): AbsPlayStatusListener.
package tv.athena.live.api.playstatus;

public abstract class AbsPlayStatusListener {
}
