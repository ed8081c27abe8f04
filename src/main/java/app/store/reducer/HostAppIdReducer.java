/*
 * Applies HostAppIdAction to HostState. A null action, or an id equal to the current one, returns
 * the same state object; otherwise a builder copy of the state receives the new id. The body runs
 * under a lock on this reducer's class, so concurrent calls to this reducer are serialised.
 */
package app.store.reducer;

import app.store.action.HostAppIdAction;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.HostState;

public class HostAppIdReducer implements Reducer<HostState, HostAppIdAction> {

    @Override
    public HostState reduce(HostAppIdAction action, HostState state) {
        LogInjectManager.info("Inject_HostState_AppIdReduce", "reduce", action, state);
        synchronized (HostAppIdReducer.class) {
            if (action == null) {
                return state;
            }

            // unchanged (case-insensitive) ids keep the current state
            if ((state.getAppId() == null && action.getAppId() == null)
                    || (state.getAppId() != null && action.getAppId() != null
                    && state.getAppId().equalsIgnoreCase(action.getAppId()))) {
                return state;
            }

            // Example: with the current id "abc", an action id of "ABC" kept the old state above,
            // while "abd" or null reaches here. A null id therefore clears a stored one.
            HostState.Builder builder = new HostState.Builder(state);
            builder.setAppId(action.getAppId());
            return builder.buildHostState();
        }
    }

    @Override
    public Class<HostAppIdAction> getActionClass() {
        LogInjectManager.info("Inject_HostState_AppIdReduce", "getActionClass");
        return HostAppIdAction.class;
    }

}
