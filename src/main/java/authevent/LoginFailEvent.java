package authevent;

import com.garvato.core.CoreError;
import com.yy.mobile.bizmodel.login.ThirdType;

/** Posted when a login fails: the error and the third-party type of the account that tried. */
public class LoginFailEvent {
    private final CoreError error;
    private final ThirdType type;

    public LoginFailEvent(CoreError error, ThirdType type) {
        this.error = error;
        this.type = type;
    }

    public CoreError getError() {
        return error;
    }

    public ThirdType getType() {
        return type;
    }
}
