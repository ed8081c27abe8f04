/*
 * Wraps one boolean in a login store action: applyTo copies it into the state builder's
 * anonymous-login flag, getActionTypeName returns a fixed tag, and toString prints the value, e.g.
 * AnonymousLoginAction{true}.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes whether the login is anonymous to the login store.
 */
public class AnonymousLoginAction implements LoginStore.LoginStoreAction {
    private final boolean value;

    public AnonymousLoginAction(boolean value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setAnonymousLogin(value);
    }

    @Override
    public String getActionTypeName() {
        return "AnonymousLoginAction";
    }

    @Override
    public String toString() {
        return "AnonymousLoginAction{" + value + "}";
    }
}
