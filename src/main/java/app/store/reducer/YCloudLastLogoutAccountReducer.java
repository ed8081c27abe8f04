/*
 * Applies YCloudLastLogoutAccountAction to YCloudState under a lock on this class. A null action,
 * or the same reference already stored, leaves the state object untouched.
 */
package app.store.reducer;

import app.store.action.YCloudLastLogoutAccountAction;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.YCloudState;

public class YCloudLastLogoutAccountReducer implements Reducer<YCloudState, YCloudLastLogoutAccountAction> {

    @Override
    public YCloudState reduce(final YCloudLastLogoutAccountAction action, final YCloudState state) {
        synchronized (YCloudLastLogoutAccountReducer.class) {
            // The == test compares object identity: a new AccountState equal in content still
            // produces a new state. Null against a stored account replaces it with null.
            if (action == null || state.getLastLogoutAccount() == action.getLastLogoutAccount()) {
                return state;
            }
            YCloudState.Builder builder = new YCloudState.Builder(state);
            builder.setLastLogoutAccount(action.getLastLogoutAccount());
            return builder.build();
        }
    }

    @Override
    public Class<YCloudLastLogoutAccountAction> getActionClass() {
        return YCloudLastLogoutAccountAction.class;
    }
}
