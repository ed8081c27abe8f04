/*
 * Holds one ThirdType fixed at construction and, in applyTo, hands it to the builder's
 * setThirdPartyType; the type name is a fixed string.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

import com.yy.mobile.bizmodel.login.ThirdType;

/**
 * Writes the third-party channel of the current login to the login store.
 */
public class ThirdPartyTypeAction implements LoginStore.LoginStoreAction {
    private final ThirdType value;

    public ThirdPartyTypeAction(ThirdType value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setThirdPartyType(value);
    }

    @Override
    public String getActionTypeName() {
        return "ThirdPartyTypeAction";
    }

    @Override
    public String toString() {
        // String concatenation turns a null value into the text null, so this gives
        // ThirdPartyTypeAction{null} rather than throwing.
        return "ThirdPartyTypeAction{" + value + "}";
    }
}
