/*
 * Checks that a registered FloatWindowController counts live template activities as Robolectric
 * creates and destroys them.
 */
package com.garvato.core.floatwatchlive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowControllerTest {

    /**
     * Empty activity whose only role is to be created and destroyed for the count.
     */
    public static class LiveTemplateActivity extends Activity {
    }

    @Test
    public void livePagesAreCountedWhileTheyExist() {
        FloatWindowController controller = new FloatWindowController();
        controller.register();
        ActivityController<LiveTemplateActivity> live = Robolectric.buildActivity(LiveTemplateActivity.class).create();
        assertEquals(1, controller.getCurrentLiveTemplateActivityCount());
        // Destroy lowers the count back to 0.
        live.destroy();
        assertEquals(0, controller.getCurrentLiveTemplateActivityCount());
    }
}
