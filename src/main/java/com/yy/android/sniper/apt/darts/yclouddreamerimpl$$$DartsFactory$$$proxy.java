/*
 * Registers, for each of eighteen service interfaces, a Darts entry whose callback returns one
 * shared implementation object. The constructor runs init, which fills mDartsMap once, and
 * getDartsMap hands that same map to whoever looks services up. Each callback calls a public
 * static getter. Each getter reads a constant from its own private holder class, so an
 * implementation is only built when its getter is first called, whether through the map or
 * directly. The map key, not the implementation's type, fixes which interface an object serves.
 */
package com.yy.android.sniper.apt.darts;

import recharge.impl.AliRechargeCoreImpl;
import recharge.impl.QqWalletRechargeCoreImpl;
import recharge.impl.WXRechargeCoreImpl;

import login.darts.ImUserInfoEventHandler;
import login.darts.LoginCallbackHandler;
import login.darts.LoginPromptCore;
import login.darts.LoginThirdPartyConfig;
import login.darts.HeaderParamProvider;
import login.darts.ReportActDelegate;

import loginapi.LoginCallbackListener;
import loginapi.LoginPromptListener;
import loginapi.LoginThirdPartyListener;


import app.login.baidu.BaiduAuthSdkCoreImpl;
import app.onekey.OneKeyLoginImpl;
import app.pay.PayDialogApi;
import app.pay2.QqWalletPayChannel;
import app.pay2.RechargeChannel;
import app.pay2.WxPayChannel;
import pay.entrance.PayEntrance;
import app.rtc.api.HeaderParamsApi;
import app.flavor.impl.FlavorShieldImpl;
import app.flavor.api.FlavorShieldApi;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.bizmodel.facedetection.FaceDetectCoreImpl;
import com.yy.mobile.bizmodel.facedetection.FaceDetectCore;
import com.yy.mobile.plugin.ycloud.login.PhoneNumProvider;
import com.yy.mobile.sdkwrapper.login.baidu.IAuthSdkCore;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.sdkwrapper.login.baidu.ISpiManagerCore;
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore;
import com.yy.mobile.sdkwrapper.valrelin.ImUserQueryListener;
import com.yy.mobile.ycloud.channelapi.ReportActApi;
import com.yy.mobile.ycloud.ixletro.media.MediaVideoCoreImpl;
import com.yy.mobile.ycloud.ixletro.ui.login.baidu.PassLoginImpl;
import com.yy.mobile.ycloud.ixletro.ui.login.baidu.SpiManagerCoreImpl;
import com.yy.mobile.ycloud.ixletro.ui.login.baidu.UserInfoCoreImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class name is repeated as a string literal in getDartsFactoryName, so renaming one without
 * the other leaves the reported name out of step.
 */
public final class yclouddreamerimpl$$$DartsFactory$$$proxy implements DartsFactory {

    private List<Darts> mDartsList;
    /**
     * Keyed by interface Class objects and built once in init; no shown code replaces it
     * afterwards.
     */
    private Map<Class, Darts> mDartsMap;

    /**
     * The constructor is the only caller of init, so the map is complete before any caller can
     * read it; only the Darts wrappers are made here, no implementations.
     */
    public yclouddreamerimpl$$$DartsFactory$$$proxy() {
        init();
    }

