/*
 * Maps six channel-related service interfaces to Darts wrappers, each backed by one shared object
 * in a private static holder that is built on first use of its public static getter. The
 * constructor calls init to fill a new HashMap, and getDartsMap returns that map. Every entry
 * passes true to Darts and none is followed by an onDartsCreated hook, so init itself never asks a
 * wrapper for its object.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Separate instances build separate maps and wrappers, while the static holders make their
 * callbacks reach the same six objects.
 */
public final class channelapi$$$DartsFactory$$$proxy implements com.yy.android.sniper.api.darts.DartsFactory  {

    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public channelapi$$$DartsFactory$$$proxy() {
        init();
    }

    public static com.garvato.core.melvetec.videoconfig.VideoConfigImpl getVideoConfigImplInstance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.VideoConfigImplDartsInnerInstance.instance;
    }

    /**
     * Named for FloatViewGlobe, the key init registers it under, while the object is a
     * FloatWindowController.
     */
    public static com.garvato.core.floatwatchlive.FloatWindowController getFloatViewGlobeInstance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.FloatViewGlobeDartsInnerInstance.instance;
    }

    /**
     * The getter and holder names follow a cover-size interface that is not a key here; the
     * LiveCoverSizeCheckerImpl is registered under LiveCoverSizeChecker.
     */
    public static com.garvato.core.melvetec.LiveCoverSizeCheckerImpl getIMelveTecCoverSizeDiversityV1Instance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.IMelveTecCoverSizeDiversityV1DartsInnerInstance.instance;
    }

    /**
     * Despite its name, this getter returns a StatisticServiceProxy, which is served for
     * WellatoStatisticWrapper.
     */
    public static com.yy.mobile.core.statistic.StatisticServiceProxy getWellatoStatisticWrapperImplInstance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.WellatoStatisticWrapperImplDartsInnerInstance.instance;
    }

    public static com.yy.mobile.core.statistic.WellatoStatisticImpl getWellatoStatisticImplInstance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.WellatoStatisticImplDartsInnerInstance.instance;
    }

    /**
     * Returns the NetworkTipsRecord that init registers under NetworkTipsApi; the getter name
     * omits the Record suffix.
     */
    public static app.network.tips.NetworkTipsRecord getNetworkTipsInstance() {
        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.NetworkTipsDartsInnerInstance.instance;
    }

    /**
     * Like every holder here, it builds its object once when first touched; if the constructor
     * throws, this getter fails with ExceptionInInitializerError first and NoClassDefFoundError on
     * every later call.
     */
    private static class VideoConfigImplDartsInnerInstance {
        private static final com.garvato.core.melvetec.videoconfig.VideoConfigImpl instance = new com.garvato.core.melvetec.videoconfig.VideoConfigImpl();
    }

    private static class FloatViewGlobeDartsInnerInstance {
        private static final com.garvato.core.floatwatchlive.FloatWindowController instance = new com.garvato.core.floatwatchlive.FloatWindowController();
    }

    private static class IMelveTecCoverSizeDiversityV1DartsInnerInstance {
        private static final com.garvato.core.melvetec.LiveCoverSizeCheckerImpl instance = new com.garvato.core.melvetec.LiveCoverSizeCheckerImpl();
    }

    private static class WellatoStatisticWrapperImplDartsInnerInstance {
        private static final com.yy.mobile.core.statistic.StatisticServiceProxy instance = new com.yy.mobile.core.statistic.StatisticServiceProxy();
    }

    private static class WellatoStatisticImplDartsInnerInstance {
        private static final com.yy.mobile.core.statistic.WellatoStatisticImpl instance = new com.yy.mobile.core.statistic.WellatoStatisticImpl();
    }

    private static class NetworkTipsDartsInnerInstance {
        private static final app.network.tips.NetworkTipsRecord instance = new app.network.tips.NetworkTipsRecord();
    }

    /**
     * Each put is independent, the HashMap keeps no insertion order, and a repeated key would
     * silently replace the earlier wrapper, so keep the six keys distinct when adding entries.
     */
    private void init() {
        mDartsMap = new HashMap<>();
        // StatisticsService and WellatoStatisticWrapper are separate keys with separate holders.
        // They resolve to two different objects, WellatoStatisticImpl and StatisticServiceProxy.
        Darts<com.yy.mobile.core.statistic.WellatoStatisticImpl> darts_to_com_yy_mobile_core_statistic_WellatoStatisticImpl = 
                new Darts<com.yy.mobile.core.statistic.WellatoStatisticImpl>(true, new Darts.InnerClass<com.yy.mobile.core.statistic.WellatoStatisticImpl>() { 
                    @Override
                    public com.yy.mobile.core.statistic.WellatoStatisticImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getWellatoStatisticImplInstance();
                    }
                });
        // WellatoStatisticImpl is served under StatisticsService; its getter and holder carry the
        // Impl name.
        mDartsMap.put(statistics.StatisticsService.class,darts_to_com_yy_mobile_core_statistic_WellatoStatisticImpl);
        Darts<com.yy.mobile.core.statistic.StatisticServiceProxy> darts_to_com_yy_mobile_core_statistic_StatisticServiceProxy = 
                new Darts<com.yy.mobile.core.statistic.StatisticServiceProxy>(true, new Darts.InnerClass<com.yy.mobile.core.statistic.StatisticServiceProxy>() { 
                    @Override
                    public com.yy.mobile.core.statistic.StatisticServiceProxy getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getWellatoStatisticWrapperImplInstance();
                    }
                });
        mDartsMap.put(statistics.WellatoStatisticWrapper.class,darts_to_com_yy_mobile_core_statistic_StatisticServiceProxy);
        Darts<com.garvato.core.floatwatchlive.FloatWindowController> darts_to_com_garvato_core_floatwatchlive_FloatWindowController = 
                new Darts<com.garvato.core.floatwatchlive.FloatWindowController>(true, new Darts.InnerClass<com.garvato.core.floatwatchlive.FloatWindowController>() { 
                    @Override
                    public com.garvato.core.floatwatchlive.FloatWindowController getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getFloatViewGlobeInstance();
                    }
                });
        mDartsMap.put(floatview.FloatViewGlobe.class,darts_to_com_garvato_core_floatwatchlive_FloatWindowController);
        Darts<com.garvato.core.melvetec.LiveCoverSizeCheckerImpl> darts_to_com_garvato_core_melvetec_LiveCoverSizeCheckerImpl = 
                new Darts<com.garvato.core.melvetec.LiveCoverSizeCheckerImpl>(true, new Darts.InnerClass<com.garvato.core.melvetec.LiveCoverSizeCheckerImpl>() { 
                    @Override
                    public com.garvato.core.melvetec.LiveCoverSizeCheckerImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getIMelveTecCoverSizeDiversityV1Instance();
                    }
                });
        // Key and implementation share the melvetec package; the key lacks the Impl suffix.
        mDartsMap.put(com.garvato.core.melvetec.LiveCoverSizeChecker.class,darts_to_com_garvato_core_melvetec_LiveCoverSizeCheckerImpl);
        Darts<com.garvato.core.melvetec.videoconfig.VideoConfigImpl> darts_to_com_garvato_core_melvetec_videoconfig_VideoConfigImpl = 
                new Darts<com.garvato.core.melvetec.videoconfig.VideoConfigImpl>(true, new Darts.InnerClass<com.garvato.core.melvetec.videoconfig.VideoConfigImpl>() { 
                    @Override
                    public com.garvato.core.melvetec.videoconfig.VideoConfigImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getVideoConfigImplInstance();
                    }
                });
        // VideoConfigImpl is served under VideoConfigRegister, the name callers use to look it up.
        mDartsMap.put(com.garvato.core.melvetec.videoconfig.VideoConfigRegister.class,darts_to_com_garvato_core_melvetec_videoconfig_VideoConfigImpl);
        Darts<app.network.tips.NetworkTipsRecord> darts_to_networktips_NetworkTipsRecord = 
                new Darts<app.network.tips.NetworkTipsRecord>(true, new Darts.InnerClass<app.network.tips.NetworkTipsRecord>() { 
                    @Override
                    public app.network.tips.NetworkTipsRecord getImplInstance() {
                        return com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy.getNetworkTipsInstance();
                    }
                });
        mDartsMap.put(app.network.tips.NetworkTipsApi.class,darts_to_networktips_NetworkTipsRecord);
    }

    /**
     * Returns a fixed literal equal to the class's simple name; renaming the class leaves it
     * unchanged.
     */
    @Override
    public String getDartsFactoryName(){
        return "channelapi$$$DartsFactory$$$proxy";
    }

    /**
     * Returns the map field itself, not a copy, so a caller's changes to it persist for later
     * calls on this instance.
     */
    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
