/*
 * Forwards app analytics to WellatoSDK: named events, page resume and pause, timed events, metric
 * counts and return codes. Most SDK calls sit in a try/catch that logs any Throwable, so a failure
 * in the SDK does not reach the caller. Several overloads first normalise their input before it
 * reaches the SDK: a Serializable that must be a Property, a loose Map converted to a Property, or
 * a WellatoStatisticContent converted by toStatisContent. Timed events live in eventStartTimes
 * under the key eventId + acc, so a begin call must come before the end call that uses the same
 * two strings. Two static flags are cleared after their first report, so later calls for those
 * events skip the SDK.
 */
package com.yy.mobile.core.statistic;

import hostinfo.HostVersionProvider;

import statlistener.TeenagerModeService;

import com.yy.mobile.util.StringUtils2;

import statistics.StatisticsService;

import userinfo.UserInfo;

import locator.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.baseapi.model.store.AppStore.AppState;
import com.yy.mobile.baseapi.model.store.AppStore;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.ui.utils.TextEncodeUtil;
import com.yy.mobile.util.AppStoreIdProvider;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.DeviceInfoUtil;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.auth.AccountInfo;

import tv.athena.live.thunderapi.wrapper.ThunderWrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/**
 * hiido数据统计。
 *
 */
@DartsRegister(dependent = StatisticsService.class)
public class WellatoStatisticImpl extends AbstractBaseCore implements StatisticsService {

    /**
     * Start times in epoch milliseconds, keyed by plain concatenation, so eventId "Play" with acc
     * "1" gives key "Play1", and ("ab","c") shares a key with ("a","bc"). Filled by
     * sendEventTimeStatisticBegin and removed by the end or cancel methods.
     */
    private Map<String, Long> eventStartTimes = new HashMap<>();
    /**
     * Starts true and is cleared by the first sendHomeSucceedStatistic call; being static, it is
     * shared by every instance of this class.
     */
    private static Boolean homeSucceedPending  = true;
    /**
     * The same one-shot gate, used only for the event id "HomeScroll" in sendEventStatistic(long,
     * String).
     */
    private static Boolean homeScrollPending = true;

    private static final String TAG = "WellatoStatisticImpl";

    /**
     * Each construction builds two callbacks and registers both with the SDK, so creating a second
     * instance registers them again.
     */
    public WellatoStatisticImpl() {
        Logger.info(TAG,"WellatoStatistic init");
        // Callback that returns Act.MBSDK_EVENT; its map is rebuilt on every call, so the screen
        // name is read when the map is requested, not when the callback is built.
        TeenagerModeService eventInfo = new TeenagerModeService() {
            @Override
            public Act getAct() {
                return Act.MBSDK_EVENT;
            }

            @Override
            public Map getAdditionMap() {
                Map<String, Object> property = new HashMap();
                String screenName = StringUtils2.getScreenName();
                // When no screen name is available the "screen" key is left out rather than sent
                // empty.
                if (!TextUtils.isEmpty(screenName)) {
                    property.put("screen", screenName);
                }
                property.put("host_ver", HostVersionProvider.getVersion());
                return property;
            }
        };

        // Callback that returns Act.MBSDK_INSTALL and carries only the host version.
        TeenagerModeService installInfo = new TeenagerModeService() {
            @Override
            public Act getAct() {
                return Act.MBSDK_INSTALL;
            }

            @Override
            public Map getAdditionMap() {
                Map<String, Object> property = new HashMap();
                property.put("host_ver", HostVersionProvider.getVersion());
                return property;
            }
        };

        // Both callbacks go to WellatoSDK.__s().__0 in the same way; they differ only in the Act
        // and the map they return.
        WellatoSDK.__s().__0(eventInfo);
        WellatoSDK.__s().__0(installInfo);
    }



    /**
     * Shared sink for the event overloads. The uid those overloads accept is not forwarded;
     * LoginUtil.getCurrentUserId() is sent instead. The property may be null. Any Throwable is
     * logged under "_sendStatistic" and swallowed.
     */
    private static void sendStatistic(String event, String acc, Property property) {
        try {
            WellatoSDK.__s().__ae(LoginUtil.getCurrentUserId(), event, acc, property);
        } catch (Throwable e) {
            Logger.error(TAG, "_sendStatistic", e);
        }
    }

