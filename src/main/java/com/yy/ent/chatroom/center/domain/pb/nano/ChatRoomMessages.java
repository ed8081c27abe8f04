package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Int constants from several enum-like groups share this one namespace, so their values collide.
 * CLOSE, NO_ALLOW, UNKNOWN and UNKNOWN1 are all 0, and ASSISTANT and FAIL_FOR_FREQUENT are both 4.
 * A bare int cannot tell which group it came from; interpret it by the field it was read from.
 */
public interface ChatRoomMessages {
    int ANCHOR = 2;
    int ASSISTANT = 4;
    int CLOSE = 0;
    int FAIL_FOR_ALREADY_IN_ROOM = 3;
    int FAIL_FOR_FREQUENT = 4;
    int FAIL_FOR_FULL = 2;
    int FAIL_FOR_ILLEGAL_STATE = 5;
    int FAIL_FOR_PLAYING = 6;
    int FAIL_FOR_ROOM_NOT_EXITS = 7;
    int HOSTESS = 1;
    int MINI_SIZE = 1;
    int NO_ALLOW = 0;
    int OTHER = 3;
    int SUCCESS = 1;
    int UNKNOWN = 0;
    int UNKNOWN1 = 0;
    int YES_ALLOW = 1;

    /**
     * Fields: uid (1, int64), then nickname (2), avatar (3) and text (4) as strings. Values left
     * at 0 or "" are never written, so a reader cannot tell them from unset.
     */
    final class SpeakInfo extends  ProtoBase.EntMessage {
        private static volatile SpeakInfo[] _emptyArray;
        public long uid;
        public String nickname;
        public String avatar;
        public String text;

        /**
         * Builds one shared zero-length array on first use. It serves as the default for repeated
         * fields. The volatile field plus the second check under InternalNano.LAZY_INIT_LOCK keep
         * two threads from each publishing their own instance. A zero-length array has no slots,
         * so every caller can share it.
         */
        public static SpeakInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SpeakInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SpeakInfo() {
            this.clear();
        }

