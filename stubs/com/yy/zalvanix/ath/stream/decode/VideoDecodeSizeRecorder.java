// Stand-in for the live SDK (outside code): the last size that a live video decoded to, with its
// live info, kept so that a listener made later can learn it; null until one is recorded.
package com.yy.zalvanix.ath.stream.decode;

import kotlin.Pair;
import playerinfo.PlayerCallbacks;
import tv.athena.live.streamaudience.model.LiveInfo;

public final class VideoDecodeSizeRecorder {
    private static volatile Pair<LiveInfo, PlayerCallbacks.VideoSizeInfo2> last;

    private VideoDecodeSizeRecorder() {
    }

    public static void record(LiveInfo liveInfo, PlayerCallbacks.VideoSizeInfo2 size) {
        last = new Pair<>(liveInfo, size);
    }

    public static Pair<LiveInfo, PlayerCallbacks.VideoSizeInfo2> getLastVideoDecodeSize() {
        return last;
    }
}
