// Stand-in for the live SDK (outside code): listener of line, CDN and IP details of the players.
package tv.athena.live.api.playstatus;

import playerinfo.PlayerCallbacks;
import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.audience.streamline.QueryLineInfo;

public interface IMiscEventHandler {
    void onQueryLineInfo(ILivePlayer player, QueryLineInfo queryLineInfo);

    void onSwitchQualityFail();

    void onAnchorSysIpInfo(PlayerCallbacks.AnchorIpInfo anchorIpInfo);

    void onCdnIpInfo(ILivePlayer player, PlayerCallbacks.CdnIpInfo cdnIpInfo);

    void onPCdnDebugInfo(PlayerCallbacks.PCdnDebugInfo pCdnDebugInfo);

    void onCdnPlayerLineInfo(ILivePlayer player, PlayerCallbacks.CdnLinePlayerInfo cdnLinePlayerInfo);

    void onCdnPlayerLineDebugInfo(ILivePlayer player, PlayerCallbacks.CdnLinePlayerInfo cdnLinePlayerInfo);
}
