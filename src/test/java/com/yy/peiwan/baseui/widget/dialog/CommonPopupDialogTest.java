/*
 * Checks CommonPopupDialog's taps. With cancel on outside touch turned off, clicking
 * v_dismiss_control leaves the dialog open. Clicking the first child of ll_more, built from the
 * single extra DialogButton, runs that button's action and closes the dialog.
 */
package com.yy.peiwan.baseui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonPopupDialogTest {
    @Test
    public void moreButtonRunsItsListenerAndClosesWhileTapsOutsideCloseOnlyWhenAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        DialogButton report = new DialogButton("report", () -> clicked.add("report"));
        // The one-element list is the only part exercised; the trailing DialogButton has empty
        // text and no action.
        CommonPopupDialog dialog = new CommonPopupDialog(0, activity, "why?", null,
                Collections.singletonList(report), new DialogButton("", null));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Because cancel on outside touch is off, this click must not close the dialog.
        dialog.findViewById(R.id.v_dismiss_control).performClick();
        assertTrue(dialog.isShowing());
        ViewGroup more = dialog.findViewById(R.id.ll_more);
        // The list holds one button, so child 0 is the report button's view.
        more.getChildAt(0).performClick();
        assertEquals("[report]", clicked.toString());
        assertFalse(dialog.isShowing());
    }
}
