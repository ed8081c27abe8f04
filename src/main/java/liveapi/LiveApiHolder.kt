/*
 * Builds one LiveRoom lazily on first use and asks it for the requested component API on each
 * property read, so nothing but the room is cached.
 */
package liveapi

import tv.athena.live.api.ILiveInfoApi
import tv.athena.live.api.ILiveKitChannelComponentApi
import tv.athena.live.api.IYYViewerComponentApi
import tv.athena.live.api.LiveRoom
import tv.athena.live.api.audio.IAudioApi
import tv.athena.live.api.video.IVideoApi

/**
 * Holds the one live room of the process and hands out its component APIs.
 */
object LiveApiHolder {
    @JvmField
    val instance: LiveApiHolder = this

    @JvmStatic
    val room: LiveRoom by lazy { LiveRoom() }

    /**
     * Each !! getter throws NullPointerException when the room returns no component of that type.
     */
    @JvmStatic
    val liveKitChannelComponentApi: ILiveKitChannelComponentApi
        get() = room.getLiveRoomComponentApi(ILiveKitChannelComponentApi::class.java)!!

    val viewerComponentApi: IYYViewerComponentApi
        /**
         * The getter is renamed in bytecode so it does not clash with getViewerComponentApi below,
         * which gives Java callers a static accessor.
         */
        @JvmName("viewerComponentApi") get() = room.getLiveRoomComponentApi(IYYViewerComponentApi::class.java)!!

    @JvmStatic
    fun getViewerComponentApi(): IYYViewerComponentApi = viewerComponentApi

    @JvmStatic
    val audioApi: IAudioApi
        get() = room.getLiveRoomComponentApi(IAudioApi::class.java)!!

    @JvmStatic
    val videoApi: IVideoApi
        get() = viewerComponentApi.videoApi

    @JvmStatic
    val liveInfoApi: ILiveInfoApi
        get() = room.getLiveRoomComponentApi(ILiveInfoApi::class.java)!!
}
