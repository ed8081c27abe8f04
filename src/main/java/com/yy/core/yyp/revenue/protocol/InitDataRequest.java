/*
 * Builds a JSON request body once, at construction; getLength and encode then frame that string
 * under command 1021. The currencyType chooses both the channel name and the app id through
 * ChannelHelper.
 */
package com.yy.core.yyp.revenue.protocol;

import com.yy.core.yyp.revenue.protocol.ChannelHelper;
import com.yy.mobile.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class InitDataRequest extends RevenueRequest {
    String requestData;
    private static final int headerLength = 6;
    private int currencyType;
    /**
     * 数据报字段 类型 描述
     * 1 cmd Uint32 网关的指令
     * 2包长度根据包体字段内容而定，包体字段不区分网络/主机序（包体字段由json字符串组成，得字节数）
     * 3 包体字段 Json String Json格式的数据包体 包体字段内容如下
     * uid:用户ID
     * appId:产品appId
     * usedChannel:渠道
     * currencyType:兑换币种
     * */
    public InitDataRequest(long uid,int currencyType) {
        initData(uid,currencyType);
    }

    private void initData(long uid, int currencyType) {
        // Assigned first because getAppId, which is called while the JSON is built, reads this
        // field.
        this.currencyType = currencyType;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmd", 1021);
            jsonObject.put("uid", uid);
            jsonObject.put("appId", getAppId());
            jsonObject.put("usedChannel", ChannelHelper.getUsedChannel(currencyType));
            jsonObject.put("currencyType", currencyType);
            jsonObject.put("expand", "");
            requestData = jsonObject.toString();
            Logger.debug("asmith","initData "+requestData);
        } catch (JSONException e) {
            Logger.error(this, e);
        }
    }

    /**
     * 返回总共包长度
     */
    @Override
    public int getLength() {
        // The length is the JSON body's byte count plus the fixed header size, so a 120-byte body
        // gives 126.
        return requestData.getBytes().length+headerLength;
    }

    /**
     * 将要发送的数据封包成字节数组
     */
    @Override
    public void encode() {
        // The command set here is the same 1021 that is written into the JSON cmd field.
        setCmd((short) 1021);
        putString(requestData);
    }

    @Override
    public int getAppId() {
        return ChannelHelper.getAppId(currencyType);
    }
}
