/*
 * Immutable action holding the last login AccountState for YCloudState.
 * YCloudLastLoginAccountReducer stores it when the reference differs from the current one. A null
 * value is allowed and only produces a debug log line when read.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;

public class YCloudLastLoginAccountAction implements StateAction {
    private static final String TAG = "YCloudState_LastLoginAccountAction";
    private final AccountState lastLoginAccount;

    public YCloudLastLoginAccountAction(final AccountState lastLoginAccount){
        this.lastLoginAccount = lastLoginAccount;
    }

    public AccountState getLastLoginAccount() {
        if(this.lastLoginAccount == null){
            Log.d(TAG, "getLastLoginAccount will return null.");
        }
        return lastLoginAccount;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.store.action.YCloudState_LastLoginAccountAction";
    }
}
