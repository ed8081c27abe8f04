/*
 * Tests UserInfoDbImpl through DbAuth.get, as the user core reaches it. The database is served
 * once for the whole class. Each test saves rows, runs a query with a key and waits for the
 * matching UserInfoResult or UserListResult on the plug-in bus. The cases are: a saved detail read
 * back under its key, an unknown uid answered with neither user nor error, a second save keeping
 * the stored flower count, and a basic query that skips unknown uids and leaves detail columns
 * out.
 */
package com.garvato.core.user;

import result.UserInfoResult;
import result.UserListResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.garvato.core.db.DbAuth;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.plugin.ycloud.PluginBus;

import org.junit.BeforeClass;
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

/** The user info cache of the core database, reached as the user core reaches it: DbAuth.get(UserInfoDbApi). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDbTest {

    @BeforeClass
    public static void registerDb() {
        // One UserInfoDbImpl serves all the tests here, so rows saved in one test remain for the
        // others. Each test uses its own uids (1001, 2002, 3003) to keep them apart.
        final UserInfoDbImpl impl = new UserInfoDbImpl();
        Map<Class, Darts> map = new HashMap<>();
        map.put(UserInfoDbApi.class, new Darts<UserInfoDbApi>(true, () -> impl));
        TestDarts.serve(map);
    }

    /**
     * Waits for one reply with up to 200 rounds of 10 ms, idling the main looper each round. It
     * then asserts exactly one arrived and removes it, so the list is empty for the next await in
     * the same test.
     */
    private static <T> T await(List<T> replies) throws InterruptedException {
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        return replies.remove(0);
    }

    /**
     * Builds a user with the fields the tests compare. The signature is "sign " plus the uid, e.g.
     * "sign 3003", the birthday is 19900101 and the gender Female.
     */
    private static UserInfo user(long uid, String nick) {
        UserInfo info = new UserInfo();
        info.userId = uid;
        info.nickName = nick;
        info.signature = "sign " + uid;
        info.birthday = 19900101;
        info.gender = Gender.Female;
        return info;
    }

    @Test
    public void savedDetailComesBackUnderTheQueryKey() throws Exception {
        List<UserInfoResult> replies = new CopyOnWriteArrayList<>();
        // The bus subscription is made before any query, so the reply cannot be missed.
        PluginBus.INSTANCE.get().observe(UserInfoResult.class).subscribe(replies::add);
        UserInfoDbApi db = DbAuth.get(UserInfoDbApi.class);

        db.saveDetailUserInfo(user(1001, "alice"));
        db.queryDetailUserInfo(1001, "k1");
        UserInfoResult reply = await(replies);
        assertEquals("k1", reply.getKey());
        assertEquals("alice", reply.getUser().nickName);
        assertEquals(19900101, reply.getUser().birthday);
        assertEquals(Gender.Female, reply.getUser().gender);

        // an unknown uid is a reply without user and without error
        db.queryDetailUserInfo(4242, "k2");
        reply = await(replies);
        assertNull(reply.getUser());
        assertNull(reply.getError());
    }

    @Test
    public void savingKeepsTheStoredFlowerCount() throws Exception {
        List<UserInfoResult> replies = new CopyOnWriteArrayList<>();
        PluginBus.INSTANCE.get().observe(UserInfoResult.class).subscribe(replies::add);
        UserInfoDbApi db = DbAuth.get(UserInfoDbApi.class);
        UserInfo first = user(2002, "bob");
        first.flowerNum = 7;
        // The first save stores flowerNum 7. The second save of uid 2002 does not set flowerNum,
        // yet the query returns 7 along with the new nickname "bobby": saving replaces the other
        // fields but keeps the stored count.
        db.saveDetailUserInfo(first);
        UserInfo fresh = user(2002, "bobby");
        db.saveDetailUserInfo(fresh);
        db.queryDetailUserInfo(2002, "k");
        UserInfo stored = await(replies).getUser();
        assertEquals("bobby", stored.nickName);
        assertEquals(7, stored.flowerNum);
    }

    @Test
    public void basicQueryLoadsOnlyTheBasicColumnsOfKnownUids() throws Exception {
        List<UserListResult> replies = new CopyOnWriteArrayList<>();
        PluginBus.INSTANCE.get().observe(UserListResult.class).subscribe(replies::add);
        UserInfoDbApi db = DbAuth.get(UserInfoDbApi.class);
        db.saveDetailUserInfo(user(3003, "carol"));

        // Uid 9999 was never saved, so the list holds only carol. Her nickname and signature are
        // filled, while a birthday of 0 shows that column is not loaded by the basic query.
        db.queryBasicUserInfo(Arrays.asList(3003L, 9999L), "b");
        UserListResult reply = await(replies);
        assertEquals(1, reply.getUsers().size());
        UserInfo basic = reply.getUsers().get(0);
        assertEquals("carol", basic.nickName);
        assertEquals("sign 3003", basic.signature);
        assertEquals(0, basic.birthday);
    }
}
