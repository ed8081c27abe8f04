/*
 * Subscribes an IpV6AbTest to LoginSucceedEvent on the EventBus and forwards each such event to
 * its onLoginSuccess.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.abtest;

import authevent.LoginSucceedEvent;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class IpV6AbTest$$EventBinder extends EventProxy<IpV6AbTest>
{
    public IpV6AbTest$$EventBinder()
    {
    }

    @Override
    public void bindEvent(IpV6AbTest source)
    {
        // The atomic flag lets only the first bindEvent subscribe, so repeated init calls add no
        // extra subscription.
        if(invoke.compareAndSet(false, true))
        {
            this.target = source;
            mSniperDisposableList.add(EventBus.getDefault().observe(LoginSucceedEvent.class, true)
                .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object target)
    {
        // Events are ignored while the flag is false.
        if(!invoke.get())
        {
            return;
        }
        if(target instanceof LoginSucceedEvent)
        {
            try
            {
                ((IpV6AbTest)this.target).onLoginSuccess((LoginSucceedEvent)target);
            } catch(Throwable throwable)
            {
                // Handler failures are reported with the target and the event instead of
                // propagating into the bus.
                SniperErrorReporter.report(this.target, "onLoginSuccess", target, throwable);
            }

        }
    }

}
