/*
 * Checks that the MultiKickOffManager singleton, once init has run, keeps the KickInfo posted
 * inside a ValueHolder on the EventBus and clears it on the next JoinChannelEvent. The main looper
 * is idled after each post so that delivery through it completes before the check. onEventUnBind
 * runs in finally because the singleton lives on past this test.
 */
package com.yy.mobile.channelkick;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.data.ValueHolder;
import channelevent.JoinChannelEvent;
import com.yy.mobile.EventBus;
import kickinfo.KickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiKickOffManagerTest {

    @Test
    public void keepsTheSessionKickInfoUntilTheNextChannelJoin() {
        MultiKickOffManager manager = MultiKickOffManager.getInstance();
        manager.init();
        try {
            KickInfo kick = new KickInfo();
            EventBus.getDefault().post(new ValueHolder(kick));
            shadowOf(Looper.getMainLooper()).idle();
            // assertSame demands the very instance that was posted, not an equal copy.
            assertSame(kick, manager.getSessMultiKick());

            EventBus.getDefault().post(new JoinChannelEvent());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(manager.getSessMultiKick());
        } finally {
            manager.onEventUnBind();
        }
    }
}
