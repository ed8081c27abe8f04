/*
 * Tests LoginFragmentBuilder against CoreApiManager. With no BaseFragmentApi registered, show does
 * nothing and no api exists afterwards. Once RecordingApi is registered as the class for
 * BaseFragmentApi, show from an activity reaches showLoginDialogWithAutoFollow with the builder's
 * values or its defaults. Show from an application context reaches nothing. The manager hands back
 * one kept instance for repeated lookups.
 */
package com.yy.mobile.ylink.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.login.LoginEntranceType;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The login dialog builder reaches the BaseFragmentApi registered in CoreApiManager. */
@RunWith(RobolectricTestRunner.class)
public class CoreApiManagerTest {
    /**
     * Static, so the RecordingApi instance the manager creates from its class can record into it;
     * it is never cleared.
     */
    static final List<String> SHOWN = new ArrayList<>();

    @Test
    public void builderShowsThroughTheRegisteredApiOnlyForAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Show with nothing registered must not create an api, as the null lookup after it
        // confirms.
        BaseFragmentApi.LoginFragmentBuilder.create(activity).show();
        assertNull(CoreApiManager.getInstance().getApi(BaseFragmentApi.class));

        // Registers a class, not an instance, so the manager builds the instance itself.
        CoreApiManager.getInstance().putApi(BaseFragmentApi.class, RecordingApi.class);
        // An application context is not an activity, so nothing is shown and SHOWN stays empty.
        BaseFragmentApi.LoginFragmentBuilder.create(RuntimeEnvironment.getApplication()).from("x").show();
        assertEquals(0, SHOWN.size());

        // Sets from, uid and entrance; the source stays null and fit comes out true.
        BaseFragmentApi.LoginFragmentBuilder.create(activity).from("room").setAutoFollowTargetUid(9)
                .setLoginEntrance(LoginEntranceType.LIVE_FOLLOW).show();
        BaseFragmentApi.LoginFragmentBuilder.create(activity).show();
        // Recorded as "from uid source fit entrance"; the second show, with no setters, gives
        // null, 0, null, true and DEFAULT.
        assertEquals("room 9 null true LIVE_FOLLOW", SHOWN.get(0));
        assertEquals("null 0 null true DEFAULT", SHOWN.get(1));
        // Two lookups return the same instance, so the api is created once and then kept.
        assertSame(CoreApiManager.getInstance().getApi(BaseFragmentApi.class), CoreApiManager.getInstance().getApi(BaseFragmentApi.class));
    }

    /**
     * Records only the six-argument showLoginDialogWithAutoFollow; every other override does
     * nothing, so a show that reached any of them would leave SHOWN unchanged.
     */
    public static class RecordingApi extends BaseFragmentApi {
        @Override
        public void showLoginDialogWithAutoFollow(Activity activity, String from, long uid, String source, boolean fit, LoginEntranceType entrance) {
            SHOWN.add(from + " " + uid + " " + source + " " + fit + " " + entrance);
        }

        @Override public boolean checkActivityValid(Activity activity) { return true; }
        @Override public boolean isNetworkAvailable(Context context) { return true; }
        @Override public void showLoginDialog(Activity activity) { }
        @Override public void showLoginDialog(Activity activity, String from, LoginEntranceType entrance) { }
        @Override public void showLoginDialogWithFrom(Activity activity, String from) { }
        @Override public void showLoginDialogWithTitle(Activity activity, String title) { }
        @Override public void showLoginDialogWithEntrance(Activity activity, LoginEntranceType entrance) { }
        @Override public void showLoginDialogWithEntrance(Activity activity, LoginEntranceType entrance, boolean fit) { }
        @Override public void showLoginDialogWithAutoFollow(Activity activity, String from, long uid, String source, boolean fit) { }
    }
}
