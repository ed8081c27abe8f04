/*
 * Event carrying one mutable boolean flag, set by its constructor.
 */
package app.zennorio.event;

public class BoolStateEvent {
    public boolean enabled = false;
    public BoolStateEvent(boolean enabled){
        this.enabled = enabled;
    }
}
