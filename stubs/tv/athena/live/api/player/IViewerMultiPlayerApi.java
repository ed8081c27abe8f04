// Stand-in for the live SDK (outside code): a player of several live videos laid out in one container.
package tv.athena.live.api.player;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import tv.athena.live.api.entity.VideoLocation;
import tv.athena.live.api.player.callback.UpdateVideoSeatCallback;

public interface IViewerMultiPlayerApi {
    void initVideoView(ViewGroup container, List<VideoLocation> locations, VideoLocation background, Bitmap defaultBitmap);

    void updateMultiVideoLayout(List<VideoLocation> locations, VideoLocation background, Bitmap defaultBitmap);

    void updateBackground(Bitmap bitmap);

    void playVideo(int position, long uid);

    void stopVideoByPosition(int position);

    void batchUpdateSeat(Map<Long, Integer> positions);

    Bitmap getVideoScreenshot();

    void setZOrderOnTop(boolean onTop);

    void setZOrderMediaOverlay(boolean mediaOverlay);

    void setVideoEnable(boolean enable);

    void setUpdateSeatCallback(UpdateVideoSeatCallback callback);

    void release(boolean keepAudio);
}
