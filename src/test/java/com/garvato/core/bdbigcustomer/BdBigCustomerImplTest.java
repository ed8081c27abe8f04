/*
 * Checks the big-customer service that DartsApi builds through the dorveza factory, with
 * EntCoreApi replaced by a proxy that records each sendAsFlowable request and replies at once with
 * one fixed StatusResponse. A login event makes the service ask for its own status. After the main
 * looper runs, the reply is held as BigCustomerInfo, and a logout event then empties it.
 */
package com.garvato.core.bdbigcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import authevent.LogoutEvent;
import com.garvato.core.ent.EntCoreApi;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.dorveza$$$DartsFactory$$$proxy;
import com.yy.mobile.EventBus;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;

import io.reactivex.Flowable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.TestDarts;

/** The big-customer core as the dorveza table registers it, over a transport that answers at once. */
@RunWith(RobolectricTestRunner.class)
public class BdBigCustomerImplTest {

    @Test
    public void theOwnStatusIsAskedAtLoginKeptAndDroppedAtLogout() {
        List<Object> sent = new ArrayList<>();
        BigCustomerProtocols.StatusResponse rsp = new BigCustomerProtocols.StatusResponse();
        // The expected uid 42 is both the login uid and the session id here, while level 3 and the
        // medal text match only pageSize and title.
        rsp.setMaxType2(new Uint32(0));
        rsp.setSessionId(new Uint64(42));
        rsp.setPageSize(new Uint32(3));
        rsp.setTitle("medal");
        // the transport: each request is kept and answered with rsp
        EntCoreApi ent = (EntCoreApi) Proxy.newProxyInstance(EntCoreApi.class.getClassLoader(),
                new Class[]{EntCoreApi.class}, (p, m, a) -> {
                    if (m.getName().equals("sendAsFlowable")) {
                        // The second argument is taken as the request; the first is not checked.
                        sent.add(a[1]);
                        return Flowable.just(rsp);
                    }
                    // Every other EntCoreApi call on the proxy gets null.
                    return null;
                });
        Map<Class, Darts> map = new HashMap<>();
        map.put(EntCoreApi.class, new Darts<EntCoreApi>(true, () -> ent));
        TestDarts.serve(map);
        DartsApi.init(new DartsFactory[]{new dorveza$$$DartsFactory$$$proxy()});
        BigCustomerService service = DartsApi.getDartsNullable(BigCustomerService.class);

        EventBus.getDefault().post(new authevent.LoginSucceedEvent(42L));
        // Login and logout handling is idled on the main looper before anything is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("42", ((BigCustomerProtocols.StatusRequest) sent.get(0)).getExtras().get("uid"));
        BigCustomerInfo info = service.getBigCustomerStatus();
        assertEquals(Long.valueOf(42), info.getUid());
        assertEquals(Integer.valueOf(3), info.getLevel());
        assertEquals("medal", info.getMedalUrl());

        EventBus.getDefault().post(new LogoutEvent());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // After logout there is no status at all, not an empty one.
        assertNull(service.getBigCustomerStatus());
    }
}
