/*
 * Checks the outside channel API over a shared protocol link stub. IM user queries are split into
 * batched requests. A channel list delivered on the login link comes back as a channel list event
 * on the default app bus. A channel info request groups sub channel ids under their top channel.
 * Delivered answers run on the processors' handler thread, so all loopers are idled before
 * checking.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import testutil.TestDarts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.bratevik.api.login.LoginEvent;
import com.bratevik.api.login.LoginRequest;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.SdkHandlerHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ProcessorConfig;
import locator.ServiceLocator;
import protocol.UintPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideProtocolTest {

    @Test
    public void imUserQueriesGoOutInBatchesAndChannelListsComeBackOnTheAppBus() {
        ProtoMgr link = new ProtoMgr();
        HandlerThread thread = new HandlerThread("outside");
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, () -> link));
        // The processor config hands out this handler thread for the processors' work.
        map.put(ProcessorConfig.class, new Darts<ProcessorConfig>(true, () -> () -> thread));
        TestDarts.serve(map);
        ServiceLocator.reset();

        LiveChannelApi api = LiveChannelApi.Factory.getInstance();
        api.initialize();
        api.initEventHandler();
        // the login link delivers to the processors' handlers, as the login processor sets it up
        link.getLogin().watch(SdkHandlerHolder.getInstance().getHandlers());

        List<Long> uids = new ArrayList<>();
        for (long i = 1; i <= 51; i++) {
            uids.add(i);
        }
        // Fifty-one uids give two requests with the second holding only uid 51, so the split falls
        // after the first fifty.
        api.queryImUser("ctx", uids);
        assertEquals(2, link.sent.size());
        assertArrayEquals(new long[]{51L}, ((LoginRequest.GetIMUInfoReq) link.sent.get(1)).mUids);

        List<ChannelEvents.ChannelListEvent> heard = new ArrayList<>();
        EventBus.getDefault().observe(ChannelEvents.ChannelListEvent.class).subscribe(heard::add);
        LoginEvent.ChListKeyVal channel = new LoginEvent.ChListKeyVal();
        channel.sid = 9L;
        channel.asid = 9L;
        // The value under key 100 comes back below as the channel's name.
        channel.strVals.put(100, "top".getBytes());
        LoginEvent.ETListKeyVal list = new LoginEvent.ETListKeyVal();
        list.mType = 4;
        list.chLists = new LoginEvent.ChListKeyVal[]{channel};
        // Hands the list to the watched handlers as an incoming login-link message.
        link.deliver(10012, list);
        // the processor's handler thread: this one, or the one of an earlier start in this run
        for (android.os.Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        assertEquals(1, heard.size());
        assertEquals("top", heard.get(0).channels.get(0).getChannelName());
        // The single channel in the list becomes the event's first entry, with sub sid 9.
        assertEquals(9L, heard.get(0).channels.get(0).getSubSid());
    }

    @Test
    public void channelInfoIsAskedForEverySubChannelOfATopChannel() {
        ProtoMgr link = new ProtoMgr();
        // Only the link is served here, and the request is checked straight from its sent list
        // without idling.
        Map<Class, Darts> map = new HashMap<>();
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, () -> link));
        TestDarts.serve(map);
        ServiceLocator.reset();

        UintPair lobby = new UintPair();
        lobby.setFirst(9L);
        lobby.setSecond(10L);
        UintPair stage = new UintPair();
        stage.setFirst(9L);
        stage.setSecond(11L);
        LiveChannelApi.Factory.getInstance().reqChannelInfoList(Arrays.asList(lobby, stage));

        LoginRequest.MultiChannelInfoReq req = (LoginRequest.MultiChannelInfoReq) link.sent.get(0);
        // Both pairs share the first value 9, so they are grouped under key 9 with their second
        // values 10 and 11 in list order.
        assertArrayEquals(new long[]{10L, 11L}, req.topId2SubSids.get(9L).subSids);
    }
}
