package authevent;

/** The phone-bind answer for the logged-in account, when the bind dialog may follow: 0 is bound. */
public class PhoneBindStateEvent {
    private final int bindState;

    public PhoneBindStateEvent(int bindState) {
        this.bindState = bindState;
    }

    public int getBindState() {
        return bindState;
    }
}
