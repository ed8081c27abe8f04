// Stand-in for the live SDK (outside code): IYYLiveComponentApi.
package tv.athena.live.api;

public interface IYYLiveComponentApi {
}
