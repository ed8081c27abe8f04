/*
 * Serializes and parses a request/response pair in the protobuf nano wire format. The request
 * carries one unsigned 64-bit id. The response carries a result code, an error text, two ints, a
 * 64-bit value and two strings. Each class resets to zero and empty values in clear() and writes
 * only non-default fields in writeTo(). computeSerializedSize() sizes those fields with the same
 * tests, and mergeFrom() reads them back through the tag loop in parseFields().
 */
package com.yy.yyzone.guildserver.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface GuildDataInfoProto {

    final class GuildDataInfoReq extends base.EntMessage {

        /**
         * MIN_TYPE and MAX_TYPE are handed out as Uint32 by getMinType() and getMaxType(); the
         * response class keeps the same MAX_TYPE with MIN_TYPE 4.
         */
        public static final int DEFAULT_TYPE = 0,
                MIN_TYPE = 3,
                MAX_TYPE = 7205;

        /**
         * Created on first use by emptyArray(); volatile so a thread that sees it non-null also
         * sees the finished array.
         */
        private static volatile GuildDataInfoReq[] EMPTY_ARRAY;

        public long sequenceId;

        public static GuildDataInfoReq[] emptyArray() {
            // Double-checked locking: the unlocked test skips the shared nano lock after the first
            // call, and the locked test stops two racing threads from each creating an array.
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new GuildDataInfoReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public GuildDataInfoReq() {
            clear();
        }

        /**
         * Sets cachedSize to -1 so a size computed before the reset is not reused; returns this
         * for chaining.
         */
        public GuildDataInfoReq clear() {
            sequenceId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero id is omitted, and a parser starting from clear() reads it back as 0 anyway;
            // sequenceId 300 is written as tag byte 8 then varint bytes 0xAC 0x02.
            if (sequenceId != 0L) {
                output.writeUInt64(1, sequenceId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must use the same test as writeTo() so the size matches the bytes written;
            // sequenceId 300 adds 3 bytes, one for the tag and two for the varint.
            if (sequenceId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, sequenceId);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merges rather than replaces: parseFields() does not call clear(), so a field absent
            // from the input keeps its earlier value.
            return parseFields(input);
        }

        public GuildDataInfoReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field << 3) | wireType, and readTag() returns 0 at the end of input,
                // which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 with varint wire type 0, matching writeUInt64(1, ...).
                    case 8: {
                        sequenceId = input.readUInt64();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped; parseUnknownField returns false on an
                        // end-group tag, which stops parsing.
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
            String readable = super.toString();
            // Falls back to the class name when the inherited text is null or empty.
            if (readable == null || readable.isEmpty()) {
                return "GuildDataInfoReq";
            }
            return readable;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    final class GuildDataInfoRsp extends base.EntMessage {

        public static final int DEFAULT_TYPE = 0,
                MIN_TYPE = 4,
                MAX_TYPE = 7205;

        private static volatile GuildDataInfoRsp[] EMPTY_ARRAY;

        /**
         * The three String fields must stay non-null: writeTo() and computeSerializedSize() call
         * equals on them and would throw NullPointerException.
         */
        public int resultCode;
        public String errorMessage;
        public int count;
        public int status;
        public long timestamp;
        public String guildName;
        public String description;

        public static GuildDataInfoRsp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new GuildDataInfoRsp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public GuildDataInfoRsp() {
            clear();
        }

        public GuildDataInfoRsp clear() {
            resultCode = 0;
            errorMessage = "";
            count = 0;
            status = 0;
            timestamp = 0L;
            guildName = "";
            description = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (resultCode != 0) {
                // A negative int32 is sign-extended to a ten-byte varint, so resultCode -1 costs
                // 11 bytes with its tag.
                output.writeInt32(1, resultCode);
            }
            if (!errorMessage.equals("")) {
                output.writeString(2, errorMessage);
            }
            if (count != 0) {
                output.writeInt32(3, count);
            }
            if (status != 0) {
                output.writeInt32(4, status);
            }
            if (timestamp != 0L) {
                output.writeInt64(5, timestamp);
            }
            if (!guildName.equals("")) {
                output.writeString(6, guildName);
            }
            // An empty string is treated as absent, so "" and a missing field read back alike.
            if (!description.equals("")) {
                output.writeString(7, description);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
            }
            if (!errorMessage.equals("")) {
                // For "abc" this adds 5 bytes: one tag byte, one length byte and three UTF-8
                // bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, errorMessage);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, count);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, status);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, timestamp);
            }
            if (!guildName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, guildName);
            }
            if (!description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, description);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        public GuildDataInfoRsp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        resultCode = input.readInt32();
                        break;
                    }
                    // Field 2 with wire type 2 (length-delimited), matching writeString(2, ...);
                    // 50 and 58 follow the same rule for fields 6 and 7.
                    case 18: {
                        errorMessage = input.readString();
                        break;
                    }
                    case 24: {
                        count = input.readInt32();
                        break;
                    }
                    case 32: {
                        status = input.readInt32();
                        break;
                    }
                    case 40: {
                        // Read as signed int64, matching writeInt64(5, ...), so negative values
                        // survive the round trip.
                        timestamp = input.readInt64();
                        break;
                    }
                    case 50: {
                        guildName = input.readString();
                        break;
                    }
                    case 58: {
                        description = input.readString();
                        break;
                    }
                    default: {
                        // Skipping leaves known fields already read in place.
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
            String readable = super.toString();
            if (readable == null || readable.isEmpty()) {
                return "GuildDataInfoRsp";
            }
            return readable;
        }

        @Override
        public Uint32 getMinType() {
            // Returns the fixed lower bound 4 as Uint32.
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }
}
