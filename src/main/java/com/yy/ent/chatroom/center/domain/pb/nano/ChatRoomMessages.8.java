package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 *
 * 聊天室消息结构体
 */
public interface ChatRoomMessages {
    /**
     *
     * 主播或主持下线请求
     */
    public final static class AnchorOrHostessExitRoomReq extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 主播或主持下线请求类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 主播或主持下线请求类型最小值 **/
        public static final int MIN_TYPE = 31;
        /**
         * Request with roomId (field 1) and uid (field 2), both int64. A 0 in either is treated as
         * absent when writing.
         */
        private static volatile AnchorOrHostessExitRoomReq[] _emptyArray;
        /* optional int64 roomId = 1; */
        public long roomId;
        /* optional int64 uid = 2; */
        public long uid;

        /**
         * reset holds all the defaults, so a new instance and a reset one start from the same
         * state.
         */
        public AnchorOrHostessExitRoomReq() {
            super();
            reset();
        }

        /**
         * Builds one shared zero-length array on first use. The volatile field and the second null
         * check under the library lock make concurrent callers all receive the same fully built
         * instance.
         */
        public static AnchorOrHostessExitRoomReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorOrHostessExitRoomReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            // The type bounds are small positive ints, so the unsigned conversion keeps their
            // values unchanged.
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base class yields null or an empty string.
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "AnchorOrHostessExitRoomReq";
            }
        }

        public AnchorOrHostessExitRoomReq reset() {
            roomId = 0L;
            uid = 0L;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero field is left off the wire, so a receiver cannot tell 0 from unset. Each
            // check here must match the one in writeTo, or the cached size disagrees with the
            // bytes written. For example, roomId = 300 costs 1 tag byte plus 2 varint bytes, 3 in
            // all; a negative id costs 1 + 10 = 11.
            if (roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, roomId);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, uid);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        /**
         * Fields absent from the input keep their current values, so reset a reused instance
         * before merging into it. Parsing stops at the end of input or when parseUnknownField
         * returns false.
         */
        public AnchorOrHostessExitRoomReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                // readTag returns (field number << 3) | wire type, and 0 at the end of input. Here
                // 8 is field 1 and 16 is field 2, both wire type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    // Reached at the end of input; the message is complete.
                    case 0:
                    return this;
                    case 8: {
                        roomId = input.readInt64();
                        break;
                    }
                    case 16: {
                        uid = input.readInt64();
                        break;
                    }
                    default: {
                        // Skips a field this class does not declare. A false result ends parsing
                        // here and returns what has been merged so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same conditions and field order as computeSerializedSize, so the bytes written match
            // the computed size.
            if (roomId != 0L) {
                output.writeInt64(1, roomId);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            // This message's own fields are written before the base class output.
            // computeSerializedSize likewise starts from the base size, so the two stay in step.
            super.writeTo(output);
        }
    }

    /**
     *
     * 主播或主持下线响应
     */
    public final static class AnchorOrHostessExitRoomResp extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 主播或主持下线响应类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 主播或主持下线响应类型最小值 **/
        public static final int MIN_TYPE = 32;
        /**
         * Response holding one optional RoomInfo. null means absent, and then nothing is written
         * for field 1.
         */
        private static volatile AnchorOrHostessExitRoomResp[] _emptyArray;
        /* optional RoomInfo roomInfo = 1; */
        public RoomInfo roomInfo;

        public AnchorOrHostessExitRoomResp() {
            super();
            reset();
        }

        public static AnchorOrHostessExitRoomResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorOrHostessExitRoomResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "AnchorOrHostessExitRoomResp";
            }
        }

        public AnchorOrHostessExitRoomResp reset() {
            // Dropping the nested reference means the next merge allocates a fresh RoomInfo
            // instead of merging into the old one.
            roomInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public AnchorOrHostessExitRoomResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    case 10: {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated field 1
                        // merges into the existing RoomInfo instead of replacing it, so values
                        // from an earlier occurrence survive unless overwritten.
                        if (roomInfo == null) {
                            roomInfo = new RoomInfo();
                        }
                        input.readMessage(roomInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (roomInfo != null) {
                output.writeMessage(1, roomInfo);
            }
            super.writeTo(output);
        }

    }

    /**
     *
     * 主持人信息 hostess
     */
    public final static class RoomHostess extends ProtoBase.NanoMessage {
        /**
         * Hostess profile with no type bounds. Strings default to "" and int64 fields to 0, and
         * neither default is written.
         */
        private static volatile RoomHostess[] _emptyArray;
        /* optional string nickName = 1; */
        public String nickName;
        /* optional int64 uid = 2; */
        public long uid;
        /* optional string avatarUrl = 3; */
        public String avatarUrl;
        /* optional int64 score = 4; */
        public long score;
        /* optional int64 rank = 5; */
        public long rank;
        /* optional int64 coins = 6; */
        public long coins;
        /* optional string signature = 7; */
        public String signature;

        public RoomHostess() {
            super();
            reset();
        }

        public static RoomHostess[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomHostess[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "RoomHostess";
            }
        }

        public RoomHostess reset() {
            nickName = "";
            uid = 0L;
            avatarUrl = "";
            score = 0L;
            rank = 0L;
            coins = 0L;
            signature = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // nickName, avatarUrl and signature must be non-null here and in writeTo, because
            // equals is called on them. reset sets each to "". For example, nickName "abc" costs 1
            // tag byte + 1 length byte + 3 bytes = 5.
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, nickName);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, uid);
            }
            if (!avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
            }
            if (score != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, score);
            }
            if (rank != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, rank);
            }
            if (coins != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, coins);
            }
            if (!signature.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, signature);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public RoomHostess mergeFields(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    // Tags 10, 16, 26, 32, 40, 48 and 58 are fields 1 to 7. Strings use wire type
                    // 2 and int64 fields wire type 0; for example, 26 = 3 << 3 | 2.
                    case 10: {
                        nickName = input.readString();
                        break;
                    }
                    case 16: {
                        uid = input.readInt64();
                        break;
                    }
                    case 26: {
                        avatarUrl = input.readString();
                        break;
                    }
                    case 32: {
                        score = input.readInt64();
                        break;
                    }
                    case 40: {
                        rank = input.readInt64();
                        break;
                    }
                    case 48: {
                        coins = input.readInt64();
                        break;
                    }
                    case 58: {
                        signature = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!nickName.equals("")) {
                output.writeString(1, nickName);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            if (!avatarUrl.equals("")) {
                output.writeString(3, avatarUrl);
            }
            if (score != 0L) {
                output.writeInt64(4, score);
            }
            if (rank != 0L) {
                output.writeInt64(5, rank);
            }
            if (coins != 0L) {
                output.writeInt64(6, coins);
            }
            if (!signature.equals("")) {
                output.writeString(7, signature);
            }
            super.writeTo(output);
        }

    }

    /**
     *
     * 查询主持人信息请求
     */
    public final static class QueryRoomHostessInfoReq extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询主持人信息类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询主持人信息类型最小值 **/
        public static final int MIN_TYPE = 25;
        /**
         * Declares no fields and does not override writeTo or computeSerializedSize, so those come
         * from the base class unchanged. Parsing skips every tag it sees.
         */
        private static volatile QueryRoomHostessInfoReq[] _emptyArray;

        public QueryRoomHostessInfoReq() {
            super();
            reset();
        }

        public static QueryRoomHostessInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomHostessInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "QueryRoomHostessInfoReq";
            }
        }

        public QueryRoomHostessInfoReq reset() {
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public QueryRoomHostessInfoReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     *
     * 查询主持人信息返回
     */
    public final static class QueryRoomHostessInfoResp extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询主持人信息返回类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询主持人信息返回类型最小值 **/
        public static final int MIN_TYPE = 26;
        /**
         * Response with nested RoomInfo (field 1) and RoomHostess (field 7), scalar fields between
         * them, and a status held to 0 to 4 on decode. writeTo sends any non-zero status that is
         * set.
         */
        private static volatile QueryRoomHostessInfoResp[] _emptyArray;
        /* optional RoomInfo roomInfo = 1; */
        public RoomInfo roomInfo;
        /* optional int64 startTime = 2; */
        public long startTime;
        /* optional int64 endTime = 3; */
        public long endTime;
        /* optional string nickName = 4; */
        public String nickName;
        /* optional int32 level = 5; */
        public int level;
        /* optional string avatarUrl = 6; */
        public String avatarUrl;
        /* optional RoomHostess hostess = 7; */
        public RoomHostess hostess;
        /* optional string remark = 8; */
        public String remark;
        /* optional int32 status = 9; 取值 0~4 */
        public int status;

        public QueryRoomHostessInfoResp() {
            super();
            reset();
        }

        public static QueryRoomHostessInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomHostessInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "QueryRoomHostessInfoResp";
            }
        }

        public QueryRoomHostessInfoResp reset() {
            roomInfo = null;
            startTime = 0L;
            endTime = 0L;
            nickName = "";
            level = 0;
            avatarUrl = "";
            // Nulling roomInfo and hostess makes a later merge allocate new nested objects.
            // Otherwise old nested values would carry over.
            hostess = null;
            remark = "";
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A nested message costs a tag byte, a length varint and its own size. A 5-byte
            // RoomInfo under field 1 costs 1 + 1 + 5 = 7.
            if (roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, endTime);
            }
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickName);
            }
            // level is int32, but a negative value is still sign-extended to a 10-byte varint.
            // level = -1 costs 1 + 10 = 11 bytes.
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, level);
            }
            if (!avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, avatarUrl);
            }
            if (hostess != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, hostess);
            }
            if (!remark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, remark);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, status);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public QueryRoomHostessInfoResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    // Tag 10 is field 1, wire type 2. A repeated occurrence merges into the same
                    // RoomInfo.
                    case 10: {
                        if (roomInfo == null) {
                            roomInfo = new RoomInfo();
                        }
                        input.readMessage(roomInfo);
                        break;
                    }
                    case 16: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 24: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 34: {
                        nickName = input.readString();
                        break;
                    }
                    case 40: {
                        level = input.readInt32();
                        break;
                    }
                    case 50: {
                        avatarUrl = input.readString();
                        break;
                    }
                    // Tag 58 is field 7, wire type 2 (7 << 3 | 2). Like roomInfo, a repeated
                    // hostess merges into the same instance.
                    case 58: {
                        if (hostess == null) {
                            hostess = new RoomHostess();
                        }
                        input.readMessage(hostess);
                        break;
                    }
                    case 66: {
                        remark = input.readString();
                        break;
                    }
                    // Tag 72 is field 9, wire type 0 (9 << 3 | 0).
                    case 72: {
                        // Status is read as a plain int32 and kept only when it is 0 to 4. Any
                        // other value leaves status as it was before this tag (0 after reset) and
                        // is dropped, not stored as an unknown field.
                        int value = input.readInt32();
                        // 仅接受 0~4 的状态值，其他值忽略
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                status = value;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (roomInfo != null) {
                output.writeMessage(1, roomInfo);
            }
            if (startTime != 0L) {
                output.writeInt64(2, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(3, endTime);
            }
            if (!nickName.equals("")) {
                output.writeString(4, nickName);
            }
            if (level != 0) {
                output.writeInt32(5, level);
            }
            if (!avatarUrl.equals("")) {
                output.writeString(6, avatarUrl);
            }
            if (hostess != null) {
                output.writeMessage(7, hostess);
            }
            if (!remark.equals("")) {
                output.writeString(8, remark);
            }
            // A status of 0 is not written. A receiver that decodes with the same 0 to 4 check
            // reads it back as the default.
            if (status != 0) {
                output.writeInt32(9, status);
            }
            super.writeTo(output);
        }

    }

    /**
     *
     * 查询房间连麦信息请求
     */
    final static class QueryRoomLinkAlvoRioReq extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询房间连麦信息类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询房间连麦信息类型最小值 **/
        public static final int MIN_TYPE = 27;
        /**
         * Classes nested in an interface are implicitly public and static, so this class is public
         * even without the modifier. Has no fields; every tag is skipped.
         */
        private static volatile QueryRoomLinkAlvoRioReq[] _emptyArray;

        public QueryRoomLinkAlvoRioReq() {
            super();
            reset();
        }

        public static QueryRoomLinkAlvoRioReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomLinkAlvoRioReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "QueryRoomLinkAlvoRioReq";
            }
        }

        public QueryRoomLinkAlvoRioReq reset() {
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public QueryRoomLinkAlvoRioReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     *
     * 查询房间连麦信息返回
     */
    final static class QueryRoomLinkAlvoRioResp extends ProtoBase.NanoMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询房间连麦信息返回类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询房间连麦信息返回类型最小值 **/
        public static final int MIN_TYPE = 28;
        /**
         * Public like every class nested in an interface. Carries RoomInfo (field 1), LinkAlvoRio
         * (field 2) and a status kept to 0 to 4 on decode.
         */
        private static volatile QueryRoomLinkAlvoRioResp[] _emptyArray;
        /* optional RoomInfo roomInfo = 1; */
        public RoomInfo roomInfo;
        /* optional LinkAlvoRio linkAlvoRio = 2; */
        public LinkAlvoRio linkAlvoRio;
        /* optional int32 status = 3; 取值 0~4 */
        public int status;

        public QueryRoomLinkAlvoRioResp() {
            super();
            reset();
        }

        public static QueryRoomLinkAlvoRioResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomLinkAlvoRioResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public String toString() {
            String ret = super.toString();
            if (ret != null && !ret.isEmpty()) {
                return ret;
            } else {
                return "QueryRoomLinkAlvoRioResp";
            }
        }

        public QueryRoomLinkAlvoRioResp reset() {
            roomInfo = null;
            linkAlvoRio = null;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
            }
            if (linkAlvoRio != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, linkAlvoRio);
            }
            // Only a non-zero status is counted. This must match the check in writeTo so the
            // cached size fits the output.
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        public QueryRoomLinkAlvoRioResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
                    case 10: {
                        if (roomInfo == null) {
                            roomInfo = new RoomInfo();
                        }
                        input.readMessage(roomInfo);
                        break;
                    }
                    // Tag 18 is field 2, wire type 2 (2 << 3 | 2). linkAlvoRio is reused across
                    // repeats, as roomInfo is.
                    case 18: {
                        if (linkAlvoRio == null) {
                            linkAlvoRio = new LinkAlvoRio();
                        }
                        input.readMessage(linkAlvoRio);
                        break;
                    }
                    // Tag 24 is field 3, wire type 0 (3 << 3 | 0).
                    case 24: {
                        // Status is kept only when it is 0 to 4. Any other value leaves the
                        // previous status in place and is discarded.
                        int value = input.readInt32();
                        // 仅接受 0~4 的状态值，其他值忽略
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                status = value;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (roomInfo != null) {
                output.writeMessage(1, roomInfo);
            }
            if (linkAlvoRio != null) {
                output.writeMessage(2, linkAlvoRio);
            }
            if (status != 0) {
                output.writeInt32(3, status);
            }
            super.writeTo(output);
        }
    }

}
