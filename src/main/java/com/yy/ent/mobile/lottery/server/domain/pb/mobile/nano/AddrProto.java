/*
 * Four protobuf-nano messages: an address query request and response, and an address update
 * request and response. Each one follows the same cycle. clear() sets every field to its default
 * and marks the cached size stale. computeSerializedSize and writeTo count and emit only fields
 * that differ from their default, plus whatever the base EntMessage adds. mergeFrom reads tags
 * until end of input and skips unknown fields. Each message also reports a fixed max and min type
 * through getMaxType and getMinType. Its toString uses the class name when the base returns
 * nothing.
 */
package com.yy.ent.mobile.lottery.server.domain.pb.mobile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface AddrProto {

    /**
     * 地址查询响应
     */
    public static final class AddrQueryResp extends base.EntMessage {
        /**
         * Shared zero-length array, built on the first emptyArray() call. It is volatile so the
         * double-checked locking in emptyArray publishes it safely to other threads.
         */
        private static volatile AddrQueryResp[] cachedEmptyArray;

        public int resultCode;

        public String ipAddress;

        public String province;

        public String isp;

        public AddrQueryResp() {
            // Starting from defaults leaves the string fields non-null, which writeTo and
            // computeSerializedSize rely on when they call equals on them.
            clear();
        }

        /**
         * Returns the same empty array on each call. It locks on the library's shared lazy-init
         * lock, so concurrent first callers still create only one instance.
         */
        public static AddrQueryResp[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AddrQueryResp[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public AddrQueryResp clear() {
            resultCode = 0;
            ipAddress = "";
            province = "";
            isp = "";
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // reusing a size from earlier contents. Returning this allows chaining.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A field holding its default (0 or empty string) is omitted, and a decoder then
            // restores the same default. computeSerializedSize must test the same conditions, or
            // the declared length will not match the bytes written.
            if (resultCode != 0) {
                output.writeInt32(1, resultCode);
            }
            if (!ipAddress.equals("")) {
                output.writeString(2, ipAddress);
            }
            if (!province.equals("")) {
                output.writeString(3, province);
            }
            if (!isp.equals("")) {
                output.writeString(4, isp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base message's size and adds only the fields writeTo actually emits.
            // For example, resultCode 1 alone adds 2 bytes: one tag byte and one varint byte.
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
            }
            if (!ipAddress.equals("")) {
                // A string costs one tag byte, a varint length prefix and its UTF-8 bytes; for
                // example "ab" adds 1 + 1 + 2 = 4 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, ipAddress);
            }
            if (!province.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, province);
            }
            if (!isp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, isp);
            }
            return size;
        }

        /**
         * Overwrites only the fields present on the wire and leaves the others as they were, so
         * call clear() first when reusing an instance.
         */
        @Override
        public AddrQueryResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3 plus the wire type. 8 is field 1 as
                // a varint (1<<3|0), and 18 is field 2 length-delimited (2<<3|2). 26 and 34 are
                // fields 3 and 4, also length-delimited.
                int tag = input.readTag();
                switch (tag) {
                // readTag yields 0 at the end of the buffer, which ends the parse.
                case 0:
                    return this;
                default:
                    {
                        // Unrecognised tags are skipped, so messages with extra fields still
                        // decode. A false result from parseUnknownField ends the parse early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 8:
                    {
                        resultCode = input.readInt32();
                        break;
                    }
                case 18:
                    {
                        ipAddress = input.readString();
                        break;
                    }
                case 26:
                    {
                        province = input.readString();
                        break;
                    }
                case 34:
                    {
                        isp = input.readString();
                        break;
                    }
                }
            }
        }

        public static final int NO_TYPE = 0;

        /**
         * getMaxType returns this as an unsigned 32-bit value. All four messages share this max,
         * while each has its own min.
         */
        public static final int MAX_TYPE = 7130;

        public static final int MIN_TYPE = 2002;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String temp = super.toString();
            // Uses the class name when the base class yields null or an empty string.
            if (temp == null || temp.isEmpty()) {
                temp = "AddrQueryResp";
            }
            return temp;
        }
    }

    /**
     * 地址查询请求
     */
    public static final class AddrQueryReq extends base.EntMessage {
        private static volatile AddrQueryReq[] cachedEmptyArray;

        /**
         * Carried as int64 field 1; a uid of 0 is not written and reads back as 0.
         */
        public long uid;

        public AddrQueryReq() {
            clear();
        }

        public static AddrQueryReq[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AddrQueryReq[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public AddrQueryReq clear() {
            uid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                // A negative uid is encoded as a 10-byte varint, because int64 values are not
                // zigzag-encoded.
                output.writeInt64(1, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            return size;
        }

        @Override
        public AddrQueryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Only tag 8 (field 1, varint) is recognised; every other tag goes through the
                // unknown-field path.
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 8:
                    {
                        uid = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static final int NO_TYPE = 0;

        public static final int MAX_TYPE = 7130;

        public static final int MIN_TYPE = 2001;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String temp = super.toString();
            if (temp == null || temp.isEmpty()) {
                temp = "AddrQueryReq";
            }
            return temp;
        }
    }

    /**
     * 地址更新响应
     */
    public static final class AddrUpdateResp extends base.EntMessage {
        private static volatile AddrUpdateResp[] cachedEmptyArray;

        /**
         * Carried as int32 field 1; a status of 0 is not written and decodes as 0.
         */
        public int status;

        public AddrUpdateResp() {
            clear();
        }

        public static AddrUpdateResp[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AddrUpdateResp[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public AddrUpdateResp clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) {
                output.writeInt32(1, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) {
                // For example, status 300 adds 3 bytes: one tag byte and a 2-byte varint, since
                // 300 exceeds 127.
                size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            }
            return size;
        }

        @Override
        public AddrUpdateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 8:
                    {
                        status = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static final int NO_TYPE = 0;

        public static final int MAX_TYPE = 7130;

        public static final int MIN_TYPE = 2004;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String temp = super.toString();
            if (temp == null || temp.isEmpty()) {
                temp = "AddrUpdateResp";
            }
            return temp;
        }
    }

    /**
     * 地址更新请求
     */
    public static final class AddrUpdateReq extends base.EntMessage {
        private static volatile AddrUpdateReq[] cachedEmptyArray;

        /**
         * Carried as int64 field 1 and omitted when 0, like timestamp in field 2.
         */
        public long uid;

        public long timestamp;

        public String ipAddress;

        public String isp;

        public String region;

        public AddrUpdateReq() {
            clear();
        }

        public static AddrUpdateReq[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AddrUpdateReq[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public AddrUpdateReq clear() {
            uid = 0;
            timestamp = 0;
            ipAddress = "";
            isp = "";
            region = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                output.writeInt64(1, uid);
            }
            if (timestamp != 0) {
                // For example, timestamp 1000 is written as tag byte 16 plus a 2-byte varint, 3
                // bytes in all.
                output.writeInt64(2, timestamp);
            }
            if (!ipAddress.equals("")) {
                output.writeString(3, ipAddress);
            }
            if (!isp.equals("")) {
                output.writeString(4, isp);
            }
            if (!region.equals("")) {
                output.writeString(5, region);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same conditions in the same way as writeTo, so the precomputed length
            // matches the bytes written.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (timestamp != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
            }
            if (!ipAddress.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, ipAddress);
            }
            if (!isp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, isp);
            }
            if (!region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, region);
            }
            return size;
        }

        @Override
        public AddrUpdateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                case 8:
                    {
                        uid = input.readInt64();
                        break;
                    }
                // Tag 16 is field 2 as a varint (2<<3|0), and 42 is field 5 length-delimited
                // (5<<3|2).
                case 16:
                    {
                        timestamp = input.readInt64();
                        break;
                    }
                case 26:
                    {
                        ipAddress = input.readString();
                        break;
                    }
                case 34:
                    {
                        isp = input.readString();
                        break;
                    }
                case 42:
                    {
                        region = input.readString();
                        break;
                    }
                }
            }
        }

        public static final int NO_TYPE = 0;

        public static final int MAX_TYPE = 7130;

        /**
         * Each message has its own min (2001 to 2004 across the four), while they all share one
         * max.
         */
        public static final int MIN_TYPE = 2003;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String temp = super.toString();
            if (temp == null || temp.isEmpty()) {
                temp = "AddrUpdateReq";
            }
            return temp;
        }
    }
}
