// Stand-in for the live SDK (outside code): IYYViewerComponentApi.
package tv.athena.live.api;

public interface IYYViewerComponentApi {
}
