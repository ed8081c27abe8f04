// Stand-in for the maker's event bus SDK (outside code, com.yy.mobile.rxbus.RxBehaviorRelay): a bus
// that keeps the last event of each class and hands it to each new observer of that class first.
package com.yy.mobile.rxbus;

import com.yy.mobile.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;

public final class RxBehaviorRelay extends EventBus {
    public static final RxBehaviorRelay INSTANCE = new RxBehaviorRelay();

    private final Map<Class<?>, Object> last = new ConcurrentHashMap<>();

    private RxBehaviorRelay() {
    }

    public RxBehaviorRelay getRelay() {
        return this;
    }

    @Override
    public void post(Object event) {
        if (event != null) {
            last.put(event.getClass(), event);
        }
        super.post(event);
    }

    @Override
    public <T> Observable<T> observe(Class<T> type, boolean... flags) {
        Observable<T> events = super.observe(type, flags);
        Object kept = last.get(type);
        return kept == null ? events : events.startWith(type.cast(kept));
    }
}
