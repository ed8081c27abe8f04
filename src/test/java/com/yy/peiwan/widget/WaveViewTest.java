/*
 * Counts drawCircle calls made by WaveView.draw. A started wave must draw one ring plus the center
 * dot, and stopping it must leave only the dot.
 */
package com.yy.peiwan.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {
    /**
     * Bumped by the canvas override and reset on each circlesDrawn call, so counts from separate
     * draws don't add up.
     */
    private int circles;

    private int circlesDrawn(WaveView view) {
        circles = 0;
        // The canvas over a 100x100 bitmap overrides only drawCircle, counting each call without
        // painting it.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles++;
            }
        });
        return circles;
    }

    @Test
    public void startedWaveDrawsARingUntilStopped() {
        WaveView view = new WaveView(RuntimeEnvironment.getApplication());
        // Gives the view its size directly, since draw is called with no parent to lay it out.
        view.layout(0, 0, 100, 100);
        view.setWaveStart(true);
        assertEquals(2, circlesDrawn(view)); // one ring and the center dot
        view.setWaveStart(false);
        assertEquals(1, circlesDrawn(view));
    }
}
