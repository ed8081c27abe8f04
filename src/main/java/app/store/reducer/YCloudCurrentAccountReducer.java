/*
 * Applies YCloudCurrentAccountAction to YCloudState under a class lock, returning the same state
 * for a null action or an identical reference.
 */
package app.store.reducer;

import app.store.action.YCloudCurrentAccountAction;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.YCloudState;

public class YCloudCurrentAccountReducer implements Reducer<YCloudState, YCloudCurrentAccountAction> {

    @Override
    public YCloudState reduce(final YCloudCurrentAccountAction action, final YCloudState state) {
        synchronized (YCloudCurrentAccountReducer.class) {
            // The == test compares references, so an AccountState equal in content but a different
            // object still builds a new state. Null against null keeps the state.
            if (action == null || state.getCurrentAccount() == action.getCurrentAccount()) {
                return state;
            }
            YCloudState.Builder builder = new YCloudState.Builder(state);
            builder.setCurrentAccount(action.getCurrentAccount());
            return builder.build();
        }
    }

    @Override
    public Class<YCloudCurrentAccountAction> getActionClass() {
        return YCloudCurrentAccountAction.class;
    }
}
