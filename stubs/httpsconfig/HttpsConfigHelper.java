// Stand-in for the maker's HTTP library (outside code): the https config it is given, as text.
package httpsconfig;

public final class HttpsConfigHelper {
    private static volatile String config;

    private HttpsConfigHelper() {
    }

    public static void applyConfig(String message) {
        config = message;
    }

    public static String getConfig() {
        return config;
    }
}
