/*
 * Keeps one process-wide registry of live-info change listeners, created lazily through a holder
 * class. Listeners go on the end or the head of a copy-on-write list, and a listener already
 * present is not added again. When asked, a new listener at once gets the live infos that
 * LiveInfoManager holds now, so it catches up on state that existed before it subscribed.
 * getListeners hands out the registry itself so other code can iterate it and dispatch events.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.athena.live.streamaudience.model.LiveInfo;

public class LiveInfoChangeEventHandler {

    private static final String TAG = "LiveInfoChangeEventHandler";

    /**
     * A copy-on-write list lets other code iterate while listeners are added or removed, without
     * ConcurrentModificationException.
     */
    private List<LiveInfoChangeListener> listeners;

    private static class SingletonHolder {

        private static final LiveInfoChangeEventHandler INSTANCE = new LiveInfoChangeEventHandler();
    }

    private LiveInfoChangeEventHandler() {
        listeners = new CopyOnWriteArrayList<>();
    }

    public static LiveInfoChangeEventHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(LiveInfoChangeListener liveInfoListener) {
        addListener(liveInfoListener, true);
    }

    public void addListener(LiveInfoChangeListener liveInfoListener, boolean needInit) {
        addListenerInternal(liveInfoListener, needInit, false);
    }

    public void addListenerToHead(LiveInfoChangeListener liveInfoListener){
        addListenerInternal(liveInfoListener, true, true);
    }

    private void addListenerInternal(LiveInfoChangeListener liveInfoListener, boolean needInit, boolean toHead) {
        Logger.info(TAG, "addLiveInfoChangeListener called with: listener = [" + liveInfoListener + "]," +
                " needInit = [" + needInit + "], addToHead:"+toHead);
        if (liveInfoListener == null) {
            return;
        }

        // A listener already in the list keeps its old position, even when addListenerToHead is
        // called for it.
        if (!listeners.contains(liveInfoListener)) {
            if (toHead){
                listeners.add(0,liveInfoListener);
            }else {
                listeners.add(liveInfoListener);
            }
        }

        // The replay runs even when the listener was already registered, so a repeated add
        // delivers the current list again.
        if (needInit) {
            final List<LiveInfo> liveInfoList = LiveInfoManager.getInstance().getLiveInfoList();
            if (!StringUtils2.isEmpty(liveInfoList)) {
                liveInfoListener.onAddLiveInfos(liveInfoList);
            }
        }
    }

    /**
     * Returns the live registry, not a copy; adding to or removing from it changes who gets
     * events.
     */
    public List<LiveInfoChangeListener> getListeners() {
        return listeners;
    }

    public void removeListener(LiveInfoChangeListener liveInfoListener) {
        Logger.info(TAG, "removeLiveInfoChangeListener called with: listener = [" + liveInfoListener + "]");
        // Null is ignored, as it is when adding.
        if (liveInfoListener != null) {
            listeners.remove(liveInfoListener);
        }
    }
}
