/*
 * Applies YCloudLastLoginAccountAction to YCloudState under a lock on this class. A null action,
 * or the same account reference already stored, returns the state as is.
 */
package app.store.reducer;

import app.store.action.YCloudLastLoginAccountAction;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.YCloudState;

public class YCloudLastLoginAccountReducer implements Reducer<YCloudState, YCloudLastLoginAccountAction> {

    @Override
    public YCloudState reduce(final YCloudLastLoginAccountAction action, final YCloudState state) {
        synchronized (YCloudLastLoginAccountReducer.class) {
            // Identity, not equals, decides here: a fresh object with the same content still
            // triggers a new state, and a null action value over a non-null one clears it.
            if (action == null || state.getLastLoginAccount() == action.getLastLoginAccount()) {
                return state;
            }
            YCloudState.Builder builder = new YCloudState.Builder(state);
            builder.setLastLoginAccount(action.getLastLoginAccount());
            return builder.build();
        }
    }

    @Override
    public Class<YCloudLastLoginAccountAction> getActionClass() {
        return YCloudLastLoginAccountAction.class;
    }
}
