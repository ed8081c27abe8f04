/*
 * Drives the fake-login card through one login and kick-off cycle, with every step sent as an
 * event on the app EventBus. The user-info service is a dynamic proxy served under UserInfoApi
 * through TestDarts. It records each uid passed to requestDetailUserInfo and returns null
 * otherwise, so the card holds no cached user and must wait for a DetailUserInfoResultEvent. The
 * card is expected to ask for uid 42, ignore a result for another uid, show the name and YY number
 * from the matching result, and on KickOffEvent swap back to the logged-out container.
 */
package com.yy.mobile.plugin.ycloud.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvato.core.user.UserInfo;
import com.garvato.core.user.UserInfoApi;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;

import authevent.KickOffEvent;
import authevent.LoginSucceedEvent;
import locator.ServiceLocator;
import userevent.DetailUserInfoResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.TestDarts;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FakeLoginFragmentTest {

    @Test
    public void loginCardShowsTheUserWhoLogsInAndGoesBackOnKickOff() {
        // the user core has nothing cached: the card asks it and waits for its answer on the bus
        List<Object> asked = new ArrayList<>();
        Object noCache = Proxy.newProxyInstance(UserInfoApi.class.getClassLoader(),
                new Class[]{UserInfoApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("requestDetailUserInfo")) {
                        // args[0] is the requested uid; the check at the end compares against 42L,
                        // so the uid must arrive boxed as a Long to match.
                        asked.add(args[0]);
                    }
                    return null;
                });
        Map<Class, Darts> map = new HashMap<>();
        map.put(UserInfoApi.class, new Darts<>(true, () -> noCache));
        TestDarts.serve(map);
        // The reset follows serve, so the locator's next lookups start from the map just served.
        ServiceLocator.reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FakeLoginFragment fragment = new FakeLoginFragment();
        // commitNow attaches the fragment synchronously, which is why getView has a value on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View card = fragment.getView();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ycloud_fakelogin_nologincontainer).getVisibility());

        EventBus.getDefault().post(new LoginSucceedEvent(42));
        UserInfo info = new UserInfo();
        info.nickName = "Ann";
        info.yyId = 1234;
        info.iconUrl_100_100 = "";
        // Checked before any result is posted: the detail request must be made on
        // LoginSucceedEvent itself, with the logged-in uid.
        assertEquals(Collections.singletonList(42L), asked);
        // A result for uid 7 with an empty UserInfo must be skipped; if the card took it, the name
        // checked below would not be "Ann".
        EventBus.getDefault().post(new DetailUserInfoResultEvent(7, new UserInfo(), false, null));
        EventBus.getDefault().post(new DetailUserInfoResultEvent(42, info, false, null));
        // The card's view updates are expected to be posted to the main looper, so they run only
        // once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ycloud_fakelogin_logincontainer).getVisibility());
        assertEquals("Ann", ((TextView) card.findViewById(R.id.ycloud_fakelogin_username)).getText().toString());
        // The YY number is shown as the prefix "YY号：" followed by yyId, e.g. 1234 gives
        // "YY号：1234".
        assertEquals("YY号：1234", ((TextView) card.findViewById(R.id.ycloud_fakelogin_yynum)).getText().toString());

        // An empty payload and 0 are enough; the test expects the card to react to the event type
        // alone.
        EventBus.getDefault().post(new KickOffEvent(new byte[0], 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, card.findViewById(R.id.ycloud_fakelogin_logincontainer).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ycloud_fakelogin_nologincontainer).getVisibility());
    }
}
