// Stand-in for the live SDK (outside code): YLKEngine, the live kit's engine.
package tv.athena.live.streambase;

import audioplayer.AudioFilePlayer;

public class YLKEngine {
    private static final YLKEngine INSTANCE = new YLKEngine();

    private volatile boolean protoSdkInitialized;

    public static YLKEngine getInstance() {
        return INSTANCE;
    }

    /** The protocol SDK the engine signals through is ready. */
    public void setInitProtoSDK() {
        protoSdkInitialized = true;
    }

    public boolean isProtoSdkInitialized() {
        return protoSdkInitialized;
    }

    private volatile int curAppId;
    private volatile int sceneId;

    public int getCurAppId() {
        return curAppId;
    }

    public int getSceneId() {
        return sceneId;
    }

    /** The app and scene ids that the live kit's requests carry from now on. */
    public void setAppIds(int appId, int sceneId) {
        this.curAppId = appId;
        this.sceneId = sceneId;
    }

    public AudioFilePlayer createAthAudioFilePlayer() {
        return new AudioFilePlayer();
    }
}
