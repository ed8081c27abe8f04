// Stand-in for the maker's event-binding SDK (outside code): base of the generated *EventProxy /
// $$EventBinder classes. Their bindEvent subscribes mProjectConsumer (app buses) or mPluginConsumer
// (plugin buses) and adds the Disposable to mSniperDisposableList; the consumers hand each event
// to projectEventConsume / pluginEventConsume, which call the target's handler.
package com.yy.android.sniper.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class EventProxy<T> implements EventBinder<T> {
    protected final AtomicBoolean invoke = new AtomicBoolean(false);
    protected T target;
    protected final List<Disposable> mSniperDisposableList = new CopyOnWriteArrayList<>();
    protected final Consumer<Object> mProjectConsumer = this::projectEventConsume;
    protected final Consumer<Object> mPluginConsumer = this::pluginEventConsume;

    @Override
    public abstract void bindEvent(T target);

    @Override
    public void unBindEvent() {
        invoke.set(false);
        for (Disposable d : mSniperDisposableList) {
            d.dispose();
        }
        mSniperDisposableList.clear();
        target = null;
    }

    public void projectEventConsume(Object event) {
    }

    public void pluginEventConsume(Object event) {
    }
}
