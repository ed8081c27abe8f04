/*
 * Forwards PermissionsResultEvent posts from the default EventBus to one PermissionArrayDialog's
 * onPermissionResult.
 */
package com.yy.common.permission.dialog;

import app.event2.PermissionsResultEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

public class PermissionArrayProxy extends EventProxy<PermissionArrayDialog> {

    public PermissionArrayProxy() {
    }

    @Override
    public void bindEvent(PermissionArrayDialog target) {
        // Only the first bind takes effect; later calls keep that target and subscribe nothing
        // more.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(
                EventBus.getDefault().register(PermissionsResultEvent.class, true)
                    .subscribe(mProjectConsumer)
            );
        }
    }

    public void projectEventConsume(Object eventData) {
        // Events are dropped until bindEvent has run, and other event types are ignored.
        if (invoke.get()) {
            if (eventData instanceof PermissionsResultEvent) {
                ((PermissionArrayDialog) target).onPermissionResult((PermissionsResultEvent) eventData);
            }
        }
    }

}
