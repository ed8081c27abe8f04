// Stand-in for the live SDK's media wrapper (outside code): the decoder switch and the key its
// render-crash record is kept under. There is no hardware decoder here, so the switch is off.
package tv.athena.live.thunderapi.wrapper;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isDecoderSwitchOn() {
        return false;
    }

    public static String getDecRenderCrashKey() {
        return "H264DecRenderCrash";
    }
}
