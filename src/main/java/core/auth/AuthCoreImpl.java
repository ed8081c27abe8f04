/*
 * Runs the app's login lifecycle as the IAuthCore implementation. The constructor subscribes to
 * EventBus and LoginDelegateApi streams that carry login-SDK results, and then either adopts the
 * stored account or starts an auto login. Public methods send login, verification and SMS requests
 * through LoginService.Provider; results arrive later on the main thread through those
 * subscriptions. processSelfInfo ends each attempt in onLoginSucceed or onLoginFail. All of these
 * share mutable state: currentAccount, loginState, the verify-strategy fields and the kickoff
 * fields. Every state change goes through setAndNotifyState, which mirrors it into HostStore and
 * posts a LoginStateChangedEvent.
 */
package core.auth;

import app.action.KickoffAction;
import app.action.UpdateCurrentAccountAction;
import app.action.UpdateLoginStateAction;

import app.login.event2.BaseEmptyEventArgs;
import app.login.event2.CodeMessageArgs;
import app.login.event2.CodeMessageEventArgs;
import app.login.event2.ConnectionInfoArgs;
import app.login.event2.LoginAccountsArgs;
import app.login.event2.LoginErrorListEventArgs;
import app.login.event2.LoginListEventArgs;
import app.login.event2.LoginResultArgs;
import app.login.event2.LoginStateArgs;
import app.login.event2.NoOpEventArgs;
import app.login.event2.SelfInfoEventArgs;
import app.login.event2.SimpleLoginArgs;
import app.login.event2.ThirdPartyLoginArgs;
import app.login.event2.UserIdentity;
import app.login.event2.UserSessionArgs;

import app.user.convert.UserInfoConverter;

import auth.db.AuthDbCore;

import account.LastLoginAccount;

import verify.BinderAuthInfo;
import verify.VerifyStrategy;

import autherror.AuthError;

import navigation.LoginNavigator;

import loginuid.LoginUidChanged;

import monitor.CoreFactory;

import webtoken.WebTokenChanged;

import authevent.AnonymousLoginEvent;
import authevent.AuthErrorEvent;
import authevent.KickoffEvent;
import authevent.LoginAccountChangedEvent;
import authevent.LoginFailedEvent;
import authevent.LoginStateChangedEvent;
import authevent.LoginSucceedEvent;
import authevent.LogoutEvent;
import authevent.NextVerifyEvent;
import authevent.NotRecvSmsEvent;
import authevent.RefreshPicCodeEvent;
import authevent.SmsDownErrorEvent;
import authevent.SmsDownEvent;
import authevent.VerifySmsCodeEvent;
import authevent.YYAccountLoginEvent;

import prefs.Prefs;

import flavor.FlavorApi;

import userapi.UserInfoService;

import channel.ChannelInfoApi;

import locator.ServiceLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.core.auth.AccountRecordStore;
import com.yy.core.auth.IAuthCore;
import com.yy.core.auth.bean.AccountInfo;
import com.yy.core.consts.AppConsts;
import com.yy.core.user.bean.DreamerUserInfo;
import com.yy.core.user.bean.OnlineState;
import com.yy.dreamer.statisticmonitor.StatisticMonitorService;
import com.yy.dreamer.statisticmonitor.biz.login.LoginSampling;
import com.yy.dreamer.utils.DreamerUserUtils;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.EventBus;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.AccountState.AccountStateBuilder;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginResType;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.VerifyState;
import com.yy.mobile.dreamer.baseapi.common.AppCommon;
import com.yy.mobile.dreamer.baseapi.model.store.AppStore;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.AccountMasker;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.DeviceUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.ycloud.ixletro.login.LoginDelegateApi;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.peiwan.util.GlobleActivityManager;
import com.yy.peiwan.util.NameValidator;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.AuthSDK;
import com.yy.udbauth.UiManager;
import com.garvato.core.CoreError;
import com.garvato.core.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creating an instance has side effects: the constructor registers every subscription and may
 * start a login at once. Callers should get the shared instance through getInstance or the
 * ServiceLocator rather than constructing a second one, which would add a second set of
 * subscribers to the same events.
 */
@SuppressLint({"CheckResult", "AvoidUsageApiCheck"})
@DartsRegister(dependent = IAuthCore.class, lazyLoad = false)
public class AuthCoreImpl implements IAuthCore {

    // Destination service and URI for the reply that dealMPRequest writes back through
    // transmitDataViaSignalTunel.
    private static final String RESULT_SERVICE_NAME = "udbsafe.result";
    private static final int RESULT_URI = 256778;
    // Destination service and URI used by sendMPLoginReport after each successful login.
    private static final String REPORT_SERVICE_NAME = "udbsafe.report";
    private static final int REPORT_URI = 256010;
    private static final String LOG_TAG = "HomeAuthCore";
    // onKickOff treats a kickoff with this exact code differently from all others. It deletes the
    // stored login record, whereas any other code only caches the kicked-off flag in Prefs so that
    // a later auto login is refused.
    private static final int KICKOFF_CODE = 12;
    private static final int AUTH_SERVICE_URI = 256522;
    // Prefs key for the new-user flag; setIsNewUser and onSdkLoginSuccess write it, and isNewUser
    // reads it with a default of false.
    public static final String NEW_USER_LOGIN_KEY = "key_is_new_user_login";
    // Name of the monitor task that each successful login send begins. onLoginSucceed and
    // onLoginFail end it, so the task spans from request to final result.
    public static final String MATRIX_LOGIN_TASK = "matrix_login_task";
    // Snapshot of the account taken by logout, with autoLogin forced to false. onLoginSucceed
    // resets it, and getLastLogoutAccount prefers it only while its userId is positive.
    private LastLoginAccount lastLogoutAccount = new LastLoginAccount();


    // Persistent account records, assigned from AuthDbCore in the constructor before init runs.
    // Its last-login entry, and that entry's autoLogin flag, decide whether auto login may happen.
    private AccountRecordStore accountStore;
    // Third-party type of the current or last attempt, written only through
    // setThirdPartyLoginType. authInternalByThirdParty reads it back through
    // getThirdPartyLoginType to choose the source and sub-source strings.
    private ThirdType thirdPartyLoginType = ThirdType.None;
    // True after an anonymous-login event reports success; processSelfInfo clears it once a real
    // uid greater than zero is confirmed.
    private boolean anonymousLogined = false;


    // Starts true. A kickoff event sets it to false before onKickOff runs, and responseKickoff
    // sets it back to true. While it is false, every call to checkNotifyKickoff replays the
    // kickoff notification using the saved data and code below.
    private boolean kickoffResponded = true;
    // Payload and code of the most recent kickoff, kept by onKickOff so that checkNotifyKickoff
    // can post the same KickoffEvent again later.
    private byte[] kickoffData;
    private int kickoffCode;
    // Set by loginInternal when a login is explicitly started and cleared by processSelfInfo and
    // logout. While it is set, processSelfInfo reports the account change with an old uid of 0,
    // even when the uid did not change.
    private boolean loginRequested = false;


    //-------------------------------------verify strategy-------------------------------------------
    private int primaryVerifyStrategy = 0; // 最靠前的验证策略
    // Strategy currently being answered. notifyNextVerifies and verifyDynamicToken set it, and
    // clearVerifyStrategyCache resets it to 0. handleNextVerifyFailed branches on it, and
    // autoLoginIfNecessary treats any nonzero value as a verification still pending.
    private int verifyStrategy = 0; // 当前使用的验证策略
    // Strategy list from the latest next-verify event; null means no list is held.
    // hasVerifyStrategy and getNextVerify search it linearly by verifyType.
    private List<VerifyStrategy> verifyStrategies;

    //-----------------------------------------------------------------------------------------------


    private AccountInfo currentAccount = new AccountInfo();
    // Set by onLoginFail to the same object as currentAccount, not a copy. In-place changes made
    // later, such as reset(), show through this reference until currentAccount is reassigned to a
    // new object.
    private AccountInfo lastFailAccount;

    // Set by loginBeforeBody from its argument. onLoginRequestResult clears it after a failed or
    // too-quick send, but only when that call came from a new login.
    private boolean sdkRequestPending = false;
    // Volatile cancel request flag: cancelLogin sets it, and loginInternal and sendStatistics
    // clear it.
    private volatile boolean cancelFlag;


    // Reported by isAutoLogin. relogin sets it to true after starting the request, and the
    // explicit login path sets it to false after starting its request.
    private boolean autoLoginFlag = false;


    // Written by onSdkLoginSuccess with the mobile string derived there.
    private String pendingToken;


    // Field order matters here: accountStore must be assigned before init, because init reads the
    // last login account from it straight away.
    public AuthCoreImpl() {
        Logger.info(LOG_TAG, "TTAG AuthCore constructor called");
        Log.i(LOG_TAG, "AuthCore constructor from  sys log");
        lastError = null;
        currentAccount.loginType = LoginType.None;
        accountStore = AuthDbCore.getInstance();
        init();
    }

