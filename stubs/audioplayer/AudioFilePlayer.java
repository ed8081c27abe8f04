// Stand-in for the live SDK's audio file player (outside code): plays a local file with Android's
// MediaPlayer and reports its end (event 6) or a failure (error code 1) to the callback.
package audioplayer;

import android.media.MediaPlayer;

public class AudioFilePlayer {
    public static final int EVENT_FINISHED = 6;

    public interface PlayerEventCallback {
        void onAudioFileStateChange(int event, int errCode);

        default void onAudioFileVolume(long volumeAvg, long amp, long max) {
        }
    }

    private final MediaPlayer player = new MediaPlayer();
    private PlayerEventCallback callback;

    public AudioFilePlayer() {
        player.setOnCompletionListener(mp -> report(EVENT_FINISHED, 0));
        player.setOnErrorListener((mp, what, extra) -> {
            report(0, 1);
            return true;
        });
    }

    private void report(int event, int errCode) {
        if (callback != null) {
            callback.onAudioFileStateChange(event, errCode);
        }
    }

    public void setPlayerEventCallback(PlayerEventCallback callback) {
        this.callback = callback;
    }

    public boolean open(String path) {
        try {
            player.reset();
            player.setDataSource(path);
            player.prepare();
            return true;
        } catch (Exception e) {
            report(0, 1);
            return false;
        }
    }

    public void play() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            report(0, 1);
        }
    }

    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // never started: nothing to stop
        }
    }

    public void destroyAudioFilePlayer() {
        player.release();
    }
}
