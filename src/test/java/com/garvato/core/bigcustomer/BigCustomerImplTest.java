/*
 * Builds a BigCustomerTypeRsp from raw protocol bytes, hands it to
 * BigCustomerImpl.onProtocolSuccess and checks the status it keeps. A LogoutEvent then resets that
 * status.
 */
package com.garvato.core.bigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.mobile.EventBus;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import authevent.LogoutEvent;
import holder.EntInfoPair;

@RunWith(RobolectricTestRunner.class)
public class BigCustomerImplTest {

    @Test
    public void statusReplySetsTheFlagsAndLogoutClearsThem() {
        BigCustomerImpl core = new BigCustomerImpl();
        ProtoWriter w = new ProtoWriter();
        // Five uint32 fields in order: the assertions expect 42 as uid, 3 as vip level, the only 0
        // as showNew, and the two 1s as the personal-centre and red-spot flags.
        for (int v : new int[]{42, 3, 1, 0, 1}) {
            w.pushUint32(new Uint32(v));
        }
        // An empty map is written after the five numbers and read back along with them.
        MapMarshal.marshal(w, new HashMap<>());
        BigCustomerMessages.BigCustomerTypeRsp rsp = new BigCustomerMessages.BigCustomerTypeRsp();
        rsp.unString(new ProtoBuffer(w.toBytes()));

        core.onProtocolSuccess(new EntInfoPair(rsp, null));

        BigCustomerStatus status = core.getBigCustomerStatus();
        assertEquals(Long.valueOf(42), status.getUid());
        assertEquals(Integer.valueOf(3), status.getVipLevel());
        assertTrue(status.isPersonalCenter());
        assertFalse(status.isShowNew());
        assertTrue(status.isShowRedSpot());

        EventBus.getDefault().post(new LogoutEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // Logout keeps a status object but resets it: uid 0 and red spot off.
        assertFalse(core.getBigCustomerStatus().isShowRedSpot());
        assertEquals(Long.valueOf(0), core.getBigCustomerStatus().getUid());
    }
}
