/*
 * Immutable pair of a LoginResType and an int code, both set by the constructor.
 */
package app.login.event2;

import com.yy.mobile.bizmodel.login.LoginResType;

public class LoginResultArgs {
    public final LoginResType loginResType;
    public final int code;

    public LoginResultArgs(LoginResType loginResType, int code) {
        this.loginResType = loginResType;
        this.code = code;
    }
}
