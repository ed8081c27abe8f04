/*
 * Request record for uploading logs or user feedback. It extends UploadInfoBase with session,
 * time-range, feedback and timing fields. Each constructor fills a different subset and leaves the
 * rest at their field defaults. The path-based constructors also derive mUploadFileName from the
 * path with FileValidator and copy it to mUploadName when it is non-empty.
 */
package com.garvato.core.logupload;

import com.yy.mobile.util.FileValidator;
import com.yy.mobile.util.StringUtils;

import java.io.Serializable;

public class UploadRequestInfo extends UploadInfoBase implements Serializable {
    public String mStrUploadType = "";
    public String mUploadSessionid = "";
    public String mUploadStartTime = "";
    public String mUploadEndTime = "";
    public String mUploadFileName = "";
    public boolean mIsFeedBack = false;
    public String mFeedbackMsg = "";
    public String mContactInfo = "";
    public String mImagePath = "";
    public String mAppId = "";
    /**
     * Has no initializer, so it is null unless the 17-argument or 8-argument constructor sets it.
     */
    public String uploadCurrentTime;
    /**
     * The boxed Booleans default to FALSE but hold null if null is passed in.
     */
    public Boolean isFromHdid = Boolean.FALSE;
    public Boolean isAutoUpload = Boolean.FALSE;
    /**
     * The timing and size counters are set only by the 17-argument constructor; the other
     * constructors leave them at zero.
     */
    public long uploadCost;
    public long uploadTimes;
    public long compressTime;
    public long filesize;


    /**
     * Arguments are start, end, session id. The four-argument constructor takes path, session id,
     * start, end instead; all are Strings, so a swap compiles silently.
     */
    public UploadRequestInfo(String uploadStartTime, String uploadEndTime, String uploadSessionid) {
        this.mUploadStartTime = uploadStartTime;
        this.mUploadEndTime = uploadEndTime;
        this.mUploadSessionid = uploadSessionid;
    }

    public UploadRequestInfo(String mLogPath, String mTaskId, String mHost, String mZone, String mChunkIp, String mUploadSessionId, String mUploadStartTime, String mUploadEndTime, boolean isFeedBack, String feedbackMsg, String mContactInfo, String appId, long mUploadCost, long mUploadTimes, long mCompressTime, long mFilesize, String mUploadCurTime) {

        // Parameters named like fields (mUploadStartTime, mUploadEndTime, mContactInfo) shadow
        // them and need this; mUploadSessionId differs from the field in case, so it needs none.
        mUploadPath = mLogPath;
        mUploadId = mTaskId;
        mUploadSessionid = mUploadSessionId;
        this.mUploadStartTime = mUploadStartTime;
        this.mUploadEndTime = mUploadEndTime;

        mUploadZone = mZone;
        mUploadHost = mHost;
        mUploadChunkIp = mChunkIp;


        // If the derived name is empty, mUploadName keeps its empty default instead of taking that
        // name.
        mUploadFileName = FileValidator.getFileName(mUploadPath);
        if (!StringUtils.isEmpty(mUploadFileName)) {
            mUploadName = mUploadFileName;
        }

        mIsFeedBack = isFeedBack;
        mFeedbackMsg = feedbackMsg;
        this.mContactInfo = mContactInfo;
        mAppId = appId;
        uploadCost = mUploadCost;
        uploadTimes = mUploadTimes;
        compressTime = mCompressTime;
        filesize = mFilesize;

        uploadCurrentTime = mUploadCurTime;
    }

    /**
     * @param uploadPath        上传文件路径
     * @param uploadSessionid   sessionId
     * @param uploadStartTime   开始时间
     * @param uploadEndTime     结束时间
     */

    public UploadRequestInfo(String uploadPath, String uploadSessionid, String uploadStartTime, String uploadEndTime) {
        mUploadPath = uploadPath;
        mUploadSessionid = uploadSessionid;
        this.mUploadStartTime = uploadStartTime;
        this.mUploadEndTime = uploadEndTime;

        mUploadFileName = FileValidator.getFileName(mUploadPath);
        if (!StringUtils.isEmpty(mUploadFileName)) {
            mUploadName = mUploadFileName;
        }
    }

    /**
     * @param uploadStartTime   开始时间
     * @param uploadEndTime     结束时间
     * @param isFeedBack        是否为用户反馈日志
     * @param feedbackMsg       用户反馈内容
     * @param appId             应用id
     * @param uploadCurrentTime 当前上传时间戳
     * @param contactInfo       联系方式
     * @param imagePath         本地图片
     */
    public UploadRequestInfo(String uploadStartTime, String uploadEndTime, boolean isFeedBack, String feedbackMsg, String appId, String uploadCurrentTime, String contactInfo, String imagePath) {

        // No upload path is set here, so mUploadFileName and mUploadName stay empty and mImagePath
        // is the only path field filled.
        this.mUploadStartTime = uploadStartTime;
        this.mUploadEndTime = uploadEndTime;

        this.mIsFeedBack = isFeedBack;
        this.mFeedbackMsg = feedbackMsg;
        this.mContactInfo = contactInfo;
        mImagePath = imagePath;
        this.mAppId = appId;
        this.uploadCurrentTime = uploadCurrentTime;


    }

    /**
     * Sets only the feedback flag, the message and the auto-upload flag; every other field keeps
     * its default.
     */
    public UploadRequestInfo(boolean isFeedBack, String feedbackMsg, Boolean isAutoUpload) {
        this.mIsFeedBack = isFeedBack;
        this.mFeedbackMsg = feedbackMsg;
        this.isAutoUpload = isAutoUpload;
    }


    @Override
    public String toString() {
        // mUploadPath is printed without quotes. Fields such as mContactInfo, mImagePath,
        // compressTime, filesize and most base-class fields are not printed.
        return "UploadRequestInfo{" +
                "mUploadId='" + mUploadId + '\'' +
                ", mStrUploadType='" + mStrUploadType + '\'' +
                ", mUploadSessionid='" + mUploadSessionid + '\'' +
                ", mUploadStartTime='" + mUploadStartTime + '\'' +
                ", mUploadEndTime='" + mUploadEndTime + '\'' +
                ", mUploadFileName='" + mUploadFileName + '\'' +
                ", mIsFeedBack=" + mIsFeedBack +
                ", mFeedbackMsg='" + mFeedbackMsg + '\'' +
                ", mAppId='" + mAppId + '\'' +
                ", uploadCost=" + uploadCost +
                ", mUploadPath=" + mUploadPath +
                ", uploadTimes=" + uploadTimes +
                "} ";
    }
}
