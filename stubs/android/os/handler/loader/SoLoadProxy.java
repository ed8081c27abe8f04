// Stand-in for the maker's native-library loader (outside code): loads through the system loader.
package android.os.handler.loader;

public final class SoLoadProxy {
    private SoLoadProxy() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
