// Stand-in for the maker's statistics SDK (outside code, com.yy.hiidostatis; its short member names
// are the ones the app calls). No statistics server can be reached here: each report sent is kept,
// in order, in sent().
package com.yy.hiidostatis.api;

import android.app.Activity;
import android.content.Context;

import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.defs.obj.Property;

import statlistener.TeenagerModeService;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class WellatoSDK {
    private static final WellatoSDK INSTANCE = new WellatoSDK();

    /** One report: its act and content. */
    public static class Report {
        public final String act;
        public final StatisContent content;

        Report(String act, StatisContent content) {
            this.act = act;
            this.content = content;
        }
    }

    private final List<Report> sent = new ArrayList<>();

    public static WellatoSDK C() {
        return INSTANCE;
    }

    public static WellatoSDK __s() {
        return INSTANCE;
    }

    public static WellatoSDK _zw_s() {
        return INSTANCE;
    }

    public static WellatoSDK getInstance() {
        return INSTANCE;
    }

    /** An event with its cost: kept as a report of act "event<id>" whose content holds the three. */
    public void reportEvent(int eventId, String uri, long costTime, String code) {
        StatisContent content = new StatisContent();
        content.put("uri", uri);
        content.put("cost", costTime);
        content.put("code", code);
        s0("event" + eventId, content);
    }

    /** The device ids, under the names ConfigNetwork and AutoLogUploadMgr call. */
    public Ids __o() {
        return new Ids();
    }

    /** The device ids; __2 is the one the config centre and log upload send as the cuid. */
    public static class Ids {
        public String __2() {
            return INSTANCE.o(com.yy.common.util.AppContextProvider.getInstance().getContext());
        }
    }

    /** The device id, under the name the packet heads call. */
    public String __g(Context context) {
        return o(context);
    }

    /** The device id the reports carry. */
    public String o(Context context) {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Sends the report of the given act, under the name the web statistics call. */
    public void _zw_a6(String act, StatisContent content) {
        s0(act, content);
    }

    /** Sends the report of the given act. */
    public synchronized void s0(String act, StatisContent content) {
        sent.add(new Report(act, content));
    }

    /** Sends a metric (a QoS code's uri, time taken and result code) as the report of act "metric_" + scode. */
    public void __Z(int scode, String uri, long time, String code) {
        __a0(scode, uri, time, code, null);
    }

    /** As __Z, with extra key/values. */
    public void __a0(int scode, String uri, long time, String code, java.util.Map<String, String> extra) {
        StatisContent content = new StatisContent();
        content.put("uri", uri);
        content.put("time", time);
        content.put("code", code);
        if (extra != null) {
            for (java.util.Map.Entry<String, String> entry : extra.entrySet()) {
                content.put(entry.getKey(), entry.getValue());
            }
        }
        s0("metric_" + scode, content);
    }

    /** When a paused page's time is reported. */
    public enum PageActionReportOption {
        REPORT_ON_FUTURE_RESUME
    }

    private final List<TeenagerModeService> actProviders = new ArrayList<>();

    /** Adds a provider of extra fields for the reports of its act. */
    public synchronized void __0(TeenagerModeService provider) {
        actProviders.add(provider);
    }

    /** An event of a user, with its label and properties: act "event" plus the MBSDK_EVENT providers' fields. */
    public void __ae(long uid, String event, String label, Property property) {
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        content.put("event", event);
        content.put("label", label);
        if (property != null) {
            content.put("prop", property.toString());
        }
        synchronized (this) {
            for (TeenagerModeService provider : actProviders) {
                if (provider.getAct() == Act.MBSDK_EVENT && provider.getAdditionMap() != null) {
                    for (Object entry : provider.getAdditionMap().entrySet()) {
                        java.util.Map.Entry<?, ?> e = (java.util.Map.Entry<?, ?>) entry;
                        content.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
            }
        }
        s0("event", content);
    }

    /** An event without properties. */
    public void __ad(long uid, String event, String label) {
        __ae(uid, event, label, null);
    }

    /** Sends a content report of the given act. */
    public void __a6(String act, StatisContent content) {
        s0(act, content);
    }

    private volatile long uid;

    /** The uid the later reports are made for. */
    public void __W(long uid) {
        this.uid = uid;
    }

    public long uid() {
        return uid;
    }

    /** Sends an app-action content report of the given act. */
    public void __a8(String act, StatisContent content) {
        s0(act, content);
    }

    /** An event's duration. */
    public void __M(long uid, String event, double duration, String label) {
        Property property = new Property();
        property.putDouble("duration", duration);
        __ae(uid, event, label, property);
    }

    private void page(long uid, String page, String state) {
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        content.put("page", page);
        content.put("state", state);
        s0("page", content);
    }

    public void __w(long uid, Activity activity) {
        page(uid, activity.getClass().getName(), "resume");
    }

    public void __x(long uid, String page) {
        page(uid, page, "resume");
    }

    public void __u(Activity activity, PageActionReportOption option) {
        page(0, activity.getClass().getName(), "pause");
    }

    public void __v(String page, PageActionReportOption option) {
        page(0, page, "pause");
    }

    /** The device id, under the name getDeviceId calls. */
    public String __e(Context context) {
        return o(context);
    }

    /** As __Z, for the metrics of the given app. */
    public void __a1(String app, int scode, String uri, long time, String code) {
        java.util.Map<String, String> extra = new java.util.HashMap<>();
        extra.put("app", app);
        __a0(scode, uri, time, code, extra);
    }

    /** A counter of a QoS code's uri: act "count_" + scode. */
    public void __K(String app, int scode, String uri, String countName, long count, int times) {
        StatisContent content = new StatisContent();
        if (app != null) {
            content.put("app", app);
        }
        content.put("uri", uri);
        content.put("name", countName);
        content.put("count", count);
        content.put("times", times);
        s0("count_" + scode, content);
    }

    public void __J(String app, int scode, String uri, String countName, long count) {
        __K(app, scode, uri, countName, count, 1);
    }

    public void __H(int scode, String uri, String countName, long count) {
        __K(null, scode, uri, countName, count, 1);
    }

    public void __I(int scode, String uri, String countName, long count, int times) {
        __K(null, scode, uri, countName, count, times);
    }

    public synchronized List<Report> sent() {
        return new ArrayList<>(sent);
    }
}
