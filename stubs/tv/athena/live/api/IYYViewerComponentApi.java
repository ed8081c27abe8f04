// Stand-in for the live SDK (outside code): the room's viewer component: players, live infos and their listeners.
package tv.athena.live.api;

import tv.athena.live.api.eventhandler.IAudienceEventHandler;
import tv.athena.live.api.liveinfo.ILiveInfoChangeEventHandler;
import tv.athena.live.api.liveinfo.LiveInfoListHolder;
import tv.athena.live.api.player.IViewerMultiPlayerApi;
import tv.athena.live.api.player.IViewerPlayerApi;
import tv.athena.live.api.playstatus.IVideoPlayStatusEventHandler;
import tv.athena.live.api.video.IVideoApi;
import tv.athena.live.api.video.quality.IVideoQualityLineEventHandler;

public interface IYYViewerComponentApi {
    IViewerPlayerApi createViewerPlayer();

    IViewerMultiPlayerApi createViewerMultiPlayer();

    ILiveInfoChangeEventHandler getLiveInfoChangeEventHandler();

    LiveInfoListHolder getLiveInfoListHolder();

    void addAudienceEventHandler(IAudienceEventHandler handler);

    IVideoApi getVideoApi();

    void setExternalConfigs(ExternalConfig config);

    IVideoPlayStatusEventHandler getVideoPlayStatusEventHandler();

    IVideoQualityLineEventHandler getVideoQualityLineEventHandler();
}
