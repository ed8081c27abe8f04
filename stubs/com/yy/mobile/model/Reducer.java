// Stand-in for the maker's model-store SDK (outside code, com.yy.mobile.model): turns a state and
// an action of getActionClass() into the next state.
package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

public interface Reducer<S extends State, A extends Action> {
    S reduce(A action, S state);

    Class<A> getActionClass();
}
