package audience.athroom;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusProxy;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

import liveapi.LiveApiHolder;
import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.api.playstatus.AbsPlayStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AthRoomManagerTest {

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
        assertEquals(VideoPlayStatus.PLAYING, VideoPlayStatusProxy.getInstance().getVideoPlayStatus(42));

        player(l -> l.onStop(info));
        assertEquals(VideoPlayStatus.STOP, VideoPlayStatusProxy.getInstance().getVideoPlayStatus(42));
    }
}
