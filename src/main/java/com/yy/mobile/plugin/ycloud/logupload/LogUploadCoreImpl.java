/*
 * Runs log uploads that come from server notices, push messages, a server status list or the app's
 * own calls. Each upload becomes a LogUploadRequest in a priority queue; only the request at the
 * head runs, and the shared response listener moves the queue on when it answers. Pending upload
 * descriptions live in pendingUploadInfos: they are loaded from a local JSON file when the core is
 * created or the user changes, and saveCurrentLogUploadInfo writes them back, which cancelUpload
 * calls. Protocol replies come in through onProtocolSuccess and onProtocolError, which route them
 * by minor type to the notify, status-list and token handlers, and record alert events for
 * non-zero results or timeouts.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import event.ConnectivityChangeEvent;
import event.JsonDataEvent;
import authevent.LoginSucceedEvent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.file.FileErrorListener;
import com.yy.mobile.file.FileRequest;
import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.file.FileRequestManager;
import com.yy.mobile.file.FileSuccessListener;
import com.yy.mobile.file.data.DataStore;
import com.yy.mobile.file.data.FileDataStore;
import com.yy.mobile.file.data.FileReadRequest;
import com.yy.mobile.file.data.FileWriteRequest;
import com.yy.mobile.file.data.FileWriteResult;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.http.HttpParams;
import com.yy.mobile.http.HttpParamsImpl;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.plugin.ycloud.alertmonitor.AlertEventManager;
import com.yy.mobile.ui.notify.PushLogCollectNotify;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.TaskExecutors;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.util.valid.StringValidator;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.alertmonitor.AlertEvent;
import com.garvato.core.alertmonitor.FuncAlertEvent;
import com.garvato.core.alertmonitor.ProtocolAlertEvent;
import com.garvato.core.ent.BackoffRetryPolicy;
import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.ent.EntCoreManager;
import com.garvato.core.ent.EntError;
import com.garvato.core.ent.EntTimeoutError;
import com.garvato.core.logupload.UploadRequestInfo;

import app.logupload.LogUploadManager;
import app.util.data.PageData;
import app.util.data.TextValue;
import base.EntTypeRange;
import push.PushMessage;
import locator.ServiceLocator;
import holder.ConnectStateHolder;
import holder.EntInfoPair;
import holder.EntResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 * 日志上传实现类
 */
@DartsRegister(dependent = LogUploadManager.class)
public class LogUploadCoreImpl extends AbstractBaseCore implements LogUploadManager {
    private static final String TAG = "LogUploadCoreImpl";
    /**
     * Main-looper handler created in the constructor. It is passed to every LogUploadRequest, and
     * showToast uses it to reach the UI thread.
     */
    private Handler mainHandler;
    // 是否发生过网络切换
    private static boolean networkChanged = false;
    /**
     * Source of the request sequence numbers handed out by nextSequence; it starts at 0, so the
     * first request gets 1.
     */
    private AtomicInteger sequenceCounter = new AtomicInteger();
    /**
     * Created lazily in onEventBind and kept across unbind, so a later bind reuses the same
     * binder.
     */
    private EventBinder eventBinder;
    /**
     * User id for which saved uploads and the status list were last fetched. It starts at 0, so
     * the first non-zero id seen by processAutoLogin or onLoginSucceed triggers a fetch.
     */
    private long lastUserId;
    // 上传请求列表(文件路径和服务器返回信息)
    private List<UploadBS2Info> pendingUploadInfos = new ArrayList<>();
    // 当前处理的上传请求
    private IUploadBS2Request currentUploadRequest;
    // 上传请求队列
    private final PriorityBlockingQueue<IUploadBS2Request> currentUploadRequestQueue = new PriorityBlockingQueue<>(32);
    /**
     * Assigned only by requestLogSwitchFlag; until that runs, getRequestOtherInfo returns null.
     */
    private JSONObject requestOtherInfo;
    /**
     * File-backed store holding the pending upload list as JSON; loadUploadRequestList reads it
     * and saveCurrentLogUploadInfo overwrites it.
     */
    private DataStore localUploadInfoStore = new FileDataStore("garvato" + File.separator + "fd", "LocalLogUploadInfo");
    /**
     * Assigned in the constructor; receives every protocol and function alert raised by this
     * class.
     */
    private AlertEventManager alertEventManager;


    /**
     * Order matters: events are bound, entities registered and the core attached to the
     * log-collect service before any request is sent, and mainHandler and alertEventManager exist
     * before processAutoLogin and processUploadLog can reach startUpload.
     */
    public LogUploadCoreImpl() {
        Logger.info(TAG, "linmu-LogUploadCoreImpl");
        onEventBind();
        LogUploadProtocol.registerEntities();
        EntCoreManager.attachCore(LogUploadProtocol.LogCollectServiceId.SERVICE_ID.longValue(), this);
        mainHandler = new SafeHandler(Looper.getMainLooper());
        alertEventManager = new AlertEventManager();
        // Fetches saved uploads and the server status only when the current user id differs from
        // lastUserId.
        processAutoLogin();
        // Replays push notices saved under the UPLOAD_LOG preference.
        processUploadLog();
    }


