/*
 * Registers three scene and login implementations in a HashMap that the constructor fills and
 * getDartsMap returns. Each object sits in a private static holder reached through a public static
 * getter, so it is built on first use and shared afterwards. Only the TempSceneConfig entry passes
 * false to Darts, and only it is followed by a block that asks for the object during construction
 * and fires onDartsCreated once if the object is a DartsTransfer.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TempSceneConfig;
import com.garvato.core.logincheck.LoginUidCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class sdkwrapper$$$DartsFactory$$$proxy implements com.yy.android.sniper.api.darts.DartsFactory  {

    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public sdkwrapper$$$DartsFactory$$$proxy() {
        init();
    }

    /**
     * The name follows a scene-id core interface, while the returned type is TempSceneIdProvider,
     * registered under TempSceneConfig.
     */
    public static app.scene.TempSceneIdProvider getDreamerTempSceneIdCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.DreamerTempSceneIdCoreImplDartsInnerInstance.instance;
    }

    public static com.garvato.core.logincheck.LoginDayCoreImpl getLoginDayCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.LoginDayCoreImplDartsInnerInstance.instance;
    }

    public static com.garvato.core.logincheck.UserLoginNotifyCoreImpl getUserLoginNotifyCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.UserLoginNotifyCoreImplDartsInnerInstance.instance;
    }

    private static class DreamerTempSceneIdCoreImplDartsInnerInstance {
        private static final app.scene.TempSceneIdProvider instance = new app.scene.TempSceneIdProvider();
    }

    private static class LoginDayCoreImplDartsInnerInstance {
        private static final com.garvato.core.logincheck.LoginDayCoreImpl instance = new com.garvato.core.logincheck.LoginDayCoreImpl();
    }

    private static class UserLoginNotifyCoreImplDartsInnerInstance {
        private static final com.garvato.core.logincheck.UserLoginNotifyCoreImpl instance = new com.garvato.core.logincheck.UserLoginNotifyCoreImpl();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        Darts<app.scene.TempSceneIdProvider> darts_to_scene_TempSceneIdProvider = 
                new Darts<app.scene.TempSceneIdProvider>(false, new Darts.InnerClass<app.scene.TempSceneIdProvider>() { 
                    @Override
                    public app.scene.TempSceneIdProvider getImplInstance() {
                        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.getDreamerTempSceneIdCoreImplInstance();
                    }
                });
        mDartsMap.put(TempSceneConfig.class,darts_to_scene_TempSceneIdProvider);
        {
            // Runs inside the constructor, before the two login entries are registered, so any
            // work getDartsInstance and onDartsCreated do happens before this factory is returned;
            // null or an object that is not a DartsTransfer skips the hook.
            Object instance = darts_to_scene_TempSceneIdProvider.getDartsInstance();
            if( instance != null && instance instanceof DartsTransfer ){
                DartsTransfer transfer = (DartsTransfer)instance;
                // Only the caller that moves the flag from false to true runs onDartsCreated; a
                // flag already set skips the hook, for instance when a second factory instance
                // gets the same shared object.
                boolean fnResult = transfer.state.compareAndSet(false, true);
                if( fnResult ) {
                    transfer.onDartsCreated();
                }
            }
        }
        Darts<com.garvato.core.logincheck.LoginDayCoreImpl> darts_to_com_garvato_core_logincheck_LoginDayCoreImpl = 
                new Darts<com.garvato.core.logincheck.LoginDayCoreImpl>(true, new Darts.InnerClass<com.garvato.core.logincheck.LoginDayCoreImpl>() { 
                    @Override
                    public com.garvato.core.logincheck.LoginDayCoreImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.getLoginDayCoreImplInstance();
                    }
                });
        // LoginDayCoreImpl is served under LoginDayCore, the interface callers look up.
        mDartsMap.put(com.garvato.core.logincheck.LoginDayCore.class,darts_to_com_garvato_core_logincheck_LoginDayCoreImpl);
        Darts<com.garvato.core.logincheck.UserLoginNotifyCoreImpl> darts_to_com_garvato_core_logincheck_UserLoginNotifyCoreImpl = 
                new Darts<com.garvato.core.logincheck.UserLoginNotifyCoreImpl>(true, new Darts.InnerClass<com.garvato.core.logincheck.UserLoginNotifyCoreImpl>() { 
                    @Override
                    public com.garvato.core.logincheck.UserLoginNotifyCoreImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.sdkwrapper$$$DartsFactory$$$proxy.getUserLoginNotifyCoreImplInstance();
                    }
                });
        // UserLoginNotifyCoreImpl is served under LoginUidCore, a key whose name matches neither
        // the getter nor the holder.
        mDartsMap.put(LoginUidCore.class,darts_to_com_garvato_core_logincheck_UserLoginNotifyCoreImpl);
    }

    @Override
    public String getDartsFactoryName(){
        return "sdkwrapper$$$DartsFactory$$$proxy";
    }

    /**
     * Returns the map field itself, so changes a caller makes persist for later calls.
     */
    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
