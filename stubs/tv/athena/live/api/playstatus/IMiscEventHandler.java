// Stand-in for the live SDK (outside code): IMiscEventHandler.
package tv.athena.live.api.playstatus;

public interface IMiscEventHandler {
}
