package authevent;

/** The phone-bind answer when no bind dialog may follow: 0 is bound. */
public class BindPhoneFailEvent {
    private final int code;

    public BindPhoneFailEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
