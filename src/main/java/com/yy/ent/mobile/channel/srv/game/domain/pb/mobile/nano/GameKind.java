/*
 * Defines five game-kind integer codes and fourteen message classes that carry uids, names, room
 * names, game kinds, status codes, reasons and flags in the protobuf nano wire format, each built
 * on base.EntMessage. Every class follows the same cycle. The constructor calls clear to set proto
 * defaults. mergeFields reads tagged fields until the input ends. computeSerializedSize and
 * writeTo emit only the fields that differ from their defaults, in field-number order, and then
 * add the superclass's share. getMinType and getMaxType return each class's two type constants as
 * Uint32 values. The classes share no state beyond the library lock used by their emptyArray
 * helpers.
 */
package com.yy.ent.mobile.channel.srv.game.domain.pb.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Member classes of an interface are implicitly public and static, so callers build them as new
 * GameKind.InviteReq() without any outer instance. The five int constants span 0 through 4, the
 * same range that every enum-style switch in the parsers below accepts.
 */
public interface GameKind {
    /**
     * UNKNOWN equals the default that clear assigns to gameType, and writeTo skips a zero
     * gameType, so an explicit UNKNOWN and an absent field decode to the same value.
     */
    int UNKNOWN = 0;
    int BASKETBALL = 1;
    int EATER = 2;
    int XIAOXIAOLE = 3;
    /**
     * PKGAME is the upper bound of the 0..4 range hard-coded in the gameType and status switches;
     * a code added here is dropped by those parsers unless the same value is also added to each
     * switch.
     */
    int PKGAME = 4;

    /**
     * Carries the same seven fields as InviteNotice, with identical field numbers, wire types and
     * gameType filtering; the two classes differ only in MIN_TYPE.
     */
    final class InviteNoticeV2 extends base.EntMessage {
        public static final int ZERO = 0;
        /**
         * Each class in this interface has a distinct MIN_TYPE, ranging from 1000 to 1022, while
         * every class shares the MAX_TYPE of 7124; getMinType and getMaxType return these two
         * values.
         */
        public static final int MIN_TYPE = ZERO + 1022;
        public static final int MAX_TYPE = ZERO + 7124;
        /**
         * volatile makes the double-checked null test in emptyArray see a fully published array
         * when another thread created it.
         */
        private static volatile InviteNoticeV2[] EMPTY_ARRAY;
        public long senderUid;
        public String senderName;
        public String senderAvatar;
        public String roomName;
        public int gameType;
        public long expireTime;
        public long inviteTime;

        public InviteNoticeV2() {
            clear();
        }

