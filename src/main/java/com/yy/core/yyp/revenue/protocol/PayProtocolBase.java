/*
 * Shared frame for pay requests. getBodySize adds a 3-byte header to the size that each subclass
 * reports. afterMarshall writes that header, a version byte and then the app id as a short, and
 * only then calls the subclass to write its own data.
 */
package com.yy.core.yyp.revenue.protocol;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.yyp.base.SizedPacket;

public abstract class PayProtocolBase extends SizedPacket
{
	public static final int PAY_PROTOCOL_URI = -253693597;
	/**
	 * One version byte plus a two-byte app id: exactly the bytes afterMarshall writes before the
	 * subclass body.
	 */
	public static final int HEADER_SIZE = 3;
	public static final int GET_CHARGE_CURRENCY_CONFIG_CMD = 1021;
    public static final int CHARGE_CURRENCY_CMD = 1022;
    public static final int REQ_RECHARGE_STATUS_CMD = 1061;
	
	public PayProtocolBase()
	{
		
	}
	
	@Override
	public int getURI()
    {
		LogInjectManager.info("Inject_PCS_PayProtocolBase", new Object[]{"getURI"});

		return PAY_PROTOCOL_URI;
	}
	
	public abstract int getPayPacketSize();

	@Override
	public int getBodySize()
	{
		LogInjectManager.info("Inject_PCS_PayProtocolBase", new Object[]{"getPacketSize"});

		return getPayPacketSize() + HEADER_SIZE;
	}
	
	public abstract void pushPayPacketData();

	@Override
	public void afterMarshall()
    {
		LogInjectManager.info("Inject_PCS_PayProtocolBase", new Object[]{"pushPacketData"});

		byte protoVersion = 1;

		buffer.put(protoVersion);

		int appid = getAppid();

		// Cast to 16 bits, so an app id above 65535 keeps only its low bits.
		buffer.putShort((short) appid);

		pushPayPacketData();
	}
	
	public abstract int getAppid();
}
