/*
 * Decodes the body of a currency charge reply into public fields, read in a fixed order: result
 * code, flags, order sequence, amount, then message.
 */
package com.yy.core.yyp.revenue.protocol;

import com.yy.core.yyp.base.ProtocolResponse;
import com.yy.mobile.util.log.Logger;

public class ChargeCurrencyResponse extends ProtocolResponse {
    public static final int MAGIC_NUMBER = -254742173;
    public static final int RESPONSE_CMD = 2061;
    /** 结果 */
    public int resultCode;
    /** 标识 */
    public short flags;
    /** 订单序列号 */
    public int orderSeq;
    /** 金额 */
    public int amount;
    /** 返回提示信息*/
    public String message;

    public ChargeCurrencyResponse(byte[] body) {
        super(body);
    }

    @Override
    public int getType() {
        return MAGIC_NUMBER;
    }

    @Override
    public void decode() {
        try {
            // Reads are sequential, so this order must match the body layout; if a read throws,
            // the error is logged and later fields keep their Java defaults (zero or null).
            resultCode = readInt();
            flags = readShort();
            orderSeq = readInt();
            amount = readInt();
            message = readString();
        } catch (Exception ex) {
            Logger.error(this, ex);
        }
    }
}
