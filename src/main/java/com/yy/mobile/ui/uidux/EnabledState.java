/*
 * Holds a single enabled flag as store state, made only through the nested Builder, which starts
 * from false or copies an earlier state. createReducers returns a new list each call containing
 * one HotwordBubbleReducer that works on this state.
 */
package com.yy.mobile.ui.uidux;

import processor.StateAction;

import androidx.annotation.NonNull;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.State;

import java.util.ArrayList;
import java.util.List;

public final class EnabledState extends State {
    private boolean enabled = false;

    protected EnabledState(Builder builder) {
        super(builder);
        this.enabled = builder.enabled;
    }

    static List<Reducer<EnabledState, ? extends StateAction>> createReducers() {
        List<Reducer<EnabledState, ? extends StateAction>> reducers = new ArrayList<>();
        reducers.add(new HotwordBubbleReducer());
        return reducers;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder extends State.Builder<EnabledState> {
        private boolean enabled = false;

        public Builder() {
        }

        public Builder(EnabledState state) {
            // A null state falls back to false, so building from no state equals the empty
            // builder.
            enabled = state != null ? state.enabled : false;
        }

        /**
         * Returns the builder so calls can be chained before build.
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NonNull
        @Override
        public EnabledState build() {
            return new EnabledState(this);
        }
    }


}
