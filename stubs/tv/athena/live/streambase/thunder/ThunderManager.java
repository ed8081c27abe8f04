// Stand-in for the live SDK's Thunder audio engine holder (outside code, an engine that is not
// rebuilt): the engine counts as ready.
package tv.athena.live.streambase.thunder;

public final class ThunderManager {
    private static final ThunderManager INSTANCE = new ThunderManager();

    public static ThunderManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return true;
    }
}
