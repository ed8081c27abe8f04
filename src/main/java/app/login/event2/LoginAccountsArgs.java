/*
 * Immutable login outcome made of a success flag, code, message and a list of VerifyState
 * accounts. The list reference is kept as passed, so the caller can still change its contents.
 */
package app.login.event2;

import java.util.List;

import com.yy.mobile.bizmodel.login.VerifyState;

public class LoginAccountsArgs {
    public final boolean success;
    public final int code;
    public final String message;
    public final List<VerifyState> accounts;

    public LoginAccountsArgs(boolean success, int code, String message, List<VerifyState> accounts) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.accounts = accounts;
    }
}
