/*
 * Defines three nano-protobuf messages on base.EntMessage: a request holding one long, a response
 * holding two int32 values and a string, and a change notice holding a long, an int32 and a
 * string. Each class sizes its non-default fields in computeSerializedSize, writes them in field
 * order through writeTo with the same checks, and reads them back in readFields, which mergeFrom
 * calls. All three return their own MIN_TYPE and the same MAX_TYPE through getMinType and
 * getMaxType, and each lazily creates one shared empty array under InternalNano.LAZY_INIT_LOCK.
 */
package com.yy.ent.mobile.hotlist.common.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface AnchorHotvalueProtos {
    /**
     * Request with a single long on field 1; when it is 0 nothing of this class is written, so the
     * bytes carry only the base class's content.
     */
    public final static class AnchorHotvalueReq extends base.EntMessage {
        public static final int MIN_TYPE = 7130;
        public static final int MAX_TYPE = 7260;
        public static final int DEFAULT_TYPE = 0;
    
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    
        /**
         * Volatile so the array built under the lock is fully visible to threads that read it
         * without locking.
         */
        private static volatile AnchorHotvalueReq[] cachedArray = null;
    
        /**
         * Double-checked lazy initialization of a length-0 array shared by all callers; the inner
         * check keeps two racing threads from both creating it.
         */
        public static AnchorHotvalueReq[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new AnchorHotvalueReq[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public long anchorUid;
    
        public AnchorHotvalueReq() {
            reset();
        }
    
        /**
         * Clears the field and sets cachedSize to -1 so the next size query recomputes instead of
         * returning a stale value.
         */
        public AnchorHotvalueReq reset() {
            anchorUid = 0L;
            cachedSize = -1;
            return this;
        }
    
        /**
         * Adds to the base size only when the field is non-zero. Example: anchorUid = 300 adds a
         * 1-byte tag plus a 2-byte varint, 3 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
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
         * Only tag 8 (field 1 as a varint) is recognized; other tags go to parseUnknownField and
         * are skipped. Tag 0 ends the loop. Since reading merges, input without field 1 leaves
         * anchorUid at its earlier value.
         */
        public AnchorHotvalueReq readFields(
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
                        anchorUid = input.readInt64();
                        break;
                    }
                }
            }
        }
    
        /**
         * Writes the field before the base content, under the same non-zero check as
         * computeSerializedSize; the two must stay in step.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (anchorUid != 0L) {
                output.writeInt64(1, anchorUid);
            }
            super.writeTo(output);
        }
    
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "AnchorHotvalueReq";
            } else {
                return baseToString;
            }
        }
    }
    /**
     * Response with offset as int32 field 1, limit as int32 field 2 and message as string field 3.
     */
    public final static class AnchorHotvalueResp extends base.EntMessage {
        public static final int MIN_TYPE = 7131;
        public static final int MAX_TYPE = 7260;
        public static final int DEFAULT_TYPE = 0;
    
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    
        private static volatile AnchorHotvalueResp[] cachedArray = null;
    
        public static AnchorHotvalueResp[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new AnchorHotvalueResp[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public int offset;
        public int limit;
        public String message;
    
        public AnchorHotvalueResp() {
            reset();
        }
    
        /**
         * The string must stay non-null, because computeSerializedSize and writeTo call equals on
         * it and a null throws NullPointerException.
         */
        public AnchorHotvalueResp reset() {
            offset = 0;
            limit = 0;
            message = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * Example: offset 0, limit 20, message "ok": offset is skipped, limit adds 2 bytes (tag
         * plus 1-byte varint), message adds 4 (tag, length byte, 2 characters), 6 bytes over the
         * base size. A negative offset or limit costs 11 bytes because int32 is sign-extended on
         * the wire.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, offset);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, limit);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, message);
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
         * Tags 8 and 16 are fields 1 and 2 as varints (1<<3 and 2<<3); 26 is field 3
         * length-delimited (3<<3 | 2). A repeated tag overwrites, so the last value in the input
         * wins.
         */
        public AnchorHotvalueResp readFields(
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
                        offset = input.readInt32();
                        break;
                    }
                    case 16 : {
                        limit = input.readInt32();
                        break;
                    }
                    case 26 : {
                        message = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Zero offset or limit and an empty message are omitted, so a reader gets 0 or "" whether
         * the value was sent or not.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (offset != 0) {
                output.writeInt32(1, offset);
            }
            if (limit != 0) {
                output.writeInt32(2, limit);
            }
            if (!message.equals("")) {
                output.writeString(3, message);
            }
            super.writeTo(output);
        }
    
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "AnchorHotvalueResp";
            } else {
                return baseToString;
            }
        }
    }
    /**
     * Notice with a long on field 1, an int32 on field 2 and a string on field 3; here anchorUid
     * is a string on the wire, unlike the long of the same name in AnchorHotvalueReq, so the two
     * are encoded differently.
     */
    public final static class AnchorHotvalueChangeNotice extends base.EntMessage {
        public static final int MIN_TYPE = 7139;
        public static final int MAX_TYPE = 7260;
        public static final int DEFAULT_TYPE = 0;
    
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
    
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    
        private static volatile AnchorHotvalueChangeNotice[] cachedArray = null;
    
        public static AnchorHotvalueChangeNotice[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new AnchorHotvalueChangeNotice[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public long hotValue;
        public int changeType;
        public String anchorUid;
    
        public AnchorHotvalueChangeNotice() {
            reset();
        }
    
        /**
         * Resets all three fields and sets cachedSize to -1, so an instance can be refilled by
         * readFields without older values surviving.
         */
        public AnchorHotvalueChangeNotice reset() {
            hotValue = 0L;
            changeType = 0;
            anchorUid = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * Example: hotValue 1000, changeType 1, anchorUid "42": 1+2 bytes for the long, 1+1 for
         * the int32, 1+1+2 for the string, 9 bytes over the base size.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hotValue != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, hotValue);
            }
            if (changeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, changeType);
            }
            if (!anchorUid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, anchorUid);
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
         * Tag 8 is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3 as a
         * length-delimited string; unrecognized tags are skipped and tag 0 ends the read.
         */
        public AnchorHotvalueChangeNotice readFields(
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
                        hotValue = input.readInt64();
                        break;
                    }
                    case 16 : {
                        changeType = input.readInt32();
                        break;
                    }
                    case 26 : {
                        anchorUid = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Writes own fields in field order, then the base content; any change here needs the
         * matching change in computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hotValue != 0L) {
                output.writeInt64(1, hotValue);
            }
            if (changeType != 0) {
                output.writeInt32(2, changeType);
            }
            if (!anchorUid.equals("")) {
                output.writeString(3, anchorUid);
            }
            super.writeTo(output);
        }
    
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "AnchorHotvalueChangeNotice";
            } else {
                return baseToString;
            }
        }
    }
}
