/*
 * Defines the message classes that the client encodes for, and decodes from, the live service,
 * along with the numeric tables that address them and one registration entry point.
 * registerProtocols passes a fixed list of these classes to the ProtosMapper for
 * SvcTypeConfig.SERVICE and then logs. Every message class takes its two address halves from
 * MelveTecServiceIds and MelveTecUriConstants. It keeps its payload in public fields that callers
 * fill before encoding or read after decoding. GetTapeRsp is the one class that does more than a
 * flat read: after its normal fields it inflates a compressed byte block and merges the inflated
 * entries into its discussion map, with readChunk supplying pieces of a fixed size.
 */
package com.garvato.core.melvetec;

import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.garvato.core.SvcTypeConfig;
import com.garvato.core.ent.v2.ProtosMapper;
import base.EntTypeRange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Message types for the mobile live service. Each nested EntTypeRange pairs a service id from
 * MelveTecServiceIds, returned by getMaxType(), with a URI from MelveTecUriConstants, returned
 * by getMinType(). URI numbers repeat across services, so only the pair tells two messages apart.
 * toString(ProtoBuffer) encodes an outgoing message and unString decodes an incoming one. Where
 * one of the two has an empty body, the type is used in the other direction only, and calling the
 * empty method leaves the buffer or the fields as they were. The push and pop order in each method
 * is the wire layout: swapping two steps shifts every field after them. Lists and maps are decoded
 * into the existing field instances rather than replacing them.
 */
public class MelveTecProtocol {

    /**
     * Log tag used by registerProtocols and by GetTapeRsp while it inflates data. GetTapeRsp is a
     * static nested class, so it can read this private static field directly.
     */
    private static final String TAG = "MelveTecProtocol";

    /**
     * Makes a single addProtocolClasses call with the whole list and then logs. Nothing here
     * records that registration already happened, so each call hands the same list to the mapper
     * again. What a repeated call does is up to ProtosMapper.
     */
    public static void registerProtocols() {
        // This method hands the mapper only the classes named in this argument list. Several
        // message classes in this file are not in it, for example AnchorAuthReq, AnchorAuthRsp,
        // AnchorStopLiveReq, GetUserLiveContextReq and CommonInfoBroad. A new message type reaches
        // the mapper from here only after its class is added to this call.
        ProtosMapper.getInstance(SvcTypeConfig.SERVICE).addProtocolClasses(
                FansSendBallotReq.class,
                FansSendBallotRsp.class,
                LiveShowStatusReq.class,
                LiveShowStatusRsp.class,
                AnchorStopLiveBC.class,
                AnchorBallotBroad.class,
                FansEnterLivingReq.class,
                FansEnterLivingRsp.class,
                QueryVirtualUserReq.class,
                QueryVirtualUserRsp.class,
                VirtualUserOutBC.class,
                VirtualUserEnterBroadNew.class,
                GetTapeFansReq.class,
                GetTapeFansRsp.class,
                GetTapeReq.class,
                GetTapeRsp.class,
                QueryVideoUrlRsp.class,
                QueryVideoUrlReq.class,
                QueryRecordHistoryReq.class,
                QueryRecordHistoryRes.class,
                QueryLeaveReplayInfoReq.class,
                QueryLeaveReplayInfoRsp.class,
                QueryAnchorCoverCheckResultRsp.class,
                AnchorAlterTitleReq.class,
                AnchorAlterTitleRsp.class,
                DeleteRecordHistoryReq.class,
                DeleteRecordHistoryRsp.class,
                QueryReplayNumReq.class,
                QueryReplayNumRsp.class,
                LivingAnchorAttentionBroad.class,
                AnchorQueryPredictReq.class,
                AnchorQueryPredictRsp.class,
                AnchorStartPredictReq.class,
                AnchorStartPredictRsp.class,
                AnchorAbandonPredictReq.class,
                AnchorAbandonPredictRsp.class,
                GetBs2TokenReq.class,
                GetBs2TokenRsp.class,
                QueryRecentLiveReq.class,
                QueryRecentLiveRsp.class,
                QueryLiveSetRecordReq.class,
                QueryLiveSetRecordRsp.class,
                PGetChannelIdByUidReq.class,
                PGetChannelIdByUidRsp.class,
                PQuerySingerIsGoldSingerReq.class,
                PQuerySingerIsGoldSingerStateRsp.class,
                FindLiveRecordWhiteReq.class,
                PQuerySingerIsGoldSingerRsp.class,
                PVideoWarnMessageInfoB.class,
                PVideoWarnMessageInfoA.class,
                ShareRecordReq.class,
                ShareRecordRsp.class,
                IsNeedRecordReq.class,
                IsNeedRecordRsp.class,
                AnchorQueryScreenShotReq.class,
                AnchorQueryScreenShotRsp.class,
                QueryRecordHistoryPageReq.class,
                QueryUserRecordListRes.class,
                PCliQueryCommonDataReq.class,
                PCliQueryCommonDataRes.class,
                QueryUserRecordReq.class,
                QueryUserRecordBaseRes.class,
                AnchorPunishReq.class,
                AnchorPunishRsp.class
        );

        // Runs only after addProtocolClasses returns normally, so this line in the log means the
        // call completed without throwing.
        Logger.info(TAG, "registerProtocols");
    }

    /**
     * Result codes kept as plain int, unlike the Uint32 constants in the other tables. Comparing
     * one with a decoded Uint32 field goes through intValue(), the way GetTapeRsp compares isZip
     * with 1.
     */
    public static class MelveTecResultCode {

        public final static int CODE_0 = 0;
        public final static int CODE_1 = 1;
        public final static int CODE_4 = 4;
        public final static int CODE_100 = 100;
        public final static int CODE_111 = 111;
        public final static int CODE_112 = 112;
        public final static int CODE_200 = 200;
        public final static int CODE_104001 = 104001;
        public final static int CODE_104002 = 104002;
        public final static int CODE_104016 = 104016;
        public final static int CODE_104028 = 104028;
        public final static int CODE_104029_A = 104029;
        public final static int CODE_104029_B = 104029;
    }

    /**
     * Service ids, the getMaxType() half of every pair. MAIN covers most messages, and each of the
     * six other ids covers a small group, listed on each constant below. These are shared static
     * instances, so every message of one service returns the very same Uint32 object from
     * getMaxType().
     */
    public final static class MelveTecServiceIds {

        /**
         * Used by most classes here, including QueryRecordHistoryReq. QueryRecordHistoryPageReq
         * has the same body layout of anchorId, offset, size and map, but it sits under RECORD
         * instead.
         */
        public final static Uint32 MAIN = new Uint32(9000);
        /**
         * Used by QueryVirtualUserReq, QueryVirtualUserRsp, VirtualUserOutBC and
         * VirtualUserEnterBroadNew.
         */
        public final static Uint32 VIRTUAL_USER = new Uint32(3222);
        /**
         * Used by PQuerySingerIsGoldSingerReq and PQuerySingerIsGoldSingerStateRsp.
         * PQuerySingerIsGoldSingerRsp is paired with RECORD, not with this id.
         */
        public final static Uint32 GOLD_SINGER = new Uint32(3125);
        /**
         * Used by QueryLeaveReplayInfoReq and Rsp, FindLiveRecordWhiteReq,
         * PQuerySingerIsGoldSingerRsp, QueryRecordHistoryPageReq, QueryUserRecordListRes,
         * QueryUserRecordReq and QueryUserRecordBaseRes.
         */
        public final static Uint32 RECORD = new Uint32(3306);
        /**
         * Used by PVideoWarnMessageInfoA and B, PCliQueryCommonDataReq and Res, QueryTitleByUidReq
         * and CommonInfoBroad.
         */
        public final static Uint32 P_CLI = new Uint32(1012);
        /**
         * Used by ShareRecordReq, ShareRecordRsp, IsNeedRecordReq and IsNeedRecordRsp.
         */
        public final static Uint32 SHARE = new Uint32(96);
        /**
         * Used only by AnchorPunishReq and AnchorPunishRsp. Their URIs 1 and 2 repeat numbers
         * already taken under MAIN and VIRTUAL_USER.
         */
        public final static Uint32 PUNISH = new Uint32(7500);
    }

