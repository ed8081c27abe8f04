/*
 * bindEvent stores the dialog as the target and subscribes the shared consumer to
 * PermissionResultEvent; projectEventConsume then hands each matching event to the dialog's
 * handler, but only once binding has set the invoke flag.
 */
package com.yy.common.permission.dialog;

import permission.PermissionResultEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;

/**
 * Forwards permission result events from the event bus to the dialog.
 */
public class PermissionArrayDialogEventProxy extends EventProxy<PermissionArrayDialog> {

    @Override
    public void bindEvent(PermissionArrayDialog pTarget) {
        // compareAndSet makes binding one-shot: while the flag stays set, a repeat call keeps the
        // first target and adds no second subscription.
        if(super.invoke.compareAndSet(false, true)) {
            super.target = pTarget;
            super.mSniperDisposableList.add(com.yy.mobile.EventBus.getDefault().observe(permission.PermissionResultEvent.class, true).subscribe(super.mProjectConsumer));
        }
    }

    public void projectEventConsume(Object arg) {
        // Events that reach the consumer while the flag is clear are dropped, so the target is
        // never called while it is unset.
        if(!super.invoke.get()) {
            return;
        }
        if(arg instanceof PermissionResultEvent){
            ((PermissionArrayDialog)super.target).onRequestPermissionsResultEvent((PermissionResultEvent)arg);
        }
    }
}
