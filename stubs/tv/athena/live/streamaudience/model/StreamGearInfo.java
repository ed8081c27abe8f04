// Stand-in for the live SDK (outside code): the gears of a stream and how it is encoded.
package tv.athena.live.streamaudience.model;

public final class StreamGearInfo {
    private StreamGearInfo() {
    }

    public static class SelectedCodeRateInfo {
        public int codeRate;
    }

    public static class EncodeInfo {
        public int encodeType;
    }
}
