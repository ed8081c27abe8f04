/*
 * Base alert record for monitoring reports. Each event fixes a category (protocol or function) and
 * an error kind at construction, and stamps its start time from uptime. It also carries a timeout,
 * enable and urgent flags, a free-text description and optional string parameters. Subclasses
 * supply getDetail, which feeds getUniqueKey, and appendExtra, which finishes the comma-separated
 * key:value text that toReportString begins.
 */
package com.garvato.core.alertmonitor;

import android.os.SystemClock;

import com.yy.mobile.util.valid.StringValidator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public abstract class AlertEvent {

    public static enum AlertEventType{
        PROTOCOL,
        FUNCTION
    }

    public static enum AlertEventErrorType{
        PROTOCOL_NOT_ACK,//协议没有返回
        PROTOCOL_RESULT_ABNORMAL,//协议返回结果不正常
        UPLOAD_VIDEO_FAIL,//视频上传失败
        UPLOAD_LOG_FAIL,//日志上传失败
        TRANS_CODE_FAIL,//视频转码失败
        RECORD_VIDEO_FAIL,//录制视频过程出错
        PLAY_VIDEO_FAIL,//播放视频过程出错
        EDIT_VIDEO_FAIL,//编辑视频过程出错
        RECORD_AUDIO_FAIL,//录制音频过程出错
        DOWNLOAD_MUSIC_FAIL,//下载音乐过程出错
        TRANSCODE_VIDEO_STATISTIC,//视频转码量统计
        SEND_PM_FAIL,//发送私信错误
        SYNC_PM_FAIL,//同步私信错误
        PM_BLOCK_SOMEONE_FAIL,//屏蔽别人错误
        PM_UPDATE_SWITCH_FAIL,//切换开关错误
        PM_QUERY_BLOCK_FAIL,//查询是否屏蔽错误
        PM_QUERY_MASTER_BLOCK_FAIL,//查询是否开启屏蔽错误
    }

    /**
     * Set to 30,000 ms by the constructor and changeable with setTimeout. Nothing in this class
     * checks startTime against timeout.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 30;

    protected final AlertEventType type;
    protected final AlertEventErrorType errorType;
    protected long startTime;
    protected long timeout;
    protected boolean enabled = true;//上报开关
    protected boolean urgent = false;

    public String desc;

    protected Map<String, String> params;

    public AlertEvent(final AlertEventType type,final AlertEventErrorType errorType){
        timeout = DEFAULT_TIMEOUT;
        startTime = SystemClock.uptimeMillis();
        this.type = type;
        this.errorType = errorType;
    }

    /**
     * For a ProtocolAlertEvent with PROTOCOL_NOT_ACK this gives
     * "ProtocolAlertEvent-PROTOCOL-PROTOCOL_NOT_ACK". The runtime class name is used, so
     * subclasses differ even when their types are equal.
     */
    private String identity(){
        return getClass().getSimpleName()+"-"+type.name()+"-"+errorType.name();
    }

    /**
     * A pair with a null or empty key or value is dropped silently. The map is created on the
     * first accepted pair, and a repeated key overwrites the earlier value.
     */
    public void addParam(String key, String value) {
        if (StringValidator.isNullOrEmpty(key) || StringValidator.isNullOrEmpty(value)) {
            return;
        }

        if (params == null) {
            params = new HashMap<String, String>();
        }

        params.put(key, value);
    }

    /**
     * Builds "k1:v1,k2:v2" with commas only between pairs, in HashMap iteration order rather than
     * insertion order. It returns null instead of an empty string when there are no params.
     */
    public String joinParams() throws JSONException {
        if (StringValidator.isEmpty(params)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        Set<String> keys = params.keySet();
        Iterator<String> iterator = keys.iterator();
        String key = null;
        String value = null;

        while (iterator.hasNext()) {
            key = iterator.next();
            value = params.get(key);

            builder.append(key);
            builder.append(":");
            builder.append(value);

            if (iterator.hasNext()) {
                builder.append(",");
            }
        }

        return builder.toString();
    }

    /**
     * Writes "alert_type:PROTOCOL,alert_error_type:PROTOCOL_NOT_ACK," and passes the builder,
     * still ending in a comma, to appendExtra. Params and desc are not written here.
     */
    public String toReportString() throws JSONException {
        StringBuilder builder = new StringBuilder();

        builder.append("alert_type");
        builder.append(":");
        builder.append(type.name());
        builder.append(",");
        builder.append("alert_error_type");
        builder.append(":");
        builder.append(errorType.name());
        builder.append(",");

        appendExtra(builder);

        return builder.toString();
    }

    public String getDesc() {
        return desc;
    }

    public AlertEventErrorType getErrorType() {
        return errorType;
    }

    /**
     * Two events get the same key when their class, types and detail match, whatever their params,
     * desc or start time; for example "...-PROTOCOL_NOT_ACK-3:7".
     */
    public String getUniqueKey(){
        return identity() + "-" + getDetail();
    }

    public abstract String getDetail();

    public AlertEventType getType(){
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeout() {
        return timeout;
    }

    protected abstract void appendExtra(final StringBuilder builder) throws JSONException;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isUrgent() {
        return this.urgent;
    }

    /**
     * Uses enum ordinals, so reordering or inserting constants in either enum changes this text.
     */
    @Override
    public String toString() {
        return "mAlertEventType:" + this.type.ordinal() + ", mAlertEventErrorType:" + this.errorType.ordinal() + ", mAlertEventDesc:" + this.desc;
    }
}
