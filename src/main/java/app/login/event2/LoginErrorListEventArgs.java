/*
 * Adds an error code and description to the account list of LoginListEventArgs. It calls the
 * one-argument parent constructor, so forced starts false.
 */
package app.login.event2;

import java.util.List;

import com.yy.mobile.bizmodel.login.VerifyState;

public class LoginErrorListEventArgs extends LoginListEventArgs {
    public final int errorCode;
    public final String errorDesc;

    public LoginErrorListEventArgs(int errorCode, String errorDesc, List<VerifyState> accounts) {
        super(accounts);
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }
}
