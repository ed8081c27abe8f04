/*
 * Defines a request and response pair of nano-protobuf messages. The request carries a long
 * timestamp and a string id; the response carries two strings. Both classes follow the same cycle:
 * clear() sets defaults on construction, writeTo and computeSerializedSize skip default values
 * before adding the parent's content, and mergeFromInternal reads tags until the input ends. Each
 * class exposes its MIN_TYPE and MAX_TYPE constants as Uint32 values.
 */
package com.yy.sv.videoinfo.bean.proto.nano;

import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * 上报音乐播放数据
 */
public interface SoundPlayReportProtos {

    /**
     * Both numbered fields are optional on the wire: a zero timestamp or empty id is simply not
     * sent.
     */
    final class SoundPlayReportReq extends base.EntMessage {
        private static volatile SoundPlayReportReq[] _emptyArray;

        public static SoundPlayReportReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SoundPlayReportReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 上报时间戳
        public long timestamp;
        /**
         * Tag 2, length-delimited; defaults to "", so writeTo can call equals on it.
         */
        public String soundId;

        public SoundPlayReportReq() {
            clear();
        }

        /**
         * Only read through getMinType and getMaxType; the response uses the next MIN_TYPE value
         * and the same MAX_TYPE.
         */
        public static final int MIN_TYPE = 1009;
        public static final int MAX_TYPE = 7288;
        public static final int UNSET = 0;

        /**
         * Resets both fields and marks the cached size unknown, so a reused object does not report
         * a stale length.
         */
        public SoundPlayReportReq clear() {
            timestamp = 0L;
            soundId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String base = super.toString();
            return (base == null || base.isEmpty()) ?
                   "SoundPlayReportReq"
                    : base;
        }

        /**
         * Writes the timestamp as field 1 and the id as field 2, in that order, followed by parent
         * content.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.timestamp != 0L) {
                output.writeInt64(1, this.timestamp);
            }
            if (!this.soundId.equals("")) {
                output.writeString(2, this.soundId);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same conditions as writeTo; for example, soundId "abc" adds 1 tag byte, 1
         * length byte and 3 data bytes, so 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, this.timestamp);
            }
            if (!this.soundId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.soundId);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFromInternal(input);
        }


        /**
         * A repeated tag overwrites the earlier value; unknown tags are skipped until tag 0 or an
         * end-group tag stops the loop.
         */
        @SuppressWarnings("unchecked")
        public SoundPlayReportReq mergeFromInternal(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.timestamp = input.readInt64();
                        break;
                    }
                    // 18 is field 2 with wire type 2, the length-delimited string.
                    case 18: {
                        this.soundId = input.readString();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Both fields are strings defaulting to "", so an empty response serializes to the parent's
     * content alone.
     */
    final class SoundPlayReportResp extends base.EntMessage {
        private static volatile SoundPlayReportResp[] _emptyArray;

        public static SoundPlayReportResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SoundPlayReportResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 结果代码
        public String status;
        // 结果信息
        public String message;

        public SoundPlayReportResp() {
            clear();
        }

        public static final int MIN_TYPE = 1010;
        public static final int MAX_TYPE = 7288;
        public static final int UNSET = 0;

        public SoundPlayReportResp clear() {
            status = "";
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String base = super.toString();
            return (base == null || base.isEmpty()) ?
                   "SoundPlayReportResp"
                    : base;
        }

        /**
         * Either string is omitted when empty, so the receiver cannot tell an empty value from an
         * unset one.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (!this.status.equals("")) {
                output.writeString(1, this.status);
            }
            if (!this.message.equals("")) {
                output.writeString(2, this.message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.status.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, this.status);
            }
            if (!this.message.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFromInternal(input);
        }


        @SuppressWarnings("unchecked")
        public SoundPlayReportResp mergeFromInternal(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 length-delimited and 18 is field 2, matching the field numbers
                    // used in writeTo.
                    case 10: {
                        this.status = input.readString();
                        break;
                    }
                    case 18: {
                        this.message = input.readString();
                        break;
                    }
                }
            }
        }

    }
}
