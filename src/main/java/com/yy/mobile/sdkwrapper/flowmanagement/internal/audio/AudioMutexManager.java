/*
 * Tracks whether audio focus competition should be on, driven by the app lifecycle: in the
 * background it takes the value pulled from remote config, in the foreground it is turned off. The
 * singleton binds its event proxy in the constructor, and initConfig must be called for the config
 * value to be loaded; until a pull succeeds the config flag stays false, so going to the
 * background also yields false.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import appevent.AppBackgroundEvent;
import appevent.AppForegroundEvent;

import com.example.configcenter.Publess;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.ThirdAppAudioMutexConfig;
import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

import tv.athena.util.ObjectEqualityUtils;

public class AudioMutexManager extends EmptyEventCompat {
    public static AudioMutexManager getInstance() {
        return AudioMutexManager.SingletonHolder.INSTANCE;
    }

    private static final String TAG = "AudioMutexManager";

    /**
     * Null until the first enableAudioFocus call, so that first call is never treated as a repeat.
     */
    private Boolean audioFocusEnabled;
    // 是否已经初始化
    private boolean initialized = false;

    private AudioMutexManager() {
        onEventBind();
    }

    private EventBinder eventBinder;

    private void pullConfigAndUpdate() {
        Logger.info(TAG, "pullConfigAndUpdate called");
        Publess.of(ThirdAppAudioMutexConfig.class).pull().subscribe(new Consumer<ThirdAppAudioMutexConfig>() {
            @Override
            public void accept(ThirdAppAudioMutexConfig config) {
                Logger.info(TAG, "ThirdAppAudioMutexConfig result = [" + config + "]");
                // Written from the pull's success callback; a failed pull leaves the earlier
                // value, which is false at start.
                mConfigEnableAudioFocus = config.enableAudioMutex;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.info(TAG, "ThirdAppAudioMutexConfig pull failed: " + throwable);
            }
        });
    }

    // 配置表里是否音频音量竞争
    private boolean mConfigEnableAudioFocus = false;


    public void enableAudioFocus(boolean enable) {
        // Compares the primitive argument with the nullable Boolean: a state of true and enable
        // true returns early, while a state of null and enable false records false.
        if (ObjectEqualityUtils.isEqual(enable, audioFocusEnabled)) {
            Logger.debug(TAG, "ignore enableAudioFocus, same value, current: %b, new: %b", audioFocusEnabled, enable);
            return;
        }

        Logger.info(TAG, "==========enableAudioFocus called with: enable = [" + enable + "]");

        audioFocusEnabled = enable;
    }

    public void initConfig() {
        if (initialized) {
            return;
        }
        Logger.info(TAG, "initConfig called");
        pullConfigAndUpdate();
        // Set once the pull is issued, not when it completes, so later calls start no further pull
        // even if the first one failed.
        initialized = true;
    }


    @BusEvent(sync = true)
    public void onAppBackground(AppBackgroundEvent appBackgroundEvent) {
        Logger.debug(TAG, "onAppBackground called: mConfigEnableAudioFocus: %b", mConfigEnableAudioFocus);
        enableAudioFocus(mConfigEnableAudioFocus);
    }

    @BusEvent(sync = true)
    public void onAppForeground(AppForegroundEvent appForegroundEvent) {
        Logger.info(TAG, "onAppForeground called");
        enableAudioFocus(false);
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The proxy is created once and reused; its own compareAndSet keeps a second bind from
        // adding subscriptions.
        if (eventBinder == null) {
            eventBinder = new AudioMutexEventProxy();
        }
        eventBinder.bindEvent(AudioMutexManager.this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    private static class SingletonHolder {
        private final static AudioMutexManager INSTANCE = new AudioMutexManager();
    }
}
