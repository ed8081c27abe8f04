/*
 * Pushes the full per-line quality list to every QualityChangeListener held by
 * AudienceVideoQualityEventManager, through a singleton with no state of its own. The same list
 * object goes to each listener in turn, in the order getListeners returns them, and nothing is
 * sent when no listener is registered.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import app.video.stats.LineQuality;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality.AudienceVideoQualityEventManager;

import java.util.List;

import quality.QualityChangeListener;

/**
 * 通知观众视频清晰度变化
 */

public class AudienceVideoQualityNotifyCenter {

    private static final String TAG = "AudienceVideoQualityNotifyCenter";

    private AudienceVideoQualityNotifyCenter() {
    }

    public static AudienceVideoQualityNotifyCenter getInstance() {
        return AudienceVideoQualityNotifyCenter.SingletonHolder.INSTANCE;
    }

    public void notifyQualitiesChange(List<LineQuality> items) {
        for (QualityChangeListener listener : AudienceVideoQualityEventManager.getInstance().getListeners()) {
            listener.onUpdateAvaliableVideoQualities(items);
        }
    }

    private static class SingletonHolder {
        private static final AudienceVideoQualityNotifyCenter INSTANCE = new AudienceVideoQualityNotifyCenter();
    }
}
