/*
 * Defines a protocol-buffers nano message holding a 64-bit uid and two strings, notice and
 * content, nested in an interface used as a namespace. writeTo and computeSerializedSize skip the
 * same default values, so the computed size matches the bytes written, and both add the base
 * class's part. Parsing goes from mergeFrom into readFrom until input ends.
 */
package com.yy.ent.mobile.api.center.yyp.msg.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface AnchorNoticeMessages {
    public final class AnchorNoticeBroadcast extends base.EntMessage {
        /**
         * Created lazily under the library lock; volatile so the double-checked null test sees a
         * fully built array.
         */
        private static volatile AnchorNoticeBroadcast[] cachedEmptyArray;
        public static final int MIN_TYPE = 1001;
        public static final int MAX_TYPE = 7186;
        public static final int DEFAULT_TYPE = 0;
        public long uid;
        public String notice;
        public String content;

        public AnchorNoticeBroadcast() {
            // Because of clear(), a parse that omits a field leaves it at 0 or the empty string.
            this.clear();
        }

        public static AnchorNoticeBroadcast[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AnchorNoticeBroadcast[0];
                    }
                }
            }

            return cachedEmptyArray;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return this.readFrom(input);
        }

        public AnchorNoticeBroadcast clear() {
            this.uid = 0L;
            this.notice = "";
            this.content = "";
            // -1 marks the size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Default values are not written; a reader gets them back from clear().
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }

            if (!this.notice.equals("")) {
                output.writeString(2, this.notice);
            }

            if (!this.content.equals("")) {
                output.writeString(3, this.content);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if (!this.notice.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.notice);
            }

            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
            }

            return size;
        }

        public AnchorNoticeBroadcast readFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as varint, 18 and 26 are fields 2 and 3 length-delimited.
                switch(tag) {
                    // readTag returns 0 at end of input.
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 18:
                        this.notice = input.readString();
                        break;
                    case 26:
                        this.content = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped; a false result, as for an end-group tag,
                        // stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            // Same value as MIN_TYPE, as an unsigned 32-bit number.
            return Uint32.toUInt(1001);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7186);
        }

        @Override
        public String toString() {
            String clouString = super.toString();
            // Uses the class name when the base class gives null or an empty string.
            if (clouString != null && !clouString.isEmpty()) {
                return clouString;
            } else {
                return "AnchorNoticeBroadcast";
            }
        }
    }
}
