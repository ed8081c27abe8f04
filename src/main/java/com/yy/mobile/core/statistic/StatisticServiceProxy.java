/*
 * Forwards every statistics, device-identifier and Matrix-report call unchanged to the
 * StatisticsService found through DartsApi. The proxy keeps no state of its own: each method calls
 * getService() once to test for a service and again to invoke it, so no lookup result is cached
 * between calls. Void methods do nothing when no service is found, and the three String getters
 * return null, so their callers must accept a null result. Parameters are never altered, checked
 * or defaulted here; what they mean is up to the service.
 */
package com.yy.mobile.core.statistic;

import statistics.StatisticsService;
import statistics.WellatoStatisticWrapper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.darts.DartsApi;

import java.io.Serializable;
import java.util.Map;

/**
 * Registered as the WellatoStatisticWrapper implementation. Each call is forwarded to the
 * StatisticsService if one is registered, and is silently dropped otherwise.
 */
@DartsRegister(dependent = WellatoStatisticWrapper.class)
public class StatisticServiceProxy implements WellatoStatisticWrapper {
    // Registered statistic service, or null when none is available; every call is skipped then.
    private StatisticsService getService() {
        return DartsApi.getDartsNullable(StatisticsService.class);
    }

    /**
     * Pause and resume each come in an Activity form and a page-name String form; only the resume
     * forms carry an appid, and every argument is passed on as given.
     */
    public void onPause(Activity activity) {
        if (getService() != null) {
            getService().onPause(activity);
        }
    }

    public void onResume(long appid, Activity activity) {
        if (getService() != null) {
            getService().onResume(appid, activity);
        }
    }

    public void onPause(String pageName) {
        if (getService() != null) {
            getService().onPause(pageName);
        }
    }

    public void onResume(long appid, String pageName) {
        if (getService() != null) {
            getService().onResume(appid, pageName);
        }
    }

    /**
     * Both overloads pass through to the same-named service method; the one-argument form simply
     * sends no eventId.
     */
    public void cancelEventTimeStatistic(String identity) {
        if (getService() != null) {
            getService().cancelEventTimeStatistic(identity);
        }
    }

    public void cancelEventTimeStatistic(String eventId, String identity) {
        if (getService() != null) {
            getService().cancelEventTimeStatistic(eventId, identity);
        }
    }

    /**
     * Returns null, not an empty string, when no service is registered; the Context goes to the
     * service unchanged.
     */
    public String getDeviceId(Context context) {
        if (getService() != null) {
            return getService().getDeviceId(context);
        }
        return null;
    }

    /**
     * Unlike getDeviceId and getMac this needs no Context; it also yields null when no service is
     * found.
     */
    public String getHdid() {
        if (getService() != null) {
            return getService().getHdid();
        }
        return null;
    }

    public String getMac(Context context) {
        if (getService() != null) {
            return getService().getMac(context);
        }
        return null;
    }

    /**
     * result is typed Object and forwarded without any type check, so an unexpected type can only
     * surface inside the service.
     */
    public void sendAPPDo(Object result) {
        if (getService() != null) {
            getService().sendAPPDo(result);
        }
    }

    /**
     * The sendEventStatistic overloads differ only in whether appid, identity and keyValues are
     * supplied; each maps to the service overload with the identical parameter list, so no default
     * appid or identity is filled in here.
     */
    public void sendEventStatistic(long appid, String eventName) {
        if (getService() != null) {
            getService().sendEventStatistic(appid, eventName);
        }
    }

    public void sendEventStatistic(long appid, String eventName, String identity) {
        if (getService() != null) {
            getService().sendEventStatistic(appid, eventName, identity);
        }
    }

    /**
     * This Serializable form and the Map form below are chosen by the argument's static type at
     * compile time; a HashMap is both Serializable and a Map, so passing one needs a cast such as
     * (Map<String, ?>) values to pick an overload.
     */
    public void sendEventStatistic(long appid, String eventName, String identity, Serializable keyValues) {
        if (getService() != null) {
            getService().sendEventStatistic(appid, eventName, identity, keyValues);
        }
    }

    public void sendEventStatistic(long appid, String eventName, String identity, Map<String, ?> keyValues) {
        if (getService() != null) {
            getService().sendEventStatistic(appid, eventName, identity, keyValues);
        }
    }

    public void sendEventStatistic(String eventName, String identity) {
        if (getService() != null) {
            getService().sendEventStatistic(eventName, identity);
        }
    }

    public void sendEventStatistic(String eventName, String identity, Serializable keyValues) {
        if (getService() != null) {
            getService().sendEventStatistic(eventName, identity, keyValues);
        }
    }

    public void sendEventStatistic(String eventName, String identity, Map<String, ?> keyValues) {
        if (getService() != null) {
            getService().sendEventStatistic(eventName, identity, keyValues);
        }
    }

