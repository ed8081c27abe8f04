// Stand-in for the UDB sign-in SDK (outside code): asked with the request json (data) and the
// answer (extend) of a login; true means the app took the answer over.
package com.yy.udbauth.ui;

public interface LoginResCallback {
    boolean onLoginResCallback(int code, byte[] data, byte[] extend);
}
