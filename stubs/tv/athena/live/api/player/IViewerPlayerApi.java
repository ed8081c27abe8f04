// Stand-in for the live SDK (outside code): IViewerPlayerApi.
package tv.athena.live.api.player;

public interface IViewerPlayerApi {
}
