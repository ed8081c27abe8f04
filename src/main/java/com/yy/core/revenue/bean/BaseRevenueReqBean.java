/*
 * Generic request envelope for revenue calls: it holds an app id, a command number, a version and
 * a payload whose type T the caller chooses. Every getter first passes its own name to
 * LogInjectManager.info under the tag Inject_BaseRevenueReqBean, and every setter passes its name
 * and the new value, before the field is read or written.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

/**
 * 支付请求基础类
 */
@Keep
public class BaseRevenueReqBean<T> {

    private int appId;
    private int cmd;
    /**
     * Payload of type T; it stays null until setJsonMsg is called.
     */
    private T jsonMsg;
    private int version;


    public int getAppId() {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"getAppId"});
        return appId;
    }


    public int getCmd() {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"getCmd"});
        return cmd;
    }


    public T getJsonMsg() {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"getJsonMsg"});
        return jsonMsg;
    }


    public int getVersion() {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"getVersion"});
        return version;
    }


    public void setAppId(int appId) {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"setAppId", new Integer(appId)});
        this.appId = appId;
    }


    public void setCmd(int cmd) {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"setCmd", new Integer(cmd)});
        this.cmd = cmd;
    }


    public void setJsonMsg(T jsonMsg) {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"setJsonMsg", jsonMsg});
        this.jsonMsg = jsonMsg;
    }


    public void setVersion(int version) {
        LogInjectManager.info("Inject_BaseRevenueReqBean", new Object[]{"setVersion", new Integer(version)});
        this.version = version;
    }


    @Override
    public String toString() {
        // Prints version before jsonMsg, which differs from the field order. jsonMsg is rendered
        // through its own toString, or as null when unset.
        return "BaseRevenueReqBean{" +
            "appId=" + appId +
            ", cmd=" + cmd +
            ", version=" + version +
            ", jsonMsg=" + jsonMsg +
            '}';
    }
}
