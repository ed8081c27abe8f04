/*
 * Immutable action holding a LoginState for YCloudState. YCloudLoginModelReducer stores it when it
 * is not the same reference as the current model. A null model is accepted and only logged at
 * debug level when read.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.yy.mobile.bizmodel.login.LoginState;

public class YCloudLoginModelAction implements StateAction {
    private static final String TAG = "YCloudState_LoginModelAction";
    private final LoginState loginModel;

    public YCloudLoginModelAction(final LoginState loginModel){
        this.loginModel = loginModel;
    }

    public LoginState getLoginModel() {
        if(this.loginModel == null){
            Log.d(TAG, "getLoginModel will return null.");
        }
        return loginModel;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.store.action.YCloudState_LoginModelAction";
    }
}
