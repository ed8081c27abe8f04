/*
 * Immutable action holding the current AccountState for YCloudState. YCloudCurrentAccountReducer
 * installs it when it is not the same reference as the stored one. A null account is allowed and
 * is only logged at debug level when read.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;

public class YCloudCurrentAccountAction implements StateAction {
    private static final String TAG = "YCloudState_CurrentAccountAction";
    private final AccountState currentAccount;

    public YCloudCurrentAccountAction(final AccountState currentAccount){
        this.currentAccount = currentAccount;
    }

    public AccountState getCurrentAccount() {
        if(this.currentAccount == null){
            Log.d(TAG, "getCurrentAccount will return null.");
        }
        return currentAccount;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.store.action.YCloudState_CurrentAccountAction";
    }
}
