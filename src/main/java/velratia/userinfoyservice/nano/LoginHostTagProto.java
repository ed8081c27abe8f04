/*
 * Encodes and decodes the login host tag request and its answer by hand, in the nano style of the
 * sibling protos. In each message, a field holding 0 or an empty string is left off the wire, and
 * a reader then keeps the field's initial value. computeSerializedSize mirrors writeTo's
 * conditions one for one, so the computed size matches the bytes written. mergeFrom reads tags
 * until tag 0 or until parseUnknownField returns false, and each known field overwrites what it
 * held. Both classes take MAX_TYPE from AuthMobStatusProto, and their MIN_TYPE 5 and 6 follow that
 * file's 1 to 4.
 */
package velratia.userinfoyservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

import base.EntMessage;

/**
 * Nano messages of the user-info service that name the host a uid last logged in on. The request
 * carries userId (1, int64) and token (2, the uid kind); the answer code (1), hostTag (2) and
 * hostIp (3). MAX_TYPE 3119, as AuthMobStatusProto.
 */
public interface LoginHostTagProto {

    final class LoginHostTagReq extends EntMessage {
        public long userId;
        /**
         * Unlike the int token of AuthMobStatusProto, this token is a string, written as field 2
         * length-delimited. It starts as "" because writeTo and computeSerializedSize call isEmpty
         * on it, so it must not be null.
         */
        public String token = "";

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(AuthMobStatusProto.MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (userId != 0) {
                output.writeInt64(1, userId);
            }
            // An empty token adds nothing to the output.
            if (!token.isEmpty()) {
                output.writeString(2, token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, userId);
            }
            if (!token.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token);
            }
            return size;
        }

        @Override
        public LoginHostTagReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is field 1 read as a varint, and tag 18 is field 2 read as a
                // length-delimited string.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    userId = input.readInt64();
                } else if (tag == 18) {
                    token = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class LoginHostTagRes extends EntMessage {
        public int code;
        /**
         * Both strings start empty for the same reason as the request's token: the writers call
         * isEmpty on them.
         */
        public String hostTag = "";
        public String hostIp = "";

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(AuthMobStatusProto.MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(6);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A code of 0 is not written, and a reader keeps its default 0.
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!hostTag.isEmpty()) {
                output.writeString(2, hostTag);
            }
            if (!hostIp.isEmpty()) {
                output.writeString(3, hostIp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!hostTag.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, hostTag);
            }
            if (!hostIp.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(3, hostIp);
            }
            return size;
        }

        @Override
        public LoginHostTagRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is code, tag 18 is hostTag, and tag 26 is hostIp, which is field 3
                // length-delimited.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    code = input.readInt32();
                } else if (tag == 18) {
                    hostTag = input.readString();
                } else if (tag == 26) {
                    hostIp = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
