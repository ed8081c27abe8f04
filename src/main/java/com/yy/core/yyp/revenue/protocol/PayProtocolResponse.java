/*
 * Parses a pay reply laid out like the order status reply. onUnmarshalled reads, in this order, an
 * unsigned short result code, an unsigned byte flag, two unsigned shorts and a length-prefixed
 * message.
 */
package com.yy.core.yyp.revenue.protocol;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.yyp.base.ParsedPacket;
import com.yy.mobile.util.log.Logger;

public class PayProtocolResponse extends ParsedPacket{
	
	public static final int PAY_RES_URI = -254742173;
	public static final int CMD_2021 = 2021;
	public static final int CMD_2022 = 2022;
	
	public int resultCode;
	
	/**
	 * Holds an unsigned byte, so its value is between 0 and 255.
	 */
	public short flag;
	
	public int extraA;
	public int extraB;
	public String message;

	public PayProtocolResponse(byte[] data)
	{
		super(data);
  	}

    @Override
    public int getURI()
    {
    	LogInjectManager.info("Inject_PCS_PayProtocolRes", new Object[]{"getURI"});
    	return PAY_RES_URI;
    }

    @Override
    public void onUnmarshalled()
    {
    	LogInjectManager.info("Inject_PCS_PayProtocolRes", new Object[]{"popPacketData"});
    	
    	// Reading errors are only logged; fields not yet reached keep their defaults.
    	try
    	{
			resultCode = this.readUnsignedShort();
    		flag = this.readUnsignedByte();
    		extraA = readUnsignedShort();
    		extraB = readUnsignedShort();
    		message = readIntPrefixedString();
    	}
    	catch (Exception e)
    	{
    		Logger.error(this, e);
    	}
    }
}
