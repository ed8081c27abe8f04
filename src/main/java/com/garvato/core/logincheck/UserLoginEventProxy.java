/*
 * Routes ConnectStateHolder events from the default EventBus to the onSvcConnectChange method of a
 * UserLoginNotifyCoreImpl.
 */
package com.garvato.core.logincheck;

import holder.ConnectStateHolder;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class UserLoginEventProxy extends EventProxy<UserLoginNotifyCoreImpl> {
	@Override
	public void bindEvent(UserLoginNotifyCoreImpl target) {
		// compareAndSet lets only the first bind subscribe; later calls do nothing while the proxy
		// stays bound.
		if (super.invoke.compareAndSet(false, true)) {
			super.target = target;
			super.mSniperDisposableList.add(EventBus.getDefault().observe(ConnectStateHolder.class,true,true).subscribe(super.mProjectConsumer));
		}

	}

	public void projectEventConsume(Object event) {
		if (super.invoke.get()) {
			if(event instanceof ConnectStateHolder){
				try{
					((UserLoginNotifyCoreImpl) super.target).onSvcConnectChange((ConnectStateHolder)event);
				}catch (Throwable e){
					// Exceptions from the handler go to SniperErrorReporter instead of propagating
					// to the caller.
					SniperErrorReporter.report(super.target,"onSvcConnectChange",event,e);
				}
			}
		}
	}


}
