package authevent;

/** Posted when the server kicks the current account off: the message bytes and the reason code. */
public class KickOffEvent {
    private byte[] reasonBytes;
    private int reasonCode;

    public KickOffEvent(byte[] reasonBytes, int reasonCode) {
        this.reasonBytes = reasonBytes;
        this.reasonCode = reasonCode;
    }

    public byte[] getReasonBytes() {
        return reasonBytes;
    }

    public int getReasonCode() {
        return reasonCode;
    }
}
