// Stand-in for the host program (outside code): whether the host loads the media libraries itself.
// "1" means it does, so the plug-in must not load them; the host sets it before the plug-in starts.
package appenv;

public final class LibConfig {
    private static volatile String libLoadFlag;

    private LibConfig() {
    }

    public static String getLibLoadFlag() {
        return libLoadFlag;
    }

    public static void setLibLoadFlag(String flag) {
        libLoadFlag = flag;
    }
}
