/*
 * Checks the account record store. Saving a login makes it the last login with every field kept,
 * and lists it among all accounts until it is deleted. An unnamed login is kept as last but not
 * listed. Account lists come back as AccountListEvent posts on the event bus, so each check reads
 * the newest event collected by the subscription opened before every test.
 */
package auth.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import auth.event.AccountListEvent;
import auth.model.LoginAccount;

import com.garvato.core.CoreError;
import com.yy.core.auth.AccountRecordStore;
import com.yy.core.auth.IAuthCore;
import com.yy.core.user.bean.OnlineState;
import com.yy.mobile.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthDbCoreTest {
    /**
     * Holds every account list event posted while the test runs, oldest first.
     */
    private final List<AccountListEvent> events = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void listen() {
        subscription = EventBus.getDefault().observe(AccountListEvent.class).subscribe(events::add);
    }

    @After
    public void stop() {
        // Ends the subscription so that events posted after this test no longer reach its list.
        subscription.dispose();
    }

    /**
     * Fills every checked field with a non-default value, with passport "p" plus the uid, so the
     * read-back shows that each one was stored.
     */
    private static LoginAccount account(long uid, String name) {
        LoginAccount account = new LoginAccount();
        account.userId = uid;
        account.name = name;
        account.passport = "p" + uid;
        account.loginType = IAuthCore.LoginType.Phone;
        account.thirdPartyType = IAuthCore.ThirdType.WECHAT;
        account.onlineState = OnlineState.Busy;
        account.autoLogin = false;
        return account;
    }

    @Test
    public void savedLoginIsTheLastLoginAndIsListedUntilDeleted() {
        AccountRecordStore store = AuthDbCore.getInstance();
        store.saveLastLoginAccount(account(42L, "amy"));

        LoginAccount last = store.getLastLoginAccount();
        assertEquals(42L, last.userId);
        assertEquals("amy", last.name);
        assertEquals(IAuthCore.LoginType.Phone, last.loginType);
        assertEquals(IAuthCore.ThirdType.WECHAT, last.thirdPartyType);
        assertEquals(OnlineState.Busy, last.onlineState);
        assertEquals(false, last.autoLogin);

        // The listing is read right after this call, so the event must already have been posted
        // when it returns.
        store.queryAllAccounts();
        AccountListEvent listed = events.get(events.size() - 1);
        assertNull(listed.error);
        assertEquals(1, listed.accounts.size());
        assertEquals("p42", listed.accounts.get(0).passport);

        store.deleteAccount(last);
        store.queryAllAccounts();
        AccountListEvent empty = events.get(events.size() - 1);
        assertTrue(empty.accounts.isEmpty());
        // An empty listing carries error code 1001 in the Auth domain rather than a null error.
        assertEquals(1001, empty.error.code);
        assertEquals(CoreError.Domain.Auth, empty.error.domain);
    }

    @Test
    public void unnamedLoginIsKeptAsLastButNotListedAndClearingForgetsIt() {
        AccountRecordStore store = AuthDbCore.getInstance();
        // An empty name is still kept as the last login.
        store.saveLastLoginAccount(account(7L, ""));
        assertEquals(7L, store.getLastLoginAccount().userId);

        store.queryAllAccounts();
        // The unnamed account is left out of the listing.
        assertTrue(events.get(events.size() - 1).accounts.isEmpty());

        store.clearLastLoginAccount();
        assertNull(store.getLastLoginAccount());
    }
}
