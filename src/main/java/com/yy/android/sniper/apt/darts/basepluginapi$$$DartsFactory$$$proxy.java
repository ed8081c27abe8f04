/*
 * Maps service interface classes to Darts wrappers so that a lookup by interface yields one shared
 * implementation object. Each implementation lives in a private static holder class and is reached
 * through a public static getter, so it is built the first time its holder is touched and the same
 * object is returned afterwards. The constructor calls init, which fills a new HashMap with one
 * wrapper per getter, and getDartsMap hands that map out. Two entries are followed at once by a
 * block that asks the wrapper for its object and may fire a once-only onDartsCreated hook, and the
 * login core's holder takes its object from the ycloud table instead of building one.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.core.auth.IAuthCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each new instance builds its own map and wrapper objects, but the implementations behind the
 * wrappers come from static holders, so the callbacks of every instance reach the same objects.
 */
public final class basepluginapi$$$DartsFactory$$$proxy implements com.yy.android.sniper.api.darts.DartsFactory  {

    /**
     * Keyed by the interface class a caller looks up; every key is put once in init, and a second
     * put with the same key would silently replace the earlier wrapper.
     */
    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    /**
     * init runs before the constructor returns, so a built instance never returns a null map, and
     * the two onDartsCreated hooks in init run on the constructing thread.
     */
    public basepluginapi$$$DartsFactory$$$proxy() {
        init();
    }

