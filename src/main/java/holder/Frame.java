/*
 * Immutable frame of a sequence number, an int of flags and a byte payload. The array is kept and
 * returned by reference, so its contents can still change.
 */
package holder;

public final class Frame {
    private final int seq;
    private final int flags;
    private final byte[] payload;


    public Frame(int seq, int flags, byte[] payload) {
        this.seq = seq;
        this.flags = flags;
        this.payload = payload;
    }

    public int getSeq() {
        return seq;
    }

    public int getFlags() {
        return flags;
    }

    public byte[] getPayload() {
        return payload;
    }
}
