/*
 * Gives empty bodies to the three callbacks of LiveInfoChangeListener, which adds nothing to the
 * live SDK's interface.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo;

import java.util.List;

import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * LiveInfoChangeListener that ignores every change; subclasses override what they need.
 */
public class SimpleLiveInfoChangeListener implements LiveInfoChangeListener {
    @Override
    public void onAddLiveInfos(List<LiveInfo> liveInfos) {
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
    }

    /**
     * Receives both the from and the to lists of an update; the empty body drops them.
     */
    @Override
    public void onUpdateLiveInfos(List<LiveInfo> fromLiveInfos, List<LiveInfo> toLiveInfos) {
    }
}
