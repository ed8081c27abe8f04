/*
 * Stores one uid, fixed at construction, and applyTo sets it as the uid on the builder it is
 * given; getActionTypeName returns the constant UserIdAction, and toString gives e.g.
 * UserIdAction{1001}.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes the current user's uid to the login store.
 */
public class UserIdAction implements LoginStore.LoginStoreAction {
    private final long value;

    public UserIdAction(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setUid(value);
    }

    @Override
    public String getActionTypeName() {
        return "UserIdAction";
    }

    @Override
    public String toString() {
        return "UserIdAction{" + value + "}";
    }
}
