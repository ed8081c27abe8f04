/*
 * Immutable action holding a ModelCollection of AccountState for YCloudState.
 * YCloudAccountsReducer stores it only when it is a different reference from the current
 * collection. A null collection is accepted and only logged at debug level when read.
 */
package app.store.action;

import processor.StateAction;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.model.collection.ModelCollection;

public class YCloudAccountsAction implements StateAction {
    private static final String TAG = "YCloudState_AccountsAction";
    private final ModelCollection<AccountState> accounts;

    public YCloudAccountsAction(final ModelCollection<AccountState> accounts){
        this.accounts = accounts;
    }

    public ModelCollection<AccountState> getAccounts() {
        if(this.accounts == null){
            Log.d(TAG, "getAccounts will return null.");
        }
        return accounts;
    }

    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.store.action.YCloudState_AccountsAction";
    }
}
