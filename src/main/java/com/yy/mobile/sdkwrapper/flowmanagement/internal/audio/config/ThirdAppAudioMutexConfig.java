package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

/**
 * Whether live audio gives way to other apps' audio, from the config centre.
 */
public class ThirdAppAudioMutexConfig {
    public boolean enableAudioMutex;

    @Override
    public String toString() {
        return "ThirdAppAudioMutexConfig{enableAudioMutex=" + enableAudioMutex + '}';
    }
}
