// Stand-in for the live SDK (outside code): IAudienceEventHandler.
package tv.athena.live.api.eventhandler;

public interface IAudienceEventHandler {
}
