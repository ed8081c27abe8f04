/*
 * Describes the AudioBaseConf config under the mobyy-base code and builds an AudioBaseConfig from
 * a string map. When no map applies, it falls back to a freshly constructed default object.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class AudioBaseConfigProvider extends BaseConfig<AudioBaseConfig> {

    @Override
    public String getName() {
        return "AudioBaseConf";
    }

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    protected AudioBaseConfig defaultValue() {
        return new AudioBaseConfig();
    }

    @Override
    public AudioBaseConfig parse(Map<String, String> map) {
        AudioBaseConfig config = new AudioBaseConfig();
        Boolean value = ParseUtil.parseBoolean(map, "enable_audio_track", "");
        // When parseBoolean returns null, enableAudioTrack keeps whatever the AudioBaseConfig
        // constructor set.
        if (value != null) {
            config.enableAudioTrack = value;
        }

        return config;
    }
}
