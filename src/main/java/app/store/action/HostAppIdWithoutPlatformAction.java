/*
 * Immutable action carrying the app id without platform for HostState, which
 * HostAppIdWithoutPlatformReducer compares case-insensitively with the stored value.
 * getActionTypeName returns a fixed name string.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

public class HostAppIdWithoutPlatformAction implements StateAction {
    private static final String TAG = "HostState_AppIdWithoutPlatformAction";
    private final String appIdWithoutPlatform;

    public HostAppIdWithoutPlatformAction(String appIdWithoutPlatform){
        this.appIdWithoutPlatform = appIdWithoutPlatform;
    }

    /**
     * Null is returned as is; the debug log only records that this happened, so callers must
     * handle null themselves.
     */
    public String getAppIdWithoutPlatform() {
        LogInjectManager.info("Inject_HostState_AppIdWithoutPlatformAction", "getAppIdWithoutPlatform");
        if(this.appIdWithoutPlatform == null){
            Log.d(TAG, "getAppIdWithoutPlatform will return null.");
        }
        return appIdWithoutPlatform;
    }

    @Override
    public String getActionTypeName() {
        LogInjectManager.info("Inject_HostState_AppIdWithoutPlatformAction", "getActionTypeName");
        return "com.yy.mobile.model.store.action.HostState_AppIdWithoutPlatformAction";
    }
}
