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
 * Constant values repeat across groups (1 is ILLEGAL, MANAGE, NOBILITY_RANK and RECEPT), so a
 * value only has meaning within the group its name prefix belongs to.
 */
public interface VirtualBarrageProto {

    int CHANNEL_ROLE = 2;
    int GIFT_PRICE = 3;
    int ILLEGAL = 1;
    int MANAGE = 1;
    int MANAGE_TYPE_NONE = 0;
    int NOBILITY_RANK = 1;
    int NONE = 0;
    int NONE_ILLEGAL = 0;
    int QUERY = 2;
    int RECEPT = 1;
    int SWITCH = 3;
    int TIMER = 2;
    int TYPE_ALL = 0;
    int VIRTUAL_BARRAGE_ENTER_SENCE_COMMON = 0;
    int VIRTUAL_BARRAGE_ENTER_SENCE_LIVEOFF = 2;
    int VIRTUAL_BARRAGE_ENTER_SENCE_LIVEON = 1;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_ADD = 0;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_DELETE = 1;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_QUERY = 3;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_UPDATE = 2;
    int VIRTUAL_BARRAGE_OPER_TYPE_OFF = 0;
    int VIRTUAL_BARRAGE_OPER_TYPE_ON = 1;
    int VIRTUAL_BARRAGE_ROLE_ATTENTION = 5;
    int VIRTUAL_BARRAGE_ROLE_HUANG_CHENG_MA = 3;
    int VIRTUAL_BARRAGE_ROLE_LOVE = 4;
    int VIRTUAL_BARRAGE_ROLE_NO_ATTENTION = 6;
    int VIRTUAL_BARRAGE_SELF_SEEN_NO = 0;
    int VIRTUAL_BARRAGE_SELF_SEEN_YES = 1;
    int VIRTUAL_BARRAGE_SELF_SEND_ORDER = 0;
    int VIRTUAL_BARRAGE_SELF_SEND_RANDOM = 1;
    /**
     * Timer gaps are in seconds: five minutes is 5 * 60 = 300.
     */
    int VIRTUAL_BARRAGE_TIMER_GAP_FIVE_MINUTE = 300;
    int VIRTUAL_BARRAGE_TIMER_GAP_ONE_MINUTE = 60;
    int VIRTUAL_BARRAGE_TIMER_GAP_THREE_MINUTE = 180;
    int VIRTUAL_BARRAGE_TIMER_GAP_ZERO_MINUTE = 0;
    int VIRTUAL_BARRAGE_TYPE_ALL = 0;
    int VIRTUAL_BARRAGE_TYPE_ATTENTION = 2;
    int VIRTUAL_BARRAGE_TYPE_ENTER_ROOM = 1;
    int VIRTUAL_BARRAGE_TYPE_GIFT = 3;
    int VIRTUAL_BARRAGE_TYPE_TIMER = 4;

    /**
     * Wire layout: field 1 is uid as a uint64 varint and field 2 is text as a length-delimited
     * string. A field holding its default (0 or "") is not written, so a zero uid and an absent
     * uid parse the same.
     */
    public static final class IdText extends BarrageMessages.BarrageMessageBase {
        private static volatile IdText[] cachedEmptyArray;
        public long uid;
        public String text;

        /**
         * Double-checked lazy init. The volatile field lets the unlocked first read see a fully
         * built array. The zero-length array is shared by every caller.
         */
        public static IdText[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new IdText[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public IdText() {
            reset();
        }

        /**
         * Sets every field to its proto default and marks the cached size as unknown (-1), so the
         * next size query recomputes it.
         */
        public IdText reset() {
            this.uid = 0L;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each tag is (field number << 3) | wire type. For example, 8 = (1 << 3) | 0 is field 1 as
         * a varint, and 18 = (2 << 3) | 2 is field 2 as length-delimited. Nothing is cleared
         * first, so parsing into a used instance merges: later scalars overwrite earlier ones.
         */
        public IdText parseFields(CodedInputByteBufferNano aExample) throws IOException {
            while (true) {
                int tag = aExample.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = aExample.readUInt64();
                } else if (tag != 18) {
                    // Unknown fields are skipped. A false result means an end-group tag was read,
                    // which ends this message.
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    this.text = aExample.readString();
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        protected int computeSerializedSize() {
            // The superclass size is included because writeTo also emits the superclass fields
            // after this class's own.
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, j);
            }
            // text must not be null: both this method and writeTo call equals on it. The fields
            // counted here must match exactly what writeTo emits.
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeUInt64(1, j);
            }
            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }
            // Own fields go out in field-number order, followed by whatever the superclass writes.
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "IdText" : temp;
        }
    }

    public static final class AutoBcTextInfo extends BarrageMessages.BarrageMessageBase {
        private static volatile AutoBcTextInfo[] cachedEmptyArray;
        public String text;

