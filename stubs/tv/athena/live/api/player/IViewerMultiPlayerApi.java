// Stand-in for the live SDK (outside code): IViewerMultiPlayerApi.
package tv.athena.live.api.player;

public interface IViewerMultiPlayerApi {
}
