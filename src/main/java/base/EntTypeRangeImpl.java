/*
 * Holds a fixed maximum and minimum type, set once in the constructor. Its payload write and read
 * methods have empty bodies, so writing it adds nothing and reading consumes nothing.
 */
package base;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint32;

public class EntTypeRangeImpl implements EntTypeRange {
    private final Uint32 maxType;
    private final Uint32 minType;

    /**
     * Takes max before min; neither value is checked for null or ordering.
     */
    public EntTypeRangeImpl(Uint32 maxType, Uint32 minType) {
        this.maxType = maxType;
        this.minType = minType;
    }

    @Override
    public Uint32 getMaxType() {
        return this.maxType;
    }

    @Override
    public Uint32 getMinType() {
        return this.minType;
    }

    @Override
    public void toString(ProtoBuffer protoBuffer) {

    }

    @Override
    public void unString(ProtoBuffer protoBuffer) {

    }
}
