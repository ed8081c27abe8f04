/*
 * Checks BaseLogicHandler under Robolectric. A hardware-token auth request must open a dialog, and
 * that dialog's positive button must post one TokenVerifyWaitEvent on the app event bus. A handler
 * built without an activity must still show the dialog once one is injected. showLoginDialog must
 * reach the login route, which the test detects through a "login" log line. Each test builds its
 * own activity and handler.
 */
package com.yy.peiwan.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import com.yy.dreamer.host.HostApplication;
import com.yy.mobile.AppEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import binder.BinderAuthInfo;
import loginevent.TokenVerifyWaitEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseLogicHandlerTest {
    @Test
    public void hardwareTokenRequestOpensTokenDialogWhoseOkPostsTheWaitEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TokenVerifyWaitEvent> waits = new ArrayList<>();
        // The subscription is made before the request, so it collects every wait event posted
        // afterwards; the list stays empty until the OK click.
        AppEventBus.getDefault().observe(TokenVerifyWaitEvent.class).subscribe(waits::add);
        BinderAuthInfo info = new BinderAuthInfo();
        info.strategy = BinderAuthInfo.STRATEGY_HWTOKEN;

        new BaseLogicHandler(activity).onDynamicToken(info);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click queued on the main looper, so the count sees a post made there
        // as well as a direct one.
        ShadowLooper.idleMainLooper();
        assertEquals(1, waits.size());
    }

    @Test
    public void hardwareTokenRequestBeforeAnyActivityIsInjectedWaitsForOne() {
        BinderAuthInfo info = new BinderAuthInfo();
        info.strategy = BinderAuthInfo.STRATEGY_HWTOKEN;
        BaseLogicHandler handler = new BaseLogicHandler();

        // This first request comes before any activity is injected. It must not throw, and it is
        // the later request, after injection, that has to show the dialog.
        handler.onDynamicToken(info);
        handler.injectActivity(Robolectric.buildActivity(Activity.class).setup().get());
        handler.onDynamicToken(info);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(application = HostApplication.class, instrumentedPackages = {"com.yy.peiwan.baseui"})
    public void showLoginDialogGoesToTheLoginRouteThroughTheServedNavigation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE; // release builds log the jump

        new BaseLogicHandler(activity).showLoginDialog();

        // Only a "login"-tagged line starting "toLogin, act = " proves the jump; the rest of the
        // message is not checked.
        assertTrue(ShadowLog.getLogsForTag("login").stream().anyMatch(l -> l.msg.startsWith("toLogin, act = ")));
    }
}
