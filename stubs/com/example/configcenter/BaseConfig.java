// Stand-in for the maker's config-centre SDK (outside code): one config of the config centre.
// A subclass names its bss code and config name, gives the default and parses the server's map;
// pull() fetches it through the Network that Publess was handed, update() refreshes it,
// getData()/obtain() answer the last value (the default until one arrived).
package com.example.configcenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Map;

public abstract class BaseConfig<T> {
    private volatile T data;
    private volatile long version;

    public abstract String getBssCode();

    public abstract String getName();

    protected abstract T defaultValue();

    public abstract T parse(Map<String, String> configs);

    public T getData() {
        T current = data;
        if (current == null) {
            synchronized (this) {
                if (data == null) {
                    data = defaultValue();
                }
                current = data;
            }
        }
        return current;
    }

    public T obtain() {
        return getData();
    }

    /** Asks the server for this config; the parsed answer becomes the data. */
    Single<T> fetch() {
        return Publess.fetch(new MobConfigKey(getBssCode(), version)).map(value -> {
            T parsed = parse(value.getConfigs());
            version = value.getBssVersion();
            data = parsed;
            return parsed;
        });
    }

    /** The fresh config, or the last one when it cannot be fetched. */
    public Pull<T> pull() {
        return new Pull<>(fetch().onErrorReturn(e -> getData()).toObservable());
    }

    public void update() {
        fetch().subscribe(value -> { }, error -> { });
    }

    /** What pull() answers: an Observable that can also be moved to another scheduler by name. */
    public static final class Pull<T> extends Observable<T> implements io.reactivex.SingleSource<T> {
        private final Observable<T> source;

        Pull(Observable<T> source) {
            this.source = source;
        }

        public Observable<T> observePublessOn(Scheduler scheduler) {
            return source.observeOn(scheduler);
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }

        /** As a single: the first value pulled. */
        @Override
        public void subscribe(io.reactivex.SingleObserver<? super T> observer) {
            source.firstOrError().subscribe(observer);
        }
    }
}
