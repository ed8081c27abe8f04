/*
 * Calls the room manager's wired handlers directly, as the live player would, and checks what
 * reaches the app side. It covers play status per uid, a single line switch on play failure per
 * channel entry, and decoded video sizes. Each test first calls lazyLoadRoomInfo so that the
 * room's eventHandlers are in place.
 */
package audience.athroom;

import testutil.TestDarts;

import static org.junit.Assert.assertEquals;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize.VideoSizeChangeApi;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import appinfo.AppInfo;
import liveapi.LiveApiHolder;
import locator.ServiceLocator;
import playerinfo.PlayerCallbacks;
import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.audience.streamline.StreamLineInfo;
import tv.athena.live.streamaudience.audience.streamline.StreamLineItem;
import tv.athena.live.streamaudience.model.VideoGearInfo;
import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.api.playstatus.AbsPlayStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AthRoomManagerTest {

    /**
     * Passes each room event handler that is a play status listener to report, so one callback
     * reaches all of them in list order.
     */
    private static void player(java.util.function.Consumer<AbsPlayStatusListener> report) {
        for (Object handler : LiveApiHolder.getRoom().eventHandlers) {
            if (handler instanceof AbsPlayStatusListener) {
                report.accept((AbsPlayStatusListener) handler);
            }
        }
    }

    @Test
    public void theLivePlayersPlayStatusReachesTheAppThroughTheWiredHandlers() {
        AthRoomManager.INSTANCE.lazyLoadRoomInfo();
        VideoPlayInfo info = new VideoPlayInfo();
        info.uid = 42;

        player(l -> l.onPlaying(info));
        // Playing for uid 42 is stored under that uid in the play status proxy.
        assertEquals(VideoPlayStatus.PLAYING, VideoPlayStatusProxy.getInstance().getVideoPlayStatus(42));

        player(l -> l.onStop(info));
        assertEquals(VideoPlayStatus.STOP, VideoPlayStatusProxy.getInstance().getVideoPlayStatus(42));
    }

    @Test
    public void aFailedPlaySwitchesToAnotherLineOncePerChannelEntry() {
        // Builds an AppInfo whose getHostName answers "yy" and whose other methods all return
        // null.
        AppInfo yy = (AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(), new Class[]{AppInfo.class},
                (p, m, a) -> "getHostName".equals(m.getName()) ? "yy" : null);
        Map<Class, Darts> map = Collections.singletonMap(AppInfo.class, new Darts<AppInfo>(true, () -> yy));
        TestDarts.serve(map);
        // The locator is reset after the map is served, so its next lookup finds this AppInfo.
        ServiceLocator.reset();
        AthRoomManager.INSTANCE.lazyLoadRoomInfo();
        // Leaving and then joining marks a new channel entry, which allows one line switch.
        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.LEAVED);
        FlowChannelStatusObservable.getInstance().setState(FlowChannelState.JOINING);
        VideoGearInfo hd = new VideoGearInfo(2, "hd", 2, 1200);
        // Sets up two lines, 1 and 2, each offering only the hd gear.
        List<StreamLineItem> lines = Arrays.asList(
                new StreamLineItem(new StreamLineInfo(0, 2, "line1", 1), Collections.singletonList(hd)),
                new StreamLineItem(new StreamLineInfo(0, 2, "line2", 2), Collections.singletonList(hd)));
        AudienceVideoQualityManager.getInstance().updateLineInfo(hd, 1, 0, "line1", lines);
        VideoPlayInfo info = new VideoPlayInfo();

        player(l -> l.onPlayFailed(info, 1002));
        assertEquals(2, LiveApiHolder.getRoom().getQualityLine());

        LiveApiHolder.getVideoApi().switchQuality(hd, 1, 0, false);
        player(l -> l.onPlayFailed(info, 1002));
        assertEquals(1, LiveApiHolder.getRoom().getQualityLine());
    }

    @Test
    public void theDecodedVideoSizeReachesTheVideoSizeListeners() {
        AthRoomManager.INSTANCE.lazyLoadRoomInfo();
        List<VideoSizeInfo> sizes = new ArrayList<>();
        VideoSizeChangeApi.getInstance().addListener(sizes::add);
        // The uid arrives as the string "5" and is expected back as the number 5.
        PlayerCallbacks.VideoSizeInfo2 size = new PlayerCallbacks.VideoSizeInfo2();
        size.uid = "5";
        size.width = 640;
        size.height = 360;

        // The size callback goes to each QoS listener among the handlers, with the first argument
        // left null.
        for (Object handler : LiveApiHolder.getRoom().eventHandlers) {
            if (handler instanceof ILivePlayer.QosListener) {
                ((ILivePlayer.QosListener) handler).onVideoSizeChanged(null, new LiveInfo(5, 1, false), size);
            }
        }

        assertEquals(1, sizes.size());
        assertEquals(5, sizes.get(0).uid);
        assertEquals(640, sizes.get(0).width);
        // The size record set no mic number, so mic number 1 comes from the second argument of the
        // LiveInfo passed with the callback.
        assertEquals(1, sizes.get(0).micNo);
    }
}
