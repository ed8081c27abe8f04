/*
 * Routes login-related events to a LoginBroadcastReceiver. bindEvent, effective on its first call
 * because of the compareAndSet on invoke, stores the receiver as target and subscribes six project
 * events on the default EventBus to mProjectConsumer, plus two image events on the plugin_ycloud
 * bus to mPluginConsumer. projectEventConsume and pluginEventConsume then match an event's type
 * and call the receiver's handler for it. Each handler call is wrapped so a Throwable goes to
 * SniperErrorReporter with a label instead of escaping to the bus.
 */
package com.yy.mobile.login;

import authevent.KickOffEvent;
import authevent.LoginFailEvent;
import authevent.LoginSucceedEvent;
import authevent.RefreshPicCodeEvent;

import app.image.bitmap.VerificationDoneEvent;
import app.image.bitmap.BitmapResult;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class LoginEventProxy extends EventProxy<LoginBroadcastReceiver> {
    @Override
    public void bindEvent(final LoginBroadcastReceiver loginBroadcastReceiver) {
        // While invoke stays true, a later bindEvent, even with another receiver, is ignored:
        // target stays the first receiver and no duplicate subscriptions are added.
        if (invoke.compareAndSet(false, true)) {
            target = loginBroadcastReceiver;
            mSniperDisposableList.add(EventBus.getDefault().observe(KickOffEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observe(LoginSucceedEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observe(LoginFailEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observe(LoginCoreEvents.DynamicTokenEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observe(LoginCoreEvents.DynamicTokenErrorEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(EventBus.getDefault().observe(RefreshPicCodeEvent.class, true).subscribe(mProjectConsumer));
            // Plugin subscriptions are added only when the plugin_ycloud bus is present and is an
            // EventBus; otherwise BitmapResult and VerificationDoneEvent never reach the receiver
            // through this proxy, while project events still do.
            if(EventApi.getPluginBus("plugin_ycloud") != null && EventApi.getPluginBus("plugin_ycloud") instanceof EventBus) {
                mSniperDisposableList.add(((EventBus)EventApi.getPluginBus("plugin_ycloud")).observe(BitmapResult.class, true).subscribe(mPluginConsumer));
            }
            if(EventApi.getPluginBus("plugin_ycloud") != null && EventApi.getPluginBus("plugin_ycloud") instanceof EventBus) {
                mSniperDisposableList.add(((EventBus)EventApi.getPluginBus("plugin_ycloud")).observe(VerificationDoneEvent.class, true).subscribe(mPluginConsumer));
            }
        }
    }

    @Override
    public void pluginEventConsume(Object o) {
        // Events arriving while invoke is false are dropped without effect.
        if(invoke.get()) {
            if (o instanceof BitmapResult) {
                try {
                    ((LoginBroadcastReceiver)target).onPicCodeEvent((BitmapResult) o);
                } catch (Throwable t) {
                    // The label passed is a fixed string, not the receiver method's name, for
                    // example showVerityDialog for onPicCodeEvent.
                    SniperErrorReporter.report(target,"showVerityDialog", o, t);
                }
            }
            if (o instanceof VerificationDoneEvent) {
                try {
                    ((LoginBroadcastReceiver)target).onYcloudEvent((VerificationDoneEvent) o);
                } catch (Throwable t) {
                    SniperErrorReporter.report(target,"dismissDialog", o, t);
                }
            }
        }
    }

    @Override
    public void projectEventConsume(Object o) {
        if(invoke.get()) {
            // The checks are separate ifs, not else-if, so an object that is an instance of more
            // than one listed type would reach every matching handler, each inside its own try.
            if (o instanceof KickOffEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onKickOffEvent((KickOffEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onKickOff", o, t);
                    }

            }
            if (o instanceof LoginSucceedEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onLoginSucceedEvent((LoginSucceedEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onLoginSuccess", o, t);
                    }
            }
            if (o instanceof LoginFailEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onLoginFailEvent((LoginFailEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onLoginFail", o, t);
                    }
            }
            if (o instanceof LoginCoreEvents.DynamicTokenEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onDynamicTokenEvent((LoginCoreEvents.DynamicTokenEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onDynamicToken", o, t);
                    }
            }
            if (o instanceof LoginCoreEvents.DynamicTokenErrorEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onDynamicTokenErrEvent((LoginCoreEvents.DynamicTokenErrorEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onDynamicTokenErr", o, t);
                    }
            }
            if (o instanceof RefreshPicCodeEvent) {
                    try {
                        ((LoginBroadcastReceiver)target).onRefreshPicCodeEvent((RefreshPicCodeEvent) o);
                    } catch (Throwable t) {
                        SniperErrorReporter.report(target,"onRefreshPicCode", o, t);
                    }
            }
        }
    }
}
