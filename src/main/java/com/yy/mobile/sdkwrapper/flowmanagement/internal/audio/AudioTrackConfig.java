/*
 * Singleton that pulls AudioBaseConfig through Publess when loadConfig is called and only logs the
 * outcome: the received config on success, the error on failure; nothing is stored.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import android.annotation.SuppressLint;

import com.example.configcenter.Publess;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AudioBaseConfig;
import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

public class AudioTrackConfig {

    private static final String TAG = "AudioTrackConfig";

    private AudioTrackConfig() {

    }

    public static AudioTrackConfig getInstance() {
        return AudioTrackConfig.SingletonHolder.INSTANCE;
    }

    /**
     * The subscription returned by subscribe is not kept, hence the CheckResult suppression; each
     * loadConfig call starts a new pull.
     */
    @SuppressLint("CheckResult")
    public void loadConfig() {
        Publess.of(AudioBaseConfig.class).pull().subscribe(new Consumer<AudioBaseConfig>() {
            @Override
            public void accept(AudioBaseConfig audioBaseConfig) throws Exception {
                Logger.info(TAG, "loadConfig called with: audioBaseConfig = " + audioBaseConfig);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.error(TAG, "loadConfig failed: ", throwable);
            }
        });
    }


    private static class SingletonHolder {
        private final static AudioTrackConfig INSTANCE = new AudioTrackConfig();
    }

}
