// Stand-in for the maker's statistics SDK (outside code): the event reporting config it is given.
package hiidoevent;

public final class WellatoEventHelper {
    public static final WellatoEventHelper sInstance = new WellatoEventHelper();

    private volatile String config;

    private WellatoEventHelper() {
    }

    public void applyConfig(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
}
