/*
 * Hooks the login-result callback so that a login, open login or user-existence check answered
 * with a web-verification request opens a web view and then resends the request with the
 * credential or token returned. registerLoginCallback installs the hook, and
 * setNextVerifyEnabled(true) is also required, because the hook declines every result while the
 * flag is false. getLoginType and getLoginParams read the original request JSON, doUrlVerify and
 * doJsVerify launch the page, and relogin rebuilds the request. The optional VerifyViewCallback
 * hears of start, result, cancel and error.
 */
package com.garvato.core.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;

import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.util.log.Logger;
import com.yy.udbauth.AuthEvent;
import com.yy.udbauth.AuthJNI;
import com.yy.udbauth.AuthRequest;
import com.yy.udbauth.AuthSDK;
import com.yy.udbauth.VerifyViewCallback;
import com.yy.udbauth.ui.LoginResCallback;
import com.yy.udbauth.ui.LoginWebviewActivity;

import java.util.List;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    private static final String TAG = "LoginManager";
    // 登录方式 密码登录，
    private static final int LOGIN_TYPE_PASSWD = 0;
    /**
     * Values returned by getLoginType, one per top-level request key. relogin switches on them to
     * choose which request to rebuild, and -1 means no known key was found.
     */
    private static final int LOGIN_TYPE_CREDIT = 1;
    private static final int LOGIN_TYPE_3RD = 2;
    private static final int LOGIN_TYPE_OPEN_CREDIT = 3;
    private static final int LOGIN_TYPE_CHECK_USER_EXIST = 4;
    private static final int LOGIN_TYPE_UNKNOW = -1;

    private static LoginManager instance = new LoginManager();
    /**
     * Read on every login result, so it can be toggled after registration.
     */
    private boolean nextVerifyEnabled = false; // 进行验证的功能开关;

    /**
     * The context is held by the hook and used for every later page launch. The hook returns true
     * only after starting a verification page, and false in every other case, including
     * exceptions.
     */
    public void registerLoginCallback(final Context context) {
        AuthJNI.instance().setLoginResCallback(new LoginResCallback(){
            @Override
            public boolean onLoginResCallback(int code, byte[] data, byte[] extend) {
                log("onLoginResCallback:" + nextVerifyEnabled);
                if (!nextVerifyEnabled) return false;
                try {
                    // The request JSON is parsed from data. A malformed payload throws into the
                    // catch below, so the hook returns false.
                    String jsonStr = new String(data);
                    final JSONObject reqJson = new JSONObject(jsonStr);
                    int loginType = getLoginType(reqJson);
                    if (loginType == LOGIN_TYPE_UNKNOW) {
                        return false;
                    }
                    log("loginType:" + loginType);
                    List<AuthEvent.NextVerify> nextVerifies;
                    // Only the three event classes below are handled; any other falls through to
                    // return false.
                    AuthEvent.AuthBaseEvent event = AuthSDK.toAuthEvent(extend);
                    if (event instanceof AuthEvent.LoginEvent) {
                        AuthEvent.LoginEvent realEvent = (AuthEvent.LoginEvent)event;
                        if (realEvent.uiAction == 2) { // 错误或下次验证
                            nextVerifies = realEvent.nextVerifies;
                            // The first entry with strategy 16 and an accepted dataType wins,
                            // because the loop returns inside it. If no entry matches, control
                            // falls out to return false.
                            for (AuthEvent.NextVerify nextVerify : nextVerifies) {
                                if (nextVerify.strategy == 16) { // web
                                    String utl = new String(Base64.decode(nextVerify.data, Base64.DEFAULT));
                                    log("nextVerify dataType:" + nextVerify.dataType);
                                    // dataType 4 is accepted for any known login type, including
                                    // third-party, and doUrlVerify always resends it as a credit
                                    // login. dataType 5 is accepted only for password, credit and
                                    // open-credit logins.
                                    if (nextVerify.dataType == 4) { // url
                                        doUrlVerify(context, utl, reqJson);
                                        if (callback != null) callback.onVerifyStart(nextVerify.dataType, jsonStr);
                                        return true;
                                    } else if (nextVerify.dataType == 5 && (loginType == LOGIN_TYPE_PASSWD || loginType == LOGIN_TYPE_CREDIT || loginType == LOGIN_TYPE_OPEN_CREDIT)) { // JS
                                        doJsVerify(context, utl, reqJson, loginType);
                                        if (callback != null) callback.onVerifyStart(nextVerify.dataType, jsonStr);
                                        return true;
                                    }
                                }
                            }
                        }
                    } else if (event instanceof AuthEvent.OpenLoginEvent) {
                        // Open logins act only on dataType 5; URL entries are skipped.
                        AuthEvent.OpenLoginEvent realEvent = (AuthEvent.OpenLoginEvent)event;
                        if (realEvent.uiAction == 2) { // 错误或下次验证
                            nextVerifies = realEvent.nextVerifies;
                            for (AuthEvent.NextVerify nextVerify : nextVerifies) {
                                if (nextVerify.strategy == 16) { // web
                                    String utl = new String(Base64.decode(nextVerify.data, Base64.DEFAULT));
                                    log("nextVerify dataType:" + nextVerify.dataType);
                                    if (nextVerify.dataType == 5 && (loginType == LOGIN_TYPE_PASSWD || loginType == LOGIN_TYPE_CREDIT || loginType == LOGIN_TYPE_OPEN_CREDIT)) { // JS
                                        doJsVerify(context, utl, reqJson, loginType);
                                        if (callback != null) callback.onVerifyStart(nextVerify.dataType, jsonStr);
                                        return true;
                                    }
                                }
                            }
                        }
                    } else if (event instanceof AuthEvent.ChkUserExistEvent) {
                        // Accepted only when the request was itself a check_user_exist, so relogin
                        // can rebuild a CheckUserExist.
                        AuthEvent.ChkUserExistEvent realEvent = (AuthEvent.ChkUserExistEvent)event;
                        if (realEvent.uiAction == 2) { // 错误或下次验证
                            nextVerifies = realEvent.nextVerifies;
                            for (AuthEvent.NextVerify nextVerify : nextVerifies) {
                                if (nextVerify.strategy == 16) { // web
                                    String utl = new String(Base64.decode(nextVerify.data, Base64.DEFAULT));
                                    log("nextVerify dataType:" + nextVerify.dataType);
                                    if (nextVerify.dataType == 5 && (loginType == LOGIN_TYPE_CHECK_USER_EXIST)) { // JS
                                        doJsVerify(context, utl, reqJson, loginType);
                                        if (callback != null) callback.onVerifyStart(nextVerify.dataType, jsonStr);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // 其他登录结果 目前不支持验证
                } catch (Exception e) {
                    e.printStackTrace();
                    log("Exception:" + e.toString());
                }
                log("cancel");
                return false;
            }
        });
    }

    /**
     * Keys are checked in a fixed order, so a request with several keys gets the first match; for
     * example, credit_login_auth beats credit_login. isNull treats a missing key and a JSON null
     * alike. getLoginParams must keep this same order.
     */
    private int getLoginType(final JSONObject reqJson) {
        if (!reqJson.isNull("pwd_login")) {
            return LOGIN_TYPE_PASSWD;
        } else if (!reqJson.isNull("credit_login_auth")) {
            return LOGIN_TYPE_OPEN_CREDIT;
        } else if (!reqJson.isNull("credit_login")) {
            return LOGIN_TYPE_CREDIT;
        } else if (!reqJson.isNull("3rdtoken_login")) {
            return LOGIN_TYPE_3RD;
        } else if (!reqJson.isNull("check_user_exist")) {
            return LOGIN_TYPE_CHECK_USER_EXIST;
        } else {
            return LOGIN_TYPE_UNKNOW;
        }
    }

    /**
     * Every use of this field is null-checked, and it is read when each event fires, so
     * setCallback may be called before or after registration.
     */
    private VerifyViewCallback callback;

    public void setCallback(final VerifyViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the inner object under the key getLoginType chose; for example, {"pwd_login":{...}}
     * yields the {...}. With no known key, the whole request is returned.
     */
    private JSONObject getLoginParams(final JSONObject reqJson) throws JSONException {
        if (!reqJson.isNull("pwd_login")) {
            return reqJson.getJSONObject("pwd_login");
        } else if (!reqJson.isNull("credit_login_auth")) {
            return reqJson.getJSONObject("credit_login_auth");
        } else if (!reqJson.isNull("credit_login")) {
            return reqJson.getJSONObject("credit_login");
        } else if (!reqJson.isNull("3rdtoken_login")) {
            return reqJson.getJSONObject("3rdtoken_login");
        } else if (!reqJson.isNull("check_user_exist")) {
            return reqJson.getJSONObject("check_user_exist");
        } else {
            return reqJson;
        }
    }

    /**
     * A non-zero resultCode reports onVerifyCancel(4). A failure while rebuilding, such as a null
     * bundle or a missing key or field, reports onError(4, 1001). The codes passed to the callback
     * use dataType 4.
     */
    private void doUrlVerify(final Context context, final String url, final JSONObject reqJson) {
        log("doUrlVerify");
        LoginWebviewActivity.startForUrl(context, url, "需要进一步验证", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                log("onReceiveResult:" + resultCode);

                if (resultCode == 0) {
                    try {
                        String credit = resultData.getString("URL_KEY_JSON");
                        JSONObject json = new JSONObject(credit);
                        // The result is reported before the request is built, so a later failure
                        // yields both a result and an error.
                        if (callback != null) callback.onVerifyResult(4, credit);
                        // Passes 0 and an empty string where relogin passes 16 and a token. The
                        // context comes from the nested login params.
                        AuthRequest.CreditLoginReq req = new AuthRequest.CreditLoginReq(json.getString("yyuid"), json.getString("credit"), 0, "", getLoginParams(reqJson).getString("context"));
                        LoginService.Provider.get().sendRequest(req);
                        log("relogin CreditLoginReq");
                    } catch (Exception e) {
                        log("Exception:" + e.toString());
                        e.printStackTrace();
                        if (callback != null) callback.onError(4, 1001);
                    }
                } else {
                    if (callback != null) callback.onVerifyCancel(4);
                }
            }
        });
    }

    /**
     * On resultCode 0 the JS_KEY_TOKEN string goes to relogin along with loginType. Otherwise
     * onVerifyCancel(5) is reported, and any exception from relogin reports onError(5, 1001).
     */
    private void doJsVerify(final Context context, final String url, final JSONObject reqJson, final int loginType) {
        log("doJsVerify loginType:" + loginType);
        LoginWebviewActivity.startForJs(context, url, "需要进一步验证", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                log("onReceiveResult:" + resultCode);
                if (resultCode == 0) {
                    try {
                        String token = resultData.getString("JS_KEY_TOKEN");
                        if (callback != null) callback.onVerifyResult(5, token);
                        relogin(loginType, reqJson, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) callback.onError(5, 1001);
                    }
                } else {
                    if (callback != null) callback.onVerifyCancel(5);
                }
            }
        });
    }

    /**
     * Each rebuilt request carries 16 and back_token. Password login reads user and password; the
     * credit types read uid and credit, and open credit also reads appid, appsign and device_id.
     * Every branch needs context, and a missing field throws JSONException to the caller.
     */
    private void relogin(final int loginType, final JSONObject reqJson, final String back_token) throws JSONException {
        JSONObject json = getLoginParams(reqJson);
        String tip = "relogin UNKNOW";
        switch (loginType) {
            case LOGIN_TYPE_PASSWD:
                AuthRequest.LoginReq req = new AuthRequest.LoginReq(json.getString("user"), json.getString("password"), 16, back_token, json.getString("context"));
                LoginService.Provider.get().sendRequest(req);
                tip = "relogin LOGIN_TYPE_PASSWD";
                break;
            case LOGIN_TYPE_CREDIT:
                AuthRequest.CreditLoginReq creditLoginReq = new AuthRequest.CreditLoginReq(json.getString("uid"), json.getString("credit"), 16, back_token, json.getString("context"));
                LoginService.Provider.get().sendRequest(creditLoginReq);
                tip = "relogin LOGIN_TYPE_CREDIT";
                break;
            // The hook never sends this type to doJsVerify, so this branch only logs.
            case LOGIN_TYPE_3RD:
                tip = "relogin LOGIN_TYPE_3RD";
                break;
            case LOGIN_TYPE_OPEN_CREDIT:
                AuthRequest.OpenCreditLoginReq openCreditLoginReq = new AuthRequest.OpenCreditLoginReq(json.getString("uid"), json.getString("credit"), 16, back_token, json.getString("appid"), json.getString("appsign"), json.getString("device_id"), json.getString("context"));
                LoginService.Provider.get().sendRequest(openCreditLoginReq);
                tip = "relogin LOGIN_TYPE_OPEN_CREDIT";
                break;
            case LOGIN_TYPE_CHECK_USER_EXIST:
                // extend is stored as a JSON string and parsed again. A non-string value fails the
                // cast with ClassCastException, which doJsVerify catches as an error.
                String obj = (String)json.get("extend");
                JSONObject extend = new JSONObject(obj);
                Map<String, String> ext = new HashMap<String, String>();
                Iterator<String> iterator = extend.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    ext.put(key, (String)extend.get(key));
                }
                AuthRequest.CheckUserExist checkUserExist = new AuthRequest.CheckUserExist(json.getString("user"), 16, back_token, ext, json.getString("context"));
                LoginService.Provider.get().sendRequest(checkUserExist);
                tip = "reCheck LOGIN_TYPE_CHECK_USER_EXIST";
                break;
        }

        log(tip);
    }

    public static LoginManager getInstance() {
        return instance;
    }

    private void log(String str) {
        Logger.info(TAG, str);
    }

    public void setNextVerifyEnabled(final boolean enabled) {
        this.nextVerifyEnabled = enabled;
    }
}
