/*
 * Fetches the small-player IPV6 settings through Publess and pushes the parsed open flag and host
 * map into SmallVideoIPV6Config. The nested holder class creates the single instance lazily, and
 * each loadConfig call starts a new pull.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenter.Publess;
import com.yy.mobile.baseapi.smallplayer.playipv6.SmallVideoIPV6Config;
import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

/**
 * 加载配置并通知到SDK
 */
public class SmallPlayerIPV6ConfigLoader {

    private static final String TAG = "SmallPlayerIPV6DataConfig";

    private SmallPlayerIPV6ConfigLoader() {
    }

    public static SmallPlayerIPV6ConfigLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void loadConfig() {
        Publess.of(SmallPlayerIPV6Data.class).pull().subscribe(new Consumer<SmallPlayerIPV6Data>() {
            @Override
            public void accept(SmallPlayerIPV6Data result) {
                Logger.info(TAG, "SmallPlayerIPV6DataConfig result = [" + result + "]");
                // Both values come from SmallPlayerIPV6Data, so when its VideoHost text was empty
                // they are the defaults: open 1 and an empty map.
                SmallVideoIPV6Config.getInstance().updateConfig(result.mConfigOpen, result.mHostConfigMap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure nothing reaches SmallVideoIPV6Config; the error is only logged.
                Logger.error(TAG, "SmallPlayerIPV6DataConfig pull failed: ", throwable);
            }
        });

    }

    private static class SingletonHolder {
        private static final SmallPlayerIPV6ConfigLoader INSTANCE = new SmallPlayerIPV6ConfigLoader();
    }
}
