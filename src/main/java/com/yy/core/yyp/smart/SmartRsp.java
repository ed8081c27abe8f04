/*
 * Response message that carries only its max/min type pair, either defaulting both to zero or
 * converting int values through Uint32.toUInt; the getters report those values as the message's
 * types.
 */
package com.yy.core.yyp.smart;

import app.protocol.base.EntityMessage;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * <p> pcs 应答封装类
 * <p/>
 *
 */
public class SmartRsp extends EntityMessage {
    public Uint32 max;
    public Uint32 min;


    public SmartRsp() {
        max = new Uint32(0);
        min = new Uint32(0);
    }

    public SmartRsp(int max, int min) {
        this.max = Uint32.toUInt(max);
        this.min = Uint32.toUInt(min);
    }

    public SmartRsp(Uint32 max, Uint32 min) {
        this.max = max;
        this.min = min;
    }

    @Override
    public Uint32 getMaxType() {
        return max;
    }

    @Override
    public Uint32 getMinType() {
        return min;
    }

    @Override
    public void toString(ByteString ba) {

    }
}