    // Registers every event subscription first and only then decides whether to start logging in.
    // That way the result events of a login started here already have a receiver. It ends by
    // enabling the UiManager.
    private void init() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"init"});
        Logger.info(LOG_TAG, "AuthCore init->start");

        subscribeStatus();
        subscribeKickoff();
        subscribeUserActiveStats();
        subscribeAnonymousLogin();
        subscribeSelfInfo();
        subscribeLoginRes();
        subscribeLoginSuccess();
        subscribeSmsCodeDown();
        subscribeNextVerify();
        subscribeNextVerifyFailed();
        subscribeLoginFailed();
        subscribeNotRecvSms();
        subscribeCreditInvalid();
        subscribeRefreshPicCode();
        subscribeVerifySmsCode();
        subscribeLoginLinkConnectError();



        // Two start-up paths. If the login service will attempt an auto login itself, and the
        // stored account allows auto login with a nonzero uid, the account is only adopted,
        // Connecting is shown and the monitor task starts. Otherwise autoLogin decides whether to
        // relogin. Adopting the stored object makes currentAccount a LastLoginAccount, which is
        // what the login reports check for to classify an attempt as Auto.
        LastLoginAccount accountInfo = accountStore.getLastLoginAccount();
        if (LoginService.Provider.get().isTryAutoLogin() && accountInfo != null && accountInfo.autoLogin && accountInfo.userId != 0) {
            currentAccount = accountInfo;
            lastTryLoginType = accountInfo.loginType;
            setAndNotifyState(LoginState.Connecting);
            CoreFactory.getMonitor()
                    .beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            autoLogin();
        }
        UiManager.getInstance().setEnabled(true);
        Logger.info(LOG_TAG, "AuthCore init->end");
    }

    // 响应Sdk的验证码下发通知
    public void subscribeSmsCodeDown() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registSmsCodeDownEvent"});
        EventBus.getInstance().observe(LoginAccountsArgs.class).observeOn(AndroidSchedulers
                .mainThread
                        ()).subscribe(new Consumer<LoginAccountsArgs>() {
            @Override
            public void accept(LoginAccountsArgs et) {
                LogInjectManager.info("Inject_AuthCore$10", new Object[]{"accept", et});
                if (et.accounts != null) {
                    Logger.info(LOG_TAG, "onSmsCodeEvent,Server need NEXT_VERIFY");

                    for (VerifyState yAccount : et.accounts) {
                        VerifyStrategy verifyStrategy = toVerifyStrategy(yAccount);
                        // 只处理图片验证码
                        if (verifyStrategy.verifyType == 1) {
                            Logger.info(LOG_TAG, "next verify: PICCODE");
                            BinderAuthInfo binderAuthInfo = toBinderAuthInfo(verifyStrategy);

                            EventBus.getInstance().post(new SmsDownEvent(3, 0, null, binderAuthInfo, !et.success));

                            break;
                        }
                    }

                }
                // A non-null message alone decides the error branch, whatever et.success says; the
                // success flag is only forwarded in the events.
                if (et.message != null) {
                    Logger.warnFormat(LOG_TAG, "Server send SMS(down) error,errCode=%d,desc=%s.", et.code, et.message);
                    Logger.warnFormat(LOG_TAG, "#登录态#请求第三发发送手机验证码失败,code=%d, msg=%s", et.code, et.message);

                    EventBus.getInstance().post(new SmsDownEvent(1, et.code, et.message, null, !et.success));

                    AuthError authError = new AuthError(CoreError.Domain.Auth, et.code, et.message);
                    EventBus.getInstance().post(new SmsDownErrorEvent(authError));
                } else {
                    Logger.info(LOG_TAG, "Server send SMS(down) OK.");

                    EventBus.getInstance().post(new SmsDownEvent(0, 0, null, null, !et.success));
                }
            }
        });
    }

    // 是否验证码失败
    public void subscribeNextVerifyFailed() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registNextVerifyFailedEvent"});
        EventBus.getInstance().observe(LoginErrorListEventArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<LoginErrorListEventArgs>() {
            @Override
            public void accept(LoginErrorListEventArgs et) {
                LogInjectManager.info("Inject_AuthCore$14", new Object[]{"accept", et});
                Logger.infoFormat(LOG_TAG, "onSdkLoginResult VERIFY_FAILED", "");

                List<VerifyStrategy> strategies = toVerifyStrategies(et.verifyStrategies);
                boolean stop = handleNextVerifyFailed(strategies);

                if (!stop) {
                    Logger.warn(LOG_TAG, "onLoginResult: default verify failed");
                    AuthError authError = new AuthError(CoreError.Domain.Auth, et.errorCode, et.errorDesc);
                    onLoginFail(authError);
                }
            }
        });
    }

    // Replaces the cached strategy list with the server's new list and lets notifyNextVerifies
    // pick which verification to ask the user for.
    public void subscribeNextVerify() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registNextVerifyEvent"});
        EventBus.getInstance().observe(LoginListEventArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<LoginListEventArgs>() {
            @Override
            public void accept(LoginListEventArgs et) {
                LogInjectManager.info("Inject_AuthCore$13", new Object[]{"accept", et});
                List<VerifyStrategy> strategies = toVerifyStrategies(et.accounts);
                notifyNextVerifies(strategies);
            }
        });
    }


    //-------------------------------------------------------------------------------------------
    public void subscribeCreditInvalid() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registCreditInvalidEvent"});
        EventBus.getInstance().observe(CodeMessageArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<CodeMessageArgs>() {
            @Override
            public void accept(CodeMessageArgs et) {
                LogInjectManager.info("Inject_AuthCore$17", new Object[]{"accept", et});
                Logger.infoFormat(LOG_TAG, "onSdkLoginReuslt CREDIT_INVALID,error code = %d;error desc =%s", et.code, et.message);
                HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(null));
                // delete the account
                deleteAccount(currentAccount);
                currentAccount.reset();

                AuthError authError = new AuthError(CoreError.Domain.Auth, et.code, et.message);
                onLoginFail(authError);

                LoginNavigator loginNavigator = (LoginNavigator) ServiceLocator.get(LoginNavigator.class);
                loginNavigator.gotoLoginActivity();
            }
        });
    }

    // Marks the kickoff as not yet acknowledged before handling it, so that checkNotifyKickoff can
    // replay the notification until responseKickoff is called. The event's message must not be
    // null, because its bytes are taken directly as the kickoff payload.
    public void subscribeKickoff() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registKickoffEvent"});
        EventBus.getInstance().observe(CodeMessageEventArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<CodeMessageEventArgs>() {
            @Override
            public void accept(CodeMessageEventArgs et) {
                LogInjectManager.info("Inject_AuthCore$8", new Object[]{"accept", et});
                kickoffResponded = false;
                Logger.error(LOG_TAG, "#登录态#踢下线，code: " + et.code);
                onKickOff(et.message.getBytes(), et.code);
            }
        });
    }

    // Receives every SDK login failure, third-party or not. The extra log line appears only for
    // third-party accounts, and it uses the current time in milliseconds as the request context.
    // After onLoginFail the logged-out marker in Prefs is set, so the app records that the last
    // session ended without a login.
    public void subscribeLoginFailed() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registLoginFailedEvent"});
        EventBus.getInstance().observe(ThirdPartyLoginArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<ThirdPartyLoginArgs>() {
            @Override
            public void accept(ThirdPartyLoginArgs et) {
                LogInjectManager.info("Inject_AuthCore$15", new Object[]{"accept", et});
                if (currentAccount.thirdPartyType != ThirdType.None) {
                    Logger.infoFormat(LOG_TAG, "loginInternalByThirdParty onSdkLoginResult FAILED mRequestContext = %s;error code = %d;error desc =%s", System.currentTimeMillis(), et.code, et.message);
                }

                Logger.infoFormat(LOG_TAG, "onSdkLoginResult FAILED,error code = %d;error desc =%s", et.code, et.message);
                AuthError authError = new AuthError(CoreError.Domain.Auth, et.code, et.message);
                onLoginFail(authError, et.thirdPartyInfo);
                Prefs.getPrefs().putBoolean("last_state_logout", true);
            }
        });
    }


    // The SDK's session result does not complete a login here. onSdkLoginSuccess only records the
    // mobile mask and third-party details, and the final success is decided later in
    // processSelfInfo.
    public void subscribeLoginSuccess() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registLoginSuccessEvent"});
        EventBus.getInstance().observe(UserSessionArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<UserSessionArgs>() {
            @Override
            public void accept(UserSessionArgs et) {
                LogInjectManager.info("Inject_AuthCore$3", new Object[]{"accept", et});
                onSdkLoginSuccess(et);
            }
        });
    }

    // Handles a failed access-point login. A Timeout result returns early, with no failure
    // reported and no state change. Apkickoff and NetBroken get their own messages, and any other
    // type keeps the default unknown-error text. Each case that does not return goes through
    // onLoginFail and then sendStatistics.
    private void subscribeLoginRes() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registLoginResEvent"});
        EventBus.getInstance().observe(LoginResultArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<LoginResultArgs>() {
            @Override
            public void accept(LoginResultArgs et) {
                LogInjectManager.info("Inject_AuthCore$4", new Object[]{"accept", et});
                Logger.warn(LOG_TAG, "onAuthRes: Login AP failed");


                String msg = "未知错误";
                final LoginResType loginResType = et.loginResType;
                switch (loginResType) {
                    case Apkickoff:
                        msg = "强制踢人错误";
                        break;
                    case NetBroken:
                        msg = "网络错误";
                        break;
                    case Timeout:
                        return;
                }
                Logger.errorFormat(LOG_TAG, "#登录态#AP登录失败:%d,msg:%s", et.code, msg);
                AuthError authError = new AuthError(CoreError.Domain.Auth, et.code, msg);
                onLoginFail(authError);

                sendStatistics(loginResType);
            }
        });
    }


    // Relays the SDK's SMS-code check result unchanged as a VerifySmsCodeEvent.
    public void subscribeVerifySmsCode() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registVerifySmsCodeEvent"});
        EventBus.getInstance().observe(SimpleLoginArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<SimpleLoginArgs>() {
            @Override
            public void accept(SimpleLoginArgs et) {
                LogInjectManager.info("Inject_AuthCore$2", new Object[]{"accept", et});
                EventBus.getInstance().post(new VerifySmsCodeEvent(et.success, et.code, et.message));
            }
        });
    }

    /**
     * 登录状态变化
     */
    public void subscribeStatus() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registStatusEvent"});
        EventBus.getInstance().observe(LoginStateArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<LoginStateArgs>() {
            @Override
            public void accept(LoginStateArgs et) {
                LogInjectManager.info("Inject_AuthCore$5", new Object[]{"accept", et});
                LoginState state = LoginState.NotLogin;
                LoginStateType stateChanged = et.stateType;
                if (stateChanged == LoginStateType.NotLogin) {
                    state = LoginState.NotLogin;
                } else if (stateChanged == LoginStateType.Logined) {
                    state = LoginState.Logined;
                } else if (stateChanged == LoginStateType.Logining) {
                    state = LoginState.Logining;
                } else if (stateChanged == LoginStateType.Disconnect) {
                    state = LoginState.Disconnect;
                } else if (stateChanged == LoginStateType.Connecting) {
                    state = LoginState.Connecting;
                } else if (stateChanged == LoginStateType.Failed) {
                    state = LoginState.Failed;
                }

                setAndNotifyState(state);
            }
        });
    }

    public void subscribeUserActiveStats() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registUserActiveStatsEvent"});
    }

    // The value of et.getUid() is passed on as the boolean that onAnonymousLogin stores as
    // anonymousLogined.
    @SuppressLint("CheckResult")
    private void subscribeAnonymousLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registAnonymousLoginEvent"});
        EventBus.getInstance().observe(UserIdentity.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<UserIdentity>() {
            @Override
            public void accept(UserIdentity et) {
                LogInjectManager.info("Inject_AuthCore$9", new Object[]{"accept", et});
                onAnonymousLogin(et.getUid());
            }
        });
    }

    /**
     * 用户信息
     */
    public void subscribeSelfInfo() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registSelfInfoEventByLoginDelegate"});
        Logger.info(LOG_TAG, "registSelfInfoEventByLoginDelegate() called");
        LoginDelegateApi.INSTANCE.obtainSelfInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SelfInfoEventArgs>() {
            @Override
            public void accept(SelfInfoEventArgs selfInfoEventArgs) {
                LogInjectManager.info("Inject_AuthCore$6", new Object[]{"accept", selfInfoEventArgs});
                processSelfInfo(selfInfoEventArgs);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogInjectManager.info("Inject_AuthCore$7", new Object[]{"accept", throwable});
                Logger.errorThrowable(LOG_TAG, "SelfInfoEventByLoginDelegate onError", throwable);
                subscribeSelfInfo();  //重新订阅
            }
        });
    }

    // Relays the SDK's SMS-not-received notice as a NotRecvSmsEvent with no data.
    public void subscribeNotRecvSms() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registNotRecvSmsEvent"});
        EventBus.getInstance().observe(BaseEmptyEventArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<BaseEmptyEventArgs>() {
            @Override
            public void accept(BaseEmptyEventArgs et) {
                LogInjectManager.info("Inject_AuthCore$16", new Object[]{"accept", et});
                EventBus.getInstance().post(new NotRecvSmsEvent());
            }
        });
    }

    // Forwards the refreshed picture-code data from the event, with false as the last argument.
    public void subscribeRefreshPicCode() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registRefreshPicCodeEvent"});
        EventBus.getInstance().observe(ConnectionInfoArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<ConnectionInfoArgs>() {
            @Override
            public void accept(ConnectionInfoArgs et) {
                LogInjectManager.info("Inject_AuthCore$1", new Object[]{"accept", et});
                EventBus.getInstance().post(new RefreshPicCodeEvent(et.enabled, et.name, et
                        .code, et.message, false));
            }
        });
    }

    // A login-link connection error triggers autoLogin again. That method still honors the kickoff
    // marker and the stored autoLogin flag, so it does not always send a request.
    private void subscribeLoginLinkConnectError() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registLoginLinkConnectErrorEvent"});

        EventBus.getInstance().observe(NoOpEventArgs.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Consumer<NoOpEventArgs>() {
            @Override
            public void accept(NoOpEventArgs et) {
                LogInjectManager.info("Inject_AuthCore$11", new Object[]{"accept", et});
                Logger.info(LOG_TAG, "accept LoginLinkConnectErrorEventArgs");
                autoLogin();
            }
        });
    }


    // Final step of every login attempt. Unless uid is -1, which is the initial status and is
    // ignored, the cached verify strategies are dropped and the session values (cookie, ticket,
    // ip, port, passport, im password) are copied from the event. The uid change is announced, the
    // account is pushed to HostStore, and the attempt is settled by currentAccount.userId: greater
    // than zero means success, anything else means failure with code 1003. A null event skips the
    // copying but still settles using whatever currentAccount holds.
    private void processSelfInfo(@NonNull SelfInfoEventArgs et) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"processSelfInfo", et});
        Logger.info(LOG_TAG, "processSelfInfo called receive onMyInfo Event");
        if (et == null) {
            //如果返回为空 需要继续判断后续逻辑
        } else if (et.uid == -1L) {
            Logger.info(LOG_TAG, "processSelfInfo called init status,ignore");
            return;
        } else {
            //无论登录是否成功 都要清除下验证策略
            clearVerifyStrategyCache();
            long uid = et.uid;
            cookie = et.account;
            ticket = et.name;
            loginIp = et.ip;
            loginPort = et.port;
            currentAccount.passport = et.passport;
            imPassword = et.extra;

            // Chooses the old uid for the account-changed event. If the uid is unchanged and the
            // account was empty, untyped or explicitly requested, the old uid is reported as 0 so
            // listeners treat it as a fresh login. For example, an explicit relogin of uid 42
            // posts (0, 42). A refresh for uid 42 with loginType Passport and no pending request
            // posts (42, 42). A switch from 42 to 43 posts (42, 43).
            if (currentAccount.userId == uid && (currentAccount.userId <= 0 || currentAccount.loginType == LoginType.None || loginRequested)) {
                onLoginAccountChanged(0, uid);
            } else {
                onLoginAccountChanged(currentAccount.userId, uid);
            }

            currentAccount.userId = uid;

            // Logging calls length() on cookie and ticket, so the event's account and name fields
            // must be non-null whenever uid is not -1.
            Logger.infoFormat(LOG_TAG, "processSelfInfo called my info: uid=%d,passport=%s,cookie length=%d,ticket length=%d,ip=%s,port=%s,isReqLogin=%s", uid, currentAccount.passport, cookie.length(), ticket.length(), loginIp, loginPort, loginRequested);

            if (loginRequested) {
                loginRequested = false;
            }

            // Fixes loginType before building the AccountState, so HostStore receives a concrete
            // type even when this session started without one, for example in the adopted
            // auto-login path of init.
            fixLoginType(currentAccount);
            AccountState.AccountStateBuilder accountStateBuilder = new AccountState.AccountStateBuilder(AccountConverter.toAccountBuilder(currentAccount).build());
            accountStateBuilder.setPassport(et.passport);
            accountStateBuilder.setUserId(et.uid);
            AccountState build = accountStateBuilder.build();
            HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(build));
        }
        // This branch also runs when the event was null, so the outcome then depends only on the
        // uid currentAccount already held.
        if (currentAccount.userId > 0) {
            anonymousLogined = false;

            Logger.info(LOG_TAG, "#登录态#用户信息处理成功,真正登录成功."  + "uid=" + currentAccount.userId);
            onLoginSucceed();
        } else {
            Logger.error(LOG_TAG, "processSelfInfo called login failed uid = " + currentAccount.userId);
            Logger.error(LOG_TAG, "#登录态#用户信息处理失败." + "uid=" + currentAccount.userId);
            onLoginFail(new AuthError(CoreError.Domain.Auth, 1003));
        }
    }

    // Resetting all three fields to their empty values is what autoLoginIfNecessary checks: a
    // verifyStrategy of 0 means no verification is pending.
    private void clearVerifyStrategyCache() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"clearVerifyStrategyCache"});
        Logger.debug(LOG_TAG, "in clearVerifyStrategyCache");
        verifyStrategies = null;
        verifyStrategy = 0;
        primaryVerifyStrategy = 0;
    }

    // Returns true when the failure of the current strategy is fully handled here, so the caller
    // skips the generic onLoginFail and the state does not go to Failed. Strategy 1 is handled
    // only if the new list still contains a type-1 entry, whose verifyAccount becomes the error
    // description. Strategy 16 is handled silently. Strategies 2, 4 and 8 each post their own
    // error code. Any other value returns false. For example, with verifyStrategy 8, an
    // AuthErrorEvent with code 2122 is posted and true is returned.
    private boolean handleNextVerifyFailed(List<VerifyStrategy> strategies) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"notifyNextVerifyFailed", strategies});
        if (verifyStrategy == 1) {
            for (VerifyStrategy strategy : strategies) {
                if (strategy.verifyType == 1) {
                    Logger.warn(LOG_TAG, "next verify: PIC CODE failed!");
                    AuthError authError = new AuthError(CoreError.Domain.Auth, 2124, strategy.verifyAccount);
                    EventBus.getInstance().post(new AuthErrorEvent(authError));
                    return true;
                }
            }
        } else if (verifyStrategy == 16) {
            Logger.warn(LOG_TAG, "next verify: SLIDE failed!");
            return true;
        } else if (verifyStrategy == 2) {
            Logger.warn(LOG_TAG, "next verify: MOBTOKEN failed!");
            AuthError authError = new AuthError(CoreError.Domain.Auth, 2119);
            EventBus.getInstance().post(new AuthErrorEvent(authError));
            return true;
        } else if (verifyStrategy == 4) {
            Logger.warn(LOG_TAG, "next verify: HWTOKEN failed!");
            AuthError authError = new AuthError(CoreError.Domain.Auth, 2120);
            EventBus.getInstance().post(new AuthErrorEvent(authError));
            return true;
        } else if (verifyStrategy == 8) {
            Logger.warn(LOG_TAG, "next verify: SMSCODE(down) failed!");
            AuthError authError = new AuthError(CoreError.Domain.Auth, 2122);
            EventBus.getInstance().post(new AuthErrorEvent(authError));
            return true;
        }
        return false;
    }

    // 按优先级选出下一个验证策略: 图片验证码、硬件令牌、下行短信、上行短信、手机令牌、滑动验证
    private void notifyNextVerifies(List<VerifyStrategy> strategies) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"notifyNextVerifies", strategies});
        verifyStrategies = strategies;
        if (hasVerifyStrategy(1)) {
            verifyStrategy = 1;
            primaryVerifyStrategy = 1;
            Logger.info(LOG_TAG, "next verify: PICCODE");
            BinderAuthInfo binderAuthInfo = getNextVerify(1);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else if (hasVerifyStrategy(4)) {
            verifyStrategy = 4;
            primaryVerifyStrategy = 4;
            Logger.info(LOG_TAG, "next verify: HWTOKEN");
            BinderAuthInfo binderAuthInfo = getNextVerify(4);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else if (hasVerifyStrategy(8)) {
            verifyStrategy = 8;
            primaryVerifyStrategy = 8;
            Logger.info(LOG_TAG, "next verify: SMSCODE(down)");
            BinderAuthInfo binderAuthInfo = getNextVerify(8);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else if (hasVerifyStrategy(32)) {
            verifyStrategy = 32;
            primaryVerifyStrategy = 32;
            Logger.info(LOG_TAG, "next verify: SMS_UP");
            BinderAuthInfo binderAuthInfo = getNextVerify(32);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else if (hasVerifyStrategy(2)) {
            verifyStrategy = 2;
            primaryVerifyStrategy = 2;
            Logger.info(LOG_TAG, "next verify: MOBTOKEN");
            BinderAuthInfo binderAuthInfo = getNextVerify(2);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else if (hasVerifyStrategy(16)) {
            verifyStrategy = 16;
            primaryVerifyStrategy = 16;
            Logger.info(LOG_TAG, "next verify: SLIDE");
            BinderAuthInfo binderAuthInfo = getNextVerify(16);
            EventBus.getInstance().post(new NextVerifyEvent(binderAuthInfo));
        } else {
            if (verifyStrategies != null) {
                for (VerifyStrategy strategy : verifyStrategies) {
                    Logger.warnFormat(LOG_TAG, "unknow verify.strategy=%", strategy.verifyType);
                }
            }
        }
    }

    // Stores the anonymous-login result and broadcasts it unchanged; it does not alter loginState.
    private void onAnonymousLogin(boolean et) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onAnonymousLogin", et});
        Logger.infoFormat(LOG_TAG, "onAnonymousLogin=%s,currentAccount.userId=%d", et, currentAccount.userId);
        anonymousLogined = et;

        EventBus.getInstance().post(new AnonymousLoginEvent(et));
    }

    // Handles a kickoff in a fixed order. The payload and code are saved first. Any uid that gets
    // cached is read from currentAccount before reset. A KICKOFF_CODE kickoff deletes the login
    // record, which may itself run logout inside deleteAccount while the account is still logged
    // in. Any other code writes the kicked-off marker and uid to Prefs so autoLogin and
    // canAutoLogin refuse later. Finally the stored account's auto login is disabled, the state
    // becomes NotLogin and a KickoffEvent is posted.
    private void onKickOff(byte[] data, int code) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onKickOff", data, code});
        kickoffCode = code;
        kickoffData = data;

        Logger.warn(LOG_TAG, "account " + currentAccount.name + " is kicked off");

        if (code == KICKOFF_CODE) {
            deleteLoginRecord(true);
            Logger.info(LOG_TAG, "onKickOff to deleteAccount");
        } else {
            // 缓存被踢下线的状态
            Prefs.getPrefs().putBoolean("has_been_kickoff", true);
            Prefs.getPrefs().putLong("userId", getUserId());
        }

        HostStore.INSTANCE.dispatch(new KickoffAction(code == KICKOFF_CODE));

        currentAccount.reset();
        // 重置最近账号的自动登录
        LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
        if (lastLoginAccount != null) {
            lastLoginAccount.autoLogin = false;
            accountStore.updateLastLoginAccount(lastLoginAccount);
        }
        setAndNotifyState(LoginState.NotLogin);
        EventBus.getInstance().post(new KickoffEvent(data, code));
    }

    // Posts the uid transition as a LoginAccountChangedEvent; an old uid of 0 marks a fresh login
    // and a new uid of 0 marks a logout.
    private void onLoginAccountChanged(long oldUid, long newUid) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onLoginAccountChanged", oldUid, newUid});
        Logger.infoFormat(LOG_TAG, "onLoginAccountChanged. oldUid=%d,newUid=%d", oldUid, newUid);
        EventBus.getInstance().post(new LoginAccountChangedEvent(oldUid, newUid));
    }

    // Failure without third-party details; the LoginFailedEvent carries null for them.
    private void onLoginFail(AuthError error) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onLoginFail", error});
        onLoginFail(error, null);
    }

    // Common failure path. It stores the error for findError, ends any relogin in progress, moves
    // the state to Failed, posts LoginFailedEvent and records the failing account. It then reports
    // statistics and ends the monitor task that the request sender began. The statistic's last
    // field is "-1" only for error code -500 and "200" for every other code.
    private void onLoginFail(AuthError error, AuthEvent.ThirdPartyInfo thirdPartyInfo) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onLoginFail", error, thirdPartyInfo});
        Logger.errorFormat(LOG_TAG, "account=%s,uid=%d,thirdPartyType=%s login failed with code=%d,desc=%s",
                currentAccount.name, currentAccount.userId, currentAccount.thirdPartyType, error.code, error.desc);

        lastError = error;
        reloginInProgress = false;
        setAndNotifyState(LoginState.Failed);
        EventBus.getInstance().post(new LoginFailedEvent(error, currentAccount.thirdPartyType, thirdPartyInfo));
        lastFailAccount = currentAccount;
        if (error.code == -500) {
            WellatoSDK.getInstance().reportEvent(50116, "登录", 5000L, "-1");
        } else {
            WellatoSDK.getInstance().reportEvent(50116, "登录", 5000L, "200");
        }

        Logger.errorFormat(LOG_TAG, "#登录态#登录失败,类型:%s, code:%d, msg:%s", currentAccount.thirdPartyType, error.code, error.desc);

        CoreFactory.getMonitor().endTask(MATRIX_LOGIN_TASK, 0, true);
        CoreFactory.reportCode("login_code_result", 0L, String.valueOf(error.code), 50517);
        loginErrorReport(error);
    }

    // Common success path. The order matters. The state becomes Logined before anything else is
    // published, the account is saved as the last login account, and the logout snapshot is
    // cleared. HostStore and LoginStore get the uid, the success events and local broadcast go
    // out, and the session singletons get the uid and web token. The last-state-logout marker is
    // cleared and the monitor task is ended.
    private void onLoginSucceed() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onLoginSucceed"});
        Logger.infoFormat(LOG_TAG, "onLoginSucceed called account=%s,uid=%d login succeeded", currentAccount.name, currentAccount.userId);
        lastError = null;
        reloginInProgress = false;
        setAndNotifyState(LoginState.Logined);
        AppStore.INSTANCE.dispatch(new WebTokenChanged(getWebToken()));

        currentAccount.loginTime = new Date().getTime();
        UserInfoService userInfoService = (UserInfoService) ServiceLocator.get(UserInfoService.class);
        if (userInfoService != null) {
            userInfoService.preloadUserInfo(currentAccount.userId);
        }

        accountStore.saveLastLoginAccount(new LastLoginAccount(currentAccount));
        lastLogoutAccount.reset();

        // The builder is made before loginType is fixed. So when the account had no type,
        // lastTryLoginType is copied into both the account and the builder, otherwise HostStore
        // would keep None.
        AccountStateBuilder stateBuilder = AccountConverter.toAccountBuilder(this.currentAccount);
        stateBuilder.setLoginTime(System.currentTimeMillis());
        Logger.info(LOG_TAG, "onLoginSucceed currentAccount.loginType=" + currentAccount.loginType + ",mLastTryLoginType=" + lastTryLoginType);
        Logger.info(LOG_TAG, "#登录态#登录成功，uid=" + currentAccount.userId);
        if (currentAccount.loginType == LoginType.None) {
            currentAccount.loginType = lastTryLoginType;
            stateBuilder.setLoginType(toBizLoginType(currentAccount.loginType));
        }

        LoginStore.INSTANCE.dispatch(new LoginUidChanged(currentAccount.userId));

        HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(stateBuilder.build()));
        // When the account-login activity is alive, a YYAccountLoginEvent is posted in addition to
        // LoginSucceedEvent; LoginSucceedEvent itself is posted in both cases.
        boolean intercept = shouldInterceptLoginSucceed();
        if (!intercept) {
            Logger.info(LOG_TAG, "notify onLoginSucceed");
        } else {
            Logger.info(LOG_TAG, "notify event to YYAccountLoginActivity");
            EventBus.getInstance().post(new YYAccountLoginEvent(currentAccount.userId));
        }

        EventBus.getInstance().post(new LoginSucceedEvent(currentAccount.userId));

        Intent intent = new Intent("com.yy.peiwan.login");
        intent.putExtra("uid", currentAccount.userId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        sendMPLoginReport(currentAccount.userId);

        com.pewan.PewanSession.getInstance().setUid(currentAccount.userId);
        com.pewan.PewanSession.getInstance().setToken(getWebToken());
        WellatoSDK.getInstance().setUid(currentAccount.userId);
        WellatoSDK.getInstance().reportEvent(50116, "登录", 5000L, "200");

        Prefs.getPrefs().putBoolean("last_state_logout", false);

        CoreFactory.getMonitor().endTask(MATRIX_LOGIN_TASK, 0, true);
        CoreFactory.reportCode("login_code_result", 0L, String.valueOf(0), 50517);
        loginSucceedReport();
    }

    // Any exception while looking up the activity counts as no activity. A destroyed or finishing
    // activity does not intercept either.
    private boolean shouldInterceptLoginSucceed() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"checkIfNeedInterceptOnLoginSucceedEvent"});
        Activity activity = null;
        try {
            activity = GlobleActivityManager.INSTANCE.getYYAccountLoginActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean bShouldInterceptLoginSucceed = activity != null && !activity.isDestroyed() && !activity.isFinishing();
        return bShouldInterceptLoginSucceed;
    }

    // Writes the login report fields in a fixed wire order: report type 1 as uint32, device id,
    // uid as uint64, client IP, then the current time in milliseconds as uint64. A receiver has to
    // read them in exactly this order.
    private void sendMPLoginReport(long uid) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"sendMPLoginReport", uid});
        Uint32 reportType = new Uint32(1);
        String deviceId = DeviceUtils.getDeviceId(AppContextProvider.getInstance().getContext());
        Uint64 yyuid = new Uint64(uid);
        String clientIp = NetworkInfoUtil.getIpAddress();
        Uint64 timestamp = new Uint64(System.currentTimeMillis());
        ProtoWriter writer = new ProtoWriter();
        writer.pushUint32(reportType);
        writer.pushString(deviceId);
        writer.pushUint64(yyuid);
        writer.pushString(clientIp);
        writer.pushUint64(timestamp);
        Logger.debugFormat(LOG_TAG, "sendMPLoginReport yyuid=%d, clientIP=%s", yyuid.longValue(), clientIp);
        transmitDataViaSignalTunel(REPORT_SERVICE_NAME, REPORT_URI, writer.toBytes());
    }

    // Reads the request header in wire order: a length, one uint32 and one uint64 that are
    // skipped, then the command type and the request string. It replies with the same command type
    // and a single-space result string. Null data is ignored, and nothing is sent back in that
    // case.
    private void dealMPRequest(byte[] data) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"dealMPRequest", data});
        if (data != null) {
            ProtoReader reader = new ProtoReader(data);
            Logger.debug(LOG_TAG, "bytes:" + reader.toString());
            Uint32 length = reader.popUint32();
            reader.popUint32();
            reader.popUint64();
            Uint32 commandType = reader.popUint32();
            String request = reader.popString();
            Logger.debug(LOG_TAG, "dealMPRequest commandType=" + commandType + ", request=" + request + ", length=" + length);
            Logger.debug(LOG_TAG, "dealMPRequest result = " + " ");
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(commandType);
            writer.pushString(" ");
            transmitDataViaSignalTunel(RESULT_SERVICE_NAME, RESULT_URI, writer.toBytes());
        }
    }

    // Clears cancelFlag only when the network is available, the result type is not LoginSuccess,
    // and a cancel had been requested; otherwise nothing changes.
    private void sendStatistics(LoginResType loginResType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"sendStatistics", loginResType});
        if (NetworkInfoUtil.isNetworkAvailable(getContext()) && loginResType != LoginResType.LoginSuccess && cancelFlag) {
            cancelFlag = false;
        }
    }

    // Acts only when the stored last-login account has the same name as the current account, so a
    // record for a different account is left alone. With deleteAccount true, the record is deleted
    // first; in either case its autoLogin flag is then set to false and the record is written
    // back.
    private void deleteLoginRecord(boolean deleteAccount) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"deleteLoginRecord", deleteAccount});
        LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
        if (lastLoginAccount != null) {
            String name = lastLoginAccount.name;
            if (name != null && name.equals(currentAccount.name)) {
                Logger.info(LOG_TAG, "deleteLoginRecord to deleteAccount");
                if (deleteAccount) {
                    deleteAccount(lastLoginAccount);
                }
                lastLoginAccount.autoLogin = false;
                accountStore.updateLastLoginAccount(lastLoginAccount);
            }
        }
    }

    // Lazily fetches the registered IAuthCore from the ServiceLocator; the method is synchronized
    // and the field volatile, so concurrent first calls share one lookup result.
    public static synchronized IAuthCore getInstance() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getInstance"});
        if (instance == null) {
            instance = (IAuthCore) ServiceLocator.get(IAuthCore.class);
        }

        return instance;
    }

    // Maps SINA, QQ, WECHAT and MI to their source strings for the third-party login request; any
    // other type, including None, gives an empty string.
    public static String getSource(ThirdType thirdType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getSource", thirdType});
        String source = "";
        if (thirdType == ThirdType.SINA) {
            source = "sina";
        } else if (thirdType == ThirdType.QQ) {
            source = "qqU";
        } else if (thirdType == ThirdType.WECHAT) {
            source = "qq";
        } else if (thirdType == ThirdType.MI) {
            source = "xiaomi";
        }

        return source;
    }

    // Sub-system string paired with getSource for the same type; unmapped types give an empty
    // string.
    public static String getSubSource(ThirdType thirdType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getSubSource", thirdType});
        String subSource = "";
        if (thirdType == ThirdType.SINA) {
            subSource = "weibo";
        } else if (thirdType == ThirdType.QQ) {
            subSource = "yy";
        } else if (thirdType == ThirdType.WECHAT) {
            subSource = "wechatU";
        } else if (thirdType == ThirdType.MI) {
            subSource = "pandora";
        }
        return subSource;
    }

    // Per-type app id constant for SINA, QQ, WECHAT and MI; any other type gives an empty string.
    public static String getAppKey(ThirdType thirdType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getAppKey", thirdType});
        String appKey = "";
        if (thirdType == ThirdType.SINA) {
            appKey = "YOUR_SINA_UDB_APPID";
        } else if (thirdType == ThirdType.QQ) {
            appKey = "YOUR_QQ_UDB_APPID";
        } else if (thirdType == ThirdType.WECHAT) {
            appKey = "YOUR_WECHAT_UDB_APPID";
        } else if (thirdType == ThirdType.MI) {
            appKey = "YOUR_MI_UDB_APPID";
        }
        return appKey;
    }

    // Interprets the send result of a login request. 0 is logged as a successful send, -1 as a
    // failed send and 1 as a send made too quickly. The two failing codes clear sdkRequestPending
    // only when fromNewLogin is true. Any other code is neither logged nor acted on.
    private void onLoginRequestResult(int ret, boolean fromNewLogin) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginAfterBody", ret, fromNewLogin});
        if (ret == 0) {
            Logger.info(LOG_TAG, "sdkLogin.sendRequest success");
            if (currentAccount.thirdPartyType != ThirdType.None) {
                Logger.infoFormat(LOG_TAG, "loginInternalByThirdParty sdkLogin.sendRequest success mRequestContext = %s", System.currentTimeMillis());
            }
        } else if (ret == -1) {
            Logger.info(LOG_TAG, "sdkLogin.sendRequest failed");
            if (fromNewLogin) {
                sdkRequestPending = false;
            }

            if (currentAccount.thirdPartyType != ThirdType.None) {
                Logger.infoFormat(LOG_TAG, "loginInternalByThirdParty sdkLogin.sendRequest failed mRequestContext = %s", System.currentTimeMillis());
            }
        } else if (ret == 1) {
            Logger.info(LOG_TAG, "sdkLogin.sendRequest too quick");
            if (fromNewLogin) {
                sdkRequestPending = false;
            }
        }
    }

    // Clears the kicked-off marker and cached uid in Prefs before a new login, so autoLogin and
    // canAutoLogin are no longer blocked by an earlier kickoff. It also records whether this is a
    // new login request.
    private void loginBeforeBody(boolean fromNewLogin) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginBeforeBody", fromNewLogin});
        Prefs.getPrefs().putBoolean("has_been_kickoff", false);
        Prefs.getPrefs().putLong("userId", -1L);
        sdkRequestPending = fromNewLogin;
    }




    // Classifies a failed attempt for the statistics service. If currentAccount is a
    // LastLoginAccount with autoLogin set, the attempt counts as Auto with platform 0. Otherwise
    // the type comes from loginType: Credit, Third with a platform chosen from thirdPartyType,
    // Password for Passport, YY and Email, or Mobile for Phone. Types outside the switch, such as
    // None, stay Auto. A null name or userId is sent as an empty string or 0.
    private void loginErrorReport(AuthError error) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginErrorReport", error});
        Logger.info(LOG_TAG, "loginErrorReport");
        LoginSampling loginSampling = StatisticMonitorService.INSTANCE.get(LoginSampling.class);

        LoginSampling.LoginType loginType = LoginSampling.LoginType.Auto;
        int platformValue = 0;
        boolean autoLogin = false;
        if (currentAccount instanceof LastLoginAccount) {
            autoLogin = ((LastLoginAccount) currentAccount).autoLogin;
            Logger.info(LOG_TAG, "autoLogin: " + autoLogin);
        }
        if (!autoLogin) {
            LoginSampling.PlatformType platformType;
            switch (currentAccount.loginType) {
                case Credit:
                    loginType = LoginSampling.LoginType.Credit;
                    break;
                case ThirParty:
                    loginType = LoginSampling.LoginType.Third;
                    switch (currentAccount.thirdPartyType) {
                        case BDFULLSCREEN:
                            platformType = LoginSampling.PlatformType.Baidu;
                            break;
                        case BDONEKEY:
                            platformType = LoginSampling.PlatformType.BaiduOneKey;
                            break;
                        case YOYY:
                            platformType = LoginSampling.PlatformType.Ya;
                            break;
                        case QQ:
                            platformType = LoginSampling.PlatformType.QQ;
                            break;
                        case WECHAT:
                            platformType = LoginSampling.PlatformType.WeChat;
                            break;
                        default:
                            platformType = LoginSampling.PlatformType.Unknown;
                            break;
                    }
                    platformValue = platformType.getValue();
                    break;
                case Passport:
                case YY:
                case Email:
                    loginType = LoginSampling.LoginType.Password;
                    break;
                case Phone:
                    loginType = LoginSampling.LoginType.Mobile;
                    break;
            }
        }
        loginSampling.setError(loginType.getValue(), platformValue, "",
                currentAccount.name == null ? "" : currentAccount.name,
                currentAccount.userId == null ? 0L : currentAccount.userId,
                0L, 0, 0, 0, 0,
                error.code, error.desc);
        loginSampling.sendToDataPool();
    }

    // Uses the same classification as loginErrorReport, but for a success: it is Auto only when
    // currentAccount is a LastLoginAccount with autoLogin set, and otherwise follows loginType
    // and, for third-party logins, thirdPartyType. Name and userId are passed through as they are.
    private void loginSucceedReport() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginSucceedReport"});
        Logger.info(LOG_TAG, "loginSucceedReport");
        LoginSampling loginSampling = StatisticMonitorService.INSTANCE.get(LoginSampling.class);

        LoginSampling.LoginType loginType = LoginSampling.LoginType.Auto;
        int platformValue = 0;
        boolean autoLogin = false;
        if (currentAccount instanceof LastLoginAccount) {
            autoLogin = ((LastLoginAccount) currentAccount).autoLogin;
            Logger.info(LOG_TAG, "autoLogin: " + autoLogin);
        }
        if (!autoLogin) {
            LoginSampling.PlatformType platformType;
            switch (currentAccount.loginType) {
                case Credit:
                    loginType = LoginSampling.LoginType.Credit;
                    break;
                case ThirParty:
                    loginType = LoginSampling.LoginType.Third;
                    switch (currentAccount.thirdPartyType) {
                        case BDFULLSCREEN:
                            platformType = LoginSampling.PlatformType.Baidu;
                            break;
                        case BDONEKEY:
                            platformType = LoginSampling.PlatformType.BaiduOneKey;
                            break;
                        case YOYY:
                            platformType = LoginSampling.PlatformType.Ya;
                            break;
                        case QQ:
                            platformType = LoginSampling.PlatformType.QQ;
                            break;
                        case WECHAT:
                            platformType = LoginSampling.PlatformType.WeChat;
                            break;
                        default:
                            platformType = LoginSampling.PlatformType.Unknown;
                            break;
                    }
                    platformValue = platformType.getValue();
                    break;
                case Passport:
                case YY:
                case Email:
                    loginType = LoginSampling.LoginType.Password;
                    break;
                case Phone:
                    loginType = LoginSampling.LoginType.Mobile;
                    break;
            }
        }
        loginSampling.setSucceed(loginType.getValue(), platformValue, "",
                currentAccount.name,
                currentAccount.userId,
                0L, 0, 0, 0, 0);
        loginSampling.sendToDataPool();
    }

    // Shared start of the password, credit and third-party logins. It records the type as both the
    // current and the last-tried type and marks the login as explicitly requested for
    // processSelfInfo. It clears the cancel flag and the kickoff marker, and pushes the account to
    // HostStore before sending. Passport, YY, Phone, Email and None all send the name and password
    // hash with verify type 0 and no token.
    private void loginInternal(AccountStateBuilder builder, LoginType type) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginInternal", builder, type});
        Logger.info(LOG_TAG, "loginInternal() called with: builder = [" + builder + "], type = [" + type + "]");
        this.currentAccount.loginType = type;
        cancelFlag = false;
        loginRequested = true;
        lastTryLoginType = type;
        HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
        Prefs.getPrefs().putBoolean("has_been_kickoff", false);
        Prefs.getPrefs().putLong("userId", -1L);

        Logger.infoFormat(LOG_TAG, "loginInternal type=%s", type.toString());
        switch (type) {
            case None:
            case Passport:
            case YY:
            case Phone:
            case Email:
                authInternal(0, null);
                break;
            case Credit:
                authInternalByCredit();
                break;
            case ThirParty:
                authInternalByThirdParty();
                break;
            default:
                break;
        }
    }

    // Third-party login with explicit source parameters; it bypasses loginInternal, so
    // loginRequested and lastTryLoginType keep their earlier values. A token starting with
    // AUTH_CODE_PREFIX is sent without the prefix and with authCodeFlag "0". For example,
    // "YY_AUTH_CODE_abc" is sent as "abc" with flag "0", while "abc" is sent as is with a null
    // flag. tokenId must be non-null. Connecting is set after the send whatever its result.
    private void loginInternalByThirdParty(String source, String thirdSubSys, String tokenId, String partnerUid, String appId, boolean hasAvatar, String extString, String rq) {
        String token = tokenId;
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginInternalByThirdParty", source, thirdSubSys, tokenId, partnerUid, appId, hasAvatar, extString, rq});
        loginBeforeBody(false);
        currentAccount.loginType = LoginType.ThirParty;
        // 带授权码前缀的token去掉前缀后以授权码方式登录
        String authCodeFlag;
        if (tokenId.startsWith(AUTH_CODE_PREFIX)) {
            token = tokenId.substring(AUTH_CODE_PREFIX.length());
            authCodeFlag = "0";
        } else {
            authCodeFlag = null;
        }
        int loginByThirdPartyCode = LoginService.Provider.get().loginByThirdParty(currentAccount.name, token, source, thirdSubSys, appId, authCodeFlag, hasAvatar, rq, extString);
        onLoginRequestResult(loginByThirdPartyCode, false);
        if (loginByThirdPartyCode == 0) {
            Logger.info(LOG_TAG, "#登录态#登录系协议发送成功");
            Logger.info(LOG_TAG, "send 3rd login request success.");
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            Logger.errorFormat(LOG_TAG, "send 3rd login request failed, errCode=%d", loginByThirdPartyCode);
            Logger.warnFormat(LOG_TAG, "#登录态#登录系协议发送失败，code:", loginByThirdPartyCode);
        }
        setAndNotifyState(LoginState.Connecting);
    }


    /**
     * 设置登录状态
     */
    private void setAndNotifyState(LoginState state) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"setAndNotifyStateChange", state});
        if (loginState != state) {
            Logger.info(LOG_TAG, "login state change from " + loginState + " to " + state);
            UpdateLoginStateAction action = new UpdateLoginStateAction(toLoginStateType(state));
            HostStore.INSTANCE.dispatch(action);
            loginState = state;
            EventBus.getInstance().post(new LoginStateChangedEvent(state));

            // 登录、退出状态同步到user模块
            core.user.UserHeartBeatCore.INSTANCE.onLoginStateChange(state);

        }

        if (state == LoginState.Logined) {
            LoginTimeTracker.INSTANCE.onLogin();
        } else {
            LoginTimeTracker.INSTANCE.onLogout();
        }
    }

    // One-to-one mapping to the SDK state type; any LoginState outside the six handled values maps
    // to null.
    public LoginStateType toLoginStateType(LoginState loginState) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"stateChannge", loginState});
        LoginStateType state_channge = null;
        if (loginState == LoginState.NotLogin) {
            state_channge = LoginStateType.NotLogin;
        } else if (loginState == LoginState.Disconnect) {
            state_channge = LoginStateType.Disconnect;
        } else if (loginState == LoginState.Connecting) {
            state_channge = LoginStateType.Connecting;
        } else if (loginState == LoginState.Logining) {
            state_channge = LoginStateType.Logining;
        } else if (loginState == LoginState.Logined) {
            state_channge = LoginStateType.Logined;
        } else if (loginState == LoginState.Failed) {
            state_channge = LoginStateType.Failed;
        }
        return state_channge;
    }

    // Only fills in an account whose loginType is None. If lastTryLoginType is also None, it is
    // first recovered from the AuthCore service's last login account when both exist. The account
    // then takes lastTryLoginType, which can still be None when neither source had a type.
    private void fixLoginType(AccountInfo currentAccount) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"fixedLoginType", currentAccount});
        Logger.info(LOG_TAG, "fixedLoginType() called with: currentAccount = [" + currentAccount.toString() + "]");
        if (currentAccount.loginType == LoginType.None) {
            if (lastTryLoginType == LoginType.None) {
                AuthCore service = (AuthCore) ServiceLocator.get(AuthCore.class);
                if (service != null) {
                    com.garvato.core.auth.AccountInfo accountInfo = service.getLastLoginAccount();
                    if (accountInfo != null) {
                        com.yy.mobile.bizmodel.login.LoginType loginType = accountInfo.loginType;
                        Logger.info(LOG_TAG, "com.yy.mobile.bizmodel.login.LoginType :" + loginType);
                        lastTryLoginType = toAuthLoginType(loginType);
                    }
                }
            }
            Logger.info(LOG_TAG, "fixedLoginType() mLastTryLoginType :" + lastTryLoginType);
            currentAccount.loginType = lastTryLoginType;
        }
    }

    // Converts this class's LoginType to the business-model LoginType by name; an unmatched value
    // maps to None.
    com.yy.mobile.bizmodel.login.LoginType toBizLoginType(LoginType loginType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"toLoginType", loginType});
        com.yy.mobile.bizmodel.login.LoginType login_type = com.yy.mobile.bizmodel.login.LoginType.None;
        if (loginType == LoginType.None) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.None;
        } else if (loginType == LoginType.Passport) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.Passport;
        } else if (loginType == LoginType.YY) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.YY;
        } else if (loginType == LoginType.Phone) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.Phone;
        } else if (loginType == LoginType.Email) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.Email;
        } else if (loginType == LoginType.Credit) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.Credit;
        } else if (loginType == LoginType.ThirParty) {
            login_type = com.yy.mobile.bizmodel.login.LoginType.ThirParty;
        }
        return login_type;
    }

    // Inverse of toBizLoginType; an unmatched value maps to None.
    AuthCoreImpl.LoginType toAuthLoginType(com.yy.mobile.bizmodel.login.LoginType loginType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"tozwLoginType", loginType});
        AuthCoreImpl.LoginType login_type = LoginType.None;
        if (loginType == com.yy.mobile.bizmodel.login.LoginType.None) {
            login_type = AuthCoreImpl.LoginType.None;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.Passport) {
            login_type = AuthCoreImpl.LoginType.Passport;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.YY) {
            login_type = AuthCoreImpl.LoginType.YY;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.Phone) {
            login_type = AuthCoreImpl.LoginType.Phone;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.Email) {
            login_type = AuthCoreImpl.LoginType.Email;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.Credit) {
            login_type = AuthCoreImpl.LoginType.Credit;
        } else if (loginType == com.yy.mobile.bizmodel.login.LoginType.ThirParty) {
            login_type = AuthCoreImpl.LoginType.ThirParty;
        }
        return login_type;
    }

    private void clearAutoLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"unAutoLogin"});
        LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
        if (lastLoginAccount != null && lastLoginAccount.name.equals(currentAccount.name)) {
            Logger.info(LOG_TAG, "unAutoLogin");
            lastLoginAccount.autoLogin = false;
            accountStore.updateLastLoginAccount(lastLoginAccount);
        }
    }


    // Prefers the account held in HostStore state. It falls back to converting the stored
    // last-login account, and returns null when the store has no state or neither account exists.
    // The state is cast to YCloudState, so the store's state must be of that type.
    public AccountState getCurrentAccount() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getCurrentAccount"});
        ModelStore store = HostStore.INSTANCE;
        if (store.getState() == null) {
            Logger.error(LOG_TAG, "HostStore.INSTANCE.getState() return null just for stack");
            return null;
        }
        AccountState currentAccount = ((YCloudState) store.getState()).getCurrentAccount();
        LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
        if (currentAccount != null) {
            return ((YCloudState) store.getState()).getCurrentAccount();
        } else if (lastLoginAccount != null) {
            return new AccountStateBuilder(AccountConverter.toAccountBuilder(lastLoginAccount).build()).build();
        }
        return null;
    }

    // Only sends the request; the outcome arrives as a UserIdentity event handled by
    // subscribeAnonymousLogin.
    @Override
    public void anonymousLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"anonymousLogin"});
        Logger.info(LOG_TAG, "start anonymousLogin");
        LoginService.Provider.get().anonymousLogin();
    }

    // A cached kickoff blocks auto login completely and resets currentAccount. Otherwise
    // creditLogin on the FlavorApi runs first when that service exists. An account without a
    // positive uid is then replaced by the stored last-login account, which must exist and allow
    // auto login. relogin then picks credit or password for whichever account is current.
    @Override
    public void autoLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"autoLogin"});
        Logger.info(LOG_TAG, "autoLogin() called");
        // 检查是否被踢下线了
        boolean beenKickedOffPrefValue = Prefs.getPrefs().getBoolean("has_been_kickoff", false);
        if (!beenKickedOffPrefValue) {
            Logger.infoFormat(LOG_TAG, "autoLogin name=%s,userId=%d", currentAccount.name, currentAccount.userId);

            FlavorApi flavorApi = (FlavorApi) ServiceLocator.get(FlavorApi.class);
            if (flavorApi != null) {
                flavorApi.creditLogin();
            }
            if (currentAccount.userId <= 0) {
                // 从数据库读取默认账号，自动登录
                LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
                if (lastLoginAccount == null || !lastLoginAccount.autoLogin) {
                    return;
                }
                this.currentAccount = lastLoginAccount;
                fixLoginType(lastLoginAccount);
                AccountStateBuilder builder = AccountConverter.toAccountBuilder(lastLoginAccount);
                HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
            }
            relogin(currentAccount);
        } else {
            Logger.info(LOG_TAG, "user " + currentAccount.name + " uid " + currentAccount.userId + " has been kickoff, do not autologin, currentAccount going to reset");
            currentAccount.reset();
        }
    }

    @Override
    public void autoLoginIfNecessary() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"autoLoginIfNecessary"});
        Logger.info(LOG_TAG, "autoLoginIfNecessary() called");
        // This acts only while a verification step is pending (verifyStrategy != 0) and the user
        // is not logged in. It cancels that request, drops the strategy cache and goes back to the
        // stored last account. With no stored account it stops after dropping the strategy cache.
        if (verifyStrategy != 0) {
            // The final autoLogin call runs with currentAccount holding a positive uid, so it
            // skips the database branch and goes straight to relogin, unless a cached kickoff
            // stops it.
            if (!isLogined()) {
                Logger.info(LOG_TAG, "autoLoginIfNecessary clear cached strategy");
                cancelRequest();
                clearVerifyStrategyCache();
                LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
                if (lastLoginAccount == null) {
                    return;
                }
                this.currentAccount = lastLoginAccount;
                fixLoginType(lastLoginAccount);
                AccountStateBuilder builder = AccountConverter.toAccountBuilder(lastLoginAccount);
                HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
                if (lastLoginAccount.autoLogin && lastLoginAccount.userId > 0) {
                    setAndNotifyState(LoginState.Connecting);
                    Logger.info(LOG_TAG, "autoLoginIfNecessary autologin");
                    autoLogin();
                }
            }
        }
    }

    // Performs the same checks as autoLogin without any side effects. A cached kickoff gives
    // false. A current account with a positive uid gives true. Otherwise the stored account must
    // exist, have a positive uid and allow auto login.
    @Override
    public boolean canAutoLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"canAutoLogin"});
        // 先查缓存的用户信息是否存在，如果存在直接登录
        boolean beenKickedOffPrefValue = Prefs.getPrefs().getBoolean("has_been_kickoff", false);
        if (!beenKickedOffPrefValue) {
            if (currentAccount.userId > 0) {
                return true;
            }

            LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
            return lastLoginAccount != null && lastLoginAccount.userId > 0 && lastLoginAccount.autoLogin;
        } else {
            return false;
        }
    }

    // Only sets the volatile cancelFlag; no request is cancelled here, unlike cancelRequest.
    @Override
    public void cancelLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"cancelLogin"});
        Logger.info(LOG_TAG, "cancelLogin");
        cancelFlag = true;
    }

    // Returns true only when the login service's cancel call returns 0; requestContext appears
    // only in the log line.
    @Override
    public boolean cancelRequest() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"cancelRequest"});
        int cancelId = LoginService.Provider.get().cancel();
        if (cancelId == 0) {
            Logger.infoFormat(LOG_TAG, "send cancelRequest(%s) OK", requestContext);
        } else {
            Logger.errorFormat(LOG_TAG, "send cancelRequest(%s) fail, retCode=%d", requestContext, cancelId);
            return false;
        }
        return true;
    }

    // The result always equals the service's boolean; the intermediate execCode only selects the
    // log line.
    @Override
    public boolean checkMobileRegister(String mobileNum) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"checkMobileRegister", mobileNum});
        int execCode = -1;

        boolean isOk = LoginService.Provider.get().checkMobileRegister(mobileNum);
        if (isOk) {
            execCode = 0;
        }

        if (execCode == 0) {
            Logger.info(LOG_TAG, "checkMobileRegister req OK");
            return true;
        } else {
            Logger.warn(LOG_TAG, "checkMobileRegister req failed");
            return false;
        }
    }

    // Replays the kickoff notification while it is unacknowledged. It sets NotLogin, disables auto
    // login of the stored account, posts the saved KickoffEvent and sends a local kickoff
    // broadcast. kickoffResponded is not changed here, so every call repeats all of this until
    // responseKickoff is called.
    @Override
    public void checkNotifyKickoff() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"checkNotifyKickoff"});
        if (!kickoffResponded) {
            Logger.warn(LOG_TAG, "checkNotifyKickoff account " + currentAccount.name + " is kicked off");
            setAndNotifyState(LoginState.NotLogin);
            // 重置最近账号的自动登录
            LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
            if (lastLoginAccount != null) {
                lastLoginAccount.autoLogin = false;
                accountStore.updateLastLoginAccount(lastLoginAccount);
            }
            EventBus.getInstance().post(new KickoffEvent(kickoffData, kickoffCode));

            Intent intent = new Intent("com.yy.peiwan.kickoff");
            intent.putExtra("uid", currentAccount.userId);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    // Checks upstream SMS status with the current name and password hash; it returns true only
    // when the send result is 0.
    @Override
    public boolean checkUpSms() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"checkUpSms"});
        int execCode = LoginService.Provider.get().checkUpSms(currentAccount.name, currentAccount.encryptedPassword);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send CheckSmsUpReq OK.");
            return true;
        } else {
            Logger.errorFormat(LOG_TAG, "send CheckSmsUpReq failed,errCode=%d", execCode);
            return false;
        }
    }

    @Override
    public void clearLastLoginAccount() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"clearLastLoginAccount"});
        accountStore.clearLastLoginAccount();
    }

    // When the account being deleted is the one logged in (same non-empty name, state not
    // NotLogin), the argument is copied before logout runs. That matters because callers such as
    // subscribeCreditInvalid pass currentAccount itself, which logout resets. Without the copy,
    // the store deletion and the credit clearing would receive the emptied account. A null
    // argument is still passed to the store, but no credit is cleared for it.
    @Override
    public void deleteAccount(AccountInfo accountInfo) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"deleteAccount", accountInfo});
        if (currentAccount != null && accountInfo != null && loginState != LoginState.NotLogin && !ConvertUtils.isEmpty(accountInfo.name) && !ConvertUtils.isEmpty(currentAccount.name) && accountInfo.name.equals(currentAccount.name)) {
            accountInfo = new AccountInfo(accountInfo); // 改为副本
            logout();
        }

        accountStore.deleteAccount(accountInfo);

        // 删除credit
        if (accountInfo != null) {
            LoginService.Provider.get().clearCredit(accountInfo.userId);
        }
    }

    // Returns the error kept by onLoginFail; it is null after construction and after each
    // successful login.
    @Override
    public AuthError findError() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"findError"});
        AuthError err = lastError;
        return err;
    }

    @Override
    public String getAccountName() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getAccountName"});
        String ret = currentAccount.name;
        return ret;
    }

    @Override
    public long getAccountUid() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getAccountUid"});
        long accountUid = currentAccount.userId;
        return accountUid;
    }

    /**
     * 获取匿名登陆的uid
     * */
    @Override
    public long getAnoymousUid() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getAnoymousUid"});
        long anoymousUid = ((AuthCore) ServiceLocator.get(AuthCore.class)).getAnoymousUid();
        Logger.debug(LOG_TAG, "anoymousUid = " + anoymousUid);
        return anoymousUid;
    }

    @Override
    public Context getContext() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getContext"});
        Context ret = AppContextProvider.getInstance().getContext();
        return ret;
    }

    @Override
    public String getCookie() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getCookie"});
        String ret = cookie;
        return ret;
    }

    @Override
    public String getDeviceData() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getDeviceData"});
        String deviceData = LoginService.Provider.get().getDeviceData();
        return deviceData;
    }

    @Override
    public String getImPassword() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getImPassword"});
        String ret = imPassword;
        return ret;
    }

    @Override
    public AccountInfo getLastFailAccount() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLastFailAccount"});
        AccountInfo tmp = lastFailAccount;
        return tmp;
    }

    // While an account with a positive uid is current, it returns a fresh LastLoginAccount built
    // from that account, carrying over the stored record's autoLogin flag when a record exists.
    // Otherwise it returns the stored record, which may be null.
    @Override
    public LastLoginAccount getLastLoginAccount() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLastLoginAccount"});
        LastLoginAccount accountInfo = accountStore.getLastLoginAccount();
        if (currentAccount != null && currentAccount.userId > 0) {
            LastLoginAccount current = new LastLoginAccount(currentAccount);
            if (accountInfo != null) {
                current.autoLogin = accountInfo.autoLogin;
            }
            return current;
        }
        return accountInfo;
    }

    // Returns a copy of the logout snapshot while it holds a positive uid. After onLoginSucceed
    // has reset the snapshot, it falls back to the stored last-login account.
    @Override
    public AccountInfo getLastLogoutAccount() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLastLogoutAccount"});
        if (lastLogoutAccount != null && lastLogoutAccount.userId > 0) {
            return new AccountInfo(lastLogoutAccount);
        } else {
            AccountInfo tmp = accountStore.getLastLoginAccount();
            return tmp;
        }
    }

    @Override
    public String getLoginIp() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLoginIp"});
        String ret = loginIp;
        return ret;
    }

    @Override
    public String getLoginMobileMask() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLoginMobileMask"});
        Logger.debug(LOG_TAG, "getLoginMobileMask");
        String mask = loginMobileMask;
        return mask;
    }

    @Override
    public String getLoginPort() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLoginPort"});
        String ret = loginPort;
        return ret;
    }

    @Override
    public LoginState getLoginState() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLoginState"});
        LoginState ret = loginState;
        return ret;
    }

    @Override
    public LoginType getLoginType() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getLoginType"});
        LoginType ret = currentAccount.loginType;
        return ret;
    }

    // Returns the data of the first cached strategy whose type matches; it returns null when there
    // is no list or no match.
    @Nullable
    @Override
    public BinderAuthInfo getNextVerify(int strategy) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getNextVerify", strategy});
        if (verifyStrategies != null) {
            for (VerifyStrategy verifyStrategy : verifyStrategies) {
                if (verifyStrategy.verifyType == strategy) {

                    return toBinderAuthInfo(verifyStrategy);
                }
            }
        }
        return null;
    }

    @Override
    public String getOTP(String mobile) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getOTP", mobile});
        final String otp = LoginService.Provider.get().getOTP(mobile);
        return otp;
    }

    @Override
    public String getPassport() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getPassport"});
        String ret = currentAccount.passport;
        return ret;
    }

    // Builds the binder URL by appending query parameters to AppConsts.BINDER_BASE_URL: callback,
    // token id and partner uid first. Only SINA and QQ then add source, sub-system, the id and the
    // app key; QQ takes its app key from AppCommon. Values are appended exactly as given.
    // thirdLoginType must be non-null, because equals is called on it.
    @Override
    public String getThirdLoginBinderUrl(String yyUid, String tokenId, IAuthCore.ThirdType thirdLoginType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getThirdLoginBinderUrl", yyUid, tokenId, thirdLoginType});
        StringBuilder strBuilder = new StringBuilder(AppConsts.BINDER_BASE_URL);
        strBuilder.append("&").append("callback_url").append("=").append("http://mobile.example");
        strBuilder.append("&").append("tokenid").append("=").append(tokenId);
        strBuilder.append("&").append("partner_uid").append("=").append(yyUid);
        strBuilder.append("&");
        if (thirdLoginType.equals(ThirdType.SINA)) {
            strBuilder.append("source").append("=").append("sina");
            strBuilder.append("&").append("third_sub_sys").append("=").append("weibo");
            strBuilder.append("&").append("udb_appid").append("=").append("YOUR_SINA_UDB_APPID");
            strBuilder.append("&").append("third_appkey").append("=").append("YOUR_SINA_APP_KEY");
        } else if (thirdLoginType.equals(ThirdType.QQ)) {
            strBuilder.append("source").append("=").append("qqU");
            strBuilder.append("&").append("third_sub_sys").append("=").append("yy");
            strBuilder.append("&").append("udb_appid").append("=").append("YOUR_QQ_UDB_APPID");
            strBuilder.append("&").append("third_appkey").append("=").append(AppCommon.getInstance().appId());
        }

        String ret = strBuilder.toString();
        return ret;
    }

    @Override
    public IAuthCore.ThirdType getThirdPartyLoginType() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getThirdPartyLoginType"});
        IAuthCore.ThirdType thirdType = thirdPartyLoginType;
        return thirdType;
    }

    @Override
    public String getTicket() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getTicket"});
        String ret = ticket;
        return ret;
    }

    // Delegates to AuthSDK.getTokenB with the given ticket; no state of this class is used.
    @Override
    public byte[] getTokenB(String ticket) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getTokenB", ticket});
        byte[] b = AuthSDK.getTokenB(ticket);
        return b;
    }

    // Picks the first non-empty avatar URL in this order: 100x100, plain iconUrl, 144x144,
    // 640x640. If all are empty and iconIndex is positive, the index is filled into the static
    // avatar template instead, so an iconIndex of 7 gives that template with 7. With no URL and an
    // index of 0 or less, the result is empty.
    @Override
    public String getUserHeaderIcon(DreamerUserInfo userInfo) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getUserHeaderIcon", userInfo});
        String uerHeaderUrl = "";
        if (!StringUtils.isEmpty(userInfo.mIconUrl100100)) {
            uerHeaderUrl = userInfo.mIconUrl100100;
        } else if (!StringUtils.isEmpty(userInfo.iconUrl)) {
            uerHeaderUrl = userInfo.iconUrl;
        } else if (!StringUtils.isEmpty(userInfo.mIconUrl144144)) {
            uerHeaderUrl = userInfo.mIconUrl144144;
        } else if (!StringUtils.isEmpty(userInfo.mIconUrl640640)) {
            uerHeaderUrl = userInfo.mIconUrl640640;
        }
        if (uerHeaderUrl.isEmpty() && userInfo.iconIndex > 0) {
            uerHeaderUrl = String.format("http://static.example/mobile/avatar/%d.png", userInfo.iconIndex);
        }
        Logger.debug(LOG_TAG, "uerHeaderUrl = " + uerHeaderUrl);
        return uerHeaderUrl;
    }

    @Override
    public long getUserId() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getUserId"});
        long userId = currentAccount.userId;
        return userId;
    }

    @Override
    public String getWebToken() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"getWebToken"});
        return LoginService.Provider.get().getWebToken();
    }

    // Linear search of the cached list by verifyType; it returns false when no list is cached.
    @Override
    public boolean hasVerifyStrategy(final int strategy) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"hasVerifyStrategy", strategy});
        if (verifyStrategies != null) {
            for (VerifyStrategy verifyStrategy : verifyStrategies) {
                if (verifyStrategy.verifyType == strategy) {
                    return true;
                }
            }
        }
        return false;
    }

    // uid 0 counts as anonymous in addition to the uids DreamerUserUtils reports.
    @Override
    public boolean isAnonymousUser(long uid) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isAnonymousUser", uid});
        boolean res = DreamerUserUtils.INSTANCE.isAnonymous(uid) || uid == 0;
        return res;
    }

    /**
     * 判断匿名用户登录是否成功
     */
    public boolean isAnoymousLogined() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isAnoymousLogined"});
        boolean tmp = anonymousLogined;
        return tmp;
    }

    @Override
    public boolean isAutoLogin() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isAutoLogin"});
        return autoLoginFlag;
    }

    // Checks only whether currentAccount still holds a positive uid, not the login state, so it is
    // also true during a reconnect.
    @Override
    public boolean isDisconnectButHaveLogined() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isDisconnectButHaveLogined"});
        boolean ret = currentAccount.userId > 0;
        return ret;
    }

    // Asks LoginUtil rather than reading the loginState field, so the two can differ while a state
    // change is still being delivered.
    @Override
    public boolean isLogined() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isLogined"});
        boolean logined = LoginUtil.isLogined();
        Logger.info(LOG_TAG, "isLogined() called return: " + logined);

        return logined;
    }

    /**
     * 是否是新用户
     */
    @Override
    public boolean isNewUser() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isNewUser"});
        boolean value = Prefs.getPrefs().getBoolean(NEW_USER_LOGIN_KEY, false);
        return value;
    }

    // True when the given strategy is the one notifyNextVerifies chose first; see
    // notifyNextVerifies for how the current strategy can move away from it.
    @Override
    public boolean isPrimaryVerifyStrategy(int strategy) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"isPrimaryVerifyStrategy", strategy});
        boolean ret = strategy == primaryVerifyStrategy;
        return ret;
    }

    @Override
    public void login(String account, String password, LoginType type, OnlineState onlineState) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"login", account, password, type, onlineState});
        login(account, password, type, onlineState, false);
    }

    @Override
    public void login(String account, String password, LoginType type, OnlineState onlineState, boolean alias) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"login", account, password, type, onlineState, alias});

        login(account, password, type, onlineState, alias, null, ThirdType.None);
    }

    // Main credential login. It skips an empty account or a null password without any state
    // change. Otherwise it resets currentAccount and fills in the name, third-party data and
    // online state. With alias true the given password is treated as the stored hash and used as
    // is. Otherwise its SHA-1 is computed, once for the account and again for the HostStore alias.
    // It then calls loginInternal, and marks the login as not automatic only after the request has
    // been started.
    public void login(String account, String psw, LoginType loginType, OnlineState onlineState, boolean alias, String thirdPartyToken, ThirdType thirdType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"login", account, psw, loginType, onlineState, alias, thirdPartyToken, thirdType});
        String nameMask = "";
        // Masking is only for the log line; if it throws, the masked name stays empty and the
        // login continues.
        try {
            nameMask = AccountMasker.mask(account);
        } catch (Exception e) {

        }
        Logger.infoFormat(LOG_TAG, "login account=%s", nameMask);
        if (ConvertUtils.isEmpty(account) || psw == null) {
            Logger.warn(LOG_TAG, "skip login,account is empty or password==null");
            return;
        }

        currentAccount.reset();
        setThirdPartyLoginType(thirdType);
        currentAccount.name = account;
        currentAccount.thirdPartyToken = thirdPartyToken;
        currentAccount.thirdPartyType = thirdType;

        if (alias) {
            currentAccount.encryptedPassword = psw;
        } else {
            currentAccount.encryptedPassword = LoginService.Provider.get()
                    .getPasswdSha1(psw);
        }
        currentAccount.onlineState = onlineState;

        AccountStateBuilder builder = new AccountState.AccountStateBuilder();
        builder.setName(account);
        builder.setLoginType(AccountConverter.toLoginType(loginType));
        builder.setThirdPartyToken(thirdPartyToken);
        builder.setThirdPartyType(AccountConverter.toThirdType(thirdType));
        setThirdPartyLoginType(thirdType);
        if (alias) {
            builder.setAlias(psw);
        } else {
            builder.setAlias(new String(LoginService.Provider.get().getPasswdSha1(psw)));
        }
        builder.setOnlineState(UserInfoConverter.toUserOnlineState(onlineState));

        loginInternal(builder, loginType);
        autoLoginFlag = false;
    }

    // Parses credit as a long and passes it with loginName to the credit login, so a non-numeric
    // credit throws NumberFormatException before anything is sent. Connecting is set after the
    // send, and the previous state is restored when the send fails.
    @Override
    public void loginByBindSuccess(String credit, String loginName) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginByBindSuccess", credit, loginName});
        LoginState oldState = loginState;
        int execCode = LoginService.Provider.get().loginByCredit(Long.parseLong(credit), loginName);
        setAndNotifyState(LoginState.Connecting);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send credit login request success. currentAccount.userId=" + currentAccount.userId);
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            Logger.errorFormat(LOG_TAG, "send credit login request failed,errCode=%d", execCode);
            setAndNotifyState(oldState);
        }
    }

    // Same send-then-restore pattern as loginByBindSuccess, but it starts no monitor task, so
    // onLoginSucceed and onLoginFail end a task that this call never began.
    @Override
    public void loginByCreditDirect(long userId, String credit) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginByCreditDirect", userId, credit});
        Logger.info(LOG_TAG, "loginByCreditDirect userId=" + userId);
        LoginState oldState = loginState;
        int execCode = LoginService.Provider.get().loginByCredit(userId, credit);
        setAndNotifyState(LoginState.Connecting);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send credit login request success. currentAccount.userId=" + currentAccount.userId);
        } else {
            Logger.errorFormat(LOG_TAG, "send credit login request failed,errCode=%d", execCode);
            setAndNotifyState(oldState);
        }
    }

    // Resets the account to a Phone login and publishes it. It sets Connecting and clears the
    // kickoff marker before sending, and restores the previous state if the send fails. The return
    // value reports only whether the request was sent; the real result arrives through the
    // subscriptions.
    @Override
    public boolean loginByMobileAndSms(String mobile, String smsCode) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"loginByMobileAndSms", mobile, smsCode});
        Logger.info(LOG_TAG, "loginByMobileAndSms() called with: mobile = [" + mobile + "], smsCode = [" + smsCode + "]");
        currentAccount.reset();
        currentAccount.loginType = IAuthCore.LoginType.Phone;
        AccountStateBuilder builder = new AccountStateBuilder();
        builder.setLoginType(com.yy.mobile.bizmodel.login.LoginType.Phone).setName(mobile).setOnlineState(UserInfo.OnlineState.Online).setThirdPartyType(com.yy.mobile.bizmodel.login.ThirdType.None);
        HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
        LoginState oldState = loginState;
        setAndNotifyState(LoginState.Connecting);
        Prefs.getPrefs().putBoolean("has_been_kickoff", false);
        Prefs.getPrefs().putLong("userId", -1L);
        int execCode = LoginService.Provider.get().loginByMobileAndSms(mobile, smsCode);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send MobileAndSms login request success.");
            Logger.info(LOG_TAG, "#登录态#手机验证码登录发送成功");
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
            return true;
        } else {
            Logger.errorFormat(LOG_TAG, "send MobileAndSms login request failed,errCode=%d", execCode);
            Logger.info(LOG_TAG, "#登录态#手机验证码登录发送失败，code=" + execCode);
            setAndNotifyState(oldState);
            return false;
        }

    }

    // Order matters throughout. The snapshot is taken and the (uid, 0) change is posted before
    // currentAccount is reset. After that reset, the local broadcast has to take its uid from the
    // snapshot. Local state, stored auto login and the NotLogin state are settled before the SDK
    // logout. The channel leave is wrapped so that an exception there does not stop the IPassLogin
    // and flavor logouts or the asynchronous WebView cookie removal.
    @Override
    public void logout() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"logout"});
        Logger.info(LOG_TAG, "logout account: " + currentAccount.name);
        Logger.error(LOG_TAG, "#登录态#退出登录，account: " + currentAccount.name);
        lastLogoutAccount = new LastLoginAccount(currentAccount);
        lastLogoutAccount.autoLogin = false;

        onLoginAccountChanged(currentAccount.userId, 0);
        currentAccount.reset();
        clearVerifyStrategyCache();

        // 登出时先将自动登录设置为false
        LastLoginAccount lastLoginAccount = accountStore.getLastLoginAccount();
        if (lastLoginAccount != null) {
            lastLoginAccount.autoLogin = false;
            accountStore.updateLastLoginAccount(lastLoginAccount);
        }

        setAndNotifyState(LoginState.NotLogin);

        EventBus.getInstance().post(new LogoutEvent());

        Intent intent = new Intent("com.yy.peiwan.logout");
        intent.putExtra("uid", lastLogoutAccount.userId);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        //调登出
        LoginService.Provider.get().logout();
        sessionUid = 0;

        // The session gets the web token the login service holds after its logout, together with
        // uid 0.
        com.pewan.PewanSession.getInstance().setToken(getWebToken());
        com.pewan.PewanSession.getInstance().setUid(0L);

        loginRequested = false;

        //标识退出登录了
        Prefs.getPrefs().putBoolean("last_state_logout", true);
        try {
            // 退出时离开房间
            ChannelInfoApi service = ServiceLocator.get(ChannelInfoApi.class);
            if (service != null) {
                service.leaveChannel();
            }
        } catch (Exception e) {
            Logger.errorThrowable(LOG_TAG, "logout leaveChannel on error", e);
        }
        IPassLogin iPassLogin = (IPassLogin) ServiceLocator.get(IPassLogin.class);
        iPassLogin.logout();


        FlavorApi flavorApi = (FlavorApi) ServiceLocator.get(FlavorApi.class);
        if (flavorApi != null) {
            flavorApi.yyAuthSdkLogout();
        }

        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                LogInjectManager.info("Inject_AuthCore$12", new Object[]{"onReceiveValue", value});
                Logger.info(LOG_TAG, "webview remove cookies in noLogin:" + value);
            }
        });
    }

    // Only logs out of IPassLogin; this class's own state and loginState are untouched.
    @Override
    public void oneKeyLoginFail() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"oneKeyLoginFail"});
        IPassLogin iPassLogin = (IPassLogin) ServiceLocator.get(IPassLogin.class);
        iPassLogin.logout();
    }

    // Requests a new picture code for the current account name; it returns true only when the send
    // result is 0.
    @Override
    public boolean refreshPicCode() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"refreshPicCode"});
        int execCode = LoginService.Provider.get().refreshPicCode(currentAccount.name);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "Req refresh pic code OK");
            return true;
        } else {
            Logger.warn(LOG_TAG, "Req refresh pic code failed");
            return false;
        }
    }

    // HostStore receives the password's SHA-1 as alias, while the service receives the raw
    // password. Connecting is set after the send and rolled back to the previous state if the send
    // fails; the return value reflects only the send.
    @Override
    public boolean registerAndLogin(String mobile, String smsCode, String password) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"registerAndLogin", mobile, smsCode, password});
        Logger.info(LOG_TAG, "registerAndLogin() called with: mobile = [" + mobile + "], smsCode = [" + smsCode + "]");
        AccountState.AccountStateBuilder builder = new AccountState.AccountStateBuilder();
        String encryptedPassword = LoginService.Provider.get().getPasswdSha1(password);
        builder.setLoginType(com.yy.mobile.bizmodel.login.LoginType.Phone)
                .setName(mobile)
                .setAlias(encryptedPassword);
        HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));

        LoginState oldState = loginState;
        int execCode = LoginService.Provider.get().registerAndLogin(mobile, smsCode, password);
        setAndNotifyState(LoginState.Connecting);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send registerAndLogin request success.");
            return true;
        } else {
            Logger.errorFormat(LOG_TAG, "send registerAndLogin request failed,errCode=%d", execCode);
            setAndNotifyState(oldState);
            return false;
        }
    }

    // Chooses how to log the given account in again. A stored credit for its uid wins, then a
    // non-empty password hash, and with neither it shows Connecting and fails with code -1 without
    // sending. In the sending cases currentAccount becomes a new AccountInfo copy, so the login
    // reports no longer see a LastLoginAccount and classify by loginType. A null account is
    // ignored. autoLoginFlag and reloginInProgress are set only after loginInternal has started
    // the request.
    @Override
    public void relogin(AccountInfo accountInfo) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"relogin", accountInfo});
        if (accountInfo == null) {
            return;
        }

        AccountStateBuilder builder = AccountConverter.toAccountBuilder(accountInfo);
        LoginType type = LoginType.None;
        String credit = LoginService.Provider.get().getCredit(accountInfo.userId);
        if (!ConvertUtils.isEmpty(credit)) {
            Logger.infoFormat(LOG_TAG, "Credit relogin account=%s", accountInfo.name);

            setThirdPartyLoginType(accountInfo.thirdPartyType);
            currentAccount = new AccountInfo(accountInfo);
            type = LoginType.Credit;
        } else if (!ConvertUtils.isEmpty(accountInfo.encryptedPassword)) {
            Logger.infoFormat(LOG_TAG, "Password relogin account=%s", accountInfo.name);

            setThirdPartyLoginType(accountInfo.thirdPartyType);
            currentAccount = new AccountInfo(accountInfo);
            type = LoginType.Passport;
        } else {
            setAndNotifyState(LoginState.Connecting);
            Logger.warn(LOG_TAG, "no credit and no password login");
            onLoginFail(new AuthError(CoreError.Domain.Auth, -1, "请输入帐号密码重新登录"));
            return;
        }

        loginInternal(builder, type);
        autoLoginFlag = true;
        reloginInProgress = true;

    }

    // Asks the server to send an SMS to the given number; only the send result is returned, and
    // the outcome comes back through subscribeSmsCodeDown.
    @Override
    public boolean reqServerSendSmsDown(String mobile) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"reqServerSendSmsDown", mobile});
        int execCode = LoginService.Provider.get().getServerSendSmsDown(mobile);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "reqServerSendSmsDown request success.");
            Logger.info(LOG_TAG, "#登录态#发送手机验证码协议成功");
            return true;
        } else {
            Logger.errorFormat(LOG_TAG, "reqServerSendSmsDown request failed,errCode=%d", execCode);
            Logger.error(LOG_TAG, "#登录态#发送手机验证码协议失败，code=" + execCode);
            return false;
        }
    }

    // A null or empty name is replaced by an empty string before the request. A failed send is
    // reported immediately through onLoginFail with code 1003, which moves the state to Failed.
    @Override
    public boolean reqSmsDown() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"reqSmsDown"});
        if (StringUtils.isEmpty(currentAccount.name)) {
            currentAccount.name = "";
        }

        int execCode = LoginService.Provider.get().getSmsDown(currentAccount.name);
        if (execCode != 0) {
            Logger.error(LOG_TAG, "send Req Sms Down Error!");
            onLoginFail(new AuthError(CoreError.Domain.Auth, 1003));
            return false;
        }
        return true;
    }

    // Only triggers the store query; any result comes from the store, not from this method.
    public void requestAllAccounts() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"requestAllAccounts"});
        accountStore.queryAllAccounts();
    }

    // Acknowledges the kickoff, which stops checkNotifyKickoff from replaying it.
    @Override
    public void responseKickoff() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"responseKickoff"});
        Logger.warn(LOG_TAG, "responseKickoff");
        kickoffResponded = true;
    }

    // Ignored unless an account with a positive uid is current. In that case the record's icon
    // fields are copied into currentAccount and the given record is persisted as it is, whatever
    // account it describes.
    @Override
    public void saveLastLoginAccount(LastLoginAccount accountInfo) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"saveLastLoginAccount", accountInfo});
        if (currentAccount != null && currentAccount.userId > 0) {
            currentAccount.iconUrl = accountInfo.iconUrl;
            currentAccount.iconIndex = accountInfo.iconIndex;
            accountStore.saveLastLoginAccount(accountInfo);
        }
    }

    // Forwards the foreground or background change straight to the login service.
    @Override
    public void sendAppStatusReq(boolean isBackground) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"sendAppStatusReq", isBackground});
        LoginService.Provider.get().appStatusChange(isBackground);
    }

    // Changes only the local online state; nothing is sent or dispatched.
    @Override
    public void setCurrentAccountState(OnlineState onlineState) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"setCurrentAccountState", onlineState});
        if (currentAccount != null) {
            currentAccount.onlineState = onlineState;
        }
    }


    @Override
    public void setIsNewUser(boolean isNewUser) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"setIsNewUser", isNewUser});
        Prefs.getPrefs().putBoolean(NEW_USER_LOGIN_KEY, isNewUser);
    }

    // The field is always updated. The HostStore dispatch, which carries only the third-party
    // type, is skipped when the store's current account already has the same converted type.
    public void setThirdPartyLoginType(ThirdType type) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"setThirdPartyLoginType", type});
        Logger.info(LOG_TAG, "setThirdPartyLoginType() called with: thirdType = [" + type + "]");
        thirdPartyLoginType = type;

        AccountState accountState = getCurrentAccount();
        if (accountState != null && accountState.thirdPartyType == AccountConverter.toThirdType(type)) {
            return;
        }
        AccountState.AccountStateBuilder stateBuilder = new AccountState.AccountStateBuilder();
        stateBuilder.setThirdPartyType(AccountConverter.toThirdType(type));
        HostStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(stateBuilder.build()));
    }

    // Defaults the online state to Online.
    @Override
    public void thirdPartyLogin(String thirdAppKey, String tokenId, ThirdType thirdType) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLogin", thirdAppKey, tokenId, thirdType});
        thirdPartyLogin(thirdAppKey, tokenId, thirdType, OnlineState.Online);
    }

    // Routes a token login through the main login method: thirdAppKey becomes the account name,
    // the empty password with alias true passes the null check unchanged, and tokenId becomes the
    // third-party token. loginInternal then sends it as a ThirParty login.
    @Override
    public void thirdPartyLogin(final String thirdAppKey, String tokenId, ThirdType thirdType, OnlineState onlineState) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLogin", thirdAppKey, tokenId, thirdType, onlineState});
        Logger.infoFormat(LOG_TAG, "3rd Party login,thirdUid=%s,ThirdType=%s,onlineState=%s", thirdAppKey, thirdType, onlineState);

        login(thirdAppKey, "", LoginType.ThirParty, onlineState, true, tokenId, thirdType);

    }



    @Override
    public void thirdPartyLogin(String uid, String source, String thirdSubSys, String tokenId, String appKey, ThirdType thirdType, String appId, String imagePath) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLogin", uid, source, thirdSubSys, tokenId, appKey, thirdType, appId, imagePath});
        // With login tokens enabled, a non-empty token saved in Prefs replaces the given tokenId
        // for QQ and WECHAT. Other types, or an empty saved token, keep the argument.
        if (AppContextProvider.getInstance().isLoginTokenEnabled()) {
            final String wxToken = Prefs.getPrefs().getString("login_wx_token", "");
            final String qqToken = Prefs.getPrefs().getString("login_qq_token", "");
            Logger.debug("HomeAuthCore", "wxToken empty=" + TextUtils.isEmpty(wxToken) + "  qqToken empty=" + TextUtils.isEmpty(qqToken));
            if (thirdType == ThirdType.QQ && !TextUtils.isEmpty(qqToken)) {
                tokenId = qqToken;
            } else if (thirdType == ThirdType.WECHAT && !TextUtils.isEmpty(wxToken)) {
                tokenId = wxToken;
            }
        }
        // Continues with an empty rq string.
        thirdPartyLogin(uid, source, thirdSubSys, tokenId, appKey, thirdType, appId, imagePath, "");
    }



    @Override
    public void thirdPartyLogin(String uid, String source, String thirdSubSys, String tokenId, String appKey, ThirdType thirdType, String appId, String imagePath, String rq) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLogin", uid, source, thirdSubSys, tokenId, appKey, thirdType, appId, imagePath, rq});
        // Arguments shift position here: uid becomes the nickname, appKey becomes partnerUid,
        // hasAvatar is fixed to true and imagePath becomes extString.
        thirdPartyLogin(uid, source, thirdSubSys, tokenId, appKey, thirdType, appId, true, imagePath, rq);
    }


    // Does nothing but log when source or the sub-system is empty. Otherwise it resets
    // currentAccount, fills it as an Online third-party account and sends the request directly
    // through loginInternalByThirdParty.
    @Override
    public void thirdPartyLogin(String nickname, String source, String thirdSubSys, String tokenId, String partnerUid, ThirdType thirdType, String appId, boolean hasAvatar, String extString, String rq) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLogin", nickname, source, thirdSubSys, tokenId, partnerUid, thirdType, appId, hasAvatar, extString, rq});
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(thirdSubSys)) {
            Logger.info(LOG_TAG, "thirdPartyLogin source == null or third_sub_sys == null");
        } else {
            currentAccount.reset();
            setThirdPartyLoginType(thirdType);
            currentAccount.name = nickname;
            currentAccount.thirdPartyToken = tokenId;
            currentAccount.thirdPartyType = thirdType;
            currentAccount.onlineState = OnlineState.Online;
            Logger.debugFormat(LOG_TAG, "thirdPartyLogin user=%s,source=%s,thirdSubSys=%s,thirdAppKey=%s", nickname, source, thirdSubSys, appId);

            loginInternalByThirdParty(source, thirdSubSys, tokenId, partnerUid, appId, hasAvatar, extString, rq);
        }
    }

    // Reports a user-cancelled third-party login as a Third error. Only the exact names "QQ" and
    // "Wechat" set a platform; any other name reports 0. platformName must be non-null, because a
    // switch on a null String throws.
    @Override
    public void thirdPartyLoginCancel(String platformName, int code) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLoginCancel", platformName, code});
        Logger.info(LOG_TAG, "thirdPartyLoginCancel platformName: " + platformName + ", code: " + code);
        LoginSampling loginSampling = StatisticMonitorService.INSTANCE.get(LoginSampling.class);

        LoginSampling.LoginType loginType = LoginSampling.LoginType.Third;
        int platformValue = 0;
        switch (platformName) {
            case "QQ":
                platformValue = LoginSampling.PlatformType.QQ.getValue();
                break;
            case "Wechat":
                platformValue = LoginSampling.PlatformType.WeChat.getValue();
                break;
        }
        loginSampling.setError(loginType.getValue(), platformValue,
                code, "登录取消");
        loginSampling.sendToDataPool();
    }

    // Reports a third-party SDK error the same way as a cancel. For "Wechat" a toast is also
    // shown: code 1 shows the not-installed message and any other code the retry message.
    @Override
    public void thirdPartyLoginError(String platformName, int code, Throwable error) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"thirdPartyLoginError", platformName, code, error});
        Logger.info(LOG_TAG, "thirdPartyLoginError platformName: " + platformName + ", code: " + code + ", error: " + error);
        LoginSampling loginSampling = StatisticMonitorService.INSTANCE.get(LoginSampling.class);

        LoginSampling.LoginType loginType = LoginSampling.LoginType.Third;
        int platformValue = 0;
        switch (platformName) {
            case "QQ":
                platformValue = LoginSampling.PlatformType.QQ.getValue();
                break;
            case "Wechat":
                platformValue = LoginSampling.PlatformType.WeChat.getValue();
                if (code == 1) {
                    Toast.makeText(AppContextProvider.getInstance().getContext(), "没有安装微信", 0).show();
                } else {
                    Toast.makeText(AppContextProvider.getInstance().getContext(), "微信登录失败, 请重试", 0).show();
                }
                break;
        }
        loginSampling.setError(loginType.getValue(), platformValue,
                code, "登录错误：" + error);
        loginSampling.sendToDataPool();
    }

    // Passes the bytes straight to the login service's signal tunnel; this class adds only
    // logging.
    @Override
    public void transmitDataViaSignalTunel(String dstSrvName, int uri, byte[] data) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"transmitDataViaSignalTunel", dstSrvName, uri, data});
        Logger.info(LOG_TAG, "onTransmitData transmitDataViaSignalTunel, dstSrvName=" + dstSrvName + ", uri=" + uri);
        LoginService.Provider.get().transmitDataViaSignalTunel(dstSrvName, uri, data);
    }

    // Records the chosen strategy before sending, so that a later failure is matched by
    // handleNextVerifyFailed against this strategy rather than the primary one.
    @Override
    public void verifyDynamicToken(final int strategy, String token) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"verifyDynamicToken", strategy, token});
        verifyStrategy = strategy;
        authInternal(strategy, token);
    }

    // Sends the picture code as verify type 1 without touching verifyStrategy, so the failure
    // handling relies on notifyNextVerifies having already set it to 1.
    @Override
    public boolean verifyPicCode(String code) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"verifyPicCode", code});
        boolean res = authInternal(1, code);
        return res;
    }

    // The result always equals the service's boolean; execCode only selects the log lines.
    @Override
    public boolean verifySmsCode(String mobile, String smsCode) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"verifySmsCode", mobile, smsCode});
        int execCode = -1;

        boolean isOk = LoginService.Provider.get().verifySmsCode(mobile, smsCode);
        if (isOk) {
            execCode = 0;
        }

        if (execCode == 0) {
            Logger.info(LOG_TAG, "verifySmsCode req OK");
            Logger.info(LOG_TAG, "#登录态#新手机登录验证码发送对应协议发送成功");
            return true;
        } else {
            Logger.warn(LOG_TAG, "verifySmsCode req failed");
            Logger.error(LOG_TAG, "#登录态#校验输入手机验证码发送失败");
            return false;
        }
    }






    // Changed only inside setAndNotifyState, which keeps it in step with HostStore and the state
    // events.
    private IAuthCore.LoginState loginState = IAuthCore.LoginState.NotLogin;
    // Session values copied from the self-info event in processSelfInfo and returned by the
    // matching getters.
    private String cookie;
    private String ticket;
    private String loginIp;
    private String loginPort;
    private String imPassword;
    // Type of the latest explicit login. fixLoginType and onLoginSucceed fall back to it when an
    // account carries None.
    private LoginType lastTryLoginType = LoginType.None;
    // Set by onLoginFail, cleared by the constructor and onLoginSucceed, and returned by
    // findError.
    private AuthError lastError = null;
    private static volatile IAuthCore instance = null;
    // True between relogin starting a request and that attempt ending in onLoginSucceed or
    // onLoginFail.
    private boolean reloginInProgress = false;
    // Public and static; logout sets it to 0.
    public static int sessionUid;

    // Set to empty strings by onSdkLoginSuccess for SINA and WECHAT logins.
    private String pendingNickname;
    private String pendingIconUrl;


    // Converts each state in order, so the result keeps the server's order. A null list throws, so
    // callers must pass a list.
    private List<VerifyStrategy> toVerifyStrategies(List<VerifyState> states) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"yCouldVerifyToBootsVerifyList", states});
        List<VerifyStrategy> dest = new ArrayList<>();
        for (VerifyState verifyState : states) {
            dest.add(toVerifyStrategy(verifyState));
        }
        return dest;
    }

    private VerifyStrategy toVerifyStrategy(VerifyState state) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"yCouldVerifyToBootsVerify", state});
        VerifyStrategy strategy = new VerifyStrategy();
        strategy.verifyType = state.verifyType;
        strategy.verifyCode = state.verifyCode;
        strategy.verifyTip = state.verifyTip;
        strategy.verifyUrl = state.verifyUrl;
        strategy.verifyAccount = state.verifyAccount;
        strategy.retryCount = state.retryCount;
        strategy.required = state.required;
        return strategy;
    }

    // Field-by-field copy into a new BinderAuthInfo, which is what the verify events carry to the
    // UI.
    @androidx.annotation.NonNull
    private static BinderAuthInfo toBinderAuthInfo(VerifyStrategy strategy) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"newZenroVio", strategy});
        BinderAuthInfo dest = new BinderAuthInfo();
        dest.verifyAccount = strategy.verifyAccount;
        dest.retryCount = strategy.retryCount;
        dest.verifyUrl = strategy.verifyUrl;
        dest.verifyTip = strategy.verifyTip;
        dest.verifyCode = strategy.verifyCode;
        dest.verifyType = strategy.verifyType;
        dest.required = strategy.required;
        return dest;
    }

    // Password login used both for the first request and for verification answers. An invalid name
    // and a missing password hash are replaced by empty strings before sending. The previous state
    // is captured first: Connecting is set after the send, and on failure the captured state is
    // restored. For example, from Failed a rejected send moves to Connecting and back to Failed,
    // so listeners see two changes. The return value is whether the send succeeded.
    private boolean authInternal(int verifyType, String token) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"authInternal", verifyType, token});
        LoginState lastState = loginState;
        // 密码登录
        if (NameValidator.isInvalidName(currentAccount.name)) {
            currentAccount.name = "";
        }
        if (StringUtils.isEmpty(currentAccount.encryptedPassword)) {
            currentAccount.encryptedPassword = "";
        }
        int execCode = LoginService.Provider.get().login(currentAccount.name, currentAccount.encryptedPassword, verifyType, token, true);
        setAndNotifyState(LoginState.Connecting);

        if (execCode == 0) {
            Logger.info(LOG_TAG, "send login request success.");
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            Logger.errorFormat(LOG_TAG, "send login request failed,errCode=%d", execCode);
            setAndNotifyState(lastState);
        }
        return execCode == 0;
    }

    // Credit login by the current uid, using the same capture, Connecting and restore-on-failure
    // pattern as authInternal; it returns only whether the send succeeded.
    private boolean authInternalByCredit() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"authInternalByCredit"});
        LoginState lastState = loginState;
        int execCode = -1;

        execCode = LoginService.Provider.get().loginByCredit(currentAccount.userId);
        setAndNotifyState(LoginState.Connecting);
        if (execCode == 0) {
            Logger.info(LOG_TAG, "send credit login request success. currentAccount.userId=" + currentAccount.userId);
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            Logger.errorFormat(LOG_TAG, "send credit login request failed,errCode=%d", execCode);
            setAndNotifyState(lastState);
        }
        return execCode == 0;
    }

    // Uses the stored third-party type to choose the source and sub-source, and sends the current
    // third-party token with requestContext. A failed send is only logged; the state is left as
    // loginInternal found it.
    private void authInternalByThirdParty() {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"authInternalByThirdParty"});
        ThirdType thirdPartyLoginType = getThirdPartyLoginType();
        int loginByThirdPartyCode = LoginService.Provider.get().loginByThirdParty(getSource(thirdPartyLoginType), getSubSource(thirdPartyLoginType), "Oauth", currentAccount.thirdPartyToken, requestContext, true, "");
        if (loginByThirdPartyCode == 0) {
            Logger.info(LOG_TAG, "send 3rd login request success.");
            CoreFactory.getMonitor().beginTask(MATRIX_LOGIN_TASK, "login_result", true, true);
        } else {
            Logger.errorFormat(LOG_TAG, "send 3rd login request failed,errCode=%d", loginByThirdPartyCode);
        }
    }

    // Runs when the SDK reports a session, before self-info confirms the login. It always records
    // the mobile mask. For SINA and WECHAT accounts it also clears the name and icon, takes the
    // uid from the event, stores et.enabled as the new-user flag and posts ThirdAuthLoginInfo with
    // those values. For other types the account is otherwise unchanged.
    private void onSdkLoginSuccess(UserSessionArgs et) {
        LogInjectManager.info("Inject_AuthCore", new Object[]{"onSdkLoginSuccess", et});
        String mobile = "";

        pendingToken = mobile;
        this.loginMobileMask = et.mobileMask;
        Logger.info(LOG_TAG, "onSdkLoginSuccess mLoginMobileMask=" + this.loginMobileMask);

        if (!TextUtils.isEmpty(mobile)) {
            // 暂时将手机号存储为credit
            currentAccount.credit = Base64Utils.encode(mobile.getBytes(), Base64.NO_WRAP);
        }
        Logger.infoFormat(LOG_TAG, "et.thirdPartyTpye:" + currentAccount.thirdPartyType + ",info.uid:%s", et.uid + ", et.isNewUser:" + et.enabled);
        if (currentAccount.thirdPartyType == ThirdType.SINA || currentAccount.thirdPartyType == ThirdType.WECHAT) {
            currentAccount.name = "";
            pendingNickname = "";
            currentAccount.iconUrl = "";
            pendingIconUrl = "";
            currentAccount.userId = et.uid;
            setIsNewUser(et.enabled);
            EventBus.getInstance().post(new ThirdAuthLoginInfo(currentAccount.userId, currentAccount.name, currentAccount.iconUrl, et.enabled));
            Logger.infoFormat(LOG_TAG, "------currentAccount---- notifyClient ON_RECEIVE_THIRD_LOGIN_INFO icon:%s,nickname:%s", currentAccount.iconUrl, currentAccount.name);
        }
    }

    // Mask of the login mobile from the last session event, returned by getLoginMobileMask.
    private String loginMobileMask;

    // Request context passed to the third-party login and to cancelRequest's log lines; nothing in
    // this class changes its value.
    private String requestContext = "";
    // 带此前缀的第三方token按授权码登录
    public static String AUTH_CODE_PREFIX = "YY_AUTH_CODE_";

}
