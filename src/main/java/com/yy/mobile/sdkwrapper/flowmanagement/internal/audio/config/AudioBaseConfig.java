package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

/**
 * Base audio settings from the config centre.
 */
public class AudioBaseConfig {
    public boolean enableAudioTrack;

    @Override
    public String toString() {
        return "AudioBaseConfig{enableAudioTrack=" + enableAudioTrack + '}';
    }
}
