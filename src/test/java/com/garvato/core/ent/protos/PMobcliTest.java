/*
 * Writes a MobPacket with toString, reads the bytes back with unString into a fresh packet and
 * compares uri, app data, pts, platform, device id and body. A second check ties
 * isSessionPersistent to the flag last passed to setAppDataUuid.
 */
package com.garvato.core.ent.protos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint16;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packet every ent request and reply travels in: head (uri and headers) then body. */
@RunWith(RobolectricTestRunner.class)
public class PMobcliTest {

    @Test
    public void packetReadsBackItsUriHeadersAndBody() {
        PMobcli.MobPacket sent = new PMobcli.MobPacket();
        sent.head.uriMajor = new Uint16(3113);
        sent.head.uriMinor = new Uint16(2);
        // False gives temporary app data, as the second test shows.
        sent.head.setAppDataUuid(false);
        sent.head.setPts(77L);
        sent.head.setAndroidPlatform();
        sent.head.setDeviceId();
        sent.body = new byte[]{1, 2, 3};
        ProtoBuffer out = new ProtoBuffer();
        sent.toString(out);

        PMobcli.MobPacket got = new PMobcli.MobPacket();
        got.unString(new ProtoBuffer(out.toByteArray()));

        assertEquals(3113, got.head.uriMajor.intValue());
        assertEquals(2, got.head.uriMinor.intValue());
        // App data and device id are produced by the head itself, so they are compared with the
        // sent head, not with literals.
        assertEquals(sent.head.getAppData(), got.head.getAppData());
        assertEquals(77L, got.head.getPts());
        assertEquals(PMobcli.MobHead.PlatformEnum.Android_Platform, got.head.getPlatform());
        assertEquals(sent.head.getDeviceId(), got.head.getDeviceId());
        assertArrayEquals(new byte[]{1, 2, 3}, got.body);
    }

    @Test
    public void onlyTempAppDataMarksASessionNotPersistent() {
        PMobcli.MobHead head = new PMobcli.MobHead();
        head.setAppDataUuid(false);
        assertFalse(head.isSessionPersistent());
        // A later call replaces the earlier flag.
        head.setAppDataUuid(true);
        assertTrue(head.isSessionPersistent());
    }
}
