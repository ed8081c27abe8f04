/*
 * Drives the login core end to end through the sign-in SDK classes. It covers password login, the
 * account answer that completes it, logout, kick-off, a refused login, a pending check given up,
 * and a web check. The start method wires every dependency through the service locator, applies
 * the store's login middleware and initializes the login service before the core is built. Results
 * are read from the event bus, the account database passed in, LoginUtil and the SDK's list of
 * sent requests, and idle runs main looper work between steps.
 */
package com.garvato.core.auth;

import testutil.TestDarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import android.os.Looper;

import accountchange.AccountChangeHolder;
import app.login.event2.CodeMessageEventArgs;
import app.login.event2.LoginListEventArgs;
import app.login.event2.SelfInfoEventArgs;
import app.middleware.KickoffMiddleware;
import app.middleware.LoginMiddleware;
import app.middleware.LogoutMiddleware;
import app.middleware.UpdateAccountMiddleware;
import app.middleware.UpdateCurrentAccountMiddleware;
import app.middleware.UpdateLoginStateMiddleware;
import authevent.KickOffEvent;
import authevent.LoginFailEvent;
import authevent.LoginSucceedEvent;
import authevent.LogoutEvent;
import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.VerifyState;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.AuthJNI;
import com.yy.udbauth.AuthRequest;
import com.yy.udbauth.AuthSDK;
import com.yy.udbauth.VerifyViewCallback;
import com.yy.udbauth.bratevik.outlet.AuthLoginRequest;
import com.garvato.core.user.UserInfo;
import config.ProcessorConfig;
import locator.ServiceLocator;
import login.darts.LoginThirdPartyConfig;
import loginapi.LoginThirdPartyListener;
import loginconfig.LoginConfig;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The login core as the ycloud table makes it, on the sign-in service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthCoreImplTest {

    /**
     * Serves each dependency through TestDarts, then resets the locator so that its lookups go to
     * this map.
     */
    private static AuthCoreImpl start(AuthDbImpl db) {
        // This thread is handed out through ProcessorConfig and is not started here.
        HandlerThread thread = new HandlerThread("login");
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, ProtoMgr::new));
        // ProcessorConfig has a single method, answered here with the thread above.
        map.put(ProcessorConfig.class, new Darts<ProcessorConfig>(true, () -> () -> thread));
        // Fast third-party login and auto login are both switched off.
        map.put(LoginConfig.class, new Darts<LoginConfig>(true, () -> new LoginConfig() {
            @Override
            public boolean needFast3rdLogin() {
                return false;
            }

            @Override
            public boolean isAllowAutoLogin() {
                return false;
            }
        }));
        map.put(LoginThirdPartyListener.class, new Darts<LoginThirdPartyListener>(true, LoginThirdPartyConfig::new));
        // Serves the test's own database, so the test can read back what the core saved.
        map.put(AuthDbApi.class, new Darts<AuthDbApi>(true, () -> db));
        // the host's Baidu pass login, which only has to be there
        map.put(IPassLogin.class, new Darts<IPassLogin>(true, () -> (IPassLogin) Proxy.newProxyInstance(
                IPassLogin.class.getClassLoader(), new Class[]{IPassLogin.class}, (p, m, a) -> null)));
        map.put(AccountChangeHolder.class, new Darts<AccountChangeHolder>(true, AccountChangeHolder::new));
        TestDarts.serve(map);
        ServiceLocator.reset();
        // Login, logout, kick-off and account updates pass through these middlewares in the shared
        // model store.
        ModelStore.INSTANCE.applyMiddleware(Arrays.asList(new KickoffMiddleware(), new LoginMiddleware(),
                new LogoutMiddleware(), new UpdateAccountMiddleware(), new UpdateCurrentAccountMiddleware(),
                new UpdateLoginStateMiddleware()));
        LoginService login = LoginService.Provider.getInstance();
        // The login service is initialized and its event handler registered before the core is
        // constructed.
        login.initialize(RuntimeEnvironment.getApplication(), "appid", "key");
        login.initEventHandler();
        return new AuthCoreImpl();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPasswordLoginIsSentThenSavedAndAnnouncedAndLogoutAndKickoffEndIt() throws Exception {
        AuthDbImpl db = new AuthDbImpl();
        AuthCoreImpl core = start(db);
        List<Object> posted = new ArrayList<>();
        // Collects every event posted on the bus from here on.
        EventBus.getDefault().observe(Object.class).subscribe(posted::add);

        core.login("alice", "sha1", LoginType.Passport, UserInfo.OnlineState.Online);
        List<Object> sent = AuthSDK.getLogin().sent;
        // The last sent request wraps a Java-serialized LoginReq in its data, and that request
        // holds the user name given to login.
        AuthRequest.LoginReq req = (AuthRequest.LoginReq) new ObjectInputStream(new ByteArrayInputStream(
                ((AuthLoginRequest.ProxyReq) sent.get(sent.size() - 1)).data)).readObject();
        assertEquals("alice", req.user);

        // the service's answer for the account, as the sign-in wrapper posts it
        EventBus.getDefault().post(new SelfInfoEventArgs(42L, "c", "t", "1.2.3.4", "80", "pp", "x", 0));
        idle();
        // The account answer completes the login. It is announced with uid 42, the state becomes
        // logged in, and the account is saved under the login name with auto login on.
        LoginSucceedEvent ok = (LoginSucceedEvent) posted.stream().filter(e -> e instanceof LoginSucceedEvent)
                .findFirst().get();
        assertEquals(42L, ok.getUid());
        assertTrue(LoginUtil.isLogined());
        LastLoginAccountInfo saved = db.getLastLoginAccount();
        assertEquals("alice", saved.name);
        assertTrue(saved.autoLogin);

        // Logging out announces the logout, clears the logged-in state and turns the saved
        // account's auto login off.
        core.logout();
        idle();
        assertTrue(posted.stream().anyMatch(e -> e instanceof LogoutEvent));
        assertFalse(LoginUtil.isLogined());
        assertFalse(db.getLastLoginAccount().autoLogin);

        // a kick-off counts only while logged in
        EventBus.getDefault().post(new SelfInfoEventArgs(42L, "c", "t", "1.2.3.4", "80", "pp", "x", 0));
        idle();
        // Code 5 arrives while logged in again. It is announced as a kick-off with reason 5, which
        // ends the login.
        EventBus.getDefault().post(new CodeMessageEventArgs(5, "elsewhere"));
        idle();
        KickOffEvent kick = (KickOffEvent) posted.stream().filter(e -> e instanceof KickOffEvent).findFirst().get();
        assertEquals(5, kick.getReasonCode());
        assertFalse(LoginUtil.isLogined());
    }

    @Test
    public void aLoginTheServiceRefusesIsReportedAsAFailure() {
        AuthCoreImpl core = start(new AuthDbImpl());
        List<Object> posted = new ArrayList<>();
        EventBus.getDefault().observe(Object.class).subscribe(posted::add);

        core.login("bob", "sha1", LoginType.Passport, UserInfo.OnlineState.Online);
        // A login result with error code 7 and a description, answered through the SDK.
        AuthEvent.LoginEvent refused = new AuthEvent.LoginEvent();
        refused.uiAction = 1;
        refused.errCode = 7;
        refused.description = "wrong password";
        AuthSDK.getLogin().answer(refused);
        // The answer may be handled on other loopers, so all of them are idled, then the main one
        // again for work posted back to it.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            Shadows.shadowOf(looper).idle();
        }
        idle();

        LoginFailEvent fail = (LoginFailEvent) posted.stream().filter(e -> e instanceof LoginFailEvent).findFirst().get();
        assertEquals(7, fail.getError().code);
        // The refusal is announced with code 7 and the state becomes Failed.
        assertEquals(LoginStateType.Failed, LoginUtil.getLoginStateType());
    }

    /** A first sign-in on the device that the service wants checked, given up before any account was saved. */
    @Test
    public void aPendingCheckGivenUpWithNoSavedAccountEndsQuietly() {
        AuthCoreImpl core = start(new AuthDbImpl());
        core.login("carol", "sha1", LoginType.Passport, UserInfo.OnlineState.Online);
        // A check of verify type 1 in the login list answer leaves the login pending.
        VerifyState picture = new VerifyState();
        picture.verifyType = 1;
        EventBus.getDefault().post(new LoginListEventArgs(false, Arrays.asList(picture)));
        idle();

        // Auto login is switched off in start and nothing is saved, so this leaves the user logged
        // out.
        core.autoLoginIfNecessary();
        idle();
        assertFalse(LoginUtil.isLogined());
    }

    /** The login core hooks the sign-in SDK's results: a login the service wants checked on a web page opens it. */
    @Test
    public void aLoginThatNeedsAWebCheckOpensItOnlyWhileChecksAreOn() throws Exception {
        AuthCoreImpl core = start(new AuthDbImpl());
        List<String> told = new ArrayList<>();
        // Records each verify callback as its name followed by the data type.
        core.setVerifyViewEnable(true, new VerifyViewCallback() {
            public void onVerifyStart(int dataType, String request) { told.add("start" + dataType); }
            public void onVerifyResult(int dataType, String result) { told.add("result" + dataType); }
            public void onError(int dataType, int code) { told.add("error" + dataType); }
            public void onVerifyCancel(int dataType) { told.add("cancel" + dataType); }
        });
        AuthEvent.NextVerify web = new AuthEvent.NextVerify();
        // Builds a web check with strategy 16 and data type 4, whose data is a page address in
        // Base64.
        web.strategy = 16;
        web.dataType = 4;
        web.data = Base64.encodeToString("https://verify.example/".getBytes(), Base64.DEFAULT);
        AuthEvent.LoginEvent event = new AuthEvent.LoginEvent();
        // The result is Java-serialized, because the callback below takes the login result as
        // bytes.
        event.uiAction = 2;
        event.nextVerifies = Arrays.asList(web);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(out)) {
            o.writeObject(event);
        }
        // A password login request, a kind the core recognizes.
        byte[] pwdLogin = "{\"pwd_login\":{\"user\":\"a\",\"password\":\"p\",\"context\":\"c\"}}".getBytes();

        // True means the core took the result over from the SDK.
        assertTrue(AuthJNI.instance().getLoginResCallback().onLoginResCallback(0, pwdLogin, out.toByteArray()));
        // the page stand-in can show nothing, so the check ends cancelled
        assertEquals(2, told.size());
        assertTrue(told.containsAll(Arrays.asList("start4", "cancel4")));
        // a request of no known login kind, or checks switched off, leaves the result to the SDK
        assertFalse(AuthJNI.instance().getLoginResCallback().onLoginResCallback(0, "{}".getBytes(), out.toByteArray()));
        core.setVerifyViewEnable(false, null);
        assertFalse(AuthJNI.instance().getLoginResCallback().onLoginResCallback(0, pwdLogin, out.toByteArray()));
    }
}
