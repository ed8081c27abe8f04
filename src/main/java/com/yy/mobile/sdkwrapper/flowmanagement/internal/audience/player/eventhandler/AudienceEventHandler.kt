/*
 * Receives audience-side player callbacks and turns them into calls on debug-info, metadata and
 * no-live managers or into EventBus posts. Most callbacks drop null arguments or only log them,
 * and several are left empty. Nothing here holds state; each callback works only on its own
 * argument.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler

import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.metadata.AudienceMetadataManagerImpl
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl
import com.yy.mobile.util.ConvertUtils
import com.yy.mobile.util.log.Logger
import playerinfo.PlayerCallbacks
import app.render.MetaDataUpdateEvent
import app.render.RenderVolumeInfo
import app.render.RenderVolumeRequest
import app.render.SwitchSystemEventArgs
import app.render.VolumeInfo
import tv.athena.live.api.eventhandler.IAudienceEventHandler
import tv.athena.live.streamaudience.model.BuzInfo
import tv.athena.live.streamaudience.model.__0
import tv.athena.live.streamaudience.model.__8
import app.count.CountEvent
import vlog.VLog

/**
 * 观众端EventHandler，监听观众端播放事件接口
 */
internal class AudienceEventHandler : IAudienceEventHandler {

    /**
     * A null status is dropped, so the debug manager only ever sees non-null info.
     */
    override fun onFlvHttpStatusNotify(flvHttpStatusInfo: PlayerCallbacks.FlvHttpStatusInfo?) {
        if (flvHttpStatusInfo != null) {
            VideoDebugInfoManagerImpl.getInstance().onFlvHttpStatusNotify(flvHttpStatusInfo)
        }
    }

    /**
     * The map, possibly null, is passed on as-is; interpreting it is left to the metadata manager.
     */
    override fun onUpdateMetaData(metaData: Map<Long, Map<Short, Long>>?) {
        AudienceMetadataManagerImpl.getInstance().updateMetadata(metaData)
        // MetaDataUpdateEvent is posted after every metadata update, including one with a null map.
        EventBus.getDefault().post(MetaDataUpdateEvent())
    }

    override fun onCdnPlayNoFastPlay(info: PlayerCallbacks.CdnPlayNoFastPlayInfo?) {}

    override fun onNoLiveInfoNotify() {
       NoLiveManager.getInstance().onNoLiveInfoSetNotify()
    }

    override fun onRemoteAudioStats(audioStatsArrays: PlayerCallbacks.RemoteAudioStatsInfo?) {
        Logger.info(AudienceEventHandlerTags.TAG, "onRemoteAudioStats = ${audioStatsArrays}")
        // A null argument is logged and then dropped without reaching the debug manager.
        if (audioStatsArrays != null) {
            // Builds one "key: value" line per stats entry from the value's audioRate field; two entries
            // give "a: 1\nb: 2\n". A null stats map still forwards an empty string.
            val sb = StringBuffer()
            audioStatsArrays.stats?.forEach {
                sb.append(it.key + ": " + it.value.audioRate + "\n")
            }
            VideoDebugInfoManagerImpl.getInstance().onAudioTypeRate(sb.toString())
        }
    }

    override fun onAudioStreamStatusInfo(info: PlayerCallbacks.AudioStreamStatusInfo?) {}

    override fun onRemoteVideoStateChange(remoteVideoStateChangeInfo: PlayerCallbacks.RemoteVideoStateChangeInfo?) {
        Logger.info(AudienceEventHandlerTags.TAG, "onRemoteVideoStateChange = ${remoteVideoStateChangeInfo}")
    }

    override fun onVideoViewerLossNotifyInfo(videoViewLossNotifyInfo: PlayerCallbacks.VideoViewLossNotifyInfo?) {
        Logger.info(AudienceEventHandlerTags.TAG, "err==onVideoViewerLossNotifyInfocalled with: info = $videoViewLossNotifyInfo")
        // Only the first count is used; a null info or null counts posts nothing.
        val diff = videoViewLossNotifyInfo?.counts?.get(0)
        if (diff != null) {
            EventBus.getDefault().post(CountEvent(diff))
        }
    }

    /**
     * Forwarded even when params is null.
     */
    override fun onAudienceAudioParams(params: String?) {
        Logger.info(AudienceEventHandlerTags.TAG, "onAudienceAudioParams = ${params}")
        VideoDebugInfoManagerImpl.getInstance().onAudioTypeStatusNotify(params)
    }

    /**
     * Each volume entry is posted as its own VolumeInfo and also collected, then one
     * RenderVolumeRequest follows with the whole list. Two entries give two VolumeInfo events and
     * one request holding two items; a null argument still posts a request with an empty list.
     */
    override fun onAudioRenderVolume(audioRenderVolumeInfo: PlayerCallbacks.AudioRenderVolumeInfo?) {
        val renderVolumeInfos = mutableListOf<RenderVolumeInfo>()
        audioRenderVolumeInfo?.volumes?.forEach {
            val volumeInfo = VolumeInfo(ConvertUtils.toLong(it.uid), it.volume)
            EventBus.getDefault().post(volumeInfo)
            renderVolumeInfos += RenderVolumeInfo(ConvertUtils.toLong(it.uid), it.volume)
        }
        EventBus.getDefault().post(RenderVolumeRequest(renderVolumeInfos))
    }

    override fun onChannelAudioStateNotify(info: PlayerCallbacks.ChannelAudioStateInfo?) {
    }

    override fun shouldSwitchSystem(switchModeInfo: PlayerCallbacks.SwitchModeInfo?) {
        VLog.d(AudienceEventHandlerTags.TAG, "shouldSwitchSystem() called with: switchModeInfo = $switchModeInfo")
        // A null argument posts no switch event.
        if (switchModeInfo != null) {
            EventBus.getDefault().post(SwitchSystemEventArgs(switchModeInfo.useAudienceSystem))
        }
    }

    override fun onGlobalChannelAudioBroadcast(controlInfo: __8?) {
    }

    /**
     * Logged at warn level so the text appears alongside warnings, then passed to the debug
     * manager as-is, including null.
     */
    override fun onThunderPrivateDebugInfo(params: String?) {
        Logger.warn(AudienceEventHandlerTags.TAG, "onThunderPrivateDebugInfo:${params}")
        VideoDebugInfoManagerImpl.getInstance().onThunderDebugInfo(params)
    }

    override fun onThunderNetworkQualityChange(thunderNetWorkQualityInfo: PlayerCallbacks.ThunderNetworkQualityInfo?) {
        Logger.info(AudienceEventHandlerTags.TAG, "onThunderNetworkQualityChange = $thunderNetWorkQualityInfo")
    }

    override fun onNetLinkInfoNotify(netLinkInfo: PlayerCallbacks.NetLinkInfo?) {
    }

    override fun onUpdateBuzInfoMap(buzInfoMap: MutableMap<__0, BuzInfo>?) {
    }

}
