/*
 * Routes the live SDK's audience callbacks into the app: slot loss, per-user volume, mode switches
 * and metadata changes are posted on the EventBus, audio and FLV diagnostics go to
 * VideoDebugInfoManagerImpl, and the no-live signal goes to NoLiveManager. The class keeps no
 * state of its own, so each callback is handled on its own and in any order. Several callbacks
 * only log their input or do nothing at all.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler

import event.AudioRenderVolumeEvent
import event.MetaDataUpdateEvent
import event.SwitchModeEvent
import app.slot.SlotIndex

import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.metadata.MetaDataManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive.NoLiveManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.Logger

import tv.athena.live.streamaudience.model.LiveInfo

import tv.athena.live.api.eventhandler.IAudienceEventHandler
import tv.athena.live.streamaudience.model.BuzInfo
import tv.athena.live.streamaudience.model.BuzInfoKey
import tv.athena.live.streamaudience.model.ChannelAudioControlInfo

/**
 * get event of AudienceEventHandler
 */
class AudienceEventHandlerImpl : IAudienceEventHandler {
    override fun onVideoViewerLossNotifyInfo(videoViewLossNotifyInfo: LiveInfo.VideoViewLossNotifyInfo?) {
        Logger.info("AudienceEventHandlerImp", "err==onVideoViewerLossNotifyInfocalled with: info = $videoViewLossNotifyInfo")
        // Only the first entry of lossInfo is used; a null info or a null list leaves slotId null,
        // and then nothing is posted.
        var slotId = videoViewLossNotifyInfo?.lossInfo?.get(0)
        slotId?.let {
            // slotIndex
            var current = SlotIndex(it.toInt())
            EventBus.getDefault().post(current)
        }
    }

    override fun onAudioRenderVolume(audioRenderVolumeInfo: LiveInfo.AudioRenderVolumeInfo?) {
        var infos = audioRenderVolumeInfo?.volumeInfos
        infos?.let {
            for (info in it) {
                // Each volume entry becomes its own event, posted in list order, with the uid
                // string turned into a Long through safeParseLong.
                var event = AudioRenderVolumeEvent(StringUtils.safeParseLong(info.uid), info.volume)
                EventBus.getDefault().post(event)
            }
        }
    }

    override fun onAudienceAudioParams(params: String?) {
        Logger.info("AudienceEventHandlerImp", "onAudienceAudioParams = $params")
        VideoDebugInfoManagerImpl.getInstance().onAudioTypeStatusNotify(params)
    }

    override fun onCdnPlayNoFastPlay(info: LiveInfo.CdnPlayNoFastPlayInfo?) {}
    override fun onAudioStreamStatusInfo(info: LiveInfo.AudioStreamStatusInfo?) {}
    override fun onNetLinkInfoNotify(netLinkInfo: LiveInfo.NetLinkInfo?) {
    }

    override fun onFlvHttpStatusNotify(flvHttpStatusInfo: LiveInfo.FlvHttpStatusInfo?) {
        // A null status is dropped instead of being passed on to the debug manager.
        flvHttpStatusInfo?.let {
            VideoDebugInfoManagerImpl.getInstance().onFlvHttpStatusNotify(it)
        }
    }

    override fun onRemoteVideoStateChange(remoteVideoStateChangeInfo: LiveInfo.RemoteVideoStateChangeInfo?) {
        Logger.info("AudienceEventHandlerImp", "onRemoteVideoStateChange = $remoteVideoStateChangeInfo")
    }

    override fun onThunderPrivateDebugInfo(params: String?) {
        Logger.debug("AudienceEventHandlerImp", "onThunderPrivateDebugInfo:$params")
        VideoDebugInfoManagerImpl.getInstance().onThunderDebugInfo(params)
    }

    override fun onNoLiveInfoNotify() {
        NoLiveManager.getInstance().onNoLiveInfoSetNotify()
    }

    override fun onChannelAudioStateNotify(info: LiveInfo.ChannelAudioStateInfo?) {}
    override fun onRemoteAudioStats(audioStatsArrays: LiveInfo.RemoteAudioStatsInfo?) {
        Logger.info("AudienceEventHandlerImp", "onRemoteAudioStats = $audioStatsArrays")
        audioStatsArrays?.let {
            val buffer = StringBuffer()
            // Writes one "key: audioRate" line per stream, so a key of 1001 with a rate of 48
            // gives "1001: 48\n". A null audioStats still sends an empty string to the debug
            // manager.
            it.audioStats?.forEach { entry ->
                buffer.append(entry.key).append(": ").append(entry.value.audioRate).append("\n")
            }
            VideoDebugInfoManagerImpl.getInstance().onAudioTypeRate(buffer.toString())
        }
    }

    override fun shouldSwitchSystem(switchModeInfo: LiveInfo.SwitchModeInfo?) {
        logging.Logger.info("AudienceEventHandlerImp", "shouldSwitchSystem() called with: switchModeInfo = $switchModeInfo")
        switchModeInfo?.let {
            EventBus.getDefault().post(SwitchModeEvent(it.mode))
        }
    }
    override fun onUpdateMetaData(metaData: Map<Long, Map<Short, Long>>?) {
        // The store is updated before MetaDataUpdateEvent is posted, so subscribers that react to
        // the event read the new metadata.
        MetaDataManager.getInstance().updateMetaData(metaData)
        EventBus.getDefault().post(MetaDataUpdateEvent())
    }
    override fun onThunderNetworkQualityChange(thunderNetWorkQualityInfo: LiveInfo.NetworkQualityInfo?) {
        Logger.info("AudienceEventHandlerImp", "onThunderNetworkQualityChange = $thunderNetWorkQualityInfo")
    }

    override fun onUpdateBuzInfoMap(buzInfoMap: MutableMap<BuzInfoKey, BuzInfo>?) {
    }

    override fun onGlobalChannelAudioBroadcast(controlInfo: ChannelAudioControlInfo?) {
    }
}
