/*
 * Immutable action carrying an account state plus auto-login and remember flags. LoginMiddleware
 * reads only the auto-login flag, and uses it to set the logged-in flag of the new login model.
 */
package app.action;

import android.util.Log;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.model.Action;

public class LoginAction implements Action {
    /**
     * return the type name of LoginAction
     */
    @Override
    public String getActionTypeName() {
        return "com.yy.mobile.model.action.LoginAction";
    }


    private static final String TAG = "LoginAction";

    private final AccountState account;
    private final boolean remember;
    private final boolean autoLogin;

    /**
     * Arguments arrive as autoLogin, remember, account, which is a different order from the
     * fields, so callers must not swap the two booleans.
     */
    public LoginAction(boolean autoLogin, boolean remember, AccountState account) {

        this.autoLogin = autoLogin;
        this.remember = remember;
        this.account = account;
    }

    /**
     * @return account state
     */
    public AccountState getAccount() {
        // A null account is allowed here; it is logged at debug level and returned unchanged.
        if (account == null){
            Log.d(TAG,"getAccount will return null.");
        }
        return account;
    }

    public boolean getRemember() {
        return this.remember;
    }

    public boolean getAutoLogin() {
        return this.autoLogin;
    }
}
