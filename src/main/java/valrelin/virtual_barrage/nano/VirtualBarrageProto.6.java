package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Each nested class is one message type, identified by getMaxType() and getMinType(). All of them
 * share max type 211. Within each request/response pair, the request uses the odd min type and the
 * response the next even one (1005/1006, 10013/10014, 10015/10016).
 */
public interface VirtualBarrageProto {

    /**
     * 修改自动播报方式响应(211/10016)
     */
    public static final class ModifyAutoBcMethodRsp extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * The field is volatile so the double-checked locking in emptyArray() publishes a fully
         * built array to other threads. Every caller gets the same zero-length instance.
         */
        private static volatile ModifyAutoBcMethodRsp[] CACHE;
        public static final int NONE_TYPE = 0;
        /**
         * getMaxType() and getMinType() return literals, not these constants, so changing a
         * constant here does not change the type that is actually reported. Keep both in step.
         */
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10016;

        public long firstValue;

        public long secondValue;

        public AutoBcDetail info;

        public String message;

        public ModifyAutoBcMethodRsp() {
            // reset() runs in the constructor so message starts as "" and never null. writeTo()
            // and computeSerializedSize() both call message.equals(), which depends on that.
            reset();
        }

        public static ModifyAutoBcMethodRsp[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new ModifyAutoBcMethodRsp[0];
                    }
                }
            }

            return CACHE;
        }

        public ModifyAutoBcMethodRsp reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            // A value of -1 marks the cached size as stale, so the next size query recomputes it
            // from the current fields instead of reusing a size from before the reset.
            cachedSize = -1;
            return this;
        }

        public ModifyAutoBcMethodRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag() returns 0 at the end of the input, which ends the loop with whatever
                // fields have been read so far.
                int tag = input.readTag();
                if (tag == 0)
                    return this;

                // A tag is (field number << 3) | wire type. 8 = 1<<3|0 and 16 = 2<<3|0 are varints
                // for fields 1 and 2. 26 = 3<<3|2 and 34 = 4<<3|2 are length-delimited fields 3
                // and 4.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // parseUnknownField() skips fields this class does not know, so
                                // newer senders can add fields. It returns false on an end-group
                                // tag, and parsing stops there.
                                if (!WireFormatNano.parseUnknownField(input, tag))
                                    return this;
                                continue;
                            }
                            this.message = input.readString();
                            continue;
                        }
                        // An existing info object is reused, so a second field 3 in the same input
                        // merges into it instead of replacing it.
                        if (this.info == null)
                            this.info = new AutoBcDetail();
                        input.readMessage(this.info);
                        continue;
                    }
                    this.secondValue = input.readUInt64();
                    continue;
                }
                // An unsigned 64-bit value is kept in a signed long, so values of 2^63 and above
                // read back as negative. They still round-trip because only the bits are written
                // back.
                this.firstValue = input.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            // The count starts with the base class's size because writeTo() also writes the base
            // fields, after this class's own. Any field added to writeTo() must be counted here
            // too, or a length prefix computed from this size will not match the bytes written.
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            // Zero is not written, so a zero field and an absent field read back the same way.
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            int k = i;
            if (this.info != null)
                k = i + CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.info);
            // message must be non-null here, because equals() is called on it directly. An empty
            // string is treated like zero and is not written.
            return !this.message.equals("") ? k + CodedOutputByteBufferNano.computeStringSize(4, this.message) : k;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10016);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // This does not reset first. Fields missing from the input keep their previous values,
            // so call reset() before reusing an instance for a fresh parse.
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            // When the base class gives no text, the class name is used instead.
            return str == null || str.isEmpty() ? "ModifyAutoBcMethodRsp" : str;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order, skipping the same defaults (0,
            // null, "") that computeSerializedSize() skips.
            long l = this.firstValue;
            if (l != 0L)
                output.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                output.writeUInt64(2, l);
            if (this.info != null)
                output.writeMessage(3, (MessageNano) this.info);
            if (!this.message.equals(""))
                output.writeString(4, this.message);
            // Base-class fields are written after this class's fields.
            super.writeTo(output);
        }
    }

    /**
     * 修改自动播报方式请求(211/10015)
     */
    public static final class ModifyAutoBcMethodReq extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * The layout is the same as ModifyAutoBcMethodRsp: fields 1 and 2 are uint64, field 3 is
         * an AutoBcDetail, and field 4 is the string.
         */
        private static volatile ModifyAutoBcMethodReq[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10015;

        public long firstValue;

        public long secondValue;

        public AutoBcDetail info;

        public String message;

        public ModifyAutoBcMethodReq() {
            reset();
        }

        public static ModifyAutoBcMethodReq[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new ModifyAutoBcMethodReq[0];
                    }
                }
            }

            return CACHE;
        }

        public ModifyAutoBcMethodReq reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            cachedSize = -1;
            return this;
        }

        public ModifyAutoBcMethodReq readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0)
                    return this;

                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (!WireFormatNano.parseUnknownField(input, tag))
                                    return this;
                                continue;
                            }
                            this.message = input.readString();
                            continue;
                        }
                        if (this.info == null)
                            this.info = new AutoBcDetail();
                        input.readMessage(this.info);
                        continue;
                    }
                    this.secondValue = input.readUInt64();
                    continue;
                }
                this.firstValue = input.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            int k = i;
            if (this.info != null)
                k = i + CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.info);
            return !this.message.equals("") ? k + CodedOutputByteBufferNano.computeStringSize(4, this.message) : k;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            // Min type 10015 is the request; 10016 is the matching response.
            return Uint32.toUInt(10015);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str == null || str.isEmpty() ? "ModifyAutoBcMethodReq" : str;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long l = this.firstValue;
            if (l != 0L)
                output.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                output.writeUInt64(2, l);
            if (this.info != null)
                output.writeMessage(3, (MessageNano) this.info);
            if (!this.message.equals(""))
                output.writeString(4, this.message);
            super.writeTo(output);
        }
    }

    /**
     * 修改自动播报时间间隔响应(211/10014)
     */
    public static final class ModifyAutoBcIntervalRsp extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * The layout is identical to the two ModifyAutoBcMethod classes; only the min type, 10014,
         * differs.
         */
        private static volatile ModifyAutoBcIntervalRsp[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10014;

        public long firstValue;

        public long secondValue;

        public AutoBcDetail info;

        public String message;

        public ModifyAutoBcIntervalRsp() {
            reset();
        }

        public static ModifyAutoBcIntervalRsp[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new ModifyAutoBcIntervalRsp[0];
                    }
                }
            }

            return CACHE;
        }

        public ModifyAutoBcIntervalRsp reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            cachedSize = -1;
            return this;
        }

        public ModifyAutoBcIntervalRsp readFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = param0CodedInputByteBufferNano.readTag();
                if (i == 0)
                    return this;

                if (i != 8) {
                    if (i != 16) {
                        if (i != 26) {
                            if (i != 34) {
                                if (!WireFormatNano.parseUnknownField(param0CodedInputByteBufferNano, i))
                                    return this;
                                continue;
                            }
                            this.message = param0CodedInputByteBufferNano.readString();
                            continue;
                        }
                        if (this.info == null)
                            this.info = new AutoBcDetail();
                        param0CodedInputByteBufferNano.readMessage(this.info);
                        continue;
                    }
                    this.secondValue = param0CodedInputByteBufferNano.readUInt64();
                    continue;
                }
                this.firstValue = param0CodedInputByteBufferNano.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            int k = i;
            if (this.info != null)
                k = i + CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.info);
            return !this.message.equals("") ? k + CodedOutputByteBufferNano.computeStringSize(4, this.message) : k;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10014);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            return readFrom(param0CodedInputByteBufferNano);
        }

        @Override
        public String toString() {
            String str1 = super.toString();
            return str1 == null || str1.isEmpty() ? "ModifyAutoBcIntervalRsp" : str1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano param0CodedOutputByteBufferNano) throws IOException {
            long l = this.firstValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(2, l);
            if (this.info != null)
                param0CodedOutputByteBufferNano.writeMessage(3, (MessageNano) this.info);
            if (!this.message.equals(""))
                param0CodedOutputByteBufferNano.writeString(4, this.message);
            super.writeTo(param0CodedOutputByteBufferNano);
        }
    }

    /**
     * 修改自动播报时间间隔请求(211/10013)
     */
    public static final class ModifyAutoBcIntervalReq extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * Unlike the other Modify classes, field 3 here is a uint32 count, not an AutoBcDetail.
         */
        private static volatile ModifyAutoBcIntervalReq[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10013;

        public long firstValue;

        public long secondValue;

        public int count;

        public String message;

        public ModifyAutoBcIntervalReq() {
            reset();
        }

        public static ModifyAutoBcIntervalReq[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new ModifyAutoBcIntervalReq[0];
                    }
                }
            }

            return CACHE;
        }

        public ModifyAutoBcIntervalReq reset() {
            firstValue = 0L;
            secondValue = 0L;
            count = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        public ModifyAutoBcIntervalReq readFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = param0CodedInputByteBufferNano.readTag();
                if (i == 0)
                    return this;

                if (i != 8) {
                    if (i != 16) {
                        // 24 = 3<<3|0, so field 3 is a varint here, while the response class uses
                        // 26 for an embedded message. A field 3 sent as a message would not match
                        // this case and would fall to parseUnknownField().
                        if (i != 24) {
                            if (i != 34) {
                                if (!WireFormatNano.parseUnknownField(param0CodedInputByteBufferNano, i))
                                    return this;
                                continue;
                            }
                            this.message = param0CodedInputByteBufferNano.readString();
                            continue;
                        }
                        // A uint32 is kept in an int, so values above 2^31-1 read back as
                        // negative. The same 32 bits are written back out.
                        this.count = param0CodedInputByteBufferNano.readUInt32();
                        continue;
                    }
                    this.secondValue = param0CodedInputByteBufferNano.readUInt64();
                    continue;
                }
                this.firstValue = param0CodedInputByteBufferNano.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            j = i;
            // A count of 0 is not written, so it cannot be told apart from an unset count.
            if (this.count != 0)
                j = i + CodedOutputByteBufferNano.computeUInt32Size(3, this.count);
            return !this.message.equals("") ? j + CodedOutputByteBufferNano.computeStringSize(4, this.message) : j;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10013);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            return readFrom(param0CodedInputByteBufferNano);
        }

        @Override
        public String toString() {
            String str1 = super.toString();
            return str1 == null || str1.isEmpty() ? "ModifyAutoBcIntervalReq" : str1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano param0CodedOutputByteBufferNano) throws IOException {
            long l = this.firstValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(2, l);
            if (this.count != 0)
                param0CodedOutputByteBufferNano.writeUInt32(3, this.count);
            if (!this.message.equals(""))
                param0CodedOutputByteBufferNano.writeString(4, this.message);
            super.writeTo(param0CodedOutputByteBufferNano);
        }
    }

    /**
     * 关闭自动播报功能响应(211/1006)
     */
    public static final class CloseAutoBcRsp extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * This class has five fields. The string moves to field 5 because field 4 is the uint32
         * code.
         */
        private static volatile CloseAutoBcRsp[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 1006;

        public long firstValue;

        public long secondValue;

        public AutoBcDetail detail;

        public int code;

        public String message;

        public CloseAutoBcRsp() {
            reset();
        }

        public static CloseAutoBcRsp[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new CloseAutoBcRsp[0];
                    }
                }
            }

            return CACHE;
        }

        public CloseAutoBcRsp reset() {
            firstValue = 0L;
            secondValue = 0L;
            detail = null;
            code = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        public CloseAutoBcRsp readFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = param0CodedInputByteBufferNano.readTag();
                if (i == 0)
                    return this;

                if (i != 8) {
                    if (i != 16) {
                        if (i != 26) {
                            // 32 = 4<<3|0 is the varint code.
                            if (i != 32) {
                                // 42 = 5<<3|2 is the length-delimited message.
                                if (i != 42) {
                                    if (!WireFormatNano.parseUnknownField(param0CodedInputByteBufferNano, i))
                                        return this;
                                    continue;
                                }
                                this.message = param0CodedInputByteBufferNano.readString();
                                continue;
                            }
                            this.code = param0CodedInputByteBufferNano.readUInt32();
                            continue;
                        }
                        // As in the other classes, an existing detail is kept and a repeated field
                        // 3 merges into it.
                        if (this.detail == null)
                            this.detail = new AutoBcDetail();
                        param0CodedInputByteBufferNano.readMessage(this.detail);
                        continue;
                    }
                    this.secondValue = param0CodedInputByteBufferNano.readUInt64();
                    continue;
                }
                this.firstValue = param0CodedInputByteBufferNano.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            j = i;
            if (this.detail != null)
                j = i + CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.detail);
            i = j;
            if (this.code != 0)
                i = j + CodedOutputByteBufferNano.computeUInt32Size(4, this.code);
            // message must be non-null here as well. The string is counted under field 5, which
            // matches the tag 42 read in readFrom().
            return !this.message.equals("") ? i + CodedOutputByteBufferNano.computeStringSize(5, this.message) : i;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1006);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            return readFrom(param0CodedInputByteBufferNano);
        }

        @Override
        public String toString() {
            String str1 = super.toString();
            return str1 == null || str1.isEmpty() ? "CloseAutoBcRsp" : str1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano param0CodedOutputByteBufferNano) throws IOException {
            long l = this.firstValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(2, l);
            if (this.detail != null)
                param0CodedOutputByteBufferNano.writeMessage(3, (MessageNano) this.detail);
            if (this.code != 0)
                param0CodedOutputByteBufferNano.writeUInt32(4, this.code);
            if (!this.message.equals(""))
                param0CodedOutputByteBufferNano.writeString(5, this.message);
            super.writeTo(param0CodedOutputByteBufferNano);
        }
    }

    /**
     * 关闭自动播报功能请求(211/1005)
     */
    public static final class CloseAutoBcReq extends VirtualBarrageCommon.BarrageMessageBase {
        /**
         * This class has only three fields, so the string is field 3, not field 4 as in the other
         * requests.
         */
        private static volatile CloseAutoBcReq[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 1005;

        public long firstValue;

        public long secondValue;

        public String message;

        public CloseAutoBcReq() {
            reset();
        }

        public static CloseAutoBcReq[] emptyArray() {
            if (CACHE == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (CACHE == null) {
                        CACHE = new CloseAutoBcReq[0];
                    }
                }
            }

            return CACHE;
        }

        public CloseAutoBcReq reset() {
            firstValue = 0L;
            secondValue = 0L;
            message = "";
            cachedSize = -1;
            return this;
        }

        public CloseAutoBcReq readFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = param0CodedInputByteBufferNano.readTag();
                if (i == 0)
                    return this;

                if (i != 8) {
                    if (i != 16) {
                        // Here 26 is the string at field 3, not an AutoBcDetail. The same tag
                        // means a different type in each class, so bytes must be parsed with the
                        // class that matches their min type.
                        if (i != 26) {
                            if (!WireFormatNano.parseUnknownField(param0CodedInputByteBufferNano, i))
                                return this;
                            continue;
                        }
                        this.message = param0CodedInputByteBufferNano.readString();
                        continue;
                    }
                    this.secondValue = param0CodedInputByteBufferNano.readUInt64();
                    continue;
                }
                this.firstValue = param0CodedInputByteBufferNano.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            int i = super.computeSerializedSize();
            long l = this.firstValue;
            int j = i;
            if (l != 0L)
                j = i + CodedOutputByteBufferNano.computeUInt64Size(1, l);
            l = this.secondValue;
            i = j;
            if (l != 0L)
                i = j + CodedOutputByteBufferNano.computeUInt64Size(2, l);
            // The string is counted as field 3, the same number writeTo() uses, so the size
            // matches the bytes written.
            return !this.message.equals("") ? i + CodedOutputByteBufferNano.computeStringSize(3, this.message) : i;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1005);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            return readFrom(param0CodedInputByteBufferNano);
        }

        @Override
        public String toString() {
            String str1 = super.toString();
            return str1 == null || str1.isEmpty() ? "CloseAutoBcReq" : str1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano param0CodedOutputByteBufferNano) throws IOException {
            long l = this.firstValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(1, l);
            l = this.secondValue;
            if (l != 0L)
                param0CodedOutputByteBufferNano.writeUInt64(2, l);
            if (!this.message.equals(""))
                param0CodedOutputByteBufferNano.writeString(3, this.message);
            // Base-class fields are written last here too, matching the base size counted first in
            // computeSerializedSize().
            super.writeTo(param0CodedOutputByteBufferNano);
        }
    }

}
