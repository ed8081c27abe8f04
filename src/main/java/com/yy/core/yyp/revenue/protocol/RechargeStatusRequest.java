/*
 * Builds a JSON status query for an order at construction, stamped with the current user, the top
 * channel id and device details; getLength and encode then frame that string under command 1061.
 * The currencyType picks the channel name and app id through ChannelHelper.
 */
package com.yy.core.yyp.revenue.protocol;

import com.yy.core.yyp.revenue.protocol.ChannelHelper;
import channel.CoreChannelApi;
import com.yy.common.util.AppInfo;
import com.yy.core.room.IRoomCore;
import com.yy.mobile.bizmodel.login.LoginManager;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.TextUtil;
import com.garvato.core.CoreManager;

import org.json.JSONException;
import org.json.JSONObject;

import statistics.StatisticsService;
import locator.ServiceLocator;

public class RechargeStatusRequest extends RevenueRequest{


    public static final String TAG = "PCS_ReqRechargeStatusRequest";
    String requestData;
    private static final int headerLength = 6;
    private int currencyType;
    /**
     * 数据报字段 类型 描述
     * 1 cmd Uint32 网关的指令
     * 2包长度根据包体字段内容而定，包体字段不区分网络/主机序（包体字段由json字符串组成，得字节数）
     * 3 包体字段 Json String Json格式的数据包体 包体字段内容如下
     * uid:用户ID
     * sid:上报的时候可以是传0，接报的时候使用（可选）
     * appId:产品appId
     * usedChannel:渠道
     * orderId:订单号
     * seq:流水号
     */
    public RechargeStatusRequest(long orderId,String seq,int currencyType) {
        // Set before the JSON is built because getAppId reads it.
        this.currencyType = currencyType;
        try {
            // Stays 0 when no channel core is available, which the field notes above allow for
            // sid.
            long topSid = 0;
            IRoomCore channelApi = CoreManager.getCore(CoreChannelApi.class);
            if (channelApi != null) {
                topSid = channelApi.getCurrentTopSid();
            }

            //添加扩展字段到requestData中
            StatisticsService statService = ServiceLocator.getService(StatisticsService.class);
            String hdid = statService.getHdid();
            String appFrom = TextUtil.safeString(AppInfo.getInstance().getAppFrom());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmd", 1061);
            jsonObject.put("uid", LoginManager.getUid());
            jsonObject.put("sid", topSid);
            jsonObject.put("appId", getAppId());
            jsonObject.put("usedChannel", ChannelHelper.getUsedChannel(currencyType));
            jsonObject.put("orderId", orderId);
            jsonObject.put("seq", seq);
            // expand is stored as a JSON string, not as a nested object, so its quotes appear
            // escaped inside the outer body, for example "expand":"{\"hdid\":...}".
            jsonObject.put("expand", buildExpand(hdid, appFrom));
            requestData = jsonObject.toString();
            Logger.info(TAG,"PCS_ReqRechargeStatusRequest strData="+ requestData);
        } catch (JSONException e) {
            Logger.error(this, e);
        }
    }

    /**
     * Builds the expand object from the device id and the app source; a put failure is logged, and
     * whatever was already added is still returned as a string.
     */
    private String buildExpand(String hdid, String appFrom){
        JSONObject jsonExpand = new JSONObject();
        try {
            jsonExpand.put("hdid", hdid);
            jsonExpand.put("appFrom", appFrom);
        } catch (JSONException e) {
            Logger.error(this, e);
        }
        return jsonExpand.toString();
    }

    /**
     * 返回总共包长度
     */
    @Override
    public int getLength() {
        // The total length is the body's byte count plus the fixed header size, so a 200-byte body
        // yields 206.
        return requestData.getBytes().length+headerLength;
    }

    /**
     * 将要发送的数据封包成字节数组
     */
    @Override
    public void encode() {
        setCmd((short) 1061);
        putString(requestData);
    }

    @Override
    public int getAppId() {
        return ChannelHelper.getAppId(currencyType);
    }
}
