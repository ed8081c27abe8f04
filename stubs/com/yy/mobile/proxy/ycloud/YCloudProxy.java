/* Stand-in for the media SDK proxy (outside code): holds the callback the SDK would ask to mute
 * or unmute the app's audio. */
package com.yy.mobile.proxy.ycloud;

public final class YCloudProxy {
    private static final YCloudProxy INSTANCE = new YCloudProxy();
    private volatile AudioMuteCallback audioMuteCallback;

    public static YCloudProxy getInstance() {
        return INSTANCE;
    }

    public void setAudioMuteCallback(AudioMuteCallback callback) {
        audioMuteCallback = callback;
    }

    public AudioMuteCallback getAudioMuteCallback() {
        return audioMuteCallback;
    }
}
