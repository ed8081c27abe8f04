package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * Messages in this file omit zero, empty-string and null fields on the wire, so a field sent as 0
 * or "" reads back exactly as if it had never been set.
 */
public interface VirtualBarrageProto {

    final class AutoMicOrderInfo extends
            BarrageCommon.BarrageMessageBase {
        /**
         * Volatile is needed for the double-checked lock in emptyArray; without it another thread
         * could see the reference before the array is fully built.
         */
        private static volatile AutoMicOrderInfo[] EMPTY_ARRAY;

        /**
         * A zero-length array has no elements to change, so one instance is shared by every caller
         * and by clear().
         */
        public static AutoMicOrderInfo[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new AutoMicOrderInfo[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public int order;

        public String userName;

        public ConfInfo[] confInfos;

        public java.util.Map<String, String> extras;

        public AutoMicOrderInfo() {
            clear();
        }

        /**
         * userName must stay non-null because writeTo and computeSerializedSize call equals on it;
         * "" is what marks it unset. Setting cachedSize to -1 marks any cached size as stale.
         */
        public AutoMicOrderInfo clear() {
            order = 0;
            userName = "";
            confInfos = ConfInfo.emptyArray();
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return readFrom(input);
        }

        /**
         * This merges into the current state rather than replacing it. Scalars are overwritten,
         * confInfos is appended to and extras gains entries, so call clear() first to get a fresh
         * parse.
         */
        public AutoMicOrderInfo readFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    // An unknown field is skipped and not stored in this message.
                    // parseUnknownField returns false on an end-group tag, which also ends the
                    // message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Each tag is (field number << 3) | wire type: 8 = 1<<3|0 (varint) and 18 =
                    // 2<<3|2 (length-delimited).
                    case 8: {
                        // A uint32 above 2^31-1 lands here as a negative int. The != 0 checks in
                        // the writer still treat it as set.
                        order = input.readUInt32();
                        break;
                    }
                    case 18: {
                        userName = input.readString();
                        break;
                    }
                    // 26 = 3<<3|2, a length-delimited embedded ConfInfo.
                    case 26: {
                        // This counts how many consecutive field-3 tags follow, starting with the
                        // one just read, so arrayLength is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 26);
                        int i = confInfos == null ? 0 : confInfos.length;
                        ConfInfo[] newArray =
                                new ConfInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(confInfos, 0, newArray, 0, i);
                        }
                        // readTag consumes the repeated tag between elements. The last element is
                        // read after the loop without readTag, so the outer loop's readTag picks
                        // up the next field. For example, with 2 existing entries and 3 incoming,
                        // newArray has length 5: indices 2 and 3 are read in the loop and index 4
                        // after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ConfInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ConfInfo();
                        input.readMessage(newArray[i]);
                        confInfos = newArray;
                        break;
                    }
                    // 34 = 4<<3|2. Each occurrence carries one map entry.
                    case 34: {
                        // Key and value are both type 9 (string), with tags 10 (1<<3|2) and 18
                        // (2<<3|2) inside the entry. The map is created through mapFactory on the
                        // first entry, since extras starts as null.
                        extras = InternalNano.mergeMapEntry(
                                input, extras, mapFactory, 9, 9,
                                null,
                                10,
                                18);
                        break;
                    }
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            // The size must match writeTo field for field, including the skip rules and the base
            // class's part; otherwise the length prefix written for this message disagrees with
            // its bytes.
            int size = super.computeSerializedSize();
            if (order != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, order);
            }
            if (!userName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, userName);
            }
            if (confInfos != null && confInfos.length > 0) {
                for (int i = 0; i < confInfos.length; i++) {
                    ConfInfo element = confInfos[i];
                    // Null elements are skipped in both the size and the write, so they vanish on
                    // a round trip.
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (extras != null) {
                size += InternalNano
                        .computeMapFieldSize(
                                extras, 4, 9, 9);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (order != 0) {
                output.writeUInt32(1, order);
            }
            if (!userName.equals("")) {
                output.writeString(2, userName);
            }
            if (confInfos != null && confInfos.length > 0) {
                for (int i = 0; i < confInfos.length; i++) {
                    ConfInfo element = confInfos[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (extras != null) {
                InternalNano.serializeMapField(output, extras, 4, 9, 9);
            }
            // The base class's fields are written after this class's fields. Its size is counted
            // first in computeSerializedSize, which only needs to match the total, not the order.
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            // If the base class's text is null or empty, the class name is returned.
            return str != null && !str.isEmpty() ? str : "AutoMicOrderInfo";
        }

    }

    /**
     * Fields 1 to 4 are all varint or string. A uint32 above 2^31-1 is held as a negative int.
     */
    final class ConfInfo extends
            BarrageCommon.BarrageMessageBase {
        private static volatile ConfInfo[] EMPTY_ARRAY;

        public static ConfInfo[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new ConfInfo[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public int index;

        public String confName;

        public int startTime;

        public int endTime;

        public ConfInfo() {
            clear();
        }

        public ConfInfo clear() {
            index = 0;
            confName = "";
            startTime = 0;
            endTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return readFrom(input);
        }

        /**
         * This merges like AutoMicOrderInfo.readFrom: fields present in the input overwrite the
         * current values and absent ones keep them.
         */
        public ConfInfo readFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        index = input.readUInt32();
                        break;
                    }
                    case 18: {
                        confName = input.readString();
                        break;
                    }
                    // 24 = 3<<3|0 and 32 = 4<<3|0, both varints.
                    case 24: {
                        startTime = input.readUInt32();
                        break;
                    }
                    case 32: {
                        endTime = input.readUInt32();
                        break;
                    }
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (index != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, index);
            }
            if (!confName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, confName);
            }
            if (startTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, startTime);
            }
            if (endTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, endTime);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (index != 0) {
                output.writeUInt32(1, index);
            }
            if (!confName.equals("")) {
                output.writeString(2, confName);
            }
            if (startTime != 0) {
                output.writeUInt32(3, startTime);
            }
            if (endTime != 0) {
                output.writeUInt32(4, endTime);
            }
            // As in AutoMicOrderInfo, the base class's output follows this class's fields.
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "ConfInfo";
        }

    }

    /**
     * Response carrying repeated AutoMicOrderInfo entries at field 6 and a string map at field 7.
     * getMaxType and getMinType return MAX_TYPE and MIN_TYPE wrapped as Uint32.
     */
    final class PAutoMicOrderManageRsp extends BarrageCommon.BarrageMessageBase {
        public static final int MAX_TYPE = 252;

        public static final int MIN_TYPE = 20004;

        public static final int UNSET_VALUE = 0;
        private static volatile PAutoMicOrderManageRsp[] EMPTY_ARRAY;

        public static PAutoMicOrderManageRsp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new PAutoMicOrderManageRsp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public int code;

        public long timestamp;

        public long roomId;

        public long ownerUid;

        public int flag;

        public AutoMicOrderInfo[] micOrderInfos;

        public java.util.Map<String, String> extraInfo;

        public PAutoMicOrderManageRsp() {
            clear();
        }

        public PAutoMicOrderManageRsp clear() {
            code = 0;
            timestamp = 0L;
            roomId = 0L;
            ownerUid = 0L;
            flag = 0;
            // micOrderInfos starts as the shared empty array, so field-6 entries are appended from
            // length 0.
            micOrderInfos = AutoMicOrderInfo.emptyArray();
            extraInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return readFrom(input);
        }

        /**
         * This merges into the current state: micOrderInfos is appended to and extraInfo keeps its
         * earlier entries.
         */
        public PAutoMicOrderManageRsp readFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        code = input.readUInt32();
                        break;
                    }
                    // 16 = 2<<3|0. A uint64 above Long.MAX_VALUE is held as a negative long; the
                    // != 0L checks still send it.
                    case 16: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 24: {
                        roomId = input.readUInt64();
                        break;
                    }
                    case 32: {
                        ownerUid = input.readUInt64();
                        break;
                    }
                    case 40: {
                        flag = input.readUInt32();
                        break;
                    }
                    // 50 = 6<<3|2. The same batching as in AutoMicOrderInfo applies: consecutive
                    // field-6 tags are read into one grown array, and the final element is read
                    // without readTag.
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 50);
                        int i = micOrderInfos == null ? 0 : micOrderInfos.length;
                        AutoMicOrderInfo[] newArray =
                                new AutoMicOrderInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micOrderInfos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoMicOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AutoMicOrderInfo();
                        input.readMessage(newArray[i]);
                        micOrderInfos = newArray;
                        break;
                    }
                    // 58 = 7<<3|2. Entries use string keys and values, tags 10 and 18.
                    case 58: {
                        extraInfo = InternalNano.mergeMapEntry(
                                input, extraInfo, mapFactory, 9, 9,
                                null,
                                10,
                                18);
                        break;
                    }
                }
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, code);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, timestamp);
            }
            if (roomId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, roomId);
            }
            if (ownerUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(4, ownerUid);
            }
            if (flag != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5, flag);
            }
            // The size and the write both skip null elements, which keeps them in agreement.
            if (micOrderInfos != null && micOrderInfos.length > 0) {
                for (int i = 0; i < micOrderInfos.length; i++) {
                    AutoMicOrderInfo element = micOrderInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            if (extraInfo != null) {
                size += InternalNano
                        .computeMapFieldSize(
                                extraInfo, 7, 9, 9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (code != 0) {
                output.writeUInt32(1, code);
            }
            if (timestamp != 0L) {
                output.writeUInt64(2, timestamp);
            }
            if (roomId != 0L) {
                output.writeUInt64(3, roomId);
            }
            if (ownerUid != 0L) {
                output.writeUInt64(4, ownerUid);
            }
            if (flag != 0) {
                output.writeUInt32(5, flag);
            }
            if (micOrderInfos != null && micOrderInfos.length > 0) {
                for (int i = 0; i < micOrderInfos.length; i++) {
                    AutoMicOrderInfo element = micOrderInfos[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (extraInfo != null) {
                InternalNano.serializeMapField(output, extraInfo, 7, 9, 9);
            }
            // The base class's output follows fields 1 to 7.
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "PAutoMicOrderManageRsp";
        }

    }

    /**
     * Request with three uint64 ids, a uint32 switchType and a string map at field 5.
     */
    final class PAutoMicOrderSwitchReq extends BarrageCommon.BarrageMessageBase {
        public static final int MAX_TYPE = 252;

        public static final int MIN_TYPE = 20001;

        public static final int UNSET_VALUE = 0;
        private static volatile PAutoMicOrderSwitchReq[] EMPTY_ARRAY;

        public static PAutoMicOrderSwitchReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new PAutoMicOrderSwitchReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public long senderUid;

        public long channelId;

        public long subChannelId;

        public int switchType;

        public java.util.Map<String, String> extraInfo;

        public PAutoMicOrderSwitchReq() {
            clear();
        }

        /**
         * extraInfo is left null until an entry is read or assigned. A null map is not written.
         */
        public PAutoMicOrderSwitchReq clear() {
            senderUid = 0L;
            channelId = 0L;
            subChannelId = 0L;
            switchType = 0;
            extraInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return readFrom(input);
        }

        /**
         * Like the other readers, this merges rather than replaces; call clear() first for a fresh
         * parse.
         */
        public PAutoMicOrderSwitchReq readFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(
                                input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        senderUid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        channelId = input.readUInt64();
                        break;
                    }
                    case 24: {
                        subChannelId = input.readUInt64();
                        break;
                    }
                    case 32: {
                        switchType = input.readUInt32();
                        break;
                    }
                    // 42 = 5<<3|2. Each occurrence adds one key/value entry to extraInfo.
                    case 42: {
                        extraInfo = InternalNano.mergeMapEntry(
                                input, extraInfo, mapFactory, 9, 9,
                                null,
                                10,
                                18);
                        break;
                    }
                }
            }
        }

        /**
         * This must stay in step with writeTo: the same fields, the same zero checks and the base
         * class's size.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (senderUid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, senderUid);
            }
            if (channelId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(2, channelId);
            }
            if (subChannelId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(3, subChannelId);
            }
            if (switchType != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(4, switchType);
            }
            if (extraInfo != null) {
                size += InternalNano
                        .computeMapFieldSize(
                                extraInfo, 5, 9, 9);
            }
            return size;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (senderUid != 0L) {
                output.writeUInt64(1, senderUid);
            }
            if (channelId != 0L) {
                output.writeUInt64(2, channelId);
            }
            if (subChannelId != 0L) {
                output.writeUInt64(3, subChannelId);
            }
            if (switchType != 0) {
                output.writeUInt32(4, switchType);
            }
            if (extraInfo != null) {
                InternalNano.serializeMapField(output, extraInfo, 5, 9, 9);
            }
            // The base class's output is appended after field 5.
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "PAutoMicOrderSwitchReq";
        }

    }
}
