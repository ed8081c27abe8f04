/*
 * Keeps, for each speaking uid, the time it was last reported as speaking. The singleton registers
 * itself with the audio API on construction, each speaking-uid callback stamps the listed uids
 * with the current time, and getSpeakers hands out a copy of that map.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import android.annotation.SuppressLint;

import liveapi.LiveApiHolder;
import com.yy.mobile.util.log.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import tv.athena.live.api.audio.SpeakingUidChangeListener;

/**
 * audio module
 */
public class AudioSpeakersManager implements SpeakersProvider, SpeakingUidChangeListener {
    private static final String TAG = "AudioSpeakersManagerImpl";

    @Override
    public void onSpeakingUidChange(@NotNull List<Long> list) {
        // Caps growth: once more than 60 uids are held, the whole map is cleared before the new
        // batch is stamped, so with 61 entries the map is emptied and only the current batch
        // remains.
        if (speakingTimes.size() > 60) {
            Logger.info(TAG, "onSpeakingUidChange, too many uids, clear");
            speakingTimes.clear();
        }
        for (Long uid : list) {
            speakingTimes.put(uid, System.currentTimeMillis());
        }
    }

    public void init() {

    }

    private Map<Long, Long> speakingTimes = new ConcurrentHashMap<>();

    private AudioSpeakersManager() {
        LiveApiHolder.INSTANCE.getAudioApi().addSpeakingUidChangeListener(this);
    }

    public static AudioSpeakersManager getInstance() {
        return AudioSpeakersManager.SingletonHolder.INSTANCE;
    }

    public void clearSpeakers() {
        if (speakingTimes != null) {
            speakingTimes.clear();
        }
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public Map<Long, Long> getSpeakers() {
        if (speakingTimes == null) {
            speakingTimes = new ConcurrentHashMap<>();
        }
        // copy speaking
        return new ConcurrentHashMap<>(speakingTimes);
    }

    private static class SingletonHolder {
        private static AudioSpeakersManager INSTANCE = new AudioSpeakersManager();
    }
}