    /**
     * URIs, the getMinType() half. A number is unique only among the constants used with the same
     * service id: 1 is ANCHOR_AUTH_REQ with MAIN, QUERY_VIRTUAL_USER_REQ with VIRTUAL_USER and
     * ANCHOR_PUNISH_REQ with PUNISH. A new URI is therefore checked against the classes of its own
     * service. A class must pair it with the right id, because the URI alone does not say which
     * message is meant.
     */
    public static class MelveTecUriConstants {

        public static final Uint32 ANCHOR_AUTH_REQ = new Uint32(1);
        public static final Uint32 ANCHOR_AUTH_RSP = new Uint32(2);
        /**
         * 13 is decoded by AnchorAuthChRsp, which reads a Uint32-keyed reason map. 2 is decoded by
         * AnchorAuthRsp, which reads result and cid. Both are paired with MAIN.
         */
        public static final Uint32 ANCHOR_AUTH_CH_RSP = new Uint32(13);
        public static final Uint32 ANCHOR_SEND_HEART_BEAT_REQ = new Uint32(5);
        public static final Uint32 ANCHOR_SEND_HEART_BEAT_RSP = new Uint32(6);
        /**
         * 7 and 8 under MAIN. FansSendBallotReq and FansSendBallotRsp return these directly and do
         * not keep their own MAX_TYPE and MIN_TYPE constants, unlike most classes here.
         */
        public static final Uint32 FANS_SEND_BALLOT_REQ = new Uint32(7);
        public static final Uint32 FANS_SEND_BALLOT_RSP = new Uint32(8);
        public static final Uint32 ANCHOR_STOP_LIVE_REQ = new Uint32(9);
        public static final Uint32 ANCHOR_STOP_LIVE_RSP = new Uint32(10);
        /**
         * 11 under MAIN. The same 11 under P_CLI is P_VIDEO_WARN_MESSAGE_INFO_B, and only the
         * service id tells the two apart.
         */
        public static final Uint32 LIVE_SHOW_STATUS_REQ = new Uint32(11);
        public static final Uint32 LIVE_SHOW_STATUS_RSP = new Uint32(12);

        /**
         * 21 and 22 under MAIN. Under RECORD the same numbers are FIND_LIVE_RECORD_WHITE_REQ and
         * P_QUERY_SINGER_IS_GOLD_SINGER_RSP.
         */
        public static final Uint32 FANS_ENTER_LIVING_REQ = new Uint32(21);
        public static final Uint32 FANS_ENTER_LIVING_RSP = new Uint32(22);
        /**
         * Broadcast numbers with no request partner. AnchorBallotBroad and AnchorStopLiveBC only
         * decode them, and both pair them with MAIN.
         */
        public static final Uint32 ANCHOR_BALLOT_BROAD = new Uint32(8000);
        public static final Uint32 ANCHOR_STOP_LIVE_BC = new Uint32(7000);
        /**
         * Same number as MelveTecServiceIds.MAIN, but this one is a URI and the other a service
         * id, so the pair (MAIN, 9000) does not collide with anything.
         */
        public static final Uint32 LIVING_ANCHOR_ATTENTION_BROAD = new Uint32(9000);

        /**
         * Paired with VIRTUAL_USER. 1, 2 and 5 repeat ANCHOR_AUTH_REQ, ANCHOR_AUTH_RSP and
         * ANCHOR_SEND_HEART_BEAT_REQ from MAIN, while 3 has no MAIN counterpart in this table.
         */
        public static final Uint32 QUERY_VIRTUAL_USER_REQ = new Uint32(1);
        public static final Uint32 QUERY_VIRTUAL_USER_RSP = new Uint32(2);
        public static final Uint32 VIRTUAL_USER_OUT_BC = new Uint32(3);
        public static final Uint32 VIRTUAL_USER_ENTER_BROAD_NEW = new Uint32(5);

        /**
         * Tape URIs 40 to 43 under MAIN: 40 and 41 are GetTapeFansReq and GetTapeFansRsp, and 42
         * and 43 are GetTapeReq and GetTapeRsp.
         */
        public static final Uint32 GET_TAPE_FANS_REQ = new Uint32(40);
        public static final Uint32 GET_TAPE_FANS_RSP = new Uint32(41);
        public static final Uint32 GET_TAPE_REQ = new Uint32(42);
        public static final Uint32 GET_TAPE_RSP = new Uint32(43);

        /**
         * 32 and 33 under MAIN. QUERY_LEAVE_REPLAY_INFO_RSP below is also 32, but it is paired
         * with RECORD, so (MAIN, 32) and (RECORD, 32) stay distinct.
         */
        public static final Uint32 QUERY_VIDEO_URL_REQ = new Uint32(32);
        public static final Uint32 QUERY_VIDEO_URL_RSP = new Uint32(33);
        public static final Uint32 QUERY_REPLAY_NUM_REQ = new Uint32(36);
        public static final Uint32 QUERY_REPLAY_NUM_RSP = new Uint32(37);

        public static final Uint32 QUERY_RECORD_HISTORY_REQ = new Uint32(34);
        public static final Uint32 QUERY_RECORD_HISTORY_RES = new Uint32(35);

        /**
         * Paired with RECORD in QueryLeaveReplayInfoReq and QueryLeaveReplayInfoRsp.
         */
        public static final Uint32 QUERY_LEAVE_REPLAY_INFO_REQ = new Uint32(31);
        public static final Uint32 QUERY_LEAVE_REPLAY_INFO_RSP = new Uint32(32);

        /**
         * 68 has only a decoding class, QueryAnchorCoverCheckResultRsp, under MAIN.
         */
        public static final Uint32 QUERY_ANCHOR_COVER_CHECK_RESULT_RSP = new Uint32(68);

        public static final Uint32 DELETE_RECORD_HISTORY_REQ = new Uint32(38);
        public static final Uint32 DELETE_RECORD_HISTORY_RSP = new Uint32(39);

        public static final Uint32 ANCHOR_ALTER_TITLE_REQ = new Uint32(17);
        public static final Uint32 ANCHOR_ALTER_TITLE_RSP = new Uint32(18);

        public static final Uint32 TYPE_19 = new Uint32(19);
        public static final Uint32 TYPE_93 = new Uint32(93);
        public static final Uint32 TYPE_94 = new Uint32(94);

        /**
         * 1 and 2 again, this time used with PUNISH.
         */
        public static final Uint32 ANCHOR_PUNISH_REQ = new Uint32(1);
        public static final Uint32 ANCHOR_PUNISH_RSP = new Uint32(2);

        /**
         * 48 to 53 under MAIN. Query, start and abandon each take a request and a response number;
         * the request is even and the response is one higher.
         */
        public static final Uint32 ANCHOR_QUERY_PREDICT_REQ = new Uint32(48);
        public static final Uint32 ANCHOR_QUERY_PREDICT_RSP = new Uint32(49);
        public static final Uint32 ANCHOR_START_PREDICT_REQ = new Uint32(50);
        public static final Uint32 ANCHOR_START_PREDICT_RSP = new Uint32(51);
        public static final Uint32 ANCHOR_ABANDON_PREDICT_REQ = new Uint32(52);
        public static final Uint32 ANCHOR_ABANDON_PREDICT_RSP = new Uint32(53);

        /**
         * 54 and 55 under MAIN for GetBs2TokenReq and GetBs2TokenRsp.
         */
        public static final Uint32 GET_BS2_TOKEN_REQ = new Uint32(54);
        public static final Uint32 GET_BS2_TOKEN_RSP = new Uint32(55);

        public static final Uint32 QUERY_RECENT_LIVE_REQ = new Uint32(56);
        public static final Uint32 QUERY_RECENT_LIVE_RSP = new Uint32(57);

        public static final Uint32 QUERY_LIVE_SET_RECORD_REQ = new Uint32(58);
        public static final Uint32 QUERY_LIVE_SET_RECORD_RSP = new Uint32(59);

        /**
         * 281 and 282 are paired with MAIN in PGetChannelIdByUidReq and PGetChannelIdByUidRsp.
         */
        public static final Uint32 P_GET_CHANNEL_ID_BY_UID_REQ = new Uint32(281);
        public static final Uint32 P_GET_CHANNEL_ID_BY_UID_RSP = new Uint32(282);
        /**
         * 361 and 362 under GOLD_SINGER. The decoding class for 362 is
         * PQuerySingerIsGoldSingerStateRsp.
         */
        public static final Uint32 P_QUERY_SINGER_IS_GOLD_SINGER_REQ = new Uint32(361);
        public static final Uint32 P_QUERY_SINGER_IS_GOLD_SINGER_STATE_RSP = new Uint32(362);