        /**
         * Double-checked lazy creation under the nano library's shared LAZY_INIT_LOCK, so the lock
         * is taken at most during the first calls. A zero-length array has no slots to change, so
         * the same instance is handed to every caller.
         */
        public static InviteNoticeV2[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteNoticeV2[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Restores proto defaults and returns this, which allows chains such as
         * msg.clear().mergeFrom(input) when an instance is reused. Strings become "" rather than
         * null because writeTo and computeSerializedSize call equals on them, and a null string
         * field would throw NullPointerException there.
         */
        public InviteNoticeV2 clear() {
            senderUid = 0L;
            senderName = "";
            senderAvatar = "";
            roomName = "";
            gameType = 0;
            expireTime = 0L;
            inviteTime = 0L;
            // A cachedSize of -1 marks any earlier computed size as stale, so the next size
            // request recomputes it from the reset fields.
            cachedSize = -1;
            return this;
        }

        /**
         * Merges rather than replaces: each tag found overwrites its field, while fields absent
         * from the input keep their current values, so callers reusing an instance must clear it
         * first. If a tag repeats, the last occurrence wins, because every case simply assigns.
         */
        public InviteNoticeV2 mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // A tag packs (field number << 3) | wire type, and readTag yields 0 once the input
                // is exhausted, which ends the loop; for example 18 is (2 << 3) | 2, field 2
                // length-delimited.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // 8 is (1 << 3) | 0: field 1 as a varint. readUInt64 returns the raw 64-bit
                    // pattern, so values above Long.MAX_VALUE arrive as negative longs.
                    case 8: {
                        senderUid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        senderName = input.readString();
                        break;
                    }
                    case 26: {
                        senderAvatar = input.readString();
                        break;
                    }
                    case 34: {
                        roomName = input.readString();
                        break;
                    }
                    // 40 is (5 << 3) | 0, field 5 as a varint. A value outside 0..4 is read and
                    // discarded, leaving gameType as it was; reading 7 into a freshly cleared
                    // message keeps gameType at 0.
                    case 40: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                gameType = value;
                                break;
                        }
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as varints; both timestamps are stored as
                    // raw unsigned 64-bit values without range checks.
                    case 48: {
                        expireTime = input.readUInt64();
                        break;
                    }
                    case 56: {
                        inviteTime = input.readUInt64();
                        break;
                    }
                    // Unknown tags, and known field numbers sent with a different wire type (field
                    // 1 as length-delimited is tag 10), land here and are skipped by
                    // parseUnknownField. When it returns false, parsing stops and the fields read
                    // so far are kept.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }

        /**
         * Must apply exactly the same conditions and field numbers as writeTo, because the cached
         * result is used as the message length. For example, senderUid 300 adds
         * computeUInt64Size(1, 300), which is 1 tag byte plus 2 varint bytes, so 3. A senderName
         * of "abc" adds 1 tag byte, 1 length byte and 3 data bytes, so 5.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass's size so that the bytes super.writeTo emits after these
            // fields are counted too.
            int size = super.computeSerializedSize();
            if (senderUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, senderUid);
            }
            if (!senderName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, senderName);
            }
            if (!senderAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, senderAvatar);
            }
            if (!roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, roomName);
            }
            // Only nonzero gameType values cost bytes: gameType 3 adds computeInt32Size(5, 3) = 2,
            // while gameType 0 adds nothing, matching the skip in writeTo.
            if (gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, gameType);
            }
            if (expireTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, expireTime);
            }
            if (inviteTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, inviteTime);
            }
            return size;
        }

        /**
         * Wraps the int constant with Uint32.toUInt; no field of the instance affects the result.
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
         * Forwards to mergeFields so that callers holding a MessageNano reach the typed parser;
         * the same object comes back, typed as MessageNano.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        /**
         * Uses the superclass text unless it is null or empty, in which case the fixed class name
         * is returned, so toString never yields null or an empty string.
         */
        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteNoticeV2" : typeName;
        }

        /**
         * Writes fields 1 through 7 in ascending order and skips zero or empty values, then
         * appends the superclass output last. A message with only roomName "ab" set therefore
         * emits tag 34, length 2, and two bytes before anything from super.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (senderUid != 0L) {
                output.writeUInt64(1, senderUid);
            }
            if (!senderName.equals("")) {
                output.writeString(2, senderName);
            }
            if (!senderAvatar.equals("")) {
                output.writeString(3, senderAvatar);
            }
            if (!roomName.equals("")) {
                output.writeString(4, roomName);
            }
            if (gameType != 0) {
                output.writeInt32(5, gameType);
            }
            if (expireTime != 0L) {
                output.writeUInt64(6, expireTime);
            }
            if (inviteTime != 0L) {
                output.writeUInt64(7, inviteTime);
            }
            super.writeTo(output);
        }
    }

    /**
     * Three fields: uid as field 1 (tag 8), code as field 2 (tag 16) and reason as field 3 (tag
     * 26). No value filtering is applied to code.
     */
    final class FailNotice extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1013;
        public static final int MAX_TYPE = ZERO + 7124;
        /**
         * A per-class cache, distinct from every other class's EMPTY_ARRAY, filled lazily by
         * emptyArray below.
         */
        private static volatile FailNotice[] EMPTY_ARRAY;
        public long uid;
        public int code;
        public String reason;

        public FailNotice() {
            clear();
        }

