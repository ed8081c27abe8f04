/*
 * Contract for upload requests that can be started, cancelled and ordered against each other.
 */
package com.yy.mobile.plugin.ycloud.logupload;

/**
 * 上传请求处理操作接口，当前支持开始和取消上传请求，设置优先级和编号。
 */
public interface IUploadBS2Request extends Comparable<IUploadBS2Request> {
    void startUpload();

    void quitUpload();

    void onLogQueryTokenRes(String bs2Token, int retCode);

    void setPriority(Priority prio);

    void setSequence(int index);

    Priority getPriority();

    int getSequence();

    UploadBS2Request.UploadStateListener getUploadBS2RequestListener();

    /**
     * 上传请求优先级定义
     */
    enum Priority {
        /**
         * AbstractUploadBS2Request ranks by ordinal, so this declaration order decides which
         * priority sorts first.
         */
        LOW, NORMAL, HIGH
    }


}
