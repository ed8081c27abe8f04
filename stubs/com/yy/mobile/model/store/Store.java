// Stand-in for the maker's model-store SDK (outside code, com.yy.mobile.model.store): holds one
// state. dispatch(action) hands the action to each middleware (ActionProcessor) that can handle
// it and reduces the actions they answer, or reduces the action itself when none can; every
// reduced action is published on getObservable() with the state it made.
package com.yy.mobile.model.store;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.yy.mobile.model.Action;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import processor.ActionProcessor;
import store.StateChangedEventArgs;

public class Store<S extends State> {
    private volatile S state;
    private List<ActionProcessor> middleware = new ArrayList<>();
    private List<Reducer<S, ? extends Action>> reducers = new ArrayList<>();
    private final Relay<StateChangedEventArgs<S>> changes = PublishRelay.<StateChangedEventArgs<S>>create().toSerialized();

    public synchronized void createStore(S initial, List<? extends ActionProcessor> middlewareList,
                                         List<? extends Reducer<S, ? extends Action>> reducerList) {
        state = initial;
        middleware = middlewareList == null ? new ArrayList<>() : new ArrayList<>(middlewareList);
        reducers = reducerList == null ? new ArrayList<>() : new ArrayList<>(reducerList);
    }

    public void setup(S initial, List<? extends ActionProcessor> middlewareList,
                      List<? extends Reducer<S, ? extends Action>> reducerList) {
        createStore(initial, middlewareList, reducerList);
    }

    public void initialize(S initial, List<? extends ActionProcessor> middlewareList,
                           List<? extends Reducer<S, ? extends Action>> reducerList) {
        createStore(initial, middlewareList, reducerList);
    }

    /** Keeps the state and reducers and takes this middleware. */
    public void init(List<ActionProcessor> middlewareList) {
        createStore(state, middlewareList, reducers);
    }

    public S getState() {
        return state;
    }

    public Observable<StateChangedEventArgs<S>> getObservable() {
        return changes;
    }

    public void dispatch(Action action) {
        if (action == null) {
            return;
        }
        boolean handled = false;
        for (ActionProcessor processor : middleware) {
            if (processor.canHandlerAction(action)) {
                handled = true;
                processor.process(action).subscribe(this::reduce,
                        e -> Logger.error("Store", "middleware failed on " + action.getActionTypeName(), e));
            }
        }
        if (!handled) {
            reduce(action);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void reduce(Action action) {
        S next;
        synchronized (this) {
            next = state;
            for (Reducer reducer : reducers) {
                if (reducer.getActionClass().isInstance(action)) {
                    next = (S) reducer.reduce(action, next);
                }
            }
            state = next;
        }
        changes.accept(new StateChangedEventArgs<>(next, action));
    }
}
