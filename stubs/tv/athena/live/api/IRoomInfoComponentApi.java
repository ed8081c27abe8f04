// Stand-in for the live SDK (outside code): the room-info component, loaded on demand.
package tv.athena.live.api;

public interface IRoomInfoComponentApi {
}
