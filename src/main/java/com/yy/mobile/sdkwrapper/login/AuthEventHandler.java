/*
 * Turns callbacks from the auth SDK into app-level event objects and posts them on the default
 * EventBus. Annotated handler methods receive raw SDK messages for login results, kickoffs, self
 * info and link status. onLoginResNG first filters on the server result code, then converts the
 * payload with AuthSDK.toAuthEvent and dispatches on its concrete type to private helpers that
 * build argument objects. Verification steps become VerifyState lists through convertVerifies.
 * Link status is mapped to a SignalStatusType and stored on the LoginService instance. The only
 * state kept is the lazily fetched EventBus reference.
 */
package com.yy.mobile.sdkwrapper.login;

import app.login.event2.BaseEmptyEventArgs;
import app.login.event2.CodeFlagArgs;
import app.login.event2.CodeMessageArgs;
import app.login.event2.CodeMessageEventArgs;
import app.login.event2.ConnectionInfoArgs;
import app.login.event2.EmptyEventArgs;
import app.login.event2.GetAuthResultEventArgs;
import app.login.event2.LoginAccountsArgs;
import app.login.event2.LoginApKickOffEventArgs;
import app.login.event2.LoginErrorListEventArgs;
import app.login.event2.LoginListEventArgs;
import app.login.event2.QrCancelInfo;
import app.login.event2.QrCodeLoginResult;
import app.login.event2.QrExpiredInfo;
import app.login.event2.SelfInfoEventArgs;
import app.login.event2.SimpleLoginArgs;
import app.login.event2.ThirdPartyLoginArgs;
import app.login.event2.UserIdentity;
import app.login.event2.UserSessionArgs;

import verify.BindMobileStrategyChecker;

import locator.ServiceLocator;

import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.QrCodeType;
import com.yy.mobile.bizmodel.login.VerifyState;
import com.yy.mobile.bizmodel.signal.SignalStatusType;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.log.Logger;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.AuthSDK;
import com.yy.udbauth.mobile.YYAuthHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Its public methods are bound to SDK message ids through the MessageHandler annotation, and each
 * one posts at most one event.
 */
public class AuthEventHandler extends YYAuthHandler {
    /**
     * Cached EventBus, filled on first use by getLoginManager; read it only through that method so
     * it is never null when used.
     */
    private EventBus loginManager;
    /**
     * The log tag differs from the class name, so this handler's log lines appear under
     * "LoginAuthHandler".
     */
    private static final String TAG = "LoginAuthHandler";

    /**
     * Package-private, so only classes in this package can create the handler.
     */
    AuthEventHandler(@NonNull Looper looper) {
        super(looper);
    }

    /**
     * Copies each SDK NextVerify into a VerifyState, keeping the same order. A null list yields
     * null rather than an empty list, so receivers of LoginListEventArgs, LoginErrorListEventArgs
     * and LoginAccountsArgs must handle null. An empty list yields an empty list.
     */
    private List<VerifyState> convertVerifies(List<AuthEvent.NextVerify> verifies) {
        if (verifies == null) {
            return null;
        }
        List<VerifyState> list = new ArrayList<>();
        for (AuthEvent.NextVerify verify : verifies) {
            VerifyState state = new VerifyState();
            // Field names do not match one to one: strategy goes to verifyType, selectTitle to
            // verifyCode, promptTitle to verifyTip, promptContent to verifyUrl, data to
            // verifyAccount and dataType to retryCount. Keep this mapping when editing either
            // type.
            state.verifyType = verify.strategy;
            state.verifyCode = verify.selectTitle;
            state.verifyTip = verify.promptTitle;
            state.verifyUrl = verify.promptContent;
            state.verifyAccount = verify.data;
            state.retryCount = verify.dataType;
            // This is false whenever no BindMobileStrategyChecker is registered with the ServiceLocator.
            state.required = isBindMobileStrategy(verify);

            list.add(state);
        }
        return list;
    }

