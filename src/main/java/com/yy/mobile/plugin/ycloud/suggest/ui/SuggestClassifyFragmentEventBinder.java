/*
 * Connects a SuggestClassifyFragment to the EventBus so each SuggestClassifyEvent is passed to its
 * onClassifyListEvent.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.sniper.SniperErrorReporter;

public class SuggestClassifyFragmentEventBinder extends EventProxy<SuggestClassifyFragment>
{
    public SuggestClassifyFragmentEventBinder()
    {
    }

    @Override
    public void bindEvent(SuggestClassifyFragment source)
    {
        // compareAndSet lets only the first call bind; later calls keep the first fragment and
        // subscription.
        if(invoke.compareAndSet(false, true))
        {
            this.target = source;
            mSniperDisposableList.add(EventBus.getDefault().observe(com.yy.mobile.plugin.ycloud.suggest.SuggestClassifyEvent.class, true)
                .subscribe(mProjectConsumer));
        }
    }

    public void projectEventConsume(Object target)
    {
        // Events that arrive while the invoke flag is false are dropped.
        if(!invoke.get())
        {
            return;
        }
        if(target instanceof com.yy.mobile.plugin.ycloud.suggest.SuggestClassifyEvent)
        {
            try
            {
                ((SuggestClassifyFragment)this.target).onClassifyListEvent((com.yy.mobile.plugin.ycloud.suggest.SuggestClassifyEvent)target);
            } catch(Throwable throwable)
            {
                // A throw from the handler is reported under the label onFeedbackClassify instead
                // of reaching the bus.
                SniperErrorReporter.report(this.target, "onFeedbackClassify", target, throwable);
            }

        }
    }

}
