/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): the outcome of a web sign-in or register page. */
package com.baidu.sapi2.shell.result;

public class WebAuthResult {
    private final int resultCode;
    private final String resultMsg;
    public String accountType;

    public WebAuthResult(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
