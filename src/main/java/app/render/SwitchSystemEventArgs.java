/*
 * Immutable event carrying one boolean that selects whether the audience system is used, exposed
 * through a getter and shown in toString.
 */
package app.render;

public class SwitchSystemEventArgs {
    /**
     * Private and final, so getUseAudienceSystem is the only way to read it.
     */
    private final boolean useAudienceSystem;

    public SwitchSystemEventArgs(boolean useAudienceSystem) {
        this.useAudienceSystem = useAudienceSystem;
    }

    public boolean getUseAudienceSystem() {
        return useAudienceSystem;
    }

    @Override
    public String toString() {
        return "SwitchSystemEventArgs{" +
                "useAudienceSystem=" + useAudienceSystem +
                '}';
    }
}
