/*
 * Routes photo events from RxBus to a ChoosePhotoComponent. bindEvent subscribes once for
 * taken-photo results and selected-photo lists, and projectEventConsume sends each event to the
 * matching handler on the target.
 */
package com.yy.core.ui.widget.photo.takephoto;

import photoevent.SelectedPhotosEvent;

import com.yy.core.event.TakePhotoResultEventArgs;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;

public class ChoosePhotoEventProxy extends EventProxy<ChoosePhotoComponent> {

    @Override
    public void bindEvent(ChoosePhotoComponent target) {

        // compareAndSet lets binding happen only once, so a second call returns without adding
        // duplicate subscriptions.
        if (!super.invoke.compareAndSet(false, true)) {
            return;
        }

        super.target = target;

        super.mSniperDisposableList.add(RxBus.getDefault().register(TakePhotoResultEventArgs.class,true)
                .subscribe(super.mProjectConsumer));

        super.mSniperDisposableList.add(RxBus.getDefault().register(SelectedPhotosEvent.class,true)
                .subscribe(super.mProjectConsumer));
	}

    public void projectEventConsume(Object event) {
        // Events are ignored until bindEvent has run.
        if (super.invoke.get()) {
            if(event instanceof TakePhotoResultEventArgs) {
                ((ChoosePhotoComponent)target).onTakePhotoEvent((TakePhotoResultEventArgs) event);
            }
            if(event instanceof SelectedPhotosEvent) {
                ((ChoosePhotoComponent)target).onSelectedPhotoCompleteEvent((SelectedPhotosEvent) event);
            }
        }
    }
}
