/*
 * Seeds ModelStore with a current account (user 9 with a given login type) and a Logined state,
 * then reads them back through LoginUtil. A phone login counts as logged in with user id 9.
 * LoginType.None makes LoginUtil report logged out with id 0, even though the store holds user 9
 * and a Logined state.
 */
package com.yy.mobile.bizmodel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.store.action.YCloudCurrentAccountAction;
import app.store.action.YCloudLoginModelAction;

import com.yy.mobile.model.store.ModelStore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {

    private static void storeLogin(LoginType loginType) {
        // Middleware is cleared first so that both dispatches below land on the store's state
        // directly.
        ModelStore.INSTANCE.applyMiddleware(Collections.emptyList());
        ModelStore.INSTANCE.dispatch(new YCloudCurrentAccountAction(
                new AccountState.AccountStateBuilder().setUserId(9L).setLoginType(loginType).build()));
        ModelStore.INSTANCE.dispatch(new YCloudLoginModelAction(
                new LoginState.LoginStateBuilder().setStateType(LoginStateType.Logined).build()));
    }

    @Test
    public void answersTheLoggedInUserFromTheModelStore() {
        storeLogin(LoginType.Phone);
        assertTrue(LoginUtil.isLogined());
        assertEquals(9L, LoginUtil.getCurrentUserId());
        // No AuthCore is registered: the user counts as anonymous.
        assertTrue(LoginUtil.isAnonymousLogined());
    }

    @Test
    public void anAccountWithoutLoginTypeIsNotLoggedIn() {
        storeLogin(LoginType.None);
        assertFalse(LoginUtil.isLogined());
        assertEquals(0L, LoginUtil.getCurrentUserId());
    }
}
