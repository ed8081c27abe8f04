// Stand-in for the live SDK (outside code): the gears of a stream and how it is encoded.
package tv.athena.live.streamaudience.model;

import java.util.Map;

public final class StreamGearInfo {
    private StreamGearInfo() {
    }

    /** The code rate chosen and the gear it belongs to. */
    public static class SelectedCodeRateInfo {
        public int codeRate;
        public VideoGearInfo gearInfo;
    }

    /** The size the stream is encoded at. */
    public static class EncodeInfo {
        public int width;
        public int height;
    }

    /** The code rates the stream offers, by gear. */
    public static class CodeRateListInfo {
        public Map<Integer, Integer> codeRateMap;
    }
}
