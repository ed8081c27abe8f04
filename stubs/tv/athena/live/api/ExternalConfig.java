// Stand-in for the live SDK (outside code): settings the app hands to the viewer component.
package tv.athena.live.api;

public class ExternalConfig {
    public boolean isHwDecode = true;

    public boolean isHwDecode() {
        return isHwDecode;
    }

    public void setHwDecode(boolean hwDecode) {
        isHwDecode = hwDecode;
    }
}
