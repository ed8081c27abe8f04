package loginaction;

import com.yy.mobile.model.Action;

/**
 * Tells the app store whether the sign-in processor tries to sign the last account in at start.
 */
public class TryAutoLoginAction implements Action {
    public final boolean tryAutoLogin;

    public TryAutoLoginAction(boolean tryAutoLogin) {
        this.tryAutoLogin = tryAutoLogin;
    }

    @Override
    public String getActionTypeName() {
        return "TryAutoLoginAction";
    }
}
