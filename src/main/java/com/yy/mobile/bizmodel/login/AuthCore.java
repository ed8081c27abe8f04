/*
 * Declares the login and account operations that the rest of the app calls without knowing their
 * implementation. It covers password, SMS, credit and third-party login, verification steps,
 * session values, saved account history and navigation to login screens. Many operations report
 * their outcome through a boolean result, a LoginCallback or the onLoginFail hook, and not through
 * an exception. The only declared nested type is LoginCallback.
 */
package com.yy.mobile.bizmodel.login;

import teenager.NextVerifyInfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.VerifyViewCallback;
import com.garvato.core.CoreError;
import com.garvato.core.auth.AccountInfo;
import com.garvato.core.auth.LastLoginAccountInfo;
import com.garvato.core.moment.MomentInfo;
import com.garvato.core.user.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * The annotation names the plugin and the implementing class. LoginUtil fetches this interface
 * through DartsApi.getDartsNullable, so a caller can get null when no implementation is present.
 */
@ImplementationInfo(pluginName = "ycloud", implClassName = "AuthCoreImpl")
public interface AuthCore {
    String getPassport();
    long getAnoymousUid();

    Class<? extends FragmentActivity> getLoginActivityClass();
    boolean isLastLoginByBd();

    boolean isAnoymousLogined();

    boolean isAnonymousUser(long uid);

    void autoLogin();

    void relogin();

    /**
     * The second argument is declared as a SHA-1 string, and getPasswdSha1 turns a plain password
     * into a String. The online state chosen here is passed along with the login.
     */
    void login(final String account, final String passwordSha1, final LoginType loginType,
            final UserInfo.OnlineState loginState);

    /**
     * The six thirdPartyLogin overloads all take a cookie, an openId and a ThirdType. They differ
     * in whether they also take an online state, an access token and a LoginCallback.
     */
    void thirdPartyLogin(final String thirdPartyCookie, final String openId, final ThirdType thirdType);

    void thirdPartyLogin(final String thirdPartyCookie, final String openId, final ThirdType thirdType,
                         final String accessToken);

    void thirdPartyLogin(final String thirdPartyCookie, final String openId, final ThirdType thirdType,
                         final UserInfo.OnlineState loginState);

    void thirdPartyLogin(final String thirdPartyCookie, final String openId, final ThirdType thirdType,
                         final UserInfo.OnlineState loginState, final String accessToken);

    void thirdPartyLogin(String thirdPartyCookie, String openId, ThirdType thirdType, final String accessToken, LoginCallback loginCallback);

    void thirdPartyLogin(String thirdPartyCookie, String openId, ThirdType thirdType, LoginCallback loginCallback);

    void creditLogin(long credit, ThirdType type, LoginCallback callback);

    /**
     * Reports the result of a callback-based login. A failure brings an optional description and a
     * verify type that can be checked against the VerifyType bits; success brings the uid.
     */
    interface LoginCallback {
        void onLoginFail(@Nullable String desc, int verifyType);
        void onSuccess(long uid);
    }

    boolean authInternalByCredit(long uid, String credits);

    boolean loginByMobileAndSms(final String mobile, final String sms);

    void checkNotifyKickoff();

    boolean refreshPicCode();

    boolean verifyPicCode(String pic);

    boolean registerAndLogin(String mobile, String password, String sms);

    boolean reqServerSendSmsDown(String mobile);

    boolean verifySmsCode(String mobile, String sms);

    boolean reqSmsDown();

    boolean checkUpSms();

    AccountInfo getLastLogoutAccount();
    String getLoginPort();
    String getLoginIp();
    /**
     * The three methods that follow take an int verify type, which matches the bit values in
     * VerifyType and VerifyState.
     */
    boolean hasVerifyStrategy(int verifyType);
    boolean isPrimaryVerifyStrategy(int verifyType);
    void setLoginRequestCode(String requestCode);
    NextVerifyInfo getNextVerify(int verifyType);

    boolean isNewUser();
    void onLoginFail(CoreError error);
    boolean isThirdPartyUpdatePortrait();

    public void setThirdPartyLoginType(final ThirdType thirdType);
    public void setLoginThirdPartyInfo(final AuthEvent.ThirdPartyInfo info);
    public AuthEvent.ThirdPartyInfo getLoginThirdPartyInfo();
    public String getTicket();
    public String getImPassword();
    public String getCookie();
    public void logout();
    public void cancelLogin();
    public boolean isTryAutoLogin();
    void toLoginFrom(Context context, String from);

    /**
     * The operation string must not be null, and the second argument selects the QrCodeType it
     * applies to.
     */
    boolean qrCodeOperate(@NonNull String operate, QrCodeType operateType);

    boolean isForceBindMode(int bindMode, String badWord);


    void saveLastLoginAccount(LastLoginAccountInfo account);

    LastLoginAccountInfo getLastLoginAccount();

    void setOnceFillAccount(long loginUid, long fillUid);

    String consumeOnceFillAccount();

    void navigationToLogin(Context act, long acountUid, boolean isLoginFirst);

    void toBindYYAccountActivityForResult(Context context, int requestId);

    void toLogin(Context context, long source, long anchor);

    void toLogin(Context context, long source, boolean isFromMoment);

    void toLogin(Context context, MomentInfo momentInfo);

    void clearAuthCallback();

    void gotoAutoLogin();

    /**
     * 获取所有的登录历史账号
     *
     * @return 账号列表
     */
    List<AccountInfo> getAllAccounts();

    /**
     * Three overloads check whether a user exists, with or without an account name and with or
     * without a change-verify type, token and extra map.
     */
    void checkUserExist(String account, int changeVerifyType, String verifyPsdOrToken, Map<String, String> map);

    void checkUserExist(String account);

    void checkUserExist(int changeVerifyType, String verifyPsdOrToken, Map<String, String> map);

    void deleteAccount(AccountInfo account);

    void requestAllAccounts();

    void clearLastLoginAccount();

    void responseKickoff();

    void verifyDynamicToken(final int type, final String token);

    void setVerifyViewEnable(boolean enable, VerifyViewCallback callback);

    String getPasswdSha1(String userPassword);

}
