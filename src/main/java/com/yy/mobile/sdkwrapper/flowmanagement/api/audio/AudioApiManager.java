/*
 * Public facade for audio control: opening and closing audio, subscribing to all audio or by uid,
 * auto-subscription, volume reporting and mute state. A lazily created singleton forwards each
 * AudioManager call unchanged to the AudioManagerImpl singleton, so behaviour and state live in
 * that implementation.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audio;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioManagerImpl;

public class AudioApiManager implements AudioManager {
    private static final String TAG = "AudioManager";

    /**
     * Bound once, when the holder builds the single instance.
     */
    private AudioManager delegate = AudioManagerImpl.getInstance();

    private AudioApiManager() {

    }

    public static AudioApiManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 关闭音频
     */
    @Override
    public void closeAudio() {
        delegate.closeAudio();
    }

    /**
     * 控制订阅音频
     *
     * @param enable true：订阅音频，false：取消订阅音频
     */
    @Override
    public void enableAutoSubscribeAudio(boolean enable) {
        delegate.enableAutoSubscribeAudio(enable);
    }

    /**
     * 启用或停用报告音量信息的功能。
     *
     * @param enable true:报告，false:不报告
     */
    @Override
    public void enableRenderVolumeDisplay(boolean enable) {
        delegate.enableRenderVolumeDisplay(enable);
    }

    /**
     * 音频是否静音，true：静音，false：非静音
     */
    @Override
    public boolean isAudioMute() {
        // Reports the implementation's mute state as is; this class keeps no copy of it.
        return delegate.isAudioMute();
    }

    /**
     * 打开音频
     */
    @Override
    public void openAudio() {
        delegate.openAudio();
    }

    /**
     * 订阅音频
     */
    @Override
    public void subscribeAudio() {
        delegate.subscribeAudio();
    }

    /**
     * 通过uid订阅音频
     */
    @Override
    public void subscribeAudioByUid(long uid) {
        // The uid goes through without validation, so an unknown uid is handled by the
        // implementation.
        delegate.subscribeAudioByUid(uid);
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static AudioApiManager INSTANCE = new AudioApiManager();
    }
}
