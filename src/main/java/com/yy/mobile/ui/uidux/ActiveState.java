/*
 * Holds a single active flag as store state. Instances are made only through the nested Builder,
 * which starts from false or copies an earlier state. createReducers supplies the reducers for
 * this state, currently a single FollowReducer.
 */
package com.yy.mobile.ui.uidux;

import processor.StateAction;

import androidx.annotation.NonNull;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.State;

import java.util.ArrayList;
import java.util.List;

public final class ActiveState extends State {
    private boolean active = false;

    protected ActiveState(Builder builder) {
        super(builder);
        this.active = builder.active;
    }

    /**
     * Returns a new list on each call, so callers may add to it without sharing.
     */
    static List<Reducer<ActiveState, ? extends StateAction>> createReducers() {
        List<Reducer<ActiveState, ? extends StateAction>> reducers = new ArrayList<>();
        reducers.add(new FollowReducer());
        return reducers;
    }

    public boolean isActive() {
        return active;
    }

    public static final class Builder extends State.Builder<ActiveState> {
        private boolean active = false;

        public Builder() {
        }

        public Builder(ActiveState state) {
            // A null state gives false, the same as the empty builder.
            active = state != null ? state.active : false;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        @NonNull
        @Override
        public ActiveState build() {
            return new ActiveState(this);
        }
    }


}
