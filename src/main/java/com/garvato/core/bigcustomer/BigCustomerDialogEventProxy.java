/*
 * Forwards BigCustomerText events from the EventBus to
 * BigCustomerBroadcastReceiver.onPushBigCustomerDialog. bindEvent records the receiver and
 * subscribes only once, guarded by the invoke flag. projectEventConsume dispatches only while that
 * flag is set, and reports any Throwable from the handler instead of rethrowing it.
 */
package com.garvato.core.bigcustomer;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class BigCustomerDialogEventProxy extends EventProxy<BigCustomerBroadcastReceiver> {
    @Override
    public void bindEvent(BigCustomerBroadcastReceiver object) {
        if (this.invoke.compareAndSet(false, true)) {
            this.target = object;
            this.mSniperDisposableList.add(EventBus.getDefault().observe(BigCustomerText.class, true).subscribe(this.mProjectConsumer));
        }
    }

    public void projectEventConsume(Object target) {
        if (this.invoke.get()) {
            if (target instanceof BigCustomerText) {
                try {
                    ((BigCustomerBroadcastReceiver) this.target).onPushBigCustomerDialog((BigCustomerText) target);
                } catch (Throwable e) {
                    SniperErrorReporter.report(this.target, "onPushBigCustomerDialog", target, e);
                }
            }
        }
    }
}