        public static AutoBcTextInfo[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new AutoBcTextInfo[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public AutoBcTextInfo() {
            reset();
        }

        public AutoBcTextInfo reset() {
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        public AutoBcTextInfo parseFields(CodedInputByteBufferNano aExample) throws IOException {
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    this.text = aExample.readString();
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "Uint8" : temp;
        }
    }

    /**
     * Fields: 1 uid (uint64), 2 seq (uint64), 3 header (nested AutoBcTextInfo, tag 26), 4 text
     * (string, tag 34). A null header is omitted from the output.
     */
    public static final class GetAllAutoBcTextReq extends BarrageMessages.BarrageMessageBase {
        public static final int UNKNOWN_TYPE = 0;
        public static final int MAX_TYPE_VALUE = 211;
        public static final int MIN_TYPE_VALUE = 10033;
        private static volatile GetAllAutoBcTextReq[] cachedEmptyArray;
        public AutoBcTextInfo header;
        public long seq;
        public long uid;
        public String text;

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        public static GetAllAutoBcTextReq[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new GetAllAutoBcTextReq[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public GetAllAutoBcTextReq() {
            reset();
        }

        public GetAllAutoBcTextReq reset() {
            this.uid = 0L;
            this.seq = 0L;
            this.header = null;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        public GetAllAutoBcTextReq parseFields(CodedInputByteBufferNano aExample) throws IOException {
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = aExample.readUInt64();
                } else if (tag == 16) {
                    this.seq = aExample.readUInt64();
                } else if (tag == 26) {
                    // An existing header is reused, so a repeated field 3 merges into the same
                    // object instead of replacing it.
                    if (this.header == null) {
                        this.header = new AutoBcTextInfo();
                    }
                    aExample.readMessage(this.header);
                } else if (tag != 34) {
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    this.text = aExample.readString();
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, j2);
            }
            AutoBcTextInfo autoBcTextInfo = this.header;
            if (autoBcTextInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, autoBcTextInfo);
            }
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeUInt64(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                output.writeUInt64(2, j2);
            }
            AutoBcTextInfo autoBcTextInfo = this.header;
            if (autoBcTextInfo != null) {
                output.writeMessage(3, autoBcTextInfo);
            }
            if (!this.text.equals("")) {
                output.writeString(4, this.text);
            }
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "GetAllAutoBcTextReq" : temp;
        }
    }

    /**
     * Fields: 1 uid, 2 seq, 3 items (repeated IdText), 4 header (AutoBcTextInfo), 5 text. items is
     * written once per element, each under tag 26.
     */
    public static final class GetAllAutoBcTextRsp extends BarrageMessages.BarrageMessageBase {
        public static final int UNKNOWN_TYPE = 0;
        public static final int MAX_TYPE_VALUE = 211;
        public static final int MIN_TYPE_VALUE = 10034;
        private static volatile GetAllAutoBcTextRsp[] cachedEmptyArray;
        public IdText[] items;
        public AutoBcTextInfo header;
        public long seq;
        public long uid;
        public String text;

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        public static GetAllAutoBcTextRsp[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new GetAllAutoBcTextRsp[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public GetAllAutoBcTextRsp() {
            reset();
        }

        public GetAllAutoBcTextRsp reset() {
            this.uid = 0L;
            this.seq = 0L;
            // reset points items at the shared empty array, so items is non-null after reset. Code
            // must replace the array rather than write into it.
            this.items = IdText.emptyArray();
            this.header = null;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        public GetAllAutoBcTextRsp parseFields(CodedInputByteBufferNano aExample) throws IOException {
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = aExample.readUInt64();
                } else if (tag == 16) {
                    this.seq = aExample.readUInt64();
                } else if (tag == 26) {
                    // Counts how many consecutive tag-26 entries start at the current position, so
                    // the array grows once per run instead of once per element.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(aExample, 26);
                    IdText[] idTextArr = this.items;
                    int i2 = idTextArr == null ? 0 : idTextArr.length;
                    // New elements are appended after any existing ones. For example, 2 items
                    // already held plus a run of 3 gives an array of 5, with the new ones at
                    // indexes 2 to 4.
                    IdText[] iItems = new IdText[i2 + i];
                    if (i2 != 0) {
                        System.arraycopy(idTextArr, 0, iItems, 0, i2);
                    }
                    // Every element except the last is followed by another tag 26, already counted
                    // above.
                    while (i2 < iItems.length - 1) {
                        iItems[i2] = new IdText();
                        aExample.readMessage(iItems[i2]);
                        // Consumes that following tag 26 so the next readMessage starts at the
                        // element body.
                        aExample.readTag();
                        i2++;
                    }
                    // The last element is read without consuming the tag after it. The outer loop
                    // then reads that tag and dispatches it normally.
                    iItems[i2] = new IdText();
                    aExample.readMessage(iItems[i2]);
                    this.items = iItems;
                } else if (tag == 34) {
                    if (this.header == null) {
                        this.header = new AutoBcTextInfo();
                    }
                    aExample.readMessage(this.header);
                } else if (tag != 42) {
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    this.text = aExample.readString();
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, j2);
            }
            IdText[] idTextArr = this.items;
            if (idTextArr != null && idTextArr.length > 0) {
                int i = 0;
                while (true) {
                    IdText[] idTextArr2 = this.items;
                    if (i >= idTextArr2.length) {
                        break;
                    }
                    IdText item = idTextArr2[i];
                    // Null entries are skipped here and in writeTo alike, so the computed size
                    // still matches the bytes written.
                    if (item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, item);
                    }
                    i++;
                }
            }
            AutoBcTextInfo autoBcTextInfo = this.header;
            if (autoBcTextInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, autoBcTextInfo);
            }
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(5, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeUInt64(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                output.writeUInt64(2, j2);
            }
            IdText[] idTextArr = this.items;
            if (idTextArr != null && idTextArr.length > 0) {
                int i = 0;
                while (true) {
                    IdText[] idTextArr2 = this.items;
                    if (i >= idTextArr2.length) {
                        break;
                    }
                    IdText item = idTextArr2[i];
                    if (item != null) {
                        output.writeMessage(3, item);
                    }
                    i++;
                }
            }
            AutoBcTextInfo autoBcTextInfo = this.header;
            if (autoBcTextInfo != null) {
                output.writeMessage(4, autoBcTextInfo);
            }
            if (!this.text.equals("")) {
                output.writeString(5, this.text);
            }
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "GetAllAutoBcTextRsp" : temp;
        }
    }

    /**
     * Fields: 1 uid, 2 seq, 3 timestamp (all uint64), 4 status (uint32), 5 extras (map<string,
     * string>). Each map entry goes out as its own field-5 message.
     */
    public static final class PAutoMicOrderSwitchRsp extends BarrageMessages.BarrageMessageBase {
        public static final int UNKNOWN_TYPE = 0;
        public static final int MAX_TYPE_VALUE = 252;
        public static final int MIN_TYPE_VALUE = 20002;
        private static volatile PAutoMicOrderSwitchRsp[] cachedEmptyArray;
        public Map<String, String> extras;
        public long seq;
        public int status;
        public long timestamp;
        public long uid;

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        public static PAutoMicOrderSwitchRsp[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new PAutoMicOrderSwitchRsp[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public PAutoMicOrderSwitchRsp() {
            reset();
        }

        public PAutoMicOrderSwitchRsp reset() {
            this.uid = 0L;
            this.seq = 0L;
            this.timestamp = 0L;
            this.status = 0;
            this.extras = null;
            this.cachedSize = -1;
            return this;
        }

        public PAutoMicOrderSwitchRsp parseFields(CodedInputByteBufferNano aExample) throws IOException {
            // The factory supplies the map instance that mergeMapEntry creates when extras is
            // still null.
            MapFactories.MapFactory mine = MapFactories.getMapFactory();
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // uid, seq and timestamp are uint64 values held in signed longs; a value of
                    // 2^63 or more reads back negative.
                    this.uid = aExample.readUInt64();
                } else if (tag == 16) {
                    this.seq = aExample.readUInt64();
                } else if (tag == 24) {
                    this.timestamp = aExample.readUInt64();
                } else if (tag == 32) {
                    // status is stored in a Java int, so a uint32 above 2147483647 reads back
                    // negative. Being non-zero, it is still written out.
                    this.status = aExample.readUInt32();
                } else if (tag != 42) {
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    // 9 and 9 are the string key and value types. 10 is the entry's key tag, (1 <<
                    // 3) | 2, and 18 is its value tag, (2 << 3) | 2. Each tag-42 entry adds to
                    // extras, and a repeated key replaces the earlier value.
                    this.extras = InternalNano.mergeMapEntry(aExample, this.extras, mine, 9, 9, null, 10, 18);
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, j2);
            }
            long j3 = this.timestamp;
            if (j3 != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, j3);
            }
            int i = this.status;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, i);
            }
            Map<String, String> map = this.extras;
            // A null extras map is left out of both the size and the output.
            return map != null ? size + InternalNano.computeMapFieldSize(map, 5, 9, 9) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeUInt64(1, j);
            }
            long j2 = this.seq;
            if (j2 != 0) {
                output.writeUInt64(2, j2);
            }
            long j3 = this.timestamp;
            if (j3 != 0) {
                output.writeUInt64(3, j3);
            }
            int i = this.status;
            if (i != 0) {
                output.writeUInt32(4, i);
            }
            Map<String, String> map = this.extras;
            if (map != null) {
                // The 5, 9, 9 here must match the field number and key/value types used in
                // computeSerializedSize and parseFields.
                InternalNano.serializeMapField(output, map, 5, 9, 9);
            }
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "PAutoMicOrderSwitchRsp" : temp;
        }
    }
}
