/*
 * Applies HostWechatAppIdAction to HostState under a lock on this reducer's class. A null action
 * returns the incoming state as is. So does a WeChat app id matching the current one, where two
 * nulls count as equal and text is compared ignoring case. Any other value is written into a
 * builder copy of the state.
 */
package app.store.reducer;

import app.store.action.HostWechatAppIdAction;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.store.HostState;

public class HostWechatAppIdReducer implements Reducer<HostState, HostWechatAppIdAction> {

    @Override
    public HostState reduce(final HostWechatAppIdAction action, final HostState state) {
        LogInjectManager.info("Inject_HostState_WechatAppIdReduce", "reduce", action, state);
        synchronized (HostWechatAppIdReducer.class) {
            if (action == null) {
                return state;
            }

            if ((state.getWechatAppId() == null && action.getWechatAppId() == null)
                    || (state.getWechatAppId() != null && action.getWechatAppId() != null
                    && state.getWechatAppId().equalsIgnoreCase(action.getWechatAppId()))) {
                return state;
            }

            // Example: the stored "wxAB" with the incoming "WXab" returned early above; the
            // incoming "wxAC" or null reaches here and yields a new HostState.
            HostState.Builder builder = new HostState.Builder(state);
            builder.setWechatAppId(action.getWechatAppId());
            return builder.buildHostState();
        }
    }

    @Override
    public Class<HostWechatAppIdAction> getActionClass() {
        LogInjectManager.info("Inject_HostState_WechatAppIdReduce", "getActionClass");
        return HostWechatAppIdAction.class;
    }

}
