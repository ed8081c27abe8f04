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
 * Each nested message writes a field only when it differs from its default (zero, "" or null map),
 * so a default value costs no bytes and reads back unchanged.
 */
public interface VirtualBarrageProto {
    final class BarrageConfig extends ProtoBase.EntMessage {
        public int flags;
        public int priority;
        public int duration;
        public VirtualBarrageItem[] items;
        public Map<String, String> extras;

        public BarrageConfig() {
            reset();
        }

        /**
         * Double-checked lazy init; volatile makes the zero-length array fully visible before
         * other threads use it. One instance is shared by all callers.
         */
        private volatile static BarrageConfig[] cachedArray;
        public static BarrageConfig[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new BarrageConfig[0];
                    }
                }
            }
            return cachedArray;
        }

        /**
         * Restores every field to the value that writeTo omits, so a reset message serializes to
         * only what the base class writes.
         */
        public BarrageConfig reset() {
            this.flags = 0;
            this.priority = 0;
            this.duration = 0;
            // The shared empty array keeps items non-null after reset.
            this.items = VirtualBarrageItem.emptyArray();
            this.extras = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // after the fields are cleared.
            this.cachedSize = -1;
            return this;
        }

        /**
         * This must count exactly the fields and conditions that writeTo emits, or the length
         * prefix written for an enclosing message will not match the bytes that follow.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.flags);
            }
            if (this.priority != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.priority);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.duration);
            }
            // Null slots in items are skipped here and in writeTo, so they never reach the wire
            // and do not read back.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    VirtualBarrageItem element = this.items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.extras != null) {
                // Field 5 with string keys and values (type 9). A null map adds nothing; an empty
                // map also adds no entries.
                size += InternalNano.computeMapFieldSize(this.extras, 5, 9, 9);
            }
            return size;
        }

        public BarrageConfig readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory extrasMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    // A tag is (field << 3) | wire type. Tag 8 is field 1 as a varint, 16 is field
                    // 2, 24 is field 3, and 34 and 42 are fields 4 and 5 length-delimited.
                    this.flags = input.readUInt32();
                } else if (tag == 16) {
                    this.priority = input.readUInt32();
                } else if (tag == 24) {
                    this.duration = input.readUInt32();
                } else if (tag == 34) {
                    // Counts how many consecutive tag-34 entries follow, including this one, and
                    // leaves the input at the first of them.
                    final int size = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int index = this.items == null ? 0 : this.items.length;
                    // The new array holds the existing items plus this run, so repeated reads
                    // append rather than replace. Example: 2 existing items and a run of 3 give
                    // length 5; slots 2 and 3 are read in the loop and slot 4 below.
                    VirtualBarrageItem[] array = new VirtualBarrageItem[index + size];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, array, 0, index);
                    }
                    // Each element except the last consumes the next tag 34 here, so the outer
                    // readTag() sees the field that follows the run.
                    for (; index < array.length - 1; index++) {
                        array[index] = new VirtualBarrageItem();
                        input.readMessage(array[index]);
                        input.readTag();
                    }
                    // The last element is read without consuming a following tag, so the tag after
                    // the run is handled by the outer loop.
                    array[index] = new VirtualBarrageItem();
                    input.readMessage(array[index]);
                    this.items = array;
                } else if (tag == 42) {
                    // Key and value are both strings (type 9), read from entry tags 10 and 18
                    // (fields 1 and 2, length-delimited). Entries merge into any existing map, and
                    // a repeated key overwrites its earlier value.
                    this.extras = InternalNano.mergeMapEntry(input, this.extras, extrasMap, 9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // parseUnknownField skips fields this class does not know, so extra fields
                    // from a sender are dropped. It returns false only on an end-group tag, which
                    // ends this message.
                    return this;
                }
            }
        }

        /**
         * Delegates to readFrom, so fields already set are kept unless the input carries them.
         * Scalars and strings are overwritten, items are appended, and maps are merged.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.flags != 0) {
                output.writeUInt32(1, this.flags);
            }
            if (this.priority != 0) {
                output.writeUInt32(2, this.priority);
            }
            if (this.duration != 0) {
                output.writeUInt32(3, this.duration);
            }
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    VirtualBarrageItem element = this.items[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.extras != null) {
                InternalNano.serializeMapField(output, this.extras, 5, 9, 9);
            }
            // This class's fields are written before the base class's. Size and write must stay
            // consistent if this order changes.
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            // Falls back to a fixed name when the base class gives null or an empty string.
            if (str == null || str.isEmpty()) return "VirtualBarrageInfo";
            return str;
        }
    }

    final class VirtualBarrageSwitchRsp extends ProtoBase.EntMessage {
        public static final int VALUE_NONE = 0;
        public static final int VALUE_MIN = 2;
        public static final int VALUE_MAX = 1037;
        public long timestamp;
        public int status;
        public Map<String, String> attributes;

        public VirtualBarrageSwitchRsp() {
            reset();
        }

        private volatile static VirtualBarrageSwitchRsp[] cachedArray;
        public static VirtualBarrageSwitchRsp[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new VirtualBarrageSwitchRsp[0];
                    }
                }
            }
            return cachedArray;
        }

        /**
         * Reports VALUE_MAX as a Uint32. getMinType does the same for VALUE_MIN.
         */
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(VALUE_MAX);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(VALUE_MIN);
        }

        public VirtualBarrageSwitchRsp reset() {
            this.timestamp = 0;
            this.status = 0;
            this.attributes = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
                // The timestamp is a uint64 held in a long. Values at or above 2^63 appear
                // negative in Java but still encode as 10 varint bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.timestamp);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.status);
            }
            if (this.attributes != null) {
                size += InternalNano.computeMapFieldSize(this.attributes, 3, 9, 9);
            }
            return size;
        }

        public VirtualBarrageSwitchRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory attributesMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.timestamp = input.readUInt64();
                } else if (tag == 16) {
                    this.status = input.readUInt32();
                } else if (tag == 26) {
                    // Tag 26 is field 3, length-delimited. This message keeps its map at field 3,
                    // not field 5.
                    this.attributes = InternalNano.mergeMapEntry(input, this.attributes, attributesMap, 9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0) {
                output.writeUInt64(1, this.timestamp);
            }
            if (this.status != 0) {
                output.writeUInt32(2, this.status);
            }
            if (this.attributes != null) {
                InternalNano.serializeMapField(output, this.attributes, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (str == null || str.isEmpty()) return "PVirtualBarrageSwitchRsp";
            return str;
        }
    }

    /**
     * Same wire shape as the response plus level at field 3, which moves the map to field 4.
     */
    final class VirtualBarrageSwitchReq extends ProtoBase.EntMessage {
        public static final int VALUE_NONE = 0;
        public static final int VALUE_MIN = 1;
        public static final int VALUE_MAX = 1037;
        public long timestamp;
        public int status;
        public int level;
        public Map<String, String> attributes;

        public VirtualBarrageSwitchReq() {
            reset();
        }

        private volatile static VirtualBarrageSwitchReq[] cachedArray;
        public static VirtualBarrageSwitchReq[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new VirtualBarrageSwitchReq[0];
                    }
                }
            }
            return cachedArray;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(VALUE_MAX);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(VALUE_MIN);
        }

        public VirtualBarrageSwitchReq reset() {
            this.timestamp = 0;
            this.status = 0;
            this.level = 0;
            this.attributes = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.timestamp);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.status);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.level);
            }
            if (this.attributes != null) {
                size += InternalNano.computeMapFieldSize(this.attributes, 4, 9, 9);
            }
            return size;
        }

        public VirtualBarrageSwitchReq readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory attributesMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.timestamp = input.readUInt64();
                } else if (tag == 16) {
                    this.status = input.readUInt32();
                } else if (tag == 24) {
                    this.level = input.readUInt32();
                } else if (tag == 34) {
                    // Tag 34 is the map here (field 4), unlike BarrageConfig, where 34 is the
                    // items list.
                    this.attributes = InternalNano.mergeMapEntry(input, this.attributes, attributesMap, 9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0) {
                output.writeUInt64(1, this.timestamp);
            }
            if (this.status != 0) {
                output.writeUInt32(2, this.status);
            }
            if (this.level != 0) {
                output.writeUInt32(3, this.level);
            }
            if (this.attributes != null) {
                InternalNano.serializeMapField(output, this.attributes, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (str == null || str.isEmpty()) return "PVirtualBarrageSwitchReq";
            return str;
        }
    }

    /**
     * Field 2 (content) and field 4 (sender) are strings, and the map is field 5.
     */
    final class NotifyBarrageMsgV2 extends ProtoBase.EntMessage {
        public static final int VALUE_NONE = 0;
        public static final int VALUE_MIN = 10013;
        public static final int VALUE_MAX = 1037;
        public long timestamp;
        public String content;
        public int level;
        public String sender;
        public Map<String, String> attributes;

        public NotifyBarrageMsgV2() {
            reset();
        }

        private volatile static NotifyBarrageMsgV2[] cachedArray;
        public static NotifyBarrageMsgV2[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new NotifyBarrageMsgV2[0];
                    }
                }
            }
            return cachedArray;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(VALUE_MAX);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(VALUE_MIN);
        }

        public NotifyBarrageMsgV2 reset() {
            this.timestamp = 0;
            // content and sender must stay non-null. computeSerializedSize and writeTo call equals
            // on them and would throw NullPointerException on null.
            this.content = "";
            this.level = 0;
            this.sender = "";
            this.attributes = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.timestamp);
            }
            // An empty string is treated as absent and not written, so "" and an unset field read
            // back identically.
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.level);
            }
            if (!this.sender.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.sender);
            }
            if (this.attributes != null) {
                size += InternalNano.computeMapFieldSize(this.attributes, 5, 9, 9);
            }
            return size;
        }

        public NotifyBarrageMsgV2 readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory attributesMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.timestamp = input.readUInt64();
                } else if (tag == 18) {
                    // Each occurrence replaces the previous value, so the last content in the
                    // input wins.
                    this.content = input.readString();
                } else if (tag == 24) {
                    this.level = input.readUInt32();
                } else if (tag == 34) {
                    this.sender = input.readString();
                } else if (tag == 42) {
                    this.attributes = InternalNano.mergeMapEntry(input, this.attributes, attributesMap, 9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0) {
                output.writeUInt64(1, this.timestamp);
            }
            if (!this.content.equals("")) {
                output.writeString(2, this.content);
            }
            if (this.level != 0) {
                output.writeUInt32(3, this.level);
            }
            if (!this.sender.equals("")) {
                output.writeString(4, this.sender);
            }
            if (this.attributes != null) {
                InternalNano.serializeMapField(output, this.attributes, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (str == null || str.isEmpty()) return "NotifyBarrageMsgV2";
            return str;
        }
    }

    /**
     * Same field layout and tags as NotifyBarrageMsgV2. Only VALUE_MIN and the toString fallback
     * differ.
     */
    final class NotifyBarrageMsg extends ProtoBase.EntMessage {
        public static final int VALUE_NONE = 0;
        public static final int VALUE_MIN = 10011;
        public static final int VALUE_MAX = 1037;
        public long timestamp;
        public String content;
        public int level;
        public String sender;
        public Map<String, String> attributes;

        public NotifyBarrageMsg() {
            reset();
        }

        private volatile static NotifyBarrageMsg[] cachedArray;
        public static NotifyBarrageMsg[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new NotifyBarrageMsg[0];
                    }
                }
            }
            return cachedArray;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(VALUE_MAX);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(VALUE_MIN);
        }

        public NotifyBarrageMsg reset() {
            this.timestamp = 0;
            this.content = "";
            this.level = 0;
            this.sender = "";
            this.attributes = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.timestamp);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.level);
            }
            if (!this.sender.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.sender);
            }
            if (this.attributes != null) {
                size += InternalNano.computeMapFieldSize(this.attributes, 5, 9, 9);
            }
            return size;
        }

        public NotifyBarrageMsg readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory attributesMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.timestamp = input.readUInt64();
                } else if (tag == 18) {
                    this.content = input.readString();
                } else if (tag == 24) {
                    this.level = input.readUInt32();
                } else if (tag == 34) {
                    this.sender = input.readString();
                } else if (tag == 42) {
                    this.attributes = InternalNano.mergeMapEntry(input, this.attributes, attributesMap, 9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0) {
                output.writeUInt64(1, this.timestamp);
            }
            if (!this.content.equals("")) {
                output.writeString(2, this.content);
            }
            if (this.level != 0) {
                output.writeUInt32(3, this.level);
            }
            if (!this.sender.equals("")) {
                output.writeString(4, this.sender);
            }
            if (this.attributes != null) {
                InternalNano.serializeMapField(output, this.attributes, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (str == null || str.isEmpty()) return "NotifyBarrageMsg";
            return str;
        }
    }
}