    /**
     * Begin takes no appid while sendEventTimeStatisticEnd does; the proxy does not pair begin and
     * end calls, so any matching by eventName and identity happens in the service.
     */
    public void sendEventTimeStatisticBegin(String eventName, String identity) {
        if (getService() != null) {
            getService().sendEventTimeStatisticBegin(eventName, identity);
        }
    }

    /**
     * time is a double passed as given; no unit conversion or range check happens here.
     */
    public void sendEventTimeStatistic(long appid, String eventName, double time, String identity) {
        if (getService() != null) {
            getService().sendEventTimeStatistic(appid, eventName, time, identity);
        }
    }

    public void sendEventTimeStatisticEnd(long appid, String eventName, String identity) {
        if (getService() != null) {
            getService().sendEventTimeStatisticEnd(appid, eventName, identity);
        }
    }

    /**
     * All eight values, attach included, go through in the same order; with no service the call is
     * lost, as the proxy keeps no queue for later delivery.
     */
    public void sendFYStatistic(int loginSdkType, int actionType, long resCode, long subId, long channelId, long timeUse, int locationFrom,
                                String attach) {
        if (getService() != null) {
            getService().sendFYStatistic(loginSdkType, actionType, resCode, subId, channelId, timeUse, locationFrom, attach);
        }
    }

    public void sendHardwareDecodePrevCrashed(boolean isRegisterX86Hard, boolean isRegisterArmHard, boolean isRegisterAdapt) {
        if (getService() != null) {
            getService().sendHardwareDecodePrevCrashed(isRegisterX86Hard, isRegisterArmHard, isRegisterAdapt);
        }
    }

    public void sendHomeSucceedStatistic(long appid, String identity) {
        if (getService() != null) {
            getService().sendHomeSucceedStatistic(appid, identity);
        }
    }

    public void sendNewStarStatistic(long appid, String identity) {
        if (getService() != null) {
            getService().sendNewStarStatistic(appid, identity);
        }
    }

    public void sendOtherAPPJoinYYReg(String imei, String mac, String appkey, String type) {
        if (getService() != null) {
            getService().sendOtherAPPJoinYYReg(imei, mac, appkey, type);
        }
    }

    /**
     * The two _Audio overloads take six and seven parameters, so Java picks one by arity; note the
     * int event sits fourth here while the int result sits fifth in the other.
     */
    public void sendEventStatistic_Audio(final long appid, final String eventName, final String identity,
                                         final int event, final long audioSrc, final long audioDest) {
        if (getService() != null) {
            getService().sendEventStatistic_Audio(appid, eventName, identity, event, audioSrc, audioDest);
        }
    }

    public void sendEventStatistic_Audio(final long appid, final String eventName, final String identity,
                                         final long channelId, final int result, final long myUid, final long extra) {
        if (getService() != null) {
            getService().sendEventStatistic_Audio(appid, eventName, identity, channelId, result, myUid, extra);
        }
    }

    public void sendSjyyinfoStatistic(final long appid, final int isShowGift, final String type, final String identity) {
        if (getService() != null) {
            getService().sendSjyyinfoStatistic(appid, isShowGift, type, identity);
        }
    }

    public void sendSjyyvieclassStatistic(final long appid, final int isShowGift) {
        if (getService() != null) {
            getService().sendSjyyvieclassStatistic(appid, isShowGift);
        }
    }

    public void sendStatisticContent(@NonNull  String key, @NonNull Object content) {
        if (getService() != null) {
            getService().sendStatisticContent(key,content);
        }
    }

    /**
     * reportMatrixCount comes in four forms, with or without a leading domain and with or without
     * a trailing timeout; each forwards to the service form with the same parameters.
     */
    public void reportMatrixCount(String domain, int type, String key, String value, long count) {
        if (getService() != null) {
            getService().reportMatrixCount(domain, type,key,value,count);
        }
    }

    public void reportMatrixCount(String domain, int type, String key, String value, long count, int timeout) {
        if (getService() != null) {
            getService().reportMatrixCount(domain, type,key,value,count,timeout);
        }
    }

    public void reportMatrixCount(int type, String key, String value, long count) {
        if (getService() != null) {
            getService().reportMatrixCount(type, key,value, count);
        }
    }

    public void reportMatrixCount(int type, String key, String value, long count, int timeout) {
        if (getService() != null) {
            getService().reportMatrixCount(type, key,value, count, timeout);
        }
    }

    /**
     * The second form adds a leading unitId before type; both forms pass retCode and message
     * through untouched.
     */
    public void reportMatrixReturnCode(int type, String groupName, long retCode, String message) {
        if (getService() != null) {
            getService().reportMatrixReturnCode(type, groupName, retCode, message);
        }
    }

    public void reportMatrixReturnCode(String unitId, int type, String groupName, long retCode, String message) {
        if (getService() != null) {
            getService().reportMatrixReturnCode(unitId, type, groupName,retCode, message);
        }
    }
}
