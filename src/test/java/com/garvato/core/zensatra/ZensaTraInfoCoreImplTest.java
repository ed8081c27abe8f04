/*
 * Sends ZensaTraInfoCoreImpl a room-info event for top sid 12 and sub sid 34 carrying a title and
 * two seats, then has it complete a launch Bundle. The test checks five things: a key already in
 * the bundle is kept, keys are added for values the room has, an absent value adds no key, seats
 * come out ordered and renumbered, and another room's ids add nothing.
 */
package com.garvato.core.zensatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.yy.core.home.bean.UserInSeatInfo;
import com.yy.mobile.dreamer.zensatra.ZensaTraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import protocolevent.ProtocolEvent;

/** A room-info broadcast fills the cache that a room's launch bundle is completed from. */
@RunWith(RobolectricTestRunner.class)
public class ZensaTraInfoCoreImplTest {

    @Test
    public void broadcastFillsBundleWithoutOverwriting() {
        ZensaTraInfoCoreImpl core = new ZensaTraInfoCoreImpl();
        ZensaTraInfo info = new ZensaTraInfo();
        info.setTopSid(12);
        info.setSubSid(34);
        info.setRoomTitle("title");
        UserInSeatInfo second = new UserInSeatInfo();
        second.setUid(2);
        second.setSeat(2);
        UserInSeatInfo first = new UserInSeatInfo();
        first.setUid(1);
        first.setSeat(1);
        // The seats are listed out of order, seat 2 before seat 1, so the ordering done on fill
        // can be seen.
        info.setSeatList(Arrays.asList(second, first));
        ZensaTraInfoProto proto = new ZensaTraInfoProto();
        proto.setInfo(info);
        core.onRoomInfoEvent(new ProtocolEvent(proto));

        Bundle args = new Bundle();
        args.putString("extra_room_title", "mine");
        core.fillRoomInfoIfNeed(12, 34, args);
        core.fillSeatsIfNeed(12, 34, args);
        // "mine" was already in the bundle, so the cached "title" does not replace it, while the
        // top sid 12 is added.
        assertEquals("mine", args.getString("extra_room_title"));
        assertEquals(12L, args.getLong("extra_top_sid"));
        assertFalse(args.containsKey("extra_room_cover"));
        ArrayList<UserInSeatInfo> seats = args.getParcelableArrayList("seat_users");
        // Seats come out by seat number with uid 1 first, and the numbers shift down by one: seats
        // 1 and 2 become 0 and 1.
        assertEquals(1L, seats.get(0).getUid());
        assertEquals(0, seats.get(0).getSeat());
        assertEquals(1, seats.get(1).getSeat());

        // Sub sid 35 does not match the cached room, so the new bundle stays empty.
        core.fillRoomInfoIfNeed(12, 35, args = new Bundle());
        assertEquals(0, args.size());
    }
}
