/*
 * Parameters for multi-video view mode: an index, a bitmap, one FrameStats position and an array
 * of positions sized by the index. clonePosition copies frame counters between two FrameStats.
 */
package live.video;

import android.graphics.Bitmap;

import com.yy.mobile.sdkwrapper.valrelin.media.FrameStats;
import com.yy.mobile.util.log.Logger;

public class MultiVideoViewParams {
    private static final String TAG = "YMultiVideoViewParamsWrapper";
    /**
     * Starts at -1 but is always set by the only constructor.
     */
    public int index = -1;
    public Bitmap bitmap = null;
    public FrameStats position = null;

    public FrameStats[] positions;

    public MultiVideoViewParams(int i) {
        index = i;
        // The array length equals i and every slot starts null; a negative i throws
        // NegativeArraySizeException.
        positions = new FrameStats[i];
    }

    public static void clonePosition(FrameStats src, FrameStats dst) {
        // If either side is null, a warning is logged and dst is left unchanged.
        if (src == null || dst == null) {
            Logger.warn(TAG, " clonePosition : src :" + src + "dst " + dst);
            return;
        }
        // Copies the five counters field by field, so src and dst remain separate objects
        // afterwards.
        dst.decodedFrames = src.decodedFrames;
        dst.renderedFrames = src.renderedFrames;
        dst.droppedFrames = src.droppedFrames;
        dst.errorCount = src.errorCount;
        dst.lastFrameTime = src.lastFrameTime;
    }
}
