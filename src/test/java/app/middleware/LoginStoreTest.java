/*
 * Drives the shared ModelStore singleton through its middleware with login actions and checks the
 * resulting state. A login sets the logged-in flag, and an account update makes that exact object
 * current. A logout clears the current account, keeps it as the last logout account and sets
 * NotLogin. Both tests use ModelStore.INSTANCE, and each applies its own middleware list before
 * dispatching.
 */
package app.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.action.LoginAction;
import app.action.LogoutAction;
import app.action.UpdateCurrentAccountAction;

import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginStoreTest {

    @Test
    public void loginAccountAndLogoutGoThroughTheMiddlewareIntoTheStore() {
        // As BasePluginEntryPoint.dartsInitialize applies them.
        ModelStore.INSTANCE.applyMiddleware(Arrays.asList(new KickoffMiddleware(), new LoginMiddleware(),
                new LogoutMiddleware(), new UpdateAccountMiddleware(), new UpdateCurrentAccountMiddleware(),
                new UpdateLoginStateMiddleware()));
        AccountState account = new AccountState.AccountStateBuilder().setUserId(9L).setName("kim").build();

        ModelStore.INSTANCE.dispatch(new LoginAction(true, false, account));
        assertTrue(ModelStore.INSTANCE.getState().getLoginModel().isLoggedIn());

        // assertSame is used rather than equals, because the store must hold the dispatched object
        // itself.
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(account));
        assertSame(account, ModelStore.INSTANCE.getState().getCurrentAccount());

        ModelStore.INSTANCE.dispatch(new LogoutAction());
        YCloudState state = ModelStore.INSTANCE.getState();
        assertNull(state.getCurrentAccount());
        // The account cleared by the logout is still reachable as the last logout account.
        assertSame(account, state.getLastLogoutAccount());
        assertEquals(LoginStateType.NotLogin, state.getLoginModel().getStateType());
    }

    @Test
    public void loginKeepsTheLoggedInFlagOfAutoLoginNotRemember() {
        // Only LoginMiddleware is applied here. Dispatching flags false and true with no account
        // leaves the logged-in flag false, whereas the first test's flags true and false set it.
        ModelStore.INSTANCE.applyMiddleware(Arrays.asList(new LoginMiddleware()));
        ModelStore.INSTANCE.dispatch(new LoginAction(false, true, null));
        assertFalse(ModelStore.INSTANCE.getState().getLoginModel().isLoggedIn());
    }
}
