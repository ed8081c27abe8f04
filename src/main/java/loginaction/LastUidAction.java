/*
 * Carries the last auto-login uid, fixed at construction, to the state builder through applyTo; a
 * value of 0 is passed on unchanged, and toString renders it as LastUidAction{0}.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes the uid of the last auto-login account to the login store.
 */
public class LastUidAction implements LoginStore.LoginStoreAction {
    private final long value;

    public LastUidAction(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setLastUid(value);
    }

    @Override
    public String getActionTypeName() {
        return "LastUidAction";
    }

    @Override
    public String toString() {
        return "LastUidAction{" + value + "}";
    }
}