    /**
     * Shared failure path for uploadFileByUrl. It goes through showToast, so it can be called from
     * worker threads.
     */
    private void onReceiveUpLoadUrlError(String error) {
        showToast("上传返回URL失败");
        Logger.error(TAG, "onReceiveUpLoadUrl Error = " + error);
    }

    /** The upload answer comes on worker threads; a toast is shown from the main thread only. */
    private void showToast(final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), text, android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 用户变化时拉取上传请求列表和日志收集状态
     */
    private void processAutoLogin() {
        Long userId = LoginUtil.getCurrentUserId();
        // Repeated calls for the same user do nothing, so the saved list is not loaded twice.
        if (userId != lastUserId) {
            Logger.info(TAG, "linmu-processAutoLogin userId = " + userId);
            lastUserId = userId;
            loadUploadRequestList();   // 拉取上传请求列表，准备上传
            // The reply arrives as LogCollectStatusListRsp in onProtocolSuccess and then goes to
            // onLogCollectStatusResult.
            doPMobLogCollectStatusReq();
        }
    }

    /**
     * The content of the result is not looked at; any answer, success or failure, just moves the
     * queue on.
     */
    private void handleUploadResponse(UploadResponseResult uploadResponseResult) {
        Logger.info(TAG, "linmu-uploadResponseHandle mCurrentUploadRequestQueue.size() = " + currentUploadRequestQueue.size());
        processNextUploadRequest();
    }

    /**
     * 处理下一个请求
     */
    private void processNextUploadRequest() {
        Logger.info(TAG, "linmu-uploadResponseQueue mCurrentUploadRequestQueue.size() = " + currentUploadRequestQueue.size());
        // An empty queue ends the chain, and nothing runs until startUpload adds work.
        if (currentUploadRequestQueue.isEmpty() == false) {
            try {
                IUploadBS2Request request = currentUploadRequestQueue.peek();  // 获取的是队列头部的请求 有则获取
                if (request != null) {
                    // startUpload is the only method here that adds to the queue, and it adds only
                    // LogUploadRequest objects, so this cast matches what it puts in.
                    LogUploadRequest uploadRequest = (LogUploadRequest) request;
                    UploadBS2Info requestInfo = uploadRequest.uploader.uploadInfo;

                    // A head request whose uploadState is 9 or -6 is removed, and the method
                    // recurses to look at the new head. Any other state makes the head the current
                    // request and starts it. Example: heads with states 9, -6, 0 remove two
                    // entries and start the third.
                    if (StringValidator.isNull(requestInfo) == false &&
                            ((9 == requestInfo.uploadState) ||
                                    (-6 == requestInfo.uploadState))) {
                        currentUploadRequestQueue.take();    // 获取并删除队列头部的请求 有则取 无则等待
                        processNextUploadRequest();
                    } else {
                        // Stored so that onLogQueryToken can hand the token reply to the request
                        // that is running.
                        currentUploadRequest = request;
                        currentUploadRequest.startUpload();  //  下一个上传任务开始上传
                    }
                }
                Logger.info(TAG, "linmu-uploadResponseHandle mCurrentUploadRequestQueue.size() = " + currentUploadRequestQueue.size());
            } catch (InterruptedException e) {
                // take declares InterruptedException; it is logged and the queue is left as it is.
                Logger.error(TAG, "linmu-uploadResponseResult InterruptedException e = " + e);
            }
        }
    }



    /**
     * One listener is shared by every request that startUpload creates. It drops the finished
     * upload's info from the pending list, then advances the queue.
     */
    UploadResponseListener uploadResponseListener = new UploadResponseListener() {

        @Override
        public void uploadResponseResult(UploadResponseResult uploadResponseResult) {
            // remove uses UploadBS2Info.equals, the same test that the contains checks elsewhere
            // use.
            if (StringValidator.isEmpty(pendingUploadInfos) == false) {
                pendingUploadInfos.remove(uploadResponseResult.uploadBS2Info);
            }
            handleUploadResponse(uploadResponseResult);
        }
    };

    /**
     * Only a non-zero result records an alert; 0 returns at once. Example: result 3 with desc null
     * gives the description "result:3,null".
     */
    public void addProtocolAbnormalAlertEventIfAbnormal(final int requestServiceId, final int responseServiceId, final int result, final String desc) {
        if (result == 0) {
            return;
        }
        Logger.info(TAG, "linmu-LogUploadCoreImpl addProtocolAbnormalAlertEventIfAbnormal maxType=" + requestServiceId + ", minType=" + responseServiceId + ",result=" + result + ",desc=" + desc);
        AlertEvent alertEvent = new ProtocolAlertEvent(requestServiceId, responseServiceId, AlertEvent.AlertEventErrorType.PROTOCOL_RESULT_ABNORMAL);
        String message = "result:" + String.valueOf(result) + "," + desc;
        alertEvent.setDesc(message);
        alertEventManager.addAlertEvent(alertEvent);
    }

