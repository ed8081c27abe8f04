/*
 * Defines the request and response messages of one subscription service. Every class returns
 * service type 3110 from getMaxType and its own command number from getMinType, and
 * registerProtocols passes all of them to EntCoreManager in one call. A request builds its payload
 * in toString(ProtoBuffer): it pushes fixed fields through a ProtoWriter, ends with a string map,
 * and stores the bytes in the buffer. A response does the reverse in unString, popping fields in a
 * fixed order from a ProtoReader. Each class leaves the opposite method empty, so it is either
 * encoded or decoded, not both.
 */
package com.garvato.core.subscribe;

import android.text.TextUtils;

import base.EntTypeRange;

import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.Int64;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntCoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeProtocol {

    /**
     * Lists every message class of this file in a single registerAll call. A new message class
     * added to this file is not handed to EntCoreManager until it is also added to this list.
     */
    public static void registerProtocols() {
        EntCoreManager.registerAll(BookAnchorListInfoReq.class, BookAnchorListInfoRsp.class, BookAnchorReq.class, BookAnchorRsp.class,
                BookAnchorRelationReq.class, BookAnchorRelationRsp.class, BookAnchorStateReq.class, BookAnchorStateRsp.class, ShenquFollowAnchorReq.class, ShenquFollowAnchorRsp.class,
                BookAnchorCountReq.class, AttentionFriendCountRsp.class, AttentionFriendListReq.class, AttentionFriendListRsp.class, QueryBookAnchorBatchReq.class, AttentionFriendBatchRsp.class,
                BookAnchorListReq.class, QueryBookAnchorRsp.class, BookAnchorSingleReq.class, BookAnchorSingleRsp.class, BatchQueryAnchorReq.class,
                BookAnchorCheckRsp.class, BookAnchorStatusReq.class, BookAnchorListRsp.class, AttentionStatusReq.class, AttentionStatusRsp.class);
    }

    /**
     * Holds the service type that every message here returns from getMaxType.
     */
    public static final class ServiceType {
        /**
         * senum , value : 3110
         */
        public static final Uint32 SERVICE_TYPE = new Uint32(3110);
    }

    /**
     * Command numbers that the message classes return from getMinType. Each request has a reply
     * whose command is one higher, for example 203 and 204, 205 and 206, 237 and 238, and 441 and
     * 442.
     */
    public static class SubscribeCommandType {
        public static final Uint32 CMD_203 = new Uint32(203);
        public static final Uint32 CMD_204 = new Uint32(204);
        public static final Uint32 CMD_205 = new Uint32(205);
        public static final Uint32 CMD_206 = new Uint32(206);
        public static final Uint32 CMD_207 = new Uint32(207);
        public static final Uint32 CMD_208 = new Uint32(208);
        public static final Uint32 CMD_441 = new Uint32(441);
        public static final Uint32 CMD_442 = new Uint32(442);
        public static final Uint32 CMD_211 = new Uint32(211);
        public static final Uint32 CMD_212 = new Uint32(212);
        public static final Uint32 CMD_213 = new Uint32(213);
        public static final Uint32 CMD_214 = new Uint32(214);
        public static final Uint32 CMD_215 = new Uint32(215);
        public static final Uint32 CMD_216 = new Uint32(216);
        public static final Uint32 CMD_217 = new Uint32(217);
        public static final Uint32 CMD_218 = new Uint32(218);
        public static final Uint32 CMD_219 = new Uint32(219);
        public static final Uint32 CMD_220 = new Uint32(220);
        public static final Uint32 CMD_221 = new Uint32(221);
        public static final Uint32 CMD_222 = new Uint32(222);
        public static final Uint32 CMD_229 = new Uint32(229);
        public static final Uint32 CMD_230 = new Uint32(230);
        public static final Uint32 CMD_241 = new Uint32(241);
        public static final Uint32 CMD_242 = new Uint32(242);
        public static final Uint32 CMD_235 = new Uint32(235);
        public static final Uint32 CMD_236 = new Uint32(236);
        public static final Uint32 CMD_237 = new Uint32(237);
        public static final Uint32 CMD_238 = new Uint32(238);
        public static final Uint32 CMD_239 = new Uint32(239);
        public static final Uint32 CMD_240 = new Uint32(240);
    }

    /**
     * CODE_1_B and CODE_2_B hold the same values as CODE_1 and CODE_2. A comparison through
     * intValue therefore cannot tell either pair apart.
     */
    public static class ErrorCode {
        public static final Uint32 CODE_1 = new Uint32(1);
        public static final Uint32 CODE_2 = new Uint32(2);
        public static final Uint32 CODE_1_B = new Uint32(1);
        public static final Uint32 CODE_2_B = new Uint32(2);
        public static final Uint32 CODE_3 = new Uint32(3);
        public static final Uint32 CODE_4 = new Uint32(4);
        public static final Uint32 CODE_5 = new Uint32(5);
        public static final Uint32 CODE_6 = new Uint32(6);

        public static final Uint32 CODE_7 = new Uint32(7);
        public static final Uint32 CODE_8 = new Uint32(8);
        public static final Uint32 CODE_9 = new Uint32(9);
        public static final Uint32 CODE_10 = new Uint32(10);
        public static final Uint32 CODE_11 = new Uint32(11);
        public static final Uint32 CODE_12 = new Uint32(12);
        public static final Uint32 CODE_13 = new Uint32(13);
        public static final Uint32 CODE_14 = new Uint32(14);

        public static final Uint32 CODE_33 = new Uint32(33);
        public static final Uint32 CODE_25 = new Uint32(25);
    }

    public static class SubscribeFlag {
        public static final Uint32 FLAG_1 = new Uint32(1);
        public static final Uint32 FLAG_2 = new Uint32(2);
        public static final Uint32 FLAG_3 = new Uint32(3);
        public static final Uint32 FLAG_4 = new Uint32(4);
    }

    /**
     * Paged request sent under command 205. uid, offset and size go out as three unsigned 32-bit
     * fields, followed by the extendInfo string map.
     */
    public static class BookAnchorListInfoReq implements EntTypeRange {

        /**
         * The static pair is shared by all instances, and the two getters below only return it.
         * Together the pair identifies this message to the registration in registerProtocols.
         */
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_205;

        /**
         * Every field starts at 0 or an empty map, so encoding a freshly built request never hands
         * null to the marshal calls.
         */
        public Uint32 uid = new Uint32(0);

        public Uint32 offset = new Uint32(0);

        public Uint32 size = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public BookAnchorListInfoReq() {
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        /**
         * Left empty because this message is only encoded, never decoded.
         */
        @Override
        public void unString(ProtoBuffer buffer) {
        }

        /**
         * The push order is the byte layout: uid, offset, size, then the map. Reordering these
         * calls changes what the receiver parses at each position.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            writer.pushUint32(this.offset);
            writer.pushUint32(this.size);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            // The buffer gets the bytes only after every field, including the map, has been
            // written.
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public String toString() {
            return "BookAnchorListInfoReq{uid=" + this.uid + ", offset=" + this.offset + ", size=" + this.size + ", extendInfo=" + this.extendInfo + '}';
        }
    }

    /**
     * Reply decoded under command 206. It carries a status, uid, offset and size, then a list of
     * per-user maps keyed by Uint32, an end flag and the extension map.
     */
    public static class BookAnchorListInfoRsp implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_206;

        public static final Uint32 TYPE_1 = new Uint32(1);

        public static final Uint32 TYPE_2 = new Uint32(2);

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 offset = new Uint32(0);

        public Uint32 size = new Uint32(0);

        /**
         * The decoder fills this list instance rather than returning a new one, which is why the
         * field has an initializer.
         */
        public List<Map<Uint32, String>> userList = new ArrayList<Map<Uint32, String>>();

        public Uint32 endFlag = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        /**
         * Pops fields in exactly the order the sender wrote them. A missing or reordered pop
         * shifts every later field, so endFlag and the map would be read from the wrong bytes.
         */
        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.offset = reader.popUint32();
            this.size = reader.popUint32();
            // The list and the map are filled in place through the fields passed in.
            MapUnmarshal.unmarshalUint32StringMapList(reader, this.userList);
            this.endFlag = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        /**
         * result is not part of this text, so log lines for this reply show no status code.
         */
        @Override
        public String toString() {
            return "BookAnchorListInfoRsp{uid=" + this.uid + ", offset=" + this.offset + ", size=" + this.size + ", userList=" + this.userList + ", endFlag=" + this.endFlag + ", extendInfo=" + this.extendInfo + '}';
        }
    }

    /**
     * Subscribe or unsubscribe request for one anchor, sent under command 207. The action field
     * takes ACTION_SUBSCRIBE (1) or ACTION_UNSUBSCRIBE (2).
     */
    public static class BookAnchorReq implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_207;

        public static final Uint32 ACTION_SUBSCRIBE = new Uint32(1);

        public static final Uint32 ACTION_UNSUBSCRIBE = new Uint32(2);

        /**
         * Starts at 0, which matches neither action constant. BookAnchorRsp.getTimeoutMsg treats
         * any value other than 2 as a subscribe.
         */
        public Uint32 action = new Uint32(0);

        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        /**
         * Layout: action, anchorId, then extendInfo.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.action);
            writer.pushUint32(this.anchorId);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public String toString() {
            return "BookAnchorReq{action=" + this.action + ", anchorId=" + this.anchorId + ", extendInfo=" + this.extendInfo + '}';
        }
    }

    /**
     * Reply to BookAnchorReq under command 208. Besides decoding, it turns result and extendInfo
     * into display text for the user.
     */
    public static class BookAnchorRsp implements EntTypeRange {

        /**
         * String codes compared in getActionErrorMsg against the ATCODE entry of extendInfo.
         */
        public static final String ERR_CODE_126001 = "126001";

        public static final String ERR_CODE_126002 = "126002";

        public static final String ERR_CODE_126003 = "126003";

        public static final String ERR_CODE_126004 = "126004";

        public static final String ERR_CODE_126005 = "126005";

        public static final String ERR_CODE_126006 = "126006";

        public static final String ERR_CODE_126007 = "126007";

        public static final String ERR_CODE_126008 = "126008";

        public static final String ERR_CODE_126009 = "126009";

        public static final String ERR_CODE_126101 = "126101";

        public static final String ERR_CODE_126102 = "126102";

        public static final String ERR_CODE_126103 = "126103";

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_208;

        public static final Uint32 ACTION_0 = new Uint32(0);

        public static final Uint32 ACTION_1 = new Uint32(1);

        public static final Uint32 ACTION_2 = new Uint32(2);

        public static final Uint32 ACTION_3 = new Uint32(3);

        public Uint32 result = new Uint32(0);

        public Uint32 action = new Uint32(0);

        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        /**
         * Layout: result, action, anchorId, then the map. The decoded action is what getTimeoutMsg
         * later checks.
         */
        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.action = reader.popUint32();
            this.anchorId = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public String toString() {
            return "BookAnchorRsp{result=" + this.result + ", action=" + this.action + ", anchorId=" + this.anchorId + ", extendInfo=" + this.extendInfo + '}';
        }

        /**
         * Only a result of exactly 0 counts as success. The comparison goes through intValue
         * because two Uint32 instances holding the same value are still different objects.
         */
        public boolean isSuccess() {
            return this.result.intValue() == 0;
        }

        /**
         * Chooses a default text by action. When action equals ACTION_UNSUBSCRIBE (2) the
         * unsubscribe-timeout text is used; otherwise, including 0 and 1, the subscribe-timeout
         * text is used. A non-empty ATMSG in the reply still wins through
         * getSubscribeErrorMsgInfo. Example: action 2 with no ATMSG returns the unsubscribe text,
         * and action 2 with ATMSG "x" returns "x".
         */
        public String getTimeoutMsg() {
            return getSubscribeErrorMsgInfo(this.action.intValue() == BookAnchorReq.ACTION_UNSUBSCRIBE.intValue() ? "取关超时，请稍后重试" : "关注超时，请稍后重试。");
        }

        /**
         * Maps the ATCODE entry to a fixed message, and several codes share one message. For
         * example, 126005 and 126101 through 126103 all give the restricted-subscription text. A
         * null map, a missing key or an unlisted code such as 126000 returns the empty string, so
         * a caller must supply its own fallback.
         */
        private String getActionErrorMsg() {
            if (this.extendInfo == null) {
                return "";
            }
            String atCode = this.extendInfo.get("ATCODE");
            String result = "";
            // The constant sits on the left of equals, so a missing ATCODE (null) simply fails
            // each test instead of throwing.
            if (ERR_CODE_126004.equals(atCode)) {
                result = "关注已达到5000上限，无法继续关注";
            } else if (ERR_CODE_126005.equals(atCode) || ERR_CODE_126101.equals(atCode) || ERR_CODE_126102.equals(atCode) || ERR_CODE_126103.equals(atCode)) {
                result = "关注失败，关注受限制";
            } else if (ERR_CODE_126006.equals(atCode)) {
                result = "由于主播违规，暂时无法关注TA";
            } else if (ERR_CODE_126007.equals(atCode)) {
                result = "你的账号存在异常，无法进行关注操作，如有问题请联系客服";
            } else if (ERR_CODE_126008.equals(atCode)) {
                result = "由于对方的设置，无法关注TA";
            } else if (ERR_CODE_126009.equals(atCode)) {
                result = "当前用户账号存在异常无法被关注，如有问题请联系客服";
            } else if (ERR_CODE_126001.equals(atCode) || ERR_CODE_126002.equals(atCode) || ERR_CODE_126003.equals(atCode))
                result = "关注失败，请稍后重试";

            return result;
        }

        /**
         * Returns the ATMSG entry as-is when it is non-empty. A null map, a missing key or an
         * empty value all fall back to the fixed unsubscribe-failure text.
         */
        private String getUnsubscribeErrorMsg() {
            if (this.extendInfo == null) {
                return "取消关注失败";
            }
            String atCode = this.extendInfo.get("ATMSG");
            if (TextUtils.isEmpty(atCode)) {
                atCode = "取消关注失败";
            }
            return atCode;
        }

        /**
         * Fallback logic shared with getTimeoutMsg. A null map, or an ATMSG that is absent or
         * empty, returns the caller's default; otherwise ATMSG is logged and returned.
         */
        private String getSubscribeErrorMsgInfo(String defaultErrorMsg) {
            if (this.extendInfo == null) {
                return defaultErrorMsg;
            }
            String errorMsg = this.extendInfo.get("ATMSG");
            if (TextUtils.isEmpty(errorMsg)) {
                return defaultErrorMsg;
            }
            // Logged only when the reply supplied its own text, not when the default is returned.
            Logger.info("BookAnchorRsp", "getSubscribeErrorMsgInfo errorMsg: " + errorMsg);
            return errorMsg;
        }
    }

    /**
     * Request under command 237 that carries a primitive long uid. Unlike the Uint32-field
     * requests, it replaces a null map at encode time.
     */
    public static class BookAnchorStatusReq implements EntTypeRange {

        public long uid;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public BookAnchorStatusReq() {
        }

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_237;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            // The long uid is wrapped in a Uint32 at encode time, so on the wire it occupies a
            // 32-bit field even though the Java field is a long.
            writer.pushUint32(new Uint32(this.uid));
            // Covers a caller that set extendInfo to null. The trailing map is still written, and
            // the field stays non-null after this call.
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }
    }

    /**
     * Same layout as BookAnchorStatusReq, uid then map, but sent under command 239. The two
     * classes differ only in the min type they return.
     */
    public static class AttentionStatusReq implements EntTypeRange {

        public long uid;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_239;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(new Uint32(this.uid));
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }
    }

    /**
     * Reply under command 238 carrying users as String-to-String maps. The static helpers read
     * single keys from one such map.
     */
    public static class BookAnchorListRsp implements EntTypeRange {

        public int result;

        public long uid;

        /**
         * Has no initializer. unString creates the list when it is null, so the field stays null
         * until a reply has been decoded.
         */
        public List<Map<String, String>> userList;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Returns 0 for a null map or for a "uid" value that is absent or empty; otherwise it
         * parses the value as a decimal long, so "10086" gives 10086. A non-numeric value such as
         * "abc" makes Long.parseLong throw NumberFormatException, which is not caught here.
         */
        public static long getUid(Map<String, String> user) {
            if (user == null) {
                return 0;
            }
            String temp_uid = user.get("uid");
            if (TextUtils.isEmpty(temp_uid)) {
                return 0;
            }
            return Long.parseLong(temp_uid);
        }

        /**
         * Performs the same lookup as getUid and wraps the result, so a missing uid gives Uint32
         * 0.
         */
        public static Uint32 getUidAsUint32(Map<String, String> user) {
            return new Uint32(getUid(user));
        }

        /**
         * Returns null for a null map or an absent key; there is no empty-string default.
         */
        public static String getNickName(Map<String, String> user) {
            if (user == null) {
                return null;
            }
            return user.get("nickName");
        }

        /**
         * Reads the key "photoUr" exactly as spelled, so a map that stores the value under any
         * other key yields null.
         */
        public static String getPhotoUrl(Map<String, String> user) {
            if (user == null) {
                return null;
            }
            return user.get("photoUr");
        }

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_238;
        }

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            // result is popped as a signed int here, while the older replies pop it as Uint32. uid
            // is popped as Uint32 and stored through longValue into the long field.
            this.result = reader.popInt();
            this.uid = reader.popUint32().longValue();
            // The list must exist before the call because unmarshalStringMapList fills the list it
            // is given, and userList has no initializer.
            if (this.userList == null) {
                this.userList = new ArrayList<Map<String, String>>();
            }

            MapUnmarshal.unmarshalStringMapList(reader, this.userList);
            // Guards against a caller having set the map to null before decoding.
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }
    }

    /**
     * Reply under command 240 with a signed result, uid, a signed status value, then the map.
     */
    public static class AttentionStatusRsp implements EntTypeRange {

        public int result;

        public long uid;

        public int status;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_240;
        }

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popInt();
            this.uid = reader.popUint32().longValue();
            // status sits between uid and the map in the byte order, and its values are not
            // interpreted in this class.
            this.status = reader.popInt();
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }
    }

    /**
     * Reply under command 236 that decodes only result, uid and the extension map.
     */
    public static class BookAnchorCheckRsp implements EntTypeRange {

        public int result;

        public long uid;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_236;
        }

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popInt();
            this.uid = reader.popUint32().longValue();
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }
    }

    /**
     * Request under command 235 for a set of anchor uids. Both collections are checked for null
     * just before they are marshalled.
     */
    public static class BatchQueryAnchorReq implements EntTypeRange {

        public long uid;

        /**
         * Starts null. toString(ProtoBuffer) replaces a null list with an empty one, so encoding
         * without setting it sends an empty list.
         */
        public List<Uint32> anchorUidSet;

        public Map<String, String> extendInfo;

        /**
         * Only extendInfo is created here; anchorUidSet is left null until encoding or until a
         * caller assigns it.
         */
        public BatchQueryAnchorReq() {
            super();
            this.extendInfo = new HashMap<String, String>();
        }

        @Override
        public Uint32 getMaxType() {
            return ServiceType.SERVICE_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return SubscribeCommandType.CMD_235;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(new Uint32(this.uid));
            if (this.anchorUidSet == null) {
                this.anchorUidSet = new ArrayList<Uint32>();
            }

            // Layout: uid, the Uint32 list, then the map.
            MapMarshal.marshalUint32List(writer, this.anchorUidSet);
            if (this.extendInfo == null) {
                this.extendInfo = new HashMap<String, String>();
            }

            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }
    }

    /**
     * Reply under command 222 that decodes result, uid, anchorId and the map. This is the same
     * layout BookAnchorRelationRsp uses under command 204.
     */
    public static class BookAnchorStateRsp implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_222;

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.anchorId = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }
    }

    /**
     * Request under command 221 that writes uid then the map. extendInfo is passed to the
     * marshaller without the null check the long-uid requests perform.
     */
    public static class BookAnchorStateReq implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_221;

        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public BookAnchorStateReq() {
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }
    }

    /**
     * Reply under command 204. The decode order is result, uid, anchorId, then the map.
     */
    public static class BookAnchorRelationRsp implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_204;

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.anchorId = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Request under command 203 that writes uid then the map.
     */
    public static class BookAnchorRelationReq implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_203;

        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Paged request under command 213. Its uid, offset, size and map layout is the same as
     * BookAnchorListInfoReq.
     */
    public static class AttentionFriendListReq implements EntTypeRange {
        public Uint32 uid = new Uint32(0);

        public Uint32 offset = new Uint32(0);

        public Uint32 size = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_213;

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            writer.pushUint32(this.offset);
            writer.pushUint32(this.size);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public String toString() {
            return "AttentionFriendListReq{" +
                    "uid=" + uid +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Reply under command 214. Its decode order matches BookAnchorListInfoRsp, with the per-user
     * list named friendList.
     */
    public static class AttentionFriendListRsp implements EntTypeRange {
        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 offset = new Uint32(0);

        public Uint32 size = new Uint32(0);

        public List<Map<Uint32, String>> friendList = new ArrayList<Map<Uint32, String>>();

        public Uint32 endFlag = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_214;

        public static final Uint32 TYPE_1 = new Uint32(1);

        public static final Uint32 TYPE_2 = new Uint32(2);

        public AttentionFriendListRsp() {
            super();
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.offset = reader.popUint32();
            this.size = reader.popUint32();

            // friendList is filled in place, so it relies on the non-null initializer above.
            MapUnmarshal.unmarshalUint32StringMapList(reader, this.friendList);

            this.endFlag = reader.popUint32();

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public String toString() {
            return "AttentionFriendListRsp{" +
                    "uid=" + uid +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", friendList=" + friendList +
                    ", endFlag=" + endFlag +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Reply under command 216, one above BookAnchorCountReq at 215. total is popped after uid and
     * before the map.
     */
    public static class AttentionFriendCountRsp implements EntTypeRange {

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 total = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_216;

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.total = reader.popUint32();

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Request under command 215 that writes uid then the map.
     */
    public static class BookAnchorCountReq implements EntTypeRange {
        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_215;

        public BookAnchorCountReq() {

        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Reply under command 220, one above QueryBookAnchorBatchReq at 219. Here userList is a
     * Uint32-to-Uint32 map rather than a list.
     */
    public static class AttentionFriendBatchRsp implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_220;

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        /**
         * Both keys and values are decoded as Uint32, and neither is interpreted in this class.
         */
        public Map<Uint32, Uint32> userList = new HashMap<Uint32, Uint32>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();

            MapUnmarshal.unmarshalUint32Map(reader, this.userList);

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public String toString() {
            return "AttentionFriendBatchRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", userList=" + userList +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Request under command 219 that writes uid, a Uint32 list of anchor uids, then the map. The
     * list starts empty here, whereas BatchQueryAnchorReq starts with null and checks at encode
     * time.
     */
    public static class QueryBookAnchorBatchReq implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_219;

        public Uint32 uid = new Uint32(0);

        public List<Uint32> anchorUidSet = new ArrayList<Uint32>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ProtoBuffer buffer) {

        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            MapMarshal.marshalUint32List(writer, this.anchorUidSet);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public String toString() {
            return "QueryBookAnchorBatchReq{" +
                    "uid=" + uid +
                    ", anchorUidset=" + anchorUidSet +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Reply under command 230, one above BookAnchorListReq at 229. It carries a single Uint32
     * state after uid.
     */
    public static class QueryBookAnchorRsp implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_230;

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 state = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.state = reader.popUint32();

            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Request under command 229 that writes uid then the map.
     */
    public static class BookAnchorListReq implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_229;

        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void unString(ProtoBuffer buffer) {

        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }
    }

    /**
     * Request under command 241 that names one object by objectId together with uid.
     */
    public static class BookAnchorSingleReq implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_241;

        public Uint32 uid = new Uint32(0);

        public Uint32 objectId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public void unString(ProtoBuffer buffer) {

        }

        @Override
        public String toString() {
            return "BookAnchorSingleReq{" +
                    ", uid=" + uid +
                    ", objectId=" + objectId +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        /**
         * Layout: uid, objectId, then the map. The toString() above only builds log text and
         * writes no bytes.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.pushUint32(this.uid);
            writer.pushUint32(this.objectId);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }

    }

    /**
     * Reply under command 242 and the only message in this file with a string field. updateTime is
     * read with popString between objectId and the map.
     */
    public static class BookAnchorSingleRsp implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_242;

        public Uint32 result = new Uint32(0);

        public Uint32 uid = new Uint32(0);

        public Uint32 objectId = new Uint32(0);

        /**
         * Defaults to an empty string, so toString() shows nothing for it before a reply is
         * decoded.
         */
        public String updateTime = "";

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public String toString() {
            return "BookAnchorSingleRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", objectId=" + objectId +
                    ", updateTime=" + updateTime +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {

        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.uid = reader.popUint32();
            this.objectId = reader.popUint32();
            this.updateTime = reader.popString();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }


        /**
         * Two-valued enum with ordinals 0 (ISNOTBOOK) and 1 (ISBOOK). No method of this class
         * converts to or from it.
         */
        public enum BookEnum {
            ISNOTBOOK, ISBOOK
        }
    }
    /**
     * Request under command 441. Its first field is a signed 64-bit resId, followed by anchorId,
     * uid and the map.
     */
    public static class ShenquFollowAnchorReq implements EntTypeRange {
        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;
        public static final Uint32 minType = SubscribeCommandType.CMD_441;

        public Int64 resId = new Int64(0);
        public Uint32 anchorId = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();


        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }

        @Override
        public String toString() {
            return "ShenquFollowAnchorReq{" +
                    "resid=" + resId +
                    ", anchorId=" + anchorId +
                    ", uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            // resId goes first through pushInt64; anchorId then uid follow, so uid is not the
            // leading field here as it is in most requests.
            writer.pushInt64(this.resId);
            writer.pushUint32(this.anchorId);
            writer.pushUint32(this.uid);
            MapMarshal.marshalStringMap(writer, this.extendInfo);
            buffer.setBytes(writer.toBytes());
        }
    }

    /**
     * Reply under command 442, one above ShenquFollowAnchorReq at 441.
     */
    public static class ShenquFollowAnchorRsp implements EntTypeRange {

        public static final Uint32 maxType = ServiceType.SERVICE_TYPE;

        public static final Uint32 minType = SubscribeCommandType.CMD_442;

        public Int64 resId = new Int64(0);
        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();


        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public String toString() {
            return "ShenquFollowAnchorRsp{" +
                    "result=" + result +
                    ", resId=" + resId +
                    ", anchorId=" + anchorId +
                    ", uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // The reply order is result, resId, anchorId, uid, then the map. result is popped
            // before the 64-bit resId, so this layout does not mirror the request's resId-first
            // order.
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            this.result = reader.popUint32();
            this.resId = reader.popInt64();
            this.anchorId = reader.popUint32();
            this.uid = reader.popUint32();
            MapUnmarshal.unmarshalStringMap(reader, this.extendInfo);
        }
    }
}