    /**
     * Routes a LoginEvent by uiAction to exactly one event type. 0 posts the session, 1 posts a QR
     * or third-party error, and 2 and 4 post verification lists, with 4 adding the error code and
     * text. 3 posts the code and message, 5 posts an empty event, and any other value is only
     * logged.
     */
    private void dealLoginResult(AuthEvent.LoginEvent et) {
        Logger.i(TAG, "dealLoginResult et.uiAction=" + et.uiAction);
        switch (et.uiAction) {
            case 0:
                // Unlike parseUid, a uid that Long.parseLong cannot parse throws
                // NumberFormatException here instead of becoming 0.
                UserSessionArgs sessionArgs
                        = new UserSessionArgs(
                        Long.parseLong(et.uid), et.yyid, et.isNewUser,et.mobileMask);
                getLoginManager().post(sessionArgs);
                break;

            case 1:
                Logger.d(TAG,"errCode:%s",et.errCode);
                // Two specific error codes are split out into QrExpiredInfo and QrCancelInfo.
                // Every other code under uiAction 1 becomes ThirdPartyLoginArgs, which also
                // carries thirdPartyInfo.
                if (et.errCode == 1000085) {
                    QrExpiredInfo expiredInfo = new QrExpiredInfo(et.errCode, et.description);
                    getLoginManager().post(expiredInfo);
                } else if (et.errCode == 1000088) {
                    QrCancelInfo qrCancelInfo = new QrCancelInfo(et.errCode, et.description);
                    getLoginManager().post(qrCancelInfo);
                } else {
                    ThirdPartyLoginArgs args
                            = new ThirdPartyLoginArgs(et.errCode
                            , et.description, et.thirdPartyInfo);
                    getLoginManager().post(args);
                }
                break;

            case 2:
                LoginListEventArgs loginListEventArgs = new LoginListEventArgs(convertVerifies(et.nextVerifies));
                getLoginManager().post(loginListEventArgs);
                break;

            case 4:
                List<VerifyState> verifies = convertVerifies(et.nextVerifies);
                LoginErrorListEventArgs errorListEventArgs
                        = new LoginErrorListEventArgs(et.errCode, et.description, verifies);
                getLoginManager().post(errorListEventArgs);
                break;

            case 3:
                CodeMessageArgs messageArgs
                        = new CodeMessageArgs(et.errCode, et.description);
                getLoginManager().post(messageArgs);
                break;

            case 5:
                BaseEmptyEventArgs baseEmptyEventArgs
                        = new BaseEmptyEventArgs();
                getLoginManager().post(baseEmptyEventArgs);
                break;

            default:
                Logger.w(TAG, "dealLoginResult: unknow LoginEvent,uiAction=%d,errCode=%d,desc=%s"
                        , et.uiAction, et.errCode, et.description);
                break;
        }
    }

    /**
     * Returns false when no BindMobileStrategyChecker is registered.
     */
    private boolean isBindMobileStrategy(AuthEvent.NextVerify verify) {
        if (ServiceLocator.get(BindMobileStrategyChecker.class)!=null) {
            return ServiceLocator.get(BindMobileStrategyChecker.class).getIsBindMobileStrategy(verify);
        }
        return false;
    }

    /**
     * Fetches EventBus.getDefault() on the first call and reuses the cached reference afterwards.
     */
    private EventBus getLoginManager() {
        if (loginManager == null) {
            loginManager = EventBus.getDefault();
        }
        return loginManager;
    }

    /**
     * Maps the SDK link status to a SignalStatusType, stores it on the LoginService instance
     * returned by LoginService.Provider, and returns a label for logging. For example, 2 gives
     * WEAK_NETWORK, 3 gives READY and 0 gives EXCEPTION. A value such as 7 falls through to
     * UNKNOW, which is still stored.
     */
    private String updateSignalStatus(int udbStatus) {
        SignalStatusType signalStatusType = SignalStatusType.UNKNOW;
        String status = "UNKNOW";
        switch (udbStatus) {
            case 1:
            case 2:
                signalStatusType = SignalStatusType.WEAK_NETWORK;
                status = "WEAK_NETWORK";
                break;
            case 3:
                signalStatusType = SignalStatusType.READY;
                status = "READY";
                break;
            case 0:
                signalStatusType = SignalStatusType.EXCEPTION;
                status = "EXCEPTION";
                break;
        }

        LoginService.Provider.get().setSignalStatus(signalStatusType);
        return status;
    }

    /**
     * The three QR helpers share one shape: cast to the concrete event, treat uiAction 0 as
     * success, and post a QrCodeLoginResult tagged CANCEL, CHECK or CONFIRM. The cast relies on
     * onLoginResNG calling each helper only after the matching instanceof test. Cancel results
     * pass empty strings for the two app fields.
     */
    private void onQRCodeCancelEvent(AuthEvent.AuthBaseEvent event) {
        AuthEvent.QRCodeCancelEvent qrCodeCancelEvent = (AuthEvent.QRCodeCancelEvent) event;
        boolean success = qrCodeCancelEvent.uiAction == 0;
        Logger.d(TAG, "onQRCodeCancelEvent return, success=%b", success);

        QrCodeLoginResult result = new QrCodeLoginResult(success,
                qrCodeCancelEvent.errCode,
                qrCodeCancelEvent.description,
                QrCodeType.CANCEL,
                "",
                "");
        getLoginManager().post(result);
    }

