/*
 * Sets up the live streaming kit at start-up and remembers whether the media transport SDK was
 * requested. initialize first sets the signal IPv6 AB test, then initializes SdkHolder with the
 * app context, turns audio focus handling off and stores the flag. isMediaTransSdkInstalled reads
 * that flag, which stays false until initialize runs with true.
 */
package app.live.init;

import sdk.SdkHolder;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioMutexManager;
import com.yy.mobile.util.dns.NetStackCheck;
import com.yy.mobile.util.log.Logger;

import tv.athena.live.streambase.abtest.YLKAbTest;

public class LiveKitInitializer {
    private static final String TAG = "ValreLinKitInitializer";
    private static boolean mediaTransSdkInstalled = false;
    public static void initialize(boolean installMediaTransSdk, String appId) {
        initSignalIpv6AbTest();
        SdkHolder.INSTANCE.init(AppContextProvider.getInstance().getAppContext());
        AudioMutexManager.getInstance().enableAudioFocus(false);
        mediaTransSdkInstalled = installMediaTransSdk;
    }
    /**
     * The AB test value is 1 when NetStackCheck reports the IPv6 test as hit, otherwise 0.
     */
    private static void initSignalIpv6AbTest() {
        boolean hitIpv6 = NetStackCheck.INSTANCE.isIpv6AbTestHit();
        Logger.info(TAG, "initSignalIPV6AbTest called, hitIpv6AbTest: %b", hitIpv6);
        YLKAbTest.INSTANCE.setAbTest(YLKAbTest.SIGNAL_IPV6, hitIpv6 ? 1 : 0);
    }
    public static boolean isMediaTransSdkInstalled() {
        Logger.info(TAG, "isMediaTransSdkInstalled: %b", mediaTransSdkInstalled);
        return mediaTransSdkInstalled;
    }
}
