/*
 * Checks barrage parsing in two ways. A BulletinResEvent posted on the barrage bus must reach a
 * listener attached to BarrageParseManager as a BarrageMessage. BarrageBaseParser must fill a
 * message's icon URL from the JSON stored in extras slot 8. The first test waits on a latch
 * because the result arrives through a callback, and it releases the manager in finally even when
 * the wait times out.
 */
package com.yy.mobile.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.yy.dreamer.plugin.bratadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import bulletin.BulletinResEvent;
import message.BarrageMessage;

@RunWith(RobolectricTestRunner.class)
public class BarrageParseTest {

    @Test
    public void bulletinOnBarrageBusIsParsedAndHandedToListener() throws Exception {
        // Counted down by the listener; the 5-second await below fails the test if no result
        // arrives in time.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<BarrageMessage> result = new AtomicReference<>();
        BarrageParseManager manager = new BarrageParseManager();
        manager.attach(new BarrageParseManager.ParseResultListener() {
            @Override
            public void onParseResult(BarrageMessage message) {
                result.set(message);
                done.countDown();
            }
        });
        try {
            // Per the asserts below, 7 becomes the uid and 101 the sid. The padded content is
            // trimmed to "hello <b>world</b>" and its spannable renders as "hello world". The
            // "icon" argument does not become the icon URL, which stays empty.
            BarrageBusHolder.getBus().post(new BulletinResEvent(7L, 100L, 101L, 102L, "nick", "icon", "  hello <b>world</b>  "));
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            manager.release();
        }
        BarrageMessage message = result.get();
        assertEquals(7L, message.getUid());
        assertEquals(101L, message.getSid());
        assertEquals("nick", message.getNickName());
        assertEquals("hello <b>world</b>", message.getContent());
        assertEquals("hello world", message.getSpannable().toString());
        assertEquals("", message.getIconUrl());
    }

    @Test
    public void iconUrlComesFromExtrasInOrderThenFromIconIndex() {
        Application app = RuntimeEnvironment.getApplication();
        BarrageBaseParser parser = new BarrageBaseParser();

        // Both keys are given, and the value x of iconUrl_100x100 is the one taken; the spannable
        // is built from the plain content unchanged.
        BarrageMessage both = message("{\"iconUrl\":\"plain\",\"iconUrl_100x100\":\"x\"}");
        parser.parse(both);
        assertEquals("x", both.getIconUrl());
        assertEquals("plain text", both.getSpannable().toString());

        // With neither URL key present, iconIndex 3 is formatted into the barrage_icon_url string
        // resource.
        BarrageMessage indexed = message("{\"iconIndex\":3}");
        parser.parse(indexed);
        assertEquals(app.getString(R.string.barrage_icon_url, 3), indexed.getIconUrl());

        // Text that is not JSON leaves the icon URL empty instead of throwing out of parse.
        BarrageMessage broken = message("not json");
        parser.parse(broken);
        assertEquals("", broken.getIconUrl());
    }

    /**
     * Builds a message with fixed content and the given JSON as UTF-8 bytes under extras key 8,
     * the slot the parser reads icon data from.
     */
    private static BarrageMessage message(String iconJson) {
        BarrageMessage message = new BarrageMessage();
        message.setContent("plain text");
        message.getExtras().put(8, iconJson.getBytes(StandardCharsets.UTF_8));
        return message;
    }
}
