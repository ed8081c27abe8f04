// Stand-in for the maker's statistics SDK (outside code, com.yy.hiidostatis; its short member names
// are the ones the app calls). No statistics server can be reached here: each report sent is kept,
// in order, in sent().
package com.yy.hiidostatis.api;

import android.content.Context;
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

    public synchronized List<Report> sent() {
        return new ArrayList<>(sent);
    }
}
