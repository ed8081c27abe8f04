/*
 * Immutable pair of an int code and a byte array, with the array kept by reference.
 */
package holder;

public final class Payload {
    private final int code;
    private final byte[] data;

    public Payload(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