    private void onQRCodeCheckEvent(AuthEvent.AuthBaseEvent event) {
        AuthEvent.QRCodeCheckEvent qrCodeConfirmEvent = (AuthEvent.QRCodeCheckEvent) event;
        boolean success = qrCodeConfirmEvent.uiAction == 0;
        Logger.d(TAG, "onQRCodeCheckEventEvent return, success=%b", success);

        // Only the CHECK result fills authAppId and authAppInfo from the event; CONFIRM and CANCEL
        // pass empty strings.
        QrCodeLoginResult result = new QrCodeLoginResult(success,
                qrCodeConfirmEvent.errCode,
                qrCodeConfirmEvent.description,
                QrCodeType.CHECK,
                qrCodeConfirmEvent.authAppId,
                qrCodeConfirmEvent.authAppInfo);
        getLoginManager().post(result);
    }

    private void onQRCodeConfirmEvent(AuthEvent.AuthBaseEvent event) {
        AuthEvent.QRCodeConfirmEvent qrCodeConfirmEvent = (AuthEvent.QRCodeConfirmEvent) event;
        boolean success = qrCodeConfirmEvent.uiAction == 0;
        Logger.d(TAG, "onQRCodeConfirmEventEvent return, success=%b", success);

        QrCodeLoginResult result = new QrCodeLoginResult(success,
                qrCodeConfirmEvent.errCode,
                qrCodeConfirmEvent.description,
                QrCodeType.CONFIRM,
                "",
                "");
        getLoginManager().post(result);
    }

    /**
     * Builds LoginAccountsArgs for an SMS send result. uiAction 0 gives code 0 with no message, 1
     * passes the error code and description, and 2 passes the converted verification steps with
     * code 0. Any other uiAction leaves the args null, so nothing is posted.
     */
    private void onSmsCodeEvent(AuthEvent.SendSmsEvent sendSmsEvent) {
        LoginAccountsArgs loginAccountsArgs = null;
        Logger.d(TAG, "onSmsCodeEvent uiAction:%s", sendSmsEvent.uiAction);
        switch (sendSmsEvent.uiAction) {
            case 0:
                loginAccountsArgs = new LoginAccountsArgs(sendSmsEvent.isUserExist, 0, null, null);
                break;
            case 1:
                loginAccountsArgs = new LoginAccountsArgs(sendSmsEvent.isUserExist,
                        sendSmsEvent.errCode, sendSmsEvent.description, null);
                break;
            case 2:
                List<VerifyState> verifies = convertVerifies(sendSmsEvent.nextVerifies);
                loginAccountsArgs = new LoginAccountsArgs(sendSmsEvent.isUserExist,
                        0, null, verifies);
                break;
            default:
                break;
        }
        if (null != loginAccountsArgs)
            getLoginManager().post(loginAccountsArgs);
    }

    /**
     * Posts SimpleLoginArgs whose success flag is true only when uiAction is 0, together with the
     * SDK error code and description.
     */
    private void onVerifySmsCodeEvent(AuthEvent.AuthBaseEvent event) {
        AuthEvent.VerifySmsCodeEvent verifySmsCodeEvent = (AuthEvent.VerifySmsCodeEvent) event;
        boolean success = verifySmsCodeEvent.uiAction == 0;
        Logger.d(TAG, "VerifySmsCodeEvent return, success=%b", success);

        SimpleLoginArgs verifySmsCodeResult = new SimpleLoginArgs(success, verifySmsCodeEvent.errCode, verifySmsCodeEvent.description);
        getLoginManager().post(verifySmsCodeResult);
    }

