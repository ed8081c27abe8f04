/*
 * Decides whether video preloading may run, from a remotely pulled flag and the current channel.
 * initConfig must be called to start the pull; until its result arrives, enabled stays false and
 * shouldPreload answers false. After that, the flag alone decides unless preloadedUids has
 * entries, in which case the current channel's template id is checked against them.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import app.video.stats.ChannelInfo2;

import android.annotation.SuppressLint;

import com.example.configcenter.Publess;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.ObjectEqualityUtils;

public class PreloadEnableManager {

    private static final String TAG = "PreloadEnableManager";
    /**
     * Defaults to false so nothing preloads before config arrives or when the pull fails.
     */
    private boolean enabled;

    private List<Long> preloadedUids;

    private static class SingletonHolder {
        private static final PreloadEnableManager INSTANCE = new PreloadEnableManager();
    }

    public static PreloadEnableManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private PreloadEnableManager() {
        enabled = false;
        preloadedUids = new ArrayList<>();
    }

    /**
     * Success callback of the pull; stores enablePreloadV2 from the result.
     */
    private void applyConfig(VideoPreloadConfigV2 result) throws Exception {
        Logger.info(TAG, "VideoPreloadConfig result = [" + result + "]");
        enabled = result.enablePreloadV2;
    }

    @SuppressLint("CheckResult")
    public void initConfig() {
        Logger.info(TAG, "initConfig called");
        Publess.of(VideoPreloadConfigV2.class)
                .pull()
                .subscribe(this::applyConfig, ErrorConsumer.create(TAG, "initConfig"));
    }

    /**
     * Returns false while enabled is false. When enabled, it returns true if preloadedUids is
     * empty, the channel info is null or the template id is 0 or less; otherwise true only if the
     * template id is not in preloadedUids.
     */
    boolean shouldPreload(){
        if (enabled){
            final ChannelInfo2 channelInfo = LiveKitChannelManager.getInstance().getChannelInfo2();
            if (ObjectEqualityUtils.size(preloadedUids) > 0 && channelInfo != null && channelInfo.getTemplateId() > 0){
                return !preloadedUids.contains(channelInfo.getTemplateId());
            }
            return true;
        }
        return false;
    }

}
