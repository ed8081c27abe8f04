/*
 * Immutable action carrying an app id for HostState, which HostAppIdReducer reads through
 * getAppId. A null id is accepted; reading it only adds a debug log line. getActionTypeName
 * returns a fixed name string.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

public class HostAppIdAction implements StateAction {
    private static final String TAG = "HostState_AppIdAction";
    private final String appId;

    public HostAppIdAction(String appId){
        this.appId = appId;
    }

    public String getAppId() {
        LogInjectManager.info("Inject_HostState_AppIdAction", "getAppId");
        if(this.appId == null){
            Log.d(TAG, "getAppId will return null.");
        }
        return appId;
    }

    @Override
    public String getActionTypeName() {
        LogInjectManager.info("Inject_HostState_AppIdAction", "getActionTypeName");
        return "com.yy.mobile.model.store.action.HostState_AppIdAction";
    }
}
