/*
 * Wraps an audio file player obtained from YLKEngine behind AudioPlayerWrapper, turning long
 * arguments into int and boxed, possibly null results into false or 0. The constructor creates the
 * player and installs an inner callback before any other method can run. That callback logs every
 * state change and forwards state and volume events to the listener last passed to
 * setAudioPlayerEventCallback. It also calls the end handle when the state event code is 6. The
 * listener and the end handle are read on each event, so they can be set or replaced at any time,
 * and a null one is simply skipped.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import audioplayer.AudioFilePlayer;
import audioplayer.AudioFilePlayer.PlayerEventCallback;

import com.yy.mobile.util.log.Logger;

import tv.athena.live.streambase.YLKEngine;

public class AudioFilePlayerWrapperImpl implements AudioPlayerWrapper {
    private static final String TAG = "AudioFilePlayerWrapper";
    private AudioFilePlayer player;

    public AudioFilePlayerWrapperImpl() {
        player = YLKEngine.getInstance().createAthAudioFilePlayer();
        player.setPlayerEventCallback(new AudioFilePlayerEventCallBack());
    }

    @Override
    public void setFeedBackToSelsaRel(long autoFeedBackToMic) {
        // The narrowing cast keeps only the low 32 bits, so arguments outside the int range arrive
        // at the player as different values.
        int value = (int) autoFeedBackToMic;
        player.setAudioSourceType(value);
    }

    @Override
    public void setPlayerVolume(long volume) {
        int value = (int) volume;
        player.setPlayVolume(value);
    }

    @Override
    public void enableVolumeIndication(final boolean vol, final int interval) {
        player.enableVolumeIndication(vol, interval);
    }


    @Override
    public void setToneSelValue(long toneSelValue) {
        player.setSemitone((int) toneSelValue);
    }

    @Override
    public boolean isMixStandard() {
        final Boolean isMixStandard = player.isMixStandard();
        // A null answer from the player is reported as not mixing standard.
        if (isMixStandard == null) {
            return false;
        }
        return isMixStandard;
    }

    @Override
    public void setMixStandard(boolean isMixStandard) {
        player.setMixStandard(isMixStandard);
    }

    @Override
    public boolean open(String filePath) {
        // Returns true whenever the player call returns without throwing; the player's own result
        // is not checked.
        player.open(filePath);
        return true;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public long getTotalPlayLengthMS() {
        final Long totalPlayTimeMS = player.getTotalPlayTimeMS();
        // A null length is reported as 0, so callers cannot tell an unknown length from an empty
        // one.
        if (totalPlayTimeMS == null) {
            return 0;
        }
        return totalPlayTimeMS;
    }

    @Override
    public long getCurrentPlayTimeMS() {
        final Long currentPlayTimeMS = player.getCurrentPlayTimeMS();
        // Same null-to-0 rule as the total length.
        if (currentPlayTimeMS == null) {
            return 0;
        }
        return currentPlayTimeMS;
    }

    @Override
    public void seek(long pos) {
        player.seek(pos);
    }

    @Override
    public int enablePublish(boolean publish) {
        // The player's return code is passed through unchanged.
        return player.enablePublish(publish);
    }

    @Override
    public void destroy() {
        player.destroyAudioFilePlayer();
    }

    /**
     * Both fields are read by the inner callback on each event and may be null, in which case that
     * notification is skipped.
     */
    private PlayerEventCallback audioPlayerEventCallback;
    private PlayerEndHandle playerEndHandle;

    @Override
    public void setAudioPlayerEventCallback(PlayerEventCallback eventCallback) {
        this.audioPlayerEventCallback = eventCallback;
    }

    @Override
    public void setPlayerEndHandle(PlayerEndHandle handle) {
        this.playerEndHandle = handle;
    }

    /**
     * Non-static, so it reads the outer listener and end handle on every event.
     */
    private class AudioFilePlayerEventCallBack implements PlayerEventCallback {


        @Override
        public void onAudioFileStateChange(int event, int errorCode) {
            Logger.info(TAG, "onAudioFileStateChange called, event = " + event + ", errorCode = " + errorCode);
            if (audioPlayerEventCallback != null) {
                audioPlayerEventCallback.onAudioFileStateChange(event, errorCode);
            }

            // The end handle runs after the general listener has already received the same event.
            if (playerEndHandle != null && event == 6) { //播放结束
                playerEndHandle.onPlayerEnd();
            }
        }

        @Override
        public void onAudioFileVolume(long volume, long currentMs, long totalMs) {
            if (audioPlayerEventCallback != null) {
                audioPlayerEventCallback.onAudioFileVolume(volume, currentMs, totalMs);
            }
        }
    }

}
