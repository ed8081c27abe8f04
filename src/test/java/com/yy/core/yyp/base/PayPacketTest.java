/*
 * Builds requests from anonymous PayProtocolBase subclasses, marshals them, and reads the bytes
 * back with a little-endian ByteBuffer. It also builds reply bytes by hand and parses them with
 * PayProtocolResponse, both whole and cut short. The second test checks that a null string still
 * writes a length prefix.
 */
package com.yy.core.yyp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yy.core.yyp.revenue.protocol.PayProtocolBase;
import com.yy.core.yyp.revenue.protocol.PayProtocolResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/** The YYP packets: a 10-byte little-endian head (length, uri, version), then the body. */
@RunWith(RobolectricTestRunner.class)
public class PayPacketTest {

    @Test
    public void aRequestPacksItsHeadAndBodyAndAReplyReadsItsUnsignedFieldsEvenWhenCutShort() {
        PayProtocolBase request = new PayProtocolBase() {
            public int getPayPacketSize() {
                // 6 body bytes: a 4-byte length prefix plus the 2 bytes of "{}".
                return 6;
            }

            public void pushPayPacketData() {
                writeIntPrefixedString("{}");
            }

            public int getAppid() {
                return 0x10002;
            }
        };
        ByteBuffer sent = ByteBuffer.wrap(request.marshall()).order(ByteOrder.LITTLE_ENDIAN);
        // 19 = 10 head + 1 version byte + 2 app-id bytes + 6 body bytes.
        assertEquals(19, sent.getInt());
        assertEquals(PayProtocolBase.PAY_PROTOCOL_URI, sent.getInt());
        assertEquals(200, sent.getShort());
        assertEquals(1, sent.get()); // protocol version, then the low 16 bits of the app id
        // 0x10002 keeps its low 16 bits, 2.
        assertEquals(2, sent.getShort());
        // The string's length prefix, 2 for "{}".
        assertEquals(2, sent.getInt());

        // 23 = 10 head + 2 + 1 + 2 + 2 + a 4-byte length + 2 bytes of "ok".
        ByteBuffer reply = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        reply.putInt(23).putInt(PayProtocolResponse.PAY_RES_URI).putShort((short) 200);
        // -1 is stored in the short result code and the flag byte to check unsigned reading.
        reply.putShort((short) -1).put((byte) -1).putShort((short) 3).putShort((short) 4).putInt(2).put("ok".getBytes());
        PayProtocolResponse got = new PayProtocolResponse(reply.array());
        // The short -1 reads as 65535 and the byte -1 as 255.
        assertEquals(Arrays.asList(65535, 255, 3, 4, "ok"), Arrays.asList(got.resultCode, (int) got.flag, got.extraA, got.extraB, got.message));

        // Cut to 20 bytes: the fields end at byte 17, leaving only 3 of the 4 length bytes, so
        // extraB is read but message stays null.
        PayProtocolResponse cut = new PayProtocolResponse(Arrays.copyOf(reply.array(), 20));
        assertEquals(4, cut.extraB);
        assertNull(cut.message);
    }

    @Test
    public void aNullStringGoesOutAsAnEmptyOneSoTheNextFieldKeepsItsPlace() {
        PayProtocolBase request = new PayProtocolBase() {
            public int getPayPacketSize() {
                // Two 4-byte prefixes plus the 2 bytes of "{}".
                return 10;
            }

            public void pushPayPacketData() {
                writeIntPrefixedString(null);
                writeIntPrefixedString("{}");
            }

            public int getAppid() {
                return 0x10002;
            }
        };
        ByteBuffer sent = ByteBuffer.wrap(request.marshall()).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 13 skips the 10-byte head, the version byte and the 2 app-id bytes.
        sent.position(13);
        // null goes out as length 0 with no bytes, so the prefix for "{}" follows at once.
        assertEquals(0, sent.getInt());
        assertEquals(2, sent.getInt());
    }
}
