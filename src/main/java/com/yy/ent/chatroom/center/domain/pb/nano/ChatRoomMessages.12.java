package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface ChatRoomMessages {

    /**
     * Request to create a room. Each field is sent only when it holds a non-default value.
     */
    public static final class CreateChatRoomReq extends ProtoBase.EntMessage {
        private static volatile CreateChatRoomReq[] _emptyArray;
        public static final int UNSET = 0;
        /**
         * Every class here that declares MAX_TYPE uses 5735, and each has a different MIN_TYPE.
         * Only the MIN_TYPE therefore tells these messages apart.
         */
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 9;

        /**
         * 房间用户id(房间主人用户id)
         */
        public long uid;

        /**
         * 房间名字
         */
        public String roomName;

        /**
         * 房间描述
         */
        public String roomDesc;

        /**
         * 房间最大允许用户数量
         */
        public int maxUsers;

        /**
         * 房间到期时间
         */
        public long expireTime;

        /**
         * Returns one shared zero-length array. The volatile field and the second null check
         * inside the lock ensure concurrent callers all get the same fully built instance.
         */
        public static CreateChatRoomReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CreateChatRoomReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear() sets every field to its default, so a new instance writes none of its own
         * fields.
         */
        public CreateChatRoomReq() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. Strings are set to ""
         * rather than null because writeTo and computeSerializedSize call equals on them, and a
         * null string would throw there.
         */
        public CreateChatRoomReq clear() {

            uid = 0L;
            roomName = "";
            roomDesc = "";
            maxUsers = 0;
            expireTime = 0L;

            // -1 marks the cached serialized size as stale, so it is recomputed after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Zero and empty values are never written. They match the defaults set by clear(), so
            // a reader that starts from clear() ends up with the same values. As a result, the
            // receiver cannot tell an unset field from one set to 0 or "".
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (!roomName.equals("")) {
                output.writeString(2, roomName);
            }
            if (!roomDesc.equals("")) {
                output.writeString(3, roomDesc);
            }
            if (maxUsers != 0) {
                output.writeInt32(4, maxUsers);
            }
            if (expireTime != 0L) {
                output.writeInt64(5, expireTime);
            }
            // The base message's own content follows this class's fields in the output.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields that writeTo writes, under the same conditions.
            // If the two disagree, the length prefix is wrong whenever this message is nested in
            // another. Example: maxUsers 100 costs 2 bytes (1 tag byte, 1 varint byte), while 200
            // costs 3 because it needs a second varint byte.
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                // A negative int64 always costs 10 varint bytes plus the tag byte, so a negative
                // uid or time makes the message larger.
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (!roomName.equals("")) {
                // Example: a roomName of "abc" costs 5 bytes, made of 1 tag byte, 1 length byte
                // and 3 UTF-8 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, roomName);
            }
            if (!roomDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, roomDesc);
            }
            if (maxUsers != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, maxUsers);
            }
            if (expireTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, expireTime);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        /**
         * Reads tags until the input ends or an end-group tag appears. A tag is the field number
         * shifted left by 3, plus the wire type. For example, 8 is field 1 as a varint (1<<3|0),
         * 18 is field 2 length-delimited (2<<3|2), and 40 is field 5 as a varint (5<<3|0). A new
         * field needs a matching case here, in writeTo and in computeSerializedSize, all using the
         * same number.
         */
        public CreateChatRoomReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the loop normally.
                    case 0:
                        return this;
                    // The default branch sits above the numbered cases, but Java matches by value,
                    // so its position has no effect. Unknown fields are skipped, which lets newer
                    // senders add fields. A false return means an end-group tag was met, and
                    // parsing stops there.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    case 8: {
                        uid = input.readInt64();
                        break;
                    }
                    case 18: {
                        roomName = input.readString();
                        break;
                    }
                    case 26: {
                        roomDesc = input.readString();
                        break;
                    }
                    case 32: {
                        maxUsers = input.readInt32();
                        break;
                    }
                    case 40: {
                        expireTime = input.readInt64();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            // Uses the base description when it is non-empty, and the class name otherwise.
            return ret == null || ret.isEmpty() ? "CreateChatRoomReq" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            // Converts the constant to an unsigned 32-bit value for the base class.
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * Response with the state of a room-creation request. result, status and the room settings are
     * each sent only when non-default.
     */
    public static final class QueryCreateChatRoomInfoResp extends ProtoBase.EntMessage {
        private static volatile QueryCreateChatRoomInfoResp[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 8;

        /**
         * 执行结果
         */
        public RoomInfo result;

        /**
         * 申请房间名字
         */
        public String roomName;

        /**
         * 申请房间描述
         */
        public String roomDesc;

        /**
         * 申请房间最大成员数
         */
        public int maxUsers;

        /**
         * 申请房间创建生效时间
         */
        public long startTime;

        /**
         * 申请房间创建失效时间
         */
        public long endTime;

        /**
         * 房间审核状态
         */
        public int status;
        /**
         * These five values are the only ones readFrom stores into status. writeTo sends whatever
         * int the field holds, including values outside this set.
         */
        public static final int STATUS_0 = 0;
        public static final int STATUS_1 = 1;
        public static final int STATUS_2 = 2;
        public static final int STATUS_3 = 3;
        public static final int STATUS_4 = 4;

        /**
         * 最后一次审核时间
         */
        public long updateTime;

        public static QueryCreateChatRoomInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryCreateChatRoomInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryCreateChatRoomInfoResp() {
            clear();
        }

        public QueryCreateChatRoomInfoResp clear() {

            // result starts as null and is written only once it is set.
            result = null;
            roomName = "";
            roomDesc = "";
            maxUsers = 0;
            startTime = 0L;
            endTime = 0L;
            status = 0;
            updateTime = 0L;

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Even an empty RoomInfo is written as field 1 with a length prefix, so a null result
            // and an empty one differ on the wire.
            if (result != null) {
                output.writeMessage(1, result);
            }
            if (!roomName.equals("")) {
                output.writeString(2, roomName);
            }
            if (!roomDesc.equals("")) {
                output.writeString(3, roomDesc);
            }
            if (maxUsers != 0) {
                output.writeInt32(4, maxUsers);
            }
            if (startTime != 0L) {
                output.writeInt64(5, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(6, endTime);
            }
            if (status != 0) {
                output.writeInt32(7, status);
            }
            if (updateTime != 0L) {
                output.writeInt64(8, updateTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, result);
            }
            if (!roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, roomName);
            }
            if (!roomDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, roomDesc);
            }
            if (maxUsers != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, maxUsers);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, endTime);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, status);
            }
            if (updateTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, updateTime);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public QueryCreateChatRoomInfoResp readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    // A repeated field 1 merges into the existing RoomInfo instead of replacing
                    // it. The first occurrence creates the instance.
                    case 10: {
                        if (this.result == null) {
                            this.result = new RoomInfo();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    case 18: {
                        roomName = input.readString();
                        break;
                    }
                    case 26: {
                        roomDesc = input.readString();
                        break;
                    }
                    case 32: {
                        maxUsers = input.readInt32();
                        break;
                    }
                    case 40: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 48: {
                        endTime = input.readInt64();
                        break;
                    }
                    // Values outside STATUS_0..STATUS_4 are dropped without error. In that case
                    // status keeps its previous value and is not reset to 0.
                    case 56: {
                        int value = input.readInt32();
                        switch (value) {
                            case QueryCreateChatRoomInfoResp.STATUS_0:
                            case QueryCreateChatRoomInfoResp.STATUS_1:
                            case QueryCreateChatRoomInfoResp.STATUS_2:
                            case QueryCreateChatRoomInfoResp.STATUS_3:
                            case QueryCreateChatRoomInfoResp.STATUS_4:
                                status = value;
                                break;
                        }
                        break;
                    }
                    case 64: {
                        updateTime = input.readInt64();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryCreateChatRoomInfoResp" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * This message has no fields of its own. writeTo is not overridden, so only the base message's
     * content is sent, and readFrom skips every field it meets.
     */
    public static final class QueryCreateChatRoomInfoReq extends ProtoBase.EntMessage {
        private static volatile QueryCreateChatRoomInfoReq[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 7;


        public static QueryCreateChatRoomInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryCreateChatRoomInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryCreateChatRoomInfoReq() {
            clear();
        }

        public QueryCreateChatRoomInfoReq clear() {


            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public QueryCreateChatRoomInfoReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Every nonzero tag goes to the skip path, so all input is consumed and discarded.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryCreateChatRoomInfoReq" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * Response carrying a RoomInfo result, a pluginState and a pluginUrl.
     */
    public static final class ChatRoomPluginOpenResp extends ProtoBase.EntMessage {
        private static volatile ChatRoomPluginOpenResp[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 6;

        /**
         * 执行结果
         */
        public RoomInfo result;

        /**
         * Plugin 开启状态
         */
        public int pluginState;
        /**
         * When pluginState is read, only KIND_0..KIND_3 are accepted. TYPE_0..TYPE_2 are not
         * consulted by readFrom.
         */
        public static final int KIND_0 = 0;
        public static final int KIND_1 = 1;
        public static final int KIND_2 = 2;
        public static final int KIND_3 = 3;
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;

        /**
         * Plugin URL
         */
        public String pluginUrl;

        public static ChatRoomPluginOpenResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomPluginOpenResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChatRoomPluginOpenResp() {
            clear();
        }

        public ChatRoomPluginOpenResp clear() {

            result = null;
            pluginState = 0;
            pluginUrl = "";

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (result != null) {
                output.writeMessage(1, result);
            }
            if (pluginState != 0) {
                output.writeInt32(2, pluginState);
            }
            if (!pluginUrl.equals("")) {
                output.writeString(3, pluginUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, result);
            }
            if (pluginState != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, pluginState);
            }
            if (!pluginUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, pluginUrl);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public ChatRoomPluginOpenResp readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    case 10: {
                        if (this.result == null) {
                            this.result = new RoomInfo();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    // A pluginState outside KIND_0..KIND_3 is ignored, and the previous value
                    // stays in place.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case ChatRoomPluginOpenResp.KIND_0:
                            case ChatRoomPluginOpenResp.KIND_1:
                            case ChatRoomPluginOpenResp.KIND_2:
                            case ChatRoomPluginOpenResp.KIND_3:
                                pluginState = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        pluginUrl = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "ChatRoomPluginOpenResp" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * This message carries no fields of its own, so only the base message's content is sent.
     * readFrom skips every field.
     */
    public static final class ChatRoomPluginOpenReq extends ProtoBase.EntMessage {
        private static volatile ChatRoomPluginOpenReq[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 5;

        public static ChatRoomPluginOpenReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomPluginOpenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChatRoomPluginOpenReq() {
            clear();
        }

        public ChatRoomPluginOpenReq clear() {

            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public ChatRoomPluginOpenReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "ChatRoomPluginOpenReq" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * Response carrying a RoomInfo result and a whitelist status.
     */
    public static final class WhitlistResp extends ProtoBase.EntMessage {
        private static volatile WhitlistResp[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 2;

        /**
         * 执行结果
         */
        public RoomInfo result;

        /**
         * 白名单支持状态
         */
        public int status;

        public static WhitlistResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WhitlistResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WhitlistResp() {
            clear();
        }

        public WhitlistResp clear() {

            result = null;
            status = 0;

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (result != null) {
                output.writeMessage(1, result);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, result);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public WhitlistResp readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    case 10: {
                        if (this.result == null) {
                            this.result = new RoomInfo();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    // A status outside the accepted range leaves the field as it was, with no
                    // error.
                    case 16: {
                        int value = input.readInt32();
                        // Only statuses 0..4 are accepted
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                status = value;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "WhitlistResp" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * This message carries no fields of its own. Its readFrom reads and discards the whole input.
     */
    public static final class WhitlistReq extends ProtoBase.EntMessage {
        private static volatile WhitlistReq[] _emptyArray;
        public static final int UNSET = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 1;


        public static WhitlistReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WhitlistReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WhitlistReq() {
            clear();
        }

        public WhitlistReq clear() {


            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public WhitlistReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            return ret == null || ret.isEmpty() ? "WhitlistReq" : ret;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    }

    /**
     * Nested result carried as field 1 by the responses. It declares no MAX_TYPE or MIN_TYPE and
     * does not override getMaxType or getMinType.
     */
    public static final class RoomInfo extends ProtoBase.EntMessage {
        private static volatile RoomInfo[] _emptyArray;

        /**
         * code
         */
        public int code;

        /**
         * message
         */
        public String message;

        public static RoomInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RoomInfo() {
            clear();
        }

        public RoomInfo clear() {

            code = 0;
            message = "";

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            // message must stay non-null, because equals is called on it here and in
            // computeSerializedSize.
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFrom(input);
        }

        public RoomInfo readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                    break;
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        message = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String ret = super.toString();
            // When the base description is empty or null, this falls back to "Result" rather than
            // the class name.
            return ret == null || ret.isEmpty() ? "Result" : ret;
        }
    }
}
