/*
 * Bridges EventBus to PassLoginImpl. bindEvent subscribes one shared consumer to six event types,
 * and projectEventConsume passes each event to the matching handler on the target. The invoke flag
 * guards both sides: bindEvent subscribes only while unbound, and events are dropped while the
 * flag is false. Each handler call is wrapped so that a thrown exception is reported through
 * SniperErrorReporter instead of reaching the bus.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import app.login.event2.QrCancelInfo
import app.login.event2.QrExpiredInfo
import authevent.KickOffEvent
import authevent.LoginFailEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.EventBus
import com.yy.mobile.sniper.SniperErrorReporter

class PassLoginImplEventBinder : EventProxy<PassLoginImpl>() {
    /**
     * compareAndSet turns repeated bindEvent calls into no-ops until the flag is cleared. target
     * is set before the subscriptions are added, so dispatch has a receiver from the first event
     * on.
     */
    override fun bindEvent(`object`: PassLoginImpl) {
        if (invoke.compareAndSet(false, true)) {
            target = `object`
            mSniperDisposableList!!.add(EventBus.getDefault().observe(QrExpiredInfo::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList!!.add(EventBus.getDefault().observe(QrCancelInfo::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList!!.add(EventBus.getDefault().observe(LoginFailEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList!!.add(EventBus.getDefault().observe(LogoutEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList!!.add(EventBus.getDefault().observe(KickOffEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList!!.add(EventBus.getDefault().observe(LoginSucceedEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }

    /**
     * QrExpiredInfo goes to onRegisterIntercept and QrCancelInfo goes to onOneKeyLogin. The type
     * checks are separate ifs, not else-ifs, so an object matching several types would reach each
     * matching handler.
     */
    public override fun projectEventConsume(arg: Any) {
        if (invoke.get()) {
            if (arg is QrExpiredInfo) {
                // A failure in one handler is reported with the handler name and the event, and
                // the remaining checks still run.
                try {
                    (target as PassLoginImpl).onRegisterIntercept(arg as QrExpiredInfo)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onRegisterIntercept", arg, e)
                }

            }
            if (arg is QrCancelInfo) {
                try {
                    (target as PassLoginImpl).onOneKeyLogin(arg as QrCancelInfo)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onOneKeyLogin", arg, e)
                }

            }
            if (arg is LoginFailEvent) {
                try {
                    (target as PassLoginImpl).onLoginFail(arg as LoginFailEvent)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onLoginFail", arg, e)
                }

            }
            if (arg is LogoutEvent) {
                try {
                    (target as PassLoginImpl).onLogout(arg as LogoutEvent)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onLogout", arg, e)
                }

            }
            if (arg is KickOffEvent) {
                try {
                    (target as PassLoginImpl).onKickoff(arg as KickOffEvent)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onKickoff", arg, e)
                }

            }
            if (arg is LoginSucceedEvent) {
                try {
                    (target as PassLoginImpl).onLoginSucceed(arg as LoginSucceedEvent)
                } catch (e: Throwable) {
                    SniperErrorReporter.reportError(target, "onLoginSucceed", arg, e)
                }

            }
        }
    }
}
