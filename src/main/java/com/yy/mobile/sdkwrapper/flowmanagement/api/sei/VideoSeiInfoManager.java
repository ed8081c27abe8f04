/*
 * Singleton that fans SEI updates out to registered SeiChangeListener objects: registration and
 * removal are logged, and notifySeiChanged hands the same SeiInfo instance to each listener in
 * registration order. Because listeners share that object and its public fields, a change one
 * listener makes is visible to the listeners after it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.sei;

import com.yy.mobile.util.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class VideoSeiInfoManager {

    private static final String TAG = "VideoSeiInfoManager";

    private static class InstanceHolder {
        private static final VideoSeiInfoManager INSTANCE = new VideoSeiInfoManager();
    }

    public static VideoSeiInfoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Copy-on-write list with no duplicate check: a listener added twice is notified twice, and one
     * remove drops only one occurrence.
     */
    private List<SeiChangeListener> listeners = new CopyOnWriteArrayList<>();

    private VideoSeiInfoManager() {

    }


    public void addSeiChangeListener(SeiChangeListener listener) {
        listeners.add(listener);
        Logger.info(TAG, "after addSeiChangeListener called with: listener = [" + listener + "]");
    }


    public void notifySeiChanged(SeiInfo seiInfo) {
        // Iterates a snapshot of the copy-on-write list, so adding or removing listeners from a
        // callback affects only later notifications; an exception thrown by a listener stops the
        // remaining ones from being called.
        for (SeiChangeListener listener : listeners) {
            listener.onSeiChanged(seiInfo);
        }
    }

    public void removeSeiChangeListener(SeiChangeListener listener) {
        listeners.remove(listener);
        Logger.info(TAG, "after removeSeiChangeListener called with: listener = [" + listener + "]");
    }

}
