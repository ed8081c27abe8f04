/*
 * Builds the request for the charge configuration of one currency type. The constructor writes the
 * uid, app id, channel and currency type into a JSON string with command 1021 and an empty expand.
 * The PayProtocolBase hooks later write the command number followed by that string, sized the same
 * way as the charge request.
 */
package com.yy.core.yyp.revenue.protocol;

import paychannel.ChannelUtil;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChargeCurrencyConfigRequest extends PayProtocolBase
{
	String payload;
	private static final int HEADER_SIZE3 = 6;
    private int currencyType;
    
    public GetChargeCurrencyConfigRequest(long uid, int currencyType)
    {
    	initData(uid, currencyType);
    }
    
    private void initData(long uid, int currencyType)
    {
		LogInjectManager.info("Inject_PCS_GetChargeCurrencyConfigRequest", new Object[]{"initData", new Long(uid), new Integer(currencyType)});
		// Set before the JSON is built, because getAppid, called while building it, reads this
		// field.
		this.currencyType = currencyType;
		
		try
		{
			JSONObject jsonObject = new JSONObject();

			jsonObject.put("cmd", 1021);
			jsonObject.put("uid", uid);
			jsonObject.put("appId", getAppid());
			jsonObject.put("usedChannel",
					ChannelUtil.getUsedChannel(currencyType));
			jsonObject.put("currencyType", currencyType);
			jsonObject.put("expand", "");
			
			payload = jsonObject.toString();
			Logger.debug("sihai", "initData "+payload);
		} catch (JSONException e) {
			Logger.error(this, e);
		}
    }

	@Override
	public int getPayPacketSize()
	{
		LogInjectManager.info("Inject_PCS_GetChargeCurrencyConfigRequest", new Object[]{"getPayPacketSize"});

		byte[] temp = payload.getBytes();

		// Encoded payload length plus 6, for the two-byte command and the string length prefix
		// that pushPayPacketData writes.
		return temp.length + HEADER_SIZE3;
	}

	@Override
	public void pushPayPacketData()
    {
		LogInjectManager.info("Inject_PCS_GetChargeCurrencyConfigRequest", new Object[]{"pushPayPacketData"});

		writeShort((short) GET_CHARGE_CURRENCY_CONFIG_CMD);

		writeIntPrefixedString(payload); 
	}

	@Override
	public int getAppid()
    {
		LogInjectManager.info("Inject_PCS_GetChargeCurrencyConfigRequest", new Object[]{"getAppid"});

		return ChannelUtil.getAppId(currencyType);
	}
}
