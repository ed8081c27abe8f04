/*
 * Parses an order status reply from received bytes. After the base class unmarshals the packet,
 * onUnmarshalled reads a result code, a flag, two further numbers and a message into public
 * fields. It reads them in the fixed order they appear on the wire.
 */
package com.yy.core.yyp.revenue.protocol;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.yyp.base.ParsedPacket;
import com.yy.mobile.util.log.Logger;

public class OrderStatusResponse extends ParsedPacket{
	
	public static final int ORDER_STATUS_URI = -254742173;
	public static final int CMD_2061 = 2061;
	
	public int resultCode;
	public short flag;
	public int extraA;
	public int extraB;
	public String message;

	public OrderStatusResponse(byte[] data)
	{
		super(data);
  	}

    @Override
    public int getURI()
    {
    	LogInjectManager.info("Inject_PCS_OrderStatusProtocolRes", new Object[]{"getURI"});
    	return ORDER_STATUS_URI;
    }

    @Override
    public void onUnmarshalled()
    {
    	LogInjectManager.info("Inject_PCS_OrderStatusProtocolRes", new Object[]{"popPacketData"});
   	// A failed read is only logged; any field not yet reached keeps its default value of 0 or
   	// null.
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
