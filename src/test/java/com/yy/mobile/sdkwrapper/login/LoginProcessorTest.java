/*
 * Runs a login through the login service with test-served dependencies. The request that reaches
 * the auth SDK is unwrapped and checked. Two auth answers are then fed back, and the events the
 * service posts on the default event bus are checked as a user session and a login error. Answers
 * are handled on the processor's handler thread, so every looper is idled before the posted events
 * are read.
 */
package com.yy.mobile.sdkwrapper.login;

import testutil.TestDarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import org.robolectric.RuntimeEnvironment;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.EventBus;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.AuthRequest;
import com.yy.udbauth.AuthSDK;
import com.yy.udbauth.bratevik.outlet.AuthLoginRequest;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.login.event2.LoginErrorListEventArgs;
import app.login.event2.UserSessionArgs;
import config.ProcessorConfig;
import locator.ServiceLocator;
import loginconfig.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginProcessorTest {

    @Test
    public void aLoginGoesToTheAuthServiceAndItsAnswersArePostedAsSessionOrErrors() throws Exception {
        HandlerThread thread = new HandlerThread("login");
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, ProtoMgr::new));
        // The ProcessorConfig lambda hands out the handler thread the login processor uses for its
        // work.
        map.put(ProcessorConfig.class, new Darts<ProcessorConfig>(true, () -> () -> thread));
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
        TestDarts.serve(map);
        // Reset after serving, so the locator resolves from the map just served.
        ServiceLocator.reset();

        LoginService login = LoginService.Provider.getInstance();
        login.initialize(RuntimeEnvironment.getApplication(), "appid", "key");
        login.initEventHandler();

        // The final true is expected back as bindMobile on the request.
        login.login("alice", "secret", 0, null, true);
        AuthLoginRequest.ProxyReq proxy = (AuthLoginRequest.ProxyReq) AuthSDK.getLogin().sent.get(0);
        // The proxy request carries the login request Java-serialized in its data, so it is read
        // back with an ObjectInputStream.
        AuthRequest.LoginReq req = (AuthRequest.LoginReq)
                new ObjectInputStream(new ByteArrayInputStream(proxy.data)).readObject();
        assertEquals("alice", req.user);
        assertTrue(req.bindMobile);
        // The request's context must equal the service's current request sequence.
        assertEquals(login.getCurrentReqSeq(), req.context);

        List<Object> posted = new ArrayList<>();
        // Subscribed after the login call, so events posted by the login call itself are not
        // collected.
        EventBus.getDefault().observe(Object.class).subscribe(posted::add);
        AuthEvent.LoginEvent ok = new AuthEvent.LoginEvent();
        ok.uid = "42";
        ok.yyid = "yy42";
        AuthSDK.getLogin().answer(ok);
        AuthEvent.LoginEvent refused = new AuthEvent.LoginEvent();
        refused.uiAction = 4;
        refused.errCode = 7;
        AuthSDK.getLogin().answer(refused);
        // the processor's handler thread: this one, or the one of an earlier start in this run
        for (android.os.Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        // The uid string "42" comes back as the long 42, and the yyid comes back as the session
        // name.
        UserSessionArgs session = (UserSessionArgs) posted.get(0);
        assertEquals(42L, session.uid);
        assertEquals("yy42", session.name);
        assertEquals(7, ((LoginErrorListEventArgs) posted.get(1)).errorCode);
    }
}
