/*
 * Audio control contract: open or close playback, check mute state, and subscribe to audio in
 * general, per uid or automatically.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

public interface AudioManager {
    void closeAudio();

    /**
     * 开启自动订阅音频
     */
    void enableAutoSubscribeAudio(boolean enable);

    void enableRenderVolumeDisplay(boolean open);

    boolean isAudioMute();

    void openAudio();

    void subscribeAudio();

    void subscribeAudioByUid(long uid);
}