    /**
     * Only an EntTimeoutError raises an alert, of type PROTOCOL_NOT_ACK; other errors are ignored.
     */
    public void addProtocolEntTimeoutAlertEvent(final int requestServiceId, final int responseServiceId, final EntError error, final String desc) {
        if (error instanceof EntTimeoutError) {
            Logger.info(TAG, "linmu-LogUploadCoreImpl addProtocolEntTimeoutAlertEvent maxType=" + requestServiceId + ", minType=" + responseServiceId + ",error=" + error + ",desc=" + desc);
            AlertEvent alertEvent = new ProtocolAlertEvent(requestServiceId, responseServiceId, AlertEvent.AlertEventErrorType.PROTOCOL_NOT_ACK);
            alertEvent.setDesc(desc);
            alertEventManager.addAlertEvent(alertEvent);
        }
    }


    /**
     * Atomic increment, so each call returns a distinct number: 1, 2, 3 and so on. It wraps to
     * negative after Integer.MAX_VALUE calls.
     */
    public int nextSequence() {
        return sequenceCounter.incrementAndGet();
    }

    /**
     * Reads the saved list through the file request listeners. New entries are merged into
     * pendingUploadInfos, and entries already present by equals are skipped. Then every pending
     * entry, not only the new ones, goes to startUpload. Example: pending [A] and file [A, B] give
     * pending [A, B], and startUpload is called for A and then B.
     */
    public void loadUploadRequestList() {
        // This null check guards only the log line; the store is still used below.
        if (localUploadInfoStore != null) {
            Logger.infoArgs(TAG, "getUploadRequestListInfo getDataDir:%s getDataKey:%s ",
                    localUploadInfoStore.getDataDir(), localUploadInfoStore.getDataKey());
        }
        try {
            FileRequest fileReadRequest = new FileReadRequest(getContext(), localUploadInfoStore);
            fileReadRequest.setSuccessListener(new FileSuccessListener() {
                @Override
                public void onResponse(Object o) {
                    handleFileData((byte[]) o);
                }

                public void handleFileData(byte[] data) {
                    // Decoded with the platform default charset, which matches the getBytes() call
                    // used when the list is written.
                    String content = new String(data);
                    if (!Logger.isDebugDisabled()) {
                        Logger.debugArgs(TAG, "linmu-getUploadRequestListInfo File data get %s", content);
                    }
                    try {
                        // A parse failure is caught below, and uploads are still started for
                        // whatever is already pending.
                        List<UploadBS2Info> requestInfoList = JsonParser.parseList(content, UploadBS2Info.class);
                        if (StringValidator.isEmpty(requestInfoList) == false) {
                            Iterator<UploadBS2Info> iterator = requestInfoList.iterator();
                            while (iterator.hasNext()) {
                                UploadBS2Info requestInfo = iterator.next();

                                if (pendingUploadInfos.contains(requestInfo) == false) {
                                    if (Logger.isDebugEnabled()) {
                                        Logger.debug(TAG, "linmu-getUploadRequestListInfo requestInfo = " + requestInfo);
                                    }
                                    pendingUploadInfos.add(requestInfo);
                                } else {
                                    // 已在列表中的请求从读取结果中移除
                                    iterator.remove();
                                }
                            }
                        }
                    } catch (Throwable tr) {
                        Logger.error(TAG, "linmu-getUploadLogPathInfo FileGetRequest JsonParser.parseJsonList Exception ", tr);
                    }

                    // Each non-null pending entry is rebuilt as an UploadRequestInfo from all its
                    // stored fields before it is handed to startUpload.
                    if (StringValidator.isEmpty(pendingUploadInfos) == false) {
                        for (UploadBS2Info uploadBS2Info : pendingUploadInfos) {
                            if (uploadBS2Info != null) {
                                UploadRequestInfo uploadRequestInfo = new UploadRequestInfo(uploadBS2Info.uploadFilePath, uploadBS2Info.uploadid, uploadBS2Info.host,
                                        uploadBS2Info.zone, uploadBS2Info.uploadChunkIp, uploadBS2Info.uploadSessionid, uploadBS2Info.uploadStartTime,
                                        uploadBS2Info.uploadEndTime, uploadBS2Info.isFeedBack, uploadBS2Info.feedbackMsg, uploadBS2Info.contactInfo,
                                        uploadBS2Info.appId, uploadBS2Info.uploadCost, uploadBS2Info.uploadTimes, uploadBS2Info.compressTime,
                                        uploadBS2Info.uploadSumSize, uploadBS2Info.uploadCurrentTime);
                                // Every log upload is sent as zip, here and in the notify and
                                // status-list paths.
                                uploadRequestInfo.mContentType = "application/zip";
                                startUpload(uploadRequestInfo);
                            }
                        }
                    }
                }
            });
            // Read errors are only logged; pendingUploadInfos stays as it was.
            fileReadRequest.setErrorListener(new FileErrorListener() {
                @Override
                public void onErrorResponse(FileRequestException error) {
                    Logger.error(TAG, "linmu-getUploadLogPathInfo File data get error.", error);
                }
            });
            FileRequestManager.getInstance().submitFileRequest(fileReadRequest);
        } catch (Throwable tr) {
            // Errors while building or submitting the read request are logged and not passed on.
            Logger.error(TAG, "linmu-getUploadLogPathInfo FileGetRequest-Exception", tr);
        }
    }

