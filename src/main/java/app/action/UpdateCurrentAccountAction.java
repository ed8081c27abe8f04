/*
 * Immutable action carrying the account state to make current. UpdateCurrentAccountMiddleware
 * stores it unless it equals the current account, and UpdateAccountMiddleware swaps it into the
 * accounts list by user id.
 */
package app.action;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.model.Action;

public class UpdateCurrentAccountAction implements Action {
    /**
     * return the type name of UpdateCurrentAccountAction
     */
    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.action.UpdateCurrentAccountAction";
    }


    private static final String TAG = "UpdateCurrentAccountAction";

    private final AccountState account;

    public UpdateCurrentAccountAction(AccountState account) {

        this.account = account;
    }

    /**
     * @return account state
     */
    public AccountState getAccount() {
        // Null is not rejected at construction; here it only triggers a debug log before being
        // returned.
        if (account == null){
            Log.d(TAG,"getAccount will return null.");
        }
        return account;
    }
}
