/*
 * Wires the audience player callbacks into the live viewer component and exposes the room-info
 * component. Registration runs from the object's init block, so it happens once, on first access
 * to AthRoomManager. Play status, QoS, stream, viewer and misc handlers attach to the viewer's
 * play-status handler, while the audience and quality-line listeners attach to the viewer
 * component itself. A CDN local DNS toggle from SmallPlayerManager is forwarded to the video API.
 */
package audience.athroom

import liveapi.LiveApiHolder
import com.yy.mobile.baseapi.smallplayer.v3.SmallPlayerManager
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoEntrance
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.AudienceEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.MiscEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.PlayerEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.QosEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.StreamEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.ViewerEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.VideoQualityListener
import com.yy.mobile.sdkwrapper.flowmanagement.internal.elraren.VideoElraRenImpl
import com.yy.mobile.util.log.Logger
import tv.athena.live.api.ComponentConfig
import tv.athena.live.api.IRoomInfoComponentApi
import tv.athena.live.api.playstatus.IVideoPlayStatusEventHandler

/**
 * 新版直播框架的封装代码，初始化各种消息侦听器。
 */

object AthRoomManager {

    init {
        initListeners()
    }

    /**
     * Looked up on every call rather than cached, so each registration reads the viewer component
     * LiveApiHolder holds at that moment.
     */
    private fun getPlayStatusHandler(): IVideoPlayStatusEventHandler {
        return LiveApiHolder.viewerComponentApi.videoPlayStatusEventHandler
    }

    private fun initListeners() {
        LiveInfoEntrance.init()
        getPlayStatusHandler().addPlayStatusListener(PlayerEventHandler.getInstance().playStatusListener)
        getPlayStatusHandler().addQosEventHandler(QosEventHandler.getInstance())
        getPlayStatusHandler().addStreamEventHandler(StreamEventHandler.getInstance())
        getPlayStatusHandler().addViewerEventHandler(ViewerEventHandler.getInstance().viewerEventHandler)
        getPlayStatusHandler().addMiscEventHandler(MiscEventHandler.getInstance())

        LiveApiHolder.viewerComponentApi.addAudienceEventHandler(AudienceEventHandler())
        LiveApiHolder.viewerComponentApi.videoQualityLineEventHandler.addVideoQualityLineChangeListener(VideoQualityListener.getInstance())

        VideoElraRenImpl.getInstance().init()

        // Every toggle reported by the small player goes through onCdnLocalDnsChanged, which logs
        // the flag and then applies it to the video API.
        SmallPlayerManager.getInstance().setCdnLocalDnsCallback {
            onCdnLocalDnsChanged(it)
        }
    }

    private fun onCdnLocalDnsChanged(enable: Boolean) {
        Logger.info("AthRoomManager", "onEnableCdnLocalDns() called with: enable = $enable")
        LiveApiHolder.videoApi.enableCdnLocalDns(enable)
    }

    fun getRoomInfoComponentApi(): IRoomInfoComponentApi {
        return LiveApiHolder.room.getLiveRoomComponentApi(IRoomInfoComponentApi::class.java)
    }

    /**
     * Builds a ComponentConfig naming only the room-info component and asks the room to load it
     * lazily.
     */
    fun lazyLoadRoomInfo() {
        val config = ComponentConfig.Builder()
                .addComponent(IRoomInfoComponentApi::class.java)
                .build();
        LiveApiHolder.room.lazyLoadComponents(config)
    }

}
