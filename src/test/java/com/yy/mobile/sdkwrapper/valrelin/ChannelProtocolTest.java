/*
 * Starts the live SDK wrapper as its entry point does, with a channel service stub served in. Join
 * and text requests must land in the stub's sent list, and the stub's join answer and pushed texts
 * must reach the channel bus. Leave must send a leave and clear the sid, and sent texts must carry
 * app extend data under key 1. No looper is idled, so the test expects these events on the bus
 * before each call returns.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import testutil.TestDarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratevik.api.IProtoMgr;
import com.bratevik.api.ProtoMgr;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flavor2.DefaultFlavorNickProvider;
import chat.TextChatReq;
import app.flavor2.FlavorNickProvider;
import config.ProcessorConfig;
import event.TextEvent;
import locator.ServiceLocator;
import request.ChannelRequests;
import sessevent.JoinEvent;
import tv.athena.live.channel.ChannelService;
import tv.athena.live.channel.IChannelService;
import ychannel.YChannelBusHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelProtocolTest {

    @Test
    public void joinAndTextsGoToTheChannelServiceAndItsAnswerAndPushesReachTheChannelBus() {
        ChannelService channel = new ChannelService();
        Map<Class, Darts> map = new HashMap<>();
        // The same stub instance is served and kept here, so its sent list and push can be used
        // below.
        map.put(IChannelService.class, new Darts<IChannelService>(true, () -> channel));
        map.put(IProtoMgr.class, new Darts<IProtoMgr>(true, ProtoMgr::new));
        // No handler thread is given to the processor config.
        map.put(ProcessorConfig.class, new Darts<ProcessorConfig>(true, () -> () -> null));
        map.put(FlavorNickProvider.class, new Darts<FlavorNickProvider>(true, DefaultFlavorNickProvider::new));
        TestDarts.serve(map);
        ServiceLocator.reset();

        // as the bratadex entry point starts it
        YLiveSdkWrapper wrapper = YLiveSdkWrapper.Holder.get();
        wrapper.initialize();
        EventBus bus = YChannelBusHolder.get();
        // The wrapper posts to the bus passed here, which the test then observes.
        wrapper.initEventHandler(bus);
        List<Object> heard = new ArrayList<>();
        bus.observe(Object.class).subscribe(heard::add);

        wrapper.join(100L, 200L, null);
        ChannelRequests.JoinReq req = (ChannelRequests.JoinReq) channel.sent.get(0);
        assertEquals(100L, req.getTopSid());
        assertEquals(200L, req.getSubSid());
        assertEquals(100L, wrapper.getSid());
        // the bus is the program's own: other tests' channel events may pass on it too
        JoinEvent joined = (JoinEvent) heard.stream().filter(e -> e instanceof JoinEvent).findFirst().get();
        assertTrue(joined.isSuc());
        assertEquals(200L, joined.getSubSid());

        TextEvent text = new TextEvent(7L, "nick", "hello", new android.util.SparseArray<>());
        channel.push(text);
        // The pushed event arrives on the bus as the same object.
        assertTrue(heard.contains(text));

        // a text the app sends keeps its own app extend data under key 1
        TextChatReq said = new TextChatReq();
        said.text = "hi";
        said.appExtendData = "app".getBytes();
        wrapper.sendMessageWithExtendInfo(said, null, null);
        ChannelRequests.SendTextReq sentText = (ChannelRequests.SendTextReq) channel.sent.get(1);
        assertEquals("app", new String(sentText.getAppExtendInfo().get(1)));
        wrapper.sendMessageWithExtendInfo(new TextChatReq(), null, null);
        // A text with no app extend data still gets key 1, set to the string "0".
        assertEquals("0", new String(((ChannelRequests.SendTextReq) channel.sent.get(2)).getAppExtendInfo().get(1)));

        // The stub records a leave as the plain string "leave", the fourth entry after the join
        // and two texts.
        wrapper.leave();
        assertEquals("leave", channel.sent.get(3));
        assertEquals(0L, wrapper.getSid());
    }
}
