/*
 * Collects alert events reported through the AlertReporter interface, groups repeating ones by
 * unique key and posts them in batches as one JSON request. The public add, remove and clean calls
 * only post runnables to SchedulerUtils.singleThread. The caches, counts, timers and waiting list
 * are read and written from those runnables and from the timers they schedule on the same
 * scheduler. An event is cached under its key; once any key has been seen twice, every key at that
 * count moves into waitingReports and a delayed ReportRunnable is scheduled again. That runnable
 * builds the body from waitingReports, sends it if ReportConfig allows, and empties the list,
 * while enabled events also get an expiry timer that removes them if their key never reaches the
 * threshold.
 */
package com.yy.mobile.plugin.ycloud.alertmonitor;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.http.HttpParamsImpl;
import com.yy.mobile.http.HttpPostRequest;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.AppStoreIdProvider;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.DeviceIdUtils;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.SchedulerUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.alertmonitor.AlertEvent;
import com.garvato.core.alertmonitor.AlertReporter;
import com.garvato.core.alertmonitor.ProtocolAlertEvent;
import com.garvato.core.utils.DeviceInfoUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertEventManager implements AlertReporter {
    private static final String TAG = "AlertEventManager";

    //上次上报的时间
    private long lastReportUptime;

    // 缓存的事件<eventKey ,List<AlertEvent>>  一个key对应多个alertevent
    private Map<String, List<AlertEvent>> cachedEvents = new HashMap<>();
    //记录触发事件<eventKey, times>
    private Map<String, Integer> eventCounts = new HashMap<>();
    // 设置过期时间定时器  key : eventKey
    //                   value : Map<eventTime , Disposable>
    private Map<String, Map<Long, Disposable>> expireTimers = new HashMap<>();
    //在等待上报的事件
    private List<ReportGroup> waitingReports = new ArrayList<>();

    /**
     * Pending ReportRunnable; scheduleReport disposes it before storing a new one, so at most one
     * delayed report is tracked at a time.
     */
    private Disposable reportTimer;

    private ReportConfig reportConfig = new ReportConfig();

    //预警阈值
    private static final int ALERT_THRESHOLD = 2;
    /**
     * Written to the request body as the "version" field.
     */
    private static int protocolVersion = 2;

    /**
     * Queued by addAlertEvent so the cache update runs on the scheduler thread.
     */
    private class AddRunnable implements Runnable {

        AlertEvent event;

        AddRunnable(AlertEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            addAlertEventInternal(event);
        }
    }

    /**
     * Urgent events skip the cache and counters. Others are appended to the list for their key,
     * the key's count rises by one, and an expiry timer is armed for enabled events. The threshold
     * check then scans all keys, not only this one, so a second event for key A triggers with
     * counts {A:2}.
     */
    private void addAlertEventInternal(AlertEvent event) {
        if (event.isUrgent()) {
            triggerAlertImmediately(event);
            return;
        }
        String eventKey = event.getUniqueKey();
        List<AlertEvent> eventList = cachedEvents.get(eventKey);
        if (eventList == null) {
            eventList = new ArrayList<>();
        }
        eventList.add(event);
        // The put is needed for a key seen for the first time, since the new list is not yet in
        // the map.
        cachedEvents.put(eventKey, eventList);
        int eventCount = 0;
        if (eventCounts.containsKey(eventKey)) {
            eventCount = eventCounts.get(eventKey);
        }
        // Pre-increment stores and logs the new count, so a key's first event turns 0 into 1.
        eventCounts.put(eventKey, ++eventCount);

        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "addAlertEventInternal : eventKey = " + eventKey + ", eventCount = " + eventCount);
        }
        if (event.isEnabled()) {
            scheduleExpire(eventKey, event);
        }

        printCacheSize("addAlertEventInternal");
        if (hasAlertThresholdReached()) {
            triggerAlert();
        }
    }

    /**
     * Drops the whole cached list for the event's key but lowers the key's count by only one,
     * deleting the count entry once it would reach zero.
     */
    private class RemoveRunnable implements Runnable {

        AlertEvent event;

        RemoveRunnable(AlertEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            printCacheSize("RemoveAlertEventRunnable before");
            String key = event.getUniqueKey();

            cachedEvents.remove(key);
            if (eventCounts.containsKey(key)) {
                int eventCount = eventCounts.get(key);
                if (eventCount > 1) {
                    eventCounts.put(key, --eventCount);
                } else {
                    eventCounts.remove(key);
                }
            }
            printCacheSize("RemoveAlertEventRunnable after");
        }
    }

    private class ExpireRunnable implements Runnable {

        AlertEvent event;

        ExpireRunnable(AlertEvent event) {
            this.event = event;
        }

        /**
         * Fires on the scheduler thread once the event's timeout elapses. removeAlertEvent only
         * posts a RemoveRunnable, so the cache and count change after this run ends, while
         * cancelExpire drops this event's timer entry right away.
         */
        @Override
        public void run() {
            if (!Logger.isLogLevelAboveDebug()) {
                Logger.debug(TAG, "RemoveExpireAlertEventRunnable run");
            }
            removeAlertEvent(event);
            cancelExpire(event);
            printCacheSize("RemoveExpireAlertEventRunnable");
        }
    }

    /**
     * Empties the cache, the counts and every expiry timer; waitingReports and any pending
     * reportTimer are left as they are, so groups already queued are still sent.
     */
    private class CleanAllRunnable implements Runnable {

        @Override
        public void run() {
            if (!Logger.isLogLevelAboveDebug()) {
                Logger.debug(TAG, "cleanAllAlertEvent");
            }
            cachedEvents.clear();
            eventCounts.clear();

            for(String id : expireTimers.keySet()){
                Map<Long ,Disposable> map = expireTimers.get(id);
                if(map!= null){
                    for(Disposable timer: map.values())
                    if(timer!= null){
                        ErrorConsumer.dispose(timer);
                    }
                }
            }
            expireTimers.clear();

            printCacheSize("CleanAllAlertEventRunnable");
        }
    }

    private class ReportRunnable implements Runnable {
        @Override
        public void run() {
            reportByHttp();
            // The time is stored even when nothing was sent, so computeReportDelay measures the
            // next interval from this run.
            lastReportUptime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Null events are ignored. The event is only queued here; its effect on the cache and counters
     * happens later on the scheduler thread.
     */
    @Override
    public void addAlertEvent(AlertEvent event) {
        Logger.info(TAG, "[Shenqu].[AlertEventManager].[addAlertEvent]  alertEvent = " + event);
        if (StringValidator.isNull(event)) return;
        AddRunnable runnable = new AddRunnable(event);
        SchedulerUtils.singleThread.scheduleDirect(runnable);
    }


    /**
     * Queues a RemoveRunnable; null events are ignored.
     */
    @Override
    public void removeAlertEvent(AlertEvent event) {
        Logger.info(TAG, "[Shenqu].[AlertEventManager].[removeAlertEvent] alertEvent = " + event);
        if (StringValidator.isNull(event)) return;
        RemoveRunnable runnable = new RemoveRunnable(event);
        SchedulerUtils.singleThread.scheduleDirect(runnable);
    }

    /**
     * Queues a CleanAllRunnable, which also cancels every expiry timer.
     */
    @Override
    public void cleanAllAlertEvent() {
        Logger.info(TAG, "[Shenqu].[AlertEventManager].[removeAlertEvent]");
        final CleanAllRunnable runnable = new CleanAllRunnable();
        SchedulerUtils.singleThread.scheduleDirect(runnable);
    }

    @Override
    public void queryReportEnable() {
    }

    /**
     * Persists the flag through ReportConfig on the calling thread rather than the scheduler;
     * shouldReport reads it again on each report.
     */
    @Override
    public void enableReport(boolean enable) {
        reportConfig.setReportEnabled(enable);
    }

    /***
     * 上报等待中的事件
     */
    private void reportByHttp() {
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "reportByHttp");
        }
        // When reporting is disallowed, the waiting groups are thrown away rather than kept for a
        // later run.
        if (!shouldReportAlert()) {
            clearWaitingReportList();
            if (!Logger.isLogLevelAboveDebug()) {
                Logger.debug(TAG, "reportByHttp but should not report");
            }
            return;
        }
        String reportJson = buildReportJson();
        // A JSONObject's toString is never empty, so this branch is taken only when
        // buildReportJson caught an exception and returned null; waitingReports is then kept for
        // the next report.
        if (StringValidator.isEmptyString(reportJson)) {
            if (!Logger.isLogLevelAboveDebug()) {
                Logger.debug(TAG, "reportByHttp but report content null");
            }
            return;
        }
        HttpParamsImpl param = new HttpParamsImpl();
        // The response and error listeners only log; nothing is retried or re-queued.
        HttpPostRequest request = new HttpPostRequest(ServerUrlConfig.logReportUrl, param, new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                if (!Logger.isLogLevelAboveDebug()) {
                    Logger.debug(TAG, "reportByHttp : onResponse : " + response);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                if (!Logger.isLogLevelAboveDebug()) {
                    Logger.warn(TAG, "reportByHttp : onErrorResponse", error);
                }
            }
        });
        request.setContentType("application/json");
        request.setStringBody(reportJson);
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "reportByHttp : reportJson.len = " + reportJson.length() + ", reportJson = " + reportJson);
        }
        HttpClient.getInstance().submitRequest(request);
        // The list is cleared right after submitting, before any response arrives, so the
        // request's outcome does not affect what is sent next.
        clearWaitingReportList();
    }

    private void clearWaitingReportList() {
        waitingReports.clear();
    }

    /**
     * Timers are stored per key and then per event start time, so cancelExpire can find the one
     * belonging to a given event.
     */
    private void scheduleExpire(String key, AlertEvent event) {
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "scheduleExpire() : eventKey = " + key + ", event.id = " + event.getStartTime());
        }
        if (!event.isEnabled()) {
            return;
        }

        ExpireRunnable p = new ExpireRunnable(event);

        Disposable timer;
        Map<Long ,Disposable> runMap = expireTimers.get(key);
        if(runMap == null){
            runMap = new HashMap<>();
        }
        // ExpireRunnable runs on the same single-thread scheduler after event.getTimeout()
        // milliseconds, so a timeout of 30000 keeps the event cached for 30 s unless its key is
        // reported first.
        timer =  SchedulerUtils.singleThread.scheduleDirect(p, event.getTimeout(), TimeUnit.MILLISECONDS);
        runMap.put(event.getStartTime() ,timer);
        expireTimers.put(key,runMap);

        printCacheSize("scheduleExpire");
    }

    /**
     * Disposes the timer stored for this event's start time and drops the key's map once no timers
     * remain, keeping expireTimers free of empty entries.
     */
    private void cancelExpire(AlertEvent event) {
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "cancelExpire : eventKey = " + event.getUniqueKey() + ", event.id = " + event.getStartTime());
        }
        String key = event.getUniqueKey();
        if (expireTimers.containsKey(key)) {
            Map<Long ,Disposable> map = expireTimers.get(key);
            if (map != null) {
                Disposable disposable = map.remove(event.getStartTime());
                ErrorConsumer.dispose(disposable);
                if(map.size() == 0){
                    expireTimers.remove(key);
                }
            }else{
                expireTimers.remove(key);
            }
        }
        printCacheSize("cancelExpire");
    }

    private void cancelExpireList(List<AlertEvent> events) {
        if (StringValidator.isEmptyList(events)) return;
        for (AlertEvent e : events) {
            cancelExpire(e);
        }
    }

    private void printCacheSize(String tag) {
        int cacheAlertEventSize = cachedEvents.size();
        int alertEventCountSize = eventCounts.size();
        int expireRunnableSize = expireTimers.size();
        int waitingReportAlertSize = waitingReports.size();
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "printCacheSize : " + tag + " : cacheAlertEventSize = " + cacheAlertEventSize + ", alertEventCountSize = " + alertEventCountSize + ", expireRunnableSize = " + expireRunnableSize + ", waitingReportAlertSize = " + waitingReportAlertSize);
        }
    }


    /***
     * 按网络状态取 1min 或 5min 的上报间隔，扣除距上次上报已过去的时间
     */
    private long computeReportDelay() {
        // With Wi-Fi the base is 60000 ms, else 300000 ms. On Wi-Fi with the last report 20000 ms
        // ago, 60000 - 20000 = 40000 ms; 90000 ms ago gives -30000, clamped to 0 so the report
        // runs at once. lastReportUptime starts at 0, so the first delay is 0 unless device uptime
        // is below the base.
        long now = SystemClock.uptimeMillis();
        long delayMs = reportConfig.getReportDelay(AppContextProvider.getInstance().getAppContext());
        return Math.max(0, delayMs - (now - lastReportUptime));
    }

    /**
     * True when any key's count is at least ALERT_THRESHOLD (2); an empty map gives false.
     */
    private boolean hasAlertThresholdReached() {
        Set<String> countKeys = eventCounts.keySet();
        for (String key : countKeys) {
            int count = eventCounts.get(key);
            if (count >= ALERT_THRESHOLD) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a ProtocolAlertEvent with a random ref code 0..4, uri 0..9 and description "0".."4",
     * plus the param code=1, and feeds it through addAlertEvent like any other event.
     */
    public void addRandomAlertEvent() {
        int nref_code = (int) (Math.random() * 5);
        int nuri = (int) (Math.random() * 10);
        AlertEvent event = new ProtocolAlertEvent(nref_code, nuri, AlertEvent.AlertEventErrorType.PROTOCOL_NOT_ACK);
        event.setDesc(String.valueOf((int) (Math.random() * 5)));
        event.addParam("code", "1");
        addAlertEvent(event);
    }

    /***
     * 添加到上报列表
     */
    private void addWaitingReports(List<ReportGroup> toNewHandle) {
        // Null or empty input adds nothing; groups with new keys are appended in the order given.
        if (StringValidator.isEmptyList(toNewHandle)) return;
        for (ReportGroup data : toNewHandle) {
            // indexOf uses ReportGroup.equals, which compares alertKey only. A group whose key is
            // already waiting has its items merged into the waiting group.
            int index = waitingReports.indexOf(data);
            if (index < 0) {
                waitingReports.add(data);
            } else if (data.contents != null) {
                ReportGroup existing = waitingReports.get(index);
                for (ReportItem item : data.contents) {
                    existing.addItem(item);
                }
            }
        }
    }

    private void scheduleReport() {
        // Disposing first means repeated triggers keep one pending report. The delay counts from
        // the last report rather than from this call, so frequent triggers do not push the send
        // past one interval after the previous report.
        ErrorConsumer.dispose(reportTimer);
        ReportRunnable runnable = new ReportRunnable();
        reportTimer = SchedulerUtils.singleThread.scheduleDirect(runnable, computeReportDelay(), TimeUnit.MILLISECONDS);
    }


    /***
     * 触发一次预警：加入上报列表并安排上报
     */
    private void triggerAlert() {
        // Called only after the threshold check, so reportAlertEventInternal has at least one key
        // to move; those keys leave the cache and their groups join the waiting list.
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "triggerAlert");
        }
        addWaitingReports(reportAlertEventInternal());
        //执行上报
        scheduleReport();
    }

    /**
     * Flushes every over-threshold key first, then adds the urgent event itself. The event is
     * never cached or counted, and the send still waits for computeReportDelay like any other
     * report.
     */
    private void triggerAlertImmediately(AlertEvent event) {
        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "triggerAlertImmediately : eventKey = " + event.getUniqueKey());
        }
        List<ReportGroup> waiting = reportAlertEventInternal();
        addWaitingReports(waiting);
        addToWaitingReportList(event);
        scheduleReport();
    }

    private void addToWaitingReportList(AlertEvent event) {
        if (StringValidator.isNull(event)) return;
        try {
            // toReportString may throw JSONException, caught below, which drops the event; an
            // empty key drops it too.
            String key = event.toReportString();
            if (TextUtils.isEmpty(key)) return;
            ReportItem item = new ReportItem();
            item.extra = event.joinParams();
            item.description = event.desc;

            // Appends to an existing group with the same report key so one key yields one group in
            // the body; otherwise a new group is added at the end.
            for (ReportGroup group : waitingReports) {
                if (TextUtils.equals(group.alertKey, key)) {
                    group.addItem(item);
                    return;
                }
            }
            ReportGroup group = new ReportGroup();
            group.alertKey = key;
            group.addItem(item);
            waitingReports.add(group);
        } catch (JSONException e) {
            Logger.error(TAG, "addToWaitingReportList error", e);
        }
    }


    /***
     * 将缓存的alertEvent变为需要上报的event
     * 清理缓存
     */
    private List<ReportGroup> reportAlertEventInternal() {
        // Returns null when no key has reached the threshold. Otherwise builds one group per key
        // and removes those keys from the cache, the counts and the expiry timers.
        List<String> toReportKeys = getAlertKeysOverThreshold();

        if (StringValidator.isEmptyList(toReportKeys)) {
            if (!Logger.isLogLevelAboveDebug()) {
                Logger.debug(TAG, "doAlert but waiting report alert event lists size 0");
            }
            return null;
        }

        // The removal below runs even if building throws, so in that case those events are dropped
        // and null is returned.
        List<ReportGroup> toReportDatas = null;
        try {
            toReportDatas = buildWaitingReports(toReportKeys);
        } catch (Exception e) {
            Logger.error(TAG, "triggerAlert : error ", e);
        }

        if (!Logger.isLogLevelAboveDebug()) {
            Logger.debug(TAG, "triggerAlert : toReportDatas.size = " + (toReportDatas != null ? toReportDatas.size() : 0));
        }

        //清理缓存
        removeCachedEvents(toReportKeys);
        printCacheSize("reportAlertEventInternal");

        return toReportDatas;
    }


    /**
     * Any exception while filling the fields or the event array is logged and yields null, which
     * reportByHttp treats as nothing to send.
     */
    private String buildReportJson() {
        String body = null;
        try {
            JSONObject jo = new JSONObject();
            jo.put("os", "android");
            jo.put("osVersion", android.os.Build.VERSION.RELEASE);
            jo.put("yyVersion", AppVersionUtils.getAppVersion(AppContextProvider.getInstance().getAppContext()).toVersionString());
            jo.put("ispType", String.valueOf(DeviceInfoUtils.getIspType()));
            jo.put("netType", String.valueOf(DeviceInfoUtils.getNetType()));
            jo.put("model", DeviceInfoUtils.getModel());
            jo.put("channel", AppStoreIdProvider.getChannelId((AppContextProvider.getInstance().getAppContext())));
            jo.put("uid", String.valueOf(LoginUtil.getCurrentUserId()));
            jo.put("imei", DeviceIdUtils.getImei(AppContextProvider.getInstance().getAppContext()));
            jo.put("version", protocolVersion);
            // Carries the waiting groups, capped by ReportConfig; an empty waiting list gives an
            // empty array, and the body is still sent.
            jo.put("alertevents", buildAlertEventsJson());

            body = jo.toString();
        } catch (Exception e) {
            Logger.error(TAG, "buildReportJson", e);
        }
        return body;
    }

    private JSONArray buildAlertEventsJson() throws JSONException {

        int max = reportConfig.getMaxReportEvents();

        JSONArray array = new JSONArray();
        int count = 0;
        for (ReportGroup g : waitingReports) {
            // Checked before adding, so up to max groups are written (15 with
            // MAX_REPORT_EVENTS 15). The rest are cleared with the list after sending.
            if (count >= max) {
                break;
            }
            // Groups whose toJsonString returns null are skipped and do not use up the cap.
            String content = g.toJsonString();
            if (!StringValidator.isEmptyString(content)) {
                array.put(new JSONObject(content));
                count++;
            }
        }
        return array;
    }


    /***
     * 一个 alert key 对应的上报数据
     */
    private static class ReportGroup {

        /**
         * alertKey is the event's report string and is the only field equals and hashCode use;
         * contents is created on the first addItem.
         */
        String alertKey;
        List<ReportItem> contents;

        public void addItem(ReportItem item) {
            if (contents == null) {
                contents = new ArrayList<>();
            }
            contents.add(item);
        }

        /**
         * Returns null only when both key and items are empty. Items equal by description and
         * extra are written once, but count is the full list size: items A, A, B give content
         * "[A,B]" and count 3. content is put as a string holding the array text, not as a nested
         * JSON array.
         */
        public String toJsonString() throws JSONException {
            boolean hasKey = !StringValidator.isEmptyString(alertKey);
            boolean hasContents = !StringValidator.isEmptyList(contents);
            if (!hasKey && !hasContents) {
                return null;
            }
            JSONObject object = new JSONObject();
            if (hasKey) {
                object.put("alert_key", alertKey);
            }
            if (hasContents) {
                Set<ReportItem> unique = new HashSet<>();
                StringBuilder builder = new StringBuilder();
                Iterator<ReportItem> iter = contents.iterator();
                builder.append("[");
                while (iter.hasNext()) {
                    ReportItem item = iter.next();
                    if (unique.contains(item)) {
                        continue;
                    }
                    // A non-empty set means an item was already written, so a comma is needed
                    // first.
                    if (!unique.isEmpty()) {
                        builder.append(",");
                    }
                    builder.append(item.toContentString());
                    unique.add(item);
                }
                builder.append("]");
                object.put("content", builder.toString());
                unique.clear();
                object.put("count", contents.size());
            }
            return object.toString();
        }

        @Override
        public boolean equals(Object obj) {
            ReportGroup that;
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            if (getClass() != obj.getClass()) {
                return false;
            } else {
                that = (ReportGroup) obj;
                return TextUtils.equals(this.alertKey, that.alertKey);
            }
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (alertKey == null ? 0 : alertKey.hashCode());
            return result;
        }
    }

    private static class ReportItem {
        String description;
        String extra;

        /**
         * Builds text with the values inserted as they are, unquoted: description "3" and extra
         * "k=v" give "{description:3,k=v}". Returns null when both parts are empty.
         */
        public String toContentString() {
            StringBuilder builder = new StringBuilder();
            boolean hasDescription = !StringValidator.isEmptyString(description);
            boolean hasExtra = !StringValidator.isEmptyString(extra);
            if (!hasDescription && !hasExtra) {
                return null;
            }
            builder.append("{");
            if (hasDescription) {
                builder.append("description");
                builder.append(":");
                builder.append(description);
            }
            if (hasExtra) {
                if (hasDescription) builder.append(",");
                builder.append(extra);
            }
            builder.append("}");
            return builder.toString();
        }

        @Override
        public boolean equals(Object obj) {
            ReportItem that;
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            if (getClass() != obj.getClass()) {
                return false;
            } else {
                that = (ReportItem) obj;
                return TextUtils.equals(this.description, that.description) && TextUtils.equals(this.extra, that.extra);
            }
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hashes the joined description and extra, so items that are equal by equals always
            // share a hash; pairs like ("ab","c") and ("a","bc") also share one and are told apart
            // by equals.
            result = prime * result + ("" + (description != null ? description : "") + (extra != null ? extra : "")).hashCode();
            return result;
        }
    }

    /***
     * 根据缓存事件的 key 构造待上报数据
     */
    private List<ReportGroup> buildWaitingReports(List<String> originalKeys) throws JSONException {
        // Keys with no cached list are skipped, so the result can be shorter than originalKeys.
        if (StringValidator.isEmptyList(originalKeys)) return null;

        List<ReportGroup> waitings = new ArrayList<>();
        for (String key : originalKeys) {
            List<AlertEvent> events = cachedEvents.get(key);
            if (StringValidator.isEmptyList(events)) {
                continue;
            }
            ReportGroup data = new ReportGroup();
            // All events in the list share the unique key, and the group's report key is taken
            // from the first of them; each event becomes one item.
            data.alertKey = events.get(0).toReportString();
            for (AlertEvent e : events) {
                ReportItem item = new ReportItem();
                item.description = e.desc;
                item.extra = e.joinParams();
                data.addItem(item);
            }
            waitings.add(data);
        }
        return waitings;
    }

    private List<String> getAlertKeysOverThreshold() {
        List<String> toReportKeys = new ArrayList<>();
        // Works on a copy, so later changes to eventCounts cannot affect this iteration.
        Map<String, Integer> counts = new HashMap<>(eventCounts);
        Set<String> keys = counts.keySet();
        for (String key : keys) {
            int count = counts.get(key);
            if (count >= ALERT_THRESHOLD) {
                toReportKeys.add(key);
            }
        }
        return toReportKeys;
    }

    private void removeCachedEvents(List<String> keys) {
        if (StringValidator.isEmptyList(keys)) {
            return;
        }
        for (String key : keys) {
            // The removed list is used to cancel each event's expiry timer, so no ExpireRunnable
            // later fires for an event already reported.
            List<AlertEvent> events = cachedEvents.remove(key);
            eventCounts.remove(key);
            cancelExpireList(events);
        }
    }

    /***
     *
     * @return 是否需要上报
     */
    @Override
    public boolean shouldReportAlert() {
        // Delegates to ReportConfig.shouldReport with the application context.
        return reportConfig.shouldReport(AppContextProvider.getInstance().getAppContext());
    }


}
