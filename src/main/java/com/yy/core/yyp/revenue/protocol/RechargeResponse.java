/*
 * Decodes a recharge reply body with the same field layout and type value as the currency charge
 * reply: result code, flags, order sequence, amount and message.
 */
package com.yy.core.yyp.revenue.protocol;

import com.yy.core.yyp.base.ProtocolResponse;
import com.yy.mobile.util.log.Logger;

/**
 * 充值接口的响应
 */
public class RechargeResponse extends ProtocolResponse {

	public static final int MAGIC_NUMBER = -254742173;
	public static final int CMD_RECHARGE = 2021;
	public static final int CMD_RECHARGE_RESULT = 2022;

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

	public RechargeResponse(byte[] body) {
		super(body);
	}

	@Override
	public int getType() {
		return MAGIC_NUMBER;
	}

	@Override
	public void decode() {
		try {
			// A failed read is logged, leaving this field and any later ones at their defaults.
			resultCode = readInt();
			flags = readShort();
			orderSeq = readInt();
			amount = readInt();
			message= readString();
		} catch (Exception ex) {
			Logger.error(this, ex);
		}
	}
}
