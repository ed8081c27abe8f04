/*
 * Runs one log upload request: if the file at mUploadPath already exists it goes straight to the
 * uploader, and otherwise the shared LogCompressor packs logs for the requested span while a
 * 120-second timeout task guards it. The compressor calls back onCompressFinished or
 * onCompressError. Each of these cancels the timer and unregisters the listener, then either fills
 * uploader.uploadInfo with the packed file and starts the upload through initUploadInfo, or
 * reports failure. Upload outcomes come back through the listener built by
 * getUploadBS2RequestListener, which reports statistics and collection results to
 * LogUploadManager, deletes the uploaded file and forwards the result to responseListener.
 * setUploadInfo must be called before startUpload or uploadBs2, because nearly every path reads
 * uploadInfo and uploader.uploadInfo.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import locator.ServiceLocator;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import app.util.data.TextValue;
import app.logupload.LogUploadManager;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.ycloud.DateTimeUtils;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.FileUtils;
import com.yy.mobile.util.RxSchedulers;
import com.yy.mobile.util.log.LogCompressListener;
import com.yy.mobile.util.log.LogCompressor;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;
import com.garvato.core.alertmonitor.AlertEvent;
import com.garvato.core.logupload.IUploadInfo;
import com.garvato.core.logupload.UploadRequestInfo;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LogUploadRequest extends AbstractUploadBS2Request implements
        LogCompressListener {
    public final static int TIMEOUT_SECONDS = 120;
    private static final String TAG = "LogUploadRequest";
    private final int uploadType = 8;
    /**
     * Request as passed to setUploadInfo; the compress, timeout and error paths read its session
     * id, feedback flag and hdid flag.
     */
    public UploadRequestInfo uploadInfo;
    /**
     * Base for compressTime, taken from SystemClock.elapsedRealtime just before compression
     * starts, so it is unaffected by wall-clock changes.
     */
    private long compressStartTime = 0;
    // 退出标志。
    private boolean quit = false;
    /**
     * Copy of mIsFeedBack; equals uses it so that a feedback request is never equal to another
     * instance.
     */
    private boolean feedBack = false;
    /**
     * Pending timeout task from startTimeoutTimer, or null when no timer is pending.
     */
    private Disposable compressDisposable;

    public LogUploadRequest(Handler handler) {
        super(handler);
    }

    /**
     * Cancels the timeout task. It is called on every exit from compression (finish, error, quit,
     * exception) so a late timer cannot report a second failure.
     */
    private void disposeTimeoutTimer() {
        Logger.info(TAG, "dispose mLogCompressDisposable");
        ErrorConsumer.disposeSafely(compressDisposable);
        compressDisposable = null;
    }

    /**
     * Sends a bare failure result with only success set; requestInfo and uploadBS2Info stay null
     * in it. Nothing is sent when no response listener is set.
     */
    private void notifyUploadFailed() {
        UploadResponseResult result = new UploadResponseResult(false);
        if (responseListener != null) {
            responseListener.uploadResponseResult(result);
        }
    }

    /**
     * Records an UPLOAD_LOG_FAIL alert with the error code and a message that includes the upload
     * info when present. A toast is shown only for feedback uploads with a non-empty message.
     */
    private void handleUploadError(int requestCode, int errorCode,
            String msg, UploadBS2Info info) {
        String alertMsg = null != info ? info.toString() + ",message=" + msg : msg;
        LogUploadManager service = ServiceLocator.getService(LogUploadManager.class);
        service.addFuncAlertEvent(AlertEvent.AlertEventErrorType.UPLOAD_LOG_FAIL,
                errorCode, alertMsg);
        Logger.info(TAG, "anwei-handlerUploadError cerrorCode = " + errorCode
                + " requestCode = " + requestCode + " message = " + msg);
        if (null != info && info.isFeedBack
                && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Cancels any earlier timer first, so at most one timeout task is pending per request.
     */
    private void startTimeoutTimer() {
        Logger.infoFormat(TAG, "startTimeOutCount mLogCompressDisposable:$%s",
                compressDisposable);
        disposeTimeoutTimer();
        if (null == compressDisposable) {
            compressDisposable =
                    RxSchedulers.computation
                            .scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.info(TAG,
                                            "anwei-startUpload Collect log more than 120 seconds");
                                    // Unregisters from the shared compressor so a compress
                                    // callback that arrives after the timeout does not also drive
                                    // this request.
                                    LogCompressor.getInstance().setCompressListener(null);
                                    LogUploadManager uploadManager = ServiceLocator.getService(LogUploadManager.class);
                                    uploadManager.doPMobLogCollectUploadReq(
                                            uploadInfo.mUploadSessionid, "",
                                            UploadErrorMessages.INSTANCE.getErrorMessage(-14),
                                            uploadInfo.isFromHdid
                                    );

                                    // Elapsed compress time up to the timeout. For example, a
                                    // start at 10,000 ms and a firing at 130,000 ms give 120,000.
                                    uploader.uploadInfo.compressTime = SystemClock.elapsedRealtime() - compressStartTime;
                                    // Feedback uploads still go on to the uploader after the
                                    // timeout, using whatever uploader.uploadInfo already holds.
                                    // Other uploads record state -6 and report failure.
                                    if (uploadInfo.mIsFeedBack) {
                                        initUploadInfo();
                                    } else {
                                        UploadStatistics.reportUploadStatistic(
                                                0,
                                                uploader.uploadInfo.compressTime,
                                                0,
                                                0,
                                                -14,
                                                uploadInfo.mUploadSessionid);
                                        uploader.uploadInfo.uploadState = -6;
                                        notifyUploadFailed();
                                    }
                                }
                            }, TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Copies the request into this object and into a fresh UploadBS2Info on the uploader. Any
     * previous uploader state is replaced, so a later call starts the request over. Start and end
     * times are kept here as well because equals and hashCode rely on them.
     */
    public void setUploadInfo(UploadRequestInfo info) {
        uploadInfo = info;
        uploadStartTime = info.mUploadStartTime;
        uploadEndTime = info.mUploadEndTime;
        feedBack = info.mIsFeedBack;

        uploader.uploadInfo = new UploadBS2Info();

        uploader.uploadInfo.filename = info.mUploadName;
        uploader.uploadInfo.uploadid = info.mUploadId;
        uploader.uploadInfo.uploadStartTime = info.mUploadStartTime;
        uploader.uploadInfo.uploadEndTime = info.mUploadEndTime;
        uploader.uploadInfo.uploadFilePath = info.mUploadPath;
        uploader.uploadInfo.uploadSessionid = info.mUploadSessionid;
        uploader.uploadInfo.zone = info.mUploadZone;
        uploader.uploadInfo.isFeedBack = info.mIsFeedBack;
        uploader.uploadInfo.feedbackMsg = info.mFeedbackMsg;
        uploader.uploadInfo.contactInfo = info.mContactInfo;
        uploader.uploadInfo.imagePath = info.mImagePath;
        uploader.uploadInfo.appId = info.mAppId;
        uploader.uploadInfo.uploadCost = info.uploadCost;

        uploader.uploadInfo.uploadSumSize = info.filesize;
        uploader.uploadInfo.compressTime = info.compressTime;
        uploader.uploadInfo.uploadChunkHost = info.mUploadHost;
        uploader.uploadInfo.uploadChunkIp = info.mUploadChunkIp;
        uploader.uploadInfo.bucketname = info.mUploadBucketName;
        uploader.uploadInfo.contentType = info.mContentType;
        uploader.uploadInfo.uploadCurrentTime = info.uploadCurrentTime;
    }

    /**
     * Hands the request to the uploader, with this object as the owner that receives its callbacks
     * (for example onLogQueryTokenRes).
     */
    public void initUploadInfo() {
        Logger.info(TAG, "anwei-initUploadInfo");
        uploader.initUploadInfo(uploadInfo, this);
    }

    public void setResponseListener(UploadResponseListener listener) {
        responseListener = listener;
    }

    /**
     * Reuses an existing file at mUploadPath without compressing. Otherwise the compressor packs
     * logs and the result arrives later through onCompressFinished or onCompressError.
     */
    public void uploadBs2() {
        Logger.info(TAG, "anwei-uploadBS2() mCurrentUploadInfo = "
                + uploadInfo);
        if (FileUtils.isFileExists(uploadInfo.mUploadPath)) {
            initUploadInfo();
        } else {
            try {
                // Both times are parsed before anything is started, so an unparsable time goes
                // straight to the catch block and never starts a timer or compression.
                long startMillis = DateTimeUtils.parseHourStartMillis(uploadInfo.mUploadStartTime);
                long endMillis = DateTimeUtils.parseHourStartMillis(uploadInfo.mUploadEndTime);
                Logger.info(TAG, "anwei-startUpload() mUploadStartTime = "
                        + uploadInfo.mUploadStartTime
                        + " mUploadEndTime = " + uploadInfo.mUploadEndTime
                        + " mCurrentUploadInfo.mIsFeedBack = "
                        + uploadInfo.mIsFeedBack
                );

                compressStartTime = SystemClock.elapsedRealtime();
                // The timer is started before the compress call, so the catch block disposes it if
                // that call throws.
                startTimeoutTimer();
                if (uploadInfo.mIsFeedBack) {
                    // Feedback compression takes only the start time, plus the user id and the
                    // image path.
                    LogCompressor.getInstance().compressFeedbackLog(
                          startMillis,
                          8,
                          LoginUtil.getCurrentUserId(),
                          uploadInfo.mImagePath
                    );
                } else if (uploadInfo.isFromHdid) {
                    LogCompressor.getInstance().compressHdidLog(
                          startMillis,
                          endMillis,
                          4,
                          uploadInfo.mUploadSessionid,
                          false
                    );
                } else {
                    LogCompressor.getInstance().compressLog(
                            startMillis,
                            endMillis,
                            4,
                            LoginUtil.getCurrentUserId()
                    );
                }
            } catch (Exception e) {
                // Any exception in parsing or in starting compression stops the timer, reports the
                // -16 message and marks the upload state -6 before notifying failure.
                disposeTimeoutTimer();
                LogUploadManager uploadManager = ServiceLocator.getService(LogUploadManager.class);
                uploadManager.doPMobLogCollectUploadReq(uploadInfo.mUploadSessionid,
                        "",
                        UploadErrorMessages.INSTANCE.getErrorMessage(-16),
                        uploadInfo.isFromHdid
                );
                uploader.uploadInfo.uploadState = -6;
                notifyUploadFailed();
                e.printStackTrace();
                Logger.error(TAG, "anwei-uploadBS2 error");
            }
        }
    }

    /**
     * Registers for compressor callbacks before uploadBs2, so a compression that finishes quickly
     * still reaches this request.
     */
    public void startUploadNow() {
        LogCompressor.getInstance().setCompressListener(this);
        uploadBs2();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LogUploadRequest that = (LogUploadRequest) o;
        return !feedBack && !that.feedBack
                && uploadStartTime.equals(that.uploadStartTime)
                && uploadEndTime.equals(that.uploadEndTime);
    }

    @Override
    public UploadBS2Client.UploadStateListener getUploadBS2RequestListener() {
        return new UploadBS2Client.UploadStateListener() {
            @Override
            public void onUploadStateResult(UploadResponseResult result) {
                Logger.info(TAG, "anwei-onUploadStateResult result = " + result
                        + "mResponseResultListener = " + responseListener);
                if (result != null) {
                    if (result.success) {
                        String cfcurl = result.uploadUrl;
                        if (result.requestInfo.mUploadType == IUploadInfo.UploadType.FIFE) {
                            PluginBus.INSTANCE.get()
                                    .post(new TextValue(cfcurl));
                        } else {
                            // The collection report is sent only when the upload returned a
                            // non-empty URL.
                            if (!StringValidator.isEmpty(cfcurl)) {
                                LogUploadManager uploadManager = ServiceLocator.getService(LogUploadManager.class);
                                uploadManager.doPMobLogCollectUploadReq(
                                    result.sessionid,
                                    cfcurl,
                                    UploadErrorMessages.INSTANCE.getErrorMessage(0),
                                    uploadInfo.isFromHdid
                                );
                            }

                            UploadBS2Info info = result.uploadBS2Info;
                            int status = 0;
                            // A feedback upload whose total size reaches 62914560 bytes is
                            // reported with status -15 instead of 0. For example, 70,000,000 bytes
                            // gives -15.
                            if (info.isFeedBack
                                    && info.uploadSumSize >= 62914560L) {
                                status = -15;
                            }

                            UploadStatistics.reportUploadStatistic(
                                result.uploadBS2Info.uploadSumSize,
                                info.compressTime,
                                info.uploadCost,
                                result.uploadBS2Info.uploadTimes,
                                status,
                                result.sessionid
                            );

                            // The success message is shown only for feedback uploads that the user
                            // started, not for automatic ones.
                            if (result.uploadBS2Info.isFeedBack && !result.requestInfo.isAutoUpload && !TextUtils.isEmpty(result.message)) {
                                ToastUtils.showToast(result.message);
                            }
                        }

                        // After a successful upload of any type, the local packed file is deleted.
                        if (FileUtils.isFileExists(result.uploadBS2Info.uploadFilePath)) {
                            Logger.infoFormat(
                                TAG,
                                "remove uploadFilePath:%s",
                                result.uploadBS2Info.uploadFilePath
                            );
                            FileUtils.deleteFile(result.uploadBS2Info.uploadFilePath);
                        }
                    } else {
                        if (result.requestInfo.mUploadType == IUploadInfo.UploadType.FIFE) {
                            PluginBus.INSTANCE.get().post(new TextValue("-1"));
                        } else {
                            // Failed non-FIFE uploads are reported three ways: statistics with the
                            // error code, an alert (with an optional toast), and a collection
                            // report whose message is looked up from the same code.
                            UploadBS2Info info = result.uploadBS2Info;
                            UploadStatistics.reportUploadStatistic(
                                    info.uploadSumSize,
                                    info.compressTime,
                                    info.uploadCost,
                                    info.uploadTimes,
                                    result.errorCode,
                                    result.sessionid
                            );
                            handleUploadError(result.requestCode,
                                    result.errorCode, result.message,
                                    result.uploadBS2Info);
                            LogUploadManager uploadManager =ServiceLocator.getService(LogUploadManager.class);
                            uploadManager.doPMobLogCollectUploadReq(
                                result.uploadBS2Info.uploadSessionid,
                                "",
                                UploadErrorMessages.INSTANCE.getErrorMessage(
                                        result.errorCode
                                ),
                                uploadInfo.isFromHdid
                            );
                        }
                    }

                    // The caller is notified after this class's own reporting, for successes and
                    // failures alike.
                    if (responseListener != null) {
                        responseListener.uploadResponseResult(result);
                    }
                }
            }
        };
    }

    @Override
    public int hashCode() {
        int result = uploadStartTime.hashCode();
        result = 31 * result + uploadEndTime.hashCode();
        return result;
    }

    /**
     * Reports the failure with zero metrics and the compressor's error code, even after quit. Only
     * the follow-up depends on quit: feedback uploads still go to the uploader, and others report
     * failure.
     */
    public void onCompressError(int errorCode) {
        LogCompressor.getInstance().setCompressListener(null);
        Logger.info(TAG, "anwei-onCompressError errNo = " + errorCode
                + " mQuit = " + quit);
        disposeTimeoutTimer();

        UploadStatistics.reportUploadStatistic(
                0,
                0,
                0,
                0,
                errorCode,
                uploadInfo.mUploadSessionid
        );

        LogUploadManager uploadManager = ServiceLocator.getService(LogUploadManager.class);
        uploadManager.doPMobLogCollectUploadReq(uploadInfo.mUploadSessionid,
                "",
                UploadErrorMessages.INSTANCE.getErrorMessage(errorCode),
                uploadInfo.isFromHdid
        );
        if (!quit) {
            if (uploadInfo.mIsFeedBack) {
                initUploadInfo();
            } else {
                notifyUploadFailed();
            }
        }
    }

    /**
     * After quit, the packed file is ignored and no result is sent. Otherwise its length and name
     * replace the size and file fields in uploader.uploadInfo before the upload starts.
     */
    public void onCompressFinished(String packPath) {
        LogCompressor.getInstance().setCompressListener(null);
        Logger.info(TAG, "anwei-onCompressFinished packPath = " + packPath
                + " mQuit = " + quit);
        disposeTimeoutTimer();

        if (!quit) {
            if (FileUtils.isFileExists(packPath)) {
                uploader.uploadInfo.compressTime = SystemClock
                        .elapsedRealtime() - compressStartTime;
                // The uploaded size is the packed file's length on disk, not the size from the
                // original request.
                long filesize = new File(packPath).length();
                uploader.uploadInfo.uploadSumSize = filesize;
                Logger.info(
                        TAG,
                        "anwei-onCompressFinished uploadFileSize = "
                                + uploader.uploadInfo.uploadSumSize
                );
                uploader.uploadInfo.uploadFilePath = packPath;
                uploader.uploadInfo.filename = FileUtils
                        .getFileName(packPath);
                initUploadInfo();
            } else {
                Logger.error(TAG,
                        "anwei-startUpload() packPath non-existent");
                notifyUploadFailed();
            }
        }
    }

    @Override
    public void onLogQueryTokenRes(String token, int errorCode) {
        uploader.onGetUploadToken(token, errorCode);
    }

    @Override
    public void quitUpload() {
        LogCompressor.getInstance().setCompressListener(null);
        quit = true;
        uploader.quitUpload();
        disposeTimeoutTimer();
    }

    @Override
    public void startUpload() {
        LogCompressor.getInstance().setCompressListener(this);
        uploadBs2();
    }

    @Override
    public String toString() {
        return "LogUploadRequest{" +
            "mUploadInfo=" + uploader.uploadInfo +
            ", mQuit=" + quit +
            ", mUploadStartTime='" + uploadStartTime + '\'' +
            ", mUploadEndTime='" + uploadEndTime + '\'' +
            ", mUploadPath='" + uploadPath + '\'' +
            ", mUploadSessionid='" + uploadSessionid + '\'' +
            ", mUploadId='" + uploadId + '\'' +
            ", mUploadChunkIp='" + uploadChunkIp + '\'' +
            ", mUploadZone='" + uploadZone + '\'' +
            ", mUploadHost='" + uploadHost + '\'' +
            '}' +
            ' ';
    }

    /**
     * The start and end times are set by setUploadInfo and used by equals and hashCode. The
     * remaining strings are read only by toString here. All of them start as empty strings.
     */
    public String uploadStartTime = "";
    public String uploadEndTime = "";
    public String uploadPath = "";
    public String uploadSessionid = "";
    public String uploadId = "";
    public String uploadChunkIp = "";
    public String uploadZone = "";
    public String uploadHost = "";
    private UploadResponseListener responseListener;
}
