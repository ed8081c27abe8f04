/* Stand-in for the maker's base app store (outside code): the store the host shares with
 * plug-ins; the actions dispatched to it are published on its observable. */
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.store.State;
import com.yy.mobile.model.store.Store;

public final class AppStore extends Store<AppStore.AppState> {
    public static final AppStore INSTANCE = new AppStore();
    public static final AppStore instance = INSTANCE;

    public static class AppState extends State {
        private userinfo.UserInfo userInfo;

        AppState() {
            super(null);
        }

        /** The user the host signed in, null until it sets one. */
        public userinfo.UserInfo getUserInfo() {
            return userInfo;
        }
    }

    private AppStore() {
        createStore(new AppState(), null, null);
    }
}