    /**
     * Returns (stop - start) in whole seconds, truncated toward zero by integer division: start
     * 1000 and stop 3999 give 2999 ms, so 2. The result is negative when stop is earlier than
     * start. The Date objects only hand back the same millisecond values. It returns 0 if anything
     * throws.
     */
    private long elapsedSeconds(long start, long stop) {
        long ret = 0L;
        try {
            Date beginDate = new Date(stop);
            Date endDate = new Date(start);
            long diff = beginDate.getTime() - endDate.getTime();

            long sec = diff / 1000;
            ret = sec;
        } catch (Throwable e) {
            try {
                Logger.error("DateDuration", e);
            } finally {
            }
        }
        return ret;
    }




    /**
     * Copies the sorted key/value pairs into a StatisContent.
     *
     * @param wellatoStatisticContent wellatoStatisticContent
     * @return StatisContent
     */
    public StatisContent toStatisContent(TreeMap<String, String> wellatoStatisticContent) {
        StatisContent statisContent = new StatisContent();
        // Entries are copied in ascending key order, as the TreeMap iterates them, and an empty
        // map yields an empty StatisContent. A null map throws NullPointerException here; the
        // callers in this class catch it.
        for (Map.Entry<String, String> entry : wellatoStatisticContent.entrySet()) {
            statisContent.put(entry.getKey(), entry.getValue());
        }
        return statisContent;
    }
    /**
     * Builds a record for a user arriving from another app. The carrier name and network MAC pass
     * through TextEncodeUtil, "sys" is fixed at "2", and "from" holds the store channel while the
     * caller's from argument goes under "source". The record is sent through __a6 under the event
     * name "cpsreg".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void sendOtherAPPJoinYYReg(String param, String sign, String from, String uid) {
        try {
            StatisContent statisContent = new StatisContent();
            statisContent.put("uid", uid);
            statisContent.put("y0", TextEncodeUtil.encode(DeviceInfoUtil.getOperator(AppContextProvider.getInstance().getContext())));
            statisContent.put("y1", TextEncodeUtil.encode(NetworkInfoUtil.getMac(AppContextProvider.getInstance().getContext())));
            statisContent.put("ver", AppVersionUtils.getInstance(AppContextProvider.getInstance().getContext()).getVersionName());
            statisContent.put("sys", "2");
            statisContent.put("from", AppStoreIdProvider.getChannel(AppContextProvider.getInstance().getContext()));
            statisContent.put("outeruid", param);
            statisContent.put("token", sign);
            statisContent.put("source", from);
            // Only outeruid and source are logged; the token is kept out of the log line.
            Logger.info("WellatoStatisticImpl", "sendOtherAPPJoinYYReg outeruid:" + param + ", source:" + from);
            WellatoSDK.__s().__a6("cpsreg", statisContent);
        } catch (Throwable e) {
            Logger.error("WellatoStatisticImpl", "WellatoSDK sendOtherAPPJoinYYReg ", e);
        }
    }

    /**
     * @param statisContent content
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void sendAPPDo(Object statisContent) {
        // Only StatisContent and WellatoStatisticContent are accepted. Any other type, including
        // null, matches neither instanceof check and is dropped without a log entry.
        try {
            if (statisContent instanceof StatisContent) {
                Logger.info("WellatoStatisticImpl", "sendAPPDo content:" + ((StatisContent) statisContent).getContent());
                WellatoSDK.__s().__a8("sjyyappdo", (StatisContent) statisContent);
            } else if (statisContent instanceof WellatoStatisticContent) {
                // The WellatoStatisticContent is converted by toStatisContent, so its keys reach
                // __a8 in sorted order.
                WellatoSDK.__s().__a8("sjyyappdo", toStatisContent(((WellatoStatisticContent) statisContent).getTreeMapContent()));
            }
        } catch (Throwable e) {
            Logger.error("WellatoStatisticImpl", "WellatoSDK sendAPPDo ", e);
        }
    }


    @Override
    public void sendHomeSucceedStatistic(long uid, String eventId) {
        try {
            // The flag is cleared before the SDK call, so if that call throws, the event is still
            // not tried again.
            if (homeSucceedPending) {
                homeSucceedPending = false;
                WellatoSDK.__s().__ad(uid, eventId, null);
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendEventStatistic(long uid, String eventId) {
        Logger.info(TAG,"eventId = "+eventId);
        // Only the exact id "HomeScroll" is gated: the first call clears the flag and reports, and
        // later calls return before reaching the SDK. A null eventId throws NullPointerException
        // here, outside the try, so that error reaches the caller.
        if (eventId.equals("HomeScroll")) {
            if(!homeScrollPending){
               return;
            } else {
               homeScrollPending = false;
            }
        }
        try {
            WellatoSDK.__s().__ad(uid, eventId, null);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * A null object sends the event with no property. A non-Property object logs a warning and
     * drops the event entirely. As with every overload that ends in sendStatistic, the uid
     * argument is not what gets sent.
     */
    @Override
    public void sendEventStatistic(long uid, String event, String acc, Serializable object) {
        Property property = null;
        if (object != null) {
            if (!(object instanceof Property)) {
                Logger.warn(TAG, "type of property is not com.yy.hiidostatis.defs.obj.Property");
                return;
            }
            property = (Property) object;
        }
        sendStatistic(event, acc, property);
    }