        /**
         * Paired with RECORD in FindLiveRecordWhiteReq and PQuerySingerIsGoldSingerRsp, which is
         * what lets them reuse 21 and 22 from the FANS_ENTER_LIVING pair under MAIN.
         */
        public static final Uint32 FIND_LIVE_RECORD_WHITE_REQ = new Uint32(21);
        public static final Uint32 P_QUERY_SINGER_IS_GOLD_SINGER_RSP = new Uint32(22);

        /**
         * Both are under P_CLI, with numbers 11 and 64. Each is decode-only and reads a single
         * Uint32-keyed map.
         */
        public static final Uint32 P_VIDEO_WARN_MESSAGE_INFO_B = new Uint32(11);
        public static final Uint32 P_VIDEO_WARN_MESSAGE_INFO_A = new Uint32(64);

        /**
         * 300 to 303 under SHARE; the request is even and the response one higher.
         */
        public static final Uint32 SHARE_RECORD_REQ = new Uint32(300);
        public static final Uint32 SHARE_RECORD_RSP = new Uint32(301);
        public static final Uint32 IS_NEED_RECORD_REQ = new Uint32(302);
        public static final Uint32 IS_NEED_RECORD_RSP = new Uint32(303);

        /**
         * 66 and 67 under MAIN for GetUserLiveContextReq and GetUserLiveContextRsp.
         */
        public static final Uint32 GET_USER_LIVE_CONTEXT_REQ = new Uint32(66);
        public static final Uint32 GET_USER_LIVE_CONTEXT_RSP = new Uint32(67);

        /**
         * 70 and 71 under MAIN for AnchorSimpleAuthReq and AnchorSimpleAuthRsp.
         */
        public static final Uint32 ANCHOR_SIMPLE_AUTH_REQ = new Uint32(70);
        public static final Uint32 ANCHOR_SIMPLE_AUTH_RSP = new Uint32(71);

        /**
         * 80 and 81 under P_CLI for PCliQueryCommonDataReq and PCliQueryCommonDataRes.
         */
        public static final Uint32 P_CLI_QUERY_COMMON_DATA_REQ = new Uint32(80);
        public static final Uint32 P_CLI_QUERY_COMMON_DATA_RES = new Uint32(81);

        /**
         * 23 and 24 under RECORD, used by QueryRecordHistoryPageReq and QueryUserRecordListRes.
         */
        public static final Uint32 QUERY_RECORD_HISTORY_PAGE_REQ = new Uint32(23);
        public static final Uint32 QUERY_USER_RECORD_LIST_RES = new Uint32(24);

        /**
         * 27 and 28 under RECORD, used by QueryUserRecordReq and QueryUserRecordBaseRes.
         */
        public static final Uint32 QUERY_USER_RECORD_REQ = new Uint32(27);
        public static final Uint32 QUERY_USER_RECORD_BASE_RES = new Uint32(28);

        /**
         * 72 to 75 under MAIN: 72 and 73 are the change-info pair, and 74 and 75 the screenshot
         * pair.
         */
        public static final Uint32 ANCHOR_CHANGE_INFO_REQ = new Uint32(72);
        public static final Uint32 ANCHOR_CHANGE_INFO_RSP = new Uint32(73);

        public static final Uint32 ANCHOR_QUERY_SCREEN_SHOT_REQ = new Uint32(74);
        public static final Uint32 ANCHOR_QUERY_SCREEN_SHOT_RSP = new Uint32(75);

        /**
         * 137 and 138 under P_CLI. QueryTitleByUidReq only encodes and CommonInfoBroad only
         * decodes.
         */
        public static final Uint32 P_QUERY_TITLE_BY_UID_REQ = new Uint32(137);
        public static final Uint32 COMMON_INFO_BROAD = new Uint32(138);
    }

    /**
     * Encode-only request under (MAIN, 1). The body is the title string, then the location string,
     * then extendInfo. For example, title "a", location "b" and one caller entry give two strings
     * followed by a map of three entries, because encoding adds two fixed entries.
     */
    public static class AnchorAuthReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_AUTH_REQ;

        /**
         * Pushed as they are by pushString, so the caller sets both before calling
         * toString(ProtoBuffer).
         */
        public String title;
        public String location;
        /**
         * Shared between the caller and the encoder. toString(ProtoBuffer) writes into this same
         * map, so the caller sees the added entries after encoding.
         */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAuthReq{" +
                    "title=" + title +
                    "location=" + location +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // A new writer on each call, so encoding twice gives two independent byte arrays
            // rather than one appended to the other.
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(title);
            writer.pushString(location);

            // Put into the caller's map before marshalling. They overwrite any caller value under
            // the same two keys and remain in extendInfo after the call. Encoding again leaves the
            // map unchanged, because the same values are put again.
            extendInfo.put("melveTecReplay", "true");
            extendInfo.put("ow", "1");

            // Placed after the two puts so the encoded map includes them. Marshalling before the
            // puts would send only the caller's entries.
            MapMarshal.marshalStringMap(writer, extendInfo);
            // The buffer receives the finished bytes in one step, after every field has been
            // written.
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 2). It is not passed to the mapper in registerProtocols.
     */
    public static class AnchorAuthRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_AUTH_RSP;

        /**
         * Both start at 0 and are replaced by newly popped Uint32 objects, so a reference taken
         * before unString keeps the old value.
         */
        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAuthRsp{" +
                    "cid=" + cid +
                    ", result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, then cid, then extendInfo. For example, a body holding 0 and 123 ahead
            // of the map gives result 0 and cid 123; swapping the two pops would put 123 into
            // result.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            cid = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only reply under (MAIN, 13) with two maps and no fixed fields.
     */
    public static class AnchorAuthChRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_AUTH_CH_RSP;

        /**
         * Keyed by Uint32 rather than String, so it is filled by the Uint32-keyed unmarshaller and
         * its keys are Uint32 objects.
         */
        public Map<Uint32, String> room2reason = new HashMap<Uint32, String>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAuthChRsp{" +
                    "room2reason=" + room2reason +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Both unmarshallers share one reader, so the second starts where the first stopped.
            // Reordering these two lines would read the string map with the Uint32-keyed decoder.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            MapUnmarshal.unmarshalUint32StringMap(reader, room2reason);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 5). Its body is only the string map, with no fixed fields.
     */
    public static class AnchorSendHeartBeatReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_SEND_HEART_BEAT_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorSendHeartBeatReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // With no fixed fields, the encoded body is exactly the marshalled extendInfo.
            ProtoWriter writer = new ProtoWriter();
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 6), holding result and then extendInfo.
     */
    public static class AnchorSendHeartBeatRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_SEND_HEART_BEAT_RSP;

        /**
         * Preset Uint32 values 0, 1 and 2 for comparison with result. This class does not read
         * them itself.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorSendHeartBeatRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // result is popped first, and the string map follows it directly.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 7). getMaxType and getMinType return the table constants
     * directly instead of copies held in this class.
     */
    public static class FansSendBallotReq implements EntTypeRange {

        public Uint32 anchorUid = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.FANS_SEND_BALLOT_REQ;
        }

        @Override
        public String toString() {
            return "FansSendBallotReq{" +
                    "anchorUid=" + anchorUid +
                    ", count=" + count +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // Writes anchorUid, then count, then the map. For example, anchorUid 1001 and count 3
            // go out as 1001, then 3, then the map, so count is the second Uint32 in the body.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(anchorUid);
            writer.pushUint32(count);
            MapMarshal.marshalStringMap(writer, extend);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 8), with four Uint32 values before the map.
     */
    public static class FansSendBallotRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public Uint32 fansUid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.FANS_SEND_BALLOT_RSP;
        }

        @Override
        public String toString() {
            return "FansSendBallotRsp{" +
                    "result=" + result +
                    ", fansUid=" + fansUid +
                    ", anchorUid=" + anchorUid +
                    ", count=" + count +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Pops result, fansUid, anchorUid and count in that order. fansUid sits between result
            // and anchorUid, while the request starts with anchorUid, so the two layouts are not
            // interchangeable.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            fansUid = reader.popUint32();
            anchorUid = reader.popUint32();
            count = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Encode-only request under (MAIN, 9) whose body is only the string map. It is not in the
     * registerProtocols list.
     */
    public static class AnchorStopLiveReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_STOP_LIVE_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorStopLiveReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // The body is just extendInfo, written the same way as in the heartbeat request.
            ProtoWriter writer = new ProtoWriter();
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 10). It is not in the registerProtocols list.
     */
    public static class AnchorStopLiveRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_STOP_LIVE_RSP;

