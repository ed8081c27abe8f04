/* Stand-in for the media SDK proxy's mute callback (outside code). */
package com.yy.mobile.proxy.ycloud;

public interface AudioMuteCallback {
    boolean isAudioMute();

    void muteAudio();

    void unMuteAudio();
}
