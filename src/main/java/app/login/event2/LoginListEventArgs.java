/*
 * Holds a final list of VerifyState accounts and a mutable forced flag. The flag is false unless
 * the two-argument constructor or a later assignment sets it.
 */
package app.login.event2;

import java.util.List;

import com.yy.mobile.bizmodel.login.VerifyState;

public class LoginListEventArgs {
    public final List<VerifyState> accounts;
    public boolean forced = false;

    public LoginListEventArgs(List<VerifyState> accounts) {
        this.accounts = accounts;
    }

    public LoginListEventArgs(boolean forced, List<VerifyState> accounts) {
        this.accounts = accounts;
        this.forced = forced;
    }
}
