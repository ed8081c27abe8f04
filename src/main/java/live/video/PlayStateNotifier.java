/*
 * Forwards playback events to at most one PlayStateListener. setPlayListener replaces any earlier
 * listener, and passing null clears it. Each notify method checks for a listener first, so events
 * raised before a listener is set, or after it is cleared, are dropped without error.
 */
package live.video;

public class PlayStateNotifier {
    private PlayStateListener listener;

    public void setPlayListener(PlayStateListener listener){
        this.listener = listener;
    }

    public void notifyPlayStart(long delay){
        if(listener != null){
            listener.onPlayStart(delay);
        }
    }

    public void notifyPlayPause(long delay){
        if(listener != null){
            listener.onPlayPause(delay);
        }
    }
    public void notifyPlayResume(long delay){
        if(listener != null){
            listener.onPlayResume(delay);
        }
    }
    public void notifyPlayEnd(){
        if(listener !=null){
            listener.onPlayEnd();
        }
    }

    /**
     * Passes the count through unchanged to onNoFrameCnt.
     */
    public void notifyNoFrameCount(int no_frame_count) {
        if (listener !=null){
            listener.onNoFrameCnt(no_frame_count);
        }
    }
}
