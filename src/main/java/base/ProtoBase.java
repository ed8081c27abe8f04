package base;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * A YY protocol message of a fixed service (max type) and command (min type). A request writes
 * its body in toString, a reply reads it in unString; the side a message does not use stays empty.
 */
public abstract class ProtoBase implements EntTypeRange {
    private final Uint32 maxType;
    private final Uint32 minType;

    protected ProtoBase(Uint32 maxType, Uint32 minType) {
        this.maxType = maxType;
        this.minType = minType;
    }

    @Override
    public Uint32 getMaxType() {
        return maxType;
    }

    @Override
    public Uint32 getMinType() {
        return minType;
    }

    @Override
    public void toString(ProtoBuffer buffer) {
    }

    @Override
    public void unString(ProtoBuffer buffer) {
    }
}
