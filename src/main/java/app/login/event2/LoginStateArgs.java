/*
 * Immutable holder for one LoginStateType, set by the constructor with no null check.
 */
package app.login.event2;

import com.yy.mobile.bizmodel.login.LoginStateType;

public class LoginStateArgs {
    public final LoginStateType stateType;

    public LoginStateArgs(LoginStateType stateType) {
        this.stateType = stateType;
    }
}
