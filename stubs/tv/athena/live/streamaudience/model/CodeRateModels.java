// Stand-in for the live SDK (outside code): code rate reports of a video.
package tv.athena.live.streamaudience.model;

import java.util.ArrayList;
import java.util.List;

public final class CodeRateModels {
    private CodeRateModels() {
    }

    public static class CodeRateInfo {
        public int codeRate;
    }

    public static class CodeRateList {
        public List<VideoGearInfo> gears = new ArrayList<>();
    }

    public static class VideoEncodeInfo {
        public int encodeType;
    }
}
