/*
 * Two Robolectric tests of the user core. The first serves a UserInfoDbImpl and a lazily made
 * UserCoreImpl through Darts and puts a logged-in account into the ModelStore. It saves that
 * user's detail and expects a detail request to be answered from the database with one cached
 * DetailUserInfoResultEvent. The second starts the host app and activity, logs in, feeds the
 * sign-in answer and sends an edit setting property 2. It then delivers a refusing 10016 answer on
 * the ProtoMgr link and expects one EditUserResultEvent with level 1 and a fixed message.
 */
package com.garvato.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import app.action.UpdateLoginStateAction;
import app.action.UpdateCurrentAccountAction;
import app.middleware.UpdateLoginStateMiddleware;
import app.middleware.UpdateCurrentAccountMiddleware;

import app.login.event2.SelfInfoEventArgs;
import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.bratevik.api.login.LoginEvent;
import com.bratevik.api.login.LoginRequest;
import com.garvato.core.db.DbAuth;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.dreamer.host.HostActivity;
import com.yy.dreamer.host.HostApplication;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.plugin.ycloud.PluginBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import locator.ServiceLocator;
import testutil.TestDarts;

import userevent.DetailUserInfoResultEvent;
import userevent.EditUserResultEvent;

/** The user core answers a detail query from its database cache, as reached under its Darts key. */
@RunWith(RobolectricTestRunner.class)
public class UserCoreImplTest {

    @Test
    public void detailQueryIsServedFromTheDatabase() throws Exception {
        PluginBus.INSTANCE.get(); // the plug-in's bus, made at the plug-in's start
        final UserInfoDbImpl db = new UserInfoDbImpl();
        // A one-slot array lets the lambda below create the core on its first lookup and return
        // that same instance on later lookups. A local variable could not be assigned from inside
        // the lambda.
        final UserCoreImpl[] core = new UserCoreImpl[1];
        Map<Class, Darts> map = new HashMap<>();
        map.put(UserInfoDbApi.class, new Darts<UserInfoDbApi>(true, () -> db));
        map.put(UserInfoApi.class, new Darts<UserInfoApi>(true, () -> {
            if (core[0] == null) {
                core[0] = new UserCoreImpl();
            }
            return core[0];
        }));
        TestDarts.serve(map);
        // the user is logged in, as the login middleware leaves the store
        ModelStore.INSTANCE.applyMiddleware(Arrays.asList(new UpdateLoginStateMiddleware(), new UpdateCurrentAccountMiddleware()));
        // The account's uid 5005 matches the row saved below, so the detail request is for the
        // logged-in user's own info.
        AccountState account = new AccountState.AccountStateBuilder().setUserId(5005L).setName("dora")
                .setLoginType(LoginType.Passport).build();
        ModelStore.INSTANCE.dispatch(new UpdateLoginStateAction(LoginStateType.Logined));
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(account));
        UserInfo saved = new UserInfo();
        saved.userId = 5005;
        saved.nickName = "dora";
        saved.updateTime = System.currentTimeMillis();
        DbAuth.get(UserInfoDbApi.class).saveDetailUserInfo(saved);

        // A CopyOnWriteArrayList, since the reply may be added from a thread other than the test's
        // while the loop below reads the list.
        List<DetailUserInfoResultEvent> replies = new CopyOnWriteArrayList<>();
        EventBus.getDefault().observeEvent(DetailUserInfoResultEvent.class).subscribe(replies::add);
        DartsApi.getDartsNullable(UserInfoApi.class).requestDetailUserInfo(5005, false);
        // Polls for up to 200 rounds of 10 ms, about two seconds, and idles the main looper each
        // round so a reply posted there is delivered. The loop stops as soon as one reply is in.
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        assertEquals("dora", replies.get(0).getUserInfo().nickName);
        // isFromCache marks the answer as built from the saved row, whose nickName "dora" is what
        // comes back.
        assertTrue(replies.get(0).isFromCache());
    }

    /** From the start: an edit of one's own info goes out on the login link, and the link's answer (10016) ends it. */
    @Test
    // a sandbox of its own (an own instrumented package): the link's handler thread is this start's
    @Config(application = HostApplication.class, instrumentedPackages = {"com.garvato.core.user"})
    public void anEditOfOnesOwnInfoIsAnsweredOnTheLink() {
        // Starting the host activity runs the app's start-up under the sandbox configured above,
        // before any of the lookups below.
        Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        DartsApi.getDartsNullable(AuthCore.class).login("alice", "sha1", LoginType.Passport, UserInfo.OnlineState.Online);
        // the sign-in service's answer for the account, as the sign-in wrapper posts it
        EventBus.getDefault().post(new SelfInfoEventArgs(42L, "c", "t", "1.2.3.4", "80", "pp", "x", 0));
        // The sign-in answer is handled on the main looper before the edit is sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<EditUserResultEvent> results = new CopyOnWriteArrayList<>();
        // Subscribing before the edit request makes sure its result is caught.
        EventBus.getDefault().observeEvent(EditUserResultEvent.class).subscribe(results::add);

        DartsApi.getDartsNullable(UserInfoApi.class).requestEditUser(Collections.singletonMap(2, "dora".getBytes()));
        ProtoMgr link = (ProtoMgr) ServiceLocator.get(IProtoMgr.class);
        // The link records what it sends. The last entry is the edit request, and property 2 must
        // carry the bytes of "dora".
        LoginRequest.ModIMUInfoReq sent = (LoginRequest.ModIMUInfoReq) link.sent.get(link.sent.size() - 1);
        assertEquals("dora", new String(sent.props.get(2)));
        // the server refuses: edits are barred until a time already past
        LoginEvent.ETUInfoModRes answer = new LoginEvent.ETUInfoModRes();
        answer.resCode = 1;
        answer.limitEndTime = "2000-01-01 00:00:00".getBytes();
        // deliver hands the answer to whatever listens for 10016 on the link.
        link.deliver(10016, answer);
        // The answer is handled on the link's handler thread and its result reaches the main
        // thread afterwards. So every looper is idled first, then the main one once more.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            Shadows.shadowOf(looper).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).getLevel());
        // Level 1 and this fixed refusal text are what a resCode of 1 yields, with a limit time
        // already past.
        assertEquals("您因违反规定，个人信息的更新功能暂时被停止，请于24小时后尝试", results.get(0).getMessage());
    }
}
