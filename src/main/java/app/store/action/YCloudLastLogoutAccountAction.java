/*
 * Immutable action holding the last logout AccountState for YCloudState.
 * YCloudLastLogoutAccountReducer applies it when the reference differs from the stored one. A null
 * value is accepted and only produces a debug log line when read.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;

public class YCloudLastLogoutAccountAction implements StateAction {
    private static final String TAG = "YCloudState_LastLogoutAccountAction";
    private final AccountState lastLogoutAccount;

    public YCloudLastLogoutAccountAction(final AccountState lastLogoutAccount){
        this.lastLogoutAccount = lastLogoutAccount;
    }

    public AccountState getLastLogoutAccount() {
        if(this.lastLogoutAccount == null){
            Log.d(TAG, "getLastLogoutAccount will return null.");
        }
        return lastLogoutAccount;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.store.action.YCloudState_LastLogoutAccountAction";
    }
}
