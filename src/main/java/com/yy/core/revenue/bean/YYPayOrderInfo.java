/*
 * Holds payment order data: identifiers (cmd, uid, appId, usedChannel, orderId), a result code,
 * and text fields for a pay URL, an expand string, a user status code and a message. It is a plain
 * mutable holder with an implicit no-arg constructor and a getter and setter for each field, and
 * nothing in it checks the fields or links them to each other. Each getter reports its name
 * through LogInjectManager.info under Inject_YYPayOrderInfo, and each setter reports its name and
 * the new value. @Keep stops minification from removing the class.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

/**
 * 订单信息
 */
@Keep
public class YYPayOrderInfo {


    private int cmd;
    private long uid;
    /**
     * result is an int code, whereas userStatusCode is kept as a String and is never parsed here.
     */
    private int result;
    private int appId;
    private int usedChannel;
    /**
     * expand is stored and returned exactly as given, with no parsing or validation in this class.
     */
    private String expand;
    /**
     * payUrl is likewise a plain String with no format check.
     */
    private String payUrl;
    /**
     * orderId is a long and stays 0 until setOrderId runs.
     */
    private long orderId;
    private String userStatusCode;
    private String message;


    public int getAppId() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getAppId"});
        return appId;
    }


    public int getCmd() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getCmd"});
        return cmd;
    }


    public String getExpand() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getExpand"});
        return expand;
    }


    public String getMessage() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getMessage"});
        return message;
    }


    public long getOrderId() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getOrderId"});
        return orderId;
    }


    public String getPayUrl() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getPayUrl"});
        return payUrl;
    }


    public int getResult() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getResult"});
        return result;
    }


    public long getUid() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getUid"});
        return uid;
    }


    public int getUsedChannel() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getUsedChannel"});
        return usedChannel;
    }


    /**
     * Returns the status code as text, so a numeric value would have to be parsed by the caller.
     */
    public String getUserStatusCode() {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"getUserStatusCode"});
        return userStatusCode;
    }


    public void setAppId(int appId) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setAppId", new Integer(appId)});
        this.appId = appId;
    }


    public void setCmd(int cmd) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setCmd", new Integer(cmd)});
        this.cmd = cmd;
    }


    public void setExpand(String expand) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setExpand", expand});
        this.expand = expand;
    }


    public void setMessage(String message) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setMessage", message});
        this.message = message;
    }


    /**
     * Takes a long, so an order id beyond the int range is kept as it is.
     */
    public void setOrderId(long orderId) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setOrderId", new Long(orderId)});
        this.orderId = orderId;
    }


    public void setPayUrl(String payUrl) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setPayUrl", payUrl});
        this.payUrl = payUrl;
    }


    public void setResult(int result) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }


    public void setUid(long uid) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setUid", new Long(uid)});
        this.uid = uid;
    }


    public void setUsedChannel(int usedChannel) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setUsedChannel", new Integer(usedChannel)});
        this.usedChannel = usedChannel;
    }


    public void setUserStatusCode(String userStatusCode) {
        LogInjectManager.info("Inject_YYPayOrderInfo", new Object[]{"setUserStatusCode", userStatusCode});
        this.userStatusCode = userStatusCode;
    }


    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null. An unset payUrl therefore
        // prints as payUrl='null', which looks the same as the literal text null.
        return "YYPayOrderInfo{" +
            "cmd=" + cmd +
            ", uid=" + uid +
            ", result=" + result +
            ", appId=" + appId +
            ", usedChannel=" + usedChannel +
            ", expand='" + expand + '\'' +
            ", payUrl='" + payUrl + '\'' +
            ", orderId=" + orderId +
            ", userStatusCode='" + userStatusCode + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
