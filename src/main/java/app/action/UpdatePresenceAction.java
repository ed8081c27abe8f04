/*
 * Immutable action carrying a user online state. Both getActionTypeName and getOnlineState record
 * a call through LogInjectManager each time they run, so every read leaves a trace.
 */
package app.action;

import android.util.Log;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.model.Action;
import com.garvato.core.user.UserInfo;

public class UpdatePresenceAction implements Action {
    /**
     * return the type name of UpdatePresenceAction
     */
    @Override
    public String getActionTypeName() {
        LogInjectManager.info("Inject_UpdatePresenceAction", new Object[]{"getActionTypeName"});
        return "com.yy.mobile.model.action.UpdatePresenceAction";
    }


    private static final String TAG = "UpdatePresenceAction";

    private final UserInfo.OnlineState onlineState;

    public UpdatePresenceAction(UserInfo.OnlineState OnlineState) {

        this.onlineState = OnlineState;
    }

    /**
     * @return online state enum
     */
    public UserInfo.OnlineState getOnlineState() {
        LogInjectManager.info("Inject_UpdatePresenceAction", new Object[]{"getPresence"});
        // Null is not rejected when the action is built; here it is only logged at debug level and
        // then returned, so callers must handle a null state.
        if (onlineState == null) {
            Log.d(TAG, "getPresence will return null.");
        }
        return onlineState;
    }
}
