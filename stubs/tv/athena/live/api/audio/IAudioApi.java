// Stand-in for the live SDK (outside code): the room's audio: which audio is heard and who speaks.
package tv.athena.live.api.audio;

public interface IAudioApi {
    void addSpeakingUidChangeListener(SpeakingUidChangeListener listener);

    void enableAudio(boolean enabled);

    boolean isAudioEnable();

    void autoSubscribeAudio(boolean enable);

    void subscribeAudioByUid(long uid);

    void enableRenderVolumeDisplay(boolean enable);
}
