/*
 * Connects UserInfoCoreImpl to the EventBus. bindEvent subscribes one shared consumer to
 * login-fail, logout and login-succeed events, and projectEventConsume routes each event to the
 * matching handler on the target. The invoke flag guards both steps: repeated bindEvent calls add
 * no subscriptions, and events that arrive while the flag is false are ignored.
 */
package com.yy.mobile.ycloud.ixletro.ui.login.baidu

import authevent.LoginFailEvent
import authevent.LoginSucceedEvent
import authevent.LogoutEvent

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.EventBus
import com.yy.mobile.sniper.SniperErrorReporter

class `UserInfoCoreImpl$$EventBinder`: EventProxy<UserInfoCoreImpl>(){

    override fun bindEvent(target: UserInfoCoreImpl) {
        // compareAndSet lets only the first call store the target and add the three subscriptions
        // to mSniperDisposableList.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(EventBus.getDefault().register(LoginFailEvent::class.java,true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(EventBus.getDefault().register(LogoutEvent::class.java,true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(EventBus.getDefault().register(LoginSucceedEvent::class.java,true).subscribe(mProjectConsumer))
        }
    }
    override fun projectEventConsume(o: Any?)  {
        if (invoke.get()) {
            // Each handler call has its own try. An exception is passed to SniperErrorReporter
            // with the handler name and the event instead of propagating into the bus
            // subscription.
            if (o is LoginFailEvent) try {
                (target as UserInfoCoreImpl).onLoginFail(o)
            } catch (throwable: Throwable) {
                SniperErrorReporter.report(target, "onLoginFail", o, throwable)
            }
            if (o is LogoutEvent) try {
                (target as UserInfoCoreImpl).onLogout(o)
            } catch (throwable: Throwable) {
                SniperErrorReporter.report(target, "onLogout", o, throwable)
            }
            if (o is LoginSucceedEvent) try {
                (target as UserInfoCoreImpl).onLoginSucceed(o)
            } catch (throwable: Throwable) {
                SniperErrorReporter.report(target, "onLoginSucceed", o, throwable)
            }
        }
    }
}
