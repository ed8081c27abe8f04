/*
 * Contract for the log collection flow. It covers requesting a collection token, acknowledging
 * notifications, and reporting collection status and upload results. It also fetches the switch
 * flag, raises alert events, reports extra request info as JSON, and starts, cancels or resumes an
 * upload.
 */
package app.logupload;

import com.garvato.core.alertmonitor.AlertEvent;
import com.garvato.core.logupload.UploadRequestInfo;

import org.json.JSONObject;

/**
* 日志上传管理
*/
public interface LogUploadManager {
    void doPGetMobLogCollectTokenReq(String yyno, Boolean isMob);
    void requestLogSwitchFlag();
    void addFuncAlertEvent(AlertEvent.AlertEventErrorType eventType, int subErrorEventCode, String eventDesc);
    void doPMobLogCollectNotifyAckReq(String collectorToken, Boolean enable);
    void doPMobLogCollectStatusReq();
    void doPMobLogCollectUploadReq(String collectorToken,String token,String key,Boolean isSuc);
    JSONObject getRequestOtherInfo();

    /**
     * 上传日志
     */
    void startUpload(UploadRequestInfo uploadRequestInfo);

    void cancelUpload();

    void resumeUpload();
}
