/*
 * Immutable packet of a code, a length and separate header and body arrays. The length is stored
 * as given, never derived from or checked against the arrays, and both arrays are shared by
 * reference.
 */
package holder;

public final class RawPacket {
    private final int code;
    private final int length;
    private final byte[] header;
    private final byte[] body;

    public RawPacket(int code, int length, byte[] header, byte[] body) {
        this.code = code;
        this.length = length;
        this.header = header;
        this.body = body;
    }

    public byte[] getHeader() {
        return header;
    }

    public int getCode() {
        return code;
    }

    public int getLength() {
        return length;
    }

    public byte[] getBody() {
        return body;
    }
}
