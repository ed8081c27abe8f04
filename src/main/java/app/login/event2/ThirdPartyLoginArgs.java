/*
 * Immutable int code and message plus an AuthEvent.ThirdPartyInfo, whose reference is kept as
 * passed.
 */
package app.login.event2;

import com.yy.udbauth.AuthEvent;

public class ThirdPartyLoginArgs {
    public final int code;
    public final String message;
    public final AuthEvent.ThirdPartyInfo thirdPartyInfo;

    public ThirdPartyLoginArgs(int code, String message, AuthEvent.ThirdPartyInfo thirdPartyInfo) {
        this.code = code;
        this.message = message;
        this.thirdPartyInfo = thirdPartyInfo;
    }
}
