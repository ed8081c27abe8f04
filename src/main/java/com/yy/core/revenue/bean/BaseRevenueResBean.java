/*
 * Response envelope for revenue calls: it pairs a result code with a command, version and app id,
 * and keeps the payload as a raw String. Unlike the request envelope, the payload is not generic,
 * so any structure inside jsonMsg has to be parsed from the string. Each getter logs its own name
 * through LogInjectManager.info with the tag Inject_BaseRevenueResBean, and each setter logs its
 * name and the new value, before the field is touched.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

/**
 * 支付返回基础类
 */
@Keep
public class BaseRevenueResBean {

    /**
     * Int result code. It is 0 until setResult runs, so an unset bean looks the same as one whose
     * result was explicitly set to 0.
     */
    private int result;
    private int cmd;
    private int version;
    private int appId;
    private String jsonMsg;


    public int getAppId() {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"getAppId"});
        return appId;
    }


    public int getCmd() {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"getCmd"});
        return cmd;
    }


    public String getJsonMsg() {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"getJsonMsg"});
        return jsonMsg;
    }


    public int getResult() {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"getResult"});
        return result;
    }


    public int getVersion() {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"getVersion"});
        return version;
    }


    public void setAppId(int appId) {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"setAppId", new Integer(appId)});
        this.appId = appId;
    }


    public void setCmd(int cmd) {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"setCmd", new Integer(cmd)});
        this.cmd = cmd;
    }


    public void setJsonMsg(String jsonMsg) {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"setJsonMsg", jsonMsg});
        this.jsonMsg = jsonMsg;
    }


    public void setResult(int result) {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }


    public void setVersion(int version) {
        LogInjectManager.info("Inject_BaseRevenueResBean", new Object[]{"setVersion", new Integer(version)});
        this.version = version;
    }


    @Override
    public String toString() {
        // Prints result first and jsonMsg last, with jsonMsg unquoted, so a null payload shows as
        // jsonMsg=null.
        return "BaseRevenueResBean{" +
            "result=" + result +
            ", cmd=" + cmd +
            ", version=" + version +
            ", appId=" + appId +
            ", jsonMsg=" + jsonMsg +
            '}';
    }
}
