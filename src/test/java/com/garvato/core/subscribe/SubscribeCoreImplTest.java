/*
 * Builds a subscribe answer by writing its fields with ProtoWriter and reading them back through
 * BookAnchorRsp.unString, then hands it to SubscribeCoreImpl in an EntInfoPair, as the protocol
 * layer would. The core must post one SubscribeResultEvent for anchor 7001. Its cached answer for
 * that uid must move from NoCache to Subscribe.
 */
package com.garvato.core.subscribe;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import events.SubscribeResultEvent;
import holder.EntInfoPair;

@RunWith(RobolectricTestRunner.class)
public class SubscribeCoreImplTest {

    @Test
    public void subscribeReplyCachesTheAnchorAndPostsTheResult() {
        SubscribeCoreImpl core = new SubscribeCoreImpl();
        List<SubscribeResultEvent> results = new ArrayList<>();
        EventBus.getDefault().observe(SubscribeResultEvent.class).subscribe(results::add);
        // Before any answer the cache has nothing for uid 7001.
        assertEquals(SubscribeCore.QueryResult.NoCache, core.getQuerySubscribeResultHashMap(7001));

        ProtoWriter w = new ProtoWriter();
        // The bytes must follow the layout unString reads: a uint32 of 0, the subscribe action,
        // the anchor uid 7001, then an empty string map. Another order would make the answer read
        // different values.
        w.pushUint32(new Uint32(0));
        w.pushUint32(SubscribeProtocol.BookAnchorReq.ACTION_SUBSCRIBE);
        w.pushUint32(new Uint32(7001));
        MapMarshal.marshalStringMap(w, new HashMap<String, String>());
        SubscribeProtocol.BookAnchorRsp rsp = new SubscribeProtocol.BookAnchorRsp();
        rsp.unString(new ProtoBuffer(w.toBytes()));
        core.onProtocolSuccess(new EntInfoPair(rsp, null));
        // The result event is delivered only once the main looper is idled, so results is read
        // after this line.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(7001, results.get(0).getAnchorUid());
        assertTrue(results.get(0).isSuccess());
        assertEquals(SubscribeCore.QueryResult.Subscribe, core.getQuerySubscribeResultHashMap(7001));
    }
}
