/*
 * Serves, through TestDarts, a proxy AuthCore that records method names and the real dialog core.
 * It then starts the activity manager and an ImmersionActivity and creates the
 * LoginBroadcastReceiver singleton. A KickOffEvent carrying a text must show a dialog with that
 * text and call responseKickoff, then logout, on the auth core. A later LoginSucceedEvent must
 * close the dialog.
 */
package com.yy.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.immersion.ImmersionActivity;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCoreImpl;
import com.yy.mobile.util.activity.YYActivityManager;

import authevent.KickOffEvent;
import authevent.LoginSucceedEvent;
import locator.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testutil.TestDarts;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginBroadcastReceiverTest {

    @Test
    public void banKickOffShowsTheServerTextAndLogsOutUntilTheNextLogin() {
        List<String> authCalls = new ArrayList<>();
        // the login core of another part: only its calls are looked at here
        Object authCore = Proxy.newProxyInstance(AuthCore.class.getClassLoader(), new Class[]{AuthCore.class},
                (proxy, method, args) -> {
                    authCalls.add(method.getName());
                    // Boolean methods get false because a dynamic proxy throws when null is
                    // returned for a primitive return type; every other method gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        IDialogLinkManagerCore dialogCore = new IDialogLinkManagerCoreImpl();
        Map<Class, Darts> map = new HashMap<>();
        map.put(AuthCore.class, new Darts<>(true, () -> authCore));
        map.put(IDialogLinkManagerCore.class, new Darts<>(true, () -> dialogCore));
        TestDarts.serve(map);
        // Reset after serving, so that services resolve against this map.
        ServiceLocator.reset();
        YYActivityManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
        // Called only so that the singleton exists before the kick-off event is posted.
        LoginBroadcastReceiver.getInstance();
        Robolectric.buildActivity(ImmersionActivity.class).setup();

        // The kick reason travels as bytes and must appear decoded as the dialog message.
        EventBus.getDefault().post(new KickOffEvent("account banned".getBytes(), 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("account banned", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Exactly these two calls, in this order.
        assertEquals(List.of("responseKickoff", "logout"), authCalls);

        // A login success, here with the argument 42, must dismiss the kick dialog.
        EventBus.getDefault().post(new LoginSucceedEvent(42));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