    /**
     * Reading the holder's field makes the JVM initialize that holder on the first call, once and
     * under its class-init lock, so concurrent first callers all get the same BaseLogicHandler;
     * every getter below works the same way.
     */
    public static com.yy.peiwan.baseui.BaseLogicHandler getBaseLogicHandlerInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.BaseLogicHandlerDartsInnerInstance.instance;
    }

    public static app.noble.NobleRequestImp getNobleRequestImpInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.NobleRequestImpDartsInnerInstance.instance;
    }

    public static app.permission.PermissionCoreImpl getPermissionCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.PermissionCoreImplDartsInnerInstance.instance;
    }

    public static app.floatbutton.FloatButtonFunApiImpl getFloatButtonFunApiImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.FloatButtonFunApiImplDartsInnerInstance.instance;
    }

    public static config.api.LevelApiImpl getLevelApiImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.LevelApiImplDartsInnerInstance.instance;
    }

    public static com.yy.core.home.MainFragPopManagerImp getMainFragPopManagerImpInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.MainFragPopManagerImpDartsInnerInstance.instance;
    }

    public static prilario.api.SwitchStatusCore getSwitchStatusCoreInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.SwitchStatusCoreDartsInnerInstance.instance;
    }

    public static com.yy.core.sensitivewords.SensitiveWordsCoreImpl getSensitiveWordsCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.SensitiveWordsCoreImplDartsInnerInstance.instance;
    }

    public static com.yy.mobile.FlavorApiImpl getFlavorApiImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.FlavorApiImplDartsInnerInstance.instance;
    }

    public static app.draratec.DraraTecApiImpl getDraraTecApiImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.DraraTecApiImplDartsInnerInstance.instance;
    }

    public static lorbevia.LorbeViaManagerImp getLorbeViaManageImpInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.LorbeViaManageImpDartsInnerInstance.instance;
    }

    public static com.garvato.core.newmessage.NewCommonBroadcastImpl getNewCommonBroadcastImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.NewCommonBroadcastImplDartsInnerInstance.instance;
    }

    public static com.garvato.core.zensatra.ZensaTraInfoCoreImpl getZensaTraInfoCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.ZensaTraInfoCoreImplDartsInnerInstance.instance;
    }

    /**
     * Returns the ycloud table's AuthCoreImpl through this class's own holder; the name drops the
     * Impl suffix that the ycloud getter keeps, and init reaches this object only to read its
     * iAuthCore field.
     */
    public static com.garvato.core.auth.AuthCoreImpl getAuthCoreInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.AuthCoreDartsInnerInstance.instance;
    }

    public static navigation.ActivityRouterImpl getActivityRouterImplInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.ActivityRouterImplDartsInnerInstance.instance;
    }

    public static auth.db.AuthDbCore getAuthDbCoreInstance() {
        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.AuthDbCoreDartsInnerInstance.instance;
    }

    /**
     * If a holder's constructor call throws, that holder's class initialization fails for good:
     * the first caller gets ExceptionInInitializerError and every later call to the same getter
     * gets NoClassDefFoundError, with no retry.
     */
    private static class BaseLogicHandlerDartsInnerInstance {
        private static final com.yy.peiwan.baseui.BaseLogicHandler instance = new com.yy.peiwan.baseui.BaseLogicHandler();
    }

    private static class NobleRequestImpDartsInnerInstance {
        private static final app.noble.NobleRequestImp instance = new app.noble.NobleRequestImp();
    }

    private static class PermissionCoreImplDartsInnerInstance {
        private static final app.permission.PermissionCoreImpl instance = new app.permission.PermissionCoreImpl();
    }

    private static class FloatButtonFunApiImplDartsInnerInstance {
        private static final app.floatbutton.FloatButtonFunApiImpl instance = new app.floatbutton.FloatButtonFunApiImpl();
    }

    private static class LevelApiImplDartsInnerInstance {
        private static final config.api.LevelApiImpl instance = new config.api.LevelApiImpl();
    }

    private static class MainFragPopManagerImpDartsInnerInstance {
        private static final com.yy.core.home.MainFragPopManagerImp instance = new com.yy.core.home.MainFragPopManagerImp();
    }

    private static class SwitchStatusCoreDartsInnerInstance {
        private static final prilario.api.SwitchStatusCore instance = new prilario.api.SwitchStatusCore();
    }

    private static class SensitiveWordsCoreImplDartsInnerInstance {
        private static final com.yy.core.sensitivewords.SensitiveWordsCoreImpl instance = new com.yy.core.sensitivewords.SensitiveWordsCoreImpl();
    }

    private static class FlavorApiImplDartsInnerInstance {
        private static final com.yy.mobile.FlavorApiImpl instance = new com.yy.mobile.FlavorApiImpl();
    }

    private static class DraraTecApiImplDartsInnerInstance {
        private static final app.draratec.DraraTecApiImpl instance = new app.draratec.DraraTecApiImpl();
    }

    private static class LorbeViaManageImpDartsInnerInstance {
        private static final lorbevia.LorbeViaManagerImp instance = new lorbevia.LorbeViaManagerImp();
    }

    private static class NewCommonBroadcastImplDartsInnerInstance {
        private static final com.garvato.core.newmessage.NewCommonBroadcastImpl instance = new com.garvato.core.newmessage.NewCommonBroadcastImpl();
    }

    private static class ZensaTraInfoCoreImplDartsInnerInstance {
        private static final com.garvato.core.zensatra.ZensaTraInfoCoreImpl instance = new com.garvato.core.zensatra.ZensaTraInfoCoreImpl();
    }

    /**
     * First use of this holder calls the ycloud table's static getter, so any failure there shows
     * up here as the class-initialization errors described for the holders above.
     */
    private static class AuthCoreDartsInnerInstance {
        // the one login core: the same object that the ycloud table serves under AuthCore
        private static final com.garvato.core.auth.AuthCoreImpl instance = com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.getAuthCoreImplInstance();
    }

    private static class ActivityRouterImplDartsInnerInstance {
        private static final navigation.ActivityRouterImpl instance = new navigation.ActivityRouterImpl();
    }

    private static class AuthDbCoreDartsInnerInstance {
        private static final auth.db.AuthDbCore instance = new auth.db.AuthDbCore();
    }

    /**
     * Each step puts an InnerClass callback that calls the matching static getter inside a Darts,
     * then stores the wrapper under the interface class it serves. The holders, not the wrappers,
     * own the objects, and the puts can be reordered without changing lookups; only the two hook
     * blocks do work at this point, in the order they appear.
     */
    private void init() {
        mDartsMap = new HashMap<>();
        Darts<app.noble.NobleRequestImp> darts_to_noble_NobleRequestImp = 
                new Darts<app.noble.NobleRequestImp>(true, new Darts.InnerClass<app.noble.NobleRequestImp>() { 
                    @Override
                    public app.noble.NobleRequestImp getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getNobleRequestImpInstance();
                    }
                });
        // NobleRequestImp is served under NobleRequest, so callers find it by the interface class,
        // not the implementation class.
        mDartsMap.put(app.noble.NobleRequest.class,darts_to_noble_NobleRequestImp);
        Darts<app.permission.PermissionCoreImpl> darts_to_permission_PermissionCoreImpl = 
                new Darts<app.permission.PermissionCoreImpl>(true, new Darts.InnerClass<app.permission.PermissionCoreImpl>() { 
                    @Override
                    public app.permission.PermissionCoreImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getPermissionCoreImplInstance();
                    }
                });
        // PermissionCoreImpl from the app package is served under the PermissionCore interface
        // from the common package.
        mDartsMap.put(com.yy.common.permission.PermissionCore.class,darts_to_permission_PermissionCoreImpl);
        Darts<app.floatbutton.FloatButtonFunApiImpl> darts_to_floatbutton_FloatButtonFunApiImpl = 
                new Darts<app.floatbutton.FloatButtonFunApiImpl>(true, new Darts.InnerClass<app.floatbutton.FloatButtonFunApiImpl>() { 
                    @Override
                    public app.floatbutton.FloatButtonFunApiImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getFloatButtonFunApiImplInstance();
                    }
                });
        mDartsMap.put(game.floatbutton.api.FloatButtonFunApi.class,darts_to_floatbutton_FloatButtonFunApiImpl);
        Darts<config.api.LevelApiImpl> darts_to_level_LevelApiImpl = 
                new Darts<config.api.LevelApiImpl>(true, new Darts.InnerClass<config.api.LevelApiImpl>() { 
                    @Override
                    public config.api.LevelApiImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getLevelApiImplInstance();
                    }
                });
        // LevelApiImpl is served under LevelLimitApi, a key whose name does not follow its getter
        // or holder.
        mDartsMap.put(config.api.LevelLimitApi.class,darts_to_level_LevelApiImpl);
        Darts<com.yy.core.home.MainFragPopManagerImp> darts_to_com_yy_core_home_MainFragPopManagerImp = 
                new Darts<com.yy.core.home.MainFragPopManagerImp>(true, new Darts.InnerClass<com.yy.core.home.MainFragPopManagerImp>() { 
                    @Override
                    public com.yy.core.home.MainFragPopManagerImp getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getMainFragPopManagerImpInstance();
                    }
                });
        mDartsMap.put(popup.MainFragPopManager.class,darts_to_com_yy_core_home_MainFragPopManagerImp);
        Darts<prilario.api.SwitchStatusCore> darts_to_prilario_SwitchStatusCore = 
                new Darts<prilario.api.SwitchStatusCore>(true, new Darts.InnerClass<prilario.api.SwitchStatusCore>() { 
                    @Override
                    public prilario.api.SwitchStatusCore getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getSwitchStatusCoreInstance();
                    }
                });
        mDartsMap.put(prilario.api.SwitchStatusApi.class,darts_to_prilario_SwitchStatusCore);
        Darts<com.yy.core.sensitivewords.SensitiveWordsCoreImpl> darts_to_com_yy_core_sensitivewords_SensitiveWordsCoreImpl = 
                new Darts<com.yy.core.sensitivewords.SensitiveWordsCoreImpl>(false, new Darts.InnerClass<com.yy.core.sensitivewords.SensitiveWordsCoreImpl>() { 
                    @Override
                    public com.yy.core.sensitivewords.SensitiveWordsCoreImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getSensitiveWordsCoreImplInstance();
                    }
                });
        mDartsMap.put(core.SensitiveWordsCore.class,darts_to_com_yy_core_sensitivewords_SensitiveWordsCoreImpl);
        {
            // Runs during construction, right after this wrapper is registered: it asks the
            // wrapper for its object, and only an object implementing DartsTransfer goes further,
            // while null or any other type is passed over without error.
            Object instance = darts_to_com_yy_core_sensitivewords_SensitiveWordsCoreImpl.getDartsInstance();
            if( instance != null && instance instanceof DartsTransfer ){
                DartsTransfer transfer = (DartsTransfer)instance;
                // The flag moves from false to true for just one caller, so this block runs
                // onDartsCreated at most once per object: if a second factory instance later
                // reaches this block with the same shared object, the flip fails and the hook is
                // skipped.
                boolean fnResult = transfer.state.compareAndSet(false, true);
                if( fnResult ) {
                    transfer.onDartsCreated();
                }
            }
        }
        Darts<com.yy.mobile.FlavorApiImpl> darts_to_flavor_FlavorApiImpl = 
                new Darts<com.yy.mobile.FlavorApiImpl>(true, new Darts.InnerClass<com.yy.mobile.FlavorApiImpl>() { 
                    @Override
                    public com.yy.mobile.FlavorApiImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getFlavorApiImplInstance();
                    }
                });
        mDartsMap.put(Navigation.FlavorApi.class,darts_to_flavor_FlavorApiImpl);
        Darts<app.draratec.DraraTecApiImpl> darts_to_draratec_DraraTecApiImpl = 
                new Darts<app.draratec.DraraTecApiImpl>(true, new Darts.InnerClass<app.draratec.DraraTecApiImpl>() { 
                    @Override
                    public app.draratec.DraraTecApiImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getDraraTecApiImplInstance();
                    }
                });
        mDartsMap.put(anchor.DraraTecApi.class,darts_to_draratec_DraraTecApiImpl);
        Darts<com.yy.peiwan.baseui.BaseLogicHandler> darts_to_com_yy_peiwan_baseui_BaseLogicHandler = 
                new Darts<com.yy.peiwan.baseui.BaseLogicHandler>(true, new Darts.InnerClass<com.yy.peiwan.baseui.BaseLogicHandler>() { 
                    @Override
                    public com.yy.peiwan.baseui.BaseLogicHandler getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getBaseLogicHandlerInstance();
                    }
                });
        // BaseLogicHandler, whose getter and holder come first in the class, is registered here
        // under ILogicHandler; where it sits among the puts has no effect on lookups.
        mDartsMap.put(logic.ILogicHandler.class,darts_to_com_yy_peiwan_baseui_BaseLogicHandler);
        Darts<lorbevia.LorbeViaManagerImp> darts_to_lorbevia_LorbeViaManageImp = 
                new Darts<lorbevia.LorbeViaManagerImp>(true, new Darts.InnerClass<lorbevia.LorbeViaManagerImp>() { 
                    @Override
                    public lorbevia.LorbeViaManagerImp getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getLorbeViaManageImpInstance();
                    }
                });
        // The key is LorbeViaManage, the class LorbeViaManagerImp and the getter
        // getLorbeViaManageImpInstance; these spellings differ and must be used exactly as
        // written.
        mDartsMap.put(pendentapi.LorbeViaManage.class,darts_to_lorbevia_LorbeViaManageImp);
        Darts<com.garvato.core.newmessage.NewCommonBroadcastImpl> darts_to_com_garvato_core_newmessage_NewCommonBroadcastImpl = 
                new Darts<com.garvato.core.newmessage.NewCommonBroadcastImpl>(true, new Darts.InnerClass<com.garvato.core.newmessage.NewCommonBroadcastImpl>() { 
                    @Override
                    public com.garvato.core.newmessage.NewCommonBroadcastImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getNewCommonBroadcastImplInstance();
                    }
                });
        mDartsMap.put(com.garvato.core.newmessage.NewCommonBroadcast.class,darts_to_com_garvato_core_newmessage_NewCommonBroadcastImpl);
        Darts<com.garvato.core.zensatra.ZensaTraInfoCoreImpl> darts_to_com_garvato_core_zensatra_ZensaTraInfoCoreImpl = 
                new Darts<com.garvato.core.zensatra.ZensaTraInfoCoreImpl>(false, new Darts.InnerClass<com.garvato.core.zensatra.ZensaTraInfoCoreImpl>() { 
                    @Override
                    public com.garvato.core.zensatra.ZensaTraInfoCoreImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getZensaTraInfoCoreImplInstance();
                    }
                });
        mDartsMap.put(skillroomcore.ZensaTraInfoCore.class,darts_to_com_garvato_core_zensatra_ZensaTraInfoCoreImpl);
        {
            Object instance = darts_to_com_garvato_core_zensatra_ZensaTraInfoCoreImpl.getDartsInstance();
            if( instance != null && instance instanceof DartsTransfer ){
                DartsTransfer transfer = (DartsTransfer)instance;
                boolean fnResult = transfer.state.compareAndSet(false, true);
                if( fnResult ) {
                    transfer.onDartsCreated();
                }
            }
        }
        // The login core serves this key through its IAuthCore view.
        Darts<IAuthCore> darts_to_core_auth_AuthCoreImpl = 
                new Darts<IAuthCore>(true, new Darts.InnerClass<IAuthCore>() { 
                    @Override
                    public IAuthCore getImplInstance() {
                        // Hands out the iAuthCore field of the shared AuthCoreImpl, not the
                        // AuthCoreImpl itself; the field is read each time this method runs, so if
                        // it is null at that moment the wrapper receives null.
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getAuthCoreInstance().iAuthCore;
                    }
                });
        mDartsMap.put(IAuthCore.class,darts_to_core_auth_AuthCoreImpl);
        // No once-only hook here: the login core is built on first use, as it reads services that the
        // ycloud plug-in's start task registers.
        // This entry is registered under AccountRecordStore, while its getter and holder are named
        // for AuthDbCore.
        Darts<auth.db.AuthDbCore> darts_to_authdb_AuthDbCore = 
                new Darts<auth.db.AuthDbCore>(true, new Darts.InnerClass<auth.db.AuthDbCore>() { 
                    @Override
                    public auth.db.AuthDbCore getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getAuthDbCoreInstance();
                    }
                });
        mDartsMap.put(com.yy.core.auth.AccountRecordStore.class,darts_to_authdb_AuthDbCore);
        Darts<navigation.ActivityRouterImpl> darts_to_navigation_ActivityRouterImpl = 
                new Darts<navigation.ActivityRouterImpl>(true, new Darts.InnerClass<navigation.ActivityRouterImpl>() { 
                    @Override
                    public navigation.ActivityRouterImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.basepluginapi$$$DartsFactory$$$proxy.getActivityRouterImplInstance();
                    }
                });
        // Last put; once init returns, the map holds sixteen keys, one for each static holder in
        // this class.
        mDartsMap.put(navigation.ActivityRouter.class,darts_to_navigation_ActivityRouterImpl);
    }

    /**
     * Returns a fixed literal equal to the class's simple name; renaming the class leaves this
     * string unchanged.
     */
    @Override
    public String getDartsFactoryName(){
        return "basepluginapi$$$DartsFactory$$$proxy";
    }

    /**
     * Returns the field itself rather than a copy, so entries a caller adds or removes are seen by
     * every later call on this instance.
     */
    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
