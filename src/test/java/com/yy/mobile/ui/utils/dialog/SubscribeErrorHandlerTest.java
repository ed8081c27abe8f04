/*
 * Building a SubscribeErrorHandler shows its message as a toast, even when it is built on a worker
 * thread. An empty or missing message shows no toast.
 */
package com.yy.mobile.ui.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribeErrorHandlerTest {
    @Test
    public void onlyAMessageReachesTheUser() throws Exception {
        // The empty message is built first; the single toast counted at the end proves it produced
        // nothing.
        new SubscribeErrorHandler.Builder("").build();
        // Built off the main thread, so the toast reaches the main looper and shows only once the
        // loop idles it.
        Thread worker = new Thread(() -> new SubscribeErrorHandler.Builder("follow failed").build());
        worker.start();
        worker.join();
        // Polls up to 50 times, 20 ms apart, and stops as soon as any toast exists.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("follow failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anEmptyMessageShowsNothing() {
        // The no-argument builder carries no message, so even after idling no toast exists.
        new SubscribeErrorHandler.Builder().build();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
