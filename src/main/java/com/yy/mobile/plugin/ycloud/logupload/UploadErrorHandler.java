/*
 * Receives upload results and applies an error strategy described by type, code, message, action
 * and callback.
 */
package com.yy.mobile.plugin.ycloud.logupload;

/**
 * 上传错误处理器接口，处理上传过程中的错误和异常。
 */
public interface UploadErrorHandler  {
    void handleUploadResult(UploadResponseResult res);
    void errorHandleStrategy(int errorType, int responseCode, String errorMsg,
                      boolean focusResult, String action, Runnable callback);
}
