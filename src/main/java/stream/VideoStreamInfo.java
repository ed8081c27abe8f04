/*
 * Read-only view of the current video streams: the first and second stream uids, the list size and
 * list of uids, a per-uid check, a uid lookup by mic position, the app id and the lianmai type.
 * getFistMicVideoPlayInfo may return null, so callers must check its result.
 */
package stream;

import playinfo.VideoPlayInfo2;

import androidx.annotation.Nullable;

import java.util.List;

public interface VideoStreamInfo {
    long getFirstVideoStreamUid();

    long getSecondVideoStreamUid();

    /**
     * 获取连麦类型
     */
    int getLianMaiType();

    int getVideoStreamListSize();

    /**
     * 获取有视频流的uid列表
     */
    List<Long> getVideoUids();

    /**
     * 判断该uid是否有视频流
     *
     * @param uid 要查找的uid
     */
    boolean hasVideoStream(long uid);

    long getUidByMicPos(int micPos);

    int getVideoAppId();

    @Nullable
    VideoPlayInfo2 getFistMicVideoPlayInfo();
}
