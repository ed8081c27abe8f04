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

/** Barrage messages of virtual barrage. */
public interface VirtualBarrageProto {
    /**
     * Request message whose wire layout is identical to ManageRsp. The two differ only in MIN_TYPE
     * and in the name toString falls back to. Keep field numbers in step with the peer's schema.
     */
    final class ManageReq extends BarrageBaseProto.BarrageMessageBase {
        private static volatile ManageReq[] emptyArrayCache;
        public static final int TYPE_NONE = 0;
        /**
         * MAX_TYPE and MIN_TYPE must match what getMaxType and getMinType return, since nothing
         * here ties the constants to those methods.
         */
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 3;

        /**
         * Double-checked lazy init on the library-wide lock. The volatile field makes the
         * published array visible to other threads. A zero-length array has no state, so one
         * instance is shared by every caller.
         */
        public static ManageReq[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ManageReq[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Sent as uint64. Values at or above 2^63 appear negative in this long but encode
         * unchanged.
         */
        public long timestamp;
        /**
         * Sent as uint32. Values above 2^31-1 appear negative in this int, and a negative value
         * takes 5 varint bytes.
         */
        public int flags;
        public BarrageConfig[] items;
        /**
         * Null means no entries, and writeTo then emits nothing for field 4. readFrom creates the
         * map on the first entry it sees.
         */
        public Map<String, String> extras;

        public ManageReq() {
            reset();
        }

        /**
         * Setting cachedSize to -1 marks the cached size as stale. readFrom merges into existing
         * state and appends to items, so call reset before reusing an instance for a new parse.
         */
        public ManageReq reset() {
            timestamp = 0L;
            flags = 0;
            items = BarrageConfig.emptyArray();
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero values are not written. A reader that sees no field 1 keeps its reset default
            // of 0, so 0 and absent cannot be told apart.
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (flags != 0) {
                output.writeUInt32(2, flags);
            }
            // Null elements are skipped here. computeSerializedSize must skip exactly the same
            // ones, or the size will not match the bytes written.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    BarrageConfig element = items[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (extras != null) {
                // Each map entry is written as its own field-4 record, with string key and string
                // value (descriptor type 9).
                InternalNano.serializeMapField(output, extras, 4, 9, 9);
            }
            // Base-class fields are written after this message's own fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must add up to exactly what writeTo emits. For example, timestamp 300 costs 1
            // tag byte plus 2 varint bytes, which is 3. flags -1 costs 1 plus 5, which is 6.
            int size = super.computeSerializedSize();
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
            }
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, flags);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    BarrageConfig element = items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (extras != null) {
                size += InternalNano.computeMapFieldSize(extras, 4, 9, 9);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public ManageReq readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
                    // Each tag is field number << 3 | wire type. 8 and 16 are fields 1 and 2 as
                    // varints. 26 is field 3 and 34 is field 4, both length-delimited.
                    case 8: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 16: {
                        flags = input.readUInt32();
                        break;
                    }
                    case 26: {
                        // Counts the run of consecutive tag-26 records starting here, then
                        // rewinds, so the loop below knows how many to read.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New elements are appended after any already present. With 2 existing
                        // items and a run of 3, newArray has 5 slots, filled at indices 2 to 4.
                        int i = items == null ? 0 : items.length;
                        BarrageConfig[] newArray = new BarrageConfig[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(items, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by its own tag-26, which must
                        // be consumed before the next readMessage.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new BarrageConfig();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag, because the
                        // outer loop's readTag reads it.
                        newArray[i] = new BarrageConfig();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                    case 34: {
                        Map<String, String> map = extras;
                        MapFactories.MapFactory factory = MapFactories.getMapFactory();
                        // Inside an entry, tag 10 is the key and tag 18 is the value. If a key
                        // repeats, the later entry's value replaces the earlier one.
                        extras = InternalNano.mergeMapEntry(input, map, factory, 9, 9, null, 10, 18);
                        break;
                    }
                    default: {
                        // parseUnknownField returns false on an end-group tag. Parsing then stops,
                        // keeping the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }

            return this;
        }

        @Override
        public String toString() {
            String output = super.toString();
            // Falls back to the message name when the base class produces no text.
            if (output == null || output.isEmpty()) {
                return "PVirtualBarrageManageReq";
            }
            return output;
        }

        @Override
        public Uint32 getMinType() {
            // Must equal MIN_TYPE.
            return Uint32.toUInt(3);
        }

        @Override
        public Uint32 getMaxType() {
            // Must equal MAX_TYPE.
            return Uint32.toUInt(1037);
        }
    }

    /**
     * Same fields, encoding and parsing rules as ManageReq. Only the MIN_TYPE value and the
     * fallback name differ.
     */
    final class ManageRsp extends BarrageBaseProto.BarrageMessageBase {
        private static volatile ManageRsp[] emptyArrayCache;
        public static final int TYPE_NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 4;

        public static ManageRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ManageRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public long timestamp;
        public int flags;
        public BarrageConfig[] items;
        public Map<String, String> extras;

        public ManageRsp() {
            reset();
        }

        public ManageRsp reset() {
            timestamp = 0L;
            flags = 0;
            items = BarrageConfig.emptyArray();
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (flags != 0) {
                output.writeUInt32(2, flags);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    BarrageConfig element = items[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (extras != null) {
                InternalNano.serializeMapField(output, extras, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
            }
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, flags);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    BarrageConfig element = items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (extras != null) {
                size += InternalNano.computeMapFieldSize(extras, 4, 9, 9);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public ManageRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
                    case 8: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 16: {
                        flags = input.readUInt32();
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = items == null ? 0 : items.length;
                        BarrageConfig[] newArray = new BarrageConfig[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(items, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new BarrageConfig();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new BarrageConfig();
                        input.readMessage(newArray[i]);
                        items = newArray;
                        break;
                    }
                    case 34: {
                        Map<String, String> map = extras;
                        MapFactories.MapFactory factory = MapFactories.getMapFactory();
                        extras = InternalNano.mergeMapEntry(input, map, factory, 9, 9, null, 10, 18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }

            return this;
        }

        @Override
        public String toString() {
            String output = super.toString();
            if (output == null || output.isEmpty()) {
                return "PVirtualBarrageManageRsp";
            }
            return output;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }
    }

    /**
     * Request with a rate instead of an items list. Field 4 is still the string map.
     */
    final class SelfSeenReq extends BarrageBaseProto.BarrageMessageBase {
        private static volatile SelfSeenReq[] emptyArrayCache;
        public static final int TYPE_NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 5;

        public static SelfSeenReq[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new SelfSeenReq[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public long timestamp;
        public int flags;
        /**
         * Field 3, sent as a uint32 varint (tag 24). A value of 0 is not sent.
         */
        public int rate;
        public Map<String, String> extras;

        public SelfSeenReq() {
            reset();
        }

        public SelfSeenReq reset() {
            timestamp = 0L;
            flags = 0;
            rate = 0;
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (flags != 0) {
                output.writeUInt32(2, flags);
            }
            if (rate != 0) {
                output.writeUInt32(3, rate);
            }
            if (extras != null) {
                InternalNano.serializeMapField(output, extras, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
            }
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, flags);
            }
            if (rate != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, rate);
            }
            if (extras != null) {
                size += InternalNano.computeMapFieldSize(extras, 4, 9, 9);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public SelfSeenReq readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
                    case 8: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 16: {
                        flags = input.readUInt32();
                        break;
                    }
                    // 24 is field 3 with varint wire type.
                    case 24: {
                        rate = input.readUInt32();
                        break;
                    }
                    case 34: {
                        Map<String, String> map = extras;
                        MapFactories.MapFactory factory = MapFactories.getMapFactory();
                        extras = InternalNano.mergeMapEntry(input, map, factory, 9, 9, null, 10, 18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }

            return this;
        }

        @Override
        public String toString() {
            String output = super.toString();
            if (output == null || output.isEmpty()) {
                return "PVirtualBarrageSelfSeenReq";
            }
            return output;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }
    }

    /**
     * Response carrying only timestamp, flags and a map. Here the map is field 3, not field 4 as
     * in the other three messages.
     */
    final class SelfSeenRsp extends BarrageBaseProto.BarrageMessageBase {
        private static volatile SelfSeenRsp[] emptyArrayCache;
        public static final int TYPE_NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 6;

        public static SelfSeenRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new SelfSeenRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public long timestamp;
        public int flags;
        public Map<String, String> extras;

        public SelfSeenRsp() {
            reset();
        }

        public SelfSeenRsp reset() {
            timestamp = 0L;
            flags = 0;
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (flags != 0) {
                output.writeUInt32(2, flags);
            }
            if (extras != null) {
                // Field 3 here, so readFrom must match it on tag 26.
                InternalNano.serializeMapField(output, extras, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
            }
            if (flags != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, flags);
            }
            if (extras != null) {
                size += InternalNano.computeMapFieldSize(extras, 3, 9, 9);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public SelfSeenRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
                    case 8: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 16: {
                        flags = input.readUInt32();
                        break;
                    }
                    // In this message, tag 26 is a map entry, not a repeated message as in
                    // ManageReq.
                    case 26: {
                        Map<String, String> map = extras;
                        MapFactories.MapFactory factory = MapFactories.getMapFactory();
                        extras = InternalNano.mergeMapEntry(input, map, factory, 9, 9, null, 10, 18);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }

            return this;
        }

        @Override
        public String toString() {
            String output = super.toString();
            if (output == null || output.isEmpty()) {
                return "PVirtualBarrageSelfSeenRsp";
            }
            return output;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(6);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }
    }

    /**
     * Item record with no type-range overrides, unlike the four request and response messages
     * above.
     */
    final class VirtualBarrageItem extends BarrageBaseProto.BarrageMessageBase {
        private static volatile VirtualBarrageItem[] emptyArrayCache;

        public static VirtualBarrageItem[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new VirtualBarrageItem[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public int type;
        public int priority;
        public int durationSec;
        public int level;
        public String text;

        public VirtualBarrageItem() {
            reset();
        }

        public VirtualBarrageItem reset() {
            type = 0;
            priority = 0;
            durationSec = 0;
            level = 0;
            // The default is "", not null. writeTo and computeSerializedSize call text.equals, so
            // a null text throws NullPointerException there.
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeUInt32(1, type);
            }
            if (priority != 0) {
                output.writeUInt32(2, priority);
            }
            if (durationSec != 0) {
                output.writeUInt32(3, durationSec);
            }
            if (level != 0) {
                output.writeUInt32(4, level);
            }
            // An empty string is treated as absent and is not written.
            if (!text.equals("")) {
                output.writeString(5, text);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            if (priority != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, priority);
            }
            if (durationSec != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, durationSec);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, level);
            }
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, text);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public VirtualBarrageItem readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. 42 is field 5 as a
                    // length-delimited string.
                    case 8: {
                        type = input.readUInt32();
                        break;
                    }
                    case 16: {
                        priority = input.readUInt32();
                        break;
                    }
                    case 24: {
                        durationSec = input.readUInt32();
                        break;
                    }
                    case 32: {
                        level = input.readUInt32();
                        break;
                    }
                    case 42: {
                        text = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }

            return this;
        }

        @Override
        public String toString() {
            String output = super.toString();
            if (output == null || output.isEmpty()) {
                return "VirtualBarrageItem";
            }
            return output;
        }
    }

}
