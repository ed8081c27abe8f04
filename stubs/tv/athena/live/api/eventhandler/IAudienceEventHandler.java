// Stand-in for the live SDK (outside code): audience-wide notifications of the live room.
package tv.athena.live.api.eventhandler;

import java.util.Map;

import playerinfo.PlayerCallbacks;
import tv.athena.live.streamaudience.model.BuzInfo;
import tv.athena.live.streamaudience.model.__0;
import tv.athena.live.streamaudience.model.__8;

public interface IAudienceEventHandler {
    void onFlvHttpStatusNotify(PlayerCallbacks.FlvHttpStatusInfo flvHttpStatusInfo);

    void onUpdateMetaData(Map<Long, Map<Short, Long>> metaData);

    void onCdnPlayNoFastPlay(PlayerCallbacks.CdnPlayNoFastPlayInfo info);

    void onNoLiveInfoNotify();

    void onRemoteAudioStats(PlayerCallbacks.RemoteAudioStatsInfo audioStatsArrays);

    void onAudioStreamStatusInfo(PlayerCallbacks.AudioStreamStatusInfo info);

    void onRemoteVideoStateChange(PlayerCallbacks.RemoteVideoStateChangeInfo remoteVideoStateChangeInfo);

    void onVideoViewerLossNotifyInfo(PlayerCallbacks.VideoViewLossNotifyInfo videoViewLossNotifyInfo);

    void onAudienceAudioParams(String params);

    void onAudioRenderVolume(PlayerCallbacks.AudioRenderVolumeInfo audioRenderVolumeInfo);

    void onChannelAudioStateNotify(PlayerCallbacks.ChannelAudioStateInfo info);

    void shouldSwitchSystem(PlayerCallbacks.SwitchModeInfo switchModeInfo);

    void onGlobalChannelAudioBroadcast(__8 controlInfo);

    void onThunderPrivateDebugInfo(String params);

    void onThunderNetworkQualityChange(PlayerCallbacks.ThunderNetworkQualityInfo thunderNetWorkQualityInfo);

    void onNetLinkInfoNotify(PlayerCallbacks.NetLinkInfo netLinkInfo);

    void onUpdateBuzInfoMap(Map<__0, BuzInfo> buzInfoMap);
}
