package floatview;

/**
 * The live floating window, served through Darts: registered at plug-in start, and asked for the
 * channel it is showing. Java, so that Kotlin callers read the getters as properties.
 */
public interface FloatViewGlobe {
    void register();

    boolean isAB();

    boolean isOpen();

    boolean iAmLiving();

    long getCurrentTopId();

    long getCurrentSubId();

    int getCurrentLiveTemplateActivityCount();

    String getCurrentToken();

    String getCurrentTId();

    long getCurrentAnchorId();
}
