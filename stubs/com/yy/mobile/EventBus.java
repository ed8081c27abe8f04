// Stand-in for the maker's event bus SDK (outside code, com.yy.mobile.EventBus) on RxJava 2: post()
// hands an event to every observer of its class. getDefault()/getInstance()/instance() are the
// app-wide bus; create()/getChannel() make named buses that EventApi.getPluginBus(name) finds.
// In observe(type, flags...) the first flag asks for delivery on the main thread (at once when the
// event is posted there); the further flags of the maker's API change nothing here.
package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private static final Map<String, EventBus> NAMED = new HashMap<>();
    private static Scheduler mainThread;

    private final Relay<Object> relay = PublishRelay.create().toSerialized();

    protected EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public static EventBus getInstance() {
        return DEFAULT;
    }

    public static EventBus instance() {
        return DEFAULT;
    }

    /** A new bus under `name`, replacing an earlier one of that name. RxJava buffers without a cap. */
    public static synchronized EventBus create(int capacity, String name) {
        EventBus bus = new MessageBus();
        NAMED.put(name, bus);
        return bus;
    }

    /** The bus under `name`, made on first use. */
    public static synchronized EventBus getChannel(int capacity, String name) {
        EventBus bus = NAMED.get(name);
        return bus != null ? bus : create(capacity, name);
    }

    /** The bus made under `name`, or null. */
    public static synchronized EventBus find(String name) {
        return NAMED.get(name);
    }

    public void post(Object event) {
        if (event != null) {
            relay.accept(event);
        }
    }

    public void onEvent(Object event) {
        post(event);
    }

    public <T> Observable<T> observe(Class<T> type, boolean... flags) {
        Observable<T> events = relay.ofType(type);
        return flags.length > 0 && flags[0] ? events.observeOn(mainThread()) : events;
    }

    public <T> Observable<T> register(Class<T> type, boolean... flags) {
        return observe(type, flags);
    }

    public <T> Observable<T> registerWithFlags(Class<T> type, boolean... flags) {
        return observe(type, flags);
    }

    public <T> Observable<T> toObservable(Class<T> type, boolean... flags) {
        return observe(type, flags);
    }

    public <T> Observable<T> observeEvent(Class<T> type, boolean... flags) {
        return observe(type, flags);
    }

    public <T> Observable<T> ofType(Class<T> type) {
        return observe(type);
    }

    private static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThread = Schedulers.from(task -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run();
                } else {
                    handler.post(task);
                }
            });
        }
        return mainThread;
    }
}
