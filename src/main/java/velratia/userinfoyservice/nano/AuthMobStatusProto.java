/*
 * Encodes and decodes the phone-bound and real-name status messages through one base class.
 * TwoFields does all the wire work on two integer slots through first, second and set. StatusReq
 * maps those slots to userId and token, and StatusRes maps them to code and status. The four final
 * classes only pick MIN_TYPE 1 to 4. A slot holding 0 is left off the wire and reads back as 0.
 */
package velratia.userinfoyservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

import base.EntMessage;

/**
 * Nano messages of the user-info service: is a uid's phone bound (MobStatus), is its owner
 * verified by real name (AuthStatus). Requests carry userId (1, int64) and token (2, int32, the
 * UidType value); responses code (1) and status (2, 1 = yes). MAX_TYPE 3119 for all.
 */
public interface AuthMobStatusProto {

    int MAX_TYPE = 3119;

    /** Two int fields, written only when not 0. */
    abstract class TwoFields extends EntMessage {
        /**
         * The subclass constructor chain supplies this value, and getMinType returns it.
         */
        private final int minType;

        TwoFields(int minType) {
            this.minType = minType;
        }

        abstract long first();

        abstract int second();

        /**
         * set replaces both slots at once. mergeFrom therefore passes the current value of the
         * slot it is not reading, so that slot keeps its value.
         */
        abstract void set(long first, int second);

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(minType);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero-valued slots are skipped in writeTo and computeSerializedSize alike, so the
            // computed size matches the bytes written.
            if (first() != 0) {
                output.writeInt64(1, first());
            }
            if (second() != 0) {
                output.writeInt32(2, second());
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (first() != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, first());
            }
            if (second() != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, second());
            }
            return size;
        }

        @Override
        public TwoFields mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 ends the input. Tag 8 is field 1 and tag 16 is field 2, both varints.
                // Other tags are skipped, and a false result from parseUnknownField stops the
                // parse.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    set(input.readInt64(), second());
                } else if (tag == 16) {
                    set(first(), input.readInt32());
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    abstract class StatusReq extends TwoFields {
        public long userId;
        public int token;

        StatusReq(int minType) {
            super(minType);
        }

        long first() { return userId; }

        int second() { return token; }

        void set(long first, int second) { userId = first; token = second; }
    }

    abstract class StatusRes extends TwoFields {
        public int code;
        public int status;

        StatusRes(int minType) {
            super(minType);
        }

        /**
         * The code travels through the long slot. It is therefore written with writeInt64 on field
         * 1 and narrowed back to int in set when read.
         */
        long first() { return code; }

        int second() { return status; }

        void set(long first, int second) { code = (int) first; status = second; }
    }

    /**
     * The Mob pair uses MIN_TYPE 1 and 2 and the Auth pair uses 3 and 4. In each pair the request
     * takes the odd value and the response the even one.
     */
    final class MobStatusReq extends StatusReq {
        public MobStatusReq() { super(1); }
    }

    final class MobStatusRes extends StatusRes {
        public MobStatusRes() { super(2); }
    }

    final class AuthStatusReq extends StatusReq {
        public AuthStatusReq() { super(3); }
    }

    final class AuthStatusRes extends StatusRes {
        public AuthStatusRes() { super(4); }
    }
}
