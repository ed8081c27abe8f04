// Stand-in for the live SDK (outside code): YLKEngine.
package tv.athena.live.streambase;

import audioplayer.AudioFilePlayer;

public class YLKEngine {
    private static final YLKEngine INSTANCE = new YLKEngine();

    public static YLKEngine getInstance() {
        return INSTANCE;
    }

    public AudioFilePlayer createAthAudioFilePlayer() {
        return new AudioFilePlayer();
    }
}
