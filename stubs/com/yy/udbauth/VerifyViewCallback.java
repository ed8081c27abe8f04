// Stand-in for the UDB sign-in SDK's verify-view callback (outside code): told when a further
// verification page of a login starts, answers, fails or is cancelled. dataType 4 is a url page,
// 5 a script page.
package com.yy.udbauth;

public interface VerifyViewCallback {
    void onVerifyStart(int dataType, String request);

    void onVerifyResult(int dataType, String result);

    void onError(int dataType, int code);

    void onVerifyCancel(int dataType);
}