        /**
         * Preset Uint32 values 0 to 5 for comparison with result. They are unused inside this
         * class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);
        public static final Uint32 UINT_3 = new Uint32(3);
        public static final Uint32 UINT_4 = new Uint32(4);
        public static final Uint32 UINT_5 = new Uint32(5);

        public Uint32 result = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorStopLiveRsp{" +
                    "result=" + result +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads four Uint32 values in the order result, timeLength, ballotCount, guestCount,
            // then the map. AnchorStopLiveBC keeps the three counters in the same order, but there
            // they follow cid and anchorUid.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            timeLength = reader.popUint32();
            ballotCount = reader.popUint32();
            guestCount = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only broadcast under (MAIN, 7000). It is registered with the mapper, unlike
     * AnchorStopLiveReq and AnchorStopLiveRsp.
     */
    public static class AnchorStopLiveBC implements EntTypeRange {

        /**
         * Preset Uint32 values for comparison with result. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);
        public static final Uint32 UINT_3 = new Uint32(3);
        public static final Uint32 UINT_4 = new Uint32(4);
        public static final Uint32 UINT_5 = new Uint32(5);
        public static final Uint32 UINT_6 = new Uint32(6);
        public static final Uint32 UINT_7 = new Uint32(7);
        public static final Uint32 UINT_9 = new Uint32(9);

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);
        /**
         * Null until unString runs, so the text form prints null for a broadcast that was never
         * decoded.
         */
        public String finishMsg;
        public Map<String, String> extend = new HashMap<String, String>();


        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_STOP_LIVE_BC;
        }

        @Override
        public String toString() {
            return "AnchorStopLiveBC{" +
                    "result=" + result +
                    "cid=" + cid +
                    "anchorUid=" + anchorUid +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", finishMsg=" + finishMsg +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads six Uint32 values, then finishMsg, then the map. finishMsg is the only string,
            // so it marks the boundary: a new Uint32 inserted before it and one inserted after it
            // are at different places in the body.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            cid = reader.popUint32();
            anchorUid = reader.popUint32();
            timeLength = reader.popUint32();
            ballotCount = reader.popUint32();
            guestCount = reader.popUint32();
            finishMsg = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Encode-only request under (MAIN, 11), holding anchorUid and then extend.
     */
    public static class LiveShowStatusReq implements EntTypeRange {

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.LIVE_SHOW_STATUS_REQ;
        }

        @Override
        public String toString() {
            return "LiveShowStatusReq{" +
                    "anchorUid=" + anchorUid +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // anchorUid is the only fixed field. The body has the same layout as
            // FansEnterLivingReq; the two differ only in URI.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(anchorUid);
            MapMarshal.marshalStringMap(writer, extend);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 12): five Uint32 values, two strings and a map.
     */
    public static class LiveShowStatusRsp implements EntTypeRange {

        /**
         * Preset Uint32 values 0 to 3 for comparison with result. They are unused inside this
         * class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);
        public static final Uint32 UINT_3 = new Uint32(3);

        /**
         * String constants "1" and "0", also unused inside this class.
         */
        public static final String STR_ONE = "1";
        public static final String STR_ZERO = "0";

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);

        public String title;
        public String location;
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.LIVE_SHOW_STATUS_RSP;
        }

        @Override
        public String toString() {
            return "LiveShowStatusRsp{" +
                    "result=" + result +
                    ", cid=" + cid +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", title='" + title + '\'' +
                    ", location='" + location + '\'' +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Pops result, cid, timeLength, ballotCount and guestCount, then title and location,
            // then extend. Both strings come after all the numbers, so title is the sixth item in
            // the body.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            cid = reader.popUint32();
            timeLength = reader.popUint32();
            ballotCount = reader.popUint32();
            guestCount = reader.popUint32();
            title = reader.popString();
            location = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Decode-only broadcast under (MAIN, 8000). It keeps no MAX_TYPE or MIN_TYPE constants of its
     * own.
     */
    public static class AnchorBallotBroad implements EntTypeRange {

        public Uint32 topSid = new Uint32(0);
        public Uint32 subSid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 increaseCount = new Uint32(0);
        public Uint32 totalCount = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_BALLOT_BROAD;
        }

        @Override
        public String toString() {
            return "AnchorBallotBroad{" +
                    "topSid=" + topSid +
                    ", subSid=" + subSid +
                    ", anchorUid=" + anchorUid +
                    ", increaseCount=" + increaseCount +
                    ", totalCount=" + totalCount +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Pops topSid, subSid, anchorUid, increaseCount, totalCount, then extend.
            // increaseCount comes before totalCount; both are Uint32, so swapping the two pops
            // would exchange the numbers without any error.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            topSid = reader.popUint32();
            subSid = reader.popUint32();
            anchorUid = reader.popUint32();
            increaseCount = reader.popUint32();
            totalCount = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Encode-only request under (MAIN, 21) whose body is anchorUid followed by extend.
     */
    public static class FansEnterLivingReq implements EntTypeRange {

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.FANS_ENTER_LIVING_REQ;
        }

        @Override
        public String toString() {
            return "FansEnterLivingReq{" +
                    "anchorUid=" + anchorUid +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // The same anchorUid-then-map layout as LiveShowStatusReq, under a different URI.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(anchorUid);
            MapMarshal.marshalStringMap(writer, extend);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 22), holding result and then extend.
     */
    public static class FansEnterLivingRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.FANS_ENTER_LIVING_RSP;
        }

        @Override
        public String toString() {
            return "FansEnterLivingRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // result is the only fixed field ahead of the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Decode-only broadcast whose pair is (9000, 9000).
     */
    public static class LivingAnchorAttentionBroad implements EntTypeRange {

        public Uint32 anchorUid = new Uint32(0);
        public Uint32 attentionCount = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.LIVING_ANCHOR_ATTENTION_BROAD;
        }

        @Override
        public String toString() {
            return "LivingAnchorAttentionBroad{" +
                    ", anchorUid=" + anchorUid +
                    ", attentionCount=" + attentionCount +
                    ", extend=" + extend +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads anchorUid, then attentionCount, then extend. No result field leads this body,
            // unlike the replies in this file.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            anchorUid = reader.popUint32();
            attentionCount = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extend);
        }
    }

    /**
     * Encode-only request under (VIRTUAL_USER, 1). It has the same anchorUid-then-map body as
     * LiveShowStatusReq, but a different service.
     */
    public static class QueryVirtualUserReq implements EntTypeRange {

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.VIRTUAL_USER;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.QUERY_VIRTUAL_USER_REQ;
        }