    /**
     * Parses a uid string and returns 0 when parsing fails. Long.parseLong throws
     * NumberFormatException for null too, so null also gives 0. For example, "123" gives 123,
     * while "abc" logs the exception message and gives 0.
     */
    public static long parseUid(String str) {
        long retId = 0;
        try {
            retId = Long.parseLong(str);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        return retId;
    }

    String ipToString(long hostIp) {
        return (hostIp & 0xFF) + "." +
                ((hostIp >> 8) & 0xFF) + "." +
                ((hostIp >> 16) & 0xFF) + "." +
                ((hostIp >> 24) & 0xFF);
    }

    /**
     * Entry point for login result messages. A null event is logged and dropped, and nothing is
     * posted.
     */
    @YYAuthHandler.MessageHandler(message = 200002)
    public void onLoginResNG(com.yy.udbauth.bratevik.outlet.LoginEvent.LoginResNGEvent e) {
        if (e == null) {
            Logger.e(TAG, "LoginResNGEvent is null");
            return;
        }
        Logger.i(TAG, "onAuthRes: LoginEvent.LoginResNGEvent.uSrvResCode=" + e.uSrvResCode);

        // Any result code other than 200 short-circuits with EmptyEventArgs, and the payload is not parsed.
        if (e.uSrvResCode != 200) {
            EmptyEventArgs emptyEventArgs = new EmptyEventArgs();
            getLoginManager().post(emptyEventArgs);
            return;
        }

        // Only a 200 result reaches this point. The raw payload becomes a typed AuthEvent, and the
        // first matching branch below handles it. CreditRenewEvent and TimeoutEvent are only
        // logged, and types not listed are ignored without posting anything.
        AuthEvent.AuthBaseEvent eventAuth = AuthSDK.toAuthEvent(e.data);
        Logger.d(TAG, "toAuthEvent = %s", eventAuth.getClass().getSimpleName());

        if (eventAuth instanceof AuthEvent.LoginEvent) {
            AuthEvent.LoginEvent loginEvent = (AuthEvent.LoginEvent) eventAuth;
            dealLoginResult(loginEvent);
        } else if (eventAuth instanceof AuthEvent.SendSmsEvent) {
            AuthEvent.SendSmsEvent sendSmsEvent = (AuthEvent.SendSmsEvent) (eventAuth);
            onSmsCodeEvent(sendSmsEvent);
        }else if (eventAuth instanceof AuthEvent.CreditRenewEvent) {
            AuthEvent.CreditRenewEvent creditRenewEvent = (AuthEvent.CreditRenewEvent) (eventAuth);
            Logger.d(TAG, "receive CreditRenewEvent,uid = %s, yyid = %s,passport = %s", creditRenewEvent.uid, creditRenewEvent.yyid, creditRenewEvent.passport);
        } else if (eventAuth instanceof AuthEvent.AnonymousEvent) {
            Logger.d(TAG, "AnonymousEvent: %s", eventAuth);
            UserIdentity anonymousArgs = new UserIdentity(true, eventAuth.getUid());
            getLoginManager().post(anonymousArgs);
        }  else if (eventAuth instanceof AuthEvent.RefreshPicEvent) {
            AuthEvent.RefreshPicEvent refreshPicEvent = (AuthEvent.RefreshPicEvent) eventAuth;
            // For a picture refresh, success means uiAction 0; the new picture and the error
            // fields are passed through in ConnectionInfoArgs.
            boolean success = refreshPicEvent.uiAction == 0;
            ConnectionInfoArgs connectionInfo = new ConnectionInfoArgs(success,
                    refreshPicEvent.pic, refreshPicEvent.errCode, refreshPicEvent.description);
            getLoginManager().post(connectionInfo);
        } else if (eventAuth instanceof AuthEvent.QRCodeCheckEvent) {
            onQRCodeCheckEvent(eventAuth);
        } else if (eventAuth instanceof AuthEvent.QRCodeConfirmEvent) {
            onQRCodeConfirmEvent(eventAuth);
        } else if (eventAuth instanceof AuthEvent.QRCodeCancelEvent) {
            onQRCodeCancelEvent(eventAuth);
        } else if (eventAuth instanceof AuthEvent.VerifySmsCodeEvent) {
            onVerifySmsCodeEvent(eventAuth);
        } else if (eventAuth instanceof AuthEvent.OpenCheckAppEvent) {
            AuthEvent.OpenCheckAppEvent openCheckAppEvent = (AuthEvent.OpenCheckAppEvent) eventAuth;
            // Posts only replies whose context equals the request sequence stored on
            // ProtocolProcessor.INSTANCE, so replies to other requests are dropped. equals is
            // called on the event's context, which must therefore be non-null.
            if (openCheckAppEvent.context.equals(ProtocolProcessor.INSTANCE.checkAppReqSeq)) {
                getLoginManager().post(new CodeFlagArgs(openCheckAppEvent.uiAction, openCheckAppEvent.hasAuth));
            }
        } else if (eventAuth instanceof AuthEvent.OpenLoginEvent) {
            AuthEvent.OpenLoginEvent openLoginEvent = (AuthEvent.OpenLoginEvent) eventAuth;
            // Applies the same sequence filter as the check-app branch, this time against
            // loginReqSeq.
            if (openLoginEvent.context.equals(ProtocolProcessor.INSTANCE.loginReqSeq)) {
                GetAuthResultEventArgs getAuthResultEventArgs = new GetAuthResultEventArgs(openLoginEvent.uiAction, openLoginEvent.appType, openLoginEvent.uid,
                        openLoginEvent.thirdPartyCredit, openLoginEvent.openid, openLoginEvent.accessCode, openLoginEvent.errCode,openLoginEvent.description);
                getLoginManager().post(getAuthResultEventArgs);
            }
        } else if (eventAuth instanceof AuthEvent.TimeoutEvent) {
            Logger.i(TAG, "Login timeout");
        }
    }

    /**
     * The reason bytes are decoded with the platform default charset, and a null reason becomes an
     * empty string. CodeMessageEventArgs takes the numeric reason first and the text second.
     */
    @YYAuthHandler.MessageHandler(message = 200005)
    public void onKickoff(com.yy.udbauth.bratevik.outlet.LoginEvent.ETLoginKickoff e) {
        String strReason = "";
        if (null != e.strReason) {
            strReason = new String(e.strReason);
        }
        Logger.w(TAG, "ETLoginKickoff e.uReason:%s strReason:%s", e.uReason, strReason);
        CodeMessageEventArgs codeMessageEventArgs = new CodeMessageEventArgs(e.uReason, strReason);
        getLoginManager().post(codeMessageEventArgs);
    }

    /**
     * Decodes the reason exactly as onKickoff does, but LoginApKickOffEventArgs takes the text
     * before the numeric reason.
     */
    @YYAuthHandler.MessageHandler(message = 200006)
    public void onApKickoff(com.yy.udbauth.bratevik.outlet.LoginEvent.ETApKickoff e) {
        String strReason = "";
        if (null != e.strReason) {
            strReason = new String(e.strReason);
        }
        Logger.d(TAG, "ap kickoff reason:%s", strReason);
        LoginApKickOffEventArgs apKickOffEventArgs = new LoginApKickOffEventArgs(strReason, e.uReason);
        getLoginManager().post(apKickOffEventArgs);
    }

    /**
     * Reads the user info fields from e.info by numeric keys, which must stay in step with the
     * SDK. A null event or null info posts a default SelfInfoEventArgs, so subscribers still
     * receive exactly one event.
     */
    @YYAuthHandler.MessageHandler(message = 200003)
    public void onMyInfo(com.yy.udbauth.bratevik.outlet.LoginEvent.ETMyInfo e) {
        Logger.i(TAG, "receive auth onMyInfo Event");
        SelfInfoEventArgs selfInfoEventArgs;
        if (null != e && null != e.info) {
            long uid = parseUid(e.info.getUid());
            // The key bytes are Base64-encoded with NO_WRAP, so the string has no line breaks. The
            // other byte fields are turned into strings with the default charset, and the port int
            // is converted to a String.
            String secretKey = Base64Utils.encodeToString(e.info.getBytes(103), Base64.NO_WRAP);
            String passport = new String(e.info.getBytes(105));
            String serverIp = new String(e.info.getBytes(109));
            int secretKeyExpTime = e.info.getInt(8);
            String serverPort = String.valueOf(e.info.getInt(7));
            String thirdPartyInfo = new String(e.info.getBytes(104));
            String extendedInfo = new String(e.info.getBytes(108));
            selfInfoEventArgs = new SelfInfoEventArgs(uid, secretKey, passport, serverIp, serverPort,
                    thirdPartyInfo, extendedInfo, secretKeyExpTime);
        } else {
            Logger.i(TAG, "Event info is null");
            selfInfoEventArgs = new SelfInfoEventArgs();
        }
        getLoginManager().post(selfInfoEventArgs);
    }

    /**
     * Link status messages only update the stored signal status and log it; nothing is posted on
     * the EventBus.
     */
    @YYAuthHandler.MessageHandler(message = 30003)
    public void onLinkStatus(int status) {
        String linkStatus = updateSignalStatus(status);
        Logger.d(TAG, "udb Link Status Event:%s %s", status, linkStatus);
    }
}
