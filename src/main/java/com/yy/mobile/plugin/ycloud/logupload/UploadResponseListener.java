/*
 * Callback that receives one UploadResponseResult per reported upload result.
 */
package com.yy.mobile.plugin.ycloud.logupload;

/**
 * 上传结果响应接口
 */
public interface UploadResponseListener {
    void uploadResponseResult(UploadResponseResult res);
}
