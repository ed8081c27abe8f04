/*
 * Declares preloading of a stream by its AbsVideoId, together with init and release calls.
 */
package preload;

import tv.athena.live.api.videoid.AbsVideoId;

public interface VideoPreloader {

    void init();
    void startPreload(AbsVideoId videoId);
    void release();

}
