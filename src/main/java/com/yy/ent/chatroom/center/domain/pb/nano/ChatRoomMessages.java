/*
 * Declares the chat-room wire messages as classes nested in one interface, each a protobuf-nano
 * codec built on base.EntMessage. Most classes reset their public fields from the constructor.
 * They parse through mergeFrom into a tag loop, and serialize through writeTo and
 * computeSerializedSize, both of which skip fields still at zero, empty or null. Request, response
 * and broadcast classes also report a per-class min type and a max of 5735 through getMinType and
 * getMaxType. Messages nest, so parsing recurses through readMessage into classes such as RoomInfo
 * and LinkAlvoRio, and parsing merges into existing state rather than replacing it.
 */
package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import com.google.protobuf.nano.MapFactories;
import java.util.Map;

/**
 * Classes declared inside an interface are implicitly public and static, so each message below can
 * be built as new ChatRoomMessages.X() from any package, whether or not its declaration spells out
 * public static.
 */
public interface ChatRoomMessages {
    /**
     * Interface fields are implicitly public static final. Several groups here share values: 0 is
     * used by CLOSE, NO_ALLOW, UNKNOWN and UNKNOWN1, and 2 by ANCHOR and FAIL_FOR_FULL. A bare int
     * cannot be mapped back to one constant without knowing which field it came from.
     */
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
     * Element message for QueryRandomRoomInfoRsp.speakers. It holds uid as int64 field 1 and
     * nickname, avatar and text as string fields 2, 3 and 4. It overrides neither getMinType nor
     * getMaxType, and in this code it appears only nested inside that response.
     */
    final class SpeakInfo extends  base.EntMessage {
        /**
         * Cache behind emptyArray. It is volatile so that a thread reading a non-null reference
         * outside the lock also sees the finished array.
         */
        private static volatile SpeakInfo[] _emptyArray;
        public long uid;
        public String nickname;
        public String avatar;
        public String text;