    @Override
    public void sendEventStatistic(long uid, String event, String acc) {
        sendStatistic(event, acc, null);
    }

    /**
     * Converts the map into a Property. Entries with an empty key or a null value are skipped,
     * Strings are stored as strings, and any Number is stored as a double, so Integer 5 becomes
     * 5.0. Other value types, such as Boolean, are dropped. A null map throws
     * NullPointerException, which reaches the caller.
     */
    @Override
    public void sendEventStatistic(long uid, String event, String acc, Map<String, ?> map) {
        Property property = new Property();
        Iterator<? extends Map.Entry<String, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, ?> item = it.next();
            String key = item.getKey();
            Object value = item.getValue();

            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if (value instanceof String) {
                property.putString(key, (String) value);
                continue;
            }
            if (value instanceof Double) {
                property.putDouble(key, ((Double) value).doubleValue());
                continue;
            }
            if (value instanceof Number) {
                property.putDouble(key, ((Number) value).doubleValue());
                continue;
            }
        }

        // If no entry survived the conversion, nothing is sent at all.
        if (property.size() > 0) {
            sendEventStatistic(uid, event, acc, property);
        }
    }

    /**
     * Same check as the uid overload: null means no property, and any non-Property type drops the
     * event after a warning.
     */
    @Override
    public void sendEventStatistic(String event, String acc, Serializable object) {
        Property property = null;
        if (object != null) {
            if (!(object instanceof Property)) {
                Logger.warn(TAG, "type of property is not com.yy.hiidostatis.defs.obj.Property");
                return;
            }
            property = (Property) object;
        }
        sendStatistic(event, acc, property);
    }

    @Override
    public void sendEventStatistic(String event, String acc) {
        sendStatistic(event, acc, null);
    }

    /**
     * Uses the same conversion as the uid overload above. This one sends the event even when no
     * entry survived, with an empty Property.
     */
    @Override
    public void sendEventStatistic(String event, String acc, Map<String, ?> map) {
        Property property = new Property();
        Iterator<? extends Map.Entry<String, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, ?> item = it.next();
            String key = item.getKey();
            Object value = item.getValue();

            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if (value instanceof String) {
                property.putString(key, (String) value);
                continue;
            }
            if (value instanceof Double) {
                property.putDouble(key, ((Double) value).doubleValue());
                continue;
            }
            if (value instanceof Number) {
                property.putDouble(key, ((Number) value).doubleValue());
                continue;
            }
        }

        sendEventStatistic(event, acc, property);
    }


    /**
     * Sends four string keys. key1 is the logged-in user id, key2 is "1" when value is positive
     * and "0" otherwise, and key3 and key4 are the numbers as decimal strings, with "0" for zero
     * or negative. For example, value 3, k3 -5 and k4 42 give key2 "1", key3 "0" and key4 "42".
     */
    @Override
    public void sendEventStatistic_Audio(long uid, String event, String acc, int value, long k3, long k4) {
        try {
            Property property = new Property();

            // key1 is the uid of the current user from the app state, or "0" when unknown
            AppState state = AppStore.INSTANCE.getState();
            UserInfo userInfo;
            String loginUid;
            // Assigning inside the condition lets a single getUserInfo call serve both the null
            // check and the read.
            if (state != null && (userInfo = state.getUserInfo()) != null) {
                loginUid = String.valueOf(userInfo.getUserId());
            } else {
                loginUid = "0";
            }
            property.putString("key1", loginUid);

            if (value > 0) {
                property.putString("key2", "1");
            } else {
                property.putString("key2", "0");
            }

            if (k3 > 0) {
                property.putString("key3", k3 + "");
            } else {
                property.putString("key3", "0");
            }

            if (k4 > 0) {
                property.putString("key4", k4 + "");
            } else {
                property.putString("key4", "0");
            }

            sendEventStatistic(uid, event, acc, property);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Builds the same four keys, but key1 comes from mLoginUid. Both branches below yield
     * Long.toString of the value, so 0 gives "0". A negative id is sent as it is, so -7 becomes
     * "-7", while key3 and key4 turn non-positive values into "0".
     */
    @Override
    public void sendEventStatistic_Audio(long uid, String event, String acc, long mLoginUid, int value, long k3, long k4) {
        try {
            Property property = new Property();

            if (mLoginUid == 0) {
                property.putString("key1", Long.toString(0));
            } else {
                property.putString("key1", Long.toString(mLoginUid));
            }

            if (value > 0) {
                property.putString("key2", "1");
            } else {
                property.putString("key2", "0");
            }

            if (k3 > 0) {
                property.putString("key3", k3 + "");
            } else {
                property.putString("key3", "0");
            }

            if (k4 > 0) {
                property.putString("key4", k4 + "");
            } else {
                property.putString("key4", "0");
            }

            sendEventStatistic(uid, event, acc, property);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendEventTimeStatistic(long uid, String event, double duration, String acc) {
        try {
            // The duration is a double; sendEventTimeStatisticEnd passes whole seconds here.
            WellatoSDK.__s().__M(uid, event, duration, acc);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendEventTimeStatisticBegin(String eventId, String acc) {
        // Calling begin twice with the same pair overwrites the earlier start, so the duration
        // counts from the latest begin.
        eventStartTimes.put(eventId + acc, System.currentTimeMillis());
    }

    @Override
    public void sendEventTimeStatisticEnd(long uid, String eventId, String acc) {
        // An end call without a matching begin does nothing. The entry is removed before
        // reporting, so a second end call for the same pair is also a no-op.
        if (eventStartTimes.get(eventId + acc) != null) {
            // The stored Long is unboxed for elapsedSeconds, and the long result widens to double
            // when passed to sendEventTimeStatistic.
            long durationTime = elapsedSeconds((eventStartTimes.get(eventId + acc)), System.currentTimeMillis());
            eventStartTimes.remove(eventId + acc);
            //如果有时间统计，则将时间传递给统计
            if (durationTime > 0) {
                sendEventTimeStatistic(uid, eventId, durationTime, acc);
            }
        }
    }

    @Override
    public void cancelEventTimeStatistic(String eventId) {
        // Removes only the entry whose concatenated key equals eventId itself; entries begun with
        // a non-empty acc stay in the map.
        if (eventStartTimes.get(eventId) != null) {
            eventStartTimes.remove(eventId);
        }
    }

    @Override
    public void cancelEventTimeStatistic(String eventId, String acc) {
        // Uses the same eventId + acc key as begin and end, so it must be called with the same two
        // strings to match.
        if (eventStartTimes.get(eventId + acc) != null) {
            eventStartTimes.remove(eventId + acc);
        }
    }

    @Override
    public void onResume(long uid, Activity activity) {
        try {
            // The activity variant passes the uid with the Activity to __w; the fragment variant
            // below passes it with the fragment name to __x.
            WellatoSDK.__s().__w(uid, activity);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void onResume(long uid, String fragment) {
        try {
            WellatoSDK.__s().__x(uid, fragment);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void onPause(Activity activity) {
        try {
            // Both pause overloads pass the same PageActionReportOption constant, and unlike
            // resume, neither passes a uid.
            WellatoSDK.__s().__u(activity, WellatoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void onPause(String fragment) {
        try {
            WellatoSDK.__s().__v(fragment, WellatoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendFYStatistic(int funcId, int pageId, long fyUid, long anchorId, long sid, long ssid, int line, String recomId) {
        try {
            StatisContent content = new StatisContent();
            content.put("templateid", funcId);
            content.put("typeid", pageId);
            content.put("uid", fyUid);
            content.put("anchorid", anchorId);
            content.put("sid", sid);
            content.put("subsid", ssid);
            content.put("position", line);
            content.put("dateid", recomId);

            Logger.info("sendFYStatistic", content.toString());
            WellatoSDK.__s().__a6("homechannelclick", content);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendNewStarStatistic(long uid, String recordId) {
        String url = ServerUrlConfig.guildReportUrl + "&endpoint=5&anchoruid=" + uid + "&recordid=" + recordId + "&token="
                + LoginService.Provider.get().getWebToken();
        if (Logger.isDebug()) {
            // The web token is part of the URL but is left out of this debug line.
            Logger.debug("sendNewStarStatistic", "anchoruid=" + uid + ", recordid=" + recordId);
        }
        HttpClient.getInstance().request(url, null, new ResponseListener() {
            public void handleResponse(String response) {
                if (Logger.isDebug()) {
                    Logger.debug("sendNewStarStatistic", response);
                }
            }

            @Override
            public void onResponse(Object response) {
                // handleResponse is a helper declared inside this anonymous listener; it only logs
                // the body in debug builds.
                handleResponse((String) response);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                if (Logger.isDebug()) {
                    Logger.debug("sendNewStarStatistic", error.toString());
                }
            }
        });
    }

    @Override
    public void sendSjyyvieclassStatistic(long displayUid, int contentId) {
        try {
            StatisContent content = new StatisContent();
            content.put("uid", displayUid);
            content.put("p1", contentId);
            content.put("p2", 1);
            WellatoSDK.__s().__a6("sjyyvieclass", content);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendSjyyinfoStatistic(long choiceUid, int pageRoomEntrance, String pageRoomId, String roomEntrance) {
        try {
            StatisContent content = new StatisContent();
            content.put("uid", choiceUid);
            content.put("ufrom", pageRoomEntrance);
            content.put("log_ip", pageRoomId);
            content.put("port", roomEntrance);
            content.put("imsi", DeviceInfoUtil.getImsi(AppContextProvider.getInstance().getContext()));
            WellatoSDK.__s().__a6("sjyyinfo", content);
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void sendStatisticContent(@NonNull String eventId, @NonNull Object statisContent) {
        try {
            if (statisContent instanceof StatisContent) {
                WellatoSDK.__s().__a6(eventId, (StatisContent) statisContent);
            } else if (statisContent instanceof WellatoStatisticContent) {
                WellatoSDK.__s().__a6(eventId, toStatisContent(((WellatoStatisticContent) statisContent).getTreeMapContent()));
            } else {
                throw new IllegalArgumentException("type of content is not com.yy.hiidostatis.api.StatisContent");
            }
        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }
    @Override
    public String getMac(Context ctx) {
        String mac = "";
        try {
            if (AppContextProvider.getInstance().getContext() != null) {
                mac = NetworkInfoUtil.getMac(ctx);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "WellatoSDK getMac ", e);
        }
        return mac;
    }

    @Override
    public String getHdid() {
        String hdid = "";
        try {
            if (AppContextProvider.getInstance().getContext() != null) {
                hdid = WellatoSDK.__s().__g(AppContextProvider.getInstance().getContext());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "WellatoSDK getHdid ", e);
        }
        return hdid;
    }

    @Override
    public String getDeviceId(Context context) {
        String hdid = "";
        try {
            if (AppContextProvider.getInstance().getContext() != null) {
                hdid = WellatoSDK.__s().__e(AppContextProvider.getInstance().getContext());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "WellatoSDK getDeviceId ", e);
        }
        return hdid;
    }


    @Override
    public void sendHardwareDecodePrevCrashed(boolean capableHardDecode, boolean isHardDecoder, boolean isPrevCrashed) {
        try {
            StatisContent content = new StatisContent();
            content.put("capableharddecode", capableHardDecode ? 1 : 0);
            content.put("isharddecoder", isHardDecoder ? 1 : 0);     // 1 当前使用硬解，0 当前使用软解
            content.put("isprevcrashed", isPrevCrashed ? 1 : 0);
            content.put("codec", ThunderWrapper.getCodec());
            content.put("osversion", Build.VERSION.SDK_INT);
            content.put("yyversion", AppVersionUtils.getInstance(AppContextProvider.getInstance().getContext()).getVersionName());
            content.put("model", Build.MODEL);
            content.put("manufacturer", Build.MANUFACTURER);

            AuthCore authCore = ServiceLocator.getService(AuthCore.class);
            AccountInfo accountInfo = authCore.getLastLoginAccount();
            long uid = 0L;
            if (accountInfo != null) {
                uid = accountInfo.userId;
            }
            content.put("uid", uid);

            if (Logger.isDebug()) {
                Logger.debug(TAG, "sendHardwareDecodePrevCrashed content:" + content.getContent());
            }
            WellatoSDK.__s().__a6("sjyyhwdstate", content);

        } catch (Throwable e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void reportMatrixReturnCode(String metricsApp, int replyType, String replyName, long duration, String resultCode) {
        Logger.info(TAG,"reportMatrixReturnCode() called with: metricsName = [" + metricsApp + "], sCode = ["
                + replyType + "], uri = [" + replyName + "], timeConsumption = [" + duration + "], retCode = [" + resultCode + "]");
        try {
            WellatoSDK.__s().__a1(metricsApp, replyType, replyName, duration, resultCode);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixReturnCode", throwable);
        }
    }

    @Override
    public void reportMatrixReturnCode(int replyType, String replyName, long duration, String resultCode) {
        Logger.info(TAG,"reportMatrixReturnCode() called with: sCode = [" + replyType + "], uri = ["
                + replyName + "], timeConsumption = [" + duration + "], retCode = [" + resultCode + "]");
        try {
            WellatoSDK.__s().__Z(replyType, replyName, duration, resultCode);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixReturnCode", throwable);
        }
    }

    @Override
    public void reportMatrixCount(String metricsApp, int replyType, String replyName, String countName, long count) {
        Logger.info(TAG,"reportMatrixCount() called with: metricsName = [" + metricsApp + "], sCode = ["
                + replyType + "], uri = [" + replyName + "], countName = [" + countName + "], count = [" + count + "]");
        try {
            WellatoSDK.__s().__J(metricsApp, replyType, replyName, countName, count);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixCount", throwable);
        }
    }

    @Override
    public void reportMatrixCount(int replyType, String replyName, String countName, long count) {
        Logger.info(TAG,"reportMatrixCount() called with: sCode = [" + replyType + "], uri = ["
                + replyName + "], countName = [" + countName + "], count = [" + count + "]");
        try {
            WellatoSDK.__s().__H(replyType, replyName, countName, count);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixCount", throwable);
        }
    }

    @Override
    public void reportMatrixCount(String metricsApp, int replyType, String replyName, String countName, long count, int replaceExistWhenSend) {
        Logger.info(TAG,"reportMatrixCount() called with: metricsName = [" + metricsApp + "], sCode = [" +
                replyType + "], uri = [" + replyName + "], countName = [" + countName +
                "], count = [" + count + "], times = [" + replaceExistWhenSend + "]");
        try {
            WellatoSDK.__s().__K(metricsApp, replyType, replyName, countName, count, replaceExistWhenSend);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixCount", throwable);
        }
    }

    @Override
    public void reportMatrixCount(int replyType, String replyName, String countName, long count, int replaceExistWhenSend) {
        Logger.info(TAG,"reportMatrixCount() called with: sCode = [" + replyType +
                "], uri = [" + replyName + "], countName = [" + countName + "], count = ["
                + count + "], times = [" + replaceExistWhenSend + "]");
        try {
            WellatoSDK.__s().__I(replyType, replyName, countName, count, replaceExistWhenSend);
        } catch (Throwable throwable) {
            Logger.error(TAG, "reportMatrixCount", throwable);
        }
    }

}
