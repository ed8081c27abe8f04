/*
 * Holds the outcome of one upload step as passed to UploadBS2Client.UploadStateListener. Each
 * constructor fills a different subset of fields and leaves the rest at their defaults: 0, null or
 * false. The listener in LogUploadRequest reads requestInfo and uploadBS2Info, which no
 * constructor sets.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import com.garvato.core.logupload.UploadRequestInfo;

public class UploadResponseResult {

    public int requestCode;
    public int statusCode;
    public int errorCode;
    public String message;
    public String token;
    public String sessionid;
    public boolean success;
    public String uploadUrl;
    public UploadBS2Info uploadBS2Info;
    public UploadRequestInfo requestInfo;

    /**
     * Error form: sets the request code, error code and message, but not the session id or URL.
     */
    public UploadResponseResult(int requestCode, int errorCode, String message, boolean isSuccess) {
        this.requestCode = requestCode;
        this.errorCode = errorCode;
        this.message = message;
        this.success = isSuccess;
    }

    /**
     * Completion form: carries the uploaded URL and the session id used in the collection report.
     */
    public UploadResponseResult(int requestCode, boolean isSuccess, String uploadUrl, String message, String sessionid) {
        this.success = isSuccess;
        this.requestCode = requestCode;
        this.message = message;
        this.sessionid = sessionid;
        this.uploadUrl = uploadUrl;
    }

    /**
     * Minimal form used by LogUploadRequest.notifyUploadFailed; every field except success keeps
     * its default.
     */
    public UploadResponseResult(boolean isSuccess) {
        this.success = isSuccess;
    }

    /**
     * Token form: holds the token returned for a request code.
     */
    public UploadResponseResult(boolean isSuccess, int requestCode, String token) {
        this.success = isSuccess;
        this.requestCode = requestCode;
        this.token = token;
    }

    @Override
    public String toString() {
        return "UploadResponseResult{" +
            "requestCode=" + requestCode +
            ", statusCode=" + statusCode +
            ", errorCode=" + errorCode +
            ", message='" + message + '\'' +
            ", token='" + token + '\'' +
            ", sessionid='" + sessionid + '\'' +
            ", success=" + success +
            ", uploadUrl='" + uploadUrl + '\'' +
            ", uploadBS2Info=" + uploadBS2Info +
            ", requestInfo=" + requestInfo +
            '}';
    }
}
