/*
 * Fetches the android_741_ipv6_video layer config asynchronously and keeps its "action" integer as
 * the IPv6 A/B value. init binds the login listener; each login forces a fresh fetch, while
 * getAbTestValue fetches only if no value has arrived yet. Every update is stored and pushed
 * through a BehaviorSubject, so late subscribers receive the latest value.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.abtest;

import authevent.LoginSucceedEvent;

import com.duowan.mobile.main.kinds.Kinds;
import com.yy.abtest.IGetLayerConfigCallback;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.util.log.Logger;

import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONObject;

public class IpV6AbTest implements EventCompat {

    private static final String TAG = "IpV6AbTest";
    /**
     * null means no callback has completed yet; -1 means the config was null or lacked "action".
     */
    private Integer mAbTestValue;
    private BehaviorSubject<Integer> mAbValueBehaviorSubject = BehaviorSubject.create();
    private EventBinder mEventBinder;

    /**
     * 拉取 ipv6 abtest 数据
     * @param force 是否强制刷一次 ipv6 数据
     */
    private void fetchValue(boolean force) {
        if (force || mAbTestValue == null) {
            Logger.debug(TAG, "fetchValue called, force: %b, mAbTestValue: %s", force, mAbTestValue);
            // The result arrives later in the callback, so this method returns before the stored
            // value changes.
            Kinds.getLayerConfig("android_741_ipv6_video", new IGetLayerConfigCallback() {
                @Override
                public void onCallback(JSONObject config, int errCode) {
                    Logger.debug(TAG, "android_741_ipv6_video fetch value: %s", config);
                    if (config != null) {
                        // Example: {"action":2} stores 2; a config without "action" stores -1.
                        int action = config.optInt("action", -1);
                        updateAbTestValue(action);
                    } else {
                        updateAbTestValue(-1);
                    }
                }
            }, 1000L);
        }
    }

    private static class Holder {
        private final static IpV6AbTest INSTANCE = new IpV6AbTest();
    }

    private IpV6AbTest(){
    }

    public static IpV6AbTest getInstance(){
        return Holder.INSTANCE;
    }

    private void updateAbTestValue(Integer value) {
        Logger.debug(TAG, "updateAbTestValue from %s to %s", mAbTestValue, value);
        mAbTestValue = value;
        mAbValueBehaviorSubject.onNext(value);
    }

    /**
     * 获取 ipv6 abtest 参数，未取到时返回 -1
     * @return ab test 参数
     */
    public int getAbTestValue() {
        // Until the first callback lands, each call returns -1 and starts another request, because
        // mAbTestValue stays null.
        fetchValue(false);
        Logger.debug(TAG, "getAbTestValue called: %s", mAbTestValue);
        return mAbTestValue == null ? -1 : mAbTestValue;
    }

    public BehaviorSubject<Integer> getAbValueBehaviorSubject() {
        return mAbValueBehaviorSubject;
    }

    public void init() {
        Logger.info(TAG, "init called");
        onEventBind();
    }

    @Override
    public void onEventBind() {
        // Reuses one binder so repeated binds hit its once-only guard.
        if(mEventBinder == null)
            mEventBinder = new IpV6AbTest$$EventBinder();
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if(mEventBinder != null)
            mEventBinder.unBindEvent();
    }

    @BusEvent
    public void onLoginSuccess(LoginSucceedEvent event) {
        Logger.debug(TAG, "onLoginSuccess, fetch ipv6 abtest, event:%s", event);
        // force=true fetches again even when a value is already stored.
        fetchValue(true);
    }
}
