/*
 * Wraps one LoginStateType value, which is final and returned as given by getState.
 */
package app.channel.data;

import com.yy.mobile.bizmodel.login.LoginStateType;

/** Login state holder. */
public final class LoginStateHolder {
    private final LoginStateType state;

    public LoginStateHolder(LoginStateType state) {
        this.state = state;
    }

    public LoginStateType getState() {
        return state;
    }
}
