/*
 * Builds the pay protocol's charge request. The constructor puts every order field into one JSON
 * string, payload. The marshalling hooks inherited from PayProtocolBase later write that string
 * after a command number. The optional buyer details (device id, app source, order challenge,
 * coupon) go into a second JSON string that is stored under "expand". currencyType is kept because
 * both the app id and the channel lookup depend on it, so it must be set before the JSON is built.
 */
package com.yy.core.yyp.revenue.protocol;

import paychannel.ChannelUtil;

import android.text.TextUtils;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import tv.athena.util.AthenaContext;
import tv.athena.util.AthenaServices;

public class  ChargeCurrencyRequest extends PayProtocolBase
{
	/**
	 * JSON text of the whole request, built once in the constructor. Both getPayPacketSize and
	 * pushPayPacketData read it, so the reported size and the bytes written come from the same
	 * string.
	 */
	String payload;
	/**
	 * Added to the payload's byte length to cover what pushPayPacketData writes besides the
	 * payload: the two-byte command and the string's length prefix.
	 */
	private static final int HEADER_SIZE2 = 6;
    private int currencyType;

    public  ChargeCurrencyRequest(long uid, long sid,int currencyType,
    		String payChannel, String payMethod, 
    		String totalFeeStr,String chargeCurrencyConfigId, 
    		String hdid, String appFrom, String orderId, String challengeState, String challengeToken, Long userCouponId)
    {
    	initData(uid, sid, currencyType, payChannel, payMethod, totalFeeStr, chargeCurrencyConfigId, hdid, appFrom, orderId, challengeState, challengeToken, userCouponId);
    }
    
 
    /**
     * Returns the expand JSON as text. orderId, challengeState and challengeToken are added
     * together, and only when orderId is non-empty. userCouponId is added only when the id is
     * above zero. For example, orderId "" with coupon 0 yields just hdid and appFrom. A put error
     * is logged, and the fields added before it are still returned.
     */
    private String buildExpand(String hdid, String appFrom, String orderId, String challengeState, String challengeToken, Long voucherId) 
    {
		LogInjectManager.info("Inject_PCS_ChargeCurrencyRequest", new Object[]{"getExpand", hdid,
				appFrom, orderId, challengeState, challengeToken, voucherId});
    	JSONObject json = new JSONObject();
    	try {
    		json.put("hdid", hdid);
			json.put("appFrom", appFrom);
			if(!TextUtils.isEmpty(orderId)){
				json.put("orderId", orderId);
				json.put("challengeState", challengeState);
				json.put("challengeToken", challengeToken);
				
				Logger.info("PCS_ChargeCurrencyRequest","orderId: " + orderId
						+ " challengeState: " + challengeState + " challengeToken: "
						+ challengeToken);
			}
			// 充值使用券
			if (voucherId > 0) {
				json.put("userCouponId", voucherId);
			}
		} catch (JSONException e) {
			Logger.error(this, e);
		}
		return json.toString();
	}

    
	private void initData(long uid, long sid, int currencyType, String payChannel, String payMethod,
			String totalFeeStr, String chargeCurrencyConfigId, String hdid, String appFrom, String orderId, String challengeState, String challengeToken, Long userCouponId) {
		LogInjectManager.info("Inject_PCS_ChargeCurrencyRequest", new Object[]{"initData", new Long(uid), new Long(sid), new Integer(currencyType), payChannel, payMethod, totalFeeStr, chargeCurrencyConfigId, hdid, appFrom, orderId, challengeState, challengeToken, userCouponId});

		// Must be assigned before getAppid is called below, because the app id is looked up from
		// this field.
		this.currencyType = currencyType;

		Logger.info("Alva", "voucherId is " + userCouponId);

		try {
			JSONObject jsonObject = new JSONObject();

			jsonObject.put("cmd", 1022);
			jsonObject.put("uid", uid);
			jsonObject.put("sid", sid);
			jsonObject.put("appId", getAppid());
			jsonObject.put("usedChannel",
					ChannelUtil.getUsedChannel(currencyType));
			jsonObject.put("currencyType", currencyType);
			jsonObject.put("payChannel", payChannel);
			jsonObject.put("payMethod", payMethod);
			jsonObject.put("amount", totalFeeStr);
			jsonObject.put("chargeCurrencyConfigId", chargeCurrencyConfigId);
			// Sequence number taken from the current time in milliseconds, so two requests built
			// in the same millisecond get the same seq.
			jsonObject.put("seq", System.currentTimeMillis());
			jsonObject.put("clientVersion", AthenaServices
					.get(AthenaContext.application).getVersion());

			// Put in as a String, so the expand object appears inside payload as escaped JSON
			// text, not as a nested object.
			jsonObject.put("expand", buildExpand(hdid, appFrom, orderId, challengeState, challengeToken, userCouponId));

			payload = jsonObject.toString();

			Logger.debug("sihai", "req srcData=" + payload);
		} catch (JSONException e) {
			Logger.error(this, e);
		}
	}

	@Override
	public int getPayPacketSize() {
		LogInjectManager.info("Inject_PCS_ChargeCurrencyRequest", new Object[]{"getPayPacketSize"});

		// Counts encoded bytes, not characters, so multi-byte text is sized by its full byte
		// length.
		byte[] temp = payload.getBytes();

		return temp.length + HEADER_SIZE2;
	}

	@Override
	public void pushPayPacketData() {
		LogInjectManager.info("Inject_PCS_ChargeCurrencyRequest", new Object[]{"pushPayPacketData"});

		// Command number first, then the payload; getPayPacketSize accounts for exactly these two
		// items.
		writeShort((short) CHARGE_CURRENCY_CMD);

		writeIntPrefixedString(payload);
	}

	@Override
	public int getAppid() {
		LogInjectManager.info("Inject_PCS_ChargeCurrencyRequest", new Object[]{"getAppid"});

		return ChannelUtil.getAppId(currencyType);
	}
}
