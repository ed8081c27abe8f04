/*
 * Declares the login API used by the rest of the app and resolves it to one implementation: get()
 * and both Provider methods return ProtocolProcessor.INSTANCE. AuthEventHandler writes to that
 * same instance through setSignalStatus whenever the link status changes, and it reads the request
 * sequences stored there to filter replies.
 */
package com.yy.mobile.sdkwrapper.login;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.bizmodel.signal.SignalStatusType;
import com.yy.udbauth.AuthRequest;

import java.util.Map;

/**
 * The annotation records a plugin name and an implementing class name, but the instance actually
 * returned is hardwired in Provider, so keep the two in step.
 */
@ImplementationInfo(
        pluginName = "ycloud",
        implClassName = "ProtocolProcessor"
        )
public interface LoginService {
    /**
     * As a static interface method, this lets callers write LoginService.get() without naming
     * Provider.
     */
    static LoginService get() {
        return Provider.get();
    }

    /**
     * Interface fields are implicitly public static final, so these two labels are compile-time
     * constants.
     */
    String LASTING_LOGIN = "lasting";
    String TEMP_LOGIN = "temp";

    /**
     * A class nested in an interface is implicitly public and static. Switching the implementation
     * means changing Provider.get().
     */
    class Provider {
        public static LoginService get() {
            return ProtocolProcessor.INSTANCE;
        }

        /**
         * Alias of get() that returns the same instance.
         */
        public static LoginService getInstance() {
            return get();
        }
    }

    void initialize(Context context, String appName, String appKey);

    void initEventHandler();

    boolean isTryAutoLogin();

    boolean verifySmsCode(String account, String code);
    int login(String account, String passwd, int authType, String appInfo, boolean autoLogin);
    void authLogin(long appId, String packageSign, String data, String authInfo);
    int loginByCredit(long uid);
    int loginByCredit(long uid, String authInfo);
    int loginByMobileAndSms(String mobile, String smsCodeAndOperator);
    void appStatusChange(boolean foreground);
    int registerAndLogin(String account, String passwd, String nickName);
    int checkUpSms(String account, String smsCode);
    int refreshPicCode(String picContext);
    int getServerSendSmsDown(String account);
    int getSmsDown(@NonNull String account);
    boolean checkMobileRegister(String account);
    int checkUserExist(String account);
    int checkUserExist(String account, int account_type, String auth_info, Map<String, String> map);
    int loginByThirdParty(String originUid, String authType, String token, String nickName, String portraitUrl,
                          String extendInfo, boolean autoLogin, String thirdInfo);
    int loginByThirdParty(String originUid, String authType, String token, String nickName, String portraitUrl,
                          String extendInfo, boolean autoLogin, String thirdInfo, String reqSeq);
    int loginByThirdParty(String originUid, String token, String nickName, String portraitUrl,
                          String extendInfo, boolean autoLogin, String thirdInfo);

    String getToken(String reason);
    String getToken2(String userId, String reason);
    void setLoginReserve(String reserve);
    int logout();
    int cancel();
    void insertVerifyAppid(String appId);
    String getDeviceData();
    String getCookie();
    String getTicket();
    String getWebToken();
    String getCredit(long uid);
    String getOTP(String key);
    int anonymousLogin();
    SignalStatusType getSignalStatus();
    /**
     * AuthEventHandler calls this on every link status message with the mapped value, including
     * UNKNOW for codes it does not map.
     */
    void setSignalStatus(SignalStatusType type);
    long getLastLoginUid();
    boolean isNetworkUnusual();
    boolean isWeakNetwork();
    boolean isBaiduLogin();
    void transmitDataViaSignalTunel(String protocol, int mediaId, byte[] body);
    void sendSvcData(int uri, byte[] body, long lSid, long lUid);
    long getAnoymousUid();
    void getAuthorizingAppInfoFromNetwork(String key, String appName, String behavior, String scope);
    String getPasswdSha1(String passwd);
    int sendRequest(AuthRequest.AuthBaseReq baseReq);

    void applyTempChannel(String from,String platformType);
    void destroyTempChannel(long channelid);
    int sendGetUserBaseAuthReq();
    void clearCredit(long lUid);
    String getCurrentReqSeq();

    /**
     * AuthEventHandler posts QrCodeLoginResult with QrCodeType CHECK, CONFIRM or CANCEL when the
     * matching SDK QR events arrive.
     */
    int qrCodeWebYYLoginCheck(@NonNull String cookie, @Nullable String auth_info);
    int qrCodeWebYYLoginConfirm(@NonNull String cookie, @Nullable String auth_info);
    int qrCodeWebYYLoginCancel(@NonNull String cookie, @Nullable String auth_info);
}
