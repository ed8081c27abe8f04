/*
 * Singleton facade that returns the current speaker map, keyed and valued by long, from the
 * AudioSpeakersManager singleton through the SpeakersProvider interface.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audio;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioSpeakersManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.SpeakersProvider;

import java.util.Map;

public class AudioSpeakerApiManager implements SpeakersProvider{

    private static final String TAG = "AudioSpeakerManager";

    /**
     * Resolved once, when the holder creates the single instance.
     */
    private SpeakersProvider delegate = AudioSpeakersManager.getInstance();

    private AudioSpeakerApiManager() {
    }

    public static AudioSpeakerApiManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Map<Long, Long> getSpeakers() {
        // The delegate's map is returned directly, with no copy made at this layer, so its
        // contents and mutability are the delegate's.
        return delegate.getSpeakers();
    }

    private static class InstanceHolder {
        private static AudioSpeakerApiManager INSTANCE = new AudioSpeakerApiManager();
    }
}
