package processor;

import com.yy.mobile.model.Action;

import io.reactivex.Observable;

/**
 * A store's middleware: for an action it can handle, it answers the state actions that the
 * store's reducers then apply.
 */
public interface ActionProcessor {
    boolean canHandlerAction(Action action);

    Observable<? extends StateAction> process(Action action);
}
