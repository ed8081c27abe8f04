/*
 * Sets the builder's logged-in flag to the boolean fixed at construction; applyTo writes it
 * without reading the builder first, and toString shows it, e.g. LoggedInAction{false}.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes whether a user is logged in to the login store.
 */
public class LoggedInAction implements LoginStore.LoginStoreAction {
    private final boolean value;

    public LoggedInAction(boolean value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setLoggedIn(value);
    }

    @Override
    public String getActionTypeName() {
        return "LoggedInAction";
    }

    @Override
    public String toString() {
        return "LoggedInAction{" + value + "}";
    }
}
