package com.garvato.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.action.UpdateLoginStateAction;
import app.action.UpdateCurrentAccountAction;
import app.middleware.UpdateLoginStateMiddleware;
import app.middleware.UpdateCurrentAccountMiddleware;

import com.garvato.core.db.DbAuth;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.plugin.ycloud.PluginBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import testutil.TestDarts;

import userevent.DetailUserInfoResultEvent;

/** The user core answers a detail query from its database cache, as reached under its Darts key. */
@RunWith(RobolectricTestRunner.class)
public class UserCoreImplTest {

    @Test
    public void detailQueryIsServedFromTheDatabase() throws Exception {
        PluginBus.INSTANCE.get(); // the plug-in's bus, made at the plug-in's start
        final UserInfoDbImpl db = new UserInfoDbImpl();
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
        AccountState account = new AccountState.AccountStateBuilder().setUserId(5005L).setName("dora")
                .setLoginType(LoginType.Passport).build();
        ModelStore.INSTANCE.dispatch(new UpdateLoginStateAction(LoginStateType.Logined));
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(account));
        UserInfo saved = new UserInfo();
        saved.userId = 5005;
        saved.nickName = "dora";
        saved.updateTime = System.currentTimeMillis();
        DbAuth.get(UserInfoDbApi.class).saveDetailUserInfo(saved);

        List<DetailUserInfoResultEvent> replies = new CopyOnWriteArrayList<>();
        EventBus.getDefault().observeEvent(DetailUserInfoResultEvent.class).subscribe(replies::add);
        DartsApi.getDartsNullable(UserInfoApi.class).requestDetailUserInfo(5005, false);
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        assertEquals("dora", replies.get(0).getUserInfo().nickName);
        assertTrue(replies.get(0).isFromCache());
    }
}
