/*
 * Serializes and parses a request/response pair in the protobuf nano wire format around a role
 * value limited to 0, 1 and 2. The request sends a 64-bit id and a role. The response returns a
 * result code, a name string, two ints, a role and a flag. Each class resets in clear(), writes
 * and sizes only non-default fields with matching tests, and reads them back through
 * parseFields(). That method stores a role only when it is 0, 1 or 2 and drops any other number
 * read from the wire.
 */
package com.yy.yyzone.resources.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface GuildIdentityProto {

    final class GuildIdentityInfoReq extends base.EntMessage {

        /**
         * Exposed as Uint32 through getMinType() and getMaxType(); the response pairs the same
         * MAX_TYPE with MIN_TYPE 2.
         */
        public static final int DEFAULT_TYPE = 0,
                MIN_TYPE = 1,
                MAX_TYPE = 7205;

        /**
         * parseFields() tests the literals 0, 1 and 2 rather than these constants, so a new role
         * needs a new case there as well.
         */
        public static final int ROLE_NONE = 0;
        public static final int ROLE_MEMBER = 1;
        public static final int ROLE_ADMIN = 2;

        /**
         * Filled lazily by emptyArray() under InternalNano.LAZY_INIT_LOCK; volatile makes the
         * published array visible to other threads.
         */
        private static volatile GuildIdentityInfoReq[] EMPTY_ARRAY;

        public long sequenceId;
        public int identityType;

        public static GuildIdentityInfoReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new GuildIdentityInfoReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public GuildIdentityInfoReq() {
            clear();
        }

        /**
         * cachedSize -1 marks any previously computed size as stale.
         */
        public GuildIdentityInfoReq clear() {
            sequenceId = 0L;
            identityType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sequenceId != 0L) {
                output.writeUInt64(1, sequenceId);
            }
            // Written as given with no range check, so a value outside 0..2 goes out on the wire
            // but is dropped when this class parses it back.
            if (identityType != 0) {
                output.writeInt32(2, identityType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sequenceId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, sequenceId);
            }
            if (identityType != 0) {
                // Kept in step with writeTo(); identityType 2 adds 2 bytes, tag 16 and the value
                // byte.
                size += CodedOutputByteBufferNano.computeInt32Size(2, identityType);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        /**
         * Reads until readTag() returns 0 or an end-group tag stops skipping; fields not seen keep
         * their current values because clear() is not called here.
         */
        public GuildIdentityInfoReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        sequenceId = input.readUInt64();
                        break;
                    }
                    // Field 2, varint; a value other than 0, 1 or 2 is read and discarded, leaving
                    // identityType as it was, which is 0 after clear().
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2: {
                                identityType = value;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        // Unknown tags are skipped so extra fields do not stop parsing.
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
            // An empty or null inherited text is replaced by the class name.
            if (readable == null || readable.isEmpty()) {
                return "GuildIdentityInfoReq";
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

    /**
     * Uses the same role range and drop rule as the request, but with the role at field 4 instead
     * of 2.
     */
    final class GuildIdentityInfoRsp extends base.EntMessage {

        public static final int DEFAULT_TYPE = 0,
                MIN_TYPE = 2,
                MAX_TYPE = 7205;

        public static final int ROLE_NONE = 0;
        public static final int ROLE_MEMBER = 1;
        public static final int ROLE_ADMIN = 2;

        private static volatile GuildIdentityInfoRsp[] EMPTY_ARRAY;

        /**
         * nickname must stay non-null, since writeTo() and computeSerializedSize() call equals on
         * it.
         */
        public int resultCode;
        public String nickname;
        public int level;
        public int identityType;
        public int rank;
        public boolean verified;

        public static GuildIdentityInfoRsp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new GuildIdentityInfoRsp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public GuildIdentityInfoRsp() {
            clear();
        }

        public GuildIdentityInfoRsp clear() {
            resultCode = 0;
            nickname = "";
            level = 0;
            identityType = 0;
            rank = 0;
            verified = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (resultCode != 0) {
                output.writeInt32(1, resultCode);
            }
            if (!nickname.equals("")) {
                output.writeString(2, nickname);
            }
            if (level != 0) {
                output.writeInt32(3, level);
            }
            // Field 4 here, so its tag is 32; the request writes the role under tag 16.
            if (identityType != 0) {
                output.writeInt32(4, identityType);
            }
            if (rank != 0) {
                output.writeInt32(5, rank);
            }
            // Written only when true, costing two bytes, tag 48 and the value 1; false is what a
            // parser starting from clear() already holds.
            if (verified) {
                output.writeBool(6, verified);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, resultCode);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, nickname);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, level);
            }
            if (identityType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, identityType);
            }
            // A negative rank is sign-extended and costs 11 bytes with its tag.
            if (rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, rank);
            }
            if (verified) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, verified);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        public GuildIdentityInfoRsp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        resultCode = input.readInt32();
                        break;
                    }
                    case 18: {
                        nickname = input.readString();
                        break;
                    }
                    case 24: {
                        level = input.readInt32();
                        break;
                    }
                    case 32: {
                        // Field 4, varint; as in the request, only 0, 1 and 2 replace
                        // identityType, and any other value is consumed and ignored.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2: {
                                identityType = value;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                    case 40: {
                        rank = input.readInt32();
                        break;
                    }
                    // Field 6, varint; readBool treats any nonzero varint as true.
                    case 48: {
                        verified = input.readBool();
                        break;
                    }
                    default: {
                        // A false result means an end-group tag, and parsing stops with the fields
                        // read so far.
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
                return "GuildIdentityInfoRsp";
            }
            return readable;
        }

        @Override
        public Uint32 getMinType() {
            // Returns the fixed lower bound 2 as Uint32.
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }
}
