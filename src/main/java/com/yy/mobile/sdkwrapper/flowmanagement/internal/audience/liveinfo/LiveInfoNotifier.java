/*
 * Fans LiveInfo changes out to the listeners held by LiveInfoChangeEventHandler. Each notify
 * method logs its input, then calls the matching callback on every listener in the order
 * getListeners returns them, synchronously on the caller's thread. The lists are passed through as
 * given, so every listener sees the same list objects.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.util.log.Logger;

import java.util.List;

import tv.athena.live.streamaudience.model.LiveInfo;

/**
 * description:流信息分发管理
 */
public class LiveInfoNotifier {
    private static final String TAG = "LiveInfoNotifyCenter";

    private static class InstanceHolder {
        private static final LiveInfoNotifier instance = new LiveInfoNotifier();
    }

    private LiveInfoNotifier() {
    }

    public static LiveInfoNotifier getInstance() {
        return LiveInfoNotifier.InstanceHolder.instance;
    }


    public void notifyAdd(List<LiveInfo> liveInfos) {
        Logger.info(TAG, "notifyAdd called with: liveInfos = [" + liveInfos + "]");
        // An exception thrown by one listener stops delivery to the listeners after it.
        for (LiveInfoChangeListener listener : LiveInfoChangeEventHandler.getInstance().getListeners()) {
            listener.onAddLiveInfos(liveInfos);
        }

    }

    public void notifyRemove(List<LiveInfo> liveInfos) {
        Logger.info(TAG, "notifyRemove called with: liveInfos = [" + liveInfos + "]");
        for (LiveInfoChangeListener listener : LiveInfoChangeEventHandler.getInstance().getListeners()) {
            listener.onRemoveLiveInfos(liveInfos);
        }
    }

    /**
     * Both lists reach each listener together in one call, in the order given.
     */
    public void notifyUpdate(List<LiveInfo> fromLiveInfos, List<LiveInfo> toLiveInfos) {
        Logger.info(TAG, "notifyUpdate called with: fromLiveInfos = [" + fromLiveInfos + "], toLiveInfos = [" + toLiveInfos + "]");
        for (LiveInfoChangeListener listener : LiveInfoChangeEventHandler.getInstance().getListeners()) {
            listener.onUpdateLiveInfos(fromLiveInfos, toLiveInfos);
        }
    }

}