    @BusEvent
    public void onConnectivityChange(ConnectivityChangeEvent event) {
        NetworkUtils.ConnectivityState previousState = event.getPreviousState();
        NetworkUtils.ConnectivityState currentState = event.getCurrentState();
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "linmu-LogUploadCoreImpl onConnectivityChange previousState=" + previousState + ",currentState=" + currentState);
        }
        // Sets the flag only when the state really changes to one other than NetworkUnavailable;
        // losing the network leaves it untouched.
        if (previousState != currentState) {
            if (currentState != NetworkUtils.ConnectivityState.NetworkUnavailable) {
                networkChanged = true;
            }
        }
    }

    /**
     * The acknowledgement is sent as soon as a non-empty sessionid is present, before the format
     * check. So a task missing start or end is still acknowledged but not uploaded. Example:
     * {sessionid:"s", start:"1"} sends the ack, then returns at the format check.
     */
    public void onLogCollectNotify(Map<String, String> extendInfo, Boolean isFeedBack) {
        Logger.info(TAG, "linmu-onLogCollectNotify extendInfo = " + extendInfo);
        String sessionId = "";
        if (extendInfo.containsKey("sessionid") && !StringValidator.isEmpty(extendInfo.get("sessionid"))) {
            sessionId = extendInfo.get("sessionid");
            doPMobLogCollectNotifyAckReq(sessionId, isFeedBack);
        }
        // 1. 判断格式是否正确
        if (extendInfo.isEmpty() || !extendInfo.containsKey("start") || !extendInfo.containsKey("end")) {
            Logger.error(TAG, "linmu-onLogCollectNotify extendInfo format wrong");
            return;
        }
        String start = extendInfo.get("start");
        String end = extendInfo.get("end");
        // 2. 上传sessionId为空，不进行上传
        if (StringValidator.isEmpty(sessionId)) {
            Logger.error(TAG, "linmu-onLogCollectNotify formatTimeOutPut wrong");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("sessionid", sessionId);
        // A lookup object built from start and end alone is compared against pendingUploadInfos
        // with equals; a match means no new upload.
        UploadBS2Info uploadBS2Info = new UploadBS2Info(start, end);
        if (!pendingUploadInfos.contains(uploadBS2Info)) {
            UploadRequestInfo requestInfo = new UploadRequestInfo(start, end, sessionId);
            // isFeedBack is unboxed here. The push paths pass TRUE and the server notify path
            // passes false.
            if (isFeedBack) {
                requestInfo.isFromHdid = Boolean.TRUE;
            }
            requestInfo.mContentType = "application/zip";
            startUpload(requestInfo);
        }
    }

    /**
     * The reply's result travels in the page slot of PageData, as built in onProtocolSuccess; any
     * non-zero result skips all items.
     */
    public void onLogCollectStatusResult(PageData pageData) {
        int result = pageData.getPage();
        List<Map<String, String>> items = pageData.getItems();
        Map<String, String> extendInfo = pageData.getExtras();
        Logger.info(TAG, "linmu-onLogCollectStatusResult result = " + result + " content = " + items + " extendInfo = " + extendInfo);
        if (result != 0) {
            return;
        }
        // Each non-empty item becomes an upload unless its start/end pair is already pending.
        // Missing keys give null strings, which are passed on as they are.
        if (!StringValidator.isEmpty(items)) {
            for (Map<String, String> map : items) {
                if (map.isEmpty()) {
                    continue;
                }
                String start = map.get("start");
                String end = map.get("end");
                String sessionid = map.get("sessionid");
                UploadBS2Info uploadBS2Info = new UploadBS2Info(start, end);
                if (!pendingUploadInfos.contains(uploadBS2Info)) {
                    UploadRequestInfo requestInfo = new UploadRequestInfo(start, end, sessionid);
                    requestInfo.mContentType = "application/zip";
                    startUpload(requestInfo);
                }
            }
        }
    }

    /**
     * Passes the token reply to currentUploadRequest, the request most recently started by
     * startUpload or processNextUploadRequest.
     */
    public void onLogQueryToken(String token, int result) {
        currentUploadRequest.onLogQueryTokenRes(token, result);
    }


    // 上传文件API
    @BusEvent(busName = "plugin_ycloud", busType = 1)
    public void uploadFileByUrl(TextValue uloadFileUrl) {
        // An empty value or the literal "-1" shows a failure toast directly and sends nothing.
        String url = uloadFileUrl.getValue();
        if (StringUtils2.isEmpty(url) || url.equals("-1")) {
            Toast.makeText(getContext(), "上传文件失败", android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        ResponseListener<String> listener = new ResponseListener<String>() {
            @Override
            public void onResponse(final String response) {
                // The body is parsed on the TaskExecutors scheduler rather than on the HTTP
                // callback thread, and its toasts go through showToast.
                TaskExecutors.scheduler.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A body that is not an object, lacks "result" or fails to parse
                            // throws into the catch and is reported like a failure. Example:
                            // {"result":0} shows the success toast, and {"result":1} shows the
                            // failure toast.
                            com.google.gson.JsonObject json = new com.google.gson.JsonParser().parse(response).getAsJsonObject();
                            int result = json.getAsJsonPrimitive("result").getAsInt();
                            if (result == 0) {
                                showToast("上传文件成功");
                            } else {
                                onReceiveUpLoadUrlError("onReceiveUpLoadUrl onResponse failed");
                            }

                        } catch (Throwable e) {
                            onReceiveUpLoadUrlError(e.toString());
                        }
                    }
                });
            }
        };
        ErrorListener failListener = new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                onReceiveUpLoadUrlError(error.toString());
            }
        };
        // The endpoint comes from ServerUrlConfig, and the file URL is sent as the single form
        // parameter "url".
        String upLoadUrl = ServerUrlConfig.performUploadUrl;
        HttpParams params = new HttpParamsImpl();
        params.put("url", url);
        Logger.info(TAG, url);
        HttpClient.getInstance().post(upLoadUrl, params, listener, failListener, true);
    }

    @BusEvent
    public void onConnectStateChanged(ConnectStateHolder connectStateHolder) {
        connectStateHolder.getState();
    }

    /**
     * Turns the push into the map that onLogCollectNotify expects and marks it as feedback. It
     * then clears UPLOAD_LOG, so processUploadLog will not replay saved pushes.
     */
    @BusEvent
    public void onPushLogCollectNotify(PushMessage pushMessage) {
        PushLogCollectNotify logCollectNotify = pushMessage.getNotify();
        Logger.info(TAG, "linmu-onReceive from PUSH:PMobLogCollectNotify: info = " + logCollectNotify.toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("start", logCollectNotify.getStart());
        map.put("end", logCollectNotify.getEnd());
        map.put("sessionid", logCollectNotify.getSessionId());
        onLogCollectNotify(map, Boolean.TRUE);
        PreferenceHelper.getInstance().remove("UPLOAD_LOG");
    }

    /**
     * 处理本地保存的推送日志上传任务
     */
    public void processUploadLog() {
        // UPLOAD_LOG is read twice: once with getString for the emptiness test, and once with get
        // for the parse.
        if (!StringValidator.isEmpty(PreferenceHelper.getInstance().getString("UPLOAD_LOG"))) {
            try {
                String json = PreferenceHelper.getInstance().get("UPLOAD_LOG");
                if (!StringValidator.isEmpty(json)) {
                    List<PushLogCollectNotify> notifyList = JsonParser.parseList(json, PushLogCollectNotify.class);
                    // Removed after a successful parse but before the loop. A parse failure leaves
                    // the preference in place for the next start, while a failure inside the loop
                    // does not cause a replay.
                    PreferenceHelper.getInstance().remove("UPLOAD_LOG");
                    for (PushLogCollectNotify logCollectNotify : notifyList) {
                        Logger.info(TAG, "linmu-onReceive from processUploadLog PUSH:PMobLogCollectNotify: info = "
                                + logCollectNotify.toString());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("start", logCollectNotify.getStart());
                        map.put("end", logCollectNotify.getEnd());
                        map.put("sessionid", logCollectNotify.getSessionId());
                        onLogCollectNotify(map, Boolean.TRUE);
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, "linmu-" + e.getMessage());
                Logger.error(TAG, "linmu-processUploadLog error");
            }
        }
    }

    /**
     * Function alerts are always tagged UPLOAD_LOG. Example: code 12 and message "x" give the
     * param code="12" and the desc "Upload video error message:x".
     */
    @Override
    public void addFuncAlertEvent(AlertEvent.AlertEventErrorType errorType, int innerErrorCode, String innerErrorMessage) {
        Logger.info(TAG, "linmu-addFuncAlertEvent code=" + innerErrorCode + ", desc=" + innerErrorMessage);
        AlertEvent alertEvent = new FuncAlertEvent(FuncAlertEvent.UgcFunction.UPLOAD_LOG, errorType);
        String message = "Upload video error message:" + innerErrorMessage;
        alertEvent.addParam("code", String.valueOf(innerErrorCode));
        alertEvent.setDesc(message);
        alertEventManager.addAlertEvent(alertEvent);
    }

    /**
     * Calls quitUpload on every queued request but leaves the requests in the queue. Persisted,
     * non-feedback infos are added back to pendingUploadInfos if missing, and the list is saved
     * whether or not the queue was empty.
     */
    @Override
    public void cancelUpload() {
        Logger.info(TAG, "linmu-cancelUpload mCurrentUploadRequestQueue size = " + currentUploadRequestQueue.size());
        if (currentUploadRequestQueue.isEmpty() == false) {
            for (IUploadBS2Request request : currentUploadRequestQueue) {
                if (request != null) {
                    request.quitUpload();
                    LogUploadRequest uploadRequest = (LogUploadRequest) request;

                    UploadBS2Info requestInfo = uploadRequest.uploader.uploadInfo;
                    if (Logger.isDebugEnabled()) {
                        Logger.debug(TAG, "linmu-cancelUpload() requestInfo = " + requestInfo);
                    }
                    if (requestInfo != null && uploadRequest.uploader != null &&
                            uploadRequest.uploader.requestInfo != null && uploadRequest.uploader.requestInfo.mIsPersisted) {
                        // Feedback uploads are never written back, so they are not in the saved
                        // list after a cancel.
                        if (requestInfo.isFeedBack) {
                            continue;
                        }
                        if (pendingUploadInfos.contains(requestInfo) == false) {
                            pendingUploadInfos.add(requestInfo);
                        }
                    }
                }
            }
        }
        saveCurrentLogUploadInfo();
    }

    /**
     * 保存当前的上传请求列表信息
     */
    public void saveCurrentLogUploadInfo() {
        // Serialises the whole pendingUploadInfos list and overwrites the stored file; the result
        // goes only to the log.
        try {
            // getBytes uses the default charset, the same one the decode in loadUploadRequestList
            // uses.
            FileRequest writeRequest = new FileWriteRequest(getContext(), localUploadInfoStore, JsonParser.toJson(pendingUploadInfos).getBytes());
            writeRequest.setSuccessListener(new FileSuccessListener() {
                @Override
                public void onResponse(Object o) {
                    onFileWritten((FileWriteResult) o);
                }

                public void onFileWritten(FileWriteResult result) {
                    Logger.infoArgs(TAG, "linmu-saveCurrentLogUploadInfo File data put %s", result);
                }
            });
            writeRequest.setErrorListener(new FileErrorListener() {
                @Override
                public void onErrorResponse(FileRequestException error) {
                    Logger.error(TAG, "linmu-saveCurrentLogUploadInfo File data put error." + error);
                }
            });
            FileRequestManager.getInstance().submitFileRequest(writeRequest);
        } catch (Throwable e) {
            Logger.error(TAG, "linmu-saveCurrentLogUploadInfo File not found exception occurs, e = " + e);
        }

    }

    /**
     * The reply arrives as LogCollectStatusRsp in onProtocolSuccess and is passed to
     * onLogQueryToken; feedback uploads add hdid=1.
     */
    @SuppressLint("CheckResult")
    @Override
    public void doPGetMobLogCollectTokenReq(String fileName, Boolean isFeedBack) {
        Logger.info(TAG, "linmu-doPGetMobLogCollectTokenReq fileName:" + fileName);
        LogUploadProtocol.LogCollectTokenReq uq = new LogUploadProtocol.LogCollectTokenReq();
        uq.fileName = fileName;
        if (isFeedBack) {
            uq.extendInfo.put("hdid", "1");
        }
        Logger.info(TAG, "linmu-doPGetMobLogCollectTokenReq req: " + uq);
        ServiceLocator.getService(EntCoreApi.class).send(uq, new BackoffRetryPolicy(5000, 2, 0.5F));
    }

    /**
     * Acknowledges a notice by putting its session id in the url field of LogCollectUrlReq;
     * feedback adds hdid=1.
     */
    @Override
    public void doPMobLogCollectNotifyAckReq(String sessionId, Boolean isFeedBack) {
        LogUploadProtocol.LogCollectUrlReq logCollectUrlReq = new LogUploadProtocol.LogCollectUrlReq();
        logCollectUrlReq.url = sessionId;
        if (isFeedBack) {
            logCollectUrlReq.extendInfo.put("hdid", "1");
        }
        ServiceLocator.getService(EntCoreApi.class).send(logCollectUrlReq, new BackoffRetryPolicy(5000, 2,
                0.5F));
    }

    /**
     * The request carries no fields. Like every send in this class, it uses BackoffRetryPolicy
     * with the same arguments.
     */
    @Override
    public void doPMobLogCollectStatusReq() {
        LogUploadProtocol.LogCollectExtendReq reqInfo = new LogUploadProtocol.LogCollectExtendReq();
        ServiceLocator.getService(EntCoreApi.class).send(reqInfo, new BackoffRetryPolicy(5000, 2,
                0.5F));
    }

    /**
     * Reports an upload outcome. An empty key, taskId or status is left out instead of being sent
     * as an empty value.
     */
    @Override
    public void doPMobLogCollectUploadReq(String taskId, String key, String status, Boolean isFeedBack) {
        Logger.info(TAG, "linmu-doPMobLogCollectUploadReq sessionid = " + taskId + " url = " + key + " status = " + status);
        LogUploadProtocol.LogUploadReq logUploadReq = new LogUploadProtocol.LogUploadReq();
        if (!StringValidator.isEmpty(key)) {
            logUploadReq.logUrl = key;
        }
        if (!StringValidator.isEmpty(taskId)) {
            logUploadReq.extendInfo.put("sessionid", taskId);
        }
        if (!StringValidator.isEmpty(status)) {
            logUploadReq.extendInfo.put("status", status);
        }
        if (isFeedBack) {
            logUploadReq.extendInfo.put("hdid", "1");
        }
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "linmu-doPMobLogCollectUploadReq req = " + logUploadReq);
        }
        ServiceLocator.getService(EntCoreApi.class).send(logUploadReq, new BackoffRetryPolicy(5000,
                2, 0.5F));
    }

    @Override
    public JSONObject getRequestOtherInfo() {
        return requestOtherInfo;
    }

    /**
     * Called from the constructor. The binder is created once and bound again on each later call.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            eventBinder = new LogUploadEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    /**
     * The binder is kept, so a later onEventBind reuses it.
     */
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Same user-change test as processAutoLogin, but it takes the user id from the event; a login
     * by the same user as before does nothing.
     */
    @BusEvent
    public void onLoginSucceed(LoginSucceedEvent event) {
        long userId = event.getUserId();
        Logger.info(TAG, "linmu-onLoginSucceeduserId:" + userId);
        if (userId != lastUserId) {
            lastUserId = userId;
            Logger.info(TAG, "linmu-onLoginSucceed, LogUploadCoreImpl userId = " + userId);
            loadUploadRequestList();  // 取得上传请求列表，准备上传
            doPMobLogCollectStatusReq();
        }
    }

    /**
     * Only errors for the status, upload-report and notify-ack requests are passed on, and
     * addProtocolEntTimeoutAlertEvent keeps only timeouts. Token request errors raise no alert.
     */
    @Override
    public void onProtocolError(EntResponse entResponse) {
        EntTypeRange range = entResponse.getInfo();
        EntError error = entResponse.getError();
        Uint32 innerMinType = range.getMinType();
        if (innerMinType.equals(LogUploadProtocol.LogCollectExtendReq.MIN_TYPE) ||
                innerMinType.equals(LogUploadProtocol.LogUploadReq.MIN_TYPE) ||
                innerMinType.equals(LogUploadProtocol.LogCollectUrlReq.MIN_TYPE)) {
            addProtocolEntTimeoutAlertEvent(range.getMaxType().intValue(),
                    range.getMinType().intValue(), error, null);
        }
    }

    /**
     * Dispatches on the reply's minor type and casts the range to the matching response class. The
     * status-list, upload, ack and token branches record an alert for any non-zero result.
     */
    @Override
    public void onProtocolSuccess(EntInfoPair entInfoPair) {
        EntTypeRange range = entInfoPair.getInfo();
        Uint32 innerMinType = range.getMinType();
        if (innerMinType.equals(LogUploadProtocol.LogCollectNotify.MIN_TYPE)) {
            // 云管下发上传日志任务。
            LogUploadProtocol.LogCollectNotify rsp = (LogUploadProtocol.LogCollectNotify) range;
            Logger.info(TAG, "linmu-onReceive:PMobLogCollectNotify: rsp = " + rsp.toString());
            onLogCollectNotify(rsp.extendInfo, false);
        } else if (innerMinType.equals(LogUploadProtocol.LogCollectStatusListRsp.MIN_TYPE)) {
            // 拉取状态信息返回
            LogUploadProtocol.LogCollectStatusListRsp rsp = (LogUploadProtocol.LogCollectStatusListRsp) range;
            Logger.info(TAG, "linmu-onReceive:PMobLogCollectStatusRsp: rsp = " + rsp.toString());
            addProtocolAbnormalAlertEventIfAbnormal(rsp.getMaxType().intValue(), rsp.getMinType().intValue(), rsp.result.intValue(), null);
            // The result is stored as the page value, which onLogCollectStatusResult reads back
            // through getPage.
            PageData pageData = new PageData(rsp.result.intValue(), rsp.content, rsp.extendInfo);
            onLogCollectStatusResult(pageData);
        } else if (innerMinType.equals(LogUploadProtocol.LogUploadRsp.MIN_TYPE)) {
            // 日志上传结果返回
            LogUploadProtocol.LogUploadRsp rsp = (LogUploadProtocol.LogUploadRsp) range;
            Logger.info(TAG, "linmu-onReceive:PMobLogCollectUploadRsp: rsp = " + rsp.toString());
            addProtocolAbnormalAlertEventIfAbnormal(rsp.getMaxType().intValue(), rsp.getMinType().intValue(), rsp.result.intValue(), null);
        } else if (innerMinType.equals(LogUploadProtocol.LogCollectNotifyAckRsp.MIN_TYPE)) {
            // 通知确认返回
            LogUploadProtocol.LogCollectNotifyAckRsp rsp = (LogUploadProtocol.LogCollectNotifyAckRsp) range;
            Logger.info(TAG, "linmu-onReceive:PMobLogCollectNotifyAckRsp: rsp = " + rsp.toString());
            addProtocolAbnormalAlertEventIfAbnormal(rsp.getMaxType().intValue(), rsp.getMinType().intValue(), rsp.result.intValue(), null);
        } else if (innerMinType.equals(LogUploadProtocol.LogCollectStatusRsp.MIN_TYPE)) {
            // 获取日志上传凭证返回
            Logger.info(TAG, "linmu-onReceive:PGetMobLogCollectTokenRsp: rsp = " + range.toString());
            // The alert is recorded before the token is forwarded, so an abnormal result still
            // reaches the running request.
            LogUploadProtocol.LogCollectStatusRsp rsp = (LogUploadProtocol.LogCollectStatusRsp) range;
            addProtocolAbnormalAlertEventIfAbnormal(rsp.getMaxType().intValue(), rsp.getMinType().intValue(), rsp.result.intValue(), null);
            onLogQueryToken(rsp.token, rsp.result.intValue());
        }
    }

    /**
     * Builds the switch flags from a fixed JSON literal rather than a network reply, stores it in
     * requestOtherInfo and posts it as a JsonDataEvent. A parse failure leaves requestOtherInfo
     * unchanged and posts nothing.
     */
    @Override
    public void requestLogSwitchFlag() {
        try {
            String json = "{\"code\":0,\"message\":\"\",\"data\":[{\"itemKey\":\"newlog\",\"switchs\":1},{\"itemKey\":\"perfmonitor\",\"switchs\":1},{\"itemKey\":\"advertisereport\",\"switchs\":1},{\"itemKey\":\"ulink\",\"switchs\":1}]}";
            requestOtherInfo = new JSONObject(json);
            EventBus.getDefault().post(new JsonDataEvent(requestOtherInfo));
        } catch (JSONException e) {
            Logger.infoArgs(TAG, "linmu-requestLogSwitchFlag parse json error", e);
        }
    }

    /**
     * Reloads the saved list, which passes every pending entry through startUpload again.
     */
    @Override
    public void resumeUpload() {
        loadUploadRequestList();
    }

    /**
     * Wraps the info in a LogUploadRequest with a fresh sequence number and the shared listener.
     * Feedback requests get HIGH priority, so the priority queue places them ahead of others.
     */
    @Override
    public void startUpload(final UploadRequestInfo uploadRequestInfo) {
        if (StringValidator.isNull(uploadRequestInfo)) {
            Logger.info(TAG, "linmu-startUpload requestInfo is null");
            return;
        }

        Logger.info(TAG, "linmu-startUpload requestInfo = " + uploadRequestInfo + " mCurrentUploadRequestQueue.size()= " + currentUploadRequestQueue.size());

        final LogUploadRequest request = new LogUploadRequest(mainHandler);
        if (uploadRequestInfo.mIsFeedBack) { // 用户反馈优先级最高
            request.setPriority(IUploadBS2Request.Priority.HIGH);
        }
        request.setSequence(nextSequence());
        request.setUploadInfo(uploadRequestInfo);
        request.setResponseListener(uploadResponseListener);

        // The emptiness check comes before the offer. So a request added to an empty queue starts
        // at once on a YYTaskExecutor thread while sitting at the head, and later requests wait
        // for processNextUploadRequest.
        if (currentUploadRequestQueue.isEmpty()) {
            // 队列为空 执行新增上传任务
            currentUploadRequest = request;

            YYTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    request.startUpload();
                }
            });
        }

        // contains uses LogUploadRequest equality, so a request equal to one already queued is not
        // added a second time.
        if (currentUploadRequestQueue.contains(request) == false) {
            currentUploadRequestQueue.offer(request);
        }
        Logger.info(TAG, "linmu-startUpload mCurrentUploadRequestQueue.size()= " + currentUploadRequestQueue.size());
    }


}
