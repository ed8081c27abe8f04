// Stand-in for the maker's model-store SDK (outside code, com.yy.mobile.model.store): an immutable
// state, made by its Builder.
package com.yy.mobile.model.store;

public abstract class State {
    protected State(Builder<?> builder) {
    }

    public abstract static class Builder<S extends State> {
        public abstract State build();
    }
}
