/*
 * Holds one payment method's id, name, tips and pay channel as a plain mutable bean. Every getter
 * and setter first reports the call through LogInjectManager.info, then reads or writes its field.
 * toString reads the fields without logging.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

/**
 * Tells code shrinkers to keep this class.
 */
@Keep
public class ChargePayWayInfo {
    private int id;
    private String name;
    private String tips;
    private String payChannel;

    public int getId() {
        // All accessors log under the same tag, passing an array whose first element is the method
        // name.
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"getId"});
        return id;
    }

    public String getName() {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"getName"});
        return name;
    }

    public String getPayChannel() {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"getPayChannel"});
        return payChannel;
    }

    public String getTips() {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"getTips"});
        return tips;
    }

    public void setId(int id) {
        // Setters add the incoming value as a second element; the int is boxed explicitly to fit
        // the Object array.
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"setId", new Integer(id)});
        this.id = id;
    }

    public void setName(String name) {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"setName", name});
        this.name = name;
    }

    public void setPayChannel(String payChannel) {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"setPayChannel", payChannel});
        this.payChannel = payChannel;
    }

    public void setTips(String tips) {
        LogInjectManager.info("Inject_ChargePayWayInfo", new Object[]{"setTips", tips});
        this.tips = tips;
    }

    @Override
    public String toString() {
        // Reads fields directly, so it makes no log entries. A null string prints as the text null
        // inside the quotes, e.g. name='null'.
        return "ChargePayWayInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", tips='" + tips + '\'' +
                ", payChannel='" + payChannel + '\'' +
                '}';
    }
}
