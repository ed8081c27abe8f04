/*
 * Runs the app's account login and keeps the login state in step with the auth SDK. Request
 * methods such as loginInternal, relogin, creditLogin, loginByMobileAndSms and the thirdPartyLogin
 * overloads first dispatch the target account into ModelStore and then ask LoginService to send.
 * The SDK's results arrive later as typed events on EventBus, handled by the regist* subscriptions
 * and @BusEvent methods. Success flows from SelfInfoEventArgs through handleLoginSucceed to
 * notifyLoginSucceed; failures flow into onLoginFail. Both paths update the store, the persisted
 * last-login record in AuthDbApi and the LoginCallback list. Session strings, verify-strategy
 * codes, anonymous and kickoff flags are fields shared across these handlers.
 */
package com.garvato.core.auth;

import app.channel.data.AccountListResult;
import app.channel.data.AccountsLoaded;
import app.channel.data.CoreErrorHolder;
import userevent.DetailUserInfoResultEvent;
import app.channel.data.Enabled;
import app.channel.data.ErrorResult;
import app.channel.data.IdPair;
import authresult.LoginDayResult;
import app.channel.data.LoginStateHolder;
import app.channel.data.MessageEnvelope;
import app.channel.data.ValueWrapper;
import app.channel.data.Vacant;

import app.login.event2.UserIdentity;
import app.login.event2.BaseEmptyEventArgs;
import loginargs.CheckUserEventArgs;
import app.login.event2.ConnectionInfoArgs;
import app.login.event2.CodeMessageArgs;
import app.login.event2.EmptyEventArgs;
import app.login.event2.CodeMessageEventArgs;
import app.login.event2.LoginAccountsArgs;
import app.login.event2.LoginErrorListEventArgs;
import app.login.event2.LoginListEventArgs;
import app.login.event2.LoginResultArgs;
import app.login.event2.SelfInfoEventArgs;
import app.login.event2.ThirdPartyLoginArgs;
import app.login.event2.UserSessionArgs;

import loginaction.LoggedInAction;
import loginaction.UserIdAction;

import accountchange.AccountChangeHolder;

import loginapi.LoginThirdPartyListener;
import loginapi.LoginPromptListener;

import authevent.AutoLoginEvent;
import authevent.KickOffEvent;
import authevent.LoginFailEvent;
import authevent.LoginSucceedEvent;
import authevent.LogoutEvent;
import authevent.PhoneBindStateEvent;
import authevent.RefreshPicCodeEvent;

import loginconfig.LoginConfig;

import coreapi.IProfileCore;

import locator.ServiceLocator;

import teenager.NextVerifyInfo;

import app.action.KickoffAction;
import app.action.LogoutAction;
import app.action.UpdateCurrentAccountAction;
import app.action.UpdateLoginStateAction;

import app.store.action.YCloudLastLogoutAccountAction;


import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.common.util.AppContextProvider;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AccountState;
import com.yy.mobile.bizmodel.login.AccountState.AccountStateBuilder;
import com.yy.core.auth.IAuthCore;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginResType;
import com.yy.mobile.bizmodel.login.LoginSession;
import com.yy.mobile.bizmodel.login.LoginStateType;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.QrCodeType;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.bizmodel.login.VerifyState;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.cache.CacheClientFactory;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.perf.CoreFactory;
import com.yy.mobile.rxbus.RxBehaviorRelay;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.login.PartRegLgnVBindMobileCore;
import com.yy.mobile.sdkwrapper.login.baidu.IAuthSdkCore;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.sdkwrapper.login.baidu.ISpiManagerCore;
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore;
import com.yy.mobile.ui.home.FaceHelperFactory;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.DeviceInfoUtil;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.udbauth.AuthEvent;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.CoreError;
import com.garvato.core.CoreError.Domain;
import com.garvato.core.CoreManagerBase;
import com.garvato.core.db.DbAuth;
import com.garvato.core.im.event.ImOnlineStateEvent;
import com.garvato.core.moment.MomentInfo;
import com.garvato.core.profile.UidType;
import com.garvato.core.subscribe.SubscribeCore;
import com.garvato.core.user.UserInfo;
import com.garvato.core.user.UserInfo.OnlineState;
import com.garvato.core.user.UserInfoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements AuthCore, and the annotation registers it as the AuthCore dependency. CheckResult is
 * suppressed because every subscribe call in this class drops its returned Disposable, so this
 * class never disposes any of these bus subscriptions.
 */
@DartsRegister(dependent = AuthCore.class)
@SuppressLint("CheckResult")
public class AuthCoreImpl extends AbstractBaseCore implements AuthCore {
    public static final String TAG = "AuthCoreImpl";

    /** This core under the basepluginapi key IAuthCore. */
    public final IAuthCore iAuthCore = new IAuthCore() {
        @Override
        public boolean isAutoLogin() {
            // Reports false both when the store has no current account and when the store state
            // itself is null, because getCurrentAccount returns null in either case.
            AccountState account = getCurrentAccount();
            return account != null && account.autoLogin;
        }

        @Override
        public boolean isLogined() {
            return LoginUtil.isLogined();
        }

        @Override
        public void logout() {
            // Delegates to the outer logout so callers of the plugin interface get the full
            // teardown: events, store reset, SDK logout and callback failure.
            AuthCoreImpl.this.logout();
        }

        @Override
        public String getWebToken() {
            return LoginService.Provider.get().getWebToken();
        }
    };

    /**
     * Cached database handle. Read it through getAccountDb, which replaces it when it is null or
     * no longer attached to a database context.
     */
    private AuthDbApi accountDb;

    /**
     * Obtained once in the constructor. Every request method sends through it and treats a return
     * code of 0 as "request sent", not as "login succeeded"; the real outcome arrives later as an
     * event.
     */
    private LoginService authSdk;

    /**
     * imPassword, ticket, cookie, loginIp and loginPort stay null until the first
     * SelfInfoEventArgs with isInit set. That handler copies them in, and the getters return them
     * unchanged.
     */
    private String imPassword;
    private String ticket;
    /**
     * 标记是否匿名登录
     */
    private boolean anonymousLogin = true;
    /**
     * Zero means "not fetched yet". getAnoymousUid asks the SDK lazily, and
     * registAnonymousLoginEvent overwrites it directly.
     */
    private long anonymousUid = 0;

    /**
     * 标记是否是新注册用户
     */
    private boolean newUser;

    /**
     * kickoffData and kickoffReason hold the last kickoff so checkNotifyKickoff can post it again.
     */
    private byte[] kickoffData;
    private int kickoffReason;
    /**
     * Starts true so checkNotifyKickoff stays silent until a kickoff event sets it false.
     * responseKickoff sets it back to true.
     */
    private boolean kickoffResponded = true;

    /**
     * Set by loginInternal and cleared by the first init SelfInfoEventArgs or by logout. While it
     * is false, a SelfInfo event for an already-positive uid is reported as an account change.
     */
    private boolean loginRequested = false;

    /**
     * The server's list of allowed verify steps, plus the chosen primary and current codes. Zero
     * means no step is active. clearVerifyStrategyCache resets all three together.
     */
    private List<VerifyState> verifyStrategies;
    private int primaryVerifyStrategy = 0;
    private int currentVerifyStrategy = 0;
    /**
     * 登录状态可被用户取消
     */
    private volatile boolean loginCancelled;
    /**
     * Replaced wholesale by onQueryAllAccounts. getAllAccounts filters a copy, so this list itself
     * is never pruned.
     */
    private List<AccountInfo> allAccounts = new ArrayList<>();
    /**
     * hasOnceFillAccount and onceFillAccountId form a one-shot value that consumeOnceFillAccount
     * returns once and then clears.
     */
    private boolean hasOnceFillAccount = false;
    private long onceFillAccountId = 0;
    private EventBus eventBus = EventBus.getInstance();
    /**
     * Copy-on-write, so the loops that notify callbacks do not fail if another thread adds one
     * meanwhile. Each terminal path (success, failure, logout, kickoff) notifies the list and then
     * clears it, so a callback added for one login is not reused for the next.
     */
    private List<LoginCallback> loginCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Set by the checkUserExist overloads that take a username and reused by the overload that has
     * none. It is the empty string until one of them has run.
     */
    private String checkUserName = "";

    private EventBinder eventBinder;

    private String cookie;

    private String loginIp;

    private String loginPort;

    /**
     * Held only for getLoginThirdPartyInfo; nothing in this class reads it otherwise.
     */
    private AuthEvent.ThirdPartyInfo loginThirdPartyInfo = null;

    //当前用户登录类型
    private LoginType loginType = LoginType.None;

    public AuthCoreImpl() {
        Logger.info(TAG, "init");
        // Binds the @BusEvent handlers first, so onQueryAllAccounts is in place before
        // requestAllAccounts below can produce an AccountsLoaded result.
        onEventBind();

        authSdk = LoginService.Provider.get();
        LoginManager.getInstance().registerLoginCallback(AppContextProvider.getInstance().getContext());
        accountDb = getAccountDb();

        // All result subscriptions are registered before auto-login and the account query run, so
        // events those steps cause have a listener.
        registSaveLastLoginEvent();
        registAnonymousLoginEvent();
        registCreditInvalidEvent();
        registKickoffEvent();
        registLoginApEvent();
        registLoginFailedEvent();
        registLoginResEvent();
        registLoginSuccessEvent();
        registSelfInfoEvent();
        registExtraLoginEvents();

        // gotoAutoLogin only restores the saved account into the store and marks the state
        // Connecting; it sends no login request itself.
        if (CoreManagerBase.getService(LoginConfig.class).isAllowAutoLogin()) {
            gotoAutoLogin();
        }
        // The loaded list comes back through onQueryAllAccounts, which fills allAccounts.
        requestAllAccounts();
        CoreManagerBase.getService(LoginThirdPartyListener.class).setVerifyViewEnable();
    }

    /**
     * 发送早期接口登录请求
     *
     * @return 是否发送成功
     */
    private boolean doCreditLogin() {
        // The credit path needs only the current account's userId; when no account is in the
        // store, nothing is sent and false is returned.
        AccountState account = getCurrentAccount();
        if (account == null) {
            return false;
        }

        // The previous state is kept so a failed send can be rolled back instead of leaving the UI
        // stuck in Connecting.
        LoginStateType oldState = LoginUtil.getLoginStateType();
        changeLoginState(LoginStateType.Connecting);

        int errCode = authSdk.loginByCredit(account.userId);
        if (errCode == 0) {
            Logger.info(TAG, "send credit login request success.");
            return true;
        } else {
            Logger.errorFormat(TAG, "send credit login request failed,errCode=%d", errCode);
            changeLoginState(oldState);
            return false;
        }
    }

    private void doThirdPartyLogin() {
        AccountState account = getCurrentAccount();
        if (account == null) {
            return;
        }

        // The third-party type is read from the current login state, not passed in, so
        // setThirdPartyLoginType must have run before loginInternal reaches this point.
        ThirdType thirdPartyType = LoginUtil.getThirdPartyType();
        Logger.infoFormat(TAG, "authInternalByThirdParty ThirdType: %s", thirdPartyType);

        // Source, sub-source and app key all come from the LoginThirdPartyListener service for the
        // given type.
        String strSource = getThirdPartySource(thirdPartyType);
        String source = getThirdPartySubSource(thirdPartyType);

        String thirdPartyAppKey = getThirdPartyAppKey(thirdPartyType);
        String platformType = "";
        // platformType is "1" only for Baidu; every other type sends an empty string.
        if (thirdPartyType == ThirdType.BAIDU) {
            platformType = "1";
        }
        // For third-party logins, loginWithAccount stores the openId as the account name and the
        // access token as thirdPartyToken. needBind is always false on this path, and the send
        // result is only logged inside doLoginByThirdParty.
        doLoginByThirdParty(account.name, account.thirdPartyToken, strSource, source, thirdPartyAppKey, false, platformType);
    }

