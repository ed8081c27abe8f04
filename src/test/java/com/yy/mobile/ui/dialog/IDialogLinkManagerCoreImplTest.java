/*
 * Checks that the core keeps one DialogLinkManager per ImmersionActivity. Repeated calls return
 * the same manager, a newly set-up activity gets a different one, and resuming the first activity
 * brings its manager back. After the first activity is destroyed, resuming the second returns the
 * second's manager. The core is never passed an activity, so what it returns depends only on which
 * activity Robolectric last set up or resumed.
 */
package com.yy.mobile.ui.dialog;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.yy.immersion.ImmersionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IDialogLinkManagerCoreImplTest {

    @Test
    public void eachImmersionActivityKeepsOneManagerUntilItIsDestroyed() {
        IDialogLinkManagerCore core = new IDialogLinkManagerCoreImpl();
        ActivityController<ImmersionActivity> first = Robolectric.buildActivity(ImmersionActivity.class).setup();
        DialogLinkManager firstManager = core.getDialogLinkManager();
        assertSame(firstManager, core.getDialogLinkManager());

        ActivityController<ImmersionActivity> second = Robolectric.buildActivity(ImmersionActivity.class).setup();
        DialogLinkManager secondManager = core.getDialogLinkManager();
        assertNotSame(firstManager, secondManager);

        first.resume();
        assertSame(firstManager, core.getDialogLinkManager());
        first.pause().stop().destroy();
        second.resume();
        assertSame(secondManager, core.getDialogLinkManager());
    }
}