        /**
         * Resets every field to its wire default so the instance can be reused, and returns this
         * for chaining.
         */
        public SpeakInfo clear() {
            this.uid = 0L;
            this.nickname = "";
            this.avatar = "";
            this.text = "";
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // from the changed fields.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads tags until the input ends (tag 0) without clearing first, so reading into a used
         * instance merges: present fields are overwritten and absent ones keep their old values. A
         * tag is field number << 3 | wire type, e.g. 8 = field 1 varint, 18 = field 2
         * length-delimited, 34 = field 4 length-delimited.
         */
        public SpeakInfo readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // Unknown fields are skipped so senders can add fields. A false
                                // return means an end-group tag, which ends this message.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.text = input.readString();
                            }
                        } else {
                            this.avatar = input.readString();
                        }
                    } else {
                        this.nickname = input.readString();
                    }
                } else {
                    this.uid = input.readInt64();
                }
            }
        }

        /**
         * Must test exactly the same conditions as writeTo. If the two disagree, the length prefix
         * written for this message as a nested field will not match the bytes that follow it. The
         * base class size is counted first.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nickname);
            }

            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }

            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
            }

            return size;
        }

        /**
         * Delegates to readFrom, so a merge through the MessageNano type follows the same no-clear
         * rules.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        /**
         * Falls back to the class name when the base class yields null or an empty string.
         */
        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "SpeakInfo";
        }

        /**
         * Writes fields in field-number order, skipping defaults, and then lets the base class
         * append its own part.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (!this.nickname.equals("")) {
                output.writeString(2, this.nickname);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (!this.text.equals("")) {
                output.writeString(4, this.text);
            }
            super.writeTo(output);
        }
    }

    /**
     * Fields: roomId (1) and ownerUid (2) as int64, roomName (3) string, roomState (4) int32. Tags
     * 16 and 32 are the varint tags of fields 2 and 4.
     */
    final class RandomRoomInfo extends ProtoBase.EntMessage {
        private static volatile RandomRoomInfo[] _emptyArray;
        public long roomId;
        public long ownerUid;
        public String roomName;
        public int roomState;

        public static RandomRoomInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RandomRoomInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RandomRoomInfo() {
            this.clear();
        }

        public RandomRoomInfo clear() {
            this.roomId = 0L;
            this.ownerUid = 0L;
            this.roomName = "";
            this.roomState = 0;
            this.cachedSize = -1;
            return this;
        }

        public RandomRoomInfo readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.roomState = input.readInt32();
                            }
                        } else {
                            this.roomName = input.readString();
                        }
                    } else {
                        this.ownerUid = input.readInt64();
                    }
                } else {
                    this.roomId = input.readInt64();
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.roomId);
            }

            if (this.ownerUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.ownerUid);
            }

            if (!this.roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.roomName);
            }

            // A negative roomState is sign-extended to 64 bits and takes 10 bytes on the wire;
            // computeInt32Size already accounts for that.
            if (this.roomState != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.roomState);
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "RandomRoomInfo";
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeInt64(1, this.roomId);
            }
            if (this.ownerUid != 0L) {
                output.writeInt64(2, this.ownerUid);
            }
            if (!this.roomName.equals("")) {
                output.writeString(3, this.roomName);
            }
            if (this.roomState != 0) {
                output.writeInt32(4, this.roomState);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request carrying only uid. getMaxType and getMinType expose MAX_TYPE and MIN_TYPE as Uint32.
     */
    final class QueryRandomRoomInfoReq extends ProtoBase.EntMessage {
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * The reply, QueryRandomRoomInfoRsp, uses min type 81 under the same max type 5735. Keep
         * the pair consistent when changing either one.
         */
        public static final int MIN_TYPE = 80;
        public static final int MAX_TYPE = 5735;
        public static final int DEFAULT_TYPE = 0;

        private static volatile QueryRandomRoomInfoReq[] _emptyArray;
        public long uid;

        public static QueryRandomRoomInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRandomRoomInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryRandomRoomInfoReq() {
            this.clear();
        }

        public QueryRandomRoomInfoReq clear() {
            this.uid = 0L;
            this.cachedSize = -1;
            return this;
        }

        public QueryRandomRoomInfoReq readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.uid = input.readInt64();
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "QueryRandomRoomInfoReq";
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            super.writeTo(output);
        }
    }

    /**
     * Reply with nested roomInfo (1) and randomRoom (2), repeated speakers (3) and resultCode (4).
     * Nested fields default to null and are left out of the output while null.
     */
    final class QueryRandomRoomInfoRsp extends ProtoBase.EntMessage {
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public static final int MIN_TYPE = 81;
        public static final int MAX_TYPE = 5735;
        public static final int DEFAULT_TYPE = 0;
        private static volatile QueryRandomRoomInfoRsp[] _emptyArray;
        public RoomInfo roomInfo;
        public RandomRoomInfo randomRoom;
        public SpeakInfo[] speakers;
        public int resultCode;

        public static QueryRandomRoomInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRandomRoomInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryRandomRoomInfoRsp() {
            this.clear();
        }

        public QueryRandomRoomInfoRsp clear() {
            this.roomInfo = null;
            this.randomRoom = null;
            // Starts from the shared empty array rather than null, so callers can iterate without
            // a null check. readFrom and writeTo still tolerate null.
            this.speakers = SpeakInfo.emptyArray();
            this.resultCode = 0;
            this.cachedSize = -1;
            return this;
        }

        public QueryRandomRoomInfoRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.resultCode = input.readInt32();
                            }
                        } else {
                            // The first entry's tag 26 is already consumed.
                            // getRepeatedFieldArrayLength counts it plus the directly following
                            // entries with the same tag, then rewinds, so count is at least 1 and
                            // merged always has a slot for the final read. New entries are
                            // appended after existing ones: with 2 speakers present and 3
                            // consecutive entries, merged has 5 slots, the loop fills 2 and 3, and
                            // the last read fills 4.
                            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int index = this.speakers == null ? 0 : this.speakers.length;
                            SpeakInfo[] merged = new SpeakInfo[index + count];
                            if (index != 0) {
                                System.arraycopy(this.speakers, 0, merged, 0, index);
                            }

                            while (index < merged.length - 1) {
                                merged[index] = new SpeakInfo();
                                input.readMessage(merged[index]);
                                // Consumes the repeated tag in front of the next element. After
                                // the final element no tag is read here, so the outer readTag sees
                                // whatever field follows.
                                input.readTag();
                                ++index;
                            }

                            merged[index] = new SpeakInfo();
                            input.readMessage(merged[index]);
                            this.speakers = merged;
                        }
                    } else {
                        // A repeated field 2 merges into the existing instance instead of
                        // replacing it, as protobuf requires for embedded messages.
                        if (this.randomRoom == null) {
                            this.randomRoom = new RandomRoomInfo();
                        }

                        input.readMessage(this.randomRoom);
                    }
                } else {
                    if (this.roomInfo == null) {
                        this.roomInfo = new RoomInfo();
                    }

                    input.readMessage(this.roomInfo);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.roomInfo);
            }

            if (this.randomRoom != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.randomRoom);
            }

            // Null entries are skipped here and in writeTo, so they vanish on the wire and a
            // decoded array can be shorter than the one sent.
            if (this.speakers != null && this.speakers.length > 0) {
                for (int i = 0; i < this.speakers.length; ++i) {
                    SpeakInfo speaker = this.speakers[i];
                    if (speaker != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, speaker);
                    }
                }
            }

            if (this.resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.resultCode);
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "QueryRandomRoomInfoRsp";
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roomInfo != null) {
                output.writeMessage(1, this.roomInfo);
            }
            if (this.randomRoom != null) {
                output.writeMessage(2, this.randomRoom);
            }
            if (this.speakers != null && this.speakers.length > 0) {
                for(int i = 0; i < this.speakers.length; ++i) {
                    SpeakInfo speaker = this.speakers[i];
                    if (speaker != null) {
                        output.writeMessage(3, speaker);
                    }
                }
            }
            if (this.resultCode != 0) {
                output.writeInt32(4, this.resultCode);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields of its own, so readFrom skips every tag it meets. Its reply,
     * QueryOnlineRoomForSwitchResp, uses min type 71 under the same max type 5735.
     */
    final class QueryOnlineRoomForSwitchReq extends ProtoBase.EntMessage {
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public static final int MIN_TYPE = 70;
        public static final int MAX_TYPE = 5735;
        public static final int DEFAULT_TYPE = 0;
        private static volatile QueryOnlineRoomForSwitchReq[] _emptyArray;

        public static QueryOnlineRoomForSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOnlineRoomForSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryOnlineRoomForSwitchReq() {
            this.clear();
        }

        public QueryOnlineRoomForSwitchReq clear() {
            this.cachedSize = -1;
            return this;
        }

        public QueryOnlineRoomForSwitchReq readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while(WireFormatNano.parseUnknownField(input, tag));

            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "QueryOnlineRoomForSwitchReq";
        }
    }

    /**
     * Reply with nested roomInfo (1) and repeated rooms (2) of LinkAlvoRio. rooms defaults to the
     * shared empty array.
     */
    final class QueryOnlineRoomForSwitchResp extends ProtoBase.EntMessage {
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public static final int MIN_TYPE = 71;
        public static final int MAX_TYPE = 5735;
        public static final int DEFAULT_TYPE = 0;
        private static volatile QueryOnlineRoomForSwitchResp[] _emptyArray;
        public RoomInfo roomInfo;
        public LinkAlvoRio[] rooms;

        public static QueryOnlineRoomForSwitchResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOnlineRoomForSwitchResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryOnlineRoomForSwitchResp() {
            this.clear();
        }

        public QueryOnlineRoomForSwitchResp clear() {
            this.roomInfo = null;
            this.rooms = LinkAlvoRio.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public QueryOnlineRoomForSwitchResp readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Same count-then-append scheme as speakers, with tag 18. Entries from
                        // separate runs of field 2 accumulate rather than replace.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int index = this.rooms == null ? 0 : this.rooms.length;
                        LinkAlvoRio[] merged = new LinkAlvoRio[index + count];
                        if (index != 0) {
                            System.arraycopy(this.rooms, 0, merged, 0, index);
                        }

                        while(index < merged.length - 1) {
                            merged[index] = new LinkAlvoRio();
                            input.readMessage(merged[index]);
                            input.readTag();
                            ++index;
                        }

                        merged[index] = new LinkAlvoRio();
                        input.readMessage(merged[index]);
                        this.rooms = merged;
                    }
                } else {
                    if (this.roomInfo == null) {
                        this.roomInfo = new RoomInfo();
                    }

                    input.readMessage(this.roomInfo);
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.roomInfo);
            }

            if (this.rooms != null && this.rooms.length > 0) {
                for(int i = 0; i < this.rooms.length; ++i) {
                    LinkAlvoRio room = this.rooms[i];
                    if (room != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, room);
                    }
                }
            }

            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "QueryOnlineRoomForSwitchResp";
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roomInfo != null) {
                output.writeMessage(1, this.roomInfo);
            }
            if (this.rooms != null && this.rooms.length > 0) {
                for(int i = 0; i < this.rooms.length; ++i) {
                    LinkAlvoRio room = this.rooms[i];
                    if (room != null) {
                        output.writeMessage(2, room);
                    }
                }
            }
            super.writeTo(output);
        }
    }
}