        /**
         * Double-checked lazy creation. The first null test avoids taking
         * InternalNano.LAZY_INIT_LOCK once the array exists, and the second test under the lock
         * stops two threads that both saw null from each creating one. Callers then share a single
         * zero-length instance, which QueryRandomRoomInfoRsp.clear uses as the default for
         * speakers.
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
            // Running clear here puts every string at "" rather than null. writeTo and
            // computeSerializedSize call equals on those strings, so a freshly built instance
            // serializes without a NullPointerException.
            this.clear();
        }

        /**
         * Returns this so calls can be chained. Setting cachedSize to -1 marks the size as
         * unknown, so the next size query recomputes it instead of reusing a value measured before
         * the reset.
         */
        public SpeakInfo clear() {
            this.uid = 0L;
            this.nickname = "";
            this.avatar = "";
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Parses fields until readTag returns 0, which happens at the end of the buffer or at the
         * end of the length limit set when this message is read nested. Each tag is the field
         * number shifted left 3 bits, or-ed with the wire type: 8 is field 1 as a varint, and 18,
         * 26 and 34 are fields 2, 3 and 4 length-delimited. Fields are overwritten, not cleared
         * first, so parsing into a used instance keeps any field the input leaves out.
         */
        public SpeakInfo readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The nested ifs act as a switch on tag. Only the innermost else reaches the
                // unknown-field path, after all four known tags have failed to match.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // parseUnknownField skips the value of an unrecognised tag and
                                // returns true. It returns false for an end-group tag, and then
                                // parsing stops early and returns what has been read so far.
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
                    // readInt64 decodes a base-128 varint. A negative uid arrives as ten bytes,
                    // because int64 is not zigzag-encoded.
                    this.uid = input.readInt64();
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass's size so that whatever super.writeTo adds at the end of
            // writeTo is counted too. Each check here must match the one in writeTo exactly. When
            // this message is nested, its length prefix comes from this sum, and a mismatch would
            // make a reader take the wrong number of bytes.
            int size = super.computeSerializedSize();
            // Example: uid 300 is a two-byte varint, so the field costs 1 tag byte plus 2, giving
            // 3. uid 0 costs nothing because it is not written.
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            // Example: nickname "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in all.
            // The equals call requires nickname to be non-null.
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

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // mergeFrom is the entry point that MessageNano's parsing helpers call. It forwards to
            // readFrom without clearing, so it merges into the current values.
            return this.readFrom(input);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the inherited toString yields null or an empty
            // string.
            String result = super.toString();
            return result != null && !result.isEmpty() ? result : "SpeakInfo";
        }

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
            // Called after the fields so that anything the superclass writes follows them.
            // computeSerializedSize counts that part through its own super call.
            super.writeTo(output);
        }
    }

    /**
     * Nested room description used as QueryRandomRoomInfoRsp.randomRoom. roomId and ownerUid are
     * int64 fields 1 and 2, roomName is string field 3 and roomState is int32 field 4. Like
     * SpeakInfo it reports no min or max type.
     */
    final class RandomRoomInfo extends base.EntMessage {
        private static volatile RandomRoomInfo[] _emptyArray;
        public long roomId;
        public long ownerUid;
        public String roomName;
        /**
         * roomState is taken as decoded with no filtering, unlike the enum-like fields elsewhere
         * in this interface that drop values outside a fixed set.
         */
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
            // Calling clear in the constructor leaves roomName at "", which writeTo needs because
            // it calls equals on it.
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

        /**
         * Same tag loop as SpeakInfo.readFrom, with this message's tags. 8 and 16 are int64 fields
         * 1 and 2, 26 is string field 3 (3 << 3 | 2), and 32 is int32 field 4 (4 << 3 | 0).
         */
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
                                // A negative roomState is accepted as is; no range is checked.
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

            // Example: roomState -1 costs 11 bytes, 1 tag byte plus 10 for the value, because
            // computeInt32Size encodes a negative int32 at full varint width. roomState 3 costs 2.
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
            // Wire order follows field number. readFrom accepts fields in any order, so the order
            // here only affects byte layout.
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
     * Request carrying one int64 uid as field 1. It reports min type 80 and max type 5735;
     * QueryRandomRoomInfoRsp reports 81.
     */
    final class QueryRandomRoomInfoReq extends base.EntMessage {
        /**
         * Wraps MAX_TYPE through Uint32.toUInt on each call. Both type methods read the static
         * constants below, so editing a constant changes what is reported.
         */
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * Read by getMinType.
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
            // The constructor's clear leaves uid at 0, which writeTo omits.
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
                // Only tag 8, uid as a varint, is known here. Every other tag goes to
                // parseUnknownField.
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
            // Example: uid 12345678 needs 24 bits, so its varint takes 4 bytes at 7 bits each, and
            // the size is 1 + 4 = 5.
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
     * Reply with four fields: roomInfo (RoomInfo, field 1), randomRoom (RandomRoomInfo, field 2),
     * speakers (repeated SpeakInfo, field 3) and resultCode (int32, field 4). Min type 81, max
     * 5735.
     */
    final class QueryRandomRoomInfoRsp extends base.EntMessage {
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
        /**
         * Null until set or parsed. While it is null, it is left out of both the size and the
         * output.
         */
        public RoomInfo roomInfo;
        public RandomRoomInfo randomRoom;
        /**
         * Defaults to SpeakInfo's shared empty array, so the length loops below run zero times on
         * a fresh instance. A caller may still assign null, which the null checks in writeTo and
         * computeSerializedSize tolerate.
         */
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
            // Takes the shared empty array rather than allocating one. readFrom never writes into
            // it; it always allocates a fresh merged array.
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
                // Tag 10 is field 1 length-delimited. 18 and 26 are fields 2 and 3 in the same
                // way, and 32 is field 4 as a varint.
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
                            // Counts how many tag-26 entries appear back to back, starting with
                            // the one whose tag was just read. It then rewinds, so the next read
                            // is that first element's length prefix. The count is always at least
                            // 1.
                            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // Elements already held are kept and the new ones are appended, which
                            // is how a repeated field merges.
                            int index = this.speakers == null ? 0 : this.speakers.length;
                            // Example: 2 speakers held and 3 consecutive entries on the wire give
                            // a 5-slot array. Slots 0 and 1 are copied, and slots 2 to 4 are
                            // parsed.
                            SpeakInfo[] merged = new SpeakInfo[index + count];
                            if (index != 0) {
                                System.arraycopy(this.speakers, 0, merged, 0, index);
                            }

                            // Every element but the last is followed by another tag 26, which the
                            // count already saw. readTag consumes it so the next readMessage
                            // starts at that element's length. In the example, this loop reads
                            // slots 2 and 3.
                            while (index < merged.length - 1) {
                                merged[index] = new SpeakInfo();
                                input.readMessage(merged[index]);
                                input.readTag();
                                ++index;
                            }

                            // The last element is read without a following readTag because the tag
                            // after it belongs to the outer loop, which reads it next. Consuming
                            // it here would drop the next field.
                            merged[index] = new SpeakInfo();
                            input.readMessage(merged[index]);
                            this.speakers = merged;
                        }
                    } else {
                        // An existing randomRoom is reused, so a second field-2 entry is merged
                        // into the same object. Its scalar fields are overwritten, and any field
                        // missing from the second entry keeps the first entry's value.
                        if (this.randomRoom == null) {
                            this.randomRoom = new RandomRoomInfo();
                        }

                        // readMessage reads the length varint, limits the input to that many
                        // bytes, runs the nested mergeFrom and restores the previous limit. The
                        // nested loop therefore sees tag 0 at the end of its own bytes.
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

            // Null array slots are skipped here and in writeTo, so a reader decodes fewer speakers
            // than the array length. Example: {a, null, b} goes out as two field-3 entries.
            if (this.speakers != null && this.speakers.length > 0) {
                for (int i = 0; i < this.speakers.length; ++i) {
                    SpeakInfo speaker = this.speakers[i];
                    if (speaker != null) {
                        // computeMessageSize adds the tag byte, the length varint and the nested
                        // message's own size. Example: a SpeakInfo holding only uid 1 is 2 bytes,
                        // so its entry costs 1 + 1 + 2 = 4.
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
            // writeMessage writes tag 10, then the nested message's cached size as the length,
            // then its body. computeMessageSize refreshed that cached size when the outer size was
            // computed.
            if (this.roomInfo != null) {
                output.writeMessage(1, this.roomInfo);
            }
            if (this.randomRoom != null) {
                output.writeMessage(2, this.randomRoom);
            }
            // Each non-null speaker becomes its own tag-26 entry. Message fields are never packed.
            if (this.speakers != null && this.speakers.length > 0) {
                for(int i = 0; i < this.speakers.length; ++i) {
                    SpeakInfo speaker = this.speakers[i];
                    if (speaker != null) {
                        output.writeMessage(3, speaker);
                    }
                }
            }
            // resultCode 0 is not written, so a reader cannot tell 0 from an absent field; both
            // decode to 0.
            if (this.resultCode != 0) {
                output.writeInt32(4, this.resultCode);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields of its own: min type 70, max 5735. Parsing skips whatever it is
     * given.
     */
    final class QueryOnlineRoomForSwitchReq extends base.EntMessage {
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
            // With no fields to reset, clear only marks the cached size as unknown.
            this.cachedSize = -1;
            return this;
        }

        /**
         * The do-while keeps skipping unknown fields until readTag gives 0 or parseUnknownField
         * reports an end-group tag. Both exits return this, unchanged apart from the input
         * position.
         */
        public QueryOnlineRoomForSwitchReq readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while(WireFormatNano.parseUnknownField(input, tag));

            // Reached only when parseUnknownField returns false.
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
    final class QueryOnlineRoomForSwitchResp extends base.EntMessage {
        /**
         * Wraps MAX_TYPE. With MIN_TYPE 71, this class sits one above
         * QueryOnlineRoomForSwitchReq's 70.
         */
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
            // rooms starts as LinkAlvoRio's shared empty array. readFrom replaces it with a new
            // array and never writes into the shared one.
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
                // Tag 10 is roomInfo and 18 is one rooms entry. A run of consecutive 18s is taken
                // in a single pass below.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Same counting as QueryRandomRoomInfoRsp.speakers, using tag 18. Example:
                        // rooms empty and 1 entry on the wire give a 1-slot array; the loop body
                        // never runs and only the final read happens.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int index = this.rooms == null ? 0 : this.rooms.length;
                        LinkAlvoRio[] merged = new LinkAlvoRio[index + count];
                        if (index != 0) {
                            System.arraycopy(this.rooms, 0, merged, 0, index);
                        }

                        while(index < merged.length - 1) {
                            merged[index] = new LinkAlvoRio();
                            input.readMessage(merged[index]);
                            // Consumes the next tag 18 that getRepeatedFieldArrayLength counted,
                            // so the following readMessage starts at the next element's length.
                            input.readTag();
                            ++index;
                        }

                        merged[index] = new LinkAlvoRio();
                        input.readMessage(merged[index]);
                        this.rooms = merged;
                    }
                } else {
                    // A repeated field-1 entry merges into the same RoomInfo. code and message
                    // from the later entry overwrite the earlier ones only when present.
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
                    // A null slot in rooms is left out, so the number of entries on the wire is
                    // the number of non-null rooms.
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

    /**
     * Reply with info (RoomInfo, field 1), name (string, field 2) and desc (string, field 3). Its
     * type constants use TYPE_CODE for the min (68) and TYPE_ID for the max (5735).
     */
    public static final class TreasureEntranceResp extends base.EntMessage {

        // message fields definition
        public RoomInfo info;
        /**
         * Must stay non-null, because writeTo and computeSerializedSize call name.equals.
         */
        public java.lang.String name;
        public java.lang.String desc;

        private static volatile ChatRoomMessages.TreasureEntranceResp[] _emptyArray;

        /**
         * Same lazy, lock-guarded creation as in the classes above. It returns one shared
         * zero-length array.
         */
        public static ChatRoomMessages.TreasureEntranceResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.TreasureEntranceResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TreasureEntranceResp() {
            clear();
        }

        /**
         * Resets info to null and both strings to "", which a first serialization needs.
         */
        public ChatRoomMessages.TreasureEntranceResp clear() {

            info = null;
            name = "";
            desc = "";

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: an info holding code 1 and nothing else is 2 bytes, so field 1 costs 1 + 1
            // + 2 = 4. A name of "abc" adds 5.
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (!desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, desc);
            }
            return size;
        }

        /**
         * A switch version of the tag loop. Case 0 ends parsing, 10 merges into info, 18 and 26
         * overwrite name and desc, and anything else is skipped.
         */
        public ChatRoomMessages.TreasureEntranceResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // info is created only when absent, so a second field-1 entry merges into
                        // the existing RoomInfo rather than replacing it.
                        if (info == null) {
                            info = new RoomInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        desc = input.readString();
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
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            // Delegates so that MessageNano callers reach mergeFields. Nothing is cleared first.
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order. A null info or an empty string is left out
            // altogether.
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!desc.equals("")) {
                output.writeString(3, desc);
            }
            super.writeTo(output);
        }

        ///--------- base.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        /**
         * TYPE_ID feeds getMaxType and TYPE_CODE feeds getMinType, the roles MAX_TYPE and MIN_TYPE
         * play in other classes.
         */
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 68;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            // Same fallback as the other messages: the class name when the inherited text is null
            // or empty.
            return ret == null || ret.isEmpty() ? "TreasureEntranceResp" : ret;
        }
    }

    /**
     * Request with no fields of its own, min type 67 and max 5735. TreasureEntranceResp reports
     * 68.
     */
    public static final class TreasureEntranceReq extends base.EntMessage {

        private static volatile ChatRoomMessages.TreasureEntranceReq[] _emptyArray;

        public static ChatRoomMessages.TreasureEntranceReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.TreasureEntranceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TreasureEntranceReq() {
            clear();
        }

        /**
         * There is nothing to reset but the cached size.
         */
        public ChatRoomMessages.TreasureEntranceReq clear() {


            cachedSize = -1;

            return this;
        }

        /**
         * Accepts any input by skipping every tag. It ends on tag 0, or when parseUnknownField
         * returns false.
         */
        public ChatRoomMessages.TreasureEntranceReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        ///--------- base.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        /**
         * Read by getMinType.
         */
        public static final int TYPE_CODE = 67;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "TreasureEntranceReq" : ret;
        }
    }

    /**
     * Element type of UpdateLinkMicBelmeRioReq.seats. anchorUid is field 1 (int64) and seatIndex
     * is field 2 (int32).
     */
    public static final class LinkMicAnchorInfo extends base.EntMessage {

        // message fields definition
        public long anchorUid;
        /**
         * Written only when non-zero, so seat index 0 and an unset index look the same on the wire
         * and both decode as 0.
         */
        public int seatIndex;

        private static volatile ChatRoomMessages.LinkMicAnchorInfo[] _emptyArray;

        /**
         * UpdateLinkMicBelmeRioReq.clear uses this as the default for seats.
         */
        public static ChatRoomMessages.LinkMicAnchorInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.LinkMicAnchorInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LinkMicAnchorInfo() {
            clear();
        }

        /**
         * Sets both numbers to 0 and marks the cached size as unknown.
         */
        public ChatRoomMessages.LinkMicAnchorInfo clear() {

            anchorUid = 0L;
            seatIndex = 0;

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: anchorUid 1000 needs 10 bits, so its varint takes 2 bytes and the field
            // costs 3. A negative anchorUid costs 11.
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
            }
            if (seatIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, seatIndex);
            }
            return size;
        }

        /**
         * Tag 8 is anchorUid and 16 is seatIndex (2 << 3 | 0). A later value for either replaces
         * the earlier one.
         */
        public ChatRoomMessages.LinkMicAnchorInfo mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        anchorUid = input.readInt64();
                        break;
                    }
                    case 16: {
                        // seatIndex is accepted without a range check; any decoded int is stored.
                        seatIndex = input.readInt32();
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
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (anchorUid != 0L) {
                output.writeInt64(1, anchorUid);
            }
            // Mirrors the test in computeSerializedSize, so the two must change together.
            if (seatIndex != 0) {
                output.writeInt32(2, seatIndex);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "LinkMicAnchorInfo" : ret;
        }
    }

    /**
     * Reply holding one RoomInfo named seat as field 1. Min type 66, max 5735.
     */
    public static final class UpdateLinkMicBelmeRioResp extends base.EntMessage {

        // message fields definition
        public RoomInfo seat;

        private static volatile ChatRoomMessages.UpdateLinkMicBelmeRioResp[] _emptyArray;

        public static ChatRoomMessages.UpdateLinkMicBelmeRioResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.UpdateLinkMicBelmeRioResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateLinkMicBelmeRioResp() {
            clear();
        }

        /**
         * seat goes back to null, so an instance reused after clear writes no field of its own.
         */
        public ChatRoomMessages.UpdateLinkMicBelmeRioResp clear() {

            seat = null;

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: a seat with code 0 and message "" has a body of 0 bytes. It is still
            // written as tag 10 plus a zero length, 2 bytes, because only a null seat is left out.
            if (seat != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, seat);
            }
            return size;
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing seat is reused, so parsing twice into one instance merges
                        // the two RoomInfo payloads.
                        if (seat == null) {
                            seat = new RoomInfo();
                        }
                        input.readMessage(seat);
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
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (seat != null) {
                output.writeMessage(1, seat);
            }
            super.writeTo(output);
        }

        ///--------- base.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        /**
         * Read by getMinType through Uint32.toUInt.
         */
        public static final int TYPE_CODE = 66;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "UpdateLinkMicBelmeRioResp" : ret;
        }
    }

    /**
     * Request with anchorUid, seatUid, startTime, endTime and price as int64 fields 1 to 5, and
     * seats as repeated LinkMicAnchorInfo field 6. Min type 65, max 5735.
     */
    public static final class UpdateLinkMicBelmeRioReq extends base.EntMessage {

        // message fields definition
        public long anchorUid;
        public long seatUid;
        public long startTime;
        public long endTime;
        public long price;
        /**
         * Starts as LinkMicAnchorInfo's shared empty array. Parsing appends by allocating a new
         * array, so the shared instance is never written.
         */
        public ChatRoomMessages.LinkMicAnchorInfo[] seats;

        private static volatile ChatRoomMessages.UpdateLinkMicBelmeRioReq[] _emptyArray;

        public static ChatRoomMessages.UpdateLinkMicBelmeRioReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.UpdateLinkMicBelmeRioReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateLinkMicBelmeRioReq() {
            clear();
        }

        /**
         * Every scalar goes to 0 and seats goes back to the shared empty array.
         */
        public ChatRoomMessages.UpdateLinkMicBelmeRioReq clear() {

            anchorUid = 0L;
            seatUid = 0L;
            startTime = 0L;
            endTime = 0L;
            price = 0L;
            seats = ChatRoomMessages.LinkMicAnchorInfo.emptyArray();

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
            }
            if (seatUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, seatUid);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, endTime);
            }
            if (price != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, price);
            }
            // Each non-null seat counts as its own field-6 entry. Example: two seats, each with
            // anchorUid 5 and seatIndex 1, are 4 bytes each, so each entry is 1 + 1 + 4 = 6 and
            // the pair adds 12.
            if (seats != null && seats.length > 0) {
                for (int i = 0; i < seats.length; i++) {
                    final ChatRoomMessages.LinkMicAnchorInfo value = seats[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, value);
                    }
                }
            }
            return size;
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                // Tags 8 to 40 step by 8 because fields 1 to 5 are all varints, and field n gives
                // n << 3. Tag 50 is field 6 length-delimited.
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        anchorUid = input.readInt64();
                        break;
                    }
                    case 16: {
                        seatUid = input.readInt64();
                        break;
                    }
                    case 24: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 32: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 40: {
                        price = input.readInt64();
                        break;
                    }
                    case 50: {
                        // Counts the run of consecutive tag-50 entries, including the one just
                        // read, and rewinds to the first element.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.seats == null ? 0 : this.seats.length;
                        // Old seats are copied to the front and new ones fill the rest. Example: 1
                        // held and 2 incoming make 3 slots, parsed at indexes 1 and 2.
                        final ChatRoomMessages.LinkMicAnchorInfo[] newArray = new ChatRoomMessages.LinkMicAnchorInfo[i + repeatedFieldArrayLength];
                        if (i != 0) {
                            System.arraycopy(this.seats, 0, newArray, 0, i);
                        }
                        // i carries on from the copied length. Each pass reads one element, then
                        // the tag 50 that precedes the next one.
                        for (; i < newArray.length - 1; ++i) {
                            input.readMessage(newArray[i] = new ChatRoomMessages.LinkMicAnchorInfo());
                            input.readTag();
                        }
                        // The final element is read without readTag, since the next tag is for the
                        // outer switch.
                        input.readMessage(newArray[i] = new ChatRoomMessages.LinkMicAnchorInfo());
                        this.seats = newArray;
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
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 5 before the repeated field 6, following field numbers. The
            // parser accepts any order.
            if (anchorUid != 0L) {
                output.writeInt64(1, anchorUid);
            }
            if (seatUid != 0L) {
                output.writeInt64(2, seatUid);
            }
            if (startTime != 0L) {
                output.writeInt64(3, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(4, endTime);
            }
            if (price != 0L) {
                output.writeInt64(5, price);
            }
            if (seats != null && seats.length > 0) {
                for (int i = 0; i < seats.length; i++) {
                    final ChatRoomMessages.LinkMicAnchorInfo value = seats[i];
                    if (value != null) {
                        output.writeMessage(6, value);
                    }
                }
            }
            super.writeTo(output);
        }

        ///--------- base.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 65;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "UpdateLinkMicBelmeRioReq" : ret;
        }
    }

    /**
     * Reply with info (RoomInfo, field 1) and items (repeated RoomAnchor, field 2). It overrides
     * neither type method.
     */
    public static final class QueryDayLinkMicAnchorResp extends base.EntMessage {

        // message fields definition
        public RoomInfo info;
        public ChatRoomMessages.RoomAnchor[] items;

        private static volatile ChatRoomMessages.QueryDayLinkMicAnchorResp[] _emptyArray;

        public static ChatRoomMessages.QueryDayLinkMicAnchorResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.QueryDayLinkMicAnchorResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryDayLinkMicAnchorResp() {
            clear();
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorResp clear() {

            info = null;
            // Shared RoomAnchor empty array. The parser builds a new array when entries arrive.
            items = ChatRoomMessages.RoomAnchor.emptyArray();

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            // Same null-skipping as the other repeated message fields: only non-null items are
            // counted and written.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    final ChatRoomMessages.RoomAnchor value = items[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, value);
                    }
                }
            }
            return size;
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // A later field-1 entry merges into the same info object.
                        if (info == null) {
                            info = new RoomInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 18: {
                        // Same append-and-read scheme as seats in UpdateLinkMicBelmeRioReq, here
                        // for tag 18. Example: 1 item held and 2 on the wire give 3 slots.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.items == null ? 0 : this.items.length;
                        final ChatRoomMessages.RoomAnchor[] newArray = new ChatRoomMessages.RoomAnchor[i + repeatedFieldArrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Each pass reads one item and the tag 18 after it. The last item of the
                        // run is read after the loop, leaving the following tag for the switch.
                        for (; i < newArray.length - 1; ++i) {
                            input.readMessage(newArray[i] = new ChatRoomMessages.RoomAnchor());
                            input.readTag();
                        }
                        input.readMessage(newArray[i] = new ChatRoomMessages.RoomAnchor());
                        this.items = newArray;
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
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    final ChatRoomMessages.RoomAnchor value = items[i];
                    if (value != null) {
                        output.writeMessage(2, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryDayLinkMicAnchorResp" : ret;
        }
    }

    /**
     * Empty request with no fields of its own and no type methods. Parsing skips everything it is
     * given.
     */
    public static final class QueryDayLinkMicAnchorReq extends base.EntMessage {

        private static volatile ChatRoomMessages.QueryDayLinkMicAnchorReq[] _emptyArray;

        public static ChatRoomMessages.QueryDayLinkMicAnchorReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.QueryDayLinkMicAnchorReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryDayLinkMicAnchorReq() {
            clear();
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorReq clear() {


            cachedSize = -1;

            return this;
        }

        /**
         * Ends on tag 0 or an end-group tag, skipping every other field.
         */
        public ChatRoomMessages.QueryDayLinkMicAnchorReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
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

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryDayLinkMicAnchorReq" : ret;
        }
    }
	/**
	 * Request with one int64 userId as field 1. It reports min type 65 and max 5735, but its type
	 * methods return literal numbers rather than reading the constants.
	 */
	final class QueryAllUserLevelImgReq extends base.EntMessage {
		private static volatile QueryAllUserLevelImgReq[] cachedEmptyArray;
		/**
		 * Names the end-of-input tag value. mergeFields compares against the literal 0, not this
		 * constant.
		 */
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		/**
		 * getMinType returns its own literal 65 and does not read this constant, so changing the
		 * constant alone changes nothing that is reported.
		 */
		public static final int MIN_TYPE = 65;

		public static QueryAllUserLevelImgReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryAllUserLevelImgReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long userId;

		public QueryAllUserLevelImgReq() {
			this.clear();
		}

		public QueryAllUserLevelImgReq clear() {
			// userId goes back to 0, which writeTo leaves out.
			this.userId = 0;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// Example: userId 1 costs 2 bytes; 0 costs nothing.
			if (this.userId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.userId);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			// Returns the literal 5735, equal to MAX_TYPE but not tied to it.
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(65);
		}

		/**
		 * Tag 8 sets userId and any other tag is skipped. The default branch has no break and
		 * needs none, being the last case.
		 */
		public QueryAllUserLevelImgReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 8:
						this.userId = input.readInt64();
						break;
					// When parseUnknownField returns true, the switch ends and the loop reads the
					// next tag.
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryAllUserLevelImgReq" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userId != 0) {
				output.writeInt64(1, this.userId);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Reply with userLevelInfo (RoomInfo, field 1) and levelImgMap (a map from int64 to
	 * LevelImgEntry, field 2). Min type 66, max 5735, again returned as literals.
	 */
	final class QueryAllUserLevelImgResp extends base.EntMessage {
		private static volatile QueryAllUserLevelImgResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 66;

		public static QueryAllUserLevelImgResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryAllUserLevelImgResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo userLevelInfo;
		/**
		 * Null until the first entry is parsed or a caller assigns a map. While it is null, field
		 * 2 is left out.
		 */
		public Map<Long, LevelImgEntry> levelImgMap;

		public QueryAllUserLevelImgResp() {
			this.clear();
		}

		public QueryAllUserLevelImgResp clear() {
			this.userLevelInfo = null;
			// Set to null rather than an empty map, so a caller must assign a map before putting
			// entries into a fresh instance.
			this.levelImgMap = null;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.userLevelInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.userLevelInfo);
			}

			if (this.levelImgMap != null) {
				// The arguments are field number 2, then key and value type codes 3 and 11, which
				// in protobuf's descriptor numbering are int64 and message, matching Long and
				// LevelImgEntry. Each map entry is sized as its own nested message.
				size += InternalNano.computeMapFieldSize(this.levelImgMap, 2, 3, 11);
			}

			return size;
		}

		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public Uint32 getMinType() {
			return Uint32.toUInt(66);
		}

		public QueryAllUserLevelImgResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			// Fetched once per parse. mergeMapEntry uses it to create the map when levelImgMap is
			// still null.
			MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:  // 0x0
						return this;
					case 10:  // 0xa
						if (this.userLevelInfo == null) {
							this.userLevelInfo = new RoomInfo();
						}

						input.readMessage(this.userLevelInfo);
						break;
					case 18: // 0x12
						// Reads one entry: the key from tag 8 (entry field 1, varint) and the
						// value from tag 18 (entry field 2, nested message) into the new
						// LevelImgEntry, then puts the pair in the map. A fresh value object is
						// needed per entry because it is stored, and a later entry with an equal
						// key replaces the earlier one.
						this.levelImgMap = InternalNano.mergeMapEntry(input, this.levelImgMap, mapFactory, 3, 11, new LevelImgEntry(), 8, 18);
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryAllUserLevelImgResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userLevelInfo != null) {
				output.writeMessage(1, this.userLevelInfo);
			}

			if (this.levelImgMap != null) {
				// Uses the same field number and type codes as computeSerializedSize; the two
				// calls must agree.
				InternalNano.serializeMapField(output, this.levelImgMap, 2, 3, 11);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Request with one int64 userId as field 1. Min type 63, max 5735, returned as literals.
	 */
	final class QueryUserSpeakLevelReq extends base.EntMessage {
		private static volatile QueryUserSpeakLevelReq[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 63;

		public static QueryUserSpeakLevelReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryUserSpeakLevelReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long userId;

		public QueryUserSpeakLevelReq() {
			this.clear();
		}

		public QueryUserSpeakLevelReq clear() {
			// Only userId and the cached size are reset.
			this.userId = 0;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.userId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.userId);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			// Literal 63, equal to MIN_TYPE but not read from it.
			return Uint32.toUInt(63);
		}

		public QueryUserSpeakLevelReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					// Tag 8 is userId; each later occurrence overwrites it.
					case 8:
						this.userId = input.readInt64();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryUserSpeakLevelReq" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userId != 0) {
				output.writeInt64(1, this.userId);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Reply with levelInfo (RoomInfo, field 1) and levelName (string, field 2). Min type 64, max
	 * 5735.
	 */
	final class QueryUserSpeakLevelResp extends base.EntMessage {
		private static volatile QueryUserSpeakLevelResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 64;

		public static ChatRoomMessages.QueryUserSpeakLevelResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new ChatRoomMessages.QueryUserSpeakLevelResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo levelInfo;
		public String levelName;

		public QueryUserSpeakLevelResp() {
			this.clear();
		}

		public QueryUserSpeakLevelResp clear() {
			this.levelInfo = null;
			// Set to "" rather than null, since writeTo calls levelName.equals.
			this.levelName = "";
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.levelInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.levelInfo);
			}

			// Example: levelName "VIP" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
			if (!this.levelName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.levelName);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(64);
		}

		public QueryUserSpeakLevelResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						// An existing levelInfo is reused and merged into when field 1 repeats.
						if (this.levelInfo == null) {
							this.levelInfo = new RoomInfo();
						}

						input.readMessage(this.levelInfo);
						break;
					case 18:
						this.levelName = input.readString();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryUserSpeakLevelResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.levelInfo != null) {
				output.writeMessage(1, this.levelInfo);
			}

			if (!this.levelName.equals("")) {
				output.writeString(2, this.levelName);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Request with no fields of its own. Min type 61, max 5735.
	 */
	final class RandomNameAvatarReq extends base.EntMessage {
		private static volatile RandomNameAvatarReq[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 61;

		public static RandomNameAvatarReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new RandomNameAvatarReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RandomNameAvatarReq() {
			this.clear();
		}

		public RandomNameAvatarReq clear() {
			this.cachedSize = -1;
			return this;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(61);
		}

		public RandomNameAvatarReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			// No known fields: skip unknown ones until the end tag
			while(true) {
				int tag;
				// The assignment inside the test reads the tag and checks for the end marker in
				// one step; tag 0 falls straight to the return.
				if ((tag = input.readTag()) != 0) {
					// true means the unknown field was skipped and the loop goes on. false, for an
					// end-group tag, falls through to the return.
					if (WireFormatNano.parseUnknownField(input, tag)) {
						continue;
					}
				}

				return this;
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "RandomNameAvatarReq" : ret;
		}
	}

	/**
	 * Reply with header (RoomInfo, field 1), avatarUrl (string, field 2) and nickName (string,
	 * field 3). Min type 62, max 5735.
	 */
	final class RandomNameAvatarResp extends base.EntMessage {
		private static volatile RandomNameAvatarResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 62;

		public static RandomNameAvatarResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new RandomNameAvatarResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo header;
		public String avatarUrl;
		public String nickName;

		public RandomNameAvatarResp() {
			this.clear();
		}

		public RandomNameAvatarResp clear() {
			// header is set to null and both strings to "", so a fresh reply writes none of its
			// own fields.
			this.header = null;
			this.avatarUrl = "";
			this.nickName = "";
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.header != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
			}

			// Example: an avatarUrl of 200 ASCII characters costs 1 tag byte, 2 length bytes (200
			// needs 8 bits) and 200 data bytes, 203 in all.
			if (!this.avatarUrl.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.avatarUrl);
			}

			if (!this.nickName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.nickName);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(62);
		}

		public RandomNameAvatarResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						// A second field-1 entry merges into the same header.
						if (this.header == null) {
							this.header = new RoomInfo();
						}

						input.readMessage(this.header);
						break;
					case 18:
						this.avatarUrl = input.readString();
						break;
					case 26:
						this.nickName = input.readString();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "RandomNameAvatarResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.header != null) {
				output.writeMessage(1, this.header);
			}

			if (!this.avatarUrl.equals("")) {
				output.writeString(2, this.avatarUrl);
			}

			if (!this.nickName.equals("")) {
				output.writeString(3, this.nickName);
			}

			super.writeTo(output);
		}
	}

	/**
	 * Broadcast with channelId, subChannelId and userId as int64 fields 1 to 3, and userInfo as a
	 * LinkAlvoRio in field 4. Min type 60, max 5735.
	 */
	final class HostessReEnterRoomBroadcast extends base.EntMessage {
		private static volatile HostessReEnterRoomBroadcast[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 60;

		public static HostessReEnterRoomBroadcast[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new HostessReEnterRoomBroadcast[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long channelId;
		public long subChannelId;
		public long userId;
		/**
		 * Null until set or parsed. While it is null, field 4 is omitted.
		 */
		public LinkAlvoRio userInfo;

		public HostessReEnterRoomBroadcast() {
			this.clear();
		}

		public HostessReEnterRoomBroadcast clear() {
			// The numeric ids go back to 0 and userInfo to null. The old LinkAlvoRio is released,
			// not cleared.
			this.channelId = 0;
			this.subChannelId = 0;
			this.userId = 0;
			this.userInfo = null;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.channelId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.channelId);
			}

			if (this.subChannelId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.subChannelId);
			}

			if (this.userId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(3, this.userId);
			}

			// Example: a LinkAlvoRio holding only roomId 7 is 2 bytes (tag 72 plus one value
			// byte), so field 4 costs 1 + 1 + 2 = 4.
			if (this.userInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(60);
		}

		/**
		 * Tags 8, 16 and 24 are the three int64 ids. Tag 34 (4 << 3 | 2) is the nested userInfo.
		 */
		public HostessReEnterRoomBroadcast mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 8:
						this.channelId = input.readInt64();
						break;
					case 16:
						this.subChannelId = input.readInt64();
						break;
					case 24:
						this.userId = input.readInt64();
						break;
					case 34:
						// userInfo is created only when absent. A second field-4 entry merges into
						// it, which appends to its anchors array rather than replacing it.
						if (this.userInfo == null) {
							this.userInfo = new LinkAlvoRio();
						}

						input.readMessage(this.userInfo);
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "HostessReEnterRoomBroadcast" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.channelId != 0) {
				output.writeInt64(1, this.channelId);
			}

			if (this.subChannelId != 0) {
				output.writeInt64(2, this.subChannelId);
			}

			if (this.userId != 0) {
				output.writeInt64(3, this.userId);
			}

			if (this.userInfo != null) {
				output.writeMessage(4, this.userInfo);
			}

			super.writeTo(output);
		}
	}

  /*
   * 
   * 查询在线房间响应
   */
  final class QueryOnlineRoomRsp extends base.EntMessage {
    /**
     * Reply with header (ResponseHeader, field 1), rooms (repeated OnlineRoomInfo, field 2) and
     * count (int32, field 3). Its clearing method is named reset, and the constructor calls it.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType: 54, one above QueryOnlineRoomReq's 53.
     */
    public static final int MIN_TYPE = 54;
    public static final int MAX_TYPE = 5735;

    private static volatile QueryOnlineRoomRsp[] emptyArrayCache;
    /**
     * Same double-checked creation of a shared zero-length array as the other messages.
     */
    public static QueryOnlineRoomRsp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new QueryOnlineRoomRsp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;
    // 房间列表
    public OnlineRoomInfo[] rooms;
    // 房间个数
    public int count;

    /**
     * Running reset here leaves rooms non-null, so the length tests work on a fresh instance.
     */
    public QueryOnlineRoomRsp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public QueryOnlineRoomRsp reset() {
      header = null;
      // OnlineRoomInfo's shared empty array. parseFields allocates a new one when entries arrive.
      rooms = OnlineRoomInfo.emptyArray();
      count = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // header is a ResponseHeader, whose own mergeFrom only skips fields. It is written as tag 10
      // with whatever size it reports.
      if (header != null) {
        output.writeMessage(1, header);
      }
      // Each non-null OnlineRoomInfo becomes a separate tag-18 entry.
      if (rooms != null && rooms.length > 0) {
        for (int i = 0; i < rooms.length; i++) {
          OnlineRoomInfo element = rooms[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // count is written independently of rooms.length; the two are not compared.
      if (count != 0) {
        output.writeInt32(3, count);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (rooms != null && rooms.length > 0) {
        for (int i = 0; i < rooms.length; i++) {
          OnlineRoomInfo element = rooms[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, count);
      }
      return size;
    }

    /**
     * The default branch sits before the numbered cases. Java matches case labels regardless of
     * their order, so tags 10, 18 and 24 still reach their own branches.
     */
    public QueryOnlineRoomRsp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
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
          case 10: {
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
          case 18: {
            // Counts consecutive tag-18 entries from the current one and rewinds to the first.
            // Example: 3 rooms held plus 2 incoming give 5 slots, parsed at indexes 3 and 4.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rooms == null ? 0 : rooms.length;
            OnlineRoomInfo[] newArray = new OnlineRoomInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rooms, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OnlineRoomInfo();
              input.readMessage(newArray[i]);
              // Consumes the tag 18 that precedes the next counted element.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new OnlineRoomInfo();
            input.readMessage(newArray[i]);
            rooms = newArray;
            break;
          }
          case 24: {
            // count is stored as sent and need not match the number of rooms decoded.
            count = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "QueryOnlineRoomRsp" : s;
    }
  }

  
  /*
   * 
   * 获取礼物的后台token
   */
  final class GiftTokenReq extends base.EntMessage {
    /**
     * Request carrying giftIds as repeated int64 field 1. It is written unpacked, one tag per
     * value, but parseFields also accepts the packed form. Its clearing method is reset.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType. GiftTokenResp reports 56.
     */
    public static final int MIN_TYPE = 55;
    public static final int MAX_TYPE = 5735;

    private static volatile GiftTokenReq[] emptyArrayCache;
    public static GiftTokenReq[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new GiftTokenReq[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 礼物id列表
    public long[] giftIds;

    public GiftTokenReq() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    /**
     * giftIds starts as WireFormatNano's shared empty long array. Parsing always allocates a new
     * array, so that shared instance is never written.
     */
    public GiftTokenReq reset() {
      giftIds = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes each id as its own tag-8 varint, the unpacked form. parseFields also accepts the
      // packed form under tag 10.
      if (giftIds != null && giftIds.length > 0) {
        for (int i = 0; i < giftIds.length; i++) {
          output.writeInt64(1, giftIds[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (giftIds != null && giftIds.length > 0) {
        // dataSize sums only the varint bytes of the values. Example: ids {1, 300} give 1 + 2 = 3.
        int dataSize = 0;
        for (int i = 0; i < giftIds.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(giftIds[i]);
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 8 fits in one byte. The example above totals 3
        // + 2 = 5 bytes.
        size += 1 * giftIds.length;
      }
      return size;
    }

    public GiftTokenReq parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 8 is field 1 with the varint wire type, one value per tag. Tag 10 is field 1 with
        // the length-delimited wire type, a packed run. Both append to giftIds.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Counts consecutive tag-8 values and rewinds to the first. Example: 0 held and 4
            // incoming give a 4-slot array.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = giftIds == null ? 0 : giftIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(giftIds, 0, newArray, 0, i);
            }
            // For every value but the last, reads the value and then the following tag 8.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            giftIds = newArray;
            break;
          }
          case 10: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            // pushLimit caps reads at the packed run's length and returns the limit in force
            // before, which popLimit restores at the end.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The counting pass decodes each varint only to learn how many there are.
            // getBytesUntilLimit reaches 0 at the end of the run.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            // Rewinds to the run's start so the values can be read again into the sized array.
            input.rewindToPosition(startPos);
            int i = giftIds == null ? 0 : giftIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(giftIds, 0, newArray, 0, i);
            }
            // Packed values carry no per-value tags, so this loop reads them back to back with no
            // readTag.
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt64();
            }
            giftIds = newArray;
            // Restores the outer limit so the enclosing loop can read past the run.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "GiftTokenReq" : s;
    }
  }

  
  /*
   * 
   * 返回礼物的后台token
   */
  final class GiftTokenResp extends base.EntMessage {
    /**
     * Reply with header (ResponseHeader, field 1) and giftTokens (a map from int64 to string,
     * field 2). Its clearing method is reset.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType: one above GiftTokenReq's 55.
     */
    public static final int MIN_TYPE = 56;
    public static final int MAX_TYPE = 5735;

    private static volatile GiftTokenResp[] emptyArrayCache;
    public static GiftTokenResp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new GiftTokenResp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;
    // 礼物后台token（key: giftId; value: token）
    public java.util.Map<Long, String> giftTokens;

    public GiftTokenResp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public GiftTokenResp reset() {
      header = null;
      // Set to null, not an empty map. parseFields creates the map on the first entry through the
      // map factory.
      giftTokens = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      if (giftTokens != null) {
        // Field number 2 with key type code 3 and value type code 9, protobuf's descriptor codes
        // for int64 and string, matching Map<Long, String>. Each entry goes out as a nested
        // message with the key as field 1 and the value as field 2.
        InternalNano.serializeMapField(output, giftTokens, 2, 3, 9);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (giftTokens != null) {
        // Must use the same field number and type codes as writeTo.
        size += InternalNano.computeMapFieldSize(giftTokens, 2, 3, 9);
      }
      return size;
    }

    public GiftTokenResp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // One factory per parse. mergeMapEntry uses it when giftTokens is still null.
      MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
      while (true) {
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
          case 10: {
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
          case 18: {
            // Passes null as the value holder because string values are read as primitives rather
            // than merged into an object. Key tag 8 and value tag 18 are fields 1 and 2 inside
            // each entry, and a repeated key keeps the later token.
            giftTokens = InternalNano.mergeMapEntry(input, giftTokens, mapFactory, 3, 9, null,
                8, 18);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "GiftTokenResp" : s;
    }
  }

  
  /*
   * 调用后台发送数据卡广播
   */
  final class SendDataCardReq extends base.EntMessage {
    /**
     * Request with sessionId (int64, field 1) and message (string, field 2). Its clearing method
     * is reset.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType. SendDataCardResp reports 58.
     */
    public static final int MIN_TYPE = 57;
    public static final int MAX_TYPE = 5735;

    private static volatile SendDataCardReq[] emptyArrayCache;
    public static SendDataCardReq[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new SendDataCardReq[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // session id
    public long sessionId;
    // 发送内容
    public String message;

    public SendDataCardReq() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public SendDataCardReq reset() {
      sessionId = 0L;
      // Set to "" so writeTo's equals call works on a fresh instance.
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (sessionId != 0L) {
        output.writeInt64(1, sessionId);
      }
      // Example: message "hi" costs 1 + 1 + 2 = 4 bytes.
      if (!message.equals("")) {
        output.writeString(2, message);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sessionId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, sessionId);
      }
      if (!message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, message);
      }
      return size;
    }

    public SendDataCardReq parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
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
          // Tag 8 is sessionId as a varint and tag 18 is the message string. Each repeated
          // occurrence overwrites the earlier one.
          case 8: {
            sessionId = input.readInt64();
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
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "SendDataCardReq" : s;
    }
  }

  
  /*
   * 调用后台发送数据卡响应
   */
  final class SendDataCardResp extends base.EntMessage {
    /**
     * Reply with a single header (ResponseHeader, field 1). Its clearing method is reset.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType: one above SendDataCardReq's 57.
     */
    public static final int MIN_TYPE = 58;
    public static final int MAX_TYPE = 5735;

    private static volatile SendDataCardResp[] emptyArrayCache;
    public static SendDataCardResp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new SendDataCardResp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;

    public SendDataCardResp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public SendDataCardResp reset() {
      // Only header and the cached size are reset.
      header = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A non-null header is always written, even when it reports a size of 0: tag 10 and a zero
      // length.
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      return size;
    }

    public SendDataCardResp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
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
          case 10: {
            // An existing header is reused. ResponseHeader's own mergeFrom skips whatever its
            // bytes contain.
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "SendDataCardResp" : s;
    }
  }

  
  /*
   * 数据卡广播
   */
  final class DataCardBroadCast extends base.EntMessage {
    /**
     * Broadcast with uid and rank as int64 fields 1 and 4, and nickName, avatarUrl, content and
     * extra as string fields 2, 3, 5 and 6. Its clearing method is reset.
     */
    public static final int BASE_TYPE = 0;
    /**
     * Read by getMinType: 59.
     */
    public static final int MIN_TYPE = 59;
    public static final int MAX_TYPE = 5735;

    private static volatile DataCardBroadCast[] emptyArrayCache;
    public static DataCardBroadCast[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new DataCardBroadCast[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 用户id
    public long uid;
    // 用户昵称
    public String nickName;
    // 用户头像
    public String avatarUrl;
    // 用户排名
    public long rank;// int64
    // 广播内容
    public String content;
    // 扩展信息
    public String extra;

    public DataCardBroadCast() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public DataCardBroadCast reset() {
      // Numbers go to 0 and all four strings to "", so every equals test in writeTo has a non-null
      // receiver.
      uid = 0L;
      nickName = "";
      avatarUrl = "";
      rank = 0L;
      content = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (uid != 0L) {
        output.writeInt64(1, uid);
      }
      if (!nickName.equals("")) {
        output.writeString(2, nickName);
      }
      if (!avatarUrl.equals("")) {
        output.writeString(3, avatarUrl);
      }
      // rank is an int64 written only when non-zero, so a rank of 0 decodes the same as an absent
      // one.
      if (rank != 0L) {
        output.writeInt64(4, rank);
      }
      if (!content.equals("")) {
        output.writeString(5, content);
      }
      if (!extra.equals("")) {
        output.writeString(6, extra);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
      }
      if (!nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
      }
      // Example: an avatarUrl of 130 ASCII characters costs 1 tag byte, 2 length bytes (130 is
      // over 127) and 130 data bytes, 133 in all.
      if (!avatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      }
      if (rank != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, rank);
      }
      if (!content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, content);
      }
      if (!extra.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, extra);
      }
      return size;
    }

    public DataCardBroadCast parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tags follow field << 3 | wire type. 8 and 32 are int64 fields 1 and 4, and 18, 26, 42
        // and 50 are string fields 2, 3, 5 and 6.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            uid = input.readInt64();
            break;
          }
          case 18: {
            nickName = input.readString();
            break;
          }
          case 26: {
            avatarUrl = input.readString();
            break;
          }
          case 32: {
            rank = input.readInt64();
            break;
          }
          case 42: {
            content = input.readString();
            break;
          }
          case 50: {
            extra = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "DataCardBroadCast" : s;
    }
  }
  
  final class IsAcceptInviteEnterRoomBroadcast extends base.EntMessage {
    public static final int UNSET = 0;

    // values accepted for status
    public static final int UNKNOWN = 0;
    /**
     * The parser stores status only when it equals UNKNOWN, ACCEPTED or DECLINED. writeTo applies
     * no such check.
     */
    public static final int ACCEPTED = 1;
    public static final int DECLINED = 2;

    /**
     * Read by getMinType: 47.
     */
    public static final int MIN_TYPE = 47;
    public static final int MAX_TYPE = 5735;

    private static volatile IsAcceptInviteEnterRoomBroadcast[] _emptyArray;

    public static IsAcceptInviteEnterRoomBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IsAcceptInviteEnterRoomBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * int32 field 1. Only 0, 1 and 2 survive decoding; any other value leaves status as it was.
     */
    public int status;

    public long roomId;

    public long uid;

    /**
     * source is int32 field 4 and is stored as decoded, with no filtering.
     */
    public int source;

    public long startTime;

    public long endTime;

    public long expireTime;

    /**
     * Runs reset, this class's clearing method, so every field starts at 0.
     */
    public IsAcceptInviteEnterRoomBroadcast() {
      reset();
    }

    public IsAcceptInviteEnterRoomBroadcast reset() {
      this.status = 0;
      this.roomId = 0L;
      this.uid = 0L;
      this.source = 0;
      this.startTime = 0L;
      this.endTime = 0L;
      this.expireTime = 0L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A status outside the three constants, if set by a caller, is still written; only the
      // parser filters.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.roomId != 0L) {
        output.writeInt64(2, this.roomId);
      }
      if (this.uid != 0L) {
        output.writeInt64(3, this.uid);
      }
      if (this.source != 0) {
        output.writeInt32(4, this.source);
      }
      if (this.startTime != 0L) {
        output.writeInt64(5, this.startTime);
      }
      if (this.endTime != 0L) {
        output.writeInt64(6, this.endTime);
      }
      if (this.expireTime != 0L) {
        output.writeInt64(7, this.expireTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Example: status 1, roomId 5 and expireTime 100000 give 2 + 2 + (1 + 3) = 8 bytes. 100000
      // needs 17 bits, so its varint takes 3 bytes.
      int _size = super.computeSerializedSize();
      if (this.status != 0) {
        _size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.roomId != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
      }
      if (this.uid != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(3, this.uid);
      }
      if (this.source != 0) {
        _size += CodedOutputByteBufferNano.computeInt32Size(4, this.source);
      }
      if (this.startTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(5, this.startTime);
      }
      if (this.endTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(6, this.endTime);
      }
      if (this.expireTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(7, this.expireTime);
      }
      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Forwards to parseFields without clearing.
      return parseFields(input);
    }

    public IsAcceptInviteEnterRoomBroadcast parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          // default is placed first but runs only for tags that no case names. On true it
          // continues the loop; on false it returns.
          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8: {
            // The value is read even when it is then dropped, so the input stays in step with the
            // stream. Example: 5 is read and ignored, and status keeps its earlier value.
            int value = input.readInt32();// enum
            // The class's own UNKNOWN hides the interface constant of the same name; both are 0.
            switch (value) {
              case UNKNOWN:
              case ACCEPTED:
              case DECLINED:
                this.status = value;
                break;
            }
            break;
          }

          case 16: {
            this.roomId = input.readInt64();
            break;
          }

          case 24: {
            this.uid = input.readInt64();
            break;
          }

          case 32: {
            // source is not filtered, unlike status.
            this.source = input.readInt32();
            break;
          }

          case 40: {
            this.startTime = input.readInt64();
            break;
          }

          case 48: {
            this.endTime = input.readInt64();
            break;
          }

          case 56: {
            this.expireTime = input.readInt64();
            break;
          }
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "IsAcceptInviteEnterRoomBroadcast";
      }
      return str;
    }
  };// end of IsAcceptInviteEnterRoomBroadcast

  final class ChatRoomPluginCloseResp extends base.EntMessage {
    public static final int UNSET = 0;
    /**
     * Read by getMinType: 46, one above ChatRoomPluginCloseReq's 45.
     */
    public static final int MIN_TYPE = 46;
    public static final int MAX_TYPE = 5735;
    private static volatile ChatRoomPluginCloseResp[] _emptyArray;

    public static ChatRoomPluginCloseResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ChatRoomPluginCloseResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;


    public ChatRoomPluginCloseResp() {
      reset();
    }

    public ChatRoomPluginCloseResp reset() {
      // roomInfo goes back to null, so a reset reply writes no field 1.
      roomInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      // Example: a roomInfo with code 2 and message "ok" is 2 + 4 = 6 bytes, so field 1 costs 1 +
      // 1 + 6 = 8.
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public ChatRoomPluginCloseResp parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10: {
            // Reused when present, so repeated field-1 entries merge.
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;
          }
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "ChatRoomPluginCloseResp";
      }
      return str;
    }
  }

  final class QueryOnlineRoomReq extends base.EntMessage {
    /**
     * Read by getMinType: 53.
     */
    public static final int MIN_TYPE = 53;
    public static final int MAX_TYPE = 5735;
    public static final int UNSET = 0;
    private static volatile QueryOnlineRoomReq[] _emptyArray;

    public static QueryOnlineRoomReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryOnlineRoomReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * int32 field 1, stored as decoded. It is written only when it differs from UNSET.
     */
    public int value;

    public QueryOnlineRoomReq() {
      reset();
    }

    public QueryOnlineRoomReq reset() {
      value = UNSET;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Compares against UNSET rather than a literal 0. The two are equal, so 0 is never written.
      if (value != UNSET) {
        output.writeInt32(1, value);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (value != UNSET) {
        _size += CodedOutputByteBufferNano.computeInt32Size(1, value);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public QueryOnlineRoomReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8:
            // Tag 8 is field 1 as a varint; a later value overwrites.
            value = input.readInt32();
            break;
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "QueryOnlineRoomReq";
      }
      return str;
    }
  }

  final class DataCardListResp extends base.EntMessage {
    public static final int UNSET = 0;
    /**
     * Read by getMinType: 52, one above DataCardListReq's 51.
     */
    public static final int MIN_TYPE = 52;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardListResp[] _emptyArray;

    public static DataCardListResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardListResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;

    /**
     * Map from int64 keys to strings in field 2. It is null by default and left out while null.
     */
    public Map<Long, String> names;

    public DataCardListResp() {
      reset();
    }

    public DataCardListResp reset() {
      roomInfo = null;
      names = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      if (names != null) {
        // Field 2, key type code 3 (int64) and value type code 9 (string), matching Map<Long,
        // String>. Each pair is framed as a nested entry.
        InternalNano.serializeMapField(output, names, 2, 3, 9);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }
      if (names != null) {
        _size += InternalNano.computeMapFieldSize(names, 2, 3, 9);
      }
      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardListResp parseFields(CodedInputByteBufferNano input) throws IOException {
      // Map factory for this parse, used to create names when it is still null.
      final MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10:
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;

          case 18: {
            // Adds one pair per tag-18 occurrence, with the key from entry tag 8 and the value
            // from entry tag 18. null is passed as the value holder because strings are read
            // fresh. Existing pairs stay, and a repeated key takes the later value.
            names = InternalNano.mergeMapEntry(input, names, mapFactory, 3, 9, null, 8, 18);
            break;
          }
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardListResp";
      }
      return str;
    }
  }

  final class DataCardListReq extends base.EntMessage {
    public static final int UNSET = 0;
    /**
     * Read by getMinType.
     */
    public static final int MIN_TYPE = 51;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardListReq[] _emptyArray;

    public static DataCardListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Repeated int64 field 1. It is written unpacked but readable in both forms.
     */
    public long[] ids;//#int64

    public DataCardListReq() {
      reset();
    }

    public DataCardListReq reset() {
      // Shared empty long array from WireFormatNano. parseFields replaces it rather than filling
      // it.
      ids = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (ids != null && ids.length > 0) {
        for (int i = 0; i < ids.length; i++) {
          // One tag-8 varint per id, the same unpacked layout as GiftTokenReq.
          output.writeInt64(1, ids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (ids != null && ids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < ids.length; i++) {
          // Example: ids {127, 128} give 1 + 2 data bytes, since 128 needs a second varint byte.
          // With the per-element tag bytes, the field totals 5.
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(ids[i]);
        }
        _size += dataSize;
        // 1 bytes to store tag and field type
        _size += 1 * ids.length;
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardListReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8: {
            // Counts the run of consecutive tag-8 values, starting with the one whose tag was just
            // read.
            int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = ids == null ? 0 : ids.length;
            long[] newArray = new long[i + arraySize];
            if (i != 0) {
              System.arraycopy(ids, 0, newArray, 0, i);
            }
            // Every value but the last is followed by a readTag that consumes the next tag 8.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            ids = newArray;
            break;
          }

          case 10: {
            // The packed run starts with its byte length as a varint.
            int length = input.readRawVarint32();
            // Returns the earlier limit, which popLimit restores once the run is read.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // First pass: decode and discard values to count them. Example: the bytes 01 AC 02
            // hold two values, 1 and 300.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            // Back to the run's start for the second pass.
            input.rewindToPosition(startPos);
            int i = ids == null ? 0 : ids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(ids, 0, newArray, 0, i);
            }
            // The second pass fills the new slots after the copied ones. There is no readTag,
            // since packed values are untagged.
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt64();
            }
            ids = newArray;
            input.popLimit(limit);
            break;
          }
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardListReq";
      }
      return str;
    }
  }

  final class DataCardResp extends base.EntMessage {
    public static final int UNSET = 0;
    /**
     * Read by getMinType: 50, one above DataCardReq's 49.
     */
    public static final int MIN_TYPE = 50;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardResp[] _emptyArray;

    public static DataCardResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;

    public String message;

    public DataCardResp() {
      reset();
    }

    public DataCardResp reset() {
      roomInfo = null;
      // Set to "" so the equals test in writeTo works on a fresh instance.
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      if (!message.equals("")) {
        output.writeString(2, message);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }
      if (!message.equals("")) {
        _size += CodedOutputByteBufferNano.computeStringSize(2, message);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardResp parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10:
            // Reused if present, so repeated field-1 entries merge.
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;

          case 18:
            // Tag 18 overwrites message each time it appears.
            message = input.readString();
            break;
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardResp";
      }
      return str;
    }
  }

  final class DataCardReq extends base.EntMessage {
    public static final int UNSET = 0;
    /**
     * Read by getMinType.
     */
    public static final int MIN_TYPE = 49;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardReq[] _emptyArray;

    public static DataCardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long roomId;

    public DataCardReq() {
      reset();
    }

    public DataCardReq reset() {
      roomId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Example: roomId 1 costs 2 bytes, and a negative roomId costs 11.
      if (roomId != 0L) {
        output.writeInt64(1, roomId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomId != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(1, roomId);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8:
            roomId = input.readInt64();
            break;
        }
      }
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
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardReq";
      }
      return str;
    }
  }

    /**
     * Request with no fields of its own. Min type 45, max 5735.
     */
    public static final class ChatRoomPluginCloseReq extends base.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 45;
        public static final int MAX_TYPE = 5735;
        private static volatile ChatRoomPluginCloseReq[] EMPTY_ARRAY;

        public ChatRoomPluginCloseReq() {
            clear();
        }

        public static ChatRoomPluginCloseReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new ChatRoomPluginCloseReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Only the cached size needs resetting.
         */
        public ChatRoomPluginCloseReq clear() {
            cachedSize = -1;
            return this;
        }

        public ChatRoomPluginCloseReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                // One test covers both exits. Tag 0 ends the input, and false from
                // parseUnknownField marks an end-group tag. Any other tag is skipped and the loop
                // continues.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"ChatRoomPluginCloseReq";
        }
    }

    /**
     * Request with uid, roomId and linkTime as int64 fields 1 to 3. Min type 43, max 5735.
     */
    public static final class QueryLinkInfoReq extends base.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 43;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryLinkInfoReq[] EMPTY_ARRAY;

        public long uid;

        public long roomId;

        public long linkTime;

        public QueryLinkInfoReq() {
            clear();
        }

        public static QueryLinkInfoReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryLinkInfoReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * All three ids go to 0.
         */
        public QueryLinkInfoReq clear() {
            uid = 0L;
            roomId = 0L;
            linkTime = 0L;
            cachedSize = -1;
            return this;
        }

        public QueryLinkInfoReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints.
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.roomId = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.linkTime = input.readInt64();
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
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when non-zero, so a linkTime of 0 cannot be told from an
            // absent one.
            if(this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }

            if(this.roomId != 0L) {
                output.writeInt64(2, this.roomId);
            }

            if(this.linkTime != 0L) {
                output.writeInt64(3, this.linkTime);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 1, roomId 1000 and linkTime 0 cost 2 + 3 = 5 bytes.
            int size = super.computeSerializedSize();
            if(this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if(this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
            }

            if(this.linkTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.linkTime);
            }

            return size;
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryLinkInfoReq";
        }
    }

    /**
     * Field 1 is a RoomInfo held as userInfo and field 2 a LinkAlvoRio held as roomInfo; both stay
     * null until parsed or set.
     */
    public static final class QueryLinkInfoResp extends base.EntMessage {
        public static final int TAG_NONE = 0;
        /**
         * Read by getMinType: one above QueryLinkInfoReq's 43.
         */
        public static final int MIN_TYPE = 44;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryLinkInfoResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        public LinkAlvoRio roomInfo;

        public QueryLinkInfoResp() {
            clear();
        }

        public static QueryLinkInfoResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryLinkInfoResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Both nested messages go back to null.
         */
        public QueryLinkInfoResp clear() {
            userInfo = null;
            roomInfo = null;
            cachedSize = -1;
            return this;
        }

        public QueryLinkInfoResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if(this.userInfo == null) {
                            // Reused when present, so repeated field-1 entries merge.
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited, read into a LinkAlvoRio held as
                        // roomInfo. As with field 1, repeats merge into one instance.
                        if(this.roomInfo == null) {
                            this.roomInfo = new LinkAlvoRio();
                        }

                        input.readMessage(this.roomInfo);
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
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            if(this.roomInfo != null) {
                // The LinkAlvoRio held in roomInfo is written under field number 2. The parser
                // reads tag 18 back into the same field.
                output.writeMessage(2, this.roomInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
            }

            if(this.roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.roomInfo);
            }

            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryLinkInfoResp";
        }
    }

    /**
     * Request with uid, roomId, targetUid, operatorUid and reason as int64 fields 1 to 5. Min type
     * 41, max 5735.
     */
    public static final class KickOutAnchorReq extends base.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 41;
        public static final int MAX_TYPE = 5735;
        private static volatile KickOutAnchorReq[] EMPTY_ARRAY;

        public long uid;

        public long roomId;

        public long targetUid;

        public long operatorUid;

        /**
         * reason is an int64 taken as decoded; no set of allowed values is checked.
         */
        public long reason;

        public KickOutAnchorReq() {
            clear();
        }

        public static KickOutAnchorReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new KickOutAnchorReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public KickOutAnchorReq clear() {
            uid = 0L;
            roomId = 0L;
            targetUid = 0L;
            operatorUid = 0L;
            reason = 0L;
            cachedSize = -1;
            return this;
        }

        public KickOutAnchorReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                // Tags 8 to 40 go in steps of 8, since field n as a varint has tag n << 3.
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.roomId = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.targetUid = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.operatorUid = input.readInt64();
                        break;
                    }
                    case 40: {
                        this.reason = input.readInt64();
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
            if(this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }

            if(this.roomId != 0L) {
                output.writeInt64(2, this.roomId);
            }

            if(this.targetUid != 0L) {
                output.writeInt64(3, this.targetUid);
            }

            if(this.operatorUid!= 0L) {
                output.writeInt64(4, this.operatorUid);
            }

            if(this.reason != 0L) {
                output.writeInt64(5, this.reason);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: all five fields at 1 make 5 × 2 = 10 bytes.
            if(this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if(this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
            }

            if(this.targetUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.targetUid);
            }

            if(this.operatorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.operatorUid);
            }

            if(this.reason != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.reason);
            }

            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"KickOutAnchorReq";
        }
    }

    public static final class KickOutAnchorResp extends base.EntMessage {
        public static final int TAG_NONE = 0;
        /**
         * Read by getMinType: 42.
         */
        public static final int MIN_TYPE = 42;
        public static final int MAX_TYPE = 5735;
        private static volatile KickOutAnchorResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        public KickOutAnchorResp() {
            clear();
        }

        public static KickOutAnchorResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new KickOutAnchorResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public KickOutAnchorResp clear() {
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        public KickOutAnchorResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // A second field-1 entry merges into the existing userInfo.
                        if(this.userInfo == null) {
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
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
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
            }

            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"KickOutAnchorResp";
        }
    }

    /**
     * Reply with userInfo (RoomInfo, field 1), users (repeated LevelImgEntry, field 2), and pageNo
     * and pageSize (int32 fields 3 and 4). Min type 40, max 5735.
     */
    public static final class QueryRoomUserInfoResp extends base.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 40;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryRoomUserInfoResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        /**
         * Defaults to LevelImgEntry's shared empty array.
         */
        public LevelImgEntry[] users;

        public int pageNo;

        public int pageSize;

        public QueryRoomUserInfoResp() {
            clear();
        }

        public static QueryRoomUserInfoResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryRoomUserInfoResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public QueryRoomUserInfoResp clear() {
            userInfo = null;
            // Shared empty array. parseFields allocates a new one on the first entries.
            users = LevelImgEntry.emptyArray();
            pageNo = 0;
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        public QueryRoomUserInfoResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if(this.userInfo == null) {
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 18: {
                        // Counts the tag-18 run and rewinds to its first element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.users == null?0:this.users.length;
                        LevelImgEntry[] newArray = new LevelImgEntry[i + arrayLength];
                        if(i != 0) {
                            System.arraycopy(this.users, 0, newArray, 0, i);
                        }

                        // Each pass reads one user, then the tag 18 before the next. Example: 0
                        // held and 2 incoming: the loop reads index 0 and the final read takes
                        // index 1.
                        for(; i < newArray.length - 1; ++i) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }

                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);
                        this.users = newArray;
                        break;
                    }
                    case 24: {
                        // pageNo and pageSize are stored as sent and not compared with
                        // users.length.
                        this.pageNo = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.pageSize = input.readInt32();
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
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            // Only non-null users are written, each as its own tag-18 entry.
            if(this.users != null && this.users.length > 0) {
                for(int i = 0; i < this.users.length; ++i) {
                    LevelImgEntry element = this.users[i];
                    if(element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            if(this.pageNo != 0) {
                output.writeInt32(3, this.pageNo);
            }

            if(this.pageSize != 0) {
                output.writeInt32(4, this.pageSize);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
            }

            if(this.users != null && this.users.length > 0) {
                for(int i = 0; i < this.users.length; ++i) {
                    LevelImgEntry element = this.users[i];
                    if(element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            // Example: pageNo 1 and pageSize 20 cost 2 + 2 = 4 bytes.
            if(this.pageNo != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageNo);
            }

            if(this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageSize);
            }

            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryRoomUserInfoResp";
        }
    }

    /**
     * Request with uid and seq as int64 fields 1 and 2. Min type 35, max 5735.
     */
    final class QueryRoomUserTopInfoReq extends base.EntMessage {

        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        /**
         * Read by getMinType. QueryRoomUserTopInfoResp reports 36.
         */
        public static final int MIN_TYPE = 35;

        public long uid;
        public long seq;

        public QueryRoomUserTopInfoReq() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        /**
         * Cache for emptyArray, declared after the type methods. Its placement does not affect the
         * double-checked creation.
         */
        private static volatile QueryRoomUserTopInfoReq[] _emptyArray;

        public static QueryRoomUserTopInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserTopInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Both ids go to 0 and the cached size to unknown.
         */
        public QueryRoomUserTopInfoReq clear() {
            uid = 0L;
            seq = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (this.seq != 0L) {
                output.writeInt64(2, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.seq);
            }
            return size;
        }

        /**
         * Loop control here differs from most parsers. Known tags continue, tag 0 breaks out
         * before the switch, and an unknown tag that parseUnknownField cannot skip breaks the
         * switch and then the loop through the trailing break.
         */
        public QueryRoomUserTopInfoReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 16: {
                        this.seq = input.readInt64();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                // Reached only from the default branch's break. It leaves the loop so that parsing
                // returns.
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserTopInfoReq";
            }

            return content;
        }
    } // end QueryRoomUserTopInfoReq

    /**
     * Reply with roomInfo (RoomInfo, field 1), users (repeated LevelImgEntry, field 2), and total
     * and rank (int32 fields 3 and 4). Min type 36.
     */
    final class QueryRoomUserTopInfoResp extends base.EntMessage {

        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 36;

        public RoomInfo roomInfo;
        public LevelImgEntry[] users;
        public int total;
        public int rank;

        public QueryRoomUserTopInfoResp() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile QueryRoomUserTopInfoResp[] _emptyArray;

        public static QueryRoomUserTopInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserTopInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * roomInfo goes to null, users to the shared empty array, and total and rank to 0.
         */
        public QueryRoomUserTopInfoResp clear() {
            this.roomInfo = null;
            this.users = LevelImgEntry.emptyArray();
            this.total = 0;
            this.rank = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (null != this.roomInfo) {
                output.writeMessage(1, this.roomInfo);
            }
            if (this.users != null && this.users.length > 0) {
                // A for-each over users that skips null slots, with the same effect as the indexed
                // loops elsewhere.
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.total != 0) {
                output.writeInt32(3, this.total);
            }
            if (this.rank != 0) {
                output.writeInt32(4, this.rank);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (null != this.roomInfo) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.roomInfo);
            }
            if (this.users != null && 0 < this.users.length) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.total);
            }
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.rank);
            }
            return size;
        }

        public QueryRoomUserTopInfoResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        if (null == this.roomInfo) {
                            this.roomInfo = new RoomInfo();
                        }
                        input.readMessage(this.roomInfo);
                        continue;
                    }
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Sizes the new array as the incoming count plus the held count. A null
                        // users array counts as 0 rather than failing.
                        LevelImgEntry[] newArray = new LevelImgEntry[arrayLength + (this.users == null ? 0 : this.users.length)];
                        if (this.users != null) {
                            System.arraycopy(this.users, 0, newArray, 0, this.users.length);
                        }
                        // Starts after the copied elements. Example: 2 held and 1 incoming: the
                        // loop body is skipped and the final read fills index 2.
                        int i = (this.users == null ? 0 : this.users.length);
                        while (i < newArray.length - 1) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);
                        this.users = newArray;
                        continue;
                    }
                    case 24: {
                        // total and rank are taken as sent and not checked against users.length.
                        this.total = input.readInt32();
                        continue;
                    }
                    case 32: {
                        this.rank = input.readInt32();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                // Reached only when an unknown field cannot be skipped; it ends the loop.
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserTopInfoResp";
            }

            return content;
        }
    } // end QueryRoomUserTopInfoResp

    /**
     * Per-user entry with nick (string, field 1), uid (int64, field 2), avatar and title (strings,
     * fields 3 and 4) and role (int32, field 6); field number 5 is neither read nor written. It
     * appears as the element of the users arrays and as the value type of
     * QueryAllUserLevelImgResp.levelImgMap, and it has no type methods.
     */
    final class LevelImgEntry extends base.EntMessage {
        public String nick;
        public long uid;
        public String avatar;
        public String title;
        /**
         * Only 0 to 4 are kept when decoding. A caller may still assign any value, and writeTo
         * sends it unchanged.
         */
        public int role;

        public LevelImgEntry() {
            clear();
        }

        private static volatile LevelImgEntry[] _emptyArray;

        public static LevelImgEntry[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LevelImgEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Strings go to "" and numbers to 0; a role of 0 is one of the accepted values.
         */
        public LevelImgEntry clear() {
            this.nick = "";
            this.uid = 0L;
            this.avatar = "";
            this.title = "";
            this.role = 0;

            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.nick.equals("")) {
                output.writeString(1, this.nick);
            }
            if (this.uid != 0L) {
                output.writeInt64(2, this.uid);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (!this.title.equals("")) {
                output.writeString(4, this.title);
            }
            // role goes out as field 6, tag 48 (6 << 3), with field 5 skipped.
            if (this.role != 0) {
                output.writeInt32(6, this.role);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.nick);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.uid);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
            }
            if (this.role != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.role);
            }
            return size;
        }

        /**
         * Same continue-and-break scheme as QueryRoomUserTopInfoReq.parseFields.
         */
        public LevelImgEntry parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        this.nick = input.readString();
                        continue;
                    }
                    case 16: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 26: {
                        this.avatar = input.readString();
                        continue;
                    }
                    case 34: {
                        this.title = input.readString();
                        continue;
                    }
                    case 48: {
                        // only known role values are accepted
                        int value = input.readInt32();
                        // Values of 5 and up, or negative ones, are read and dropped, leaving role
                        // at its earlier value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                this.role = value;
                            }
                        }
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                // Falls back to "RoomUser" rather than the class name.
                content = "RoomUser";
            }

            return content;
        }
    } // end LevelImgEntry


    /**
     * Broadcast with total (int32, field 1), top (int32, field 2) and users (repeated
     * LevelImgEntry, field 3). Min type 37.
     */
    public static final class RoomUserTopInfoBroadcast extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 37;

        public int top;
        public int total;
        public LevelImgEntry[] users;

        public RoomUserTopInfoBroadcast() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile RoomUserTopInfoBroadcast[] _emptyArray;

        public static RoomUserTopInfoBroadcast[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomUserTopInfoBroadcast[0];
                    }
                }
            }

            return _emptyArray;
        }

        /**
         * total and top go to 0 and users to the shared empty array.
         */
        public RoomUserTopInfoBroadcast clear() {
            this.total = 0;
            this.top = 0;
            this.users = LevelImgEntry.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // total is field 1 even though top is declared first. Field numbers, not declaration
            // order, fix the wire layout.
            if (this.total != 0) {
                output.writeInt32(1, this.total);
            }
            if (this.top != 0) {
                output.writeInt32(2, this.top);
            }
            if (this.users != null && this.users.length > 0) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        output.writeMessage(3, element);
                    }
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.total);
            }
            if (this.top != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.top);
            }
            if (this.users != null && 0 < this.users.length) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        public RoomUserTopInfoBroadcast parseFields(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        this.total = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.top = input.readInt32();
                        continue;
                    }
                    case 26: {
                        // Tag 26 is field 3 length-delimited. The run of consecutive tag-26
                        // entries is counted and rewound as in the other repeated parsers.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        LevelImgEntry[] newArray = new LevelImgEntry[arrayLength + (this.users == null ? 0 : this.users.length)];
                        if (this.users != null) {
                            System.arraycopy(this.users, 0, newArray, 0, this.users.length);
                        }
                        int i = (this.users == null ? 0 : this.users.length);
                        // Each pass reads one user and the following tag 26. The final element is
                        // read after the loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);

                        this.users = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }

                }
                break;
            }

            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "RoomUserTopInfoBroadcast";
            }

            return content;
        }
    } // end RoomUserTopInfoBroadcast

    /**
     * Request with uid and seq (int64 fields 1 and 2) and uids (repeated int64, field 3). Min type
     * 39, max 5735.
     */
    final class QueryRoomUserInfoReq extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 39;

        public long uid;
        public long seq;
        /**
         * Written unpacked under tag 24, one tag per value. parseFields also takes the packed form
         * under tag 26.
         */
        public long[] uids;

        public QueryRoomUserInfoReq() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile QueryRoomUserInfoReq[] _emptyArray;

        public static QueryRoomUserInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserInfoReq[0];
                    }
                }
            }

            return _emptyArray;
        }

        public QueryRoomUserInfoReq clear() {
            this.uid = 0L;
            this.seq = 0L;
            // Shared empty long array. parseFields replaces it when the first ids arrive.
            this.uids = WireFormatNano.EMPTY_LONG_ARRAY;

            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (this.seq != 0L) {
                output.writeInt64(2, this.seq);
            }
            if (this.uids != null && this.uids.length > 0) {
                // Each id is a separate tag-24 varint.
                for (long element : this.uids) {
                    output.writeInt64(3, element);
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.seq);
            }
            if (this.uids != null && this.uids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uids.length; i++) {
                    long element = this.uids[i];
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(element);
                }

                size += dataSize;
                // Tag 24 (3 << 3) fits in one byte, so each element adds exactly one tag byte.
                // Example: uids {1, 2, 3} total 3 + 3 = 6.
                size += 1 * this.uids.length;
            }

            return size;
        }

        public QueryRoomUserInfoReq parseFields(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 8: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 16: {
                        this.seq = input.readInt64();
                        continue;
                    }
                    case 24: {
                        // Counts the tag-24 run. Example: 2 held plus 3 incoming give 5 slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        long[] newArray = new long[arrayLength +
                                (this.uids == null ? 0 : this.uids.length)];
                        if (this.uids != null) {
                            System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                        }

                        int i = (this.uids == null ? 0 : this.uids.length);
                        // For all but the last new value, reads the value and the next tag 24.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = input.readInt64();
                        this.uids = newArray;
                        continue;
                    }
                    case 26: {
                        // packed encoding: count the values first, then read them
                        final int length = input.readRawVarint32();
                        // Caps reads at the run's length. The returned earlier limit is restored
                        // by popLimit.
                        final int limit = input.pushLimit(length);
                        final int startPos = input.getPosition();
                        int dataSize = 0;
                        while (0 < input.getBytesUntilLimit()) {
                            input.readInt64();
                            dataSize++;
                        }

                        // Rewinds after counting so the same bytes are read again into the array.
                        input.rewindToPosition(startPos);
                        int arrayLength = dataSize;
                        long[] newArray = new long[arrayLength + (this.uids == null ? 0 : this.uids.length)];
                        if (this.uids != null) {
                            System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                        }
                        // Fills the slots after the copied ones. Packed values have no tags
                        // between them.
                        for (int i = (this.uids == null ? 0 : this.uids.length);
                             i < newArray.length; ++i) {
                            newArray[i] = input.readInt64();
                        }

                        this.uids = newArray;
                        // Restores the outer limit before the loop continues.
                        input.popLimit(limit);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }

            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserInfoReq";
            }

            return content;
        }
    } // end QueryRoomUserInfoReq
    /**
     *
     * 主播或主持下线请求
     */
    public final static class AnchorOrHostessExitRoomReq extends base.EntMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 主播或主持下线请求类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 主播或主持下线请求类型最小值 **/
        public static final int MIN_TYPE = 31;
        /**
         * Lazily filled cache behind emptyArray.
         */
        private static volatile AnchorOrHostessExitRoomReq[] _emptyArray;
        /* optional int64 roomId = 1; */
        public long roomId;
        /* optional int64 uid = 2; */
        public long uid;

        /**
         * Calls super() and then reset, this class's clearing method.
         */
        public AnchorOrHostessExitRoomReq() {
            super();
            reset();
        }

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
                return "AnchorOrHostessExitRoomReq";
            }
        }

        /**
         * Both ids go to 0 and the cached size to unknown.
         */
        public AnchorOrHostessExitRoomReq reset() {
            roomId = 0L;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: roomId 100 and uid 0 cost 1 + 1 = 2 bytes; uid is left out.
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

        public AnchorOrHostessExitRoomReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            for (;;) {
                int tag = input.readTag();
                // Tag 8 is roomId and 16 is uid. Anything else is skipped until tag 0 or an
                // end-group tag.
                switch (tag) {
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
            if (roomId != 0L) {
                output.writeInt64(1, roomId);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            super.writeTo(output);
        }
    }

    /**
     *
     * 主播或主持下线响应
     */
    public final static class AnchorOrHostessExitRoomResp extends base.EntMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 主播或主持下线响应类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 主播或主持下线响应类型最小值 **/
        public static final int MIN_TYPE = 32;
        /**
         * Lazily filled cache behind emptyArray.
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

        /**
         * roomInfo goes back to null.
         */
        public AnchorOrHostessExitRoomResp reset() {
            roomInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: a RoomInfo with only message "x" is 3 bytes, so field 1 costs 1 + 1 + 3 =
            // 5.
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
                        // Reused when present, so repeated field-1 entries merge.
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
    public final static class RoomHostess extends base.EntMessage {
        /**
         * Cache behind emptyArray. RoomHostess has no getMinType or getMaxType; in this code it
         * appears nested as LinkAlvoRio.detail and QueryRoomHostessInfoResp.hostess.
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

        /**
         * Calls super() and then reset, which sets up the seven fields.
         */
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

        /**
         * Strings go to "" and numbers to 0, so writeTo's equals tests have non-null receivers.
         */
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
            // Example: nickName "ab", uid 7 and coins 1000 cost 4 + 2 + 3 = 9 bytes.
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

        /**
         * Tags 10, 26 and 58 are string fields 1, 3 and 7. Tags 16, 32, 40 and 48 are int64 fields
         * 2, 4, 5 and 6.
         */
        public RoomHostess mergeFields(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                    return this;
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
            // Same field order and tests as computeSerializedSize.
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
    public final static class QueryRoomHostessInfoReq extends base.EntMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询主持人信息类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询主持人信息类型最小值 **/
        public static final int MIN_TYPE = 25;
        /**
         * Cache behind emptyArray for a request with no fields of its own, min type 25.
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

        /**
         * Nothing to reset but the cached size.
         */
        public QueryRoomHostessInfoReq reset() {
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        /**
         * Skips every field, ending on tag 0 or an end-group tag.
         */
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
    public final static class QueryRoomHostessInfoResp extends base.EntMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询主持人信息返回类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询主持人信息返回类型最小值 **/
        public static final int MIN_TYPE = 26;
        /**
         * Cache behind emptyArray for a reply of nine fields, two of them nested messages
         * (RoomInfo and RoomHostess). Min type 26.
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

        /**
         * Nested messages go to null, strings to "" and numbers to 0.
         */
        public QueryRoomHostessInfoResp reset() {
            roomInfo = null;
            startTime = 0L;
            endTime = 0L;
            nickName = "";
            level = 0;
            avatarUrl = "";
            hostess = null;
            remark = "";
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
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, endTime);
            }
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickName);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, level);
            }
            if (!avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, avatarUrl);
            }
            // hostess is a RoomHostess under field 7. A non-null but empty one still costs 2
            // bytes: tag 58 and a zero length.
            if (hostess != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, hostess);
            }
            if (!remark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, remark);
            }
            // A status outside 0 to 4, if set by a caller, is still counted and written; only the
            // parser filters.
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
                // Tags 10 and 58 are the nested messages (fields 1 and 7); 34, 50 and 66 are
                // strings (fields 4, 6 and 8); 16, 24, 40 and 72 are varints (fields 2, 3, 5 and
                // 9).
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
                    case 58: {
                        // Reused when present, so repeated field-7 entries merge into one
                        // RoomHostess.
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
                    case 72: {
                        // Read before the check so the input stays in step even when the value is
                        // dropped.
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
    final static class QueryRoomLinkAlvoRioReq extends base.EntMessage {
        /** UINT32 TYPE_UNSET: 未设置 **/
        public static final int TYPE_UNSET = 0;
        /** UINT32 MAX_TYPE: 查询房间连麦信息类型最大值 **/
        public static final int MAX_TYPE = 5735;
        /** UINT32 MIN_TYPE: 查询房间连麦信息类型最小值 **/
        public static final int MIN_TYPE = 27;
        /**
         * Cache behind emptyArray for a request with no fields of its own, min type 27.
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

        /**
         * Only the cached size is reset.
         */
        public QueryRoomLinkAlvoRioReq reset() {
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        /**
         * Accepts any bytes by skipping every field.
         */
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
    final static class QueryRoomLinkAlvoRioResp extends base.EntMessage {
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

        /**
         * Calls super() and then reset, which nulls both nested messages and zeroes status.
         */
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

        /**
         * roomInfo and linkAlvoRio go to null and status to 0.
         */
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
            // Example: a LinkAlvoRio with only flagA 1 is 2 bytes, so field 2 costs 1 + 1 + 2 = 4.
            if (linkAlvoRio != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, linkAlvoRio);
            }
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
                        // Reused when present, so repeated field-1 entries merge.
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
                    case 24: {
                        // Read before filtering. Example: 4 is kept, while 9 is dropped and status
                        // keeps its earlier value.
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
            // Written whenever non-zero, including values the parser would drop.
            if (status != 0) {
                output.writeInt32(3, status);
            }
            super.writeTo(output);
        }
    }

    /**
     * Anchor entry with name (string, field 1), uid (int64, 2), type (int32, 3), avatar (string,
     * 4), startTime and endTime (int64, 5 and 6), and nick and cover (strings, 7 and 8). Used as
     * QueryDayLinkMicAnchorResp.items and LinkAlvoRio.anchors; it has no type methods.
     */
    final class RoomAnchor extends base.EntMessage {
        private static volatile RoomAnchor[] emptyArrayCache;
        public long startTime;
        public long endTime;
        public String name;
        public long uid;
        /**
         * type is stored as decoded, with no set of allowed values.
         */
        public int type;
        public String avatar;
        public String nick;
        public String cover;

        public RoomAnchor() {
            // setDefaults is this class's clearing method.
            setDefaults();
        }

        public static RoomAnchor[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new RoomAnchor[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Strings go to "" and numbers to 0.
         */
        public RoomAnchor setDefaults(){
            startTime = 0L;
            endTime = 0L;
            name = "";
            uid = 0L;
            type = 0;
            avatar = "";
            nick = "";
            cover = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Written in field-number order, which differs from the order in which the fields are
            // declared.
            if (!name.equals("")) {
                output.writeString(1, name);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (!avatar.equals("")) {
                output.writeString(4, avatar);
            }
            if (startTime != 0L) {
                output.writeInt64(5, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(6, endTime);
            }
            if (!nick.equals("")) {
                output.writeString(7, nick);
            }
            if (!cover.equals("")) {
                output.writeString(8, cover);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The order of summation does not matter, so it may differ from writeTo's order as
            // long as each condition matches. Example: name "a" and uid 1 give 3 + 2 = 5 bytes.
            int size = super.computeSerializedSize();
            if (startTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(5, startTime);
            }
            if (endTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(6, endTime);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, name);
            }
            if (uid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, uid);
            }
            if (type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, type);
            }
            if (!avatar.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, avatar);
            }
            if (!nick.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, nick);
            }
            if (!cover.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, cover);
            }
            return size;
        }

        public RoomAnchor mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // default is listed second, but Java still sends each known tag to its own case.
                // Tags 10, 34, 58 and 66 are strings 1, 4, 7 and 8; tags 16, 24, 40 and 48 are
                // varints 2, 3, 5 and 6.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10:
                        name = input.readString();
                        break;
                    case 16:
                        uid = input.readInt64();
                        break;
                    case 24:
                        type = input.readInt32();
                        break;
                    case 34:
                        avatar = input.readString();
                        break;
                    case 40:
                        startTime = input.readInt64();
                        break;
                    case 48:
                        endTime = input.readInt64();
                        break;
                    case 58:
                        nick = input.readString();
                        break;
                    case 66:
                        cover = input.readString();
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                // Fixed fallback label when the inherited text is null or empty.
                return "RoomAnchor";
            }
        }
    }

    /**
     * Room entry with thirteen fields: startTime and endTime (int64, 1 and 2), title (string, 3),
     * level (int32, 4), notice (string, 5), detail (RoomHostess, 6), anchors (repeated RoomAnchor,
     * 7), cover (string, 8), roomId (int64, 9), tag and desc (strings, 10 and 11), and flagA and
     * flagB (int32, 12 and 13). It has no type methods.
     */
    final class LinkAlvoRio extends base.EntMessage {
        private static volatile LinkAlvoRio[] emptyCache;

        public long startTime;
        public long endTime;
        public String title;
        public int level;
        public String notice;
        public RoomHostess detail;
        public RoomAnchor[] anchors;
        public String cover;
        public long roomId;
        /**
         * A field named tag. Inside mergeFields the local variable tag hides it, so the parser has
         * to write this.tag.
         */
        public String tag;
        public String desc;

        /**
         * Only 0 and 1 survive decoding for flagA and flagB.
         */
        public int flagA;
        public int flagB;

        public LinkAlvoRio() {
            setDefaults();
        }

        public static LinkAlvoRio[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new LinkAlvoRio[0];
                    }
                }
            }
            return emptyCache;
        }

        public LinkAlvoRio setDefaults(){
            startTime = 0L;
            endTime = 0L;
            title = "";
            level = 0;
            notice = "";
            detail = null;
            // Shared RoomAnchor empty array.
            anchors = RoomAnchor.emptyArray();
            cover = "";
            // Set with an int literal widened to long, which has the same effect as 0L.
            roomId = 0;
            tag = "";
            desc = "";
            flagA = 0;
            flagB = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (startTime != 0L) {
                output.writeInt64(1, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(2, endTime);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (level != 0) {
                output.writeInt32(4, level);
            }
            if (!notice.equals("")) {
                output.writeString(5, notice);
            }
            if (detail != null) {
                output.writeMessage(6, detail);
            }
            // Each non-null anchor becomes a tag-58 entry.
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    RoomAnchor element = anchors[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (!cover.equals("")) {
                output.writeString(8, cover);
            }
            // A roomId of 0 is left out, so it decodes the same as an absent roomId.
            if (roomId != 0) {
                output.writeInt64(9, roomId);
            }
            if (!tag.equals("")) {
                output.writeString(10, tag);
            }
            if (!desc.equals("")) {
                output.writeString(11, desc);
            }
            // A caller may set flagA to values the parser would reject; they are written as given.
            if (flagA != 0) {
                output.writeInt32(12, flagA);
            }
            if (flagB != 0) {
                output.writeInt32(13, flagB);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: title "t", level 2 and roomId 9 give 3 + 2 + 2 = 7 bytes. Field numbers up
            // to 15 take one tag byte each.
            int size = super.computeSerializedSize();
            if (startTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, startTime);
            }
            if (endTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, endTime);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, title);
            }
            if (level != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, level);
            }
            if (!notice.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, notice);
            }
            if (detail != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(6, detail);
            }
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    RoomAnchor element = anchors[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (!cover.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, cover);
            }
            if (roomId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(9, roomId);
            }
            if (!tag.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(10, tag);
            }
            if (!desc.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(11, desc);
            }
            if (flagA != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(12, flagA);
            }
            if (flagB != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(13, flagB);
            }
            return size;
        }

        public LinkAlvoRio mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 26, 42, 66, 82 and 90 are strings 3, 5, 8, 10 and 11. Tags 50 and 58 are
                // nested messages 6 and 7. Tags 8, 16, 32, 72, 96 and 104 are varints 1, 2, 4, 9,
                // 12 and 13.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        startTime = input.readInt64();
                        break;
                    case 16:
                        endTime = input.readInt64();
                        break;
                    case 26:
                        title = input.readString();
                        break;
                    case 32:
                        level = input.readInt32();
                        break;
                    case 42:
                        notice = input.readString();
                        break;
                    case 50:
                        // detail is reused when present, merging repeated field-6 entries.
                        if (detail == null) {
                            detail = new RoomHostess();
                        }
                        input.readMessage(detail);
                        break;
                    case 58: {
                        // Counts the run of consecutive tag-58 anchors and rewinds. Merged anchors
                        // are appended after any already held.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = anchors == null ? 0 : anchors.length;
                        RoomAnchor[] newArray = new RoomAnchor[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(anchors, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RoomAnchor();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RoomAnchor();
                        input.readMessage(newArray[i]);
                        anchors = newArray;
                        break;
                    }
                    case 66:
                        cover = input.readString();
                        break;
                    case 72:
                        roomId = input.readInt64();
                        break;
                    case 82:
                        // this. selects the field; the bare name tag here refers to the local int
                        // holding the current tag.
                        this.tag = input.readString();
                        break;
                    case 90:
                        desc = input.readString();
                        break;
                    case 96:
                        int val1 = input.readInt32();
                        // 0 and 1 are kept. Any other flagA value is read and dropped, leaving the
                        // earlier one.
                        switch (val1) {
                            case 0:
                            case 1:
                                flagA = val1;
                                break;
                        }
                        break;
                    case 104:
                        // Same 0-or-1 filter, applied to flagB.
                        int val2 = input.readInt32();
                        switch (val2) {
                            case 0:
                            case 1:
                                flagB = val2;
                                break;
                        }
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if (txt != null && !txt.isEmpty()) {
                return txt;
            } else {
                // Falls back to "RoomAllInfo" rather than the class name.
                return "RoomAllInfo";
            }
        }
    }

    /**
     * Record of oldUid, newUid and time as int64 fields 1 to 3. It is used as
     * RoomInfoBroadcast.changeAnchor and has no type methods.
     */
    final class ChangeAnchor extends base.EntMessage {
        private static volatile ChangeAnchor[] emptyCache;

        public long oldUid;
        public long newUid;
        public long time;

        public ChangeAnchor() {
            setDefaults();
        }

        public static ChangeAnchor[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new ChangeAnchor[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * All three values go to 0.
         */
        public ChangeAnchor setDefaults(){
            oldUid = 0L;
            newUid = 0L;
            time = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (oldUid != 0L) {
                output.writeInt64(1, oldUid);
            }
            if (newUid != 0L) {
                output.writeInt64(2, newUid);
            }
            if (time != 0L) {
                output.writeInt64(3, time);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: oldUid 1, newUid 2 and time 0 cost 2 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (oldUid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, oldUid);
            }
            if (newUid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, newUid);
            }
            if (time != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, time);
            }
            return size;
        }

        public ChangeAnchor mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 8, 16 and 24 are the three varint fields. default sits second but only
                // catches other tags.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        oldUid = input.readInt64();
                        break;
                    case 16:
                        newUid = input.readInt64();
                        break;
                    case 24:
                        time = input.readInt64();
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                return "ChangeAnchor";
            }
        }
    }

    /**
     * Wraps an optional LinkAlvoRio (1), a type (2) and an optional ChangeAnchor (3); the parser
     * accepts only the listed type constants.
     */
    final class RoomInfoBroadcast extends base.EntMessage {
        /**
         * Read by getMinType: 21.
         */
        public static final int MIN_TYPE_VALUE = 21;
        public static final int MAX_TYPE_VALUE = 5735;
        /**
         * TYPE_UNKNOWN and TYPE_NONE are both 0. The parser lists TYPE_UNKNOWN and writeTo
         * compares with TYPE_NONE, which amounts to the same test.
         */
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_NONE = 0;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_SIX = 6;
        public static final int TYPE_SEVEN = 7;
        public static final int TYPE_EIGHT = 8;

        private static volatile RoomInfoBroadcast[] emptyCache;
        /**
         * Holds a LinkAlvoRio as field 1.
         */
        public LinkAlvoRio roomInfo;
        public ChangeAnchor changeAnchor;
        public int type;

        public RoomInfoBroadcast() {
            setDefaults();
        }

        public static RoomInfoBroadcast[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new RoomInfoBroadcast[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Nested messages go to null and type to 0.
         */
        public RoomInfoBroadcast setDefaults(){
            roomInfo = null;
            type = 0;
            changeAnchor = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (roomInfo != null) {
                output.writeMessage(1, roomInfo);
            }
            // Any non-zero type is written, including values outside the constants.
            if (type != TYPE_NONE) {
                output.writeInt32(2, type);
            }
            if (changeAnchor != null) {
                output.writeMessage(3, changeAnchor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, roomInfo);
            }
            // Example: type 3 costs 2 bytes; type 0 costs nothing.
            if (type != TYPE_NONE) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, type);
            }
            if (changeAnchor != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, changeAnchor);
            }
            return size;
        }

        public RoomInfoBroadcast mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing roomInfo is reused, so repeated field-1 entries merge into
                        // one LinkAlvoRio.
                        if(roomInfo == null) {
                            roomInfo = new LinkAlvoRio();
                        }
                        input.readMessage(roomInfo);
                        break;
                    case 16:
                        // Read first, then kept only if it matches one of TYPE_UNKNOWN through
                        // TYPE_EIGHT (0 to 8). Example: 9 is dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case TYPE_UNKNOWN:
                            case TYPE_ONE:
                            case TYPE_TWO:
                            case TYPE_THREE:
                            case TYPE_FOUR:
                            case TYPE_FIVE:
                            case TYPE_SIX:
                            case TYPE_SEVEN:
                            case TYPE_EIGHT:
                                type = value;
                                break;
                            default:
                                // values outside the enum are ignored.
                                break;
                        }
                        break;
                    case 26:
                        // Reused when present, merging repeated field-3 entries.
                        if(changeAnchor == null) {
                            changeAnchor = new ChangeAnchor();
                        }
                        input.readMessage(changeAnchor);
                        break;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                return "RoomInfoBroadcast";
            }
        }
    }
    /**
     * Reply with info (BelmeRioInfo, field 1), result (int32 field 2, kept only for 0 to 7) and
     * extra (int32 field 3). Min type 20, max 5735.
     */
    final class IsAcceptInviteEnterRoomResp extends base.EntMessage {
        private static volatile IsAcceptInviteEnterRoomResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 20;

        public static IsAcceptInviteEnterRoomResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IsAcceptInviteEnterRoomResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * BelmeRioInfo skips its own contents when parsed, so after decoding this only shows
         * whether field 1 was present.
         */
        public BelmeRioInfo info;

        public int result;

        public int extra;

        public IsAcceptInviteEnterRoomResp() {
            clear();
        }

        /**
         * info goes to null, and result and extra to 0.
         */
        public IsAcceptInviteEnterRoomResp clear() {
            info = null;
            result = 0;
            extra = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            // A result outside 0 to 7, if set by a caller, is still written.
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, result);
            }
            if (extra != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, extra);
            }
            return size;
        }

        public IsAcceptInviteEnterRoomResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (info == null) {
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 16: {
                        // Read first so the input stays aligned. Values 0 to 7 are kept; others
                        // are dropped and result is left unchanged.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                result = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 24: {
                        // extra is not filtered.
                        extra = input.readInt32();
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
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "IsAcceptInviteEnterRoomResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (result != 0) {
                output.writeInt32(2, result);
            }
            if (extra != 0) {
                output.writeInt32(3, extra);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
    /**
     * Request with mode (int32 field 1, kept only for MODE_NONE, MODE_ONE and MODE_TWO) and five
     * int64 ids as fields 2 to 6. Min type 19, max 5735.
     */
    final class IsAcceptInviteEnterRoomReq extends base.EntMessage {
        private static volatile IsAcceptInviteEnterRoomReq[] _emptyArray;
        public static final int MODE_NONE = 0;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 19;

        public static IsAcceptInviteEnterRoomReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IsAcceptInviteEnterRoomReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int DEFAULT_ZERO = 0;

        public int mode;

        public long firstId;

        public long secondId;

        public long thirdId;

        public long fourthId;

        public long fifthId;

        public IsAcceptInviteEnterRoomReq() {
            clear();
        }

        /**
         * mode and all five ids go to 0.
         */
        public IsAcceptInviteEnterRoomReq clear() {
            mode = 0;
            firstId = 0L;
            secondId = 0L;
            thirdId = 0L;
            fourthId = 0L;
            fifthId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: mode 2 and firstId 10 cost 2 + 2 = 4 bytes.
            if (mode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
            }
            if (firstId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, firstId);
            }
            if (secondId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, secondId);
            }
            if (thirdId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, thirdId);
            }
            if (fourthId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, fourthId);
            }
            if (fifthId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, fifthId);
            }
            return size;
        }

        public IsAcceptInviteEnterRoomReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Read first. 0, 1 and 2 are kept; anything else is dropped and mode keeps
                        // its earlier value.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                mode = value;
                                break;
                        }
                        break;
                    }
                    case 16: {
                        // Tags 16 to 48, in steps of 8, are fields 2 to 6 as varints.
                        firstId = input.readInt64();
                        break;
                    }
                    case 24: {
                        secondId = input.readInt64();
                        break;
                    }
                    case 32: {
                        thirdId = input.readInt64();
                        break;
                    }
                    case 40: {
                        fourthId = input.readInt64();
                        break;
                    }
                    case 48: {
                        fifthId = input.readInt64();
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
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "IsAcceptInviteEnterRoomReq";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mode != 0) {
                output.writeInt32(1, mode);
            }
            if (firstId != 0L) {
                output.writeInt64(2, firstId);
            }
            if (secondId != 0L) {
                output.writeInt64(3, secondId);
            }
            if (thirdId != 0L) {
                output.writeInt64(4, thirdId);
            }
            if (fourthId != 0L) {
                output.writeInt64(5, fourthId);
            }
            if (fifthId != 0L) {
                output.writeInt64(6, fifthId);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
    /**
     * Reply with info (BelmeRioInfo, field 1) and code (int32, field 2). Min type 18.
     */
    final class QueryHostessStartChatPluginResp extends base.EntMessage {
        private static volatile QueryHostessStartChatPluginResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 18;

        public static QueryHostessStartChatPluginResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHostessStartChatPluginResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BelmeRioInfo info;

        public int code;

        public QueryHostessStartChatPluginResp() {
            clear();
        }

        public QueryHostessStartChatPluginResp clear() {
            // info goes to null and code to 0.
            info = null;
            code = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, code);
            }
            return size;
        }

        public QueryHostessStartChatPluginResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (info == null) {
                            // Reused when present. BelmeRioInfo skips whatever its bytes hold.
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 16: {
                        // code is stored as decoded, with no filter.
                        code = input.readInt32();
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
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "QueryHostessStartChatPluginResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (code != 0) {
                output.writeInt32(2, code);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
    /**
     * Request with no fields of its own. Min type 17.
     */
    final class QueryHostessStartChatPluginReq extends base.EntMessage {
        private static volatile QueryHostessStartChatPluginReq[] _emptyArray;
        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 17;

        public static QueryHostessStartChatPluginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHostessStartChatPluginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int DEFAULT_INT = 0;


        public QueryHostessStartChatPluginReq() {
            clear();
        }

        /**
         * Only the cached size is reset.
         */
        public QueryHostessStartChatPluginReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        /**
         * Skips every field until tag 0 or an end-group tag.
         */
        public QueryHostessStartChatPluginReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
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

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "QueryHostessStartChatPluginReq";
            }
            return s;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }

    /**
     * Broadcast with three strings (fields 1, 2 and 9) and six int64 numbers (fields 3 to 8). Min
     * type 15, max 5735.
     */
    final class InviteAnchorInRoomBroadcast extends base.EntMessage {
        private static volatile InviteAnchorInRoomBroadcast[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 15;

        public static InviteAnchorInRoomBroadcast[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InviteAnchorInRoomBroadcast[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String textOne;

        public String textTwo;

        public long numberOne;

        public long numberTwo;

        public long numberThree;

        public long numberFour;

        public long numberFive;

        public long numberSix;

        public String textThree;

        public InviteAnchorInRoomBroadcast() {
            clear();
        }

        /**
         * Strings go to "" and numbers to 0.
         */
        public InviteAnchorInRoomBroadcast clear() {
            textOne = "";
            textTwo = "";
            numberOne = 0L;
            numberTwo = 0L;
            numberThree = 0L;
            numberFour = 0L;
            numberFive = 0L;
            numberSix = 0L;
            textThree = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: textOne "a" and numberOne 1 cost 3 + 2 = 5 bytes.
            if (!this.textOne.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.textOne);
            }
            if (!this.textTwo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.textTwo);
            }
            if (this.numberOne != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.numberOne);
            }
            if (this.numberTwo != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.numberTwo);
            }
            if (this.numberThree != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.numberThree);
            }
            if (this.numberFour != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.numberFour);
            }
            if (this.numberFive != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.numberFive);
            }
            if (this.numberSix != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.numberSix);
            }
            if (!this.textThree.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.textThree);
            }
            return size;
        }

        public InviteAnchorInRoomBroadcast parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 10, 18 and 74 are strings 1, 2 and 9. Tags 24 to 64, in steps of 8, are
                // varints 3 to 8.
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.textOne = input.readString();
                        break;
                    }
                    case 18: {
                        this.textTwo = input.readString();
                        break;
                    }
                    case 24: {
                        this.numberOne = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.numberTwo = input.readInt64();
                        break;
                    }
                    case 40: {
                        this.numberThree = input.readInt64();
                        break;
                    }
                    case 48: {
                        this.numberFour = input.readInt64();
                        break;
                    }
                    case 56: {
                        this.numberFive = input.readInt64();
                        break;
                    }
                    case 64: {
                        this.numberSix = input.readInt64();
                        break;
                    }
                    case 74: {
                        this.textThree = input.readString();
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
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "InviteAnchorInRoomBroadcast";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.textOne.equals("")) {
                output.writeString(1, this.textOne);
            }
            if (!this.textTwo.equals("")) {
                output.writeString(2, this.textTwo);
            }
            if (this.numberOne != 0L) {
                output.writeInt64(3, this.numberOne);
            }
            if (this.numberTwo != 0L) {
                output.writeInt64(4, this.numberTwo);
            }
            if (this.numberThree != 0L) {
                output.writeInt64(5, this.numberThree);
            }
            if (this.numberFour != 0L) {
                output.writeInt64(6, this.numberFour);
            }
            if (this.numberFive != 0L) {
                output.writeInt64(7, this.numberFive);
            }
            if (this.numberSix != 0L) {
                output.writeInt64(8, this.numberSix);
            }
            // textThree is field 9 and goes last, after the numbers.
            if (!this.textThree.equals("")) {
                output.writeString(9, this.textThree);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }

    /**
     * Reply holding one BelmeRioInfo as info, field 1. Min type 14.
     */
    final class InviteAnchorInRoomResp extends base.EntMessage {
        private static volatile InviteAnchorInRoomResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        //最大最小范围
        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 14;

        public static InviteAnchorInRoomResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InviteAnchorInRoomResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //数据
        public BelmeRioInfo info;


        public InviteAnchorInRoomResp() {
            clear();
        }

        public InviteAnchorInRoomResp clear() {
            // info goes back to null.
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        public InviteAnchorInRoomResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Reused when present.
                        if (info == null) {
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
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
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "InviteAnchorInRoomResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }

  /**
   * Request carrying uids as repeated int64 field 1. It is written unpacked and can be read packed
   * or unpacked. Min type 13, max 5735.
   */
  final class InviteAnchorInRoomReq extends base.EntMessage {

    private static volatile InviteAnchorInRoomReq[] _emptyArray;

    public static InviteAnchorInRoomReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InviteAnchorInRoomReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 13;

    public InviteAnchorInRoomReq() {
      // clearFields is this class's clearing method. It runs before writeTo first reads uids.
      clearFields();
    }

    public InviteAnchorInRoomReq clearFields() {
      // Assigns uids, which is declared below; instance fields are visible in methods regardless
      // of textual order. It holds WireFormatNano's shared empty long array.
      uids = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    public long[] uids;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.uids != null && this.uids.length > 0) {
        for (int i = 0; i < this.uids.length; i++) {
          // Each uid is a separate tag-8 varint.
          output.writeInt64(1, this.uids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.uids != null && this.uids.length > 0) {
        {
          int dataSize = 0;
          for (int i = 0; i < this.uids.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.uids[i]);
          }
          size += dataSize;
          // One tag byte per element, since tag 8 fits in one byte. Example: uids {5, 6} total 2 +
          // 2 = 4.
          size += 1 * this.uids.length;
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public InviteAnchorInRoomReq mergeFields(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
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
          case 8: {
            // Counts consecutive tag-8 values and rewinds to the first.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 8);
            long[] iArr = this.uids;
            int i = iArr == null ? 0 : iArr.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(iArr, 0, newArray, 0, i);
            }
            // For all but the last value, reads the value and then the next tag 8.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            this.uids = newArray;
            break;
          }
          case 10: {
            // pushLimit returns the limit in force before this call. That value, kept in length,
            // is what popLimit restores below.
            int length = input.pushLimit(input.readRawVarint32());
            final int oldPosition = input.getPosition();
            int numInts = 0;
            {
              // Counts values by decoding them up to the limit, then rewinds to the start of the
              // run.
              for (; input.getBytesUntilLimit() > 0; ++numInts) {
                input.readInt64();
              }
              input.rewindToPosition(oldPosition);
            }
            int finalArrayLength = numInts +
                (this.uids == null ? 0 : this.uids.length);
            long[] newArray = new long[finalArrayLength];
            long[] iArr = this.uids;
            int arrayLength;
            if (iArr != null) {
              System.arraycopy(iArr, 0, newArray, 0,
                    this.uids.length);
              arrayLength = this.uids.length;
            } else {
              arrayLength = 0;
            }
            // Starts after the copied elements and reads untagged values back to back.
            for (int i = arrayLength; i < newArray.length; ++i) {
              newArray[i] = input.readInt64();
            }
            this.uids = newArray;
            // Restores the earlier limit.
            input.popLimit(length);
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "InviteAnchorInRoomReq";
      }
      return result;
    }
  }

  /**
   * Plugin entry with title (string, 1), timestamp (int64, 2), pageIndex (int32, 3), url (string,
   * 4), pageSize (int32, 5), subtitle (string, 6) and code (int32, 7, kept only for CODE_ZERO to
   * CODE_TWO). It is the element of QueryAnchorStartChatPluginResp.plugins.
   */
  final class StartChatPluginAnchor extends base.EntMessage {

    private static volatile StartChatPluginAnchor[] _emptyArray;

    public static StartChatPluginAnchor[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartChatPluginAnchor[0];
          }
        }
      }
      return _emptyArray;
    }

    // Accepted values of the code field
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public StartChatPluginAnchor() {
      clearFields();
    }

    /**
     * Strings go to "" and numbers to 0. The fields are declared below, which is allowed for
     * instance fields.
     */
    public StartChatPluginAnchor clearFields() {
      title = "";
      timestamp = 0L;
      pageIndex = 0;
      url = "";
      pageSize = 0;
      subtitle = "";
      code = 0;
      cachedSize = -1;
      return this;
    }

    public String title;
    public long timestamp;
    public int pageIndex;
    public String url;
    public int pageSize;
    public String subtitle;
    public int code;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Written in field-number order; the parser accepts any order.
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (this.timestamp != 0L) {
        output.writeInt64(2, this.timestamp);
      }
      if (this.pageIndex != 0) {
        output.writeInt32(3, this.pageIndex);
      }
      if (!this.url.equals("")) {
        output.writeString(4, this.url);
      }
      if (this.pageSize != 0) {
        output.writeInt32(5, this.pageSize);
      }
      if (!this.subtitle.equals("")) {
        output.writeString(6, this.subtitle);
      }
      if (this.code != 0) {
        output.writeInt32(7, this.code);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Example: title "ab" and pageSize 10 cost 4 + 2 = 6 bytes.
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      if (this.timestamp != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
      }
      if (this.pageIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageIndex);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
      }
      if (this.pageSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageSize);
      }
      if (!this.subtitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.subtitle);
      }
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.code);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public StartChatPluginAnchor mergeFields(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags 10, 34 and 50 are strings 1, 4 and 6. Tags 16, 24, 40 and 56 are varints 2, 3, 5
        // and 7.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.title = input.readString();
            break;
          }
          case 16: {
            this.timestamp = input.readInt64();
            break;
          }
          case 24: {
            this.pageIndex = input.readInt32();
            break;
          }
          case 34: {
            this.url = input.readString();
            break;
          }
          case 40: {
            this.pageSize = input.readInt32();
            break;
          }
          case 50: {
            this.subtitle = input.readString();
            break;
          }
          case 56: {
            // Read first. 0, 1 and 2 are kept; other values are dropped and code is left
            // unchanged.
            int value = input.readInt32();
            switch (value) {
              case CODE_ZERO:
              case CODE_ONE:
              case CODE_TWO:
                this.code = value;
                break;
            }
            break;
          }
        }
      }
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "StartChatPluginAnchor";
      }
      return result;
    }
  }

  /**
   * Reply with info (RoomInfo, 1), plugins (repeated StartChatPluginAnchor, 2), and count and code
   * (int32, 3 and 4). Min type 12.
   */
  final class QueryAnchorStartChatPluginResp extends base.EntMessage {

    private static volatile QueryAnchorStartChatPluginResp[] _emptyArray;

    public static QueryAnchorStartChatPluginResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryAnchorStartChatPluginResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 12;

    public QueryAnchorStartChatPluginResp() {
      clearFields();
    }

    public QueryAnchorStartChatPluginResp clearFields() {
      info = null;
      // Shared empty array of StartChatPluginAnchor.
      plugins = StartChatPluginAnchor.emptyArray();
      count = 0;
      code = 0;
      cachedSize = -1;
      return this;
    }

    public RoomInfo info;
    public StartChatPluginAnchor[] plugins;
    public int count;
    public int code;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      // Each non-null plugin becomes a tag-18 entry.
      if (this.plugins != null && this.plugins.length > 0) {
        for (int i = 0; i < this.plugins.length; i++) {
          StartChatPluginAnchor element = this.plugins[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.count != 0) {
        output.writeInt32(3, this.count);
      }
      if (this.code != 0) {
        output.writeInt32(4, this.code);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      if (this.plugins != null && this.plugins.length > 0) {
        for (int i = 0; i < this.plugins.length; i++) {
          StartChatPluginAnchor element = this.plugins[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
      }
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.code);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public QueryAnchorStartChatPluginResp mergeFields(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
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
          case 10: {
            if (this.info == null) {
              this.info = new RoomInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 18: {
            // Counts the tag-18 run and rewinds. oldArrayLength doubles as the write index below.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            StartChatPluginAnchor[] oldArray = this.plugins;
            int oldArrayLength;
            if (oldArray == null) {
              oldArrayLength = 0;
            } else {
              oldArrayLength = oldArray.length;
            }
            StartChatPluginAnchor[] newArray = new StartChatPluginAnchor[oldArrayLength
                + arrayLength];
            if (oldArrayLength != 0) {
              System.arraycopy(oldArray, 0, newArray, 0, oldArrayLength);
            }
            // oldArrayLength advances as elements are parsed. Example: 1 held and 2 incoming: the
            // loop reads index 1 and the final read takes index 2.
            for (; oldArrayLength < newArray.length - 1; ++oldArrayLength) {
              newArray[oldArrayLength] = new StartChatPluginAnchor();
              input.readMessage(newArray[oldArrayLength]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[oldArrayLength] = new StartChatPluginAnchor();
            input.readMessage(newArray[oldArrayLength]);
            this.plugins = newArray;
            break;
          }
          case 24: {
            // count is stored as sent and not compared with plugins.length; code is not filtered.
            this.count = input.readInt32();
            break;
          }
          case 32: {
            this.code = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "QueryAnchorStartChatPluginResp";
      }
      return result;
    }
  }

  /**
   * Request with no fields. Min type 11.
   */
  final class QueryAnchorStartChatPluginReq extends base.EntMessage {

    private static volatile QueryAnchorStartChatPluginReq[] _emptyArray;

    public static QueryAnchorStartChatPluginReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryAnchorStartChatPluginReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 11;

    public QueryAnchorStartChatPluginReq() {
      clearFields();
    }

    public QueryAnchorStartChatPluginReq clearFields() {
      cachedSize = -1;
      return this;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    /**
     * Skips every field.
     */
    public QueryAnchorStartChatPluginReq mergeFields(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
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

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "QueryAnchorStartChatPluginReq";
      }
      return result;
    }
  }

  /**
   * Reply with info (RoomInfo, 1), roomId and expireTime (int64, 2 and 3) and state (int32, 4,
   * kept only for STATE_0 to STATE_3). Min type 10.
   */
  final class CreateChatRoomResp extends base.EntMessage {

    private static volatile CreateChatRoomResp[] _emptyArray;

    public static CreateChatRoomResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateChatRoomResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 10;

    // Accepted values of the state field
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    public CreateChatRoomResp() {
      clearFields();
    }

    /**
     * info goes to null and the numbers to 0.
     */
    public CreateChatRoomResp clearFields() {
      info = null;
      roomId = 0L;
      expireTime = 0L;
      state = 0;
      cachedSize = -1;
      return this;
    }

    public RoomInfo info;
    public long roomId;
    public long expireTime;
    public int state;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      if (this.roomId != 0L) {
        output.writeInt64(2, this.roomId);
      }
      if (this.expireTime != 0L) {
        output.writeInt64(3, this.expireTime);
      }
      // A state outside 0 to 3, if assigned by a caller, is still written.
      if (this.state != 0) {
        output.writeInt32(4, this.state);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      // Example: roomId 1000 and state 1 cost 3 + 2 = 5 bytes.
      if (this.roomId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
      }
      if (this.expireTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.expireTime);
      }
      if (this.state != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.state);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public CreateChatRoomResp mergeFields(
        CodedInputByteBufferNano input) throws IOException {
      while (true) {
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
          case 10: {
            if (this.info == null) {
              this.info = new RoomInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 16: {
            this.roomId = input.readInt64();
            break;
          }
          case 24: {
            this.expireTime = input.readInt64();
            break;
          }
          case 32: {
            // Read first. 0 to 3 are kept; other values are dropped, leaving state unchanged.
            int value = input.readInt32();
            switch (value) {
              case STATE_0:
              case STATE_1:
              case STATE_2:
              case STATE_3:
                this.state = value;
                break;
            }
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "CreateChatRoomResp";
      }
      return result;
    }
  }

    /**
     * Request with uid (int64, 1), roomName and roomDesc (strings, 2 and 3), maxUsers (int32, 4)
     * and expireTime (int64, 5). Min type 9.
     */
    public static final class CreateChatRoomReq extends base.EntMessage {
        private static volatile CreateChatRoomReq[] _emptyArray;
        public static final int UNSET = 0;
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

        public CreateChatRoomReq() {
            clear();
        }

        /**
         * Strings go to "" and numbers to 0.
         */
        public CreateChatRoomReq clear() {

            uid = 0L;
            roomName = "";
            roomDesc = "";
            maxUsers = 0;
            expireTime = 0L;

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Written in field-number order, with zero and empty values left out.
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            // Example: roomName "room" costs 1 + 1 + 4 = 6 bytes, and maxUsers 50 adds 2.
            if (!roomName.equals("")) {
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

        public CreateChatRoomReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // default comes first and has its own block. A skipped unknown field falls to the
                // break after the block, and the loop reads the next tag.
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
                        // maxUsers is stored as decoded, with no range check.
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
            return ret == null || ret.isEmpty() ? "CreateChatRoomReq" : ret;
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
     * Reply with result (RoomInfo, 1), roomName and roomDesc (strings, 2 and 3), maxUsers (int32,
     * 4), startTime and endTime (int64, 5 and 6), status (int32, 7, kept only for STATUS_0 to
     * STATUS_4) and updateTime (int64, 8). Min type 8.
     */
    public static final class QueryCreateChatRoomInfoResp extends base.EntMessage {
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
         * The parser keeps status only when it equals one of these five constants.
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

        /**
         * result goes to null, strings to "" and numbers to 0.
         */
        public QueryCreateChatRoomInfoResp clear() {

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
            // Written whenever non-zero, including values the parser would drop.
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
            // Example: startTime 100 and endTime 200 cost 2 + 3 = 5 bytes, since 200 needs a
            // second varint byte.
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
                    case 10: {
                        // Reused when present.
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
                    case 56: {
                        // Read first. Example: 3 is kept, while 7 is dropped and status stays at
                        // its earlier value.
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
     * Request with no fields. Min type 7.
     */
    public static final class QueryCreateChatRoomInfoReq extends base.EntMessage {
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

        /**
         * Skips everything until tag 0 or an end-group tag.
         */
        public QueryCreateChatRoomInfoReq readFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
     * Reply with result (RoomInfo, 1), pluginState (int32, 2, kept only for KIND_0 to KIND_3) and
     * pluginUrl (string, 3). Min type 6.
     */
    public static final class ChatRoomPluginOpenResp extends base.EntMessage {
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
         * The parser filters pluginState against these KIND constants.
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

        /**
         * result goes to null, pluginState to 0 and pluginUrl to "".
         */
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
            // Example: a pluginUrl of 10 ASCII characters costs 1 + 1 + 10 = 12 bytes.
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
                    case 16: {
                        // Read first. 0 to 3 are kept; others are dropped.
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
     * Request with no fields. Min type 5.
     */
    public static final class ChatRoomPluginOpenReq extends base.EntMessage {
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

        /**
         * Skips every field.
         */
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
     * Reply with result (RoomInfo, 1) and status (int32, 2, kept only for 0 to 4). Min type 2.
     */
    public static final class WhitlistResp extends base.EntMessage {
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

        /**
         * result goes to null and status to 0.
         */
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
            // Example: status 4 costs 2 bytes.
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
                        // Reused when present.
                        if (this.result == null) {
                            this.result = new RoomInfo();
                        }
                        input.readMessage(this.result);
                        break;
                    }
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
     * Request with no fields. Min type 1, the lowest min among the messages here.
     */
    public static final class WhitlistReq extends base.EntMessage {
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

        /**
         * Skips every field.
         */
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
     * Two-field result record: code (int32, field 1) and message (string, field 2). Many responses
     * here embed it as field 1. It has no type methods.
     */
    public static final class RoomInfo extends base.EntMessage {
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

        /**
         * code goes to 0 and message to "".
         */
        public RoomInfo clear() {

            code = 0;
            message = "";

            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A negative code costs 11 bytes, the tag plus a ten-byte varint; a code of 0 is left
            // out.
            if (code != 0) {
                output.writeInt32(1, code);
            }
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
            // Example: message "ok" costs 1 + 1 + 2 = 4.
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
                // default comes first: unknown tags are skipped and the break after its block
                // continues the loop. Tag 8 is code and 18 is message.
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
            // Falls back to "Result" rather than the class name.
            return ret == null || ret.isEmpty() ? "Result" : ret;
        }
    }

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class BelmeRioInfo extends base.EntMessage {
        private static volatile BelmeRioInfo[] _emptyArray;

        /**
         * Shared zero-length array, created once under the nano lazy-init lock.
         */
        public static BelmeRioInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BelmeRioInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * With no fields, the constructor only marks the size as unknown instead of calling a
         * clearing method.
         */
        public BelmeRioInfo() {
            cachedSize = -1;
        }

        @Override
        public BelmeRioInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class OnlineRoomInfo extends base.EntMessage {
        private static volatile OnlineRoomInfo[] _emptyArray;

        /**
         * Same double-checked creation of a shared zero-length array.
         */
        public static OnlineRoomInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OnlineRoomInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Only the cached size is set, since there are no fields to reset.
         */
        public OnlineRoomInfo() {
            cachedSize = -1;
        }

        @Override
        public OnlineRoomInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class ResponseHeader extends base.EntMessage {
        private static volatile ResponseHeader[] _emptyArray;

        /**
         * Same double-checked creation of a shared zero-length array.
         */
        public static ResponseHeader[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResponseHeader[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Marks the size unknown, with no fields to reset.
         */
        public ResponseHeader() {
            cachedSize = -1;
        }

        @Override
        public ResponseHeader mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
