/*
 * Singleton implementation of AudioManager that forwards every call to the IAudioApi obtained from
 * LiveApiHolder. Opening, subscribing and closing all reduce to enableAudio with true or false, so
 * openAudio and subscribeAudio have the same effect, and the mute state is read back as the
 * inverse of isAudioEnable.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import liveapi.LiveApiHolder;

import com.yy.mobile.util.log.Logger;

import tv.athena.live.api.audio.IAudioApi;

/**
 * 音频管理实现
 *
 */
public class AudioManagerImpl implements AudioManager {
    private static final String TAG = "AudioManagerImpl";

    /**
     * Takes the same path as openAudio and closeAudio: true enables audio, false disables it.
     */
    public void setNeedToSubscribeAudio(boolean needToSubscribeAudio) {
        Logger.info(TAG, "setNeedToSubscribeAudio called with: needToSubscribeAudio = [" + needToSubscribeAudio + "]");
        setAudioEnabled(needToSubscribeAudio);
    }

    private AudioManagerImpl() {
    }

    private void setAudioEnabled(boolean enabled) {
        IAudioApi audioApi = getAudioApi();
        audioApi.enableAudio(enabled);
    }

    public static AudioManagerImpl getInstance() {
        return AudioManagerImpl.SingletonHolder.INSTANCE;
    }


    @Override
    public void closeAudio() {
        Logger.info(TAG, "closeAudio:");
        setAudioEnabled(false);
    }

    @Override
    public void enableAutoSubscribeAudio(boolean enable) {
        Logger.info(TAG, "enableAutoSubscribeAudio called with: enable = [" + enable + "]");
        getAudioApi().autoSubscribeAudio(enable);
    }

    @Override
    public void enableRenderVolumeDisplay(boolean enable) {
        Logger.info(TAG, "enableRenderVolumeDisplay:" + enable);
        IAudioApi audioApi = getAudioApi();
        audioApi.enableRenderVolumeDisplay(enable);
    }

    @Override
    public boolean isAudioMute() {
        // Muted means the SDK reports audio as disabled, so after closeAudio this returns true and
        // after openAudio it returns false.
        boolean result = !getAudioApi().isAudioEnable();
        Logger.debug(TAG, "isAudioMute called: %b", result);
        return result;
    }

    @Override
    public void openAudio() {
        Logger.info(TAG, "openAudio:");
        setAudioEnabled(true);
    }

    @Override
    public void subscribeAudio() {
        Logger.info(TAG, "subscribeAudio called");
        setAudioEnabled(true);
    }

    @Override
    public void subscribeAudioByUid(long uid) {
        Logger.info(TAG, "subscribeAudioByUid() called with: uid = [" + uid + "]");
        getAudioApi().subscribeAudioByUid(uid);
    }

    private static class SingletonHolder {
        private static AudioManagerImpl INSTANCE = new AudioManagerImpl();
    }

    /**
     * Looked up on every call instead of being held in a field, so each call uses whatever audio
     * API the holder exposes at that moment.
     */
    private IAudioApi getAudioApi() {
        return LiveApiHolder.INSTANCE.getAudioApi();
    }
}
