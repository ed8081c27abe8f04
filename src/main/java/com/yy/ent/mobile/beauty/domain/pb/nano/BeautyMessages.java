/*
 * Defines the protobuf nano message classes for a set of request and reply pairs, plus four
 * embedded record types (Anchor, LikeAnchor, MaterialInfo and AnchorInfo) that replies carry as
 * nested or repeated fields. For each class, writeTo emits the non-default fields by tag, and
 * computeSerializedSize must add up exactly the same fields. The library relies on that size for
 * length prefixes and buffers, and clearFields resets cachedSize to -1 so the size is worked out
 * again. mergeFrom walks the input tag by tag, overwriting scalar fields and appending to repeated
 * arrays. Each top-level message also reports a type id range through getMinType and getMaxType.
 */
package com.yy.ent.mobile.beauty.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Serves only as a namespace: member classes of an interface are implicitly public and static, so
 * each message is created as new BeautyMessages.X() without an outer instance.
 */
public interface BeautyMessages {
    /**
     * Request with two int64 fields (uid and currentId, fields 1 and 2) and a sessionId string
     * (field 3), reporting type ids 1001 to 7156.
     */
    final class NextBeautyReq extends base.EntMessage {
        /**
         * Upper type id that getMaxType returns; every request and reply class here uses 7156, but
         * getMaxType repeats the literal, so changing it means changing both places.
         */
        public static final int MAX_TYPE_ID = 7156;
        /**
         * Lower type id: requests take odd numbers from 1001 and the reply listed after each takes
         * the next even number, e.g. NextBeautyResp has 1002. getMinType repeats the literal
         * rather than reading this constant.
         */
        public static final int MIN_TYPE_ID = 1001;
        /**
         * Equal to the default that clearFields gives every numeric field, which writeTo treats as
         * absent and does not write.
         */
        public static final int UNSET = 0;
        /**
         * Zero-length array created lazily and shared by all callers of emptyArray; volatile, so
         * the unlocked first read in emptyArray sees a fully published array.
         */
        private static volatile NextBeautyReq[] emptyCache;
        public long uid;
        public long currentId;
        public String sessionId;

        /**
         * Double-checked lazy init: once the array exists, the first null test skips the lock. The
         * second test, under the library-wide InternalNano.LAZY_INIT_LOCK, stops two threads that
         * both saw null from publishing different arrays. A zero-length array has no slots to
         * change, so one instance can serve every caller.
         */
        public static NextBeautyReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        NextBeautyReq[] nextBeautyReqArr = new NextBeautyReq[0];
                        emptyCache = nextBeautyReqArr;
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Starts from protobuf defaults rather than Java's null, so the String fields hold "" and
         * writeTo and computeSerializedSize can call equals on them right away.
         */
        public NextBeautyReq() {
            clearFields();
        }

        /**
         * Resets every field to its default and returns this for chaining. mergeFrom does not
         * clear first, so when one instance is reused for several parses, this must be called in
         * between or old values survive wherever the new input lacks a field.
         */
        public NextBeautyReq clearFields() {
            this.uid = 0;
            this.currentId = 0;
            this.sessionId = "";
            // -1 marks the cached serialized size as unknown, so the next getCachedSize works it
            // out again instead of reusing a length from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields by ascending number and only when they are non-default. The conditions must
         * match computeSerializedSize one for one, because the library takes buffer sizes and
         * length prefixes from that method.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 as an int64 varint: 0 is skipped, a positive id costs 1 to 9 bytes after the
            // tag, and any negative value costs 10.
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.currentId != 0) {
                output.writeInt64(2, this.currentId);
            }
            // Precondition: sessionId must be non-null, since equals is called on it directly and
            // a null here throws NullPointerException. clearFields and readString only store
            // non-null strings.
            if (!this.sessionId.equals("")) {
                output.writeString(3, this.sessionId);
            }
            // The base class's output follows this message's own fields; computeSerializedSize
            // starts from super's size to match.
            super.writeTo(output);
        }