        /**
         * Returns one shared zero-length FailNotice array created on first use; later calls skip
         * the lock once the volatile field is non-null.
         */
        public static FailNotice[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new FailNotice[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Resets the three fields and the cached size; the constructor relies on this, so a new
         * FailNotice starts with uid 0, code 0 and reason "".
         */
        public FailNotice clear() {
            uid = 0L;
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Reads fields until readTag returns 0; fields missing from the input keep the values
         * already held, so the result is a merge over the current state.
         */
        public FailNotice mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        // readInt64 and the readUInt64 used elsewhere decode the same varint into
                        // a long, so a uid round-trips bit for bit whichever of the two is used.
                        uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        // code accepts any int32, including negatives; tag 16 is (2 << 3) | 0.
                        code = input.readInt32();
                        break;
                    }
                    case 26: {
                        reason = input.readString();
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
            return this;
        }

        /**
         * Mirrors writeTo. A negative code such as -1 is sign-extended to ten varint bytes, so
         * computeInt32Size(2, -1) = 11, while code 1 costs only 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                // computeInt64Size gives 11 for any negative uid and 2 for uid 1, since varint
                // length grows with the unsigned bit pattern.
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            // Falls back to "FailNotice" only when the superclass text is null or empty.
            return typeName == null || typeName.isEmpty() ? "FailNotice" : typeName;
        }

        /**
         * Emits uid, code and reason in field order, skipping zero values and an empty reason,
         * then lets the superclass append its bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (code != 0) {
                output.writeInt32(2, code);
            }
            if (!reason.equals("")) {
                output.writeString(3, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * Two fields, code as field 1 (tag 8) and reason as field 2 (tag 18). CancelResp,
     * InviteConfirmResp and InviteResp use the same layout, so their bytes are interchangeable
     * apart from the type constants.
     */
    final class FailResp extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1012;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile FailResp[] EMPTY_ARRAY;
        public int code;
        public String reason;

        public FailResp() {
            clear();
        }

        /**
         * Lazily creates and caches the zero-length FailResp array under the library's shared
         * lock, returning the same instance on every call.
         */
        public static FailResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new FailResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Sets code to 0 and reason to "", the values that writeTo omits, so a cleared FailResp
         * serializes to no bytes of its own.
         */
        public FailResp clear() {
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * A repeated tag overwrites the earlier value, so input holding code 5 and then code 9
         * leaves code at 9.
         */
        public FailResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        reason = input.readString();
                        break;
                    }
                    default: {
                        // When parseUnknownField returns false, the method returns at once with
                        // the fields decoded so far, without reading further tags.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }

        /**
         * With code 0 and reason "", only the superclass size remains; with code 2 and reason
         * "ok", the total adds 2 + (1 + 1 + 2) = 6.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "FailResp" : typeName;
        }

        /**
         * Field order 1 then 2, each skipped at its default, followed by the superclass bytes;
         * computeSerializedSize must keep the same rules for the sizes to agree.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * Five fields, each a varint except reason: uid, roomId and timestamp as fields 1 to 3 (tags
     * 8, 16, 24), code as field 4 (tag 32) and reason as field 5 (tag 42). None of the values is
     * range-checked.
     */
    final class FailReq extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1011;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile FailReq[] EMPTY_ARRAY;
        public long uid;
        public long roomId;
        public long timestamp;
        public int code;
        public String reason;

        public FailReq() {
            clear();
        }

        /**
         * Double-checked creation of the shared zero-length FailReq array; the volatile field lets
         * the unlocked first check see a completed assignment.
         */
        public static FailReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new FailReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Zeroes all five fields and invalidates the cached size; each of these defaults is
         * omitted on output.
         */
        public FailReq clear() {
            uid = 0L;
            roomId = 0L;
            timestamp = 0L;
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Merges tagged values into the current fields; roomId and timestamp use readInt64, so any
         * 64-bit pattern is stored as a signed long.
         */
        public FailReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        roomId = input.readInt64();
                        break;
                    }
                    case 24: {
                        timestamp = input.readInt64();
                        break;
                    }
                    case 32: {
                        code = input.readInt32();
                        break;
                    }
                    // 42 is (5 << 3) | 2: field 5, length-delimited. readString decodes the bytes
                    // as UTF-8, and an empty string is indistinguishable from an absent field.
                    case 42: {
                        reason = input.readString();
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
            return this;
        }

        /**
         * Sums the varint sizes in field order. For example, uid 1 and roomId 200 cost 2 and 3
         * bytes, because 200 exceeds 127 and needs a second varint byte.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, roomId);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, code);
            }
            if (!reason.equals("")) {
                // The string size counts UTF-8 bytes, not chars, so a two-character reason whose
                // characters each take three UTF-8 bytes adds 1 + 1 + 6 = 8.
                size += CodedOutputByteBufferNano.computeStringSize(5, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "FailReq" : typeName;
        }

        /**
         * Writes fields 1 to 5 in order and omits each at its default, so timestamp 0 is never
         * sent; the superclass output follows.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (roomId != 0L) {
                output.writeInt64(2, roomId);
            }
            if (timestamp != 0L) {
                output.writeInt64(3, timestamp);
            }
            if (code != 0) {
                output.writeInt32(4, code);
            }
            if (!reason.equals("")) {
                output.writeString(5, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * Three fields: code as field 1 (tag 8), reason as field 2 (tag 18) and the canceled flag as
     * field 3 (tag 24, a varint).
     */
    final class IsCanceledResp extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1010;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile IsCanceledResp[] EMPTY_ARRAY;
        public int code;
        public String reason;
        public boolean canceled;

        public IsCanceledResp() {
            clear();
        }

        /**
         * Returns the cached zero-length IsCanceledResp array, built once under
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static IsCanceledResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new IsCanceledResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * canceled resets to false, which writeTo skips, so a cleared instance emits nothing of
         * its own.
         */
        public IsCanceledResp clear() {
            code = 0;
            reason = "";
            canceled = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Overwrites code, reason and canceled as their tags appear; other tags are skipped
         * through parseUnknownField.
         */
        public IsCanceledResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        reason = input.readString();
                        break;
                    }
                    case 24: {
                        // readBool treats any nonzero varint as true, so a wire value of 2 also
                        // sets canceled.
                        canceled = input.readBool();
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
            return this;
        }

        /**
         * A true flag costs computeBoolSize(3, true) = 2 bytes, one for the tag and one for the
         * value; false costs nothing.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
            }
            if (canceled) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, canceled);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "IsCanceledResp" : typeName;
        }

        /**
         * Only a true canceled is written; false and absent decode the same way because clear
         * starts from false.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            if (canceled) {
                output.writeBool(3, canceled);
            }
            super.writeTo(output);
        }
    }

    /**
     * Two fields: uid as unsigned field 1 (tag 8) and status as field 2 (tag 16), with status
     * restricted to 0..4 on input. CancelReq uses the identical layout.
     */
    final class IsCanceledReq extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1009;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile IsCanceledReq[] EMPTY_ARRAY;
        public long uid;
        public int status;

        public IsCanceledReq() {
            clear();
        }

        /**
         * Same lazy, shared zero-length array scheme as the other classes, keyed to this class's
         * own EMPTY_ARRAY.
         */
        public static IsCanceledReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new IsCanceledReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Resets uid and status to 0; a status of 0 is also what an out-of-range wire value leaves
         * behind in a fresh instance.
         */
        public IsCanceledReq clear() {
            uid = 0L;
            status = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Decodes uid with readUInt64 and filters status, so the only status values a parse can
         * store are 0 through 4.
         */
        public IsCanceledReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        // The varint is consumed even when rejected, keeping the stream aligned; a
                        // status of 9 is read and ignored, while 4 is stored.
                        int value = input.readInt32();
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
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }

        /**
         * Computes the size with the same skips as writeTo: status 2 adds computeInt32Size(2, 2) =
         * 2 bytes, and uid 0 adds nothing.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "IsCanceledReq" : typeName;
        }

        /**
         * Field 1 then field 2, then the superclass; writeTo does not filter status, so a value
         * outside 0..4 set in code is sent even though mergeFields would drop it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }
    }

    /**
     * Two fields, code as field 1 and reason as field 2, with the same tags and defaults as
     * FailResp.
     */
    final class CancelResp extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1008;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile CancelResp[] EMPTY_ARRAY;
        public int code;
        public String reason;

        public CancelResp() {
            clear();
        }

        /**
         * Returns the single zero-length CancelResp array, created on the first call under the
         * library lock.
         */
        public static CancelResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new CancelResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * After clear, computeSerializedSize reports only the superclass size, because both fields
         * sit at their omitted defaults.
         */
        public CancelResp clear() {
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * A reason sent with a length of zero sets reason to "", which writeTo later skips, so it
         * does not survive a round trip as an explicit field.
         */
        public CancelResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        reason = input.readString();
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
            return this;
        }

        /**
         * code 100 costs 2 bytes (1 tag byte plus 1 varint byte, since 100 fits in 7 bits), while
         * code 200 costs 3.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "CancelResp" : typeName;
        }

        /**
         * Writes code, then reason, then the superclass bytes, with the same skip rules as
         * computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * The same two-field layout as IsCanceledReq: uid as an unsigned varint in field 1 and status
     * as a 0..4 filtered varint in field 2.
     */
    final class CancelReq extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1007;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile CancelReq[] EMPTY_ARRAY;
        public long uid;
        public int status;

        public CancelReq() {
            clear();
        }

        /**
         * Lazily initialized shared empty array; the inner null check stops a second thread from
         * replacing an array that another thread has just created.
         */
        public static CancelReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new CancelReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Brings uid and status back to 0 and marks the cached size stale so that it is recomputed
         * on the next request.
         */
        public CancelReq clear() {
            uid = 0L;
            status = 0;
            cachedSize = -1;
            return this;
        }

        public CancelReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    // Tag 16 is field 2 as a varint; only values 0 through 4 replace status, and
                    // any other value leaves the previous status intact.
                    case 16: {
                        int value = input.readInt32();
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
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
            return this;
        }

        /**
         * uid uses computeUInt64Size, so a uid stored as a negative long, meaning a value above
         * Long.MAX_VALUE, takes 1 + 10 = 11 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "CancelReq" : typeName;
        }

        /**
         * Output mirrors the size calculation field by field, and the superclass bytes always come
         * last.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }
    }

    /**
     * Carries the same four fields as InviteConfirmReq: uid (field 1), status filtered to 0..4
     * (field 2), the accepted flag (field 3) and nickname (field 4).
     */
    final class InviteConfirmNotice extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1005;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteConfirmNotice[] EMPTY_ARRAY;
        public long uid;
        public int status;
        public boolean accepted;
        public String nickname;

        public InviteConfirmNotice() {
            clear();
        }

        /**
         * Returns this class's cached zero-length array, created once under the shared nano lock.
         */
        public static InviteConfirmNotice[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteConfirmNotice[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Clears all four fields, with nickname set to "" so that the equals checks during output
         * do not meet a null.
         */
        public InviteConfirmNotice clear() {
            uid = 0L;
            status = 0;
            accepted = false;
            nickname = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Parses tags 8, 16, 24 and 34; a status outside 0..4 is ignored, and accepted becomes
         * true for any nonzero varint.
         */
        public InviteConfirmNotice mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        int value = input.readInt32();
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
                    case 24: {
                        accepted = input.readBool();
                        break;
                    }
                    // 34 is (4 << 3) | 2: nickname as length-delimited field 4.
                    case 34: {
                        nickname = input.readString();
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
            return this;
        }

        /**
         * For uid 5, status 1, accepted true and nickname "x", the added size is 2 + 2 + 2 + 3 = 9
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            if (accepted) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, accepted);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickname);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteConfirmNotice" : typeName;
        }

        /**
         * Emits fields 1 to 4 in order, omitting the zero uid, zero status, false accepted and
         * empty nickname, then appends the superclass output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            if (accepted) {
                output.writeBool(3, accepted);
            }
            if (!nickname.equals("")) {
                output.writeString(4, nickname);
            }
            super.writeTo(output);
        }
    }

    /**
     * Two fields, code as field 1 (tag 8) and reason as field 2 (tag 18), with no range check on
     * code.
     */
    final class InviteConfirmResp extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1004;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteConfirmResp[] EMPTY_ARRAY;
        public int code;
        public String reason;

        public InviteConfirmResp() {
            clear();
        }

        /**
         * One zero-length InviteConfirmResp array, built lazily and shared by every caller.
         */
        public static InviteConfirmResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteConfirmResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Returns the message to code 0 and reason "", both of which writeTo leaves out.
         */
        public InviteConfirmResp clear() {
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Each recognised tag overwrites its field; anything else goes to parseUnknownField, and
         * its false result ends parsing early.
         */
        public InviteConfirmResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        reason = input.readString();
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
            return this;
        }

        /**
         * The string size includes a varint length prefix, so a reason of 200 ASCII bytes adds 1 +
         * 2 + 200 = 203.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteConfirmResp" : typeName;
        }

        /**
         * Same field order and skip rules as computeSerializedSize, then the superclass output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * A four-field message whose layout and validation match InviteConfirmNotice, with status
     * accepted only in the 0..4 range on input.
     */
    final class InviteConfirmReq extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1003;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteConfirmReq[] EMPTY_ARRAY;
        public long uid;
        public int status;
        public boolean accepted;
        public String nickname;

        public InviteConfirmReq() {
            clear();
        }

        /**
         * The usual double-checked creation of a shared zero-length array, here for
         * InviteConfirmReq.
         */
        public static InviteConfirmReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteConfirmReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Sets every field to its omitted default and returns this for chaining.
         */
        public InviteConfirmReq clear() {
            uid = 0L;
            status = 0;
            accepted = false;
            nickname = "";
            cachedSize = -1;
            return this;
        }

        public InviteConfirmReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    // The status varint is always consumed; only values 0 through 4 are assigned,
                    // so stray values cannot enter status through parsing.
                    case 16: {
                        int value = input.readInt32();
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
                    // Tag 24 is (3 << 3) | 0; accepted takes the varint as a boolean.
                    case 24: {
                        accepted = input.readBool();
                        break;
                    }
                    case 34: {
                        nickname = input.readString();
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
            return this;
        }

        /**
         * Every clause matches a clause in writeTo; adding a field to one without the other would
         * make the cached size disagree with the bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            if (accepted) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, accepted);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickname);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteConfirmReq" : typeName;
        }

        /**
         * Writes uid, status, accepted and nickname in field order, each only when non-default,
         * and then the superclass contribution.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            if (accepted) {
                output.writeBool(3, accepted);
            }
            if (!nickname.equals("")) {
                output.writeString(4, nickname);
            }
            super.writeTo(output);
        }
    }

    /**
     * Seven fields: senderUid (1), senderName (2), senderAvatar (3), roomName (4), gameType
     * filtered to 0..4 (5), and the two unsigned varints expireTime (6) and inviteTime (7).
     */
    final class InviteNotice extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1002;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteNotice[] EMPTY_ARRAY;
        public long senderUid;
        public String senderName;
        public String senderAvatar;
        public String roomName;
        public int gameType;
        public long expireTime;
        public long inviteTime;

        public InviteNotice() {
            clear();
        }

        /**
         * Shared lazily created empty InviteNotice array, guarded by the library's LAZY_INIT_LOCK.
         */
        public static InviteNotice[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteNotice[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Resets all seven fields and the cached size; three of them are strings set to "" so that
         * the later equals calls have a value to test.
         */
        public InviteNotice clear() {
            senderUid = 0L;
            senderName = "";
            senderAvatar = "";
            roomName = "";
            gameType = 0;
            expireTime = 0L;
            inviteTime = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Reads until the input is exhausted or parseUnknownField returns false; absent fields
         * keep their current values.
         */
        public InviteNotice mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        senderUid = input.readUInt64();
                        break;
                    }
                    case 18: {
                        senderName = input.readString();
                        break;
                    }
                    case 26: {
                        senderAvatar = input.readString();
                        break;
                    }
                    case 34: {
                        roomName = input.readString();
                        break;
                    }
                    // Field 5 uses the 0..4 filter: a gameType of 2 on the wire is stored, while 5
                    // is skipped and leaves the earlier value.
                    case 40: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                gameType = value;
                                break;
                        }
                        break;
                    }
                    case 48: {
                        expireTime = input.readUInt64();
                        break;
                    }
                    case 56: {
                        inviteTime = input.readUInt64();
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
            return this;
        }

        /**
         * As in InviteNoticeV2, only non-default fields are counted. For example, expireTime 1 and
         * inviteTime 2 add 2 bytes each.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (senderUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, senderUid);
            }
            if (!senderName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, senderName);
            }
            if (!senderAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, senderAvatar);
            }
            if (!roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, roomName);
            }
            if (gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, gameType);
            }
            if (expireTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, expireTime);
            }
            if (inviteTime != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, inviteTime);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteNotice" : typeName;
        }

        /**
         * Writes all seven fields in number order with the same skip rules, followed by the
         * superclass output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (senderUid != 0L) {
                output.writeUInt64(1, senderUid);
            }
            if (!senderName.equals("")) {
                output.writeString(2, senderName);
            }
            if (!senderAvatar.equals("")) {
                output.writeString(3, senderAvatar);
            }
            if (!roomName.equals("")) {
                output.writeString(4, roomName);
            }
            if (gameType != 0) {
                output.writeInt32(5, gameType);
            }
            if (expireTime != 0L) {
                output.writeUInt64(6, expireTime);
            }
            if (inviteTime != 0L) {
                output.writeUInt64(7, inviteTime);
            }
            super.writeTo(output);
        }
    }

    /**
     * Two fields, code and reason, with the same numbers, tags and defaults as FailResp and
     * CancelResp.
     */
    final class InviteResp extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1001;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteResp[] EMPTY_ARRAY;
        public int code;
        public String reason;

        public InviteResp() {
            clear();
        }

        /**
         * Creates the zero-length InviteResp array on first use and returns the cached instance
         * afterwards.
         */
        public static InviteResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Returns the message to defaults; since both defaults are omitted on output, a cleared
         * InviteResp adds nothing beyond the superclass size.
         */
        public InviteResp clear() {
            code = 0;
            reason = "";
            cachedSize = -1;
            return this;
        }

        /**
         * code is stored as read, negative values included, and reason replaces any earlier
         * string.
         */
        public InviteResp mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 18: {
                        reason = input.readString();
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
            return this;
        }

        /**
         * Mirrors writeTo; code -5 costs 11 bytes because negative int32 values are sign-extended
         * to ten varint bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteResp" : typeName;
        }

        /**
         * Writes code, then reason, each skipped at its default, and ends with the superclass
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            super.writeTo(output);
        }
    }

    /**
     * Four fields: uid (field 1, unsigned varint), gameType (field 2, filtered to 0..4), roomName
     * (field 3) and nickname (field 4). Here gameType sits at field 2 with tag 16, unlike field 5
     * in the notice classes.
     */
    final class InviteReq extends base.EntMessage {
        public static final int ZERO = 0;
        public static final int MIN_TYPE = ZERO + 1000;
        public static final int MAX_TYPE = ZERO + 7124;
        private static volatile InviteReq[] EMPTY_ARRAY;
        public long uid;
        public int gameType;
        public String roomName;
        public String nickname;

        public InviteReq() {
            clear();
        }

        /**
         * Shared lazily created zero-length InviteReq array, initialised at most once under the
         * library lock.
         */
        public static InviteReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new InviteReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * Resets the uid, the game kind (to UNKNOWN's value 0) and both strings, and marks the
         * cached size stale.
         */
        public InviteReq clear() {
            uid = 0L;
            gameType = 0;
            roomName = "";
            nickname = "";
            cachedSize = -1;
            return this;
        }

        public InviteReq mergeFields(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    // 16 is (2 << 3) | 0. A game kind from 0 (UNKNOWN) to 4 (PKGAME) is stored;
                    // any other value is consumed and dropped.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                gameType = value;
                                break;
                        }
                        break;
                    }
                    // Tags 26 and 34 are fields 3 and 4, both length-delimited strings decoded as
                    // UTF-8.
                    case 26: {
                        roomName = input.readString();
                        break;
                    }
                    case 34: {
                        nickname = input.readString();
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
            return this;
        }

        /**
         * For uid 1, gameType 1, roomName "r" and nickname "n", the added size is 2 + 2 + 3 + 3 =
         * 10 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, gameType);
            }
            if (!roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, roomName);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nickname);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            String typeName = super.toString();
            return typeName == null || typeName.isEmpty() ? "InviteReq" : typeName;
        }

        /**
         * Emits the four fields in ascending field order, skipping defaults, so an InviteReq with
         * only gameType 4 writes the two bytes 16 and 4 before the superclass output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (gameType != 0) {
                output.writeInt32(2, gameType);
            }
            if (!roomName.equals("")) {
                output.writeString(3, roomName);
            }
            if (!nickname.equals("")) {
                output.writeString(4, nickname);
            }
            super.writeTo(output);
        }
    }
}
