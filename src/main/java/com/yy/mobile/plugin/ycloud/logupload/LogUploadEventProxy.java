/*
 * Binds one LogUploadCoreImpl to two buses. Four event types from the global EventBus flow through
 * mProjectConsumer into projectEventConsume. TextValue events from the plugin bus flow through
 * mPluginConsumer into pluginEventConsume. Both consume methods check invoke, cast the object to
 * each known type and call the matching core method, then report and swallow anything it throws.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import push.PushMessage;

import event.ConnectivityChangeEvent;
import authevent.LoginSucceedEvent;
import app.util.data.TextValue;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;
import holder.ConnectStateHolder;

/**
 * Forwards connectivity, upload-log push, service connection and login events from the global
 * EventBus to one LogUploadCoreImpl. File URLs to upload come from the plugin bus.
 */
public class LogUploadEventProxy extends EventProxy<LogUploadCoreImpl> {

    @Override
    public void bindEvent(LogUploadCoreImpl target) {
        // compareAndSet makes binding happen once. A second bindEvent, even with a different core,
        // neither resubscribes nor replaces target.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(EventBus.getDefault().toObservable(ConnectivityChangeEvent.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().toObservable(PushMessage.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().toObservable(ConnectStateHolder.class, true)
                    .subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().toObservable(LoginSucceedEvent.class, true)
                    .subscribe(mProjectConsumer));
            // The upload status subscription exists only if the "plugin_ycloud" bus is present and
            // is an EventBus. Otherwise uploadFileByUrl is never called, while the other four
            // events still arrive.
            if (EventApi.getPluginBus("plugin_ycloud") != null && EventApi.getPluginBus("plugin_ycloud") instanceof EventBus) {
                mSniperDisposableList.add(((EventBus) EventApi.getPluginBus("plugin_ycloud")).toObservable(TextValue.class, true)
                        .subscribe(mPluginConsumer));
            }
        }
    }
    public void pluginEventConsume(Object o) {
        // Events are dropped while invoke is false, which is also the state before bindEvent sets
        // target.
        if (!invoke.get()) return;
        if (o instanceof TextValue) {
            try {
                // An exception from the upload call is reported with the method name and event,
                // then caught here. It therefore never reaches the plugin subscription, which
                // keeps receiving later values.
                target.uploadFileByUrl((TextValue) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "uploadFileByUrl", o, t);
            }
        }
    }
    public void projectEventConsume(Object o) {
        if (!invoke.get()) return;
        // These are separate ifs, not else-if, so an object matching several types reaches each
        // handler. A failure in one handler does not skip the checks after it.
        if (o instanceof ConnectivityChangeEvent) {
            try {
                target.onConnectivityChange((ConnectivityChangeEvent) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onConnectivityChange", o, t);
            }
        }
        if (o instanceof PushMessage) {
            try {
                // Every PushMessage is passed on as is; this proxy does not inspect its contents.
                target.onPushLogCollectNotify((PushMessage) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onPushLogCollectNotify", o, t);
            }
        }
        if (o instanceof ConnectStateHolder) {
            try {
                target.onConnectStateChanged((ConnectStateHolder) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onConnectStateChanged", o, t);
            }
        }
        if (o instanceof LoginSucceedEvent) {
            try {
                target.onLoginSucceed((LoginSucceedEvent) o);
            } catch (Throwable t) {
                SniperErrorReporter.report(target, "onLoginSucceed", o, t);
            }
        }
    }
}
