/*
 * Defines a request/response pair of nano-protobuf messages on base.EntMessage: the request
 * carries a long and a string, the response an int32 and a string. Each writes only its non-zero,
 * non-empty fields in field order followed by the base content, computes a size with the same
 * checks, and parses through mergeFrom into readFields until tag 0. Both return MIN_TYPE/MAX_TYPE
 * as Uint32 and share a lazily created empty array.
 */
package com.yy.ent.mobile.hotlist.common.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface HotListShowProtos {
    /**
     * Request with pageSize as int64 field 1 and traceId as string field 2.
     */
    public final static class HotListShowReq extends base.EntMessage {
        public static final int MIN_TYPE = 7134;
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
    
        private static volatile HotListShowReq[] cachedArray = null;
    
        /**
         * Double-checked lazy initialization under InternalNano.LAZY_INIT_LOCK; the volatile field
         * makes the length-0 array safely visible to readers that skip the lock.
         */
        public static HotListShowReq[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new HotListShowReq[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public long pageSize;
        public String traceId;
    
        public HotListShowReq() {
            reset();
        }
    
        /**
         * Sets cachedSize to -1 so the next size query calls computeSerializedSize again instead
         * of reusing a stale count.
         */
        public HotListShowReq reset() {
            pageSize = 0L;
            traceId = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * Example: pageSize 20, traceId "t1": 1 tag byte plus 1 varint byte, then 1 tag, 1 length
         * and 2 characters, 6 bytes over the base size. A null traceId throws NullPointerException
         * here.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (pageSize != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, pageSize);
            }
            if (!traceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, traceId);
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
         * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited; unknown tags are skipped.
         * Fields absent from the input keep their prior values, so reset before reusing an
         * instance.
         */
        public HotListShowReq readFields(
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
                        pageSize = input.readInt64();
                        break;
                    }
                    case 18 : {
                        traceId = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Skips exactly the same defaults as computeSerializedSize, then appends the base content.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (pageSize != 0L) {
                output.writeInt64(1, pageSize);
            }
            if (!traceId.equals("")) {
                output.writeString(2, traceId);
            }
            super.writeTo(output);
        }
    
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "HotListShowReq";
            } else {
                return baseToString;
            }
        }
    }
    /**
     * Response with count as int32 field 1 and message as string field 2.
     */
    public final static class HotListShowResp extends base.EntMessage {
        public static final int MIN_TYPE = 7135;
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
    
        private static volatile HotListShowResp[] cachedArray = null;
    
        public static HotListShowResp[] getCachedArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new HotListShowResp[0];
                    }
                }
            }
            return cachedArray;
        }
    
        public int count;
        public String message;
    
        public HotListShowResp() {
            reset();
        }
    
        public HotListShowResp reset() {
            count = 0;
            message = "";
            cachedSize = -1;
            return this;
        }
    
        /**
         * A count of 0 adds nothing, a small positive count adds 2 bytes, and a negative one adds
         * 11 because int32 is sign-extended to a 10-byte varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, count);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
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
         * Tags 8 and 18 map to fields 1 and 2; a repeated tag overwrites, so the last value wins,
         * and tag 0 returns the message.
         */
        public HotListShowResp readFields(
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
                        count = input.readInt32();
                        break;
                    }
                    case 18 : {
                        message = input.readString();
                        break;
                    }
                }
            }
        }
    
        /**
         * Omits a zero count and an empty message, so the reader sees the reset defaults for them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (count != 0) {
                output.writeInt32(1, count);
            }
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            super.writeTo(output);
        }
    
        /**
         * Falls back to the simple class name when the base text is null or empty.
         */
        @Override
        public String toString() {
            String baseToString = super.toString();
            if (baseToString == null || "".equals(baseToString)) {
                return "HotListShowResp";
            } else {
                return baseToString;
            }
        }
    }
}
