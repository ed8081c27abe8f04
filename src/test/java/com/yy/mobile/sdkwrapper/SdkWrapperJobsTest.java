/*
 * Four independent checks on the sdkwrapper module. The video layer is expected to resolve to its
 * origin group with config id 1 once KindsManager is initialised with the build's modules. Several
 * config registrations parse a map directly, with no network, and keep their defaults when the key
 * is absent. A login event makes the IPv6 A/B layer emit -1. Live infos pushed into the room reach
 * an app listener and the LiveInfoManager, and are converted into play infos.
 */
package com.yy.mobile.sdkwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import authevent.LoginSucceedEvent;

import com.duowan.mobile.main.kinds.Kinds;
import com.duowan.mobile.main.kinds.KindsManager;
import com.example.configcenter.Publess;
import com.yy.mobile.EventBus;
import com.yy.mobile.plugin.ycloud.BuildInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.api.abtest.IpV6AbTest;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.SimpleLiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoABConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoConfigOrigin;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoEntrance;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoUtils;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report.ReportShowBindPhoneConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AudioBaseConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.ThirdAppAudioMutexConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import liveapi.LiveApiHolder;
import playinfo.VideoPlayInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.athena.live.streamaudience.model.BuzInfo;
import tv.athena.live.streamaudience.model.LiveInfo;
import tv.athena.live.streamaudience.model.StreamInfo;
import tv.athena.live.streamaudience.model.VideoInfo;

@RunWith(RobolectricTestRunner.class)
public class SdkWrapperJobsTest {

    @Test
    public void videoLayerOfTheSdkwrapperModuleMakesItsDefaultGroup() {
        // KindsManager must be initialised with the modules before Kinds.of can resolve a layer.
        KindsManager.init(BuildInfo.modules);
        VideoABConfig config = Kinds.of(VideoABConfig.class);
        assertTrue(config instanceof VideoConfigOrigin);
        assertEquals(1, config.getConfigId());
    }

    @Test
    public void configRegistrationsParseTheirKeysAndKeepDefaultsOtherwise() {
        // parse is called directly on a map, so only the registered parser is exercised; an empty
        // map keeps the enableAudioTrack default of false.
        assertTrue(Publess.of(AudioBaseConfig.class).parse(Map.of("enable_audio_track", "true")).enableAudioTrack);
        assertFalse(Publess.of(AudioBaseConfig.class).parse(Map.of()).enableAudioTrack);
        // The value under this key is itself JSON, parsed into the config's field.
        assertTrue(Publess.of(ThirdAppAudioMutexConfig.class).parse(Map.of("third_app_audio_mutex", "{\"enableAudioMutex\":true}")).enableAudioMutex);
        // The string "1" is expected to become the int 1.
        assertEquals(1, Publess.of(ReportShowBindPhoneConfig.class)
                .parse(Map.of("report_should_show_bind_If_no_bind", "1")).isShowBindIfNot());
    }

    @Test
    public void loginSuccessRefetchesTheIpv6Layer() {
        IpV6AbTest abTest = IpV6AbTest.getInstance();
        // init runs before subscribing; values collects every emission seen from here on.
        abTest.init();
        List<Integer> values = new ArrayList<>();
        abTest.getAbValueBehaviorSubject().subscribe(values::add);
        EventBus.getDefault().post(new LoginSucceedEvent(42L));
        shadowOf(Looper.getMainLooper()).idle();
        // this build has no A/B service, so the layer answers "no value"
        assertEquals(Collections.singletonList(-1), values);
        assertEquals(-1, abTest.getAbTestValue());
    }

    @Test
    public void pushedLiveInfosReachTheAppListenersAndBecomePlayInfos() {
        LiveInfoEntrance.INSTANCE.init();
        List<LiveInfo> added = new ArrayList<>();
        LiveInfoChangeEventHandler.getInstance().addListener(new SimpleLiveInfoChangeListener() {
            @Override
            public void onAddLiveInfos(List<LiveInfo> liveInfos) {
                added.addAll(liveInfos);
            }
        });
        // uid 1001 is expected to come back as the play info's uid.
        LiveInfo anchor = new LiveInfo(1001L, 0, false);
        VideoInfo video = new VideoInfo();
        // appId is held as the string "15" and is expected as the int 15 in the play info.
        video.appId = "15";
        video.width = 720;
        video.height = 1280;
        video.buzInfo = new BuzInfo();
        // The buz info's seat becomes the play info's micPos, 3 here.
        video.buzInfo.seat = 3;
        video.buzInfo.extend.put("clientType", "2");
        anchor.streamInfoList.add(new StreamInfo(video, null));
        LiveApiHolder.getRoom().updateLiveInfos(Collections.singletonList(anchor));

        // The listener and the manager must hold the same LiveInfo instance, not a copy.
        assertEquals(Collections.singletonList(anchor), added);
        assertEquals(Collections.singletonList(anchor), LiveInfoManager.getInstance().getLiveInfoList());
        VideoPlayInfo2 play = LiveInfoUtils.getVideoPlayInfos(LiveInfoManager.getInstance().getLiveInfoList()).get(0);
        assertEquals(1001L, play.uid);
        assertEquals(15, play.appId);
        assertEquals(3, play.micPos);
        assertEquals(720, play.videoWidth);
        // The room is set back to an empty list so later tests do not see this anchor.
        LiveApiHolder.getRoom().updateLiveInfos(new ArrayList<>());
    }
}