        /**
         * Adds each field's tag, varint and payload bytes on top of the base size. Example: uid 5
         * costs 1 tag + 1 value = 2, currentId 300 needs two 7-bit groups for 1 + 2 = 3, and
         * sessionId "ab" costs 1 tag + 1 length + 2 = 4, for 9 bytes plus super.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.currentId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.currentId);
            }
            // The last optional field returns early instead of adding, so both paths give the same
            // total under the conditions writeTo uses.
            if (this.sessionId.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.sessionId);
        }

        /**
         * Reads one tag after another until the input ends or an end-group marker appears. A known
         * field overwrites the current value, so if it occurs twice the last one wins; absent
         * fields keep whatever the object already held.
         */
        public NextBeautyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the buffer, or at the limit of an enclosing
                // message, which ends the merge normally.
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type: 8 is field 1 varint, 16 is field 2
                // varint, and 26 = (3 << 3) | 2 is field 3 length-delimited, which is read in the
                // final else.
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.currentId = input.readInt64();
                } else if (tag != 26) {
                    // Any other tag goes here, including a known field number arriving with a
                    // different wire type. parseUnknownField skips such a field and returns false
                    // only on an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.sessionId = input.readString();
                }
            }
        }

        /**
         * Takes no instance state, so every instance reports the same value as MIN_TYPE_ID,
         * wrapped as Uint32.
         */
        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1001);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        /**
         * Uses the base class's text when it gives any, and falls back to the class label when it
         * returns null or an empty string.
         */
        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "NextBeautyReq" : name;
        }
    }

    /**
     * Reply with a single int32 beautyIndex as field 1, reporting type ids 1002 to 7156.
     */
    final class NextBeautyResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1002;
        public static final int UNSET = 0;
        private static volatile NextBeautyResp[] emptyCache;
        public int beautyIndex;

        public static NextBeautyResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        NextBeautyResp[] nextBeautyRespArr = new NextBeautyResp[0];
                        emptyCache = nextBeautyRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public NextBeautyResp() {
            clearFields();
        }

        public NextBeautyResp clearFields() {
            this.beautyIndex = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Only field 1 can be written, as tag byte 8 and a varint; a zero index adds no bytes, so
         * a reply with all defaults is just the base-class output.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.beautyIndex != 0) {
                output.writeInt32(1, this.beautyIndex);
            }
            super.writeTo(output);
        }

        /**
         * Example: beautyIndex 3 adds 1 tag byte + 1 value byte = 2. beautyIndex -1 adds 1 + 10 =
         * 11, because negative int32 values are sign-extended to 64 bits on the wire.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.beautyIndex != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.beautyIndex);
            }
            return size;
        }

        /**
         * The test is inverted, so the only known tag, 8, is handled in the else branch and every
         * other tag goes to parseUnknownField.
         */
        public NextBeautyResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.beautyIndex = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1002);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "NextBeautyResp" : name;
        }
    }

    /**
     * Request with two int64 ids (fields 1 and 2) and two strings, sessionId (field 3) and source
     * (field 4), reporting type ids 1003 to 7156.
     */
    final class LikeReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1003;
        public static final int UNSET = 0;
        private static volatile LikeReq[] emptyCache;
        public long uid;
        public long targetUid;
        public String sessionId;
        public String source;

        public static LikeReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeReq[] likeReqArr = new LikeReq[0];
                        emptyCache = likeReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeReq() {
            clearFields();
        }

        /**
         * Both strings go back to "" rather than null, which the equals checks in writeTo and
         * computeSerializedSize depend on.
         */
        public LikeReq clearFields() {
            this.uid = 0;
            this.targetUid = 0;
            this.sessionId = "";
            this.source = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order; a uid of 0 leaves no trace on the wire, so the receiver
         * cannot tell it from an omitted uid.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.targetUid != 0) {
                output.writeInt64(2, this.targetUid);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(3, this.sessionId);
            }
            if (!this.source.equals("")) {
                output.writeString(4, this.source);
            }
            super.writeTo(output);
        }

        /**
         * Example: targetUid 1000 adds 1 + 2 bytes, because 1000 needs two 7-bit groups. source
         * "feed" adds tag 34 (1 byte), a 1-byte length and 4 payload bytes, 6 in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.targetUid);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.sessionId);
            }
            if (this.source.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.source);
        }

        /**
         * The chain tests tags 8, 16 and 26, then inverts its last test: tag 34, field 4
         * length-delimited, is read in the final else, and everything else is skipped.
         */
        public LikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.targetUid = input.readInt64();
                } else if (tag == 26) {
                    this.sessionId = input.readString();
                } else if (tag != 34) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.source = input.readString();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1003);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeReq" : name;
        }
    }

    /**
     * Reply with one int32 result as field 1, reporting type ids 1004 to 7156.
     */
    final class LikeResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1004;
        public static final int UNSET = 0;
        private static volatile LikeResp[] emptyCache;
        public int result;

        public static LikeResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeResp[] likeRespArr = new LikeResp[0];
                        emptyCache = likeRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeResp() {
            clearFields();
        }

        public LikeResp clearFields() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Same single-field shape as NextBeautyResp.mergeFrom: tag 8 stores result and other tags
         * are skipped; if result is sent twice, the second value is kept.
         */
        public LikeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.result = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1004);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeResp" : name;
        }
    }

    /**
     * Paged request with uid (int64, field 1), pageIndex and pageSize (int32, fields 2 and 3) and
     * a cursor string (field 4), reporting type ids 1005 to 7156.
     */
    final class LikeListReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1005;
        public static final int UNSET = 0;
        private static volatile LikeListReq[] emptyCache;
        public long uid;
        public int pageIndex;
        public int pageSize;
        public String cursor;

        public static LikeListReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeListReq[] likeListReqArr = new LikeListReq[0];
                        emptyCache = likeListReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeListReq() {
            clearFields();
        }

        public LikeListReq clearFields() {
            this.uid = 0;
            this.pageIndex = 0;
            this.pageSize = 0;
            this.cursor = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * A zero pageIndex or pageSize is dropped like any default, so the receiver reads 0
         * whether it was sent or not.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.pageIndex != 0) {
                output.writeInt32(2, this.pageIndex);
            }
            if (this.pageSize != 0) {
                output.writeInt32(3, this.pageSize);
            }
            if (!this.cursor.equals("")) {
                output.writeString(4, this.cursor);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 7, pageIndex 0, pageSize 20 and cursor "" give 2 + 0 + 2 + 0 = 4 bytes plus
         * super; a field at its default adds nothing.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.pageIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.pageIndex);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageSize);
            }
            if (this.cursor.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.cursor);
        }

        public LikeListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.pageIndex = input.readInt32();
                } else if (tag == 24) {
                    this.pageSize = input.readInt32();
                } else if (tag != 34) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.cursor = input.readString();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1005);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeListReq" : name;
        }
    }

    /**
     * Reply with resultCode (field 1), a repeated list of LikeAnchor messages (field 2) and
     * totalCount (field 3), reporting type ids 1006 to 7156.
     */
    final class LikeListResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1006;
        public static final int UNSET = 0;
        private static volatile LikeListResp[] emptyCache;
        public int resultCode;
        /**
         * Non-null after clearFields; mergeFrom swaps in a larger copy rather than filling the
         * existing array.
         */
        public LikeAnchor[] anchors;
        public int totalCount;

        public static LikeListResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeListResp[] likeListRespArr = new LikeListResp[0];
                        emptyCache = likeListRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeListResp() {
            clearFields();
        }

        public LikeListResp clearFields() {
            this.resultCode = 0;
            // Uses LikeAnchor's shared empty array, so a fresh reply allocates nothing for its
            // list.
            this.anchors = LikeAnchor.emptyArray();
            this.totalCount = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.resultCode != 0) {
                output.writeInt32(1, this.resultCode);
            }
            // Each non-null element becomes its own field 2 entry: tag 18, a length prefix, then
            // its body. Null elements are skipped here and in computeSerializedSize alike, and the
            // null check on the array lets callers set it to null.
            if (this.anchors != null && this.anchors.length > 0) {
                for (int i = 0; i < this.anchors.length; i++) {
                    LikeAnchor element = this.anchors[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.totalCount != 0) {
                output.writeInt32(3, this.totalCount);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
            }
            // computeMessageSize counts the tag, the varint length and the element's own size. For
            // example, a LikeAnchor with only uid 1 has a 2-byte body if the base class adds
            // nothing, so it costs 1 + 1 + 2 = 4 bytes.
            if (this.anchors != null && this.anchors.length > 0) {
                for (int i = 0; i < this.anchors.length; i++) {
                    LikeAnchor element = this.anchors[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.totalCount != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.totalCount);
            }
            return size;
        }

        public LikeListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.resultCode = input.readInt32();
                } else if (tag == 18) {
                    // getRepeatedFieldArrayLength looks ahead, counts how many consecutive entries
                    // carry tag 18 (the current one included) and then rewinds. This sizes the new
                    // array in one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    LikeAnchor[] likeAnchorArr = this.anchors;
                    // Existing elements are kept, so parsing appends and merging two buffers joins
                    // their lists. Example: with 2 anchors held and 3 arriving, the new array has
                    // 5 slots, and slots 0 and 1 are copied over.
                    int i = likeAnchorArr == null ? 0 : likeAnchorArr.length;
                    LikeAnchor[] newArray = new LikeAnchor[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.anchors, 0, newArray, 0, i);
                    }
                    // Every new element except the last is followed by another tag 18 entry, so
                    // readTag consumes that tag before the next readMessage. In the example, slots
                    // 2 and 3 take this path.
                    while (i < newArray.length - 1) {
                        newArray[i] = new LikeAnchor();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last counted element is read without consuming a tag, which leaves the
                    // next tag for the outer loop's readTag.
                    newArray[i] = new LikeAnchor();
                    input.readMessage(newArray[i]);
                    this.anchors = newArray;
                } else if (tag == 24) {
                    this.totalCount = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1006);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeListResp" : name;
        }
    }

    /**
     * Request with uid, targetUid and a remark string as fields 1 to 3, reporting type ids 1007 to
     * 7156; apart from the names, its wire layout matches NextBeautyReq.
     */
    final class CancelLikeReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1007;
        public static final int UNSET = 0;
        private static volatile CancelLikeReq[] emptyCache;
        public long uid;
        public long targetUid;
        public String remark;

        public static CancelLikeReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        CancelLikeReq[] cancelLikeReqArr = new CancelLikeReq[0];
                        emptyCache = cancelLikeReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public CancelLikeReq() {
            clearFields();
        }

        public CancelLikeReq clearFields() {
            this.uid = 0;
            this.targetUid = 0;
            this.remark = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.targetUid != 0) {
                output.writeInt64(2, this.targetUid);
            }
            if (!this.remark.equals("")) {
                output.writeString(3, this.remark);
            }
            super.writeTo(output);
        }

        /**
         * The remark length counts UTF-8 bytes, not chars: a remark of two 3-byte characters adds
         * 1 tag + 1 length + 6 = 8 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.targetUid);
            }
            if (this.remark.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.remark);
        }

        public CancelLikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.targetUid = input.readInt64();
                } else if (tag != 26) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.remark = input.readString();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1007);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "CancelLikeReq" : name;
        }
    }

    /**
     * Reply with one int32 result (field 1), reporting type ids 1008 to 7156; it has the same
     * structure as LikeResp.
     */
    final class CancelLikeResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1008;
        public static final int UNSET = 0;
        private static volatile CancelLikeResp[] emptyCache;
        public int result;

        public static CancelLikeResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        CancelLikeResp[] cancelLikeRespArr = new CancelLikeResp[0];
                        emptyCache = cancelLikeRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public CancelLikeResp() {
            clearFields();
        }

        public CancelLikeResp clearFields() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            super.writeTo(output);
        }

        /**
         * Example: result 127 adds 2 bytes, while result 128 needs a second varint byte and adds
         * 3.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            return size;
        }

        public CancelLikeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.result = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1008);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "CancelLikeResp" : name;
        }
    }

    /**
     * Request carrying only uid as field 1, reporting type ids 1009 to 7156.
     */
    final class GreetContentReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1009;
        public static final int UNSET = 0;
        private static volatile GreetContentReq[] emptyCache;
        public long uid;

        public static GreetContentReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        GreetContentReq[] greetContentReqArr = new GreetContentReq[0];
                        emptyCache = greetContentReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public GreetContentReq() {
            clearFields();
        }

        public GreetContentReq clearFields() {
            this.uid = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            super.writeTo(output);
        }

        /**
         * With uid 0 the body is empty and only the base-class size remains.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            return size;
        }

        public GreetContentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1009);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "GreetContentReq" : name;
        }
    }

    /**
     * Reply with resultCode (field 1) and a repeated string list, contents (field 2), reporting
     * type ids 1010 to 7156.
     */
    final class GreetContentResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1010;
        public static final int UNSET = 0;
        private static volatile GreetContentResp[] emptyCache;
        public int resultCode;
        /**
         * Each element is sent as its own tag 18 entry; null elements are dropped on write, so a
         * round trip can return a shorter array.
         */
        public String[] contents;

        public static GreetContentResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        GreetContentResp[] greetContentRespArr = new GreetContentResp[0];
                        emptyCache = greetContentRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public GreetContentResp() {
            clearFields();
        }

        public GreetContentResp clearFields() {
            this.resultCode = 0;
            // Defaults to the library's shared empty String[], so it is non-null after
            // clearFields.
            this.contents = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.resultCode != 0) {
                output.writeInt32(1, this.resultCode);
            }
            if (this.contents != null && this.contents.length > 0) {
                for (int i = 0; i < this.contents.length; i++) {
                    String element = this.contents[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
            }
            // An absent or empty list adds nothing.
            if (this.contents == null || this.contents.length <= 0) {
                return size;
            }
            // Adds one tag byte per written element as dataCount * 1, which is valid because field
            // 2's tag, 18, fits in one byte. Example: {"hi", null, "abc"} gives dataSize
            // (1+2)+(1+3) = 7 and dataCount 2, so 9 bytes; the null adds none, matching writeTo.
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.contents.length; i++) {
                String element = this.contents[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            return size + dataSize + (dataCount * 1);
        }

        public GreetContentResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is handled in the final else. Within this branch, tag 18 grows contents
                // the same way LikeListResp grows anchors, reading strings instead of messages.
                if (tag != 8) {
                    if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        String[] strArr = this.contents;
                        int i = strArr == null ? 0 : strArr.length;
                        String[] newArray = new String[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.contents, 0, newArray, 0, i);
                        }
                        // readTag between strings consumes the tag 18 of the next counted entry,
                        // and the last string is read without it.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        this.contents = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.resultCode = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1010);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "GreetContentResp" : name;
        }
    }

    /**
     * Request with ten optional fields mixing int64, int32 and strings, numbered 1 to 10,
     * reporting type ids 1011 to 7156.
     */
    final class PlayAssembleReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1011;
        public static final int UNSET = 0;
        private static volatile PlayAssembleReq[] emptyCache;
        public long uid;
        public String sessionId;
        public String channelId;
        public int platform;
        public int clientType;
        public String deviceId;
        public String appVersion;
        public int sceneType;
        public String extraInfo;
        public int pageSize;

        public static PlayAssembleReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PlayAssembleReq[] playAssembleReqArr = new PlayAssembleReq[0];
                        emptyCache = playAssembleReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public PlayAssembleReq() {
            clearFields();
        }

        /**
         * All six strings start as "" and all numbers as 0, so a fresh request serializes to the
         * base-class output alone.
         */
        public PlayAssembleReq clearFields() {
            this.uid = 0;
            this.sessionId = "";
            this.channelId = "";
            this.platform = 0;
            this.clientType = 0;
            this.deviceId = "";
            this.appVersion = "";
            this.sceneType = 0;
            this.extraInfo = "";
            this.pageSize = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in order from 1 to 10. mergeFrom dispatches on each tag separately, so
         * decoding does not depend on this order, but each condition here must still match
         * computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(2, this.sessionId);
            }
            if (!this.channelId.equals("")) {
                output.writeString(3, this.channelId);
            }
            if (this.platform != 0) {
                output.writeInt32(4, this.platform);
            }
            if (this.clientType != 0) {
                output.writeInt32(5, this.clientType);
            }
            if (!this.deviceId.equals("")) {
                output.writeString(6, this.deviceId);
            }
            if (!this.appVersion.equals("")) {
                output.writeString(7, this.appVersion);
            }
            if (this.sceneType != 0) {
                output.writeInt32(8, this.sceneType);
            }
            if (!this.extraInfo.equals("")) {
                output.writeString(9, this.extraInfo);
            }
            if (this.pageSize != 0) {
                output.writeInt32(10, this.pageSize);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 1, platform 2 and pageSize 10 with the rest at defaults give 2 + 2 + 2 = 6
         * bytes plus super, each field being a one-byte tag and a one-byte value.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.sessionId);
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.channelId);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.platform);
            }
            if (this.clientType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.clientType);
            }
            if (!this.deviceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceId);
            }
            if (!this.appVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.appVersion);
            }
            if (this.sceneType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.sceneType);
            }
            if (!this.extraInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.extraInfo);
            }
            if (this.pageSize != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(10, this.pageSize);
            }
            return size;
        }

        /**
         * Tag map: 8 uid, 18 sessionId, 26 channelId, 32 platform, 40 clientType, 50 deviceId, 58
         * appVersion, 64 sceneType and 74 extraInfo. Tag 80 = 10 << 3 is pageSize, read in the
         * final else.
         */
        public PlayAssembleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 18) {
                    this.sessionId = input.readString();
                } else if (tag == 26) {
                    this.channelId = input.readString();
                } else if (tag == 32) {
                    this.platform = input.readInt32();
                } else if (tag == 40) {
                    this.clientType = input.readInt32();
                } else if (tag == 50) {
                    this.deviceId = input.readString();
                } else if (tag == 58) {
                    this.appVersion = input.readString();
                } else if (tag == 64) {
                    this.sceneType = input.readInt32();
                } else if (tag == 74) {
                    this.extraInfo = input.readString();
                } else if (tag != 80) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.pageSize = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1011);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PlayAssembleReq" : name;
        }
    }

    /**
     * Reply with a result code and message, a repeated AnchorInfo list (field 3), two int32
     * offsets, one optional nested Anchor (field 6), flags, and a repeated MaterialInfo list
     * (field 8). It reports type ids 1012 to 7156.
     */
    final class PlayAssembleResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1012;
        public static final int UNSET = 0;
        private static volatile PlayAssembleResp[] emptyCache;
        public int resultCode;
        public String resultMsg;
        public AnchorInfo[] anchorInfos;
        public int startOffset;
        public int endOffset;
        /**
         * The only singular message field here: null means absent, and clearFields sets it back to
         * null.
         */
        public Anchor anchor;
        public int flags;
        public MaterialInfo[] materials;

        public static PlayAssembleResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PlayAssembleResp[] playAssembleRespArr = new PlayAssembleResp[0];
                        emptyCache = playAssembleRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public PlayAssembleResp() {
            clearFields();
        }

        public PlayAssembleResp clearFields() {
            this.resultCode = 0;
            this.resultMsg = "";
            this.anchorInfos = AnchorInfo.emptyArray();
            this.startOffset = 0;
            this.endOffset = 0;
            // The reference is dropped rather than the old Anchor being cleared. mergeFrom reuses
            // a non-null anchor, so keeping it would let a later parse merge into the values of an
            // earlier reply.
            this.anchor = null;
            this.flags = 0;
            this.materials = MaterialInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.resultCode != 0) {
                output.writeInt32(1, this.resultCode);
            }
            if (!this.resultMsg.equals("")) {
                output.writeString(2, this.resultMsg);
            }
            // Null entries in anchorInfos or materials are skipped here and in
            // computeSerializedSize alike.
            if (this.anchorInfos != null && this.anchorInfos.length > 0) {
                for (int i = 0; i < this.anchorInfos.length; i++) {
                    AnchorInfo element = this.anchorInfos[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.startOffset != 0) {
                output.writeInt32(4, this.startOffset);
            }
            if (this.endOffset != 0) {
                output.writeInt32(5, this.endOffset);
            }
            // A non-null anchor is written even when all its fields are zero. If the base class
            // adds nothing, this gives an empty length-delimited entry (tag 50, length 0), and the
            // receiver still ends up with a non-null Anchor.
            if (this.anchor != null) {
                output.writeMessage(6, this.anchor);
            }
            if (this.flags != 0) {
                output.writeInt32(7, this.flags);
            }
            if (this.materials != null && this.materials.length > 0) {
                for (int i2 = 0; i2 < this.materials.length; i2++) {
                    MaterialInfo element2 = this.materials[i2];
                    if (element2 != null) {
                        output.writeMessage(8, element2);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.resultCode);
            }
            if (!this.resultMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.resultMsg);
            }
            if (this.anchorInfos != null && this.anchorInfos.length > 0) {
                for (int i = 0; i < this.anchorInfos.length; i++) {
                    AnchorInfo element = this.anchorInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.startOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.startOffset);
            }
            if (this.endOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.endOffset);
            }
            if (this.anchor != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.anchor);
            }
            if (this.flags != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.flags);
            }
            // The early return for an empty materials list ends the method; otherwise each element
            // adds its tag, length prefix and body through computeMessageSize.
            if (this.materials == null || this.materials.length <= 0) {
                return size;
            }
            for (int i2 = 0; i2 < this.materials.length; i2++) {
                MaterialInfo element2 = this.materials[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, element2);
                }
            }
            return size;
        }

        public PlayAssembleResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.resultCode = input.readInt32();
                } else if (tag == 18) {
                    this.resultMsg = input.readString();
                } else if (tag == 26) {
                    // Same append-by-copy steps as LikeListResp.anchors, here counting consecutive
                    // tag 26 entries.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    AnchorInfo[] anchorInfoArr = this.anchorInfos;
                    int i = anchorInfoArr == null ? 0 : anchorInfoArr.length;
                    AnchorInfo[] newArray = new AnchorInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.anchorInfos, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new AnchorInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new AnchorInfo();
                    input.readMessage(newArray[i]);
                    this.anchorInfos = newArray;
                } else if (tag == 32) {
                    this.startOffset = input.readInt32();
                } else if (tag == 40) {
                    this.endOffset = input.readInt32();
                } else if (tag == 50) {
                    // Repeated occurrences of field 6 merge into one Anchor rather than replacing
                    // it, so a second entry that sets only sid keeps the uid from the first.
                    if (this.anchor == null) {
                        this.anchor = new Anchor();
                    }
                    input.readMessage(this.anchor);
                } else if (tag == 56) {
                    this.flags = input.readInt32();
                } else if (tag != 66) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Uses separately named locals (arrayLength2, i2, newArray2) but the same
                    // count, copy and read steps as for anchorInfos, so old materials stay in
                    // front of the new ones.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    MaterialInfo[] materialInfoArr = this.materials;
                    int i2 = materialInfoArr == null ? 0 : materialInfoArr.length;
                    MaterialInfo[] newArray2 = new MaterialInfo[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.materials, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new MaterialInfo();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new MaterialInfo();
                    input.readMessage(newArray2[i2]);
                    this.materials = newArray2;
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1012);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PlayAssembleResp" : name;
        }
    }

    /**
     * Request with uid (field 1) and sessionId (field 2, tag 18), reporting type ids 1013 to 7156.
     */
    final class LikeCountReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1013;
        public static final int UNSET = 0;
        private static volatile LikeCountReq[] emptyCache;
        public long uid;
        public String sessionId;

        public static LikeCountReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeCountReq[] likeCountReqArr = new LikeCountReq[0];
                        emptyCache = likeCountReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeCountReq() {
            clearFields();
        }

        public LikeCountReq clearFields() {
            this.uid = 0;
            this.sessionId = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(2, this.sessionId);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.sessionId.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.sessionId);
        }

        public LikeCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Nested inversion: tag 8 lands in the outer else, tag 18 in the inner else, and
                // any other tag reaches parseUnknownField.
                if (tag != 8) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.sessionId = input.readString();
                    }
                } else {
                    this.uid = input.readInt64();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1013);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeCountReq" : name;
        }
    }

    /**
     * Reply with two int32 counts, likeCount (field 1) and userLikeCount (field 2), reporting type
     * ids 1014 to 7156.
     */
    final class LikeCountResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1014;
        public static final int UNSET = 0;
        private static volatile LikeCountResp[] emptyCache;
        public int likeCount;
        public int userLikeCount;

        public static LikeCountResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeCountResp[] likeCountRespArr = new LikeCountResp[0];
                        emptyCache = likeCountRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeCountResp() {
            clearFields();
        }

        public LikeCountResp clearFields() {
            this.likeCount = 0;
            this.userLikeCount = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.likeCount != 0) {
                output.writeInt32(1, this.likeCount);
            }
            if (this.userLikeCount != 0) {
                output.writeInt32(2, this.userLikeCount);
            }
            super.writeTo(output);
        }

        /**
         * Example: likeCount 150 needs two varint bytes because 150 >= 128, so with userLikeCount
         * 1 the body is 3 + 2 = 5 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.likeCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.likeCount);
            }
            if (this.userLikeCount != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.userLikeCount);
            }
            return size;
        }

        public LikeCountResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.likeCount = input.readInt32();
                } else if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.userLikeCount = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1014);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeCountResp" : name;
        }
    }

    /**
     * Request whose first field is a string: eventName (field 1, tag 10), eventTime and eventSeq
     * as int64 (fields 2 and 4), and eventData (field 3). It reports type ids 1015 to 7156.
     */
    final class EventReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1015;
        public static final int UNSET = 0;
        private static volatile EventReq[] emptyCache;
        public String eventName;
        public long eventTime;
        public String eventData;
        public long eventSeq;

        public static EventReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        EventReq[] eventReqArr = new EventReq[0];
                        emptyCache = eventReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public EventReq() {
            clearFields();
        }

        public EventReq clearFields() {
            this.eventName = "";
            this.eventTime = 0;
            this.eventData = "";
            this.eventSeq = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field 1 here is length-delimited, and an empty eventName is left out the same way zero
         * ids are elsewhere.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.eventName.equals("")) {
                output.writeString(1, this.eventName);
            }
            if (this.eventTime != 0) {
                output.writeInt64(2, this.eventTime);
            }
            if (!this.eventData.equals("")) {
                output.writeString(3, this.eventData);
            }
            if (this.eventSeq != 0) {
                output.writeInt64(4, this.eventSeq);
            }
            super.writeTo(output);
        }

        /**
         * Example: eventName "a" and eventSeq 1 give (1 + 1 + 1) + (1 + 1) = 5 bytes plus super.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.eventName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.eventName);
            }
            if (this.eventTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.eventTime);
            }
            if (!this.eventData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.eventData);
            }
            if (this.eventSeq != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(4, this.eventSeq);
            }
            return size;
        }

        public EventReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 = (1 << 3) | 2. Tag 32 is field 4 varint, read in the final else.
                if (tag == 10) {
                    this.eventName = input.readString();
                } else if (tag == 16) {
                    this.eventTime = input.readInt64();
                } else if (tag == 26) {
                    this.eventData = input.readString();
                } else if (tag != 32) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.eventSeq = input.readInt64();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1015);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "EventReq" : name;
        }
    }

    /**
     * Reply with eventCode (int32, field 1) and eventMessage (string, field 2), reporting type ids
     * 1016 to 7156.
     */
    final class EventRsp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1016;
        public static final int UNSET = 0;
        private static volatile EventRsp[] emptyCache;
        public int eventCode;
        public String eventMessage;

        public static EventRsp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        EventRsp[] eventRspArr = new EventRsp[0];
                        emptyCache = eventRspArr;
                    }
                }
            }
            return emptyCache;
        }

        public EventRsp() {
            clearFields();
        }

        public EventRsp clearFields() {
            this.eventCode = 0;
            this.eventMessage = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.eventCode != 0) {
                output.writeInt32(1, this.eventCode);
            }
            if (!this.eventMessage.equals("")) {
                output.writeString(2, this.eventMessage);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.eventCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventCode);
            }
            if (this.eventMessage.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.eventMessage);
        }

        public EventRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The same nested inversion as LikeCountReq: tag 8 is read in the outer else, tag
                // 18 in the inner else.
                if (tag != 8) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.eventMessage = input.readString();
                    }
                } else {
                    this.eventCode = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1016);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "EventRsp" : name;
        }
    }

    /**
     * Request with no fields of its own, reporting type ids 1017 to 7156. It overrides neither
     * writeTo nor computeSerializedSize, so its bytes and size come only from the base class.
     */
    final class PopMsgHistoryReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1017;
        public static final int UNSET = 0;
        private static volatile PopMsgHistoryReq[] emptyCache;

        public static PopMsgHistoryReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopMsgHistoryReq[] popMsgHistoryReqArr = new PopMsgHistoryReq[0];
                        emptyCache = popMsgHistoryReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopMsgHistoryReq() {
            clearFields();
        }

        /**
         * With no fields, clearing only invalidates the cached size.
         */
        public PopMsgHistoryReq clearFields() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every tag is passed to parseUnknownField and skipped; parsing stops at the end of input
         * or at an end-group tag, leaving the object unchanged.
         */
        public PopMsgHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1017);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopMsgHistoryReq" : name;
        }
    }

    /**
     * Reply with count, a cursor string, hasMore (int32) and a repeated MaterialInfo list, items
     * (field 4), reporting type ids 1018 to 7156.
     */
    final class PopMsgHistoryResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1018;
        public static final int UNSET = 0;
        private static volatile PopMsgHistoryResp[] emptyCache;
        public int count;
        public String cursor;
        /**
         * An int32, not a boolean; 0 is left off the wire like any default.
         */
        public int hasMore;
        public MaterialInfo[] items;

        public static PopMsgHistoryResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopMsgHistoryResp[] popMsgHistoryRespArr = new PopMsgHistoryResp[0];
                        emptyCache = popMsgHistoryRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopMsgHistoryResp() {
            clearFields();
        }

        public PopMsgHistoryResp clearFields() {
            this.count = 0;
            this.cursor = "";
            this.hasMore = 0;
            this.items = MaterialInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.count != 0) {
                output.writeInt32(1, this.count);
            }
            if (!this.cursor.equals("")) {
                output.writeString(2, this.cursor);
            }
            if (this.hasMore != 0) {
                output.writeInt32(3, this.hasMore);
            }
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    MaterialInfo element = this.items[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
            }
            if (!this.cursor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.cursor);
            }
            if (this.hasMore != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.hasMore);
            }
            // An absent or empty items list ends the sum; otherwise each non-null MaterialInfo
            // adds tag 34, its length prefix and its body.
            if (this.items == null || this.items.length <= 0) {
                return size;
            }
            for (int i = 0; i < this.items.length; i++) {
                MaterialInfo element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            return size;
        }

        public PopMsgHistoryResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.count = input.readInt32();
                } else if (tag == 18) {
                    this.cursor = input.readString();
                } else if (tag == 24) {
                    this.hasMore = input.readInt32();
                } else if (tag != 34) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 34 = (4 << 3) | 2: consecutive items entries are counted, existing items
                    // stay in front, and the new MaterialInfo objects are appended.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    MaterialInfo[] materialInfoArr = this.items;
                    int i = materialInfoArr == null ? 0 : materialInfoArr.length;
                    MaterialInfo[] newArray = new MaterialInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new MaterialInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new MaterialInfo();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1018);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopMsgHistoryResp" : name;
        }
    }

    /**
     * Request with popId (string, field 1, tag 10) and readType (int32, field 2), reporting type
     * ids 1019 to 7156.
     */
    final class PopReadReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1019;
        public static final int UNSET = 0;
        private static volatile PopReadReq[] emptyCache;
        public String popId;
        public int readType;

        public static PopReadReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopReadReq[] popReadReqArr = new PopReadReq[0];
                        emptyCache = popReadReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopReadReq() {
            clearFields();
        }

        public PopReadReq clearFields() {
            this.popId = "";
            this.readType = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.popId.equals("")) {
                output.writeString(1, this.popId);
            }
            if (this.readType != 0) {
                output.writeInt32(2, this.readType);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.popId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.popId);
            }
            if (this.readType != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.readType);
            }
            return size;
        }

        /**
         * Tag 10 stores popId and tag 16 readType, in the final else; anything else is skipped.
         */
        public PopReadReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.popId = input.readString();
                } else if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.readType = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1019);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopReadReq" : name;
        }
    }

    /**
     * Reply with readResult (int32, field 1) and message (string, field 2), reporting type ids
     * 1020 to 7156; its wire layout matches EventRsp.
     */
    final class PopReadResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1020;
        public static final int UNSET = 0;
        private static volatile PopReadResp[] emptyCache;
        public int readResult;
        public String message;

        public static PopReadResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopReadResp[] popReadRespArr = new PopReadResp[0];
                        emptyCache = popReadRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopReadResp() {
            clearFields();
        }

        public PopReadResp clearFields() {
            this.readResult = 0;
            this.message = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.readResult != 0) {
                output.writeInt32(1, this.readResult);
            }
            if (!this.message.equals("")) {
                output.writeString(2, this.message);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.readResult != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.readResult);
            }
            if (this.message.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.message);
        }

        public PopReadResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.message = input.readString();
                    }
                } else {
                    this.readResult = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1020);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopReadResp" : name;
        }
    }

    /**
     * A request without fields, like PopMsgHistoryReq, reporting type ids 1021 to 7156; only
     * base-class output is written, and every incoming tag is skipped.
     */
    final class PopIsReadReq extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1021;
        public static final int UNSET = 0;
        private static volatile PopIsReadReq[] emptyCache;

        public static PopIsReadReq[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopIsReadReq[] popIsReadReqArr = new PopIsReadReq[0];
                        emptyCache = popIsReadReqArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopIsReadReq() {
            clearFields();
        }

        public PopIsReadReq clearFields() {
            this.cachedSize = -1;
            return this;
        }

        public PopIsReadReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1021);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopIsReadReq" : name;
        }
    }

    /**
     * Reply with two int32 values, status (field 1) and code (field 2), reporting type ids 1022 to
     * 7156.
     */
    final class PopIsReadResp extends base.EntMessage {
        public static final int MAX_TYPE_ID = 7156;
        public static final int MIN_TYPE_ID = 1022;
        public static final int UNSET = 0;
        private static volatile PopIsReadResp[] emptyCache;
        public int status;
        public int code;

        public static PopIsReadResp[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        PopIsReadResp[] popIsReadRespArr = new PopIsReadResp[0];
                        emptyCache = popIsReadRespArr;
                    }
                }
            }
            return emptyCache;
        }

        public PopIsReadResp() {
            clearFields();
        }

        public PopIsReadResp clearFields() {
            this.status = 0;
            this.code = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            if (this.code != 0) {
                output.writeInt32(2, this.code);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            if (this.code != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.code);
            }
            return size;
        }

        public PopIsReadResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.status = input.readInt32();
                } else if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.code = input.readInt32();
                }
            }
        }

        @Override // base.EntMessage
        public Uint32 getMinType() {
            return Uint32.toUInt(1022);
        }

        @Override // base.EntMessage
        public Uint32 getMaxType() {
            return Uint32.toUInt(7156);
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "PopIsReadResq" : name;
        }
    }

    /**
     * Embedded record of three int64 values, uid, sid and ssid (fields 1 to 3), used as
     * PlayAssembleResp.anchor. It has no type id constants and does not override getMinType or
     * getMaxType, so those come from base.EntMessage.
     */
    final class Anchor extends base.EntMessage {
        private static volatile Anchor[] emptyCache;
        public long uid;
        public long sid;
        public long ssid;

        public static Anchor[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        Anchor[] anchorArr = new Anchor[0];
                        emptyCache = anchorArr;
                    }
                }
            }
            return emptyCache;
        }

        public Anchor() {
            clearFields();
        }

        public Anchor clearFields() {
            this.uid = 0;
            this.sid = 0;
            this.ssid = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * When nested, this output sits behind a tag and a length prefix that writeMessage takes
         * from this class's computed size, so the two methods must agree.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.sid != 0) {
                output.writeInt64(2, this.sid);
            }
            if (this.ssid != 0) {
                output.writeInt64(3, this.ssid);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.sid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sid);
            }
            if (this.ssid != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(3, this.ssid);
            }
            return size;
        }

        /**
         * When readMessage calls this, the input is limited to this entry's length, so tag 0 here
         * marks the end of the embedded bytes, not of the whole reply.
         */
        public Anchor mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.sid = input.readInt64();
                } else if (tag != 24) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.ssid = input.readInt64();
                }
            }
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "Anchor" : name;
        }
    }

    /**
     * Element type of LikeListResp.anchors: three int64 ids, then anchorType, nickname, avatarUrl
     * and onlineFlag, as fields 1 to 7.
     */
    final class LikeAnchor extends base.EntMessage {
        private static volatile LikeAnchor[] emptyCache;
        public long uid;
        public long sid;
        public long ssid;
        public int anchorType;
        public String nickname;
        public String avatarUrl;
        public int onlineFlag;

        public static LikeAnchor[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        LikeAnchor[] likeAnchorArr = new LikeAnchor[0];
                        emptyCache = likeAnchorArr;
                    }
                }
            }
            return emptyCache;
        }

        public LikeAnchor() {
            clearFields();
        }

        public LikeAnchor clearFields() {
            this.uid = 0;
            this.sid = 0;
            this.ssid = 0;
            this.anchorType = 0;
            this.nickname = "";
            this.avatarUrl = "";
            this.onlineFlag = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.sid != 0) {
                output.writeInt64(2, this.sid);
            }
            if (this.ssid != 0) {
                output.writeInt64(3, this.ssid);
            }
            if (this.anchorType != 0) {
                output.writeInt32(4, this.anchorType);
            }
            if (!this.nickname.equals("")) {
                output.writeString(5, this.nickname);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(6, this.avatarUrl);
            }
            if (this.onlineFlag != 0) {
                output.writeInt32(7, this.onlineFlag);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 1 and nickname "ab" give 2 + (1 + 1 + 2) = 6 bytes if the base class adds
         * none; the enclosing list then adds tag 18 and a length byte, 8 in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.sid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sid);
            }
            if (this.ssid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.ssid);
            }
            if (this.anchorType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.anchorType);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.nickname);
            }
            if (!this.avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.avatarUrl);
            }
            if (this.onlineFlag != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(7, this.onlineFlag);
            }
            return size;
        }

        /**
         * Tag map: 8, 16 and 24 are the int64 ids, 32 is anchorType, 42 nickname and 50 avatarUrl,
         * and 56 (field 7 varint) is onlineFlag, read in the final else.
         */
        public LikeAnchor mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt64();
                } else if (tag == 16) {
                    this.sid = input.readInt64();
                } else if (tag == 24) {
                    this.ssid = input.readInt64();
                } else if (tag == 32) {
                    this.anchorType = input.readInt32();
                } else if (tag == 42) {
                    this.nickname = input.readString();
                } else if (tag == 50) {
                    this.avatarUrl = input.readString();
                } else if (tag != 56) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.onlineFlag = input.readInt32();
                }
            }
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "LikeAnchor" : name;
        }
    }

    /**
     * Element type of PlayAssembleResp.materials and PopMsgHistoryResp.items, with twelve fields
     * numbered 1 to 5 and 7 to 13.
     */
    final class MaterialInfo extends base.EntMessage {
        private static volatile MaterialInfo[] emptyCache;
        public long materialId;
        public String materialName;
        public String thumbUrl;
        public int materialType;
        public String resourceUrl;
        public int sortOrder;
        public String iconUrl;
        public long startTime;
        public long endTime;
        public long updateTime;
        public int status;
        public String description;

        public static MaterialInfo[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        MaterialInfo[] materialInfoArr = new MaterialInfo[0];
                        emptyCache = materialInfoArr;
                    }
                }
            }
            return emptyCache;
        }

        public MaterialInfo() {
            clearFields();
        }

        public MaterialInfo clearFields() {
            this.materialId = 0;
            this.materialName = "";
            this.thumbUrl = "";
            this.materialType = 0;
            this.resourceUrl = "";
            this.sortOrder = 0;
            this.iconUrl = "";
            this.startTime = 0;
            this.endTime = 0;
            this.updateTime = 0;
            this.status = 0;
            this.description = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field numbers skip 6, so sortOrder is written with tag 56 = 7 << 3 and iconUrl with 66.
         * An incoming field 6 falls to mergeFrom's default branch and is skipped.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.materialId != 0) {
                output.writeInt64(1, this.materialId);
            }
            if (!this.materialName.equals("")) {
                output.writeString(2, this.materialName);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(3, this.thumbUrl);
            }
            if (this.materialType != 0) {
                output.writeInt32(4, this.materialType);
            }
            if (!this.resourceUrl.equals("")) {
                output.writeString(5, this.resourceUrl);
            }
            // sortOrder uses field 7; a value of 0 is not written, so a receiver cannot tell it
            // from an unset order.
            if (this.sortOrder != 0) {
                output.writeInt32(7, this.sortOrder);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(8, this.iconUrl);
            }
            if (this.startTime != 0) {
                output.writeInt64(9, this.startTime);
            }
            if (this.endTime != 0) {
                output.writeInt64(10, this.endTime);
            }
            if (this.updateTime != 0) {
                output.writeInt64(11, this.updateTime);
            }
            if (this.status != 0) {
                output.writeInt32(12, this.status);
            }
            if (!this.description.equals("")) {
                output.writeString(13, this.description);
            }
            super.writeTo(output);
        }

        /**
         * startTime, endTime and updateTime are int64 varints, so a value near 2^40 takes 6 value
         * bytes plus 1 tag byte, and 0 takes none.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.materialId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.materialId);
            }
            if (!this.materialName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.materialName);
            }
            if (!this.thumbUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
            }
            if (this.materialType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.materialType);
            }
            if (!this.resourceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.resourceUrl);
            }
            if (this.sortOrder != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.sortOrder);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.iconUrl);
            }
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.startTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, this.endTime);
            }
            if (this.updateTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, this.updateTime);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.status);
            }
            if (this.description.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(13, this.description);
        }

        /**
         * A switch replaces the if/else chain. Each case breaks back into the loop for the next
         * tag, and case 0 returns at the end of the input.
         */
        public MaterialInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.materialId = input.readInt64();
                        break;
                    case 18:
                        this.materialName = input.readString();
                        break;
                    case 26:
                        this.thumbUrl = input.readString();
                        break;
                    case 32:
                        this.materialType = input.readInt32();
                        break;
                    case 42:
                        this.resourceUrl = input.readString();
                        break;
                    case 56:
                        this.sortOrder = input.readInt32();
                        break;
                    case 66:
                        this.iconUrl = input.readString();
                        break;
                    case 72:
                        this.startTime = input.readInt64();
                        break;
                    case 80:
                        this.endTime = input.readInt64();
                        break;
                    case 88:
                        this.updateTime = input.readInt64();
                        break;
                    case 96:
                        this.status = input.readInt32();
                        break;
                    case 106:
                        this.description = input.readString();
                        break;
                    // The default branch breaks to keep reading only when parseUnknownField
                    // skipped the field; on an end-group tag it returns instead.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "materialInfo" : name;
        }
    }

    /**
     * Element type of PlayAssembleResp.anchorInfos, with nineteen fields including a repeated
     * string list, tags (field 11).
     */
    final class AnchorInfo extends base.EntMessage {
        private static volatile AnchorInfo[] emptyCache;
        public long uid;
        public long sid;
        public long ssid;
        public int anchorLevel;
        public String nickname;
        public String avatarUrl;
        public int gender;
        public int age;
        public String city;
        public String signature;
        /**
         * Repeated strings, each sent as its own tag 90 entry; null elements are skipped on write.
         */
        public String[] tags;
        public String coverUrl;
        public String introduction;
        public int onlineStatus;
        public int fansCount;
        public String liveUrl;
        public String shareUrl;
        public String roomTitle;
        public String category;

        public static AnchorInfo[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        AnchorInfo[] anchorInfoArr = new AnchorInfo[0];
                        emptyCache = anchorInfoArr;
                    }
                }
            }
            return emptyCache;
        }

        public AnchorInfo() {
            clearFields();
        }

        public AnchorInfo clearFields() {
            this.uid = 0;
            this.sid = 0;
            this.ssid = 0;
            this.anchorLevel = 0;
            this.nickname = "";
            this.avatarUrl = "";
            this.gender = 0;
            this.age = 0;
            this.city = "";
            this.signature = "";
            // The library's shared empty String[], so a fresh instance has a non-null, zero-length
            // list.
            this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
            this.coverUrl = "";
            this.introduction = "";
            this.onlineStatus = 0;
            this.fansCount = 0;
            this.liveUrl = "";
            this.shareUrl = "";
            this.roomTitle = "";
            this.category = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt64(1, this.uid);
            }
            if (this.sid != 0) {
                output.writeInt64(2, this.sid);
            }
            if (this.ssid != 0) {
                output.writeInt64(3, this.ssid);
            }
            if (this.anchorLevel != 0) {
                output.writeInt32(4, this.anchorLevel);
            }
            if (!this.nickname.equals("")) {
                output.writeString(5, this.nickname);
            }
            if (!this.avatarUrl.equals("")) {
                output.writeString(6, this.avatarUrl);
            }
            if (this.gender != 0) {
                output.writeInt32(7, this.gender);
            }
            if (this.age != 0) {
                output.writeInt32(8, this.age);
            }
            if (!this.city.equals("")) {
                output.writeString(9, this.city);
            }
            if (!this.signature.equals("")) {
                output.writeString(10, this.signature);
            }
            // Each non-null tag becomes a separate field 11 entry, in array order, and the
            // receiver appends them in that order.
            if (this.tags != null && this.tags.length > 0) {
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        output.writeString(11, element);
                    }
                }
            }
            if (!this.coverUrl.equals("")) {
                output.writeString(12, this.coverUrl);
            }
            if (!this.introduction.equals("")) {
                output.writeString(13, this.introduction);
            }
            if (this.onlineStatus != 0) {
                output.writeInt32(14, this.onlineStatus);
            }
            if (this.fansCount != 0) {
                output.writeInt32(15, this.fansCount);
            }
            // Fields 16 to 19 need two-byte tags, since 16 << 3 | 2 = 130 is above 127;
            // writeString encodes the longer tag itself.
            if (!this.liveUrl.equals("")) {
                output.writeString(16, this.liveUrl);
            }
            if (!this.shareUrl.equals("")) {
                output.writeString(17, this.shareUrl);
            }
            if (!this.roomTitle.equals("")) {
                output.writeString(18, this.roomTitle);
            }
            if (!this.category.equals("")) {
                output.writeString(19, this.category);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            // stringCount holds the running byte total from the tags step on, not a count of
            // strings; the earlier fields build up in size and are folded into it.
            int stringCount;
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.sid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sid);
            }
            if (this.ssid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.ssid);
            }
            if (this.anchorLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.anchorLevel);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.nickname);
            }
            if (!this.avatarUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.avatarUrl);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.gender);
            }
            if (this.age != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.age);
            }
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.city);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.signature);
            }
            if (this.tags != null && this.tags.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // dataCount * 1 adds one tag byte per element, which holds because tag 90 is below
                // 128. Example: tags {"a", "bc"} give dataSize (1+1)+(1+2) = 5 plus 2 tag bytes, 7
                // in all.
                stringCount = size + dataSize + (dataCount * 1);
            } else {
                stringCount = size;
            }
            if (!this.coverUrl.equals("")) {
                stringCount += CodedOutputByteBufferNano.computeStringSize(12, this.coverUrl);
            }
            if (!this.introduction.equals("")) {
                stringCount += CodedOutputByteBufferNano.computeStringSize(13, this.introduction);
            }
            if (this.onlineStatus != 0) {
                stringCount += CodedOutputByteBufferNano.computeInt32Size(14, this.onlineStatus);
            }
            if (this.fansCount != 0) {
                stringCount += CodedOutputByteBufferNano.computeInt32Size(15, this.fansCount);
            }
            if (!this.liveUrl.equals("")) {
                // computeStringSize includes the two-byte tag for fields 16 to 19, so a 10-byte
                // liveUrl adds 2 + 1 + 10 = 13.
                stringCount += CodedOutputByteBufferNano.computeStringSize(16, this.liveUrl);
            }
            if (!this.shareUrl.equals("")) {
                stringCount += CodedOutputByteBufferNano.computeStringSize(17, this.shareUrl);
            }
            if (!this.roomTitle.equals("")) {
                stringCount += CodedOutputByteBufferNano.computeStringSize(18, this.roomTitle);
            }
            if (this.category.equals("")) {
                return stringCount;
            }
            return stringCount + CodedOutputByteBufferNano.computeStringSize(19, this.category);
        }

        public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A switch over every known tag; each case breaks back into the loop, and case 0
                // returns at the end of the input.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 16:
                        this.sid = input.readInt64();
                        break;
                    case 24:
                        this.ssid = input.readInt64();
                        break;
                    case 32:
                        this.anchorLevel = input.readInt32();
                        break;
                    case 42:
                        this.nickname = input.readString();
                        break;
                    case 50:
                        this.avatarUrl = input.readString();
                        break;
                    case 56:
                        this.gender = input.readInt32();
                        break;
                    case 64:
                        this.age = input.readInt32();
                        break;
                    case 74:
                        this.city = input.readString();
                        break;
                    case 82:
                        this.signature = input.readString();
                        break;
                    case 90:
                        // Tag 90 = (11 << 3) | 2: consecutive entries are counted, old tags stay
                        // in front and the new strings are appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        String[] strArr = this.tags;
                        int i = strArr == null ? 0 : strArr.length;
                        String[] newArray = new String[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.tags, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        this.tags = newArray;
                        break;
                    case 98:
                        this.coverUrl = input.readString();
                        break;
                    case 106:
                        this.introduction = input.readString();
                        break;
                    case 112:
                        this.onlineStatus = input.readInt32();
                        break;
                    case 120:
                        this.fansCount = input.readInt32();
                        break;
                    // Tags from 130 on arrive as two-byte varints, but readTag returns the decoded
                    // int, so the case labels are plain numbers.
                    case 130:
                        this.liveUrl = input.readString();
                        break;
                    case 138:
                        this.shareUrl = input.readString();
                        break;
                    case 146:
                        this.roomTitle = input.readString();
                        break;
                    case 154:
                        this.category = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public String toString() {
            String name = super.toString();
            return name == null || name.isEmpty() ? "AnchorInfo" : name;
        }
    }
}
