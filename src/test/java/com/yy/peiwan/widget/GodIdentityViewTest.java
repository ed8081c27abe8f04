/*
 * Checks that GodIdentityView writes "K/D " plus the ratio into identity_tv. It also checks that a
 * later ratio with no number, "--", blanks that text instead of leaving the earlier ratio showing.
 */
package com.yy.peiwan.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GodIdentityViewTest {
    @Test
    public void aRatioWithNoNumberClearsTheEarlierKd() {
        GodIdentityView view = new GodIdentityView(RuntimeEnvironment.getApplication());
        TextView text = view.findViewById(R.id.identity_tv);
        // The ratio string is shown exactly as given, here "1.50" after the "K/D " prefix.
        view.setIdentity("god", "1.50");
        assertEquals("K/D 1.50", text.getText().toString());

        view.setIdentity("god", "--");
        assertEquals("", text.getText().toString());
    }
}
