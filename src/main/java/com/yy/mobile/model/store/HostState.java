/*
 * Holds the host app's three identifiers as an immutable state object, built only through its
 * nested Builder because the constructor is private. A builder is either empty or seeded from an
 * existing HostState. One or more setters then overwrite fields, and buildHostState or build
 * produces a new instance, so a change never edits an old state. createReducers supplies the three
 * reducers that HostStore hands to its store setup together with an empty initial state. Every
 * getter and builder call logs through LogInjectManager first.
 */
package com.yy.mobile.model.store;

import app.store.reducer.HostAppIdReducer;
import app.store.reducer.HostAppIdWithoutPlatformReducer;
import app.store.reducer.HostWechatAppIdReducer;

import com.yy.mobile.model.Action;

import android.util.Log;

import androidx.annotation.NonNull;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Reducer;

import java.util.ArrayList;
import java.util.List;

public final class HostState extends State {
    private static final String TAG = "HostState";
    private final String appId;
    private final String appIdWithoutPlatform;
    private final String wechatAppId;

    /**
     * Builds a fresh list on each call, one reducer per field, so a caller may keep or alter it
     * without touching another caller's list.
     */
    static List<Reducer<HostState, ? extends Action>> createReducers() {
        LogInjectManager.info("Inject_HostState", new Object[]{"getReduceList"});
        List<Reducer<HostState, ? extends Action>> reducers = new ArrayList();
        reducers.add(new HostAppIdReducer());
        reducers.add(new HostAppIdWithoutPlatformReducer());
        reducers.add(new HostWechatAppIdReducer());
        return reducers;
    }

    private HostState(Builder builder) {
        super(builder);
        this.appId = builder.appId;
        this.appIdWithoutPlatform = builder.appIdWithoutPlatform;
        this.wechatAppId = builder.wechatAppId;
    }

    public String getAppId() {
        LogInjectManager.info("Inject_HostState", new Object[]{"getAppId"});
        // A null id is logged at debug level but still returned, so callers must handle null,
        // which is the value until a builder sets it.
        if (this.appId == null) {
            Log.d(TAG, "getAppId will return null.");
        }
        return this.appId;
    }

    public String getAppIdWithoutPlatform() {
        LogInjectManager.info("Inject_HostState", new Object[]{"getAppIdWithoutPlatform"});
        if (this.appIdWithoutPlatform == null) {
            Log.d(TAG, "getAppIdWithoutPlatform will return null.");
        }
        return this.appIdWithoutPlatform;
    }

    public String getWechatAppId() {
        LogInjectManager.info("Inject_HostState", new Object[]{"getWechatAppId"});
        if (this.wechatAppId == null) {
            Log.d(TAG, "getWechatAppId will return null.");
        }
        return this.wechatAppId;
    }

    public static final class Builder extends State.Builder<HostState> {
        private String appId;
        private String appIdWithoutPlatform;
        private String wechatAppId;

        public Builder() {
            this((HostState)null);
        }

        /**
         * Copies all three fields from the given state, so only the ones set afterwards differ; a
         * null state leaves every field null, which is what the no-argument constructor relies on.
         */
        public Builder(HostState state) {
            if (state != null) {
                this.appId = state.appId;
                this.appIdWithoutPlatform = state.appIdWithoutPlatform;
                this.wechatAppId = state.wechatAppId;
            }


        }

        @NonNull
        public HostState buildHostState() {
            LogInjectManager.info("Inject_HostState$Builder", new Object[]{"build"});
            return new HostState(this);
        }

        public Builder setAppId(String appId) {
            LogInjectManager.info("Inject_HostState$Builder", new Object[]{"setAppId", appId});
            this.appId = appId;
            return this;
        }

        public Builder setAppIdWithoutPlatform(String appIdWithoutPlatform) {
            LogInjectManager.info("Inject_HostState$Builder", new Object[]{"setAppIdWithoutPlatform", appIdWithoutPlatform});
            this.appIdWithoutPlatform = appIdWithoutPlatform;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            LogInjectManager.info("Inject_HostState$Builder", new Object[]{"setWechatAppId", wechatAppId});
            this.wechatAppId = wechatAppId;
            return this;
        }

        /**
         * Satisfies the base builder's contract by delegating, so both build paths yield the same
         * kind of HostState.
         */
        @NonNull
        @Override
        public State build() {
            LogInjectManager.info("Inject_HostState$Builder", new Object[]{"build"});
            return this.buildHostState();
        }
    }
}
