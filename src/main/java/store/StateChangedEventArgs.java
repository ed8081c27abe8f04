package store;

import com.yy.mobile.model.Action;

/**
 * What a store publishes after it reduced an action: the action and the state it made.
 */
public class StateChangedEventArgs<S> {
    public final S state;
    public final Action action;

    public StateChangedEventArgs(S state, Action action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public String toString() {
        return "StateChangedEventArgs{action=" + action + ", state=" + state + '}';
    }
}
