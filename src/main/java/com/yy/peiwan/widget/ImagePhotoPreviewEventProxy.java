/*
 * Connects an ImagePhotoPreview to the event bus: bindEvent subscribes only once, and
 * projectEventConsume hands each StringUtils2 event to the target's onTakeImageFile while the
 * proxy is bound.
 */
package com.yy.peiwan.widget;

import event.StringUtils2;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class ImagePhotoPreviewEventProxy extends EventProxy<ImagePhotoPreview> {

    @Override
    public void bindEvent(ImagePhotoPreview pTarget) {
        // compareAndSet makes repeated binds no-ops, so only one subscription is added.
        if (invoke.compareAndSet(false, true)) {
           this.target = pTarget;
           mSniperDisposableList.add(EventBus.getDefault().observeEvent(StringUtils2.class, true).
                    subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object event) {
        if (invoke.get()){
            if (event instanceof StringUtils2) {
                target.onTakeImageFile((StringUtils2) event);
            }
        }
    }
}
