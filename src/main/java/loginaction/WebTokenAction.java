/*
 * Holds the web token string given at construction and sets it on the login state builder in
 * applyTo; toString embeds the whole token, e.g. WebTokenAction{abc}, and a null token prints as
 * null.
 */
package loginaction;

import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.baseapi.model.store.LoginStoreState;

/**
 * Writes the web token of the current login to the login store.
 */
public class WebTokenAction implements LoginStore.LoginStoreAction {
    private final String value;

    public WebTokenAction(String value) {
        this.value = value;
    }

    @Override
    public void applyTo(LoginStoreState.Builder builder) {
        builder.setWebToken(value);
    }

    @Override
    public String getActionTypeName() {
        return "WebTokenAction";
    }

    @Override
    public String toString() {
        return "WebTokenAction{" + value + "}";
    }
}