        @Override
        public String toString() {
            return "QueryVirtualUserReq{" +
                    "anchorUid=" + anchorUid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(anchorUid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (VIRTUAL_USER, 2).
     */
    public static class QueryVirtualUserRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        /**
         * Filled in place by the list unmarshaller rather than replaced, so callers holding this
         * list see the decoded uids.
         */
        public List<Uint32> userList = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.VIRTUAL_USER;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.QUERY_VIRTUAL_USER_RSP;
        }

        @Override
        public String toString() {
            // Logs only the count once StringUtils2.size reports more than ten entries. For
            // example, 25 uids print as 25, while 10 or fewer print in full.
            return "QueryVirtualUserRsp{" +
                    "result=" + result +
                    ", anchorUid=" + anchorUid +
                    ", userList=" + (StringUtils2.size(userList) > 10 ? userList.size() : userList) +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, anchorUid, the Uint32 list of users, then extendInfo.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            anchorUid = reader.popUint32();
            MapUnmarshal.unmarshalUint32List(reader, userList);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only broadcast under (VIRTUAL_USER, 3).
     */
    public static class VirtualUserOutBC implements EntTypeRange {

        public Uint32 outUid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.VIRTUAL_USER;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.VIRTUAL_USER_OUT_BC;
        }

        @Override
        public String toString() {
            return "VirtualUserOutBC{" +
                    "outUid=" + outUid +
                    ", cid=" + cid +
                    ", anchorUid=" + anchorUid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads outUid, cid and anchorUid, then the map. outUid comes first, unlike the other
            // VIRTUAL_USER decoders, which read anchorUid before any other uid.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            outUid = reader.popUint32();
            cid = reader.popUint32();
            anchorUid = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only broadcast under (VIRTUAL_USER, 5).
     */
    public static class VirtualUserEnterBroadNew implements EntTypeRange {

        public Uint32 anchorid = new Uint32(0);
        /**
         * incCount and totalCount have no initial value, unlike anchorid, so they stay null until
         * unString assigns them. Calling intValue() on either before decoding throws
         * NullPointerException.
         */
        public Uint32 incCount;
        public Uint32 totalCount;
        public List<Uint32> userlist = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.VIRTUAL_USER;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.VIRTUAL_USER_ENTER_BROAD_NEW;
        }

        @Override
        public String toString() {
            // Uses the same ten-entry cutoff for userlist as QueryVirtualUserRsp.
            return "VirtualUserEnterBroadNew{" +
                    "anchorid=" + anchorid +
                    ", incCount=" + incCount +
                    ", totalCount=" + totalCount +
                    ", userlist=" + (StringUtils2.size(userlist) > 10 ? userlist.size() : userlist) +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads anchorid, incCount and totalCount, then userlist, then extendInfo.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            anchorid = reader.popUint32();
            incCount = reader.popUint32();
            totalCount = reader.popUint32();
            MapUnmarshal.unmarshalUint32List(reader, userlist);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }


    /**
     * Encode-only request under (MAIN, 40), holding the tapekey string and then the map.
     */
    public static class GetTapeFansReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_TAPE_FANS_REQ;

        public String tapekey;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetTapeFansReq{" +
                    "tapekey=" + tapekey +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(tapekey);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 41).
     */
    public static class GetTapeFansRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_TAPE_FANS_RSP;

        public String tapekey;
        public List<Uint32> fansUidList = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            // Prints fansUidList in full whatever its length, unlike the virtual-user replies.
            return "GetTapeFansRsp{" +
                    "tapekey=" + tapekey +
                    ", fansUidList=" + fansUidList +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads tapekey, then the Uint32 list, then extendInfo.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            tapekey = reader.popString();
            MapUnmarshal.unmarshalUint32List(reader, fansUidList);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 42).
     */
    public static class GetTapeReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_TAPE_REQ;

        public String tapeKey;
        public Uint32 beginTime = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetTapeReq{" +
                    "tapeKey=" + tapeKey +
                    "beginTime=" + beginTime +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // Writes tapeKey, then beginTime, then the map. For example, key "k" and beginTime 60
            // go out as the string, then 60, then the map.
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(tapeKey);
            writer.pushUint32(beginTime);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 43). After the flat fields it may inflate zData and merge the
     * result into discussMap, so the map's content depends on isZip, isDirty and zSize as well as
     * on the plain map in the body.
     */
    public static class GetTapeRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_TAPE_RSP;

        public String tapeKey;
        public Uint32 beginTime = new Uint32(0);
        public Uint32 durationTime = new Uint32(0);
        /**
         * Must be nonzero, together with isZip equal to 1 and a positive zSize, for zData to be
         * inflated.
         */
        public Uint32 isDirty = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 fansCount = new Uint32(0);
        /**
         * Compared with exactly 1 after decoding. Any other value, including 2, skips inflation.
         */
        public Uint32 isZip = new Uint32(0);
        /**
         * Size of each piece read from the inflated stream, not the size of zData. The compressed
         * length is whatever popBytes returned.
         */
        public Uint32 zSize = new Uint32(0);
        /**
         * Starts as an empty array and is replaced by popBytes, not filled in place.
         */
        public byte[] zData = new byte[]{};
        /**
         * Filled from two sources into the same instance: first the plain map in the body, then
         * each inflated piece.
         */
        public Map<Uint32, MelveTecTanmuList> discussMap = new HashMap<Uint32, MelveTecTanmuList>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            // zData is left out of the text form, so the compressed block never reaches the log.
            return "GetTapeRsp{" +
                    "tapeKey=" + tapeKey +
                    ", beginTime=" + beginTime +
                    ", durationTime=" + durationTime +
                    ", ballotCount=" + ballotCount +
                    ", isDirty=" + isDirty +
                    ", fansCount=" + fansCount +
                    ", isZip=" + isZip +
                    ", zSize=" + zSize +
                    ", discussMap=" + discussMap +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // The fixed fields come first, in the order tapeKey, beginTime, durationTime, isDirty,
            // ballotCount, fansCount, isZip, zSize. isDirty is read before ballotCount, although
            // the text form prints them the other way round.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            tapeKey = reader.popString();
            beginTime = reader.popUint32();
            durationTime = reader.popUint32();
            isDirty = reader.popUint32();
            ballotCount = reader.popUint32();
            fansCount = reader.popUint32();
            isZip = reader.popUint32();
            zSize = reader.popUint32();
            // The compressed block sits in the middle of the body, ahead of both maps. It is
            // inflated only after the whole body has been read.
            zData = reader.popBytes();
            // The plain discussion map is decoded first, so inflated entries are added to the map
            // filled here.
            MapUnmarshal.unmarshalUint32Map(reader, discussMap, MelveTecTanmuList.class);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);

            // inflate the zipped discuss data and merge it into discussMap
            if (isZip.intValue() == 1 && isDirty.intValue() != 0 && zSize.intValue() > 0) {
                // Reached only when isZip is 1, isDirty is nonzero and zSize is positive; for
                // example, isZip 1 with isDirty 0 skips this even when zData holds bytes. The
                // stream expects zData in zlib format, the default for InflaterInputStream.
                InflaterInputStream zipInStream = new InflaterInputStream(new ByteArrayInputStream(zData));
                try {
                    // Reads the inflated output in pieces of zSize bytes until a read yields
                    // nothing. For example, zSize 100 and 250 inflated bytes give pieces of 100,
                    // 100 and 50; the next call returns null and the loop ends.
                    while (true) {
                        final byte[] FInData = readChunk(zipInStream, zSize.intValue());
                        // Only an empty read ends the loop. A short last piece is still parsed,
                        // and the read after it returns null.
                        if (FInData == null) {
                            break;
                        }
                        int read = FInData.length;
                        // A piece shorter than zSize is logged as a warning but still parsed. A
                        // piece of exactly zSize is logged at debug level, and only when the
                        // logger allows it.
                        if (zSize.intValue() != read) {
                            Logger.warn(TAG, "GetTapeRsp diff size = " + zSize.intValue() + ", read = " + read);
                        } else {
                            // Checked first so the message string is not built when debug output
                            // is off.
                            if (Logger.isDebuggable()) {
                                Logger.debug(TAG, "GetTapeRsp size = " + zSize.intValue());
                            }
                        }
                        // A fresh reader for each piece, so every piece is parsed from its own
                        // first byte. Each zSize piece of inflated data therefore has to hold a
                        // whole map encoding; an entry split across two pieces is not read as one
                        // entry.
                        reader = new ProtoReader(FInData);
                        // Adds this piece's entries to the same discussMap that already holds the
                        // plain map and any earlier pieces.
                        MapUnmarshal.unmarshalUint32Map(reader, discussMap, MelveTecTanmuList.class);
                    }
                } catch (Throwable throwable) {
                    // Any failure while inflating or parsing, errors included, is logged and ends
                    // the loop. Entries merged from earlier pieces stay in discussMap, the rest of
                    // unString has already completed, and the caller receives no exception.
                    Logger.error(TAG, throwable);
                } finally {
                    try {
                        // Closed in finally whether the loop ended on null or on an exception. A
                        // failure in close is logged as well, so close never throws out of
                        // unString.
                        zipInStream.close();
                    } catch (Throwable throwable2) {
                        Logger.error(TAG, throwable2);
                    }
                }
            }
        }

