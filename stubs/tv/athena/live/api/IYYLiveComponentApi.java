// Stand-in for the live SDK (outside code): the room's publishing component.
package tv.athena.live.api;

import tv.athena.live.streamanagerchor.api.IPublisherApi;

public interface IYYLiveComponentApi {
    IPublisherApi getPublisherApi();
}
