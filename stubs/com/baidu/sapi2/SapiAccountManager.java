/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): no pass session exists here, so nobody is signed in and every account call answers so. */
package com.baidu.sapi2;

import com.baidu.sapi2.callback.GlobalCallback;
import com.baidu.sapi2.callback.OneKeyLoginCallback;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.CheckUserFaceIdResult;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

import java.util.Map;

public final class SapiAccountManager {
    private static final SapiAccountManager INSTANCE = new SapiAccountManager();
    private static GlobalCallback globalCallback;
    private SapiAccount session;

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public static void setGlobalCallback(GlobalCallback callback) {
        globalCallback = callback;
    }

    public SapiAccount getSession() {
        return session;
    }

    public boolean isLogin() {
        return session != null;
    }

    /** Drops the session and tells the global callback. */
    public void logout() {
        SapiAccount old = session;
        session = null;
        if (old != null && globalCallback != null) {
            globalCallback.onLogoutSuccess(old);
        }
    }

    /** No carrier's one-key login is reachable here: the check answers unavailable. */
    public void getOneKeyLoginIsAvailable(OneKeyLoginCallback callback) {
        callback.unAvailable(new OneKeyLoginResult());
    }

    /** Nothing to set up without a pass server. */
    public void init(android.content.Context context) {
    }

    /** Opens one of the SDK's web pages (sign-in, register, account, binding): no pass server serves them, so each fails. */
    public void startWebPage(String page, WebAuthListener listener) {
        if (listener != null) {
            listener.onFailure(new WebAuthResult(-1, "no pass service: " + page));
        }
    }

    public AccountService getAccountService() {
        return new AccountService();
    }

    public static final class AccountService {
        /** No pass server is reachable: the check fails. */
        public void checkUserFaceId(SapiCallback<CheckUserFaceIdResult> callback, String bduss, Map<String, String> params) {
            callback.onStart();
            callback.onFailure(new CheckUserFaceIdResult());
            callback.onFinish();
        }
    }
}
