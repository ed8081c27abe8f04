/*
 * Applies YCloudAccountsAction to YCloudState under a lock on this class. A null action, or the
 * very same collection reference as the stored one, returns the state unchanged; otherwise a
 * builder copy gets the new collection.
 */
package app.store.reducer;

import app.store.action.YCloudAccountsAction;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.YCloudState;

public class YCloudAccountsReducer implements Reducer<YCloudState, YCloudAccountsAction> {

    @Override
    public YCloudState reduce(final YCloudAccountsAction action, final YCloudState state) {
        synchronized (YCloudAccountsReducer.class) {
            if (action == null || state.getAccounts() == action.getAccounts()) {
                return state;
            }
            YCloudState.Builder builder = new YCloudState.Builder(state);
            builder.setAccounts(action.getAccounts());
            return builder.build();
        }
    }

    @Override
    public Class<YCloudAccountsAction> getActionClass() {
        return YCloudAccountsAction.class;
    }
}
