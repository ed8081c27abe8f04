/*
 * Static accessors for the signed-in account: each method fetches the current state from
 * ChannelStoreRegistry.stateHolder, casts it to ChannelStateStore and returns one field, so
 * separate calls read the state anew and may see different snapshots.
 */
package com.garvato.core.login;

import com.yy.mobile.baseapi.model.store.ChannelStateStore;
import com.yy.mobile.baseapi.model.store.ChannelStoreRegistry;
import com.yy.mobile.bizmodel.login.ThirdType;

public class LoginStateQuery {

    public static long getUid() {
        // The cast throws ClassCastException if the holder returns a state of another type.
        return ((ChannelStateStore) ChannelStoreRegistry.stateHolder.getState()).getUid();
    }

    public static ThirdType getThirdType() {
        return ((ChannelStateStore) ChannelStoreRegistry.stateHolder.getState()).getThirdType();
    }

    public static long getLastLoginTime() {
        return ((ChannelStateStore) ChannelStoreRegistry.stateHolder.getState()).getLastLoginTime();
    }

    public static boolean isLoggedIn() {
        return ((ChannelStateStore) ChannelStoreRegistry.stateHolder.getState()).isLoggedIn();
    }

    public static boolean isAccountVerified() {
        return ((ChannelStateStore) ChannelStoreRegistry.stateHolder.getState()).isAccountVerified();
    }
}
