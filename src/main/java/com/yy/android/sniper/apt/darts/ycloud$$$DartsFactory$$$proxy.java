/*
 * Builds a lookup table from service interface classes to Darts wrappers, each of which hands out
 * one shared implementation object. Every implementation lives in its own private static holder
 * class, so it is built only when its public static accessor is first called, through the JVM's
 * one-time class initialization. The constructor runs init, which creates the HashMap, wraps each
 * accessor in an anonymous Darts.InnerClass and stores that Darts under its interface class. Two
 * entries are built with false instead of true, and init asks for their instances at once, firing
 * onDartsCreated when the result is a DartsTransfer. Callers read the table through getDartsMap
 * and tell factories apart by getDartsFactoryName.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.mobile.login.LastLoginInfoProvider;
import com.yy.mobile.ui.utils.rest.base.ISeldaTixCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理类,把各接口映射到获取其实现类的 Darts.
 */
public final class ycloud$$$DartsFactory$$$proxy implements DartsFactory {
    private List<Darts> mDartsList;

    /**
     * Maps an interface class to its Darts wrapper. It is created and filled only in init and
     * returned as-is by getDartsMap, so it is null until the constructor's init call has run. Keys
     * are raw Class objects, and nothing checks that a key matches its Darts' type parameter; a
     * second put with the same key would replace the earlier entry.
     */
    private Map<Class, Darts> mDartsMap;

    /**
     * Builds the whole table before the object leaves the constructor, so getDartsMap on any
     * constructed factory sees the filled map. Any exception thrown while init resolves the two
     * eager entries propagates out of this constructor, and no factory is returned.
     */
    public ycloud$$$DartsFactory$$$proxy() {
        init();
    }

    /**
     * 这里是生成的静态获取反转实例的接口.
     **/


    //ycloud
    public static com.yy.mobile.login.LastLoginHostInfoCoreImpl getLastLoginHostInfoCoreImplInstance() {
        // Reading the holder's static field triggers the holder's class initialization on the
        // first call only. The JVM runs that once even if several threads call at the same moment,
        // and every later call returns the same object. Each accessor below follows this pattern.
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.LastLoginHostInfoCoreImplDartsInnerInstance.instance;
    }

    /**
     * This holder has no other members, so nothing loads it before the accessor above reads
     * instance. Because the field is static, the object is shared by every factory instance in the
     * same class loader rather than created per factory.
     */
    private static class LastLoginHostInfoCoreImplDartsInnerInstance {
        private static final com.yy.mobile.login.LastLoginHostInfoCoreImpl instance = new com.yy.mobile.login.LastLoginHostInfoCoreImpl();
    }

