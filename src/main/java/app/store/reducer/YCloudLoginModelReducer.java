/*
 * Applies YCloudLoginModelAction to YCloudState under a lock on this class. A null action, or a
 * LoginState that is the same reference as the stored one, returns the state unchanged.
 */
package app.store.reducer;

import app.store.action.YCloudLoginModelAction;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.YCloudState;

public class YCloudLoginModelReducer implements Reducer<YCloudState, YCloudLoginModelAction> {

    @Override
    public YCloudState reduce(final YCloudLoginModelAction action, final YCloudState state) {
        synchronized (YCloudLoginModelReducer.class) {
            // The == test compares references only, so a distinct but equal LoginState still
            // builds a new state.
            if (action == null || state.getLoginModel() == action.getLoginModel()) {
                return state;
            }
            YCloudState.Builder builder = new YCloudState.Builder(state);
            builder.setLoginModel(action.getLoginModel());
            return builder.build();
        }
    }

    @Override
    public Class<YCloudLoginModelAction> getActionClass() {
        return YCloudLoginModelAction.class;
    }
}
