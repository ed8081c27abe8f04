/*
 * Starts HostActivity under HostApplication, then a BaseActivity, and posts verification events on
 * the EventBus. A DynamicTokenErrorEvent carrying an ErrorInfo brings up a picture dialog. When
 * nobody is logged in, that dialog's refresh shows a failure toast. A DynamicTokenEvent with the
 * hardware-token strategy brings up a dialog that is showing.
 */
package com.yy.peiwan.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.yy.dreamer.host.HostActivity;
import com.yy.dreamer.host.HostApplication;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.login.event2.ErrorInfo;
import binder.BinderAuthInfo;
import events.DynamicTokenErrorEvent;
import events.DynamicTokenEvent;

/** A base screen hands a verification error to the logic handler the host serves as its delegate. */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own, as the start's singletons are set going
@Config(application = HostApplication.class, instrumentedPackages = {"com.yy.peiwan.baseui"})
public class BaseActivityTest {
    // Picture data that the first test hands to ErrorInfo along with the error code.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    @Test
    public void pictureCodeErrorOpensThePictureDialogWhoseRefreshAsksTheLoginCore() {
        // In each test the host activity is set up before the base screen is built.
        Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Robolectric.buildActivity(BaseActivity.class).setup();

        EventBus.getDefault().post(new DynamicTokenErrorEvent(new ErrorInfo(2124, PNG)));
        // Idling the main looper runs the handling posted for the event before the dialog is
        // looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // change_pic asks the login core for a new picture.
        dialog.findViewById(R.id.change_pic).performClick();

        // nobody is logged in, so the login core sends no refresh
        assertEquals("刷新失败,请重试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginAskingForHardwareTokenOpensTheTokenDialog() {
        Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Robolectric.buildActivity(BaseActivity.class).setup();
        BinderAuthInfo info = new BinderAuthInfo();
        // STRATEGY_HWTOKEN is the strategy the token dialog is expected for.
        info.strategy = BinderAuthInfo.STRATEGY_HWTOKEN;

        EventBus.getDefault().post(new DynamicTokenEvent(info));
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
