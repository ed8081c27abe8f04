/*
 * Builds a request for the status of one recharge order. Unlike the other pay requests, it gathers
 * the current top channel, the device id, the app source and the user id itself from services.
 * When a service is missing it falls back to 0 or an empty string. These values are packed with
 * the order id and seq into a JSON payload, which the PayProtocolBase hooks later write after the
 * command.
 */
package com.yy.core.yyp.revenue.protocol;

import paychannel.ChannelUtil;

import channelinfo.IChannelInfoApi;

import locator.ServiceLocator;

import statistics.IStatisticsService;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.StringUtil;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.CoreManagerBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqRechargeStatusRequest extends PayProtocolBase {
	private static final int HEADER_SIZE4 = 6;
	public static final String TAG = "PCS_ReqRechargeStatusRequest";

	String payload;
	private int currencyType;
	
	public ReqRechargeStatusRequest( long orderid, String seq, int currencyType) {
		// Assigned first, because getAppid, called while the JSON is built, depends on it.
		this.currencyType= currencyType;

		try {
			// Stays 0 when the channel info service is not available.
			long sid = 0;
			IChannelInfoApi channelInfoApi = CoreManagerBase.getService(IChannelInfoApi.class);
			if(channelInfoApi != null){
				sid = channelInfoApi.getCurrentTopSid();
			}
			String hdid = "";
			IStatisticsService service = ServiceLocator.getService(IStatisticsService.class);
			if(service != null){
				hdid = service.getHdid();
			}
			// The app source is passed through StringUtil.encode before it goes into expand.
			String appFrom = StringUtil.encode(AppContextProvider.getInstance().getAppFrom()); 

			JSONObject jsonObject = new JSONObject();

			jsonObject.put("cmd", REQ_RECHARGE_STATUS_CMD);
			jsonObject.put("uid", LoginUtil.getCurrentUserId());
			jsonObject.put("sid", sid);
			jsonObject.put("appId", getAppid());
			jsonObject.put("usedChannel", ChannelUtil.getUsedChannel(currencyType));
			jsonObject.put("orderId", orderid);
			jsonObject.put("seq", seq);

			// Put in as text, so expand appears as escaped JSON inside payload.
			jsonObject.put("expand", buildExpand(hdid, appFrom));

			payload = jsonObject.toString();
			
			Logger.info(TAG, TAG +" strData=" + payload);
		} catch (JSONException e) {
			Logger.error(this, e);
		}
	}
	
	private String buildExpand(String hdid, String appFrom){
		
		LogInjectManager.info("Inject_PCS_ReqRechargeStatusRequest", new Object[]{"getExpand", hdid, appFrom});
		JSONObject json = new JSONObject();
		try {
			json.put("hdid", hdid);
			json.put("appFrom", appFrom);
		} catch (JSONException e) {
			Logger.error(this, e);
		}
		return json.toString();
	}

	@Override
	public int getPayPacketSize() {
		LogInjectManager.info("Inject_PCS_ReqRechargeStatusRequest", new Object[]{"getPayPacketSize"});
		byte[] temp = payload.getBytes();
		// Encoded length plus 6, for the command short and the length prefix written in
		// pushPayPacketData.
		return temp.length + HEADER_SIZE4;
	}

	@Override
	public void pushPayPacketData() {
		LogInjectManager.info("Inject_PCS_ReqRechargeStatusRequest", new Object[]{"pushPayPacketData"});
		writeShort((short) REQ_RECHARGE_STATUS_CMD);
		writeIntPrefixedString(payload); 
	}

	@Override
	public int getAppid() {
		LogInjectManager.info("Inject_PCS_ReqRechargeStatusRequest", new Object[]{"getAppid"});
		return ChannelUtil.getAppId(currencyType);
	}
}
