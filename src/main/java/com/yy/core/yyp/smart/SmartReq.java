/*
 * Request wrapper identified by a max/min type pair, with a single string as its payload; toString
 * packs only the content, and the types are exposed only through the getters.
 */
package com.yy.core.yyp.smart;

import com.yy.core.yyp.base.EntRequest;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * <p> pcs 请求封装
 * <p/>
 *
 */
public class SmartReq implements EntRequest {
    private static final String TAG = "SmartReq";
    Uint32 maxType;
    Uint32 minType;
    String content;

    /**
     * The default request has both types at zero and empty content, so packing it writes an empty
     * string.
     */
    public SmartReq() {
        maxType = new Uint32(0);
        minType = new Uint32(0);
        content = "";
    }

    public SmartReq(int maxType, int minType, String content) {
        // Signed ints are converted through Uint32.toUInt.
        this.maxType = Uint32.toUInt(maxType);
        this.minType = Uint32.toUInt(minType);
        this.content = content;
    }

    public SmartReq(Uint32 maxType, Uint32 minType, String content) {
        this.maxType = maxType;
        this.minType = minType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
    public void toString(ByteString ba) {
        // The content is pushed into a fresh Pack and its bytes are appended to the given buffer.
        Pack pcsPush = new Pack();
        pcsPush.push(content);

        ba.write(pcsPush.toBytes());
    }

    @Override
    public void unString(ByteString ba) {

    }
}