    /**
     * 清空数据库中保存的密码并关闭自动登录
     */
    private void clearPasswordInDb() {
        Logger.info(TAG, "clearPasswordInDb");

        // The current account is read before the database is touched, so the store update below
        // starts from the state as it was at entry.
        AccountState currentAccount = getCurrentAccount();
        LastLoginAccountInfo accountInfo = getAccountDb().getLastLoginAccount();
        if (accountInfo != null) {
            String lastName = accountInfo.name;
            // Only changes the stored record when it belongs to the account now logged in, so
            // another user's saved password and auto-login flag are left alone.
            if (lastName != null && lastName.equals(LoginUtil.getAccountName())) {
                accountInfo.autoLogin = false;
                accountInfo.encryptedPassword = "";
                getAccountDb().saveLastLoginAccount(accountInfo);
            }
        }

        // The alias carries the password (see loginWithAccount). Emptying it, together with
        // autoLogin false, means relogin can no longer take its password branch for this account.
        AccountStateBuilder builder = new AccountStateBuilder(currentAccount);
        builder.setAlias("").setAutoLogin(false);

        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder
                .build()));
    }

    private void clearVerifyStrategyCache() {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "in clearVerifyStrategyCache");
        }
        this.verifyStrategies = null;
        // After this, hasVerifyStrategy is false for every code and isPrimaryVerifyStrategy(0)
        // returns true.
        currentVerifyStrategy = primaryVerifyStrategy = 0;
    }

    /**
     * 删除登录记录
     */
    private void deleteLoginRecord(boolean isDeleteAccount) {
        LastLoginAccountInfo accountInfo = getAccountDb().getLastLoginAccount();

        if (accountInfo != null) {
            String lastName = accountInfo.name;
            if (lastName != null && lastName.equals(LoginUtil.getAccountName())) {
                Logger.info(TAG, "deleteLoginRecord to deleteAccount");
                // With true, the stored account is also deleted, which logs out first if it is the
                // current account. In both cases the stored record is then saved with auto-login
                // turned off.
                if (isDeleteAccount) {
                    deleteAccount(accountInfo);
                }
                accountInfo.autoLogin = false;
                getAccountDb().updateLastLoginAccount(accountInfo);
            }
        }
    }

    private void doNormalAccountTask(AccountState loginAccount) {
        Logger.info(TAG, "doNormalAccountTask");
        // Phone-login accounts skip the phone-bind query; every other login type asks IProfileCore
        // for the bind state.
        if (loginAccount.loginType != LoginType.Phone) {
            requestYYPhoneBind(loginAccount);
        }
    }

    /**
     * getThirdPartyAppKey, getThirdPartySource and getThirdPartySubSource are static pass-throughs
     * to LoginThirdPartyListener, so code outside this instance can reuse them.
     */
    public static String getThirdPartyAppKey(ThirdType thirdPartyType) {
        return CoreManagerBase.getService(LoginThirdPartyListener.class).getAppKey(thirdPartyType);
    }

    /**
     * Static, so both the plugin interface and static helpers can reach it. Callers must handle
     * null: it is returned when the store has no state or no current account.
     */
    private static AccountState getCurrentAccount() {
        YCloudState state = ModelStore.INSTANCE.getState();
        if (state == null) {
            Logger.error(TAG, "YCloudStore.INSTANCE.getState() return null just for stack");
            return null;
        }

        return ModelStore.INSTANCE.getState().getCurrentAccount();
    }

    private AuthDbApi getAccountDb() {
        // Fetched again from DbAuth whenever the cached instance is missing or reports no attached
        // context, so callers always get a handle that DbAuth currently provides.
        if (accountDb == null || !accountDb.isDbContextAttached()) {
            accountDb = DbAuth.get(AuthDbApi.class);
        }
        return accountDb;
    }

    public static String getThirdPartySource(ThirdType thirdPartyType) {
        return CoreManagerBase.getService(LoginThirdPartyListener.class).getSource(thirdPartyType);
    }

    public static String getThirdPartySubSource(ThirdType thirdPartyType) {
        return CoreManagerBase.getService(LoginThirdPartyListener.class).getSubSource(thirdPartyType);
    }

    private String formatIp(long ip) {
        return (ip & 0x000000FFL) + "." + ((ip & 0x0000FF00L) >> 8) + "." + ((ip & 0x00FF0000L) >> 16) + "."
                + ((ip & 0xFF000000L) >> 24);
    }

    private AccountState getLogoutAccount() {
        return ModelStore.INSTANCE.getState().getLastLogoutAccount();
    }

    private void loginInternal(AccountState.AccountStateBuilder builder, LoginType loginType) {
        // The database is initialised before anything else, because later steps and the success
        // path read and write the last-login record.
        DbAuth.init(AppContextProvider.getInstance().getContext());
        this.loginType = loginType;
        builder.setLoginType(loginType);

        Logger.info(TAG, "BEFORE dispatch");
        // The account must be in the store before sending: loginWithStrategy, doThirdPartyLogin
        // and doCreditLogin all read getCurrentAccount and quietly do nothing when it is null or
        // stale.
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
        Logger.info(TAG, "AFTER dispatch");

        // Clears any earlier cancel and marks the login as requested. The SelfInfo handler reads
        // this flag to decide how to report the account change.
        loginCancelled = false;
        loginRequested = true;
        // Clears the kickoff marker so autoLogin will no longer refuse to run, and resets the
        // stored userId preference to -1.
        PreferenceHelper.getPreferences().putBoolean("has_been_kickoff", false);
        PreferenceHelper.getPreferences().putLong("userId", -1L);
        // Every type except Passport writes "2" here; a Passport login leaves whatever value was
        // stored before.
        if (loginType != LoginType.Passport) {
            PreferenceHelper.getPreferences().putString("isUserInputPassword", "2");
        }

        Logger.infoFormat(TAG, "loginInternal current account: %s", LoginUtil.getAccountName());
        // Name-and-password style types go through loginWithStrategy with code 0 and no token,
        // which is the first attempt before any verify step. The boolean send results are ignored
        // here; each sender rolls back the login state itself on failure.
        switch (loginType) {
            case None:
            case Passport:
            case YY:
            case Email:
            case Phone:
                loginWithStrategy(0, null);
                break;
            case ThirParty:
                doThirdPartyLogin();
                break;
            case Credit:
                doCreditLogin();
                break;
            default:
                break;
        }
        // The performance timer starts only when the network is up. The SelfInfo handler stops it
        // once a positive uid is in the store.
        if (NetworkInfoUtil.isNetworkAvailable(getContext())) {
            CoreFactory.getPerformance().start(50038, "login");
        }
    }

    @NonNull
    private static NextVerifyInfo toVerifyStrategy(VerifyState verifyInfo) {
        NextVerifyInfo verify = new NextVerifyInfo();
        verify.verifyAccount = verifyInfo.verifyAccount;
        verify.retryCount = verifyInfo.retryCount;
        verify.verifyUrl = verifyInfo.verifyUrl;
        verify.verifyTip = verifyInfo.verifyTip;
        verify.verifyCode = verifyInfo.verifyCode;
        verify.verifyType = verifyInfo.verifyType;
        return verify;
    }

    private void notifyLoginSucceed() {
        AccountState account = getCurrentAccount();
        if (account != null) {
            Logger.infoFormat(AuthCoreImpl.TAG, "notifyLoginSucceed userID: %s requestCode:%s", account.userId, loginRequestCode);
            // The same success event goes to both the EventBus and the Rx relay, carrying the
            // request code from thirdPartyLogin. The code is then cleared so a later login without
            // one does not repeat it.
            eventBus.post(new LoginSucceedEvent(account.userId, loginRequestCode));
            RxBehaviorRelay.INSTANCE.getRelay().post(new LoginSucceedEvent(account.userId, loginRequestCode));
            loginRequestCode = null;
            sendMPLoginReport(account.userId);
            // The counterpart of the true value written by logout and by the login-failed handler.
            PreferenceHelper.getPreferences().putBoolean("last_state_logout", false);

            sendThirdPartyStatistic(account.thirdPartyType);

            // Callbacks are told the userId and then dropped, so each registered callback sees
            // this login's outcome only.
            for (LoginCallback callback : this.loginCallbacks) {
                callback.onSuccess(account.userId);
            }

            this.loginCallbacks.clear();
        }

        // Runs even when there is no current account; sendReqQueryIcon does its own null check.
        sendReqQueryIcon();
    }

    /**
     * Picks exactly one strategy from the server list, in fixed priority 1 (PICCODE), 8, 32, 2, 4,
     * 16. It records it as both primary and current and posts its NextVerifyInfo. The list is replaced
     * even when null or empty; in that case nothing is posted.
     */
    private void notifyNextVerifies(boolean checkExist, List<VerifyState>  verifyStates) {
        Logger.infoFormat(TAG, "notifyNextVerifies isCheckExist:%s ", checkExist);
        this.verifyStrategies = verifyStates;

        // 1: 图形验证码
        if (hasVerifyStrategy(1)) {
            currentVerifyStrategy = primaryVerifyStrategy = 1;
            Logger.info(TAG, "next verify: PICCODE");
            NextVerifyInfo picCodeStrategy = getNextVerify(1);
            //CheckExist
            if (picCodeStrategy != null) {
                // checkExist is copied only onto the picture-code step; the other steps are posted
                // without it.
                picCodeStrategy.checkExist = checkExist;
            }
            eventBus.post(new ValueWrapper(picCodeStrategy));

        } else if (hasVerifyStrategy(8)) {
            currentVerifyStrategy = primaryVerifyStrategy = 8;
            Logger.info(TAG, "next verify: SMSCODE(down)");
            NextVerifyInfo smsCodeStrategy = getNextVerify(8);
            eventBus.post(new ValueWrapper(smsCodeStrategy));

        } else if (hasVerifyStrategy(32)) {
            currentVerifyStrategy = primaryVerifyStrategy = 32;
            Logger.info(TAG, "next verify: SMS_UP");
            NextVerifyInfo verify = getNextVerify(32);
            eventBus.post(new ValueWrapper(verify));

        } else if (hasVerifyStrategy(2)) {
            currentVerifyStrategy = primaryVerifyStrategy = 2;
            Logger.info(TAG, "next verify: MOBTOKEN");
            NextVerifyInfo verify = getNextVerify(2);
            eventBus.post(new ValueWrapper(verify));

        } else if (hasVerifyStrategy(4)) {
            currentVerifyStrategy = primaryVerifyStrategy = 4;
            Logger.info(TAG, "next verify: HWTOKEN");
            NextVerifyInfo verify = getNextVerify(4);
            eventBus.post(new ValueWrapper(verify));

        } else if (hasVerifyStrategy(16)) {
            currentVerifyStrategy = primaryVerifyStrategy = 16;
            Logger.info(TAG, "next verify: SLIDE");
            NextVerifyInfo verify = getNextVerify(16);
            eventBus.post(new ValueWrapper(verify));

        } else if (verifyStrategies != null) {
            for (VerifyState item : verifyStrategies) {
                Logger.warnFormat(TAG, "unknow verify.strategy=%", item.verifyType);
            }
        }
    }

    private boolean handleVerifyFailed(List<VerifyState> verifies) {
        // Chooses the handling by the step last sent, not by the failure list. It returns true
        // when the failure has been reported here, so the caller skips onLoginFail.
        if (currentVerifyStrategy == 1) {
            // For a picture-code step, the failure counts as handled only if the server's list
            // again contains a type-1 entry; that entry's verifyAccount is then posted with error
            // 2124.
            for (VerifyState item : verifies) {
                if (item.verifyType == 1) {
                    Logger.warn(TAG, "next verify: PIC CODE failed!");
                    CoreError coreError = new CoreError(Domain.Auth, 2124,
                            item.verifyAccount);
                    eventBus.post(new ErrorResult(coreError));
                    return true;
                }
            }
        } else if (currentVerifyStrategy == 16) {
            // A slide failure is treated as handled without posting any error.
            Logger.warn(TAG, "next verify: SLIDE failed!");
            return true;
        } else if (currentVerifyStrategy == 2) {
            Logger.warn(TAG, "next verify: MOBTOKEN failed!");
            CoreError error = new CoreError(Domain.Auth, 2119);
            eventBus.post(new ErrorResult(error));
            return true;
        } else if (currentVerifyStrategy == 4) {
            Logger.warn(TAG, "next verify: HWTOKEN failed!");
            CoreError error = new CoreError(Domain.Auth, 2120);
            eventBus.post(new ErrorResult(error));
            return true;
        } else if (currentVerifyStrategy == 8) {
            Logger.warn(TAG, "next verify: SMSCODE(down) failed!");
            CoreError error = new CoreError(Domain.Auth, 2122);
            eventBus.post(new ErrorResult(error));
            return true;
        }
        // Reached for code 32, for 0 or for an unhandled picture-code failure. Example: with
        // current 32 the caller falls back to onLoginFail using the server's own error code and
        // description.
        return false;
    }

    private void notifyAnonymousLogin(boolean anoymous) {
        Logger.infoFormat(TAG, "onAnonymousLogin=%s, CurrentAccount: %s", anoymous, getCurrentAccount());
        // The flag is overwritten every time. The statistic is sent only for the anonymous case,
        // using the ip and port from the last SelfInfo event, and the flag is always posted as
        // Enabled.
        anonymousLogin = anoymous;
        if (anonymousLogin) {
            sendSjyyinfoStatistic(getCurrentUid(), 3, getLoginIp(), getLoginPort());
        }
        eventBus.post(new Enabled(anoymous));
    }

    private void notifyAccountChanged(long preYY, long curYY) {
        Logger.infoFormat(TAG, "onLoginAccountChanged. oldUid=%d,newUid=%d", preYY, curYY);
        Logger.infoFormat(TAG, "#登录态#登录用户信息变更. oldUid=%d,newUid=%d", preYY, curYY);
        // Sets the shared account-change flag before posting, so subscribers to the IdPair can
        // already see it. logout passes 0 as the new id.
        DartsApi.getDartsNullable(AccountChangeHolder.class).setAccountChange(true);
        eventBus.post(new IdPair(preYY, curYY));
    }

    @SuppressLint("CheckResult")
    private void handleLoginSucceed() {
        // Captured once; the later steps and the background callbacks all use this snapshot, not a
        // fresh read.
        final AccountState account = getCurrentAccount();
        if (account == null) {
            Logger.error(TAG, "onLoginSucceed, but getCurrentAccount returns null.");
            return;
        }

        Logger.infoFormat(TAG, "onLoginSucceed, account: %s", account);
        // Anonymous mode and the Logined state are set before the account is persisted and the
        // success event is posted, so listeners reacting to the event see a logged-in state.
        notifyAnonymousLogin(false);
        changeLoginState(LoginStateType.Logined);

        CacheClientFactory.onUserLogin(String.valueOf(account.userId));

        AccountStateBuilder builder = new AccountStateBuilder(account);
        builder.setLoginTime(System.currentTimeMillis());
        // Fills in the login type recorded by loginInternal or gotoAutoLogin when the account
        // itself carries None.
        if (account.loginType == LoginType.None) {
            builder.setLoginType(loginType);
        }

        // Both branches turn auto-login on. Baidu accounts also keep the SPI account uid in
        // reserve1.
        if (account.thirdPartyType == ThirdType.BAIDU) {
            builder.setAutoLogin(true);
            ISpiManagerCore spiManagerCore = ServiceLocator.getService(ISpiManagerCore.class);
            String uid = spiManagerCore.spiAccountUid();
            builder.setReserve1(uid);
        } else {
            builder.setAutoLogin(true);
        }

        // Saves last login account info persistently
        AccountState currentAccountInfo = builder.build();
        // The record is persisted before it is dispatched, so the database and the store hold the
        // same login time and auto-login flag.
        getAccountDb().saveLastLoginAccount(AccountInfoConverter.toLastLoginAccountInfo(currentAccountInfo));

        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(currentAccountInfo));

        // These log lines print the snapshot taken on entry, so they show the values from before
        // this method's changes.
        Logger.info(TAG, "isAutoLogin:" + account.autoLogin + " account.loginType = " + account.loginType);
        Logger.info(TAG, "#登录态#登录成功，自动登录:" + account.autoLogin + " 登录类型= " + account.loginType);
        // Called after the store update so subscribers to LoginSucceedEvent read the updated
        // account.
        notifyLoginSucceed();

        // The detail-info request runs on the task executor. Its reply arrives through
        // onRequestDetailUserInfo, which fills in the icon URL.
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (ServiceLocator.getService(UserInfoApi.class) != null) {
                    ServiceLocator.getService(UserInfoApi.class).requestDetailUserInfo(account.userId, true);
                }
            }
        });

        // The check runs on the io scheduler and its result is handled on the main thread. A Baidu
        // login queries Baidu info; any other login runs the normal phone-bind task. Errors are
        // only logged.
        ServiceLocator.getService(IYUserInfoCore.class).isMyLoginFromBd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isFromBd) {
                        Logger.infoFormat(TAG, "isMyLoginFromBd:%s", isFromBd);
                        if (isFromBd) {
                            requestBaiduInfo(account);
                        } else {
                            doNormalAccountTask(account);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "isMyLoginFromBd error:", throwable);
                    }
                });
    }

    private void registLoginApEvent() {
        eventBus.observe(EmptyEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EmptyEventArgs>() {
                    @Override
                    public void accept(EmptyEventArgs response) {
                        Logger.info(TAG, "onAuthRes: Login AP success");
                        Logger.info(TAG, "#登录态#AP登录成功");
                        // On access-point success, the anonymous state is announced again only
                        // while the user is still anonymous; logged-in users get no Enabled event
                        // here.
                        if (anonymousLogin) {
                            notifyAnonymousLogin(anonymousLogin);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registLoginApEvent Throwable: ", throwable);
                    }
                });
    }

    private void registLoginResEvent() {
        eventBus.observe(LoginResultArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResultArgs>() {
                    @Override
                    public void accept(LoginResultArgs response) {
                        Logger.warn(TAG, "onAuthRes: Login AP failed");
                        String reason = "未知错误";
                        // A timeout returns with no failure report, so the login state and
                        // callbacks stay untouched. Every other result type is reported as a
                        // failure with a reason text and the response's code.
                        switch (response.loginResType) {
                            case Timeout:
                                return;
                            case NetBroken:
                                reason = "网络错误";
                                break;
                            case Apkickoff:
                                reason = "强制踢人错误";
                                break;
                            default:
                                break;
                        }

                        Logger.errorFormat(TAG, "#登录态#AP登录失败，code=%d ,msg=%s", response.code, reason);
                        CoreError coreError = new CoreError(Domain.Auth, response.code, reason);
                        // The failure is reported first; handleLoginResult only resets the cancel
                        // flag afterwards.
                        onLoginFail(coreError);

                        handleLoginResult(response.loginResType, response.code);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registLoginResEvent Throwable: ", throwable);
                    }
                });
    }

    /**
     * 额外事件注册
     */
    private void registExtraLoginEvents() {
        IAuthSdkCore sdkCore = DartsApi.getDartsNullable(IAuthSdkCore.class);
        // Skipped only when the SDK core exists and says registration is not needed. If the core
        // is missing, the events are registered. Without them, no event reaches notifyNextVerifies
        // or handleVerifyFailed.
        if (sdkCore != null && !sdkCore.needRegisterExtraLoginEvent()) {
            Logger.info(TAG, "not need register ExtraEvent");
            return;
        }

        /*
         * 下一步验证
         */
        registNextVerifyEvent();

        /*
         * 下一步验证失败
         */
        registNextVerifyFailedEvent();

        /*
         * 服务器没有收到短信
         */
        registNotRecvSmsEvent();

        /*
         * 刷新图形验证码
         */
        registRefreshPicCodeEvent();
        /*
         * 下行短信回调
         */
        registSmsCodeDownEvent();
        /*
         * 检测用户回调
         */
        registCheckUserEvent();
    }

    private void requestBaiduInfo(AccountState account) {
        Logger.info(TAG, "reqBaiduInfo");
        // Baidu logins query the phone-bind state with false, and then run a real-name check keyed
        // on the SPI account uid parsed as a long.
        if (ServiceLocator.getService(IProfileCore.class) != null) {
            ServiceLocator.getService(IProfileCore.class).queryPhoneBindState(false);
        }
        ISpiManagerCore spiManagerCore = ServiceLocator.getService(ISpiManagerCore.class);

        String uid = spiManagerCore.spiAccountUid();
        if (!TextUtils.isEmpty(uid)) {
            long bdUid = Long.parseLong(uid);
            // This chain names no scheduler, so the result is handled on whatever thread the
            // Observable emits on.
            ServiceLocator.getService(IYUserInfoCore.class).isRealName(bdUid, UidType.BAIDU)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            Logger.infoFormat(TAG, "isRealNameByType:%s", aBoolean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger.errorWithCause(TAG, "isRealNameByType error:", throwable);
                        }
                    });
        } else {
            Logger.error(TAG, "baidu account is null");
        }
    }

    private void requestYYPhoneBind(AccountState loginAccount) {
        if (ServiceLocator.getService(IProfileCore.class) != null) {
            Logger.infoFormat(TAG, "reqYYPhoneBind autoLogin:%s", loginAccount.autoLogin);
            // Passes !autoLogin. A manual login (autoLogin false) queries with true; an automatic
            // login queries with false.
            if (!loginAccount.autoLogin) {
                ServiceLocator.getService(IProfileCore.class).queryPhoneBindState(true);
            } else {
                ServiceLocator.getService(IProfileCore.class).queryPhoneBindState(false);
            }
        }
    }

    private static void clearLoginType() {
        AccountState account = getCurrentAccount();
        // Dispatches only when the type is not already None, avoiding a redundant store update.
        if (account != null && account.loginType != LoginType.None) {
            AccountState.AccountStateBuilder builder = new AccountState.AccountStateBuilder(account);
            builder.setLoginType(LoginType.None);

            ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(
                    builder.build()));
        }
    }

    public void registLoginFailedEvent() {
        eventBus.observe(ThirdPartyLoginArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ThirdPartyLoginArgs>() {
                    @Override
                    public void accept(ThirdPartyLoginArgs failure) {
                        // Treats ThirdPartyLoginArgs as a login failure.
                        Logger.errorFormat(TAG, "LoginFailedEventArgs,errCode=%d,desc=%s", failure.code, failure.message);
                        Logger.errorFormat(TAG, "#登录态#登录失败,errCode=%d,desc=%s", failure.code, failure.message);
                        // The verify steps are dropped and the current account's stored record
                        // loses auto-login before callbacks run. The error is posted both as
                        // LoginFailEvent (through onLoginFail) and as a CoreErrorHolder.
                        clearVerifyStrategyCache();
                        deleteLoginRecord(false);
                        CoreError coreError = new CoreError(Domain.Auth, failure.code, failure.message);
                        onLoginFail(coreError);
                        eventBus.post(new CoreErrorHolder(coreError));
                        PreferenceHelper.getPreferences().putBoolean("last_state_logout", true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registLoginFailedEvent Throwable: ", throwable);
                    }
                });
    }

    public void registLoginSuccessEvent() {
        eventBus.observe(UserSessionArgs.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<UserSessionArgs>() {
                    @Override
                    public void accept(UserSessionArgs response) {
                        // Runs on the io scheduler and only records the uid, the new-user flag and
                        // anonymous false; the store update and success notification come from the
                        // SelfInfo handler.
                        Logger.infoFormat(TAG, "LoginSuccessEventArgs Success, uid=%s,yyid=%s isNewUser = %b", response.uid, response.name, response.enabled);
                        Logger.infoFormat(TAG, "#登录态#登录成功 uid=%s", response.uid);
                        WellatoSDK.__s().__W(response.uid);
                        newUser = response.enabled;
                        anonymousLogin = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registLoginSuccessEvent Throwable: ", throwable);
                    }
                });
    }

    public void registNextVerifyEvent() {
        eventBus.observe(LoginListEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginListEventArgs>() {
                    @Override
                    public void accept(LoginListEventArgs response) {
                        // The forced flag becomes checkExist on the picture-code step.
                        notifyNextVerifies(response.forced, response.accounts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registNextVerifyEvent Throwable: ", throwable);
                    }
                });
    }

    public void registNextVerifyFailedEvent() {
        eventBus.observe(LoginErrorListEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginErrorListEventArgs>() {
                    @Override
                    public void accept(LoginErrorListEventArgs response) {
                        // Steps that report their own error return true; otherwise the server's
                        // code and description fail the whole login.
                        if (!handleVerifyFailed(response.accounts)) {
                            Logger.warn(TAG, "NextVerifyFailedEventArgs: default verify failed");
                            CoreError coreError = new CoreError(Domain.Auth, response.errorCode,
                                    response.errorDesc);
                            onLoginFail(coreError);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registNextVerifyFailedEvent Throwable: ", throwable);
                    }
                });
    }

    public void registNotRecvSmsEvent() {
        eventBus.observe(BaseEmptyEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEmptyEventArgs>() {
                    @Override
                    public void accept(BaseEmptyEventArgs response) {
                        Logger.info(TAG, "not send sms to server");
                        // Relays the SDK's signal as a Vacant event without any payload.
                        eventBus.post(new Vacant());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registNotRecvSmsEvent Throwable: ", throwable);
                    }
                });
    }

    public void registRefreshPicCodeEvent() {
        eventBus.observe(ConnectionInfoArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ConnectionInfoArgs>() {
                    @Override
                    public void accept(ConnectionInfoArgs response) {
                        // Re-posts the fields under the event type the UI listens for, with the
                        // final argument always false.
                        eventBus.post(new RefreshPicCodeEvent(response.enabled, response.name, response.code,
                                response.message, false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registRefreshPicCodeEvent Throwable: ", throwable);
                    }
                });
    }

    public void registSaveLastLoginEvent() {
        eventBus.observe(ImOnlineStateEvent.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ImOnlineStateEvent>() {
                    @Override
                    public void accept(ImOnlineStateEvent response) {
                        if (response != null) {
                            // getLastLoginAccount prefers the logged-in store account and falls
                            // back to the database record.
                            final LastLoginAccountInfo accountInfo = getLastLoginAccount();

                            if (accountInfo != null) {
                                Logger.info(TAG, "SaveLastLoginAcountEventArgs");
                                // Only the online state is taken from the event. The record is
                                // saved, and then the whole current account is replaced by one
                                // rebuilt from this record.
                                accountInfo.onlineState = response.getOnlineState();
                                saveLastLoginAccount(accountInfo);
                                AccountState account = AccountInfoConverter.toBuilder(accountInfo)
                                        .build();
                                ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(account));
                            }
                        }
                    }
                }, ErrorConsumer.create(TAG));
    }

    public void registSelfInfoEvent() {
        eventBus.observe(SelfInfoEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelfInfoEventArgs>() {
                    @Override
                    public void accept(SelfInfoEventArgs response) {
                        AccountState currentAccount = getCurrentAccount();
                        Logger.infoFormat(TAG, "selfInfoEventArgs.isInit:%s isReqLogin:%s thread:%s", response.isInit, loginRequested, Thread.currentThread());
                        // Only an init event carries new session data; a non-init event skips
                        // straight to the uid check below.
                        if (response.isInit) {

                            // A fresh session ends any pending verify steps.
                            clearVerifyStrategyCache();

                            imPassword = response.extra;
                            ticket = response.name;
                            cookie = response.account;
                            loginIp = response.ip;
                            loginPort = response.port;

                            AccountStateBuilder builder = new AccountStateBuilder(currentAccount);
                            builder.setPassport(response.passport);
                            long uid = response.uid;
                            if (currentAccount != null) {
                                long oldUid = currentAccount.userId;
                                // The previous uid is reported when the uid changed, or when the
                                // same positive uid arrives without a requested login. Example:
                                // old 100, new 100, requested → IdPair(0,100); not requested →
                                // IdPair(100,100); old 0, new 100 → IdPair(0,100).
                                if (oldUid != uid || (oldUid > 0 && !loginRequested)) {
                                    notifyAccountChanged(currentAccount.userId, uid);
                                } else {
                                    notifyAccountChanged(0, uid);
                                }
                            } else {
                                notifyAccountChanged(0, uid);
                            }

                            builder.setUserId(uid);
                            AccountState account = builder.build();
                            if (account != null) {
                                new LoginSession.LoginSessionBuilder()
                                        .setTicket(imPassword)
                                        .setCookie(response.name)
                                        .setImPassword(response.account)
                                        .setLoginIp(response.ip)
                                        .setLoginPort(response.port);
                                Logger.infoFormat(TAG, "selfInfoEventArgs my info: uid=%d,passport=%s,cookie length=%d,ticket length=%d,ip=%s,port=%s,isReqLogin=%s",
                                        uid, account.passport, response.account.length(), response.name.length(),
                                        response.ip, response.port, loginRequested);
                            }
                            // Cleared after the first init event, so a later SelfInfo for the same
                            // positive uid is reported as an account change.
                            if (loginRequested) {
                                loginRequested = false;
                            }

                            ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
                        }
                        // Success is judged from the store, not from the event: a positive uid
                        // stops the login timer and runs the success path, and anything else fails
                        // with code 1003.
                        if (getCurrentAccount() != null && getCurrentAccount().userId > 0) {
                            CoreFactory.getPerformance().stop(50038, "login");
                            anonymousLogin = false;
                            handleLoginSucceed();
                        } else {
                            Logger.error(TAG, "login failed uid = " + LoginUtil.getCurrentUserId());
                            AuthCoreImpl.this.onLoginFail(new CoreError(Domain.Auth, 1003));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An Rx subscription ends after onError, so the handler subscribes again
                        // to keep receiving self-info events.
                        registSelfInfoEvent();
                        Logger.error(TAG, "registSelfInfoEvent Throwable: " + throwable);
                    }
                });
    }

    public void registSmsCodeDownEvent() {
        eventBus.observe(LoginAccountsArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginAccountsArgs>() {
                    @Override
                    public void accept(LoginAccountsArgs response) {
                        // Three outcomes: a picture-code step (first argument 3) when the list has
                        // a type-1 entry, an error with the server code (1), or a plain OK (0).
                        // The last argument is the negation of success. A list with no type-1
                        // entry posts nothing.
                        if (response.accounts != null) {
                            Logger.info(TAG, "onSmsCodeEvent,Server need NEXT_VERIFY");
                            for (VerifyState verifyInfo : response.accounts) {
                                // 1: 图形验证码
                                if (verifyInfo.verifyType == 1) {

                                    Logger.info(TAG, "next verify: PICCODE");
                                    NextVerifyInfo verify = AuthCoreImpl.toVerifyStrategy(verifyInfo);
                                    eventBus.post(new MessageEnvelope(3, 0, null, verify, !response.success));
                                    break;
                                }
                            }
                        } else if (response.message != null) {
                            Logger.warnFormat(TAG, "Server send SMS(down) error,errCode=%d,desc=%s.", response.code, response.message);
                            eventBus.post(new MessageEnvelope(1, response.code, response.message, null, !response.success));
                        } else {
                            Logger.info(TAG, "Server send SMS(down) OK.");
                            eventBus.post(new MessageEnvelope(0, 0, null, null, !response.success));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registSmsCodeDownEvent Throwable: ", throwable);
                    }
                });
    }

    public List<AccountInfo> removeThirdPartyAccounts(List<AccountInfo> allAccounts) {
        if (allAccounts == null) {
            Logger.info(TAG, "remove3rdAccount is null");
            return null;
        }
        // Keeps only entries with no third-party token that are not phone logins, removing them in
        // place. Example: [A(password), B(phone), C(token), A] becomes [A].
        for (Iterator<AccountInfo> iterator = allAccounts.iterator(); iterator.hasNext(); ) {
            AccountInfo account = iterator.next();
            if (TextUtils.isEmpty(account.thirdPartyToken) && account.loginType != LoginType.Phone) {
                continue;
            }
            // 去除第三方或者手机号
            iterator.remove();
        }
        // The list is de-duplicated in place, and the same list object is returned.
        removeDuplicateAccounts(allAccounts);
        return allAccounts;
    }

    List<AccountInfo> removeDuplicateAccounts(final List<AccountInfo> allAccounts) {
        if (allAccounts == null) {
            return null;
        }

        // Duplicates are judged by AccountInfo's equals and hashCode through the set. The first
        // occurrence wins and the original order is kept, and the caller's list is refilled in
        // place. Null returns null.
        Set<AccountInfo> set = new HashSet<>();
        List<AccountInfo> uniqAccounts = new CopyOnWriteArrayList<>();

        for (AccountInfo account : allAccounts) {
            if (set.add(account)) {
                uniqAccounts.add(account);
            }
        }

        allAccounts.clear();
        allAccounts.addAll(uniqAccounts);

        return allAccounts;
    }

    @Override
    public boolean authInternalByCredit(final long userId, final String crendential) {
        LoginStateType oldState = LoginUtil.getLoginStateType();
        changeLoginState(LoginStateType.Connecting);

        int errCode = authSdk.loginByCredit(userId, crendential);
        if (errCode == 0) {
            Logger.info(TAG, "send credit login request success.");
            return true;
        } else {
            Logger.errorFormat(TAG, "send credit login request failed,errCode=%d", errCode);
            changeLoginState(oldState);
            return false;
        }
    }

    @Override
    public void autoLogin() {
        AccountState curAccount = getCurrentAccount();
        // A recorded kickoff blocks auto-login and empties the current account. The flag is
        // cleared only when loginInternal starts a new login.
        if (PreferenceHelper.getPreferences().getBoolean("has_been_kickoff", false)) {
            if (curAccount != null) {
                Logger.infoFormat(TAG, "user:%s  uid:%s  has been kickoff, do not autologin, currentAccount going to reset"
                        , curAccount.name, curAccount.userId);
            }
            ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(null));
            return;
        }

        // An account already in the store with a positive uid is re-logged in directly; otherwise
        // the saved database record is loaded into the store first. With no record, nothing
        // happens.
        if (curAccount != null && curAccount.userId > 0) {
            Logger.infoFormat(TAG, "autoLogin name=%s, userId=%d", curAccount.name, curAccount.userId);
            relogin();
            return;
        }

        AccountInfo accountInfo = getAccountDb().getLastLoginAccount();
        if (accountInfo == null) {
            return;
        }
        Logger.infoFormat(TAG, "autoLogin name=%s, userId=%d", accountInfo.name, accountInfo.userId);
        AccountStateBuilder builder = AccountInfoConverter.toBuilder(accountInfo);
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder
                .build()));
        relogin();
    }

    @Override
    public void cancelLogin() {
        Logger.info(TAG, "cancelLogin");
        // Only sets the flag, which handleLoginResult later resets. It does not stop the SDK
        // request; cancelRequest does that.
        loginCancelled = true;
    }

    @Override
    public void checkNotifyKickoff() {
        // While the last kickoff has not been acknowledged, each call moves the state to NotLogin
        // and posts the stored kickoff again.
        if (!kickoffResponded) {
            if (getCurrentAccount() != null) {
                Logger.warn(TAG, "checkNotifyKickoff account " + getCurrentAccount().name + " is kicked off");
            }
            changeLoginState(LoginStateType.NotLogin);
            eventBus.post(new KickOffEvent(kickoffData, kickoffReason));
        }
    }

    /**
     * 上行验证
     */
    @Override
    public boolean checkUpSms() {
        AccountState currentAccount = getCurrentAccount();
        if (currentAccount == null) {
            Logger.warn(TAG, "current account is null.");
            return false;
        }

        // Sends the current account's name and alias. The alias holds the password set at login.
        int errCode = authSdk.checkUpSms(currentAccount.name, currentAccount.alias);
        if (errCode == 0) {
            Logger.info(TAG, "send CheckSmsUpReq OK.");
            return true;
        } else {
            Logger.errorFormat(TAG, "send CheckSmsUpReq failed,errCode=%d", errCode);
            return false;
        }
    }

    @Override
    public void checkUserExist(int loginType, String extra, Map<String, String> header) {
        // Uses the name remembered by an earlier call; it is the empty string if neither username
        // overload has run.
        int errCode = authSdk.checkUserExist(checkUserName, loginType, extra, header);
        Logger.infoFormat(TAG, "checkUserExist retCode:%s mCheckUser:%s", errCode, checkUserName);
    }


    @Override
    public void checkUserExist(String username) {
        this.checkUserName = username;
        int errCode = authSdk.checkUserExist(username);
        Logger.infoFormat(TAG, "checkUserExist retCode:%s mCheckUser:%s", errCode, checkUserName);
    }

    @Override
    public void checkUserExist(String username, int loginType, String extra, Map<String, String> header) {
        this.checkUserName = username;
        int errCode = authSdk.checkUserExist(username, loginType, extra, header);
        Logger.infoFormat(TAG, "checkUserExist retCode:%s mCheckUser:%s", errCode, checkUserName);
    }

    @Override
    public void clearAuthCallback() {
        this.loginCallbacks.clear();
    }

    @Override
    public void clearLastLoginAccount() {
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "clearLastLoginAccount");
        }
        getAccountDb().clearLastLoginAccount();
    }

    @Override
    public String consumeOnceFillAccount() {
        Logger.infoFormat(TAG, "consumeOnceFillAccount hasOnceFillAccount %s, yyId %d", hasOnceFillAccount, onceFillAccountId);
        // One-shot. Example: after setOnceFillAccount(x, 123), the first call returns "123" and
        // later calls return "". Zero or negative ids also return "".
        if (hasOnceFillAccount && onceFillAccountId > 0) {
            String userId = String.valueOf(onceFillAccountId);
            hasOnceFillAccount = false;
            onceFillAccountId = 0;
            return userId;
        }
        return "";
    }

    @Override
    public void creditLogin(long userId, ThirdType thiryPartyType, LoginCallback callback) {
        Logger.infoFormat(TAG, "creditLogin uid:%s", userId);
        // Without a stored credit for this uid, the method returns without calling or keeping the
        // callback.
        if (ConvertUtils.isEmpty(LoginService.Provider.get().getCredit(userId))) {
            Logger.error(TAG, "no credit to login");
            return;
        }
        Logger.info(TAG, "do creditLogin ");

        // Builds from the current account with the new type and uid, and sets the third-party type
        // in the store before loginInternal dispatches the full account.
        AccountState state = new AccountStateBuilder(getCurrentAccount())
                .setThirdPartyType(thiryPartyType)
                .setUserId(userId)
                .build();
        setThirdPartyLoginType(state.thirdPartyType);

        // Added before loginInternal, so the outcome of this login reaches it.
        loginCallbacks.add(callback);
        loginInternal(new AccountState.AccountStateBuilder(state), LoginType.Credit);
    }

    /**
     * 删除该账号
     */
    @Override
    public void deleteAccount(AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }

        // Logs out first only when the deleted account is the current one and the state is not
        // NotLogin. The stored record and the credit are removed in every case, so a later relogin
        // cannot take the credit path for it.
        if (getCurrentAccount() != null && ModelStore.INSTANCE.getState().getLoginModel() != null
                && ModelStore.INSTANCE.getState().getLoginModel().getStateType() != LoginStateType.NotLogin
                && !ConvertUtils.isEmpty(accountInfo.name)
                && !ConvertUtils.isEmpty(LoginUtil.getAccountName()) && accountInfo.name.equals(LoginUtil.getAccountName())) {
            logout();
        }

        getAccountDb().deleteAccount(accountInfo);
        LoginService.Provider.get().clearCredit(accountInfo.userId);
    }

    @Override
    public List<AccountInfo> getAllAccounts() {
        // A copy is filtered, so the cached list keeps its third-party and phone entries.
        return removeThirdPartyAccounts(new ArrayList<>(allAccounts));
    }

    @Override
    public long getAnoymousUid() {

        // Asked only while the cached value is 0. If the SDK also returns 0, the next call asks
        // again.
        if (anonymousUid == 0) {
            anonymousUid = authSdk.getAnoymousUid();
            Logger.infoFormat(TAG, "getAnoymousUid uid=%d", anonymousUid);
        }
        return anonymousUid;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    @Override
    public String getImPassword() {
        return imPassword;
    }

    @Override
    public LastLoginAccountInfo getLastLoginAccount() {
        AccountState account = getCurrentAccount();

        // A logged-in store account with a positive uid wins over the database record, which may
        // be older.
        if (account != null && account.userId > 0) {
            return AccountInfoConverter.toLastLoginAccountInfo(account);
        }

        return getAccountDb().getLastLoginAccount();
    }

    @Override
    public AccountInfo getLastLogoutAccount() {
        AccountState account = getLogoutAccount();
        // The store's last logout account is used when it has a positive uid.
        if (account != null && account.userId > 0) {
            return AccountInfoConverter.toAccountInfo(account);
        }

        // Otherwise the saved login record is pushed into the store as the last logout account and
        // returned, so a later call can take the store branch.
        LastLoginAccountInfo lastLoginAccount = getAccountDb().getLastLoginAccount();
        ModelStore.INSTANCE.dispatch(new YCloudLastLogoutAccountAction(AccountInfoConverter.toBuilder(lastLoginAccount).build()));
        return lastLoginAccount;
    }

    @Override
    public Class<? extends FragmentActivity> getLoginActivityClass() {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            return listener.getLoginActivityClass();
        }
        return null;
    }

    @Override
    public String getLoginIp() {
        return loginIp;
    }

    @Override
    public String getLoginPort() {
        return loginPort;
    }

    @Override
    public AuthEvent.ThirdPartyInfo getLoginThirdPartyInfo() {
        return loginThirdPartyInfo;
    }

    @Override
    @Nullable
    public NextVerifyInfo getNextVerify(int verifyStrategy) {
        // Returns the first entry with the matching code, or null when no list has arrived or no
        // entry matches.
        if (verifyStrategies != null) {
            for (VerifyState verify : verifyStrategies) {
                if (verify.verifyType == verifyStrategy) {
                    return toVerifyStrategy(verify);
                }
            }
        }
        return null;
    }

    @Override
    public String getPassport() {
        AccountState account = getCurrentAccount();
        return account == null ? null : account.passport;
    }

    @Override
    public String getPasswdSha1(String password) {
        return authSdk.getPasswdSha1(password);
    }


    @Override
    public String getTicket() {
        return ticket;
    }

    /**
     * 根据自动登录条件判断是否跳到自动登录流程
     */
    @Override
    public void gotoAutoLogin() {
        LastLoginAccountInfo accountInfo = getAccountDb().getLastLoginAccount();
        // The account is restored and Connecting is set only when the SDK allows auto-login and
        // the record has auto-login on with a positive uid.
        if (isTryAutoLogin() && accountInfo != null) {
            if (accountInfo.autoLogin && accountInfo.userId > 0) {
                loginType = accountInfo.loginType;
                AccountState state = AccountInfoConverter.toBuilder(accountInfo)
                        .build();
                ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(state));
                Logger.infoFormat(TAG, "doAutoLogin, account: %s", state);
                Logger.infoFormat(TAG, "#登录态#自动登录开始，uid=%d", state.userId);
                changeLoginState(LoginStateType.Connecting);
            } else {
                Logger.infoFormat(TAG, "doAutoLogin, autoLogin: %b, user id: %d", accountInfo.autoLogin, accountInfo.userId);
            }
        } else {
            Logger.warn(TAG, "doAutoLogin, last login account is null");
        }

        // An AutoLoginEvent is always posted, carrying the record's values or none when there is
        // no record.
        if (accountInfo != null) {
            eventBus.post(new AutoLoginEvent(accountInfo.autoLogin, accountInfo.userId));
        } else {
            eventBus.post(new AutoLoginEvent());
        }
    }

    @Override
    public boolean hasVerifyStrategy(int ruleType) {
        if (verifyStrategies != null) {
            for (VerifyState verify : verifyStrategies) {
                if (verify.verifyType == ruleType)
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAnonymousUser(long uuid) {
        // Example: 0 and 2000000000 count as anonymous, while 1999999999 does not.
        return uuid >= 2000000000 || uuid == 0;
    }

    /**
     * 返回true表示当前用户是匿名登录
     */
    @Override
    public boolean isAnoymousLogined() {
        return anonymousLogin;
    }

    /**
     * 是否强制绑定模式
     */
    @Override
    public boolean isForceBindMode(int errCode, String verifyUrl) {
        // Both are required: error code 1000057 and a verify URL containing the given bind path.
        if (errCode == 1000057 && !TextUtils.isEmpty(verifyUrl) && verifyUrl.contains("thirdlogin.example/open/loginbind/v2/index.do")) {
            Logger.info(TAG, "isForceBindMode");
            return true;
        }
        return false;
    }

    /**
     * 上次登录账号是否是百度账号
     */
    @Override
    public boolean isLastLoginByBd() {
        AuthDbApi dbCore = DbAuth.get(AuthDbApi.class);
        if (dbCore == null) {
            Logger.info(TAG, "IAuthDbCore is null");
            return false;
        }
        // Always false while someone is logged in; otherwise only the stored last-login record's
        // type decides.
        if (LoginUtil.isLogined()) {
            return false;
        }
        AccountInfo lastLoginAccount = DbAuth.get(AuthDbApi.class).getLastLoginAccount();
        return lastLoginAccount != null && lastLoginAccount.thirdPartyType == ThirdType.BAIDU;
    }

    @Override
    public boolean isNewUser() {
        return newUser;
    }

    @Override
    public boolean isPrimaryVerifyStrategy(int verifyStrategy) {
        // After clearVerifyStrategyCache, only 0 matches.
        return verifyStrategy == primaryVerifyStrategy;
    }

    @Override
    public boolean isThirdPartyUpdatePortrait() {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            return listener.isThirdPartyUpdatePortrait();
        }
        return false;
    }

    @Override
    public boolean isTryAutoLogin() {
        return authSdk.isTryAutoLogin();
    }

    @Override
    public void login(String account, String password, LoginType loginType, OnlineState presence) {
        // A password login with no third-party token and no third-party type.
        loginWithAccount(account, password, loginType, presence, null, ThirdType.None);
    }

    @Override
    public boolean loginByMobileAndSms(String mobile, String smsToken) {
        // The current account is replaced by a fresh phone account holding only the mobile number,
        // with no alias and no third-party data.
        AccountStateBuilder builder = new AccountStateBuilder();
        builder.setLoginType(LoginType.Phone)
                .setName(mobile)
                .setOnlineState(OnlineState.Online)
                .setThirdPartyType(ThirdType.None);
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));

        // The old state is read after the dispatch; a missing login model counts as NotLogin,
        // which is what a failed send restores.
        LoginStateType oldState = ModelStore.INSTANCE.getState().getLoginModel() == null ? LoginStateType.NotLogin : ModelStore.INSTANCE.getState().getLoginModel().getStateType();
        changeLoginState(LoginStateType.Connecting);

        int errCode = authSdk.loginByMobileAndSms(mobile, smsToken);
        if (errCode == 0) {
            Logger.info(TAG, "send MobileAndSms login request success.");
            return true;
        } else {
            Logger.errorFormat(TAG, "send MobileAndSms login request failed,errCode=%d", errCode);
            changeLoginState(oldState);
            return false;
        }
    }

    @Override
    public void logout() {
        AccountState account = getCurrentAccount();
        Logger.info(TAG, "logout account: " + getCurrentAccount());
        if (account != null) {
            // Posted first, while the store still holds the account, so listeners see the old uid.
            notifyAccountChanged(account.userId, 0);
        }

        clearVerifyStrategyCache();
        LastLoginAccountInfo accountInfo = getAccountDb().getLastLoginAccount();
        // The stored record loses auto-login only when it belongs to the current uid. This is
        // compared before the store is reset further down.
        if (accountInfo != null && accountInfo.userId == getCurrentUid()) {
            accountInfo.autoLogin = false;
            getAccountDb().updateLastLoginAccount(accountInfo);
        }

        changeLoginState(LoginStateType.NotLogin);
        SubscribeCore subscribeCore = ServiceLocator.getService(SubscribeCore.class);
        if (subscribeCore != null) {
            subscribeCore.updateBookAnchorLivingTipsShowState(false);
        }
        eventBus.post(new LogoutEvent());
        RxBehaviorRelay.INSTANCE.getRelay().post(new LogoutEvent());
        LoginStore.INSTANCE.dispatch(new UserIdAction(0L));

        CacheClientFactory.onUserLogout();

        // The SDK logout runs after the local events, so listeners react while the session data is
        // still readable.
        authSdk.logout();

        loginRequested = false;
        ModelStore.INSTANCE.dispatch(new LogoutAction());
        PreferenceHelper.getPreferences().putBoolean("last_state_logout", true);

        ServiceLocator.getService(IPassLogin.class).logout();

        requestAllAccounts();
        // Any pending login callbacks fail with code -1 and are dropped.
        for (LoginCallback callback : loginCallbacks) {
            callback.onLoginFail("recieve logout", -1);
        }
        loginCallbacks.clear();
    }

    @Override
    public void navigationToLogin(Context ctx, long redirectViewId, boolean isSwapContent) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.navigationToLogin(ctx, redirectViewId, isSwapContent);
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and re-bound on later calls, so the @BusEvent handlers are
        // bound again.
        if (eventBinder == null) {
            eventBinder = new AuthEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * 登录失败：重置登录类型与登录状态，并通知所有回调
     */
    @Override
    public void onLoginFail(CoreError error) {

        // The login type is reset to None and the state set to Failed before the event is posted,
        // so listeners see the failed state.
        Logger.infoFormat(TAG, "account=%s,uid=%d,thirdPartyType=%s login failed with code=%d,desc=%s", LoginUtil.getAccountName(), getCurrentUid(), LoginUtil.getThirdPartyType(), error.code, error.description);
        clearLoginType();
        changeLoginState(LoginStateType.Failed);

        AccountState account = getCurrentAccount();
        // When the store has no account, the failure event carries ThirdType.None.
        eventBus.post(new LoginFailEvent(error, account == null ? ThirdType.None : account.thirdPartyType));

        // Each pending callback gets the error's description and code, and then the list is
        // cleared.
        for (LoginCallback callback : loginCallbacks) {
            callback.onLoginFail(error.description, error.code);
        }
        loginCallbacks.clear();
    }

    @Override
    public boolean qrCodeOperate(@NonNull String dynamicRandomToken, QrCodeType qrCodeType) {
        AccountState account = getCurrentAccount();
        if (account == null) return false;

        // Starts at -1, so a type outside the three cases is reported as a failure.
        int errCode = -1;
        switch (qrCodeType) {
            case CHECK:
                // The enum name is passed as the operation string.
                errCode = authSdk.qrCodeWebYYLoginCheck(dynamicRandomToken, QrCodeType.CHECK.name());
                break;
            case CANCEL:
                errCode = authSdk.qrCodeWebYYLoginCancel(dynamicRandomToken, QrCodeType.CANCEL.name());
                break;
            case CONFIRM:
                errCode = authSdk.qrCodeWebYYLoginConfirm(dynamicRandomToken, QrCodeType.CONFIRM.name());
                break;
        }
        if (errCode == 0) {
            Logger.infoFormat(TAG, "qrCodeOperate OK ,type:%s", qrCodeType);
            return true;
        } else {
            Logger.infoFormat(TAG, "qrCodeOperate failed ,type:%s", qrCodeType);
            return false;
        }
    }

    /**
     * 请求刷新图形验证码
     *
     * @return 是否发送成功
     */
    @Override
    public boolean refreshPicCode() {
        AccountState account = getCurrentAccount();
        if (account == null) {
            return false;
        }

        // The refresh is keyed on the current account's name; false means the request was not
        // sent.
        int errCode = authSdk.refreshPicCode(account.name);
        if (errCode == 0) {
            Logger.info(TAG, "Req refresh pic code OK");
            return true;
        } else {
            Logger.warn(TAG, "Req refresh pic code failed");
            return false;
        }
    }

    @Override
    public boolean registerAndLogin(String mobile, String smsToken, String pwd) {
        AccountStateBuilder builder = new AccountStateBuilder();
        // The store keeps the SHA-1 form as alias, while the SDK call gets the raw password. A
        // later relogin therefore sends the hash through loginWithStrategy.
        String passwordSha1 = authSdk.getPasswdSha1(pwd);

        builder.setLoginType(LoginType.Phone)
                .setName(mobile)
                .setAlias(passwordSha1);
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));

        // Captured so a failed send restores it.
        LoginStateType oldState = LoginUtil.getLoginStateType();

        int errCode = authSdk.registerAndLogin(mobile, smsToken, pwd);
        if (errCode == 0) {
            Logger.info(TAG, "send registerAndLogin request success.");
            return true;
        } else {
            Logger.errorFormat(TAG, "send registerAndLogin request failed,errCode=%d", errCode);
            changeLoginState(oldState);
            return false;
        }
    }

    @Override
    public void relogin() {
        AccountState account = getCurrentAccount();
        // Needs an account with a non-empty name.
        if (account == null || ConvertUtils.isEmpty(account.name)) {
            return;
        }

        // Credit comes first, then the stored alias (password), then failure. Example: no credit
        // but alias "x" → Passport login; neither → Connecting, then onLoginFail with -1.
        if (!ConvertUtils.isEmpty(LoginService.Provider.get().getCredit(account.userId))) {
            Logger.infoFormat(TAG, "Credit relogin account name=%s", account.name);
            setThirdPartyLoginType(account.thirdPartyType);
            AccountStateBuilder builder = new AccountStateBuilder(account);
            loginInternal(builder, LoginType.Credit);
        } else if (!ConvertUtils.isEmpty(account.alias)) {
            Logger.infoFormat(TAG, "Password relogin account name=%s", account.name);
            setThirdPartyLoginType(account.thirdPartyType);
            AccountStateBuilder builder = new AccountStateBuilder(account);
            loginInternal(builder, LoginType.Passport);
        } else {
            changeLoginState(LoginStateType.Connecting);
            Logger.warn(TAG, "no credit and no password login");
            onLoginFail(new CoreError(Domain.Auth, -1,
                    "请输入帐号密码重新登录"));
            return;
        }
    }

    /**
     * 请求服务器下发短信
     *
     * @return 是否发送成功
     */
    @Override
    public boolean reqServerSendSmsDown(String jsonStr) {
        // Passes the caller's JSON string to the SDK unchanged.
        int errCode = authSdk.getServerSendSmsDown(jsonStr);
        if (errCode == 0) {
            Logger.info(TAG, "reqServerSendSmsDown request success.");
            return true;
        } else {
            Logger.errorFormat(TAG, "reqServerSendSmsDown request failed,errCode=%d", errCode);
            return false;
        }
    }

    @Override
    public boolean reqSmsDown() {
        AccountState account = getCurrentAccount();
        if (account == null) {
            return false;
        }
        // A failed send here also fails the whole login with code 1003, unlike the other senders,
        // which only return false.
        int ret = authSdk.getSmsDown(account.name);
        if (ret != 0) {
            Logger.error(TAG, "send Req Sms Down Error!");
            onLoginFail(new CoreError(Domain.Auth, 1003));
            return false;
        }
        return true;
    }

    @Override
    public void requestAllAccounts() {
        Logger.info(TAG, "requestAllAccounts");
        // The result comes back asynchronously through onQueryAllAccounts.
        getAccountDb().queryAllAccounts();
    }

    @Override
    public void responseKickoff() {
        Logger.warn(TAG, "responseKickoff");
        // Stops checkNotifyKickoff from posting the kickoff again.
        kickoffResponded = true;
    }

    @Override
    public void saveLastLoginAccount(LastLoginAccountInfo info) {
        if (info == null) {
            Logger.warn(TAG, "saveLastLoginAccount, account is null");
            return;
        }

        Logger.infoFormat(TAG, "saveLastLoginAccount, name: %s, iconUrl: %s, id: %d", info.name, info.iconUrl, info.userId);

        AccountState currentAccount = getCurrentAccount();
        if (currentAccount != null) {
            if (Logger.isDebugEnabled()) {
                Logger.debugFormat(TAG, "saveLastLoginAccount, currentAccount name: %s", currentAccount);
            }
            // When the record is for the current uid and has no icon URL, the store's URL is
            // copied in. The caller's object is modified.
            if (currentAccount.userId == info.userId) {
                if (TextUtils.isEmpty(info.iconUrl)) {
                    info.iconUrl = currentAccount.iconUrl;
                }
            }
        } else {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "saveLastLoginAccount, currentAccount is null");
            }
        }

        getAccountDb().saveLastLoginAccount(info);
    }

    @Override
    public void setLoginRequestCode(String loginRequestCode) {
        // Echoed in the next LoginSucceedEvent and then cleared.
        this.loginRequestCode = loginRequestCode;
    }

    @Override
    public void setLoginThirdPartyInfo(AuthEvent.ThirdPartyInfo info) {
        this.loginThirdPartyInfo = info;
    }

    @Override
    public void setOnceFillAccount(long uid, long yyId) {
        // The uid argument is ignored; only yyId is kept for consumeOnceFillAccount.
        hasOnceFillAccount = true;
        onceFillAccountId = yyId;
    }

    @Override
    public void setThirdPartyLoginType(ThirdType type) {
        AccountState account = getCurrentAccount();
        if (Logger.isDebugEnabled()) {
            Logger.debugFormat(TAG, "setThirdPartyLoginType, new ThirdType: %s, current account: %s", type, getCurrentAccount());
        }
        // Returns early when the type is unchanged. Otherwise it dispatches an account from a
        // fresh builder that carries only the type.
        if (account != null && account.thirdPartyType == type)
            return;

        AccountStateBuilder builder = new AccountStateBuilder();
        builder.setThirdPartyType(type);
        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder
                .build()));
    }

    @Override
    public void setVerifyViewEnable(boolean enabled, com.yy.udbauth.VerifyViewCallback nextVerifyViewCreator) {
        // 动态风控二次验证页面控制
        LoginManager.getInstance().setNextVerifyEnabled(enabled);
        // Both the flag and the view creator are passed straight to LoginManager.
        LoginManager.getInstance().setCallback(nextVerifyViewCreator);
    }

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType) {
        // Each thirdPartyLogin overload ends in the five-argument form. Overloads without a
        // request code pass "", and the pushToken overloads pass the push token as the request
        // code.
        thirdPartyLogin(openId, accessToken, thirdPartyType, OnlineState.Online);
    }

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType, LoginCallback callback) {
        // The callback is added before the login starts so it receives this login's outcome.
        loginCallbacks.add(callback);
        thirdPartyLogin(openId, accessToken, thirdPartyType, OnlineState.Online, "");
    }

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType, OnlineState presence) {
        thirdPartyLogin(openId, accessToken, thirdPartyType, presence, "");
    }

    /**
     * Set by thirdPartyLogin and setLoginRequestCode, and cleared after each success event.
     */
    private String loginRequestCode;

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType, OnlineState mPresence, String requestCode) {
        Logger.infoFormat(TAG, "thirdPartyLogin,thirdUid=%s,ThirdType=%s,mPresence=%s requestCode:%s",
                openId, thirdPartyType, mPresence, requestCode);

        this.loginRequestCode = requestCode;

        // The openId becomes the account name, the password is "" (allowed, since loginWithAccount
        // only rejects null), and the access token goes to thirdPartyToken.
        loginWithAccount(openId, "", LoginType.ThirParty, mPresence, accessToken, thirdPartyType);
    }

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType, String pushToken) {
        thirdPartyLogin(openId, accessToken, thirdPartyType, OnlineState.Online, pushToken);
    }

    @Override
    public void thirdPartyLogin(String openId, String accessToken, ThirdType thirdPartyType, String pushToken,
                                LoginCallback callback) {
        Logger.infoFormat(TAG, "thirdPartyLogin,openId=%s,ThirdType=%s", openId, thirdPartyType);
        loginCallbacks.add(callback);
        thirdPartyLogin(openId, accessToken, thirdPartyType, OnlineState.Online, pushToken);
    }

    @Override
    public void toBindYYAccountActivityForResult(Context context, int requestCode) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.toBindYYAccountActivityForResult(context, requestCode);
        }
    }

    @Override
    public void toLogin(Context context, long redirectViewId, long anchor) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.toLogin(context, redirectViewId, anchor);
        }
    }

    @Override
    public void toLogin(Context context, long redirectViewId, boolean isSwapContent) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.toLogin(context, redirectViewId, isSwapContent);
        }
    }

    @Override
    public void toLogin(Context context, MomentInfo info) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.toLogin(context, info);
        }
    }

    @Override
    public void toLoginFrom(Context context, String loginStartSource) {
        LoginThirdPartyListener listener = CoreManagerBase.getService(LoginThirdPartyListener.class);
        if (listener != null) {
            listener.toLoginFrom(context, loginStartSource);
        }
    }

    /**
     * 动态风控二次验证
     *
     * @param type  验证策略
     * @param token 验证凭据
     */
    @Override
    public void verifyDynamicToken(int type, String token) {
        // The current step is recorded before sending, so handleVerifyFailed can report the right
        // error if this token is rejected.
        this.currentVerifyStrategy = type;
        loginWithStrategy(type, token);
    }

    /**
     * @return 是否发送成功
     */
    @Override
    public boolean verifyPicCode(String picCode) {
        // 1: 图形验证码
        return loginWithStrategy(1, picCode);
    }

    /**
     * 校验短信验证码
     *
     * @return 是否发送成功
     */
    @Override
    public boolean verifySmsCode(String mobile, String smsCode) {
        // The SDK's boolean result is passed through; no login state is changed.
        if (authSdk.verifySmsCode(mobile, smsCode)) {
            Logger.info(TAG, "verifySmsCode req OK");
            return true;
        } else {
            Logger.warn(TAG, "verifySmsCode req failed");
            return false;
        }
    }

    /**
     * 按验证策略发送登录请求
     *
     * @param verifyStrategy 验证策略
     * @param strategyToken  验证凭据
     * @return 是否发送成功
     */
    private boolean loginWithStrategy(int verifyStrategy, String strategyToken) {

        Logger.infoFormat(TAG, "strategyType: %d, empty strategyToken: %b", verifyStrategy, TextUtils.isEmpty(strategyToken));
        AccountState account = getCurrentAccount();
        if (account == null) {
            Logger.info(TAG, "getCurrentAccount is null");
            return false;
        }

        // If the send fails, the previous state is restored so the UI does not stay in Connecting.
        LoginStateType oldState = LoginUtil.getLoginStateType();
        changeLoginState(LoginStateType.Connecting);

        // Whether to ask for phone-bind information is read from the bind-mobile core at send
        // time.
        boolean needPhoneInfo = PartRegLgnVBindMobileCore.Companion.getInstance().isNeedBindMobile();

        // The name and alias of the account in the store are sent, plus the step code and token.
        // The first attempt uses code 0 and a null token.
        int errCode = authSdk.login(account.name, account.alias, verifyStrategy, strategyToken, needPhoneInfo);
        if (errCode == 0) {
            Logger.infoFormat(TAG, "send login request success, bindPhone: %s", needPhoneInfo);
            return true;
        }

        Logger.errorFormat(TAG, "send login request failed,errCode=%d", errCode);
        changeLoginState(oldState);
        return false;
    }

    /**
     * 上报 sjyyinfo 统计
     */
    private void sendSjyyinfoStatistic(final long uid, final int ufrom, final String logIp, final String port) {
        // Every Throwable is caught and logged, so a statistics failure cannot break the login
        // flow that calls this.
        try {
            StatisContent statisContent = new StatisContent();
            statisContent.put("uid", uid);
            statisContent.put("ufrom", ufrom);
            statisContent.put("log_ip", logIp);
            statisContent.put("port", port);
            statisContent.put("imsi", DeviceInfoUtil.getImsi(AppContextProvider.getInstance().getContext()));
            WellatoSDK.__s().__a6("sjyyinfo", statisContent);
        } catch (Throwable e) {
            Logger.logThrowable(TAG, e);
        }
    }

    public void autoLoginIfNecessary() {
        // Acts only while a verify step is pending and nobody is logged in: it cancels the SDK
        // request, drops the steps and restores the saved account. Auto-login then runs only if
        // that record allows it and has a positive uid.
        if (currentVerifyStrategy != 0 && !LoginUtil.isLogined()) {
            Logger.info(TAG, "autoLoginIfNecessary clear cached strategy");
            cancelRequest();
            clearVerifyStrategyCache();
            LastLoginAccountInfo accountInfo = getAccountDb().getLastLoginAccount();
            AccountStateBuilder builder = AccountInfoConverter.toBuilder(accountInfo);
            ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(builder.build()));
            if (accountInfo != null && accountInfo.autoLogin && accountInfo.userId > 0) {
                changeLoginState(LoginStateType.Connecting);
                Logger.info(TAG, "autoLoginIfNecessary autologin");
                autoLogin();
            }
        }
    }

    public boolean cancelRequest() {
        // Zero means the cancel request was sent.
        int retCode = authSdk.cancel();
        if (retCode == 0) {
            Logger.info(TAG, "send cancelRequest OK");
            return true;
        }
        Logger.errorFormat(TAG, "send cancelRequest fail, retCode=%d", retCode);
        return false;
    }

    public void doLoginByThirdParty(String name, String thirdPartyToken, String source, String subSource,
                                    String appKey, boolean needBind, String platformType) {
        Logger.debugFormat(TAG, "doLoginByThirdParty:%s", name);
        // The result is only logged; unlike the other senders, no login state is rolled back here.
        int errCode = authSdk.loginByThirdParty(name, thirdPartyToken, source, subSource, appKey, needBind, platformType);
        if (errCode == 0) {
            Logger.info(TAG, "doLoginByThirdParty request success.");
        } else {
            Logger.errorFormat(TAG, "doLoginByThirdParty request failed, errCode=%d", errCode);
        }
    }

    public long getCurrentUid() {
        AccountState account = getCurrentAccount();
        // Returns 0 when there is no current account, the same value isAnonymousUser treats as
        // anonymous.
        if (account == null) {
            return 0L;
        }
        return account.userId;
    }

    public void loginWithAccount(String account, String password, LoginType loginType, OnlineState presence,
                                 String thirdPartyToken, ThirdType thirdPartyType) {
        if (Logger.isDebugEnabled()) {
            Logger.debugFormat(TAG, "login, account: %s, LoginType: %s, UserInfo.OnlineState: %s, ThirdType: %s",
                    account, loginType, presence, thirdPartyType);
        }
        // Needs a non-empty account and a non-null password. The empty password used by
        // third-party logins passes, and the password is stored as the account alias.
        if (!ConvertUtils.isEmpty(account) && password != null) {
            AccountStateBuilder builder = new AccountStateBuilder();
            builder.setName(account);
            builder.setThirdPartyToken(thirdPartyToken);
            builder.setThirdPartyType(thirdPartyType);
            setThirdPartyLoginType(thirdPartyType);
            builder.setAlias(password);
            builder.setOnlineState(presence);
            loginInternal(builder, loginType);
            return;
        }
        Logger.warn(TAG, "skip login,account is empty or password==null");
    }

    @BusEvent(sync = true)
    public void onPhoneBindState(PhoneBindStateEvent event) {
        // Zero means bound; any other value starts the bind-phone flow through
        // LoginPromptListener.
        if (event.getBindState() == 0) {
            Logger.info(TAG, "phone is binded");
        } else {
            CoreManagerBase.getService(LoginPromptListener.class).bindPhoneLogic();
        }
    }

    @BusEvent(sync = true)
    public void onQueryAllAccounts(AccountsLoaded event) {
        CoreError error = event.getError();
        // A null list keeps the previous accounts. On error, the error's domain is set to Auth and
        // a null list is posted.
        if (event.getAccounts() != null) {
            allAccounts = event.getAccounts();
        }
        Logger.infoFormat(TAG, "onQueryAllAccounts error:%s %s", error, allAccounts);
        if (error == null) {
            eventBus.post(new AccountListResult(allAccounts, null));
        } else {
            error.domain = Domain.Auth;
            eventBus.post(new AccountListResult(null, error));
        }
    }

    @BusEvent(sync = true)
    public void onQueryLoginDay(LoginDayResult event) {
        int result = event.getResult();
        int count = event.getCount();
        long uid = event.getUid();
        // Only logs the count and uid; nothing is stored.
        if (result == 0) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "onQueryLoginDay ----- count:" + count + " uid:" + uid);
            }
        } else if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "onQueryLoginDay fail");
        }
    }

    @BusEvent
    public void onRequestDetailUserInfo(DetailUserInfoResultEvent event) {
        long uid = event.getUid();
        UserInfo info = event.getUserInfo();
        CoreError error = event.getError();
        if (error == null) {
            Logger.infoFormat(TAG, "onRequestDetailUserInfo :%s", info);
            // Ignored unless the reply is for the current uid.
            if (getCurrentAccount() != null && uid == getCurrentAccount().userId) {
                AccountStateBuilder builder = new AccountStateBuilder(getCurrentAccount());
                int iconIndex = info.iconIndex;
                // Icon index 0 uses the uploaded 100x100 URL; any other index builds a face URL
                // from that index with an empty prefix.
                builder.setIconUrl(iconIndex == 0 ? info.iconUrl_100_100 : FaceHelperFactory.getFaceUrl("", iconIndex));
                AccountState account = builder.build();
                Logger.infoFormat(TAG, "update account info:%s", account);
                ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(account));
                // The updated store account is then persisted through the AuthCore service's
                // saveLastLoginAccount.
                ServiceLocator.getService(AuthCore.class)
                        .saveLastLoginAccount(AccountInfoConverter.toLastLoginAccountInfo(getCurrentAccount()));
                Logger.infoFormat(TAG, "update account info:%s", getCurrentAccount());
            }
        } else {
            Logger.info(TAG, "onRequestDetailUserInfo with code:" + error.code);
        }
    }

    public void registAnonymousLoginEvent() {
        eventBus.observe(UserIdentity.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<UserIdentity>() {
                    @Override
                    public void accept(UserIdentity response) {
                        Logger.infoFormat(TAG, "onAnonymousLogin=%s, mAnonymousUid=%s, CurrentAccount: %s",
                                response.isAnonymous(), response.getUid(), getCurrentAccount());
                        // Runs on the io scheduler and overwrites both the flag and the uid.
                        // Unlike notifyAnonymousLogin, the statistic is sent with null ip and
                        // port.
                        anonymousLogin = response.isAnonymous();
                        anonymousUid = response.getUid();
                        if (anonymousLogin) {
                            sendSjyyinfoStatistic(LoginUtil.getCurrentUserId(), 3, null, null);
                        }
                        eventBus.post(new Enabled(anonymousLogin));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registAnonymousLoginEvent Throwable: ", throwable);
                    }
                });
    }

    public void registCheckUserEvent() {
        eventBus.observe(CheckUserEventArgs.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<CheckUserEventArgs>() {
                    @Override
                    public void accept(CheckUserEventArgs response) {
                        // Only logs the check result code and message.
                        Logger.infoFormat(TAG, "registCheckUserEvent code:%s errMsg:%s", response.code, response.errMsg);
                    }
                });
    }

    public void registCreditInvalidEvent() {
        eventBus.observe(CodeMessageArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CodeMessageArgs>() {
                    @Override
                    public void accept(CodeMessageArgs response) {
                        Logger.warn(TAG, "uiAction: credit invalid");
                        clearVerifyStrategyCache();
                        // The credit is cleared while the current uid is still readable; then the
                        // current account is emptied and the login fails with the server code.
                        if (getCurrentAccount() != null) {
                            LoginService.Provider.get().clearCredit(getCurrentAccount().userId);
                        }
                        ModelStore.INSTANCE.dispatch(new UpdateCurrentAccountAction(null));
                        CoreError coreError = new CoreError(Domain.Auth, response.code, response.message);
                        onLoginFail(coreError);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registCreditInvalidEvent Throwable: ", throwable);
                    }
                });
    }

    public void registKickoffEvent() {
        eventBus.observe(CodeMessageEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CodeMessageEventArgs>() {
                    @Override
                    public void accept(CodeMessageEventArgs response) {
                        // Kickoffs that arrive while not logged in are ignored.
                        if (LoginUtil.getLoginStateType() != LoginStateType.Logined) {
                            Logger.infoFormat(TAG, "LoginState: %s", LoginUtil.getLoginStateType());
                            return;
                        }
                        kickoffResponded = false;
                        kickoffReason = response.code;
                        kickoffData = response.message.getBytes();
                        Logger.errorFormat(TAG, "account %s is kicked off, reason: %d", LoginUtil.getAccountName(), kickoffReason);
                        // A kickoff with KICKOFF_DELETE_REASON clears the saved password and
                        // auto-login. Other reasons set the kickoff preference, which makes
                        // autoLogin refuse until the next login.
                        if (kickoffReason == KICKOFF_DELETE_REASON) {
                            clearPasswordInDb();
                            Logger.info(TAG, "onKickOff to deleteAccount");
                        } else {
                            PreferenceHelper.getPreferences().putBoolean("has_been_kickoff", true);
                            PreferenceHelper.getPreferences().putLong("userId", LoginUtil.getCurrentUserId());
                        }
                        // The store is told whether this was the delete reason. The state goes to
                        // NotLogin before the kickoff event is posted.
                        ModelStore.INSTANCE.dispatch(new KickoffAction(kickoffReason == KICKOFF_DELETE_REASON));
                        changeLoginState(LoginStateType.NotLogin);
                        eventBus.post(new KickOffEvent(kickoffData, kickoffReason));
                        if (ServiceLocator.getService(SubscribeCore.class) != null) {
                            ServiceLocator.getService(SubscribeCore.class)
                                    .updateBookAnchorLivingTipsShowState(false);
                        }
                        // Pending callbacks fail with "kick off" and -1, and the list is cleared.
                        for (LoginCallback callback : loginCallbacks) {
                            callback.onLoginFail("kick off", -1);
                        }
                        loginCallbacks.clear();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.errorWithCause(TAG, "registKickoffEvent Throwable: ", throwable);
                    }
                });
    }

    private void sendMPLoginReport(long yyUid) {
        final ProtoWriter w = new ProtoWriter();
        final Context appContext = AppContextProvider.getInstance().getContext();
        final SafeHandler handler = new SafeHandler(Looper.getMainLooper());
        // The payload is built on the task executor in fixed field order: app id 1, IMEI, uid,
        // client IP, current time.
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Uint32 appId = new Uint32(1);
                String imei = DeviceInfoUtil.getImei(appContext);
                Uint64 phoneNumber = new Uint64(yyUid);
                String clientIP = NetworkInfoUtil.getClientIp();
                Uint64 timeStamp = new Uint64(System.currentTimeMillis());

                w.writeUint32(appId);
                w.writeString(imei);
                w.writeUint64(phoneNumber);
                w.writeString(clientIP);
                w.writeUint64(timeStamp);

                if (Logger.isDebugEnabled()) {
                    Logger.debugFormat(TAG, "sendMPLoginReport yyuid=%d, clientIP=%s", phoneNumber.longValue(), clientIP);
                }

                // The send is posted back to the main looper with no delay, under the
                // "udbsafe.report" key on SIGNAL_TUNNEL_ID.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        authSdk.transmitDataViaSignalTunel("udbsafe.report", SIGNAL_TUNNEL_ID, w.toByteArray());
                    }
                }, 0L);
            }
        });
    }

    private static final String UDBSAFE_RESULT_KEY = "udbsafe.result";
    private static final String UDBSAFE_REPORT_KEY = "udbsafe.report";
    private static final int SIGNAL_TUNNEL_ID = 0x0003E80A;
    /**
     * Compared with the kickoff reason in registKickoffEvent to choose between clearing the
     * password and blocking auto-login.
     */
    private static final int KICKOFF_DELETE_REASON = 12;

    private void sendReqQueryIcon() {

        // 更新下头像信息
        if (getCurrentAccount() != null && TextUtils.isEmpty(getCurrentAccount().iconUrl)) {
            Logger.info(TAG, "sendReqQueryIcon cur account info url is null");
            AccountState account = getCurrentAccount();
            if (account == null || account.loginType == LoginType.ThirParty) {
                return;
            }
            ServiceLocator.getService(UserInfoApi.class).requestDetailUserInfo(account.userId, false);
        }
    }

    private void sendThirdPartyStatistic(ThirdType thiryPartyType) {
        long currentUid = LoginUtil.getCurrentUserId();
        // None sends ufrom 5, QQ 7, SINA 9 and WECHAT 8; any other type sends no statistic.
        int ufrom = 5;
        if (thiryPartyType.equals(ThirdType.None)) {
            ufrom = 5;
            sendSjyyinfoStatistic(currentUid, ufrom, getLoginIp(), getLoginPort());

        } else if (thiryPartyType.equals(ThirdType.QQ)) {
            ufrom = 7;
            sendSjyyinfoStatistic(currentUid, ufrom, getLoginIp(), getLoginPort());

        } else if (thiryPartyType.equals(ThirdType.SINA)) {
            ufrom = 9;
            sendSjyyinfoStatistic(currentUid, ufrom, getLoginIp(), getLoginPort());

        } else if (thiryPartyType.equals(ThirdType.WECHAT)) {
            ufrom = 8;
            sendSjyyinfoStatistic(LoginUtil.getCurrentUserId(), ufrom, getLoginIp(), getLoginPort());
        }
    }

    private void handleLoginResult(LoginResType type, int desc) {
        // Its only effect is to reset the cancel flag after a non-success result while the network
        // is available.
        if (NetworkInfoUtil.isNetworkAvailable(getContext())) {
            if (type != LoginResType.LoginSuccess) {
                if (loginCancelled) {
                    loginCancelled = false;
                }
            }
        }
    }

    /**
     * 设置登录状态机
     */
    private void changeLoginState(LoginStateType newState) {

        // Does nothing when the state is unchanged, so callers may call it freely. Example:
        // Connecting to Connecting dispatches and posts nothing.
        if (LoginUtil.getLoginStateType() == newState) {
            return;
        }
        Logger.info(TAG, "lsc==login state change from " + LoginUtil.getLoginStateType() + " to " + newState);
        UpdateLoginStateAction action = new UpdateLoginStateAction(newState);
        // The new state is written to ModelStore, then a logged-in flag goes to LoginStore, then a
        // LoginStateHolder is posted on the bus.
        ModelStore.INSTANCE.dispatch(action);
        LoginStore.INSTANCE.dispatch(new LoggedInAction(newState == LoginStateType.Logined));
        eventBus.post(new LoginStateHolder(newState));
        // 登录、退出状态同步到user模块
        core.user.UserHeartBeatCore.INSTANCE.onLoginStateChange(newState == LoginStateType.Logined
                ? IAuthCore.LoginState.Logined : IAuthCore.LoginState.NotLogin);
    }
}
