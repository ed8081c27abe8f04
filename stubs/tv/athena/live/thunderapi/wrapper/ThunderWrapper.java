// Stand-in for the live SDK's media wrapper (outside code): the video codec in use. There is no
// hardware decoder here, so it is the software one.
package tv.athena.live.thunderapi.wrapper;

public final class ThunderWrapper {
    private ThunderWrapper() {
    }

    public static String getCodec() {
        return "software";
    }
}
