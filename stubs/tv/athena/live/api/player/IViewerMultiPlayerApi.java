// Stand-in for the live SDK (outside code): a player of several live videos laid out in one container.
package tv.athena.live.api.player;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import java.util.List;
import android.util.Pair;

import tv.athena.live.api.entity.VideoLocation;
import tv.athena.live.api.player.callback.UpdateVideoSeatCallback;

public interface IViewerMultiPlayerApi {
    void initVideoView(ViewGroup container, VideoLocation[] locations, VideoLocation background, Bitmap defaultBitmap);

    void updateMultiVideoLayout(VideoLocation[] locations, VideoLocation background, Bitmap defaultBitmap);

    void updateBackground(Bitmap bitmap);

    void playVideo(int position, long uid);

    void stopVideoByPosition(int position);

    /** Each pair puts a uid (first) in a seat (second). */
    void batchUpdateSeat(List<Pair<Long, Integer>> positions);

    Bitmap getVideoScreenshot();

    void setZOrderOnTop(boolean onTop);

    void setZOrderMediaOverlay(boolean mediaOverlay);

    void setVideoEnable(boolean enable);

    void setUpdateSeatCallback(UpdateVideoSeatCallback callback);

    void release(boolean keepAudio);
}