        /**
         * Reads up to max bytes from in and returns them, stopping early only at end of stream; it
         * returns null when the stream is already at its end. The buffer holds at most 4096 bytes,
         * so a larger max is assembled over several reads; for example, max 10000 takes at most
         * 4096, 4096 and 1808 bytes. The caller passes a positive max. With max 0 the loop never
         * runs and the result is null.
         */
        private static byte[] readChunk(InputStream in, int max) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[Math.min(max, 4096)];
            int remaining = max;
            while (remaining > 0) {
                // read may return fewer bytes than requested, which is why the loop continues
                // until remaining reaches zero. The requested length never exceeds remaining, so
                // no more than max bytes are taken.
                int n = in.read(buf, 0, Math.min(buf.length, remaining));
                // -1 marks end of stream. Bytes collected before it are still returned.
                if (n == -1) {
                    break;
                }
                out.write(buf, 0, n);
                remaining -= n;
            }
            // null lets the caller tell an exhausted stream from a short final piece, which is
            // returned as a shorter array.
            return out.size() == 0 ? null : out.toByteArray();
        }
    }

    /**
     * Encode-only request under (MAIN, 32), holding programID and then the map.
     */
    public static class QueryVideoUrlReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_VIDEO_URL_REQ;

        public String programID;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryVideoUrlReq{" +
                    "programID=" + programID +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(programID);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * Decode-only reply under (MAIN, 33).
     */
    public static class QueryVideoUrlRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_VIDEO_URL_RSP;

        /**
         * Preset Uint32 values 0 to 4 for comparison with result. They are unused inside this
         * class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);
        public static final Uint32 UINT_3 = new Uint32(3);
        public static final Uint32 UINT_4 = new Uint32(4);

        public Uint32 result = new Uint32(0);
        public String imageUrl;
        public String videoUrl;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryVideoUrlRsp{" +
                    "result=" + result +
                    ", imageUrl=" + imageUrl +
                    ", videoUrl=" + videoUrl +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, imageUrl and videoUrl, then the map. imageUrl is popped before
            // videoUrl; both are strings, so swapping the pops would exchange them without any
            // error.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            imageUrl = reader.popString();
            videoUrl = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 34) that carries an offset and size alongside anchorId.
     */
    public static class QueryRecordHistoryReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_RECORD_HISTORY_REQ;

        public Uint32 anchorId = new Uint32(0);
        public Uint32 offset = new Uint32(0);
        public Uint32 size = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryReq{" +
                    "anchorId=" + anchorId +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // Writes anchorId, offset, size, then the map. For example, offset 20 and size 10 are
            // pushed as the second and third Uint32 after anchorId, the same layout as
            // QueryRecordHistoryPageReq.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(anchorId);
            writer.pushUint32(offset);
            writer.pushUint32(size);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 35).
     */
    public static class QueryRecordHistoryRes implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_RECORD_HISTORY_RES;

        /**
         * Preset Uint32 values 0 and 1. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        /**
         * Each record is one string map. The list is filled in place by unmarshalMapList.
         */
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryRes{" +
                    "result=" + result +
                    ", anchorId=" + anchorId +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, anchorId, the list of record maps, then extendInfo.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            anchorId = reader.popUint32();
            MapUnmarshal.unmarshalMapList(reader, recordlist);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Element type of MelveTecTanmuList.content. Decoded as uid, then content.
     */
    public static class MelveTecTanmuInfoMarshall implements Marshallable, Serializable {

        /**
         * uid starts at 0 and content at null. Both are replaced when unmarshall runs.
         */
        public Uint32 uid = new Uint32(0);
        public String content;

        /**
         * Writes nothing, so only the decoding side of this element type carries data.
         */
        @Override
        public void marshall(ProtoWriter pWriter) {
        }

        @Override
        public void unmarshall(ProtoReader pReader) {
            uid = pReader.popUint32();
            content = pReader.popString();
        }
    }

    /**
     * Value type of GetTapeRsp.discussMap: a list of MelveTecTanmuInfoMarshall elements plus the
     * list's own string map.
     */
    public static class MelveTecTanmuList implements Marshallable, Serializable {

        public List<MelveTecTanmuInfoMarshall> content = new ArrayList<MelveTecTanmuInfoMarshall>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void marshall(ProtoWriter pWriter) {
            // Writes the content list with marshalList.
            MapMarshal.marshalList(pWriter, content);
        }

        @Override
        public void unmarshall(ProtoReader pReader) {
            // Elements are decoded as MelveTecTanmuInfoMarshall, the class passed here. The list's
            // own extendInfo follows the elements in the same reader.
            MapUnmarshal.unmarshalList(pReader, content, MelveTecTanmuInfoMarshall.class);
            MapUnmarshal.unmarshalStringMap(pReader, extendInfo);
        }
    }

    /**
     * Decode-only reply under (MAIN, 68).
     */
    public static class QueryAnchorCoverCheckResultRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_ANCHOR_COVER_CHECK_RESULT_RSP;

        /**
         * Preset Uint32 values 0 and 1. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public String pid;
        public String url;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryAnchorCoverCheckResultRsp{" +
                    "result=" + result +
                    ", pid=" + pid +
                    ", url=" + url +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, pid and url, then the map; pid comes before url.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            pid = reader.popString();
            url = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (RECORD, 31).
     */
    public static class QueryLeaveReplayInfoReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_LEAVE_REPLAY_INFO_REQ;

        public String pid;
        public Uint32 anchorId = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryLeaveReplayInfoReq{" +
                    "pid=" + pid +
                    ", anchorId=" + anchorId +
                    ", uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // The string pid goes first, then anchorId and uid. For example, pid "p1", anchorId 7
            // and uid 9 go out as "p1", 7, 9, then the map.
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(pid);
            writer.pushUint32(anchorId);
            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (RECORD, 32). Its URI number equals QUERY_VIDEO_URL_REQ, but with a
     * different service id.
     */
    public static class QueryLeaveReplayInfoRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_LEAVE_REPLAY_INFO_RSP;

        /**
         * Preset Uint32 values 0 and 1. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public Uint32 type = new Uint32(0);
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryLeaveReplayInfoRsp{" +
                    "result=" + result +
                    ", type=" + type +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, type, the record map list, then extendInfo. This is the same shape as
            // QueryRecordHistoryRes, with type in the place of anchorId.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            type = reader.popUint32();
            MapUnmarshal.unmarshalMapList(reader, recordlist);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 38).
     */
    public static class DeleteRecordHistoryReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.DELETE_RECORD_HISTORY_REQ;

        /**
         * A Vector of program id strings. As a Collection it goes through marshalStringCollection,
         * and its iteration order is the order in the body.
         */
        public Vector<String> programId = new Vector<String>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "DeleteRecordHistoryReq{" +
                    "programId=" + programId +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            // The id collection is written before extendInfo.
            MapMarshal.marshalStringCollection(writer, programId);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 39), holding result and then the map.
     */
    public static class DeleteRecordHistoryRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.DELETE_RECORD_HISTORY_RSP;

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "DeleteRecordHistoryRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 17), holding title and then the map.
     */
    public static class AnchorAlterTitleReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_ALTER_TITLE_REQ;

        public String title;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAlterTitleReq{" +
                    "title=" + title +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(title);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 18).
     */
    public static class AnchorAlterTitleRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_ALTER_TITLE_RSP;

        /**
         * Preset Uint32 values 0 to 2. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);
        public static final Uint32 UINT_2 = new Uint32(2);

        public Uint32 result = new Uint32(0);
        public String title;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAlterTitleRsp{" +
                    "result=" + result +
                    "title=" + title +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, then the title string, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            title = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 50).
     */
    public static class AnchorStartPredictReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_START_PREDICT_REQ;

        public String programId;
        public Uint32 previewId = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorStartPredictReq { " +
                    "previewId = " + previewId +
                    "programId = " + programId +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // previewId is written before programId, the reverse of the field declarations. For
            // example, previewId 5 and programId "x" go out as 5, then "x", then the map; the push
            // order, not the declaration order, sets the layout.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(previewId);
            writer.pushString(programId);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 51), holding result and then the map.
     */
    public static class AnchorStartPredictRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_START_PREDICT_RSP;

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorStartPredictRsp { " +
                    "result = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only reply under (MAIN, 53). Its layout of result then map matches
     * AnchorStartPredictRsp.
     */
    public static class AnchorAbandonPredictRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_ABANDON_PREDICT_RSP;

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAbandonPredictRsp { " +
                    "result = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }

    }

    /**
     * Decode-only reply under (MAIN, 49).
     */
    public static class AnchorQueryPredictRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_QUERY_PREDICT_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 previewId = new Uint32(0);
        public String title;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorQueryPredictRsp { " +
                    "result = " + result +
                    "previewId = " + previewId +
                    "title = " + title +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, previewId and title, then the map. previewId is the second Uint32 and
            // comes ahead of the only string.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            previewId = reader.popUint32();
            title = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 56) whose body is only the map.
     */
    public static class QueryRecentLiveReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_RECENT_LIVE_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryRecentLiveReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 57). Its status field is named ret here rather than result.
     */
    public static class QueryRecentLiveRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_RECENT_LIVE_RSP;

        public Uint32 ret = new Uint32(0);
        public String recentLiveId;
        public String title;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryRecentLiveRsp { " +
                    ", ret = " + ret +
                    ", recentLiveId = " + recentLiveId +
                    ", title = " + title +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads ret, recentLiveId and title, then the map. The two strings are read in that
            // order.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            ret = reader.popUint32();
            recentLiveId = reader.popString();
            title = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 58), holding programId and then the map.
     */
    public static class QueryLiveSetRecordReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_LIVE_SET_RECORD_REQ;

        public String programId;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryLiveSetRecordReq { " +
                    ", programId = " + programId +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(programId);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 59).
     */
    public static class QueryLiveSetRecordRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_LIVE_SET_RECORD_RSP;


        public Uint32 ret = new Uint32(0);
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryLiveSetRecordRsp { " +
                    ", ret = " + ret +
                    ", recordlist = " + recordlist +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads ret, the record map list, then extendInfo.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            ret = reader.popUint32();
            MapUnmarshal.unmarshalMapList(reader, recordlist);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 36), holding uid and then the map.
     */
    public static class QueryReplayNumReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_REPLAY_NUM_REQ;

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryReplayNumReq{" +
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 37).
     */
    public static class QueryReplayNumRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_REPLAY_NUM_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryReplayNumRsp{" +
                    "uid=" + uid +
                    ", result=" + result +
                    ", count=" + count +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, uid and count, then the map. The text form prints uid before result,
            // but in the body result comes first.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            uid = reader.popUint32();
            count = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 48) whose body is only the map.
     */
    public static class AnchorQueryPredictReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_QUERY_PREDICT_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorQueryPredictReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Encode-only request under (MAIN, 52).
     */
    public static class AnchorAbandonPredictReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_ABANDON_PREDICT_REQ;

        public Uint32 previewId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorAbandonPredictReq { " +
                    "previewId = " + previewId +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            // previewId alone comes before the map. Unlike the start request, no programId is
            // sent.
            writer.pushUint32(previewId);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Encode-only request under (MAIN, 54), holding filename and then the map.
     */
    public static class GetBs2TokenReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_BS2_TOKEN_REQ;

        public String filename;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetBs2TokenReq { " +
                    "filename = " + filename +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            writer.pushString(filename);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 55).
     */
    public static class GetBs2TokenRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_BS2_TOKEN_RSP;

        public Uint32 ret = new Uint32(0);
        public Uint32 len = new Uint32(0);
        public String token;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetBs2TokenRsp { " +
                    ", ret = " + ret +
                    ", len = " + len +
                    ", token = " + token +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads ret, len and token, then the map. len is decoded as its own Uint32 ahead of
            // token, and this decoder does not compare the two.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            ret = reader.popUint32();
            len = reader.popUint32();
            token = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (RECORD, 21).
     */
    public static class FindLiveRecordWhiteReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.FIND_LIVE_RECORD_WHITE_REQ;

        public Uint32 uid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 showid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "FindLiveRecordWhiteReq4Mobile { " +
                    ", uid = " + uid +
                    ", cid = " + cid +
                    ", showid = " + showid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // Writes uid, cid and showid in that order, then the map.
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(uid);
            writer.pushUint32(cid);
            writer.pushUint32(showid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (RECORD, 22). It is a separate class from
     * PQuerySingerIsGoldSingerStateRsp, which is under GOLD_SINGER.
     */
    public static class PQuerySingerIsGoldSingerRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_QUERY_SINGER_IS_GOLD_SINGER_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 flag = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerRsp { " +
                    ", ret = " + result +
                    ", flag = " + flag +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result and flag, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            flag = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Decode-only reply under (GOLD_SINGER, 362).
     */
    public static class PQuerySingerIsGoldSingerStateRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.GOLD_SINGER;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_QUERY_SINGER_IS_GOLD_SINGER_STATE_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 state = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerRsp { " +
                    ", ret = " + result +
                    ", uid = " + uid +
                    ", state = " + state +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, uid and state, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            uid = reader.popUint32();
            state = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (GOLD_SINGER, 361), holding uid and then the map.
     */
    public static class PQuerySingerIsGoldSingerReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.GOLD_SINGER;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_QUERY_SINGER_IS_GOLD_SINGER_REQ;

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerReq { " +
                    ", uid = " + uid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 282).
     */
    public static class PGetChannelIdByUidRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_GET_CHANNEL_ID_BY_UID_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PGetChannelIdByUidRsp { " +
                    ", ret = " + result +
                    ", cid = " + cid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, then cid, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            cid = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 281), holding uid and then the map.
     */
    public static class PGetChannelIdByUidReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_GET_CHANNEL_ID_BY_UID_REQ;

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PGetChannelIdByUidReq { " +
                    ", uid = " + uid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only message under (P_CLI, 11) whose whole body is a single Uint32-keyed string map.
     */
    public static class PVideoWarnMessageInfoB implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.P_CLI;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_VIDEO_WARN_MESSAGE_INFO_B;

        /**
         * Preset Uint32 values 200 and 199. They are unused inside this class.
         */
        public static final Uint32 UINT_200 = new Uint32(200);
        public static final Uint32 UINT_199 = new Uint32(199);

        public Map<Uint32, String> extendInfo = new HashMap<Uint32, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PVideoWarnMessageInfo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // No string map follows the Uint32-keyed one here, unlike most decoders in this file.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            MapUnmarshal.unmarshalUint32StringMap(reader, extendInfo);
        }
    }

    /**
     * Has the same single-map body as PVideoWarnMessageInfoB, under (P_CLI, 64).
     */
    public static class PVideoWarnMessageInfoA implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.P_CLI;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.P_VIDEO_WARN_MESSAGE_INFO_A;

        /**
         * Preset Uint32 values 200 and 382. They are unused inside this class.
         */
        public static final Uint32 UINT_200 = new Uint32(200);
        public static final Uint32 UINT_382 = new Uint32(382);

        public Map<Uint32, String> extendInfo = new HashMap<Uint32, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "PVideoWarnMessageInfo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            MapUnmarshal.unmarshalUint32StringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (SHARE, 300).
     */
    public static class ShareRecordReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.SHARE;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.SHARE_RECORD_REQ;

        public String pid;
        public Uint32 topCid = new Uint32(0);
        public Uint32 subCid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 userUid = new Uint32(0);
        public String channel;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "ShareRecordReq { " +
                    ", pid = " + pid +
                    ", topCid = " + topCid +
                    ", subCid = " + subCid +
                    ", anchorUid = " + anchorUid +
                    ", userUid = " + userUid +
                    ", channel = " + channel +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            // Strings sit at both ends of the fixed part: pid, then the four Uint32 values topCid,
            // subCid, anchorUid and userUid, then channel, then the map.
            writer.pushString(pid);
            writer.pushUint32(topCid);
            writer.pushUint32(subCid);
            writer.pushUint32(anchorUid);
            writer.pushUint32(userUid);
            writer.pushString(channel);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (SHARE, 301), holding ret and then the map.
     */
    public static class ShareRecordRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.SHARE;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.SHARE_RECORD_RSP;

        public Uint32 ret = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "ShareRecordRsp { " +
                    ", ret = " + ret +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            ret = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (SHARE, 302), holding pid and then the map.
     */
    public static class IsNeedRecordReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.SHARE;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.IS_NEED_RECORD_REQ;

        public String pid;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "IsNeedRecordReq { " +
                    "pid = " + pid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            writer.pushString(pid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (SHARE, 303).
     */
    public static class IsNeedRecordRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.SHARE;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.IS_NEED_RECORD_RSP;

        /**
         * Starts from Uint32(-1) rather than 0, so an instance that was never decoded does not
         * hold the value 0. unString replaces it.
         */
        public Uint32 ret = new Uint32(-1);
        public Uint32 flag = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "IsNeedRecordRsp { " +
                    "ret = " + ret +
                    ",flag = " + flag +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads ret and flag, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            ret = reader.popUint32();
            flag = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 66) whose body is only the map. It is not in the
     * registerProtocols list.
     */
    public static class GetUserLiveContextReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_USER_LIVE_CONTEXT_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetUserLiveContextReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {

            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 67).
     */
    public static class GetUserLiveContextRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.MAIN;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.GET_USER_LIVE_CONTEXT_RSP;

        /**
         * Uses the same -1 starting value as IsNeedRecordRsp.ret, replaced on decode.
         */
        public Uint32 result = new Uint32(-1);
        public Uint32 cid = new Uint32(0);
        public Uint32 sid = new Uint32(0);
        public Uint32 ts = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "GetUserLiveContextRsp { " +
                    "result = " + result +
                    ",cid = " + cid +
                    ",sid = " + sid +
                    ",ts = " + ts +
                    ", extendInfo = " + extendInfo +
                    " }";
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, cid, sid and ts, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            cid = reader.popUint32();
            sid = reader.popUint32();
            ts = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 70) whose body is only the map.
     */
    public static class AnchorSimpleAuthReq implements EntTypeRange {

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_SIMPLE_AUTH_REQ;
        }

        @Override
        public String toString() {
            return "AnchorSimpleAuthReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 71), holding result and then the map.
     */
    public static class AnchorSimpleAuthRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_SIMPLE_AUTH_RSP;
        }

        @Override
        public String toString() {
            return "AnchorSimpleAuthRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (P_CLI, 80).
     */
    public static class PCliQueryCommonDataReq implements EntTypeRange {

        /**
         * Plain int values for key. The key field wraps one of them in a Uint32 and starts with
         * KEY_VALUE_1.
         */
        public static final int KEY_VALUE_1 = 1;
        public static final int KEY_VALUE_2 = 2;

        public Uint32 key = new Uint32(KEY_VALUE_1);
        /**
         * uid, tid and sid have no default, unlike key, so the caller sets all three before
         * toString(ProtoBuffer) pushes them.
         */
        public Uint32 uid;
        public Uint32 tid;
        public Uint32 sid;
        public Map<String, String> extra = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.P_CLI;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.P_CLI_QUERY_COMMON_DATA_REQ;
        }

        @Override
        public String toString() {
            return "PCliQueryCommonDataReq{" +
                    "key=" + key +
                    ", uid=" + uid +
                    ", tid=" + tid +
                    ", sid=" + sid +
                    ", extra=" + extra +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            // Writes key, uid, tid and sid, then extra. The map field is named extra here, not
            // extendInfo.
            writer.pushUint32(key);
            writer.pushUint32(uid);
            writer.pushUint32(tid);
            writer.pushUint32(sid);
            MapMarshal.marshalStringMap(writer, extra);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (P_CLI, 81).
     */
    public static class PCliQueryCommonDataRes implements EntTypeRange {

        /**
         * Every Uint32 field and value stay null until unString assigns them, while data and extra
         * start empty.
         */
        public Uint32 result;
        public Uint32 key;
        public Uint32 uid;
        public Uint32 tid;
        public Uint32 sid;
        public String value;
        public List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        public Map<String, String> extra = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.P_CLI;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.P_CLI_QUERY_COMMON_DATA_RES;
        }

        @Override
        public String toString() {
            return "PCliQueryCommonDataRes{" +
                    "result=" + result +
                    ", key=" + key +
                    ", uid=" + uid +
                    ", tid=" + tid +
                    ", sid=" + sid +
                    ", value='" + value + '\'' +
                    ", data=" + data +
                    ", extra=" + extra +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, then key, uid, tid and sid in the order the request pushes them, then
            // value, the data map list and extra.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            key = reader.popUint32();
            uid = reader.popUint32();
            tid = reader.popUint32();
            sid = reader.popUint32();
            value = reader.popString();
            MapUnmarshal.unmarshalMapList(reader, data);
            MapUnmarshal.unmarshalStringMap(reader, extra);
        }
    }

    /**
     * Encode-only request under (RECORD, 23) with the same field layout as QueryRecordHistoryReq.
     */
    public static class QueryRecordHistoryPageReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_RECORD_HISTORY_PAGE_REQ;

        public Uint32 anchorId = new Uint32(0);
        public Uint32 offset = new Uint32(0);
        public Uint32 size = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryReq{" +
                    "anchorId=" + anchorId +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            // Writes anchorId, offset, size, then the map. For example, offset 0 and size 20 push
            // 0 and then 20 after anchorId.
            writer.pushUint32(anchorId);
            writer.pushUint32(offset);
            writer.pushUint32(size);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (RECORD, 24).
     */
    public static class QueryUserRecordListRes implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_USER_RECORD_LIST_RES;

        /**
         * Preset Uint32 values 0 and 1. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryUserRecordRes{" +
                    "result=" + result +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, the record map list, then extendInfo. Unlike QueryRecordHistoryRes, no
            // anchorId sits between result and the list.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalMapList(reader, recordlist);
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (RECORD, 27), holding uid and then the map. It does not override
     * toString(), so logging it shows Object's default text.
     */
    public static class QueryUserRecordReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_USER_RECORD_REQ;

        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (RECORD, 28), holding result and then the map.
     */
    public static class QueryUserRecordBaseRes implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.RECORD;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.QUERY_USER_RECORD_BASE_RES;

        /**
         * Preset Uint32 values 0 and 1. They are unused inside this class.
         */
        public static final Uint32 UINT_0 = new Uint32(0);
        public static final Uint32 UINT_1 = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "QueryUserRecordRes{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 72) whose body is only the map.
     */
    public static class AnchorChangeInfoReq implements EntTypeRange {

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_CHANGE_INFO_REQ;
        }

        @Override
        public String toString() {
            return "AnchorChangeInfoReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 73), holding result and then the map.
     */
    public static class AnchorChangeInfoRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_CHANGE_INFO_RSP;
        }

        @Override
        public String toString() {
            return "AnchorChangeInfoRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (MAIN, 74), holding pid and then the map.
     */
    public static class AnchorQueryScreenShotReq implements EntTypeRange {

        public String pid;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_QUERY_SCREEN_SHOT_REQ;
        }

        @Override
        public String toString() {
            return "AnchorQueryScreenShotReq{" +
                    "pid=" + pid +
                    "extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushString(pid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (MAIN, 75).
     */
    public static class AnchorQueryScreenShotRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);
        public String pid;
        public String url;
        public Uint32 flag = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.MAIN;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.ANCHOR_QUERY_SCREEN_SHOT_RSP;
        }

        @Override
        public String toString() {
            // Only result and extendInfo appear in the text form. pid, url and flag are decoded
            // but not printed.
            return "AnchorQueryScreenShotRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {

            // Reads result, pid, url and flag, then the map. flag comes after the two strings and
            // is the last fixed field.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            pid = reader.popString();
            url = reader.popString();
            flag = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (P_CLI, 137). It is not in the registerProtocols list.
     */
    public static class QueryTitleByUidReq implements EntTypeRange {

        /**
         * Has no default value, so the caller sets uid before encoding.
         */
        public Uint32 uid;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.P_CLI;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.P_QUERY_TITLE_BY_UID_REQ;
        }

        @Override
        public String toString() {
            return "PQueryTitleByUidReq{" +
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            writer.pushUint32(uid);
            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only broadcast under (P_CLI, 138). It has no toString() override, so logging it shows
     * Object's default text.
     */
    public static class CommonInfoBroad implements EntTypeRange {

        public Uint32 uid;
        public Uint32 tid;
        public String value;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MelveTecServiceIds.P_CLI;
        }

        @Override
        public Uint32 getMinType() {
            return MelveTecUriConstants.COMMON_INFO_BROAD;
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads uid, tid and value, then the map. uid and tid stay null until this runs.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            uid = reader.popUint32();
            tid = reader.popUint32();
            value = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }

    /**
     * Encode-only request under (PUNISH, 1) whose body is only the map.
     */
    public static class AnchorPunishReq implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.PUNISH;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_PUNISH_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorPunishReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();

            MapMarshal.marshalStringMap(writer, extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }
    }

    /**
     * Decode-only reply under (PUNISH, 2).
     */
    public static class AnchorPunishRsp implements EntTypeRange {

        public static final Uint32 MAX_TYPE = MelveTecServiceIds.PUNISH;
        public static final Uint32 MIN_TYPE = MelveTecUriConstants.ANCHOR_PUNISH_RSP;

        /**
         * Has no defaults: result, uid, remainTime and content stay null until unString runs.
         */
        public Uint32 result;
        public Uint32 uid;
        public Uint32 remainTime;
        public String content;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public String toString() {
            return "AnchorPunishRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", remainTime=" + remainTime +
                    ", content=" + content +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Reads result, uid, remainTime and content, then the map.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.popUint32();
            uid = reader.popUint32();
            remainTime = reader.popUint32();
            content = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, extendInfo);
        }
    }
}
