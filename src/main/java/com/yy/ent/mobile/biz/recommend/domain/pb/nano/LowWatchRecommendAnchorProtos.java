/*
 * Defines a request and a response nano-protobuf message, both extending base.EntMessage, that
 * convert their public fields to and from the protobuf wire format. Serializing goes through
 * computeSerializedSize and writeTo, which test the same non-default conditions so the computed
 * size matches the bytes written. Parsing goes through mergeFrom, which delegates to readFields
 * and loops over tags until the input ends. Each class also reports its MIN_TYPE/MAX_TYPE
 * constants as Uint32 values and shares a lazily built empty array through getCachedArray; fields
 * start at zero or the empty string via reset, and such default values are never put on the wire.
 */
package com.yy.ent.mobile.biz.recommend.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface LowWatchRecommendAnchorProtos {
    /**
     * Request message: a long on field 1 and three strings on fields 2 to 4, all encoded by the
     * field-number scheme that readFields decodes.
     */
    public final static class LowWatchRecommendAnchorReq extends base.EntMessage {
        public static final int MIN_TYPE = 1001;
        public static final int MAX_TYPE = 7207;
        public static final int DEFAULT_TYPE = 0;
    
        /**
         * Returns the MIN_TYPE constant wrapped by Uint32.toUInt; getMaxType does the same with
         * MAX_TYPE.
         */
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    
        /**
         * Volatile so that a thread which reads a non-null value also sees the array fully built,
         * since it is created inside the lock but read outside it.
         */
        private static volatile LowWatchRecommendAnchorReq[] cachedArray = null;
    
        /**
         * Double-checked lazy initialization: the unlocked check skips locking once the array
         * exists, and the second check under InternalNano.LAZY_INIT_LOCK stops two threads that
         * both saw null from each creating one. The array returned always has length 0.
         */
        public static LowWatchRecommendAnchorReq[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new LowWatchRecommendAnchorReq[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public long uid;
        public String traceId;
        public String anchorTag;
        public String category;
    
        /**
         * Defaults come from reset rather than field initializers, so a new instance and a reset
         * one start out identical.
         */
        public LowWatchRecommendAnchorReq() {
            reset();
        }
    
        /**
         * Puts every field back to its default and sets cachedSize to -1, which makes MessageNano
         * recompute the size on the next query instead of reusing a value from before the change;
         * returns this for chaining.
         */
        public LowWatchRecommendAnchorReq reset() {
            uid = 0L;
            traceId = "";
            anchorTag = "";
            category = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * Starts from the base class's size and adds only the fields writeTo will emit; each
         * condition must match the one in writeTo, or a length prefix built from this size
         * disagrees with the bytes written. Example: uid = 150 adds a 1-byte tag plus a 2-byte
         * varint, 3 bytes; a negative uid takes a 10-byte varint plus the tag, 11 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            // A null string throws NullPointerException here and in writeTo, so string fields must
            // be non-null before serializing; reset sets them to the empty string.
            if (!traceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
            }
            if (!anchorTag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, anchorTag);
            }
            if (!category.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, category);
            }
            return size;
        }
    
        /**
         * Delegates to readFields, which returns the concrete class for callers that need it.
         */
        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return readFields(input);
        }
    
        /**
         * Merges rather than replaces: a field missing from the input keeps its current value, so
         * an instance is reused only after reset, and a field that appears twice keeps its later
         * value. Each case label is a tag, field number shifted left 3 bits plus the wire type: 8
         * is field 1 as a varint, 18 is field 2 length-delimited (2<<3 | 2), 34 is field 4
         * length-delimited.
         */
        public LowWatchRecommendAnchorReq readFields(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has no more bytes, so the message is complete.
                    case 0:
                        return this;
                    // Tags not listed below are skipped by WireFormatNano.parseUnknownField; when
                    // it returns false, reading stops and the message filled so far is returned.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8 : {
                        uid = input.readInt64();
                        break;
                    }
                    case 18 : {
                        traceId = input.readString();
                        break;
                    }
                    case 26 : {
                        anchorTag = input.readString();
                        break;
                    }
                    case 34 : {
                        category = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Writes its own fields in ascending field number, skipping defaults, then appends
         * whatever the base class writes. Because zero and empty values are left out, a reader
         * cannot tell a sent 0 from an absent field; both read back as the reset default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (!traceId.equals("")) {
                output.writeString(2, traceId);
            }
            if (!anchorTag.equals("")) {
                output.writeString(3, anchorTag);
            }
            if (!category.equals("")) {
                output.writeString(4, category);
            }
            super.writeTo(output);
        }
    
        /**
         * Uses the base class's text when it has any, otherwise falls back to the simple class
         * name.
         */
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "LowWatchRecommendAnchorReq";
            } else {
                return baseToString;
            }
        }
    }
    /**
     * Response message: an int32 on field 1, strings on fields 2 to 5 and 10, and longs on fields
     * 6 to 9, handled in the same scheme as the request.
     */
    public final static class LowWatchRecommendAnchorRsp extends base.EntMessage {
        public static final int MIN_TYPE = 1002;
        public static final int MAX_TYPE = 7207;
        public static final int DEFAULT_TYPE = 0;
    
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    
        private static volatile LowWatchRecommendAnchorRsp[] cachedArray = null;
    
        public static LowWatchRecommendAnchorRsp[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new LowWatchRecommendAnchorRsp[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public int resultCode;
        public String traceId;
        public String anchorName;
        public String anchorAvatar;
        public String anchorCover;
        public long anchorUid;
        public long roomId;
        public long startTime;
        public long endTime;
        public String extra;
    
        public LowWatchRecommendAnchorRsp() {
            reset();
        }
    
        /**
         * Same contract as the request's reset: all ten fields back to defaults and cachedSize set
         * to -1 so a stale size is not reused.
         */
        public LowWatchRecommendAnchorRsp reset() {
            resultCode = 0;
            traceId = "";
            anchorName = "";
            anchorAvatar = "";
            anchorCover = "";
            anchorUid = 0L;
            roomId = 0L;
            startTime = 0L;
            endTime = 0L;
            extra = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * Each check mirrors the one in writeTo. Example: resultCode = -1 is sign-extended to a
         * 10-byte varint plus a 1-byte tag, 11 bytes, while resultCode = 1 needs only 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
            }
            if (!traceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
            }
            if (!anchorName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, anchorName);
            }
            if (!anchorAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, anchorAvatar);
            }
            if (!anchorCover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, anchorCover);
            }
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, anchorUid);
            }
            if (roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, roomId);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, endTime);
            }
            if (!extra.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, extra);
            }
            return size;
        }
    
        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return readFields(input);
        }
    
        /**
         * Tags run from 8 (field 1, varint) to 82 (field 10, 10<<3 | 2, a length-delimited
         * string); 48, 56, 64 and 72 are fields 6 to 9 as varints, 42 is field 5 as a string. As
         * in the request, input merges into current values.
         */
        public LowWatchRecommendAnchorRsp readFields(
                CodedInputByteBufferNano input)
                throws IOException {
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
                    case 8 : {
                        resultCode = input.readInt32();
                        break;
                    }
                    case 18 : {
                        traceId = input.readString();
                        break;
                    }
                    case 26 : {
                        anchorName = input.readString();
                        break;
                    }
                    case 34 : {
                        anchorAvatar = input.readString();
                        break;
                    }
                    case 42 : {
                        anchorCover = input.readString();
                        break;
                    }
                    case 48 : {
                        anchorUid = input.readInt64();
                        break;
                    }
                    case 56 : {
                        roomId = input.readInt64();
                        break;
                    }
                    case 64 : {
                        startTime = input.readInt64();
                        break;
                    }
                    case 72 : {
                        endTime = input.readInt64();
                        break;
                    }
                    case 82 : {
                        extra = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Emits fields 1 to 10 in order and then the base content; a field added here also needs
         * the matching branch in computeSerializedSize and a case in readFields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (resultCode != 0) {
                output.writeInt32(1, resultCode);
            }
            if (!traceId.equals("")) {
                output.writeString(2, traceId);
            }
            if (!anchorName.equals("")) {
                output.writeString(3, anchorName);
            }
            if (!anchorAvatar.equals("")) {
                output.writeString(4, anchorAvatar);
            }
            if (!anchorCover.equals("")) {
                output.writeString(5, anchorCover);
            }
            if (anchorUid != 0L) {
                output.writeInt64(6, anchorUid);
            }
            if (roomId != 0L) {
                output.writeInt64(7, roomId);
            }
            if (startTime != 0L) {
                output.writeInt64(8, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(9, endTime);
            }
            if (!extra.equals("")) {
                output.writeString(10, extra);
            }
            super.writeTo(output);
        }
    
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "LowWatchRecommendAnchorRsp";
            } else {
                return baseToString;
            }
        }
    }
}
