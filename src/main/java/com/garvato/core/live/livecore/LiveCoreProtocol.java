/*
 * Defines the live module's binary messages and the command/subtype pairs that identify them, and
 * registers all nine message classes with EntCoreManager. Each message implements EntTypeRange:
 * getMaxType returns a command from LiveCmdIds and getMinType returns a subtype from LiveCmd, both
 * assigned in the class's static block. Each request class only encodes: toString(ProtoBuffer)
 * writes its fields in a fixed order through ProtoWriter, and its unString is empty. Each response
 * class only decodes: unString reads its fields with ProtoReader in a fixed order, and its
 * toString(ProtoBuffer) is empty.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import base.EntTypeRange;
import com.garvato.core.ent.EntCoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播业务协议
 */
public class LiveCoreProtocol {

    /**
     * 注册协议类
     */
    public static void register() {
        // Lists every message class defined in this file, passed as class objects; a message class
        // added here would be absent from EntCoreManager unless it is also added to this call.
        EntCoreManager.registerAll(
                SendEverSeenLiveUidsReq.class,
                SendEverSeenLiveUidsRsp.class,
                TaggedStringReq.class,
                SendPlayRecordRsp.class,
                UpdatePredictionStateReq.class,
                UpdatePredictionStateSimpleRsp.class,
                PredictionStateReq.class,
                UpdatePredictionStateRsp.class,
                MobMsgPopRsp.class
        );
    }

    /**
     * Command ids returned by getMaxType. CHANNEL_CMD covers the seen-uid request and reply and
     * the message pop. PREVIEW_CMD covers TaggedStringReq and SendPlayRecordRsp. PREDICTION_CMD
     * covers the four reservation messages.
     */
    public static final class LiveCmdIds {
        public static final Uint32 CHANNEL_CMD = new Uint32(0x1bc6);
        public static final Uint32 PREVIEW_CMD = new Uint32(0x2328);
        /**
         * 直播预约
         */
        public static final Uint32 PREDICTION_CMD = new Uint32(0x232d);
    }

    /**
     * Subtypes returned by getMinType, each paired with a LiveCmdIds command in a message's static
     * block. TaggedStringReq uses SEND_PLAY_RECORD_TYPE and SendPlayRecordRsp uses
     * PREDICTION_ACTION_TYPE, both under PREVIEW_CMD.
     */
    public static class LiveCmd {
        /**
         * 发送播放记录请求 PREVIEW_CMD=9000时用
         */
        public static final Uint32 SEND_PLAY_RECORD_TYPE = new Uint32(0x1e);
        /**
         * PREVIEW_CMD=9000时用
         */
        public static final Uint32 PREDICTION_ACTION_TYPE = new Uint32(0x1f);

        /**
         * 发送看过的直播uid REQ
         */
        public static final Uint32 SEND_UIDS_TYPE = new Uint32(0x3e8);
        /**
         * 发送看过的直播uid RES
         */
        public static final Uint32 SEND_EVER_SEEN_TYPE = new Uint32(0x3e9);

        /**
         * Subtype of MobMsgPopRsp under CHANNEL_CMD.
         */
        public static final Uint32 MOB_MSG_POP_TYPE = new Uint32(0x3eb);

        //预约/取消预约的请求类型
        public static final Uint32 UPDATE_PREDICTION_REQ_TYPE = new Uint32(0x1f6);
        //预约/取消预约的回包类型
        public static final Uint32 UPDATE_PREDICTION_RSP_TYPE = new Uint32(0x1f7);
        //查看预约状态的协议类型
        public static final Uint32 PREDICTION_STATE_REQ_TYPE = new Uint32(0x1f8);
        //查看预约状态的返回包结构
        public static final Uint32 UPDATE_PREDICTION_STATE_RSP_TYPE = new Uint32(0x1f9);
    }

    /**
     * Outgoing report of viewed live uids for one device id and biz, identified by CHANNEL_CMD and
     * SEND_UIDS_TYPE.
     */
    public static class SendEverSeenLiveUidsReq
            implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public String imei = "";//唯一识别ID
        public String biz = "";//biz
        /**
         * Starts empty, so the report encodes an empty uid list unless the caller adds Uint64
         * entries.
         */
        public List<Uint64> uids =
                new ArrayList<>();
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return SendEverSeenLiveUidsReq.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SendEverSeenLiveUidsReq.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsReq{"
                    + "imei='" + imei + '\'' + ", biz='" + biz + '\''
                    + ", uids=" + uids + ", extendInfo=" + extendInfo
                    + '}';
        }

        @Override
        public void toString(ProtoBuffer buf) {
            // Writes imei, biz, the uid list and then extendInfo; a decoder has to read them in
            // this same order.
            ProtoWriter w = new ProtoWriter();
            w.writeString(imei);
            w.writeString(biz);
            MapMarshal.marshalUint64List(w, uids);
            MapMarshal.marshalStringMap(w, extendInfo);
            buf.setBytes(w.toBytes());
        }

