/*
 * Holds the one HostStore, reachable through INSTANCE since the constructor is private; init seeds
 * it with an all-null HostState, the given action processors and the reducers from
 * HostState.createReducers.
 */
package com.yy.mobile.model.store;

import processor.ActionProcessor;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import java.util.List;

public class HostStore extends Store<HostState> {
    public static final HostStore INSTANCE = new HostStore();

    private HostStore() {
    }

    public void init(List<ActionProcessor> actionProcessors) {
        LogInjectManager.info("Inject_HostStore", new Object[]{"init", actionProcessors});
        this.setup(new HostState.Builder().buildHostState(), actionProcessors, HostState.createReducers());
    }
}
