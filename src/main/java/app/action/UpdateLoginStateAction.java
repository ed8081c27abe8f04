/*
 * Immutable action carrying a target LoginStateType. UpdateLoginStateMiddleware compares it with
 * the stored login model's state type and emits a new model only when they differ.
 */
package app.action;

import android.util.Log;

import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.model.Action;

public class UpdateLoginStateAction implements Action {
    /**
     * return the type name of UpdateLoginStateAction
     */
    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.action.UpdateLoginStateAction";
    }


    private static final String TAG = "UpdateLoginStateAction";

    private final LoginStateType loginState;

    public UpdateLoginStateAction(LoginStateType loginState) {
        this.loginState = loginState;
    }

    /**
     * @return login state
     */
    public LoginStateType getLoginState() {
        // A null state is passed back after a debug log, and the middleware then treats it as a
        // change unless the stored type is also null.
        if (loginState == null){
            Log.d(TAG,"getLoginState will return null.");
        }
        return loginState;
    }
}
