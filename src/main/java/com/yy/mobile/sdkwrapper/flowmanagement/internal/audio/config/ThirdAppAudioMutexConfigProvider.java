/*
 * Describes a config named AppBasicsConfig under the mobyy-base code and builds a
 * ThirdAppAudioMutexConfig from a string map. Its one boolean entry is read through ParseUtil, and
 * the default is a freshly constructed object.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.ParseUtil;

import java.util.Map;

public class ThirdAppAudioMutexConfigProvider extends BaseConfig<ThirdAppAudioMutexConfig> {

    @Override
    public String getName() {
        return "AppBasicsConfig";
    }

    @Override
    public String getBssCode() {
        return "mobyy-base";
    }

    @Override
    protected ThirdAppAudioMutexConfig defaultValue() {
        return new ThirdAppAudioMutexConfig();
    }

    @Override
    public ThirdAppAudioMutexConfig parse(Map<String, String> map) {
        ThirdAppAudioMutexConfig config = new ThirdAppAudioMutexConfig();
        // Both key strings are passed to ParseUtil exactly as written here.
        Boolean value = ParseUtil.parseBoolean(map, "third_app_audio_mutex", "enableAudioMutex");
        // A null result leaves enableAudioMutex at the constructor's default.
        if (value != null) {
            config.enableAudioMutex = value;
        }

        return config;
    }
}
