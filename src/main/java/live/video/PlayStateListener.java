/*
 * Playback callbacks for start, pause, resume, end and a no-frame count.
 */
package live.video;

public interface PlayStateListener {
    void onPlayStart(long delay);

    void onPlayPause(long delay);

    void onPlayResume(long delay);

    void onPlayEnd();

    void onNoFrameCnt(int no_frame_cnt);
}
