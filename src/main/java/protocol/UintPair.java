/*
 * Holds two unsigned 32-bit values as Uint32 and marshals them as a pair. The getters widen each
 * value to long, and the setters convert a long back through Uint32.toUInt.
 */
package protocol;

import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;

public class UintPair implements Marshallable {
    private Uint32 first;
    private Uint32 second;

    /**
     * Both fields start at zero, so the getters work before any setter or unmarshall has run.
     */
    public UintPair() {
        this.first = new Uint32(0);
        this.second = new Uint32(0);
    }

    public long getSecond() {
        return this.second.longValue();
    }

    public long getFirst() {
        return this.first.longValue();
    }

    public void setSecond(long value) {
        this.second = Uint32.toUInt(value);
    }

    public void setFirst(long value) {
        this.first = Uint32.toUInt(value);
    }

    @Override
    public void marshall(ProtoWriter writer) {
        // Field order is the wire order: first, then second. Unmarshall must read in this same
        // order, or the two values swap.
        writer.writeUint32(this.first);
        writer.writeUint32(this.second);
    }

    @Override
    public void unmarshall(ProtoReader reader) {
        this.first = reader.readUint32();
        this.second = reader.readUint32();
    }
}