    // Maps each service interface to a lazily created singleton implementation
    private void init() {
        mDartsMap = new HashMap<>();
        // One local is reused for every entry; the map keeps each Darts reference, so reassigning
        // the variable does not disturb entries already put.
        Darts tDarts;
        // The anonymous InnerClass defers the work: nothing is constructed until getImplInstance
        // runs, and only then is FaceDetectCoreImpl's holder initialized. The first Darts argument
        // is true for every entry in this method.
        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getFaceDetectCoreImplInstance();
            }
        });
        // HashMap.put replaces any earlier value for the same key, so listing an interface twice
        // would silently keep only the later entry; every key in this method is distinct.
        mDartsMap.put(FaceDetectCore.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getPayEntranceInstance();
            }
        });
        // PayDialogApi lookups receive the PayEntrance singleton, a type whose name does not
        // mention that interface.
        mDartsMap.put(PayDialogApi.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getAliRechargeCoreImplInstance();
            }
        });
        // RechargeChannel resolves to AliRechargeCoreImpl, while the QqWallet and WX recharge
        // cores below are registered under QqWalletPayChannel and WxPayChannel respectively.
        mDartsMap.put(RechargeChannel.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getQQWalletRechargeCoreImplInstance();
            }
        });
        mDartsMap.put(QqWalletPayChannel.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getWXRechargeCoreImplInstance();
            }
        });
        mDartsMap.put(WxPayChannel.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getDreamerWellatoActReportImplInstance();
            }
        });
        // The map key, not the getter's name or the implementation's class name, decides which
        // interface an entry serves. Here ReportActApi is answered by a ReportActDelegate.
        mDartsMap.put(ReportActApi.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getLiveForOutsideHandlerCoreImplInstance();
            }
        });
        // ImUserQueryListener is answered by an ImUserInfoEventHandler from the login.darts
        // package, reached through a getter whose name matches neither type.
        mDartsMap.put(ImUserQueryListener.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getLoginBroadcastUnionCoreDreamImplInstance();
            }
        });
        mDartsMap.put(LoginCallbackListener.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getLoginPromtUnionCoreIxleTroInstance();
            }
        });
        mDartsMap.put(LoginPromptListener.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getLoginUnionCoreIxleTroInstance();
            }
        });
        mDartsMap.put(LoginThirdPartyListener.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getProtocolParamDiversityImplInstance();
            }
        });
        // HeaderParamsApi lookups get the HeaderParamProvider singleton.
        mDartsMap.put(HeaderParamsApi.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getMediaVideoCoreImplInstance();
            }
        });
        // AudioEngine is written with its full package because it has no import; its entry returns
        // MediaVideoCoreImpl, so a request for this audio interface yields that media object.
        mDartsMap.put(com.yy.mobile.sdkwrapper.valrelin.media.AudioEngine.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getPassLoginImplInstance();
            }
        });
        mDartsMap.put(IPassLogin.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getSpiManagerCoreImplInstance();
            }
        });
        mDartsMap.put(ISpiManagerCore.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getUserInfoCoreImplInstance();
            }
        });
        mDartsMap.put(IYUserInfoCore.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getDreamerAuthSdkCoreImplInstance();
            }
        });
        // IAuthSdkCore is the last of four interfaces from the sdkwrapper baidu package (with
        // IPassLogin, ISpiManagerCore and IYUserInfoCore), each mapped to its own separate
        // implementation.
        mDartsMap.put(IAuthSdkCore.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getGarvaToLiveShieldDiversityImplInstance();
            }
        });
        mDartsMap.put(FlavorShieldApi.class, tDarts);

        tDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yclouddreamerimpl$$$DartsFactory$$$proxy.getOneKeyCoreImplInstance();
            }
        });
        // PhoneNumProvider is answered by OneKeyLoginImpl; after this put the map holds eighteen
        // entries.
        mDartsMap.put(PhoneNumProvider.class, tDarts);
    }

    @Override
    public String getDartsFactoryName() {
        return "yclouddreamerimpl$$$DartsFactory$$$proxy";
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    /**
     * Public and static, so code may skip the map and call it directly; both routes return the
     * same object because both read the holder's single constant. The first call initializes the
     * holder class, and the JVM runs that initialization once even when threads race, so at most
     * one UserInfoCoreImpl is made.
     */
    public static UserInfoCoreImpl getUserInfoCoreImplInstance() {
        return UserInfoCoreImplDartsInnerInstance.instance;
    }

    /**
     * The holder is not initialized when the outer class loads, only on first access to instance.
     * If the constructor throws, initialization fails with ExceptionInInitializerError and later
     * accesses throw NoClassDefFoundError instead of retrying.
     */
    private static class UserInfoCoreImplDartsInnerInstance {
        private static final UserInfoCoreImpl instance = new UserInfoCoreImpl();
    }

    /**
     * The same holder pattern repeats for each remaining implementation; only the returned type
     * and the key it is registered under in init differ.
     */
    public static WXRechargeCoreImpl getWXRechargeCoreImplInstance() {
        return WXRechargeCoreImplDartsInnerInstance.instance;
    }

    private static class WXRechargeCoreImplDartsInnerInstance {
        private static final WXRechargeCoreImpl instance = new WXRechargeCoreImpl();
    }

    public static QqWalletRechargeCoreImpl getQQWalletRechargeCoreImplInstance() {
        return QQWalletRechargeCoreImplDartsInnerInstance.instance;
    }

    private static class QQWalletRechargeCoreImplDartsInnerInstance {
        private static final QqWalletRechargeCoreImpl instance = new QqWalletRechargeCoreImpl();
    }

    public static AliRechargeCoreImpl getAliRechargeCoreImplInstance() {
        return AliRechargeCoreImplDartsInnerInstance.instance;
    }

    private static class AliRechargeCoreImplDartsInnerInstance {
        private static final AliRechargeCoreImpl instance = new AliRechargeCoreImpl();
    }

    public static MediaVideoCoreImpl getMediaVideoCoreImplInstance() {
        return MediaVideoCoreImplDartsInnerInstance.instance;
    }

    private static class MediaVideoCoreImplDartsInnerInstance {
        private static final MediaVideoCoreImpl instance = new MediaVideoCoreImpl();
    }

    public static SpiManagerCoreImpl getSpiManagerCoreImplInstance() {
        return SpiManagerCoreImplDartsInnerInstance.instance;
    }

    private static class SpiManagerCoreImplDartsInnerInstance {
        private static final SpiManagerCoreImpl instance = new SpiManagerCoreImpl();
    }

    /**
     * Getter and holder are named differently from the ReportActDelegate they return; that object
     * is what ReportActApi lookups receive.
     */
    public static ReportActDelegate getDreamerWellatoActReportImplInstance() {
        return DreamerWellatoActReportImplDartsInnerInstance.instance;
    }

    private static class DreamerWellatoActReportImplDartsInnerInstance {
        private static final ReportActDelegate instance = new ReportActDelegate();
    }

    /**
     * The LoginThirdPartyConfig returned here is what LoginThirdPartyListener lookups receive.
     */
    public static LoginThirdPartyConfig getLoginUnionCoreIxleTroInstance() {
        return LoginUnionCoreIxleTroDartsInnerInstance.instance;
    }

    private static class LoginUnionCoreIxleTroDartsInnerInstance {
        private static final LoginThirdPartyConfig instance = new LoginThirdPartyConfig();
    }

    /**
     * The getter name is referenced verbatim from the callback in init, so renaming it means
     * updating that call too; LoginPromptListener lookups receive this LoginPromptCore.
     */
    public static LoginPromptCore getLoginPromtUnionCoreIxleTroInstance() {
        return LoginPromtUnionCoreIxleTroDartsInnerInstance.instance;
    }

    private static class LoginPromtUnionCoreIxleTroDartsInnerInstance {
        private static final LoginPromptCore instance = new LoginPromptCore();
    }

    /**
     * LoginCallbackListener lookups receive this LoginCallbackHandler.
     */
    public static LoginCallbackHandler getLoginBroadcastUnionCoreDreamImplInstance() {
        return LoginBroadcastUnionCoreDreamImplDartsInnerInstance.instance;
    }

    private static class LoginBroadcastUnionCoreDreamImplDartsInnerInstance {
        private static final LoginCallbackHandler instance = new LoginCallbackHandler();
    }

    public static ImUserInfoEventHandler getLiveForOutsideHandlerCoreImplInstance() {
        return LiveForOutsideHandlerCoreImplDartsInnerInstance.instance;
    }

    private static class LiveForOutsideHandlerCoreImplDartsInnerInstance {
        private static final ImUserInfoEventHandler instance = new ImUserInfoEventHandler();
    }

    public static BaiduAuthSdkCoreImpl getDreamerAuthSdkCoreImplInstance() {
        return DreamerAuthSdkCoreImplDartsInnerInstance.instance;
    }

    private static class DreamerAuthSdkCoreImplDartsInnerInstance {
        private static final BaiduAuthSdkCoreImpl instance = new BaiduAuthSdkCoreImpl();
    }

    /**
     * The PayEntrance returned here is the same object that backs the PayDialogApi entry.
     */
    public static PayEntrance getPayEntranceInstance() {
        return PayEntranceDartsInnerInstance.instance;
    }

    private static class PayEntranceDartsInnerInstance {
        private static final PayEntrance instance = new PayEntrance();
    }

    public static FaceDetectCoreImpl getFaceDetectCoreImplInstance() {
        return FaceDetectCoreImplDartsInnerInstance.instance;
    }

    private static class FaceDetectCoreImplDartsInnerInstance {
        private static final FaceDetectCoreImpl instance = new FaceDetectCoreImpl();
    }

    public static HeaderParamProvider getProtocolParamDiversityImplInstance() {
        return ProtocolParamDiversityImplDartsInnerInstance.instance;
    }

    private static class ProtocolParamDiversityImplDartsInnerInstance {
        private static final HeaderParamProvider instance = new HeaderParamProvider();
    }

    /**
     * FlavorShieldApi lookups receive this FlavorShieldImpl singleton.
     */
    public static FlavorShieldImpl getGarvaToLiveShieldDiversityImplInstance() {
        return GarvaToLiveShieldDiversityImplDartsInnerInstance.instance;
    }

    private static class GarvaToLiveShieldDiversityImplDartsInnerInstance {
        private static final FlavorShieldImpl instance = new FlavorShieldImpl();
    }

    /**
     * The OneKeyLoginImpl returned here is shared with callers resolving PhoneNumProvider through
     * the map.
     */
    public static OneKeyLoginImpl getOneKeyCoreImplInstance() {
        return OneKeyCoreImplDartsInnerInstance.instance;
    }

    private static class OneKeyCoreImplDartsInnerInstance {
        private static final OneKeyLoginImpl instance = new OneKeyLoginImpl();
    }

    /**
     * IPassLogin lookups receive this PassLoginImpl; like every getter here, its first call
     * constructs the object and later calls return that same instance.
     */
    public static PassLoginImpl getPassLoginImplInstance() {
        return PassLoginImplDartsInnerInstance.instance;
    }

    private static class PassLoginImplDartsInnerInstance {
        private static final PassLoginImpl instance = new PassLoginImpl();
    }
}
