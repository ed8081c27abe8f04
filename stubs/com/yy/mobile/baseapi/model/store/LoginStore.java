/* Stand-in for the maker's base login store (outside code): the store of LoginStoreState. Each
 * action written for it carries its own change (LoginStoreAction). */
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.Store;

import java.util.Collections;

public final class LoginStore extends Store<LoginStoreState> {
    public static final LoginStore INSTANCE = new LoginStore();
    public static final LoginStore instance = INSTANCE;

    /** An action of this store: it says how it changes the state. */
    public interface LoginStoreAction extends Action {
        void applyTo(LoginStoreState.Builder builder);
    }

    private LoginStore() {
        createStore(new LoginStoreState.Builder().build(), null, Collections.singletonList(new Reducer<LoginStoreState, LoginStoreAction>() {
            @Override
            public LoginStoreState reduce(LoginStoreAction action, LoginStoreState state) {
                LoginStoreState.Builder builder = new LoginStoreState.Builder(state);
                action.applyTo(builder);
                return builder.build();
            }

            @Override
            public Class<LoginStoreAction> getActionClass() {
                return LoginStoreAction.class;
            }
        }));
    }
}
