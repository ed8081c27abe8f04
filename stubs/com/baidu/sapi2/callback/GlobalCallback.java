/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): session changes the SDK reports to the app. */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.SapiAccount;

public abstract class GlobalCallback {
    public void onLoginStatusChange() {
    }

    public void onNeedInitPassSdk() {
    }

    public void onLogoutSuccess(SapiAccount session) {
    }
}
