/*
 * Defines the wire messages of the log-collect service. Each nested entity reports the shared
 * service id from getMaxType and its own message type from getMinType, and carries a string map of
 * extra fields. Request entities write their fields into a ProtoBuffer in toString(ProtoBuffer)
 * and leave unString empty. Response and notify entities read their fields back in unString and
 * leave toString(ProtoBuffer) empty. registerEntities hands all nine entity classes to
 * EntCoreManager in one call.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import base.EntTypeRange;

import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;

import com.garvato.core.ent.EntCoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogUploadProtocol {
    /**
     * Service id shared by every entity below; each one returns it from getMaxType.
     */
    public static final class LogCollectServiceId {
        public static final Uint32 SERVICE_ID = new Uint32(3110);
    }

    /**
     * Message type of each entity, returned from getMinType. Each value here is used by exactly
     * one entity class. A new entity follows the same pattern: a value here plus an entry in
     * registerEntities.
     */
    public static class LogCollectTypes {
        public static final Uint32 NOTIFY_TYPE = new Uint32(145);
        public static final Uint32 EXTEND_TYPE = new Uint32(146);
        public static final Uint32 STATUS_LIST_TYPE = new Uint32(147);
        public static final Uint32 UPLOAD_REQ_TYPE = new Uint32(148);
        public static final Uint32 UPLOAD_RSP_TYPE = new Uint32(149);
        public static final Uint32 URL_REQ_TYPE = new Uint32(150);
        public static final Uint32 NOTIFY_ACK_TYPE = new Uint32(151);
        public static final Uint32 TOKEN_REQ_TYPE = new Uint32(156);
        public static final Uint32 STATUS_RSP_TYPE = new Uint32(157);

        public LogCollectTypes() {
        }
    }

    /**
     * Response carrying a result code, a message, a token and extra fields. It is only decoded,
     * never encoded.
     */
    public static class LogCollectStatusRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint32 result;
        public String msg;
        public String token;
        public Map<String, String> extendInfo;

        static {
            // The static block takes both type constants from the shared tables, so the service id
            // and the message type are each defined in one place.
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.STATUS_RSP_TYPE;
        }

        public LogCollectStatusRsp() {
            // These defaults hold until unString runs: result 0, empty msg and token, and an empty
            // map for the decoder to fill.
            result = new Uint32(0);
            msg = "";
            token = "";
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        /**
         * Builds log text only. The prefix PMobLogCollectStatusRsp differs from the class name,
         * and LogCollectStatusListRsp prints the same prefix, so the fields after it tell the two
         * apart.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectStatusRsp{");
            sb.append("result=");
            sb.append(this.result);
            sb.append(", msg=");
            sb.append(this.msg);
            sb.append(", token=");
            sb.append(this.token);
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Left empty because this message is only received, so marshalling it writes no bytes.
         */
        @Override
        public void toString(ProtoBuffer paramProtoBuffer) {
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
            // Reads from the start of the buffer's bytes in a fixed order: result, msg, token,
            // then the map. The order must match the sender's layout, so reordering these lines
            // breaks decoding.
            ProtoReader localProtoReader = new ProtoReader(paramProtoBuffer.getBytes());
            this.result = localProtoReader.readUint32();
            this.msg = localProtoReader.readString();
            this.token = localProtoReader.readString();
            MapUnmarshal.unmarshal(localProtoReader, this.extendInfo);
        }
    }

    /**
     * Request carrying a file name and extra fields under TOKEN_REQ_TYPE. It is only encoded.
     */
    public static class LogCollectTokenReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * Has no default, unlike url in LogCollectUrlReq, so callers set it before marshalling.
         */
        public String fileName;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.TOKEN_REQ_TYPE;
        }

        public LogCollectTokenReq() {
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PGetMobLogCollectTokenReq{");
            sb.append("fileName='");
            sb.append(this.fileName);
            sb.append('\'');
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        public void toString(ProtoBuffer paramProtoBuffer) {
            // Writes the file name first and then the map, logging each along the way. toBytes is
            // called once for the log line and again for the bytes actually written.
            ProtoWriter localProtoWriter = new ProtoWriter();
            localProtoWriter.writeString(this.fileName);
            Logger.info("jdoe-", "fileName:" + this.fileName);
            MapMarshal.marshal(localProtoWriter, this.extendInfo);
            Logger.info("jdoe-", "extendInfo:" + this.extendInfo);
            Logger.info("jdoe-", "toBytes" + localProtoWriter.toBytes());
            paramProtoBuffer.writeBytes(localProtoWriter.toBytes());
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
        }
    }

    /**
     * Response with a result code, a list of string maps and extra fields. It is only decoded.
     */
    public static class LogCollectStatusListRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint32 result;
        /**
         * Package-private, so code outside this package cannot read the decoded list directly.
         */
        List<Map<String, String>> content;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.STATUS_LIST_TYPE;
        }

        public LogCollectStatusListRsp() {
            result = new Uint32(0);
            content = new ArrayList<Map<String, String>>();
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectStatusRsp{");
            sb.append("result=");
            sb.append(this.result);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public void toString(ProtoBuffer paramProtoBuffer) {
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
            // The layout is result, then the list of maps, then the extra map, read in that order
            // from the start of the buffer into the collections made by the constructor.
            ProtoReader localProtoReader = new ProtoReader(paramProtoBuffer.getBytes());
            this.result = localProtoReader.readUint32();
            MapUnmarshal.unmarshalList(localProtoReader, this.content);
            MapUnmarshal.unmarshal(localProtoReader, this.extendInfo);
        }
    }

    /**
     * Request whose body is only the extra-field map. It is only encoded.
     */
    public static class LogCollectExtendReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.EXTEND_TYPE;
        }

        public LogCollectExtendReq() {
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public void toString(ProtoBuffer paramProtoBuffer) {
            // The map is the whole payload; an empty map still goes through MapMarshal.
            ProtoWriter localProtoWriter = new ProtoWriter();
            MapMarshal.marshal(localProtoWriter, this.extendInfo);
            paramProtoBuffer.writeBytes(localProtoWriter.toBytes());
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
        }
    }

    /**
     * Response with a result code and extra fields under NOTIFY_ACK_TYPE. It is only decoded.
     */
    public static class LogCollectNotifyAckRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint32 result;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.NOTIFY_ACK_TYPE;
        }

        public LogCollectNotifyAckRsp() {
            result = new Uint32(0);
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectNotifyAckRsp{");
            sb.append("result=");
            sb.append(this.result);
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public void toString(ProtoBuffer paramProtoBuffer) {
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
            ProtoReader localProtoReader = new ProtoReader(paramProtoBuffer.getBytes());
            this.result = localProtoReader.readUint32();
            MapUnmarshal.unmarshal(localProtoReader, this.extendInfo);
        }
    }

    /**
     * Notification carrying only extra fields. It is only decoded, so its toString(ProtoBuffer)
     * writes nothing.
     */
    public static class LogCollectNotify implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.NOTIFY_TYPE;
        }

        public LogCollectNotify() {
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectNotify{");
            sb.append("extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public void toString(ProtoBuffer paramProtoBuffer) {
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
            // The whole payload is one map, read from the start of the buffer into the map made by
            // the constructor.
            ProtoReader localProtoReader = new ProtoReader(paramProtoBuffer.getBytes());
            MapUnmarshal.unmarshal(localProtoReader, this.extendInfo);
        }
    }

    /**
     * Request carrying a URL and extra fields. It is only encoded.
     */
    public static class LogCollectUrlReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public String url;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.URL_REQ_TYPE;
        }

        public LogCollectUrlReq() {
            // url starts as an empty string, so marshalling before it is set writes an empty
            // string rather than null.
            url = "";
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public void toString(ProtoBuffer paramProtoBuffer) {
            // url is written before the map, and the receiver has to read them in the same order.
            ProtoWriter localProtoWriter = new ProtoWriter();
            localProtoWriter.writeString(this.url);
            MapMarshal.marshal(localProtoWriter, this.extendInfo);
            paramProtoBuffer.writeBytes(localProtoWriter.toBytes());
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
        }
    }

    /**
     * Request carrying a log id, a log URL and extra fields. It is only encoded.
     */
    public static class LogUploadReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint64 logId;
        /**
         * Package-private with no setter, so only code in this package can set it before sending.
         */
        String logUrl;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.UPLOAD_REQ_TYPE;
        }

        public LogUploadReq() {
            // logId defaults to 0 and logUrl to an empty string, so an untouched request still
            // marshals all three fields.
            logId = new Uint64(0);
            logUrl = "";
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectUploadReq{");
            sb.append("logurl='");
            sb.append(this.logUrl);
            sb.append('\'');
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        public void toString(ProtoBuffer paramProtoBuffer) {
            ProtoWriter localProtoWriter = new ProtoWriter();
            // The layout is the 64-bit log id, then the URL, then the map.
            localProtoWriter.writeUint64(this.logId);
            localProtoWriter.writeString(this.logUrl);
            MapMarshal.marshal(localProtoWriter, this.extendInfo);
            paramProtoBuffer.writeBytes(localProtoWriter.toBytes());
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
        }
    }

    /**
     * Response with a result code and extra fields under UPLOAD_RSP_TYPE. It is only decoded.
     */
    public static class LogUploadRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint32 result;
        public Map<String, String> extendInfo;

        static {
            MAX_TYPE = LogUploadProtocol.LogCollectServiceId.SERVICE_ID;
            MIN_TYPE = LogUploadProtocol.LogCollectTypes.UPLOAD_RSP_TYPE;
        }

        public LogUploadRsp() {
            result = new Uint32(0);
            extendInfo = new HashMap<String, String>();
        }

        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PMobLogCollectUploadRsp{");
            sb.append("result=");
            sb.append(this.result);
            sb.append(", extendInfo=");
            sb.append(this.extendInfo);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public void toString(ProtoBuffer paramProtoBuffer) {
        }

        public void unString(ProtoBuffer paramProtoBuffer) {
            // Reads result first and then the map, the same layout as LogCollectNotifyAckRsp.
            ProtoReader localProtoReader = new ProtoReader(paramProtoBuffer.getBytes());
            this.result = localProtoReader.readUint32();
            MapUnmarshal.unmarshal(localProtoReader, this.extendInfo);
        }
    }

    /**
     * Lists every entity class defined above exactly once. A class left out of this call is not
     * registered by this file.
     */
    public static void registerEntities() {
        EntCoreManager.registerAll(LogUploadProtocol.LogCollectNotify.class, LogUploadProtocol.LogCollectExtendReq.class, LogUploadProtocol.LogCollectStatusListRsp.class, LogUploadProtocol.LogUploadReq.class, LogUploadProtocol.LogUploadRsp.class, LogUploadProtocol.LogCollectUrlReq.class, LogUploadProtocol.LogCollectNotifyAckRsp.class, LogUploadProtocol.LogCollectTokenReq.class, LogUploadProtocol.LogCollectStatusRsp.class);
    }
}
