// Stand-in for the live SDK (outside code): IPublisherApi.
package tv.athena.live.streamanagerchor.api;

public interface IPublisherApi {
}
