/*
 * Subscribes to the viewer component's live-info change events and forwards each add, remove and
 * update batch unchanged to LiveInfoNotifier. Subscription happens in the object's initializer,
 * which runs on first access, so calling init(), which itself only logs, is what triggers it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo

import com.yy.mobile.util.log.Logger
import liveapi.LiveApiHolder
import tv.athena.live.api.liveinfo.listener.LiveInfoChangeListener
import tv.athena.live.streamaudience.model.LiveInfo

object LiveInfoEntrance : LiveInfoChangeListener {
    init {
        LiveApiHolder.getViewerComponentApi().getLiveInfoChangeEventHandler().addLiveInfoChangeListener(this)
    }
    fun init() {
        Logger.info(LiveInfoTags.TAG, "init called")
    }

    override fun onAddLiveInfos(liveInfos: List<LiveInfo>) {
        LiveInfoNotifier.getInstance().notifyAdd(liveInfos)
    }

    override fun onRemoveLiveInfos(liveInfos: List<LiveInfo>) {
        LiveInfoNotifier.getInstance().notifyRemove(liveInfos)
    }

    /**
     * Old and new lists are handed on together so receivers can match the previous state with the
     * new one.
     */
    override fun onUpdateLiveInfos(fromLiveInfos: List<LiveInfo>, toLiveInfos: List<LiveInfo>) {
        LiveInfoNotifier.getInstance().notifyUpdate(fromLiveInfos, toLiveInfos)
    }
}