        /**
         * Decoding does nothing, so an instance passed through unString keeps its default field
         * values.
         */
        @Override
        public void unString(ProtoBuffer buf) {

        }

        static {
            // The pair is assigned once, when the class is initialized.
            MAX_TYPE = LiveCmdIds.CHANNEL_CMD;
            MIN_TYPE = LiveCmd.SEND_UIDS_TYPE;
        }
    }

    /**
     * Reply to the seen-uid report, identified by CHANNEL_CMD and SEND_EVER_SEEN_TYPE.
     */
    public static class SendEverSeenLiveUidsRsp
            implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * Stays 0, and msg stays an empty string, until unString overwrites them.
         */
        public Uint32 result =
                new Uint32(0x0);   //返回结果
        public String msg = "";     //返回信息
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return SendEverSeenLiveUidsRsp.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SendEverSeenLiveUidsRsp.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsRsp{"
                    + "result=" + result + ", msg='" + msg + '\''
                    + ", extendInfo=" + extendInfo + '}';
        }

        /**
         * Encoding writes nothing to buf.
         */
        @Override
        public void toString(ProtoBuffer buf) {

        }

        @Override
        public void unString(ProtoBuffer buf) {
            // Reads result, msg and then extendInfo in order. The entries go into the map that
            // extendInfo already holds; the field itself is not replaced.
            ProtoReader r = new ProtoReader(buf.getBytes());
            result = r.readUint32();
            msg = r.readString();
            MapUnmarshal.unmarshalStringMap(r, extendInfo);
        }

        static {
            MAX_TYPE = LiveCmdIds.CHANNEL_CMD;
            MIN_TYPE = LiveCmd.SEND_EVER_SEEN_TYPE;
        }
    }

    /**
     * Decoded pop-up message holding a title, content and an extension map, identified by
     * CHANNEL_CMD and MOB_MSG_POP_TYPE.
     */
    public static class MobMsgPopRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;

        /**
         * Unlike the string fields of the other responses, title and content have no default and
         * stay null until unString assigns them.
         */
        public String title;    //标题
        public String content;  //内容
        public Map<String, String> extendInfo = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MobMsgPopRsp.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MobMsgPopRsp.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "MobMsgPopRsp{" +
                    "title=" + title +
                    ", content='" + content + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buf) {
        }

        @Override
        public void unString(ProtoBuffer buf) {
            // Reads title, content and then extendInfo in order.
            ProtoReader r = new ProtoReader(buf.getBytes());
            title = r.readString();
            content = r.readString();
            MapUnmarshal.unmarshalStringMap(r, extendInfo);
        }

        static {
            MAX_TYPE = LiveCmdIds.CHANNEL_CMD;
            MIN_TYPE = LiveCmd.MOB_MSG_POP_TYPE;
        }
    }

    /**
     * Outgoing message with a numeric code, a text and a string map, identified by PREVIEW_CMD and
     * SEND_PLAY_RECORD_TYPE.
     */
    public static class TaggedStringReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * code and text have no default value, unlike extend, which starts as an empty map; the
         * caller sets both before encoding.
         */
        public Uint32 code;                       // filedId_1
        public String text;                       // filedId_2
        public Map<String, String> extend = new HashMap<>();   // filedId_3

        @Override
        public Uint32 getMaxType() {
            return TaggedStringReq.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return TaggedStringReq.MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buf) {
            // Writes code, text and then extend, the same order as the field-id comments on the
            // fields.
            ProtoWriter w = new ProtoWriter();
            w.writeUint32(code);
            w.writeString(text);
            MapMarshal.marshalStringMap(w, extend);
            buf.setBytes(w.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buf) {

        }

        static {
            MAX_TYPE = LiveCmdIds.PREVIEW_CMD;
            MIN_TYPE = LiveCmd.SEND_PLAY_RECORD_TYPE;
        }
    }

    /**
     * Reply decoded under PREVIEW_CMD with subtype PREDICTION_ACTION_TYPE.
     */
    public static class SendPlayRecordRsp
            implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * flag and time stay -1, and message stays empty, until unString assigns them.
         */
        public int flag = -1;
        public long time = -1L;
        public String message = "";
        public Map<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return SendPlayRecordRsp.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SendPlayRecordRsp.MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buf) {

        }

        @Override
        public void unString(ProtoBuffer buf) {
            ProtoReader r = new ProtoReader(buf.getBytes());
            // flag is read as an int. time is read as a Uint32 and widened with longValue, so the
            // wire field is 32 bits even though the Java field is a long.
            flag = r.readInt();
            time = r.readUint32().longValue();
            message = r.readString();
            MapUnmarshal.unmarshalStringMap(r, extend);
        }

        static {
            MAX_TYPE = LiveCmdIds.PREVIEW_CMD;
            MIN_TYPE = LiveCmd.PREDICTION_ACTION_TYPE;
        }
    }

    /**
     * 查询活动预约状态
     */
    public static class PredictionStateReq implements EntTypeRange {
        /**
         * Outgoing reservation-state query, identified by PREDICTION_CMD and
         * PREDICTION_STATE_REQ_TYPE.
         */
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * Event ids are held as Uint32, so a caller holding ints wraps each one before adding it.
         */
        public List<Uint32> eventIdSet = new ArrayList<>();
        public Map<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return PredictionStateReq.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return PredictionStateReq.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PredictionStateReq{" +
                    "eventIdSet=" + eventIdSet +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(final ProtoBuffer buf) {
            ProtoWriter w = new ProtoWriter();
            // Writes the id list first and then extend.
            MapMarshal.marshalUint32List(w, eventIdSet);
            MapMarshal.marshalStringMap(w, extend);
            buf.setBytes(w.toBytes());
        }

        @Override
        public void unString(final ProtoBuffer buf) {

        }

        static {
            MAX_TYPE = LiveCmdIds.PREDICTION_CMD;
            MIN_TYPE = LiveCmd.PREDICTION_STATE_REQ_TYPE;
        }
    }

    /**
     * Reservation-state reply decoded under PREDICTION_CMD and UPDATE_PREDICTION_STATE_RSP_TYPE;
     * LiveCoreApi.requestPredictionStateRx emits this type.
     */
    public static class UpdatePredictionStateRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * Null until unString reads it.
         */
        public Uint32 result;
        /**
         * Keys and values are both Uint32, filled by MapUnmarshal.unmarshalUint32Map into this
         * existing map.
         */
        public Map<Uint32, Uint32> statusMap = new HashMap<>();
        public Map<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return UpdatePredictionStateRsp.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return UpdatePredictionStateRsp.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", statusMap=" + statusMap +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(final ProtoBuffer buf) {

        }

        @Override
        public void unString(final ProtoBuffer buf) {
            // Reads result, statusMap and then extend in order.
            ProtoReader r = new ProtoReader(buf.getBytes());
            result = r.readUint32();
            MapUnmarshal.unmarshalUint32Map(r, statusMap);
            MapUnmarshal.unmarshalStringMap(r, extend);
        }

        static {
            MAX_TYPE = LiveCmdIds.PREDICTION_CMD;
            MIN_TYPE = LiveCmd.UPDATE_PREDICTION_STATE_RSP_TYPE;
        }
    }


    /**
     * Outgoing request that sets one event's reservation, identified by PREDICTION_CMD and
     * UPDATE_PREDICTION_REQ_TYPE.
     */
    public static class UpdatePredictionStateReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        /**
         * The two values for action, assigned in the static block: ACTION_DISABLE is 0 and
         * ACTION_ENABLE is 1.
         */
        public static final Uint32 ACTION_DISABLE;
        public static final Uint32 ACTION_ENABLE;
        /**
         * eventId and action have no default value and are meant to be set before encoding.
         */
        public Uint32 eventId;
        public Uint32 action;
        public Map<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return UpdatePredictionStateReq.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return UpdatePredictionStateReq.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateReq{" +
                    "eventId=" + eventId +
                    ", action=" + action +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buf) {
            // Writes eventId, action and then extend.
            ProtoWriter w = new ProtoWriter();
            w.writeUint32(eventId);
            w.writeUint32(action);
            MapMarshal.marshalStringMap(w, extend);
            buf.setBytes(w.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buf) {

        }

        static {
            MAX_TYPE = LiveCmdIds.PREDICTION_CMD;
            MIN_TYPE = LiveCmd.UPDATE_PREDICTION_REQ_TYPE;
            ACTION_DISABLE = new Uint32(0);
            ACTION_ENABLE = new Uint32(1);
        }
    }

    /**
     * Reply to a reservation change that carries no status map, decoded under PREDICTION_CMD and
     * UPDATE_PREDICTION_RSP_TYPE; updatePredictionStateRx emits this type.
     */
    public static class UpdatePredictionStateSimpleRsp
            implements EntTypeRange {
        public static final Uint32 MAX_TYPE;
        public static final Uint32 MIN_TYPE;
        public Uint32 result;
        public Map<String, String> extend = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return UpdatePredictionStateSimpleRsp.MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return UpdatePredictionStateSimpleRsp.MIN_TYPE;
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buf) {

        }

        @Override
        public void unString(ProtoBuffer buf) {
            // Reads result and then extend in order.
            ProtoReader r = new ProtoReader(buf.getBytes());
            result = r.readUint32();
            MapUnmarshal.unmarshalStringMap(r, extend);
        }

        static {
            MAX_TYPE = LiveCmdIds.PREDICTION_CMD;
            MIN_TYPE = LiveCmd.UPDATE_PREDICTION_RSP_TYPE;
        }
    }
}
