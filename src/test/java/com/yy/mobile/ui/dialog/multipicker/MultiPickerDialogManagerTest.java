/*
 * Shows the multi-picker from a JSON string on a fresh activity and reads the JSON the callback
 * receives when OK is tapped. In nested mode, the second wheel lists the children of the first
 * wheel's selected item, and the third wheel is hidden when that child has none. In column mode
 * (mode 0), an empty column is hidden and left out of the result. Unparseable input closes the
 * dialog with the fixed error toast and never calls back.
 */
package com.yy.mobile.ui.dialog.multipicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.widget.NumberPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiPickerDialogManagerTest {
    /**
     * A one-slot array lets the lambda store the callback's string. It stays null if the callback
     * never runs.
     */
    private final String[] picked = new String[1];

    private Dialog show(String json) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MultiPickerDialogManager.showMultiPickerDialog(new DialogLinkManager(activity), json, callback -> picked[0] = callback);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cascadedWheelsFollowTheFirstAndReportTheChoice() {
        // A is selected first and has two children, so picker2 shows two values. A1 has no
        // content, so picker3 is GONE; the x under A2 stays out of view because A2 is not
        // selected. The result is titles [A, A1] at index [0, 0].
        Dialog dialog = show("{\"content\":[{\"title\":\"A\",\"content\":[{\"title\":\"A1\"},{\"title\":\"A2\",\"content\":[{\"title\":\"x\"}]}]},{\"title\":\"B\"}],\"selected\":[]}");
        NumberPickerView picker2 = dialog.findViewById(R.id.picker2);
        assertEquals(2, picker2.getDisplayedValues().length);
        assertEquals(View.GONE, dialog.findViewById(R.id.picker3).getVisibility());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("{\"title\":[\"A\",\"A1\"],\"index\":[0,0]}", picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void columnModeHidesEmptyColumns() {
        Dialog dialog = show("{\"mode\":0,\"content\":[[\"a\",\"b\"],[],[\"c\"]]}");
        assertEquals(View.GONE, dialog.findViewById(R.id.picker2).getVisibility());
        dialog.findViewById(R.id.tv_ok).performClick();
        // The middle column is empty, so the result has only two entries, a and c, each at index
        // 0; the hidden column leaves no slot.
        assertEquals("{\"title\":[\"a\",\"c\"],\"index\":[0,0]}", picked[0]);
    }

    @Test
    public void badJsonClosesWithAToast() {
        Dialog dialog = show("not json");
        assertFalse(dialog.isShowing());
        assertEquals("数据异常，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(picked[0]);
    }
}
