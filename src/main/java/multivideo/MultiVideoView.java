/*
 * Contract for a view that shows several video streams at once, laid out by an array of VideoRect
 * with an optional main rectangle and a background bitmap. Streams are addressed either by slot
 * index or by uid. Seat lookups go through an ObnoZo callback.
 */
package multivideo;

import app.video.stats.VideoRect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.List;

public interface MultiVideoView {


    void initVideoView(Context context, VideoRect[] rects);

    void initVideoView(Context context, VideoRect[] rects, VideoRect mainVideoRect, Bitmap mainBitmap);

    void updateVideoIndex(long videoViewUid, int targetIndex);

    void updateMultiVideoLayout(VideoRect[] rects, @Nullable VideoRect mainVideoRect, @Nullable Bitmap backgroundImage);

    void stopVideoByVideoIndex(int videoIndex);

    void stopVideoByUid(long videoViewUid);

    void stop();

    void release(boolean isFloating);

    /**
     * The ObnoZo given here answers seat queries through its single getSeatByUid method.
     */
    void setUpdateVideoSeatCallback(ObnoZo obnoZo);

    void setVideoEnable(boolean isVideoEnable);

    void setZOrderMediaOverlay(boolean isMediaOverlay);

    void setZOrderOnTop(boolean isOnTop);
    /**
     * 获取视频的截图
     */
    Bitmap getVideoScreenshot();

    void updateVideoPositions(List<Pair<Long, Integer>> seatList);

    void updateBackground(Bitmap bitmap);
}
