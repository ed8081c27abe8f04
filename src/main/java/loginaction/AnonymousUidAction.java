/*
 * Carries one anonymous uid into the login store: applyTo sets it on the state builder, the type
 * name is the fixed string AnonymousUidAction, and toString gives AnonymousUidAction{42} for a uid
 * of 42.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes the anonymous uid to the login store.
 */
public class AnonymousUidAction implements LoginStore.LoginStoreAction {
    private final long value;

    public AnonymousUidAction(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setAnonymousUid(value);
    }

    @Override
    public String getActionTypeName() {
        return "AnonymousUidAction";
    }

    @Override
    public String toString() {
        return "AnonymousUidAction{" + value + "}";
    }
}