    public static app.login.kickoff.TellaRixImpl getTellaRixImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.TellaRixImplDartsInnerInstance.instance;
    }

    private static class TellaRixImplDartsInnerInstance {
        private static final app.login.kickoff.TellaRixImpl instance = new app.login.kickoff.TellaRixImpl();
    }

    /**
     * The accessor and holder names leave out the final l of VerificationCoreImpl. The
     * VerificationHandler entry in init calls this exact method name, so renaming it means
     * updating that call too.
     */
    public static com.yy.mobile.login.verification.VerificationCoreImpl getVerificationCoreImpInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.VerificationCoreImpDartsInnerInstance.instance;
    }

    private static class VerificationCoreImpDartsInnerInstance {
        private static final com.yy.mobile.login.verification.VerificationCoreImpl instance = new com.yy.mobile.login.verification.VerificationCoreImpl();
    }

    /**
     * Public and static, so code can also call it directly without going through mDartsMap. The
     * InnerClass that init registers for LogUploadManager calls this same method and so reaches
     * the same LogUploadCoreImpl.
     */
    public static com.yy.mobile.plugin.ycloud.logupload.LogUploadCoreImpl getLogUploadCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.LogUploadCoreImplDartsInnerInstance.instance;
    }

    private static class LogUploadCoreImplDartsInnerInstance {
        private static final com.yy.mobile.plugin.ycloud.logupload.LogUploadCoreImpl instance = new com.yy.mobile.plugin.ycloud.logupload.LogUploadCoreImpl();
    }

    public static com.yy.mobile.plugin.ycloud.suggest.SuggestImpl getSuggestImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.SuggestImplDartsInnerInstance.instance;
    }

    private static class SuggestImplDartsInnerInstance {
        private static final com.yy.mobile.plugin.ycloud.suggest.SuggestImpl instance = new com.yy.mobile.plugin.ycloud.suggest.SuggestImpl();
    }

    public static com.yy.mobile.ui.dialog.IDialogLinkManagerCoreImpl getIDialogLinkManagerCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.IDialogLinkManagerCoreImplDartsInnerInstance.instance;
    }

    private static class IDialogLinkManagerCoreImplDartsInnerInstance {
        private static final com.yy.mobile.ui.dialog.IDialogLinkManagerCoreImpl instance = new com.yy.mobile.ui.dialog.IDialogLinkManagerCoreImpl();
    }

    /**
     * AuthCoreImpl and AuthDbImpl come from the same package but have separate holders, so each is
     * built on its own first access and loading one does not build the other.
     */
    public static com.garvato.core.auth.AuthCoreImpl getAuthCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.AuthCoreImplDartsInnerInstance.instance;
    }

    private static class AuthCoreImplDartsInnerInstance {
        private static final com.garvato.core.auth.AuthCoreImpl instance = new com.garvato.core.auth.AuthCoreImpl();
    }

    public static com.garvato.core.auth.AuthDbImpl getAuthDbInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.AuthDbDartsInnerInstance.instance;
    }

    private static class AuthDbDartsInnerInstance {
        private static final com.garvato.core.auth.AuthDbImpl instance = new com.garvato.core.auth.AuthDbImpl();
    }

    public static authbind.IAuthBindCoreImpl getIAuthBindCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.IAuthBindCoreImplDartsInnerInstance.instance;
    }

    private static class IAuthBindCoreImplDartsInnerInstance {
        private static final authbind.IAuthBindCoreImpl instance = new authbind.IAuthBindCoreImpl();
    }

    public static com.garvato.core.bigcustomer.BigCustomLevelImpl getBigCustomLevelImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.BigCustomLevelImplDartsInnerInstance.instance;
    }

    private static class BigCustomLevelImplDartsInnerInstance {
        private static final com.garvato.core.bigcustomer.BigCustomLevelImpl instance = new com.garvato.core.bigcustomer.BigCustomLevelImpl();
    }

    public static com.garvato.core.bigcustomer.BigCustomerImpl getBigCustomerImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.BigCustomerImplDartsInnerInstance.instance;
    }

    private static class BigCustomerImplDartsInnerInstance {
        private static final com.garvato.core.bigcustomer.BigCustomerImpl instance = new com.garvato.core.bigcustomer.BigCustomerImpl();
    }

    public static com.garvato.core.ent.EntCoreImpl getEntCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.EntCoreImplDartsInnerInstance.instance;
    }

    private static class EntCoreImplDartsInnerInstance {
        private static final com.garvato.core.ent.EntCoreImpl instance = new com.garvato.core.ent.EntCoreImpl();
    }

    /**
     * Returns DartsEntCoreManagerV2, which the EntCoreManagerV2 entry in init hands back as an
     * EntCoreManagerV2. That class must therefore stay a subtype of that interface, or init stops
     * compiling.
     */
    public static com.garvato.core.ent.DartsEntCoreManagerV2 getEntCoreManagerV2CoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.EntCoreManagerV2CoreImplDartsInnerInstance.instance;
    }

    private static class EntCoreManagerV2CoreImplDartsInnerInstance {
        private static final com.garvato.core.ent.DartsEntCoreManagerV2 instance = new com.garvato.core.ent.DartsEntCoreManagerV2();
    }

    public static plugin.service.PluginSvcServiceImpl getPluginSvcServiceImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.PluginSvcServiceImplDartsInnerInstance.instance;
    }

    private static class PluginSvcServiceImplDartsInnerInstance {
        private static final plugin.service.PluginSvcServiceImpl instance = new plugin.service.PluginSvcServiceImpl();
    }

    public static com.garvato.core.login.LoginPromptCoreImpl getLoginPromptCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.LoginPromptCoreImplDartsInnerInstance.instance;
    }

    private static class LoginPromptCoreImplDartsInnerInstance {
        private static final com.garvato.core.login.LoginPromptCoreImpl instance = new com.garvato.core.login.LoginPromptCoreImpl();
    }

    /**
     * The accessor name and the type it returns differ. init uses this accessor for the
     * ConfigureListHolder entry, so the call in init fixes the pairing, not the names.
     */
    public static app.network.config.ConfigureListHolderImpl getMockCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.MockCoreImplDartsInnerInstance.instance;
    }

    private static class MockCoreImplDartsInnerInstance {
        private static final app.network.config.ConfigureListHolderImpl instance = new app.network.config.ConfigureListHolderImpl();
    }

    public static com.garvato.core.profile.ProfileImpl getProfileImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.ProfileImplDartsInnerInstance.instance;
    }

    private static class ProfileImplDartsInnerInstance {
        private static final com.garvato.core.profile.ProfileImpl instance = new com.garvato.core.profile.ProfileImpl();
    }

    public static app.flavor2.DefaultFlavorNickProvider getFlavorNickFilterImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.FlavorNickFilterImplDartsInnerInstance.instance;
    }

    private static class FlavorNickFilterImplDartsInnerInstance {
        private static final app.flavor2.DefaultFlavorNickProvider instance = new app.flavor2.DefaultFlavorNickProvider();
    }

    /**
     * PopupLevelManager is returned where init expects a PopupManager, so the same subtype rule
     * holds here as for every other accessor and interface pair.
     */
    public static app.popup.PopupLevelManager getPopupManagerCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.PopupManagerCoreImplDartsInnerInstance.instance;
    }

    private static class PopupManagerCoreImplDartsInnerInstance {
        private static final app.popup.PopupLevelManager instance = new app.popup.PopupLevelManager();
    }

    public static com.garvato.core.qos.QosCoreTransfer getIQosCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.IQosCoreImplDartsInnerInstance.instance;
    }

    private static class IQosCoreImplDartsInnerInstance {
        private static final com.garvato.core.qos.QosCoreTransfer instance = new com.garvato.core.qos.QosCoreTransfer();
    }

    public static rest.nav.SeldaTixCoreImpl getISeldaTixCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.ISeldaTixCoreImplDartsInnerInstance.instance;
    }

    private static class ISeldaTixCoreImplDartsInnerInstance {
        private static final rest.nav.SeldaTixCoreImpl instance = new rest.nav.SeldaTixCoreImpl();
    }

    public static com.garvato.core.subscribe.SubscribeCoreImpl getSubscribeCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.SubscribeCoreImplDartsInnerInstance.instance;
    }

    private static class SubscribeCoreImplDartsInnerInstance {
        private static final com.garvato.core.subscribe.SubscribeCoreImpl instance = new com.garvato.core.subscribe.SubscribeCoreImpl();
    }

    public static app.time.TimestampServiceImpl getTimestampCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.TimestampCoreImplDartsInnerInstance.instance;
    }

    private static class TimestampCoreImplDartsInnerInstance {
        private static final app.time.TimestampServiceImpl instance = new app.time.TimestampServiceImpl();
    }

    /**
     * UserCoreImpl and UserInfoDbImpl have separate holders and back two different map keys,
     * UserInfoApi and UserInfoDbApi, so they are two distinct objects.
     */
    public static com.garvato.core.user.UserCoreImpl getUserCoreImplInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.UserCoreImplDartsInnerInstance.instance;
    }

    private static class UserCoreImplDartsInnerInstance {
        private static final com.garvato.core.user.UserCoreImpl instance = new com.garvato.core.user.UserCoreImpl();
    }

    public static com.garvato.core.user.UserInfoDbImpl getUserDbInstance() {
        return com.yy.android.sniper.apt.darts.ycloud$$$DartsFactory$$$proxy.UserDbDartsInnerInstance.instance;
    }

    private static class UserDbDartsInnerInstance {
        private static final com.garvato.core.user.UserInfoDbImpl instance = new com.garvato.core.user.UserInfoDbImpl();
    }

    /**
     * Fills mDartsMap in one fixed order, one entry per interface. Each entry pairs a boolean flag
     * with an anonymous InnerClass whose getImplInstance only forwards to the matching static
     * accessor. The InnerClass therefore never calls new itself, and all requests for an interface
     * reach the same holder object. The Darts objects are new for each factory, while the
     * implementations behind them are shared.
     */
    private void init() {
        // Created first because every later step in this method writes into it.
        mDartsMap = new HashMap<>();
        //ycloud
        Darts<LastLoginInfoProvider> LastLoginInfoProviderDarts = new Darts(true, new Darts
                .InnerClass<LastLoginInfoProvider>() {
            @Override
            public LastLoginInfoProvider getImplInstance() {
                // Forwards to the holder accessor instead of constructing, so however often this
                // method is called it returns the one LastLoginHostInfoCoreImpl.
                return getLastLoginHostInfoCoreImplInstance();
            }
        });
        // Keyed by the interface, not the implementation, so a lookup with
        // LastLoginHostInfoCoreImpl.class finds nothing in the map.
        mDartsMap.put(LastLoginInfoProvider.class, LastLoginInfoProviderDarts);
        Darts<com.yy.mobile.login.LoginTipInterceptorSetter> LoginTipInterceptorSetterDarts = new Darts(true,
                new Darts.InnerClass<com.yy.mobile.login.LoginTipInterceptorSetter>() {
            @Override
            public com.yy.mobile.login.LoginTipInterceptorSetter getImplInstance() {
                return getTellaRixImplInstance();
            }
        });
        mDartsMap.put(com.yy.mobile.login.LoginTipInterceptorSetter.class, LoginTipInterceptorSetterDarts);
        Darts<com.yy.mobile.login.verification.VerificationHandler> VerificationHandlerDarts = new Darts(true,
                new Darts.InnerClass<com.yy.mobile.login.verification.VerificationHandler>() {
            @Override
            public com.yy.mobile.login.verification.VerificationHandler getImplInstance() {
                return getVerificationCoreImpInstance();
            }
        });
        mDartsMap.put(com.yy.mobile.login.verification.VerificationHandler.class, VerificationHandlerDarts);
        Darts<app.logupload.LogUploadManager> LogUploadManagerDarts = new Darts(true, new Darts
                .InnerClass<app.logupload.LogUploadManager>() {
            @Override
            public app.logupload.LogUploadManager getImplInstance() {
                return getLogUploadCoreImplInstance();
            }
        });
        mDartsMap.put(app.logupload.LogUploadManager.class, LogUploadManagerDarts);
        Darts<com.garvato.core.setting.ISuggestCore> SuggestApiDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.setting.ISuggestCore>() {
            @Override
            public com.garvato.core.setting.ISuggestCore getImplInstance() {
                return getSuggestImplInstance();
            }
        });
        // The key is ISuggestCore.class. The local variable's name plays no part in lookups.
        mDartsMap.put(com.garvato.core.setting.ISuggestCore.class, SuggestApiDarts);
        Darts<com.yy.mobile.ui.dialog.IDialogLinkManagerCore> IDialogLinkManagerCoreDarts = new Darts(true, new Darts
                .InnerClass<com.yy.mobile.ui.dialog.IDialogLinkManagerCore>() {
            @Override
            public com.yy.mobile.ui.dialog.IDialogLinkManagerCore getImplInstance() {
                return getIDialogLinkManagerCoreImplInstance();
            }
        });
        mDartsMap.put(com.yy.mobile.ui.dialog.IDialogLinkManagerCore.class, IDialogLinkManagerCoreDarts);
        Darts<com.yy.mobile.bizmodel.login.AuthCore> AuthCoreDarts = new Darts(true, new Darts
                .InnerClass<com.yy.mobile.bizmodel.login.AuthCore>() {
            @Override
            public com.yy.mobile.bizmodel.login.AuthCore getImplInstance() {
                return getAuthCoreImplInstance();
            }
        });
        mDartsMap.put(com.yy.mobile.bizmodel.login.AuthCore.class, AuthCoreDarts);
        Darts<com.garvato.core.auth.AuthDbApi> AuthDbApiDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.auth.AuthDbApi>() {
            @Override
            public com.garvato.core.auth.AuthDbApi getImplInstance() {
                return getAuthDbInstance();
            }
        });
        mDartsMap.put(com.garvato.core.auth.AuthDbApi.class, AuthDbApiDarts);
        Darts<authbind.IAuthBindCore> IAuthBindCoreDarts = new Darts(true, new Darts
                .InnerClass<authbind.IAuthBindCore>() {
            @Override
            public authbind.IAuthBindCore getImplInstance() {
                return getIAuthBindCoreImplInstance();
            }
        });
        mDartsMap.put(authbind.IAuthBindCore.class, IAuthBindCoreDarts);
        // Unlike the entries before it, this Darts gets false, and init asks for its instance
        // right after the put. The entries built with true are not asked for their instance
        // anywhere in init.
        Darts<com.garvato.core.bigcustomer.BigCustomerLevelTitleApi> BigCustomerLevelTitleApiDarts = new Darts(false,
                new Darts.InnerClass<com.garvato.core.bigcustomer.BigCustomerLevelTitleApi>() {
            @Override
            public com.garvato.core.bigcustomer.BigCustomerLevelTitleApi getImplInstance() {
                return getBigCustomLevelImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.bigcustomer.BigCustomerLevelTitleApi.class, BigCustomerLevelTitleApiDarts);
        // Called here during construction, so whatever work getDartsInstance does for this entry
        // happens before the factory is returned rather than on a later lookup.
        Object BigCustomerLevelTitleApiInstance = BigCustomerLevelTitleApiDarts.getDartsInstance();
        // A null result, or one that is not a DartsTransfer, skips the callback. Only
        // DartsTransfer exposes the state flag and the onDartsCreated method used below.
        if (BigCustomerLevelTitleApiInstance != null && BigCustomerLevelTitleApiInstance instanceof
                DartsTransfer) {
            // state is flipped from false to true in one atomic step, so only the caller that wins
            // the flip runs onDartsCreated. For example, the first check on an object sees false,
            // sets it to true and runs the callback; any later check on that same object, here or
            // in other code that uses the flag, sees true and skips it.
            if (((DartsTransfer) BigCustomerLevelTitleApiInstance).state.compareAndSet(false, true)) {
                ((DartsTransfer) BigCustomerLevelTitleApiInstance).onDartsCreated();
            }
        }
        // The second eager entry, handled like BigCustomerLevelTitleApi: flag false, then resolved
        // and notified right after the put.
        Darts<com.garvato.core.bigcustomer.BigCustomerCore> BigCustomerCoreDarts = new Darts(false, new Darts
                .InnerClass<com.garvato.core.bigcustomer.BigCustomerCore>() {
            @Override
            public com.garvato.core.bigcustomer.BigCustomerCore getImplInstance() {
                return getBigCustomerImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.bigcustomer.BigCustomerCore.class, BigCustomerCoreDarts);
        // The put on the line above already ran, so the entry is in mDartsMap before its instance
        // is requested here.
        Object BigCustomerCoreInstance = BigCustomerCoreDarts.getDartsInstance();
        if (BigCustomerCoreInstance != null && BigCustomerCoreInstance instanceof DartsTransfer) {
            // Same once-only guard as above: onDartsCreated runs for this object only when this
            // call moves state from false to true.
            if (((DartsTransfer) BigCustomerCoreInstance).state.compareAndSet(false, true)) {
                ((DartsTransfer) BigCustomerCoreInstance).onDartsCreated();
            }
        }
        // Back to flag true. From here to the end, init resolves no further instances.
        Darts<com.garvato.core.ent.EntCoreApi> EntCoreApiDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.ent.EntCoreApi>() {
            @Override
            public com.garvato.core.ent.EntCoreApi getImplInstance() {
                return getEntCoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.ent.EntCoreApi.class, EntCoreApiDarts);
        Darts<com.garvato.core.ent.EntCoreManagerV2> EntCoreManagerV2Darts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.ent.EntCoreManagerV2>() {
            @Override
            public com.garvato.core.ent.EntCoreManagerV2 getImplInstance() {
                return getEntCoreManagerV2CoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.ent.EntCoreManagerV2.class, EntCoreManagerV2Darts);
        Darts<plugin.service.PluginSvcApi> PluginSvcApiDarts = new Darts(true, new Darts
                .InnerClass<plugin.service.PluginSvcApi>() {
            @Override
            public plugin.service.PluginSvcApi getImplInstance() {
                return getPluginSvcServiceImplInstance();
            }
        });
        mDartsMap.put(plugin.service.PluginSvcApi.class, PluginSvcApiDarts);
        Darts<com.yy.mobile.login.LoginDialogApi> LoginDialogApiDarts = new Darts(true, new Darts
                .InnerClass<com.yy.mobile.login.LoginDialogApi>() {
            @Override
            public com.yy.mobile.login.LoginDialogApi getImplInstance() {
                return getLoginPromptCoreImplInstance();
            }
        });
        mDartsMap.put(com.yy.mobile.login.LoginDialogApi.class, LoginDialogApiDarts);
        Darts<app.network.config.ConfigureListHolder> ConfigureListHolderDarts = new Darts(true, new Darts
                .InnerClass<app.network.config.ConfigureListHolder>() {
            @Override
            public app.network.config.ConfigureListHolder getImplInstance() {
                // Uses the accessor whose name does not match ConfigureListHolder. That call is
                // the only link between this key and ConfigureListHolderImpl.
                return getMockCoreImplInstance();
            }
        });
        mDartsMap.put(app.network.config.ConfigureListHolder.class, ConfigureListHolderDarts);
        Darts<app.flavor2.FlavorNickProvider> FlavorNickProviderDarts = new Darts(true, new Darts
                .InnerClass<app.flavor2.FlavorNickProvider>() {
            @Override
            public app.flavor2.FlavorNickProvider getImplInstance() {
                return getFlavorNickFilterImplInstance();
            }
        });
        mDartsMap.put(app.flavor2.FlavorNickProvider.class, FlavorNickProviderDarts);
        Darts<com.garvato.core.popupmanager.PopupManager> PopupManagerDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.popupmanager.PopupManager>() {
            @Override
            public com.garvato.core.popupmanager.PopupManager getImplInstance() {
                // PopupLevelManager from the holder is returned as a PopupManager. The key is the
                // PopupManager interface, so lookups must use that class.
                return getPopupManagerCoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.popupmanager.PopupManager.class, PopupManagerDarts);
        Darts<coreapi.IProfileCore> ProfileApiDarts = new Darts(true, new Darts
                .InnerClass<coreapi.IProfileCore>() {
            @Override
            public coreapi.IProfileCore getImplInstance() {
                return getProfileImplInstance();
            }
        });
        mDartsMap.put(coreapi.IProfileCore.class, ProfileApiDarts);
        Darts<com.garvato.core.qos.QosCore> QosCoreDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.qos.QosCore>() {
            @Override
            public com.garvato.core.qos.QosCore getImplInstance() {
                return getIQosCoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.qos.QosCore.class, QosCoreDarts);
        Darts<ISeldaTixCore> ISeldaTixCoreDarts = new Darts(true, new Darts
                .InnerClass<ISeldaTixCore>() {
            @Override
            public ISeldaTixCore getImplInstance() {
                // ISeldaTixCore is the imported interface; its implementation comes from the
                // rest.nav package through the accessor defined earlier.
                return getISeldaTixCoreImplInstance();
            }
        });
        mDartsMap.put(ISeldaTixCore.class, ISeldaTixCoreDarts);
        Darts<com.garvato.core.subscribe.SubscribeCore> SubscribeCoreDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.subscribe.SubscribeCore>() {
            @Override
            public com.garvato.core.subscribe.SubscribeCore getImplInstance() {
                return getSubscribeCoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.subscribe.SubscribeCore.class, SubscribeCoreDarts);
        Darts<app.time.TimestampService> TimestampServiceDarts = new Darts(true, new Darts
                .InnerClass<app.time.TimestampService>() {
            @Override
            public app.time.TimestampService getImplInstance() {
                return getTimestampCoreImplInstance();
            }
        });
        mDartsMap.put(app.time.TimestampService.class, TimestampServiceDarts);
        Darts<com.garvato.core.user.UserInfoApi> UserInfoApiDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.user.UserInfoApi>() {
            @Override
            public com.garvato.core.user.UserInfoApi getImplInstance() {
                return getUserCoreImplInstance();
            }
        });
        mDartsMap.put(com.garvato.core.user.UserInfoApi.class, UserInfoApiDarts);
        Darts<com.garvato.core.user.UserInfoDbApi> UserInfoDbApiDarts = new Darts(true, new Darts
                .InnerClass<com.garvato.core.user.UserInfoDbApi>() {
            @Override
            public com.garvato.core.user.UserInfoDbApi getImplInstance() {
                return getUserDbInstance();
            }
        });
        // The last entry. Once this put runs the map is complete, and nothing in this class adds
        // or removes entries afterward.
        mDartsMap.put(com.garvato.core.user.UserInfoDbApi.class, UserInfoDbApiDarts);
    }

    /**
     * Returns a fixed string equal to this class's simple name, the same for every instance.
     * Renaming the class leaves this string unchanged.
     */
    @Override
    public String getDartsFactoryName() {
        return "ycloud$$$DartsFactory$$$proxy";
    }

    /**
     * Returns the factory's own HashMap, not a copy or a read-only view, so any change a caller
     * makes is seen by everyone holding this factory's map. HashMap does not synchronize access.
     */
    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }
}
