/*
 * Applies HostAppIdWithoutPlatformAction to HostState under a lock on this reducer's class, which
 * serialises its own calls without blocking other reducers. A null action returns the incoming
 * state object unchanged. Otherwise a builder copy of the state gets the new value, unless the
 * value is unchanged.
 */
package app.store.reducer;

import app.store.action.HostAppIdWithoutPlatformAction;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.HostState;

public class HostAppIdWithoutPlatformReducer implements Reducer<HostState, HostAppIdWithoutPlatformAction> {

    @Override
    public HostState reduce(HostAppIdWithoutPlatformAction action, HostState state) {
        LogInjectManager.info("Inject_HostState_AppIdWithoutPlatformReduce", "reduce", action, state);
        synchronized (HostAppIdWithoutPlatformReducer.class) {
            if (action == null) {
                return state;
            }

            // Two nulls count as equal, and non-null values are compared ignoring case. So "Ab1"
            // against "aB1" keeps the state, while null against "ab1" (either way round) builds a
            // new one.
            if ((state.getAppIdWithoutPlatform() == null && action.getAppIdWithoutPlatform() == null)
                    || (state.getAppIdWithoutPlatform() != null && action.getAppIdWithoutPlatform() != null
                    && state.getAppIdWithoutPlatform().equalsIgnoreCase(action.getAppIdWithoutPlatform()))) {
                return state;
            }

            HostState.Builder builder = new HostState.Builder(state);
            builder.setAppIdWithoutPlatform(action.getAppIdWithoutPlatform());
            return builder.buildHostState();
        }
    }

    @Override
    public Class<HostAppIdWithoutPlatformAction> getActionClass() {
        LogInjectManager.info("Inject_HostState_AppIdWithoutPlatformReduce", "getActionClass");
        return HostAppIdWithoutPlatformAction.class;
    }

}
