/*
 * Immutable action carrying a WeChat app id for HostState, which HostWechatAppIdReducer reads
 * through getWechatAppId. A null id is allowed and is only noted in a debug log when read.
 * getActionTypeName returns a fixed name string.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

public class HostWechatAppIdAction implements StateAction {
    private static final String TAG = "HostState_WechatAppIdAction";
    private final String wechatAppId;

    public HostWechatAppIdAction(final String wechatAppId){
        this.wechatAppId = wechatAppId;
    }

    public String getWechatAppId() {
        LogInjectManager.info("Inject_HostState_WechatAppIdAction", "getWechatAppId");
        if(this.wechatAppId == null){
            Log.d(TAG, "getWechatAppId will return null.");
        }
        return wechatAppId;
    }

    @Override
    public String getActionTypeName() {
        LogInjectManager.info("Inject_HostState_WechatAppIdAction", "getActionTypeName");
        return "com.yy.mobile.model.store.action.HostState_WechatAppIdAction";
    }
}
