/*
 * Decides once per process whether this device is in the QoS sample, and keeps the server-pushed
 * sample percentage in preferences for the next launch. On construction it draws the sample from
 * the stored percentage and tells QosManager to register or release its handlers to match. It then
 * subscribes to the config center. The first pulled config overwrites the stored value but does
 * not change the current draw. Debuggable builds with the DEBUG_TEST_IPV6 preference also forward
 * link-established login messages as yyp reports.
 */
package com.garvato.core.qos;

import httzparams.HttpParamsImpl;

import httzreport.HttzManager;

import locator.ServiceLocator;

import com.example.configcenter.Publess;
import com.yy.booster.httz.interfaces.ReportEvent;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.bratevik.api.IProtoMgr;
import com.bratevik.api.base.IWatcher;
import com.bratevik.api.base.ProtoEvent;
import com.bratevik.api.login.LoginEvent;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 上报百分比
 */
class QosConfigController {
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    private static volatile QosConfigController INSTANCE;
    private boolean configUpdated = false;
    private boolean hitSample = false;
    /**
     * -1 means the sample has not been drawn yet; shouldHit fills it on its first call.
     */
    private int savedPercentage = -1;

    private QosConfigController() {
        Logger.i("QosConfigController", "QOS ConfigController");
        // When this constructor runs from inside QosManager.getInstance, this call returns the
        // existing manager, because the manager assigns its instance before asking for this
        // controller.
        QosManager.getInstance().onRegisterChanged(shouldHit());
        if (!configUpdated) {
            subscribeConfig();
        }

        if (AppContextProvider.getInstance().isDebuggable()
                && PreferenceHelper.getInstance().getBoolean("DEBUG_TEST_IPV6", false)) {
            ServiceLocator.instance.get(IProtoMgr.class).getLogin().watch(new IWatcher() {
                @Override
                public void onEvent(ProtoEvent ev) {
                    // Only events of type 10015 are handled. They are cast to the link-established
                    // message, whose text becomes the yyp_signal value.
                    if (ev.eventType() == 10015) {
                        LoginEvent.ETAPLinkEstablishedMsg msg = (LoginEvent.ETAPLinkEstablishedMsg) ev;
                        Map<String, String> kvs = new HashMap<>();
                        kvs.put("yyp_signal", msg.getMsg());
                        HttpParamsImpl params = new HttpParamsImpl(1L, ReportEvent.yyp, kvs);
                        HttzManager.INSTANCE.sendEvent(params);
                    }
                }
            });
        }

    }

    static QosConfigController getInstance() {
        if (INSTANCE == null) {
            synchronized (QosConfigController.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QosConfigController();
                }

            }
        }
        return INSTANCE;
    }
    /**
     * 缓存上报百分比，下次打开时使用
     *
     * @param per
     */
    private void saveQosPercentage(int per) {
        PreferenceHelper.getInstance().putInt("perf.key.qos.config.percentage",per);
    }

    private void subscribeConfig() {
        Publess.state.filter(new Predicate<Publess.State>() {
            @Override
            public boolean test(Publess.State state) throws Exception {
                return state == Publess.State.Ready;
            }
        }).flatMapSingle(new Function<Publess.State, SingleSource<PerformanceConfigData>>() {
            @Override
            public SingleSource<PerformanceConfigData> apply(Publess.State state) throws Exception {
                return Publess.of(PerformanceConfigData.class).pull();
            }
        }).subscribe(new Consumer<PerformanceConfigData>() {
            @Override
            public void accept(PerformanceConfigData performanceConfigData) throws Exception {
                onConfigUpdate(performanceConfigData);
            }
        }, ErrorConsumer.create("QosConfigController", "updateConfig error"));
    }

    private void onConfigUpdate(PerformanceConfigData data) {
        // Only the first config delivered after the subscription is applied; later pushes are
        // ignored for the life of this instance.
        if (configUpdated) return;
        configUpdated = true;
        int perf = data.mQosPercentage;
        // Writes only when the value changed. The cached savedPercentage and hitSample are not
        // touched, so the new percentage takes effect only when a new controller draws again, as
        // on the next launch.
        if (perf != getSavedPercentage()) {
            saveQosPercentage(perf);
        }
        Logger.i("QosConfigController", "QOS Config onUpdate, switch=%s ", perf);
    }

    public int getSavedPercentage() {
        // Defaults to 0 when nothing was stored, which makes shouldHit never hit.
        return PreferenceHelper.getInstance().getInt("perf.key.qos.config.percentage", 0);
    }


    public boolean shouldHit() {
        if(savedPercentage < 0) {
            savedPercentage = getSavedPercentage();
            // nextInt(100) gives 0 to 99, so with a stored 30 the draws 0–29 hit, about 30% of
            // devices; 0 never hits and 100 or more always hits.
            hitSample = new Random().nextInt(100) < savedPercentage;
            Logger.i("QosConfigController", "savedPercentage=%d, shot=%b", savedPercentage, hitSample);
        }
        return hitSample;
    }

    boolean checkHit() {
        // Package-private alias used by QosManager's periodic report to recheck the same cached
        // decision.
        return shouldHit();
    }

}
