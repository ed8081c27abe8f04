// Stand-in for the live SDK (outside code): IVideoApi.
package tv.athena.live.api.video;

public interface IVideoApi {
}
