package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import java.util.Map;

/**
 * Nano message classes; each one serializes its own fields and then defers to Base.EntMessage for
 * the rest.
 */
public interface VirtualBarrageProto {
    /**
     * Carries room, user and anchor ids, two uint32 values, repeated orders under field 6 and a
     * string-to-string map under field 7.
     */
    final class AutoMicOrderManageReq extends Base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 252;
        public static final int MIN_TYPE = 20003;
        private static volatile AutoMicOrderManageReq[] _emptyArray;

        public long roomId;
        public long uid;
        public long anchorId;
        public int manageType;
        public int manageFlag;
        public AutoMicOrderItem[] orders;
        public Map<String, String> extendInfo;

        public AutoMicOrderManageReq() {
            // A new instance has the same defaults as a cleared one, so it writes none of its own
            // fields until one is set.
            clear();
        }

        public static AutoMicOrderManageReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The volatile field with a second null check under the shared lock means every
                // thread gets one shared zero-length array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoMicOrderManageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AutoMicOrderManageReq clear() {
            roomId = 0L;
            uid = 0L;
            anchorId = 0L;
            manageType = 0;
            manageFlag = 0;
            orders = AutoMicOrderItem.emptyArray();
            extendInfo = null;
            // -1 marks the cached size as stale, so the next size query recomputes it for the
            // reset fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero scalars are omitted, so reading back yields the 0 set by clear(); an explicit 0
            // cannot be told apart from an unset field.
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.anchorId != 0L) {
                output.writeUInt64(3, this.anchorId);
            }
            if (this.manageType != 0) {
                output.writeUInt32(4, this.manageType);
            }
            if (this.manageFlag != 0) {
                output.writeUInt32(5, this.manageFlag);
            }
            // Null elements are skipped both here and in computeSerializedSize; the two must keep
            // the same rule for the size to match the output.
            if (this.orders != null && this.orders.length > 0) {
                for (int i = 0; i < this.orders.length; i++) {
                    AutoMicOrderItem element = this.orders[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (this.extendInfo != null) {
                // Field 7 and the two string types must match readFrom and computeSerializedSize;
                // each entry goes out as a nested message under tag 58.
                InternalNano.serializeMapField(output, this.extendInfo, 7,
                        9,
                        9);
            }
            // Base-class fields go out after this message's own fields. computeSerializedSize adds
            // them first, but the total is the same.
            super.writeTo(output);
        }

        public AutoMicOrderManageReq readFrom(CodedInputByteBufferNano input) throws IOException {
            // Fetched once per parse and reused by every map entry that needs a new map created.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, which ends this message.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                // varint (1 << 3 | 0), and 50 is field 6 length-delimited (6 << 3 | 2).
                if (tag == 8) {
                    // A uint64 is held in a signed long, so values at or above 2^63 appear
                    // negative.
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.anchorId = input.readUInt64();
                } else if (tag == 32) {
                    // A uint32 is held in a signed int, so values above 2147483647 appear
                    // negative.
                    this.manageType = input.readUInt32();
                } else if (tag == 40) {
                    this.manageFlag = input.readUInt32();
                } else if (tag == 50) {
                    // getRepeatedFieldArrayLength counts the consecutive field-6 entries that
                    // start with the tag just read, so the array is grown once per run rather than
                    // once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    // Starting at the current length makes each run append. A run of 2 after an
                    // earlier run of 3 gives 5 orders, and mergeFrom onto a filled message keeps
                    // the old entries.
                    int i = this.orders == null ? 0 : this.orders.length;
                    AutoMicOrderItem[] newArray = new AutoMicOrderItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.orders, 0, newArray, 0, i);
                    }
                    // All but the last element are followed by another tag of the same field
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AutoMicOrderItem();
                        input.readMessage(newArray[i]);
                        // Consumes the tag 50 in front of the next element; the count taken above
                        // guarantees it is there.
                        input.readTag();
                    }
                    // The last element is read without consuming a following tag, so the main loop
                    // reads the next field's tag itself.
                    newArray[i] = new AutoMicOrderItem();
                    input.readMessage(newArray[i]);
                    this.orders = newArray;
                } else if (tag == 58) {
                    // Each tag-58 occurrence carries one map entry. The two 9s are the protobuf
                    // string type for key and value, and 10 and 18 are the entry's own
                    // length-delimited tags for key field 1 and value field 2.
                    this.extendInfo = InternalNano
                        .mergeMapEntry(input, this.extendInfo, mapFactory, 9,
                                9, null, 10,
                                18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            // Every condition below mirrors writeTo. A field that is written but not counted, or
            // counted but not written, makes the length prefix disagree with the bytes when this
            // message is embedded.
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.anchorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.anchorId);
            }
            if (this.manageType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.manageType);
            }
            if (this.manageFlag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.manageFlag);
            }
            if (this.orders != null && this.orders.length > 0) {
                for (int i = 0; i < this.orders.length; i++) {
                    AutoMicOrderItem element = this.orders[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            if (this.extendInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extendInfo, 7,
                        9,
                        9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            // Same value as MAX_TYPE; the two must change together.
            return Uint32.toUInt(252);
        }

        @Override
        public Uint32 getMinType() {
            // Same value as MIN_TYPE; the two must change together.
            return Uint32.toUInt(20003);
        }

        @Override
        public String toString() {
            String s = super.toString();
            // Falls back to a fixed label when the base class gives null or empty text.
            return s == null || s.isEmpty() ? "PAutoMicOrderManageReq" : s;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Merging is the same as reading: scalars present in the input overwrite, orders are
            // appended, and map entries are added to any existing map.
            return readFrom(input);
        }
    }

    /**
     * Carries three ids and a string-to-string map under field 4.
     */
    final class VirtualBarrageIsIllegalReq extends Base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 7;
        private static volatile VirtualBarrageIsIllegalReq[] _emptyArray;

        public long anchorId;
        public long roomId;
        public long uid;
        public Map<String, String> illegalWords;

        public VirtualBarrageIsIllegalReq() {
            clear();
        }

        public static VirtualBarrageIsIllegalReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VirtualBarrageIsIllegalReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VirtualBarrageIsIllegalReq clear() {
            roomId = 0L;
            uid = 0L;
            anchorId = 0L;
            illegalWords = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, not declaration order: anchorId is
            // declared first but goes out as field 3.
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.anchorId != 0L) {
                output.writeUInt64(3, this.anchorId);
            }
            if (this.illegalWords != null) {
                InternalNano.serializeMapField(output, this.illegalWords, 4,
                        9,
                        9);
            }
            super.writeTo(output);
        }

        public VirtualBarrageIsIllegalReq readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.anchorId = input.readUInt64();
                } else if (tag == 34) {
                    this.illegalWords = InternalNano
                        .mergeMapEntry(input, this.illegalWords, mapFactory, 9,
                                9, null, 10,
                                18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.anchorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.anchorId);
            }
            if (this.illegalWords != null) {
                size += InternalNano.computeMapFieldSize(this.illegalWords, 4,
                        9,
                        9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(7);
        }

        @Override
        public String toString() {
            String s = super.toString();
            return s == null || s.isEmpty() ? "PVirtualBarrageIsIllegalReq" : s;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Carries three ids, a uint32 code, a uint32-to-uint32 map under field 5 and a
     * string-to-string map under field 6.
     */
    final class VirtualBarrageIsIllegalRsp extends Base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 8;
        private static volatile VirtualBarrageIsIllegalRsp[] _emptyArray;

        public long anchorId;
        public long roomId;
        public long uid;
        public int illegalCode;
        public Map<String, String> illegalWords;
        public Map<Integer, Integer> illegalCounts;

        public VirtualBarrageIsIllegalRsp() {
            clear();
        }

        public static VirtualBarrageIsIllegalRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VirtualBarrageIsIllegalRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VirtualBarrageIsIllegalRsp clear() {
            roomId = 0L;
            uid = 0L;
            anchorId = 0L;
            illegalCode = 0;
            illegalCounts = null;
            illegalWords = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.anchorId != 0L) {
                output.writeUInt64(3, this.anchorId);
            }
            if (this.illegalCode != 0) {
                output.writeUInt32(4, this.illegalCode);
            }
            // illegalCounts (field 5) is written before illegalWords (field 6) even though it is
            // declared after it.
            if (this.illegalCounts != null) {
                InternalNano.serializeMapField(output, this.illegalCounts, 5,
                        13,
                        13);
            }
            if (this.illegalWords != null) {
                InternalNano.serializeMapField(output, this.illegalWords, 6,
                        9,
                        9);
            }
            super.writeTo(output);
        }

        public VirtualBarrageIsIllegalRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.anchorId = input.readUInt64();
                } else if (tag == 32) {
                    this.illegalCode = input.readUInt32();
                } else if (tag == 42) {
                    // Here 13 is the uint32 type, so the entry's key and value tags are the varint
                    // tags 8 and 16 rather than 10 and 18.
                    this.illegalCounts = InternalNano
                        .mergeMapEntry(input, this.illegalCounts, mapFactory, 13,
                                13, null, 8,
                                16);
                } else if (tag == 50) {
                    this.illegalWords = InternalNano
                        .mergeMapEntry(input, this.illegalWords, mapFactory, 9,
                                9, null, 10,
                                18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.anchorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.anchorId);
            }
            if (this.illegalCode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.illegalCode);
            }
            if (this.illegalCounts != null) {
                size += InternalNano.computeMapFieldSize(this.illegalCounts, 5,
                        13,
                        13);
            }
            if (this.illegalWords != null) {
                size += InternalNano.computeMapFieldSize(this.illegalWords, 6,
                        9,
                        9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(8);
        }

        @Override
        public String toString() {
            String s = super.toString();
            return s == null || s.isEmpty() ? "PVirtualBarrageIsIllegalRsp" : s;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Same wire layout as VirtualBarrageIsIllegalReq, with the string map named texts.
     */
    final class AutoBcTextNotifyIllegalMsg extends Base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10039;
        private static volatile AutoBcTextNotifyIllegalMsg[] _emptyArray;

        public long roomId;
        public long uid;
        public long anchorId;
        public Map<String, String> texts;

        public AutoBcTextNotifyIllegalMsg() {
            clear();
        }

        public static AutoBcTextNotifyIllegalMsg[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoBcTextNotifyIllegalMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AutoBcTextNotifyIllegalMsg clear() {
            roomId = 0L;
            uid = 0L;
            anchorId = 0L;
            texts = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.anchorId != 0L) {
                output.writeUInt64(3, this.anchorId);
            }
            if (this.texts != null) {
                InternalNano.serializeMapField(output, this.texts, 4,
                        9,
                        9);
            }
            super.writeTo(output);
        }

        public AutoBcTextNotifyIllegalMsg readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.anchorId = input.readUInt64();
                } else if (tag == 34) {
                    this.texts = InternalNano
                        .mergeMapEntry(input, this.texts, mapFactory, 9,
                                9, null, 10,
                                18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.anchorId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.anchorId);
            }
            if (this.texts != null) {
                size += InternalNano.computeMapFieldSize(this.texts, 4,
                        9,
                        9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10039);
        }

        @Override
        public String toString() {
            String s = super.toString();
            return s == null || s.isEmpty() ? "AutoBcTextNotifyIllegalMsg" : s;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

}
