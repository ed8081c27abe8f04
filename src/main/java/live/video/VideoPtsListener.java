/*
 * A callback that receives a stream id together with a presentation timestamp.
 */
package live.video;

public interface VideoPtsListener {
    void onUpdatePts(long streamId,long pts);
}
