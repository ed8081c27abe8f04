/*
 * Defines protobuf-nano wire messages, each extending base.EntMessage, together with grouped int
 * constants held on the interface. Each class with fields runs one cycle: the constructor calls
 * reset or clear to put every field at its default and mark the cached size stale, and mergeFrom
 * hands the stream to a tag loop that fills the fields. computeSerializedSize and writeTo then
 * walk the same fields in the same order, leaving out zero, empty and null values. Messages nest:
 * single-message fields and lists are built from other classes declared here, and list fields
 * start as that class's shared zero-length array. Classes that override getMinType and getMaxType
 * return a fixed pair of numbers.
 */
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

public interface VirtualBarrageProto {

    /**
     * Interface fields are implicitly public static final. Values repeat across groups: 1 is
     * ILLEGAL, MANAGE, NOBILITY_RANK and RECEPT alike. The name tells which group a value belongs
     * to; the number does not.
     */
    int CHANNEL_ROLE = 2;
    int GIFT_PRICE = 3;
    int ILLEGAL = 1;
    int MANAGE = 1;
    int MANAGE_TYPE_NONE = 0;
    int NOBILITY_RANK = 1;
    /**
     * Several groups give one member the value 0, such as NONE, NONE_ILLEGAL, MANAGE_TYPE_NONE and
     * TYPE_ALL. Every writer below leaves a zero field off the wire, so a field set to one of
     * these reads back exactly like a field that was never sent.
     */
    int NONE = 0;
    int NONE_ILLEGAL = 0;
    int QUERY = 2;
    int RECEPT = 1;
    int SWITCH = 3;
    int TIMER = 2;
    int TYPE_ALL = 0;
    /**
     * The enter-scene group runs 0, 1, 2 with COMMON at 0. Like the other zero members, COMMON is
     * never written, and it is what a reader sees when the field is absent.
     */
    int VIRTUAL_BARRAGE_ENTER_SENCE_COMMON = 0;
    int VIRTUAL_BARRAGE_ENTER_SENCE_LIVEOFF = 2;
    int VIRTUAL_BARRAGE_ENTER_SENCE_LIVEON = 1;
    /**
     * The manage-type group is declared out of numeric order: ADD is 0, DELETE 1, UPDATE 2 and
     * QUERY 3. Because ADD is zero, a manage-type field carrying ADD is omitted on the wire, and a
     * receiver gets ADD by default.
     */
    int VIRTUAL_BARRAGE_MANAGE_TYPE_ADD = 0;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_DELETE = 1;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_QUERY = 3;
    int VIRTUAL_BARRAGE_MANAGE_TYPE_UPDATE = 2;
    /**
     * OFF is 0 and ON is 1. With the zero-skipping writers, an OFF value costs no bytes, while ON
     * costs one tag byte plus one varint byte.
     */
    int VIRTUAL_BARRAGE_OPER_TYPE_OFF = 0;
    int VIRTUAL_BARRAGE_OPER_TYPE_ON = 1;
    int VIRTUAL_BARRAGE_ROLE_ATTENTION = 5;
    int VIRTUAL_BARRAGE_ROLE_HUANG_CHENG_MA = 3;
    int VIRTUAL_BARRAGE_ROLE_LOVE = 4;
    int VIRTUAL_BARRAGE_ROLE_NO_ATTENTION = 6;
    /**
     * SELF_SEEN_NO and SELF_SEEN_YES, like SEND_ORDER and SEND_RANDOM, pair a zero value with 1.
     * The zero member is the one a fresh message already holds after reset or clear.
     */
    int VIRTUAL_BARRAGE_SELF_SEEN_NO = 0;
    int VIRTUAL_BARRAGE_SELF_SEEN_YES = 1;
    int VIRTUAL_BARRAGE_SELF_SEND_ORDER = 0;
    int VIRTUAL_BARRAGE_SELF_SEND_RANDOM = 1;
    /**
     * Each timer-gap value is 60 times the minute count in its name: 5 gives 300, 1 gives 60 and 3
     * gives 180. As varints, 300 and 180 take two bytes and 60 takes one. ZERO_MINUTE, being 0, is
     * never written.
     */
    int VIRTUAL_BARRAGE_TIMER_GAP_FIVE_MINUTE = 300;
    int VIRTUAL_BARRAGE_TIMER_GAP_ONE_MINUTE = 60;
    int VIRTUAL_BARRAGE_TIMER_GAP_THREE_MINUTE = 180;
    int VIRTUAL_BARRAGE_TIMER_GAP_ZERO_MINUTE = 0;
    /**
     * VIRTUAL_BARRAGE_TYPE_ALL and TYPE_ALL both hold 0. The remaining type values run from 1 to 4
     * in the order enter-room, attention, gift, timer.
     */
    int VIRTUAL_BARRAGE_TYPE_ALL = 0;
    int VIRTUAL_BARRAGE_TYPE_ATTENTION = 2;
    int VIRTUAL_BARRAGE_TYPE_ENTER_ROOM = 1;
    int VIRTUAL_BARRAGE_TYPE_GIFT = 3;
    int VIRTUAL_BARRAGE_TYPE_TIMER = 4;

    /**
     * Pairs a uint64 uid (field 1) with a string text (field 2). GetAllAutoBcTextRsp carries a
     * list of these in its items field, one IdText per tag-26 entry on the wire.
     */
    public static final class IdText extends base.EntMessage {
        /**
         * Backing slot for emptyArray. It is volatile, so a thread that reads it outside the lock
         * sees either null or a fully built array, never a half-published one.
         */
        private static volatile IdText[] cachedEmptyArray;
        public long uid;
        public String text;

        /**
         * Returns one shared zero-length array. The first null check keeps the common path free of
         * locking. The second check, inside the library-wide LAZY_INIT_LOCK, stops two threads
         * that both saw null from each creating an array. A zero-length array has no slots to
         * change, so every caller can hold the same instance.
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

        /**
         * Runs reset, so a new instance starts with uid 0, text empty and no cached size. text
         * stays non-null unless a caller assigns null to it.
         */
        public IdText() {
            reset();
        }

        /**
         * Puts every field back at its default and returns this for chaining. Setting cachedSize
         * to -1 tells the nano runtime the size is unknown, so the next getSerializedSize
         * recomputes it instead of trusting a stale value.
         */
        public IdText reset() {
            this.uid = 0L;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads fields until readTag returns 0. That happens at the end of the input, or at the
         * end of the length limit pushed by an enclosing readMessage. A tag is the field number
         * times 8 plus the wire type: 8 is field 1 as a varint and 18 is field 2 length-delimited.
         * Fields not seen keep their current values, so calling this on a used instance without
         * reset merges into it.
         */
        public IdText parseFields(CodedInputByteBufferNano aExample) throws IOException {
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                // If field 1 appears twice, the second readUInt64 overwrites the first, so the
                // last value in the stream wins.
                if (tag == 8) {
                    this.uid = aExample.readUInt64();
                } else if (tag != 18) {
                    // Any other tag is skipped by parseUnknownField. It returns false only for an
                    // end-group tag; the parse then stops and returns what has been read so far.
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
            // Sums the base class size and each present field. Take uid 300 and text "abc".
            // computeUInt64Size(1, 300) is 1 tag byte plus 2 varint bytes, which is 3.
            // computeStringSize(2, "abc") is 1 tag byte, 1 length byte and 3 data bytes, which is
            // 5. The total is 8 bytes beyond the base.
            int size = super.computeSerializedSize();
            long j = this.uid;
            // uid holds an unsigned 64-bit value in a Java long. Anything above Long.MAX_VALUE is
            // negative here but still non-zero, so it is written and takes the full 10 varint
            // bytes.
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, j);
            }
            // text must not be null. equals is called on it here and in writeTo, so a null text
            // throws NullPointerException during sizing or writing.
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // writeTo must emit exactly the fields computeSerializedSize counted, under the same
            // conditions; otherwise the length written for an enclosing message disagrees with its
            // bytes. The base class writes after this class's own fields.
            long j = this.uid;
            if (j != 0) {
                output.writeUInt64(1, j);
            }
            if (!this.text.equals("")) {
                output.writeString(2, this.text);
            }
            super.writeTo(output);
        }

        /**
         * Uses the base class text when it is non-null and non-empty, and the literal fallback
         * otherwise.
         */
        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "IdText" : temp;
        }
    }

    /**
     * Wraps a single string, field 1 on tag 10. Both GetAllAutoBcText messages carry one of these
     * in their header field.
     */
    public static final class AutoBcTextInfo extends base.EntMessage {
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

        /**
         * Only text and the size cache need resetting. With empty text, the message serializes to
         * whatever the base class adds and nothing more.
         */
        public AutoBcTextInfo reset() {
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Recognizes only tag 10 (field 1, length-delimited); every other tag goes to
         * parseUnknownField. A repeated field 1 overwrites the previous one, so the last string
         * wins.
         */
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
            // An empty text adds nothing. Text "hi" adds computeStringSize(1, "hi"), which is 1
            // tag byte, 1 length byte and 2 data bytes: 4 in all.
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
     * Request with uid (field 1), seq (field 2), an AutoBcTextInfo header (field 3) and text
     * (field 4). The fields are declared in a different order from their numbers; the numbers are
     * what the wire uses.
     */
    public static final class GetAllAutoBcTextReq extends base.EntMessage {
        /**
         * MIN_TYPE_VALUE and MAX_TYPE_VALUE are what getMinType and getMaxType return as Uint32.
         * UNKNOWN_TYPE is a further constant of 0.
         */
        public static final int UNKNOWN_TYPE = 0;
        public static final int MAX_TYPE_VALUE = 211;
        public static final int MIN_TYPE_VALUE = 10033;
        private static volatile GetAllAutoBcTextReq[] cachedEmptyArray;
        public AutoBcTextInfo header;
        public long seq;
        public long uid;
        public String text;

        /**
         * Wraps MIN_TYPE_VALUE with Uint32.toUInt, so changing the constant changes this result.
         */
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

        /**
         * Sets all four fields back to their defaults. header goes to null rather than to an empty
         * AutoBcTextInfo, so no field 3 is written after a reset.
         */
        public GetAllAutoBcTextReq reset() {
            this.uid = 0L;
            this.seq = 0L;
            this.header = null;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags are 8 for uid, 16 for seq, 26 for header and 34 for text. The scalars and the
         * string overwrite when repeated; the header is merged into.
         */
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
                    // The header is created on first sight and reused afterwards. Two field-3
                    // entries in one stream therefore merge into a single AutoBcTextInfo, with the
                    // later text replacing the earlier.
                    if (this.header == null) {
                        this.header = new AutoBcTextInfo();
                    }
                    // readMessage reads the length prefix, limits the stream to that many bytes
                    // and calls the header's mergeFrom. The nested tag loop therefore sees tag 0
                    // at the limit instead of running into this message's next field.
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
            // A non-null header is counted even when it holds nothing. An AutoBcTextInfo with
            // empty text, and nothing added by the base class, costs computeMessageSize(3, h): 1
            // tag byte plus 1 length byte for a zero length, 2 bytes in all.
            AutoBcTextInfo autoBcTextInfo = this.header;
            if (autoBcTextInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, autoBcTextInfo);
            }
            // text is field 4 here, on tag 34, while in IdText the same name is field 2. Field
            // numbers are fixed per class, not per name.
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
            // writeMessage takes the nested length from the header's cached size and computes it
            // only if the cache is -1. A header changed after its size was computed must be
            // re-measured with getSerializedSize first, or the length prefix will not match its
            // bytes.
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
     * Response carrying uid (1), seq (2), a list of IdText items (3), an AutoBcTextInfo header (4)
     * and text (5).
     */
    public static final class GetAllAutoBcTextRsp extends base.EntMessage {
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

        /**
         * Resets the five fields and the cache. header becomes null and items becomes empty.
         */
        public GetAllAutoBcTextRsp reset() {
            this.uid = 0L;
            this.seq = 0L;
            // items starts as the shared zero-length IdText array, not null. A response with no
            // entries therefore has length 0 and writes no field 3.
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
                    // getRepeatedFieldArrayLength counts this entry plus every directly following
                    // entry with tag 26. It then rewinds the stream to just after the tag already
                    // read, so the loop below re-reads those same entries.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(aExample, 26);
                    IdText[] idTextArr = this.items;
                    // New entries are appended after any already held. Two separate runs of field
                    // 3, with other fields between them, yield one array holding both runs in
                    // order.
                    int i2 = idTextArr == null ? 0 : idTextArr.length;
                    IdText[] iItems = new IdText[i2 + i];
                    if (i2 != 0) {
                        System.arraycopy(idTextArr, 0, iItems, 0, i2);
                    }
                    // Worked case: items already holds 2 and 3 consecutive entries follow, so
                    // iItems has length 5 and indexes 0 and 1 are copied. The loop fills indexes 2
                    // and 3, each time reading the message and then the next tag, which the count
                    // guarantees is 26. Index 4 is read after the loop without reading a tag,
                    // leaving the tag after the run for the outer loop's readTag.
                    while (i2 < iItems.length - 1) {
                        iItems[i2] = new IdText();
                        aExample.readMessage(iItems[i2]);
                        // Consumes the tag of the next element in the run. Without this read, the
                        // next readMessage would start on a tag byte instead of a length prefix.
                        aExample.readTag();
                        i2++;
                    }
                    iItems[i2] = new IdText();
                    aExample.readMessage(iItems[i2]);
                    // The field is replaced only after every entry is read. If readMessage throws
                    // midway, items still refers to the old array.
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
            // Null slots are skipped here and in writeTo alike, so they cost nothing and disappear
            // on a round trip. A reader gets only the non-null entries, packed together.
            if (idTextArr != null && idTextArr.length > 0) {
                int i = 0;
                while (true) {
                    IdText[] idTextArr2 = this.items;
                    if (i >= idTextArr2.length) {
                        break;
                    }
                    // Each entry is its own tagged, length-prefixed field 3. An IdText with uid
                    // 300 and text "abc" has an 8-byte body, so computeMessageSize(3, item) is 1 +
                    // 1 + 8 = 10.
                    IdText item = idTextArr2[i];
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
            // Fields go out in number order, 1 to 5, with each list entry as its own field 3. The
            // conditions match those in computeSerializedSize.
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
     * Response with uid (1), seq (2), timestamp (3), a uint32 status (4) and a string-to-string
     * extras map (5).
     */
    public static final class PAutoMicOrderSwitchRsp extends base.EntMessage {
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
            // extras starts null. A null map and an empty map both write no bytes, and a reader
            // that sees no field 5 keeps extras null.
            this.extras = null;
            this.cachedSize = -1;
            return this;
        }

        public PAutoMicOrderSwitchRsp parseFields(CodedInputByteBufferNano aExample) throws IOException {
            // The map factory is fetched once per parse and reused for each map entry. It supplies
            // a new map while extras is still null.
            MapFactories.MapFactory mine = MapFactories.getMapFactory();
            while (true) {
                int tag = aExample.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = aExample.readUInt64();
                } else if (tag == 16) {
                    this.seq = aExample.readUInt64();
                } else if (tag == 24) {
                    this.timestamp = aExample.readUInt64();
                } else if (tag == 32) {
                    // readUInt32 returns an int, so a status above 2147483647 appears negative in
                    // Java while keeping its bits.
                    this.status = aExample.readUInt32();
                } else if (tag != 42) {
                    if (!WireFormatNano.parseUnknownField(aExample, tag)) {
                        return this;
                    }
                } else {
                    // Each tag 42 (field 5, length-delimited) carries one entry: a small nested
                    // record with the key under tag 10 and the value under tag 18, both of
                    // descriptor type 9, string. mergeMapEntry puts the pair into the map, so a
                    // repeated key keeps the later value. The null argument is the value template,
                    // which only message-valued maps use.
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
            // Each entry is counted as a field-5 nested record. For {"a":"b"}, the key costs 1 + 1
            // + 1 = 3 bytes and the value the same, so the record is 6 bytes. With 1 tag byte and
            // 1 length byte, the field costs 8.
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
            // status is written as a uint32. A negative int, such as one read from a value above
            // 2147483647, takes 5 varint bytes and reads back as the same int.
            int i = this.status;
            if (i != 0) {
                output.writeUInt32(4, i);
            }
            // Map iteration order decides the entry order on the wire. A reader rebuilds a map, so
            // that order does not affect the parsed result.
            Map<String, String> map = this.extras;
            if (map != null) {
                InternalNano.serializeMapField(output, map, 5, 9, 9);
            }
            super.writeTo(output);
        }

        public String toString() {
            String temp = super.toString();
            return (temp == null || temp.isEmpty()) ? "PAutoMicOrderSwitchRsp" : temp;
        }
    }

    /**
     * Nested classes of an interface are implicitly public and static, so this is usable as
     * VirtualBarrageProto.AutoMicOrderInfo. Fields are order (1, uint32), userName (2), a list of
     * ConfInfo (3) and an extras map (4). PAutoMicOrderManageRsp holds a list of these.
     */
    final class AutoMicOrderInfo extends
            base.EntMessage {
        /**
         * Holds the same lazily built shared empty array as the other classes, under a different
         * field name.
         */
        private static volatile AutoMicOrderInfo[] EMPTY_ARRAY;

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
            // Uses clear where other classes use reset. It does the same job: setting defaults and
            // marking the size stale.
            clear();
        }

        /**
         * Returns this, so a caller can chain clear with a parse on a reused instance.
         */
        public AutoMicOrderInfo clear() {
            order = 0;
            userName = "";
            // confInfos starts as the shared empty ConfInfo array. Appended entries always go into
            // a newly allocated array, so nothing is ever written into the shared one.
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
         * A switch form of the same tag loop. The default label comes first, but Java matches the
         * listed cases wherever they stand, so only unlisted tags reach parseUnknownField.
         */
        public AutoMicOrderInfo readFrom(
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
                        order = input.readUInt32();
                        break;
                    }
                    case 18: {
                        userName = input.readString();
                        break;
                    }
                    case 26: {
                        // Same append scheme as the other list fields: count the run of tag-26
                        // entries, copy the existing ConfInfo array into a larger one, then read
                        // each new entry, consuming the next tag after every entry but the last.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 26);
                        int i = confInfos == null ? 0 : confInfos.length;
                        ConfInfo[] newArray =
                                new ConfInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(confInfos, 0, newArray, 0, i);
                        }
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
                    case 34: {
                        // Tag 34 is field 4, length-delimited, and holds one string-to-string
                        // entry. Because it is a map put, a later entry with the same key
                        // overrides the earlier one.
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
            int size = super.computeSerializedSize();
            // order is written as a uint32 varint. An order of 5 costs 1 tag byte plus 1 data
            // byte, 2 in all; a zero order is left out.
            if (order != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, order);
            }
            if (!userName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, userName);
            }
            // Only non-null ConfInfo elements are counted. writeTo uses the same filter, so the
            // total matches the bytes written.
            if (confInfos != null && confInfos.length > 0) {
                for (int i = 0; i < confInfos.length; i++) {
                    ConfInfo element = confInfos[i];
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

        /**
         * Writes order, userName, each ConfInfo, then the map, then the base class. No field is
         * emitted unless it differs from the value clear sets.
         */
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
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "AutoMicOrderInfo";
        }

    }

    /**
     * A record of index (1), confName (2), startTime (3) and endTime (4), with the numeric fields
     * as uint32. Lists of these sit inside AutoMicOrderInfo.
     */
    final class ConfInfo extends
            base.EntMessage {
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

        /**
         * startTime and endTime are uint32 values held in ints. A value of 1000 encodes as 2
         * varint bytes plus a 1-byte tag.
         */
        public int startTime;

        public int endTime;

        public ConfInfo() {
            clear();
        }

        /**
         * Sets all four fields back to 0 or "". confName must stay non-null for the equals checks
         * in the size and write passes.
         */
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
         * Tags are 8 for index, 18 for confName, 24 for startTime and 32 for endTime. Each is the
         * field number times 8 plus wire type 0 for varints or 2 for the string.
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
            // A startTime of 0 is left off the wire and reads back as 0, the same as a message
            // that never set it.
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
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "ConfInfo";
        }

    }

    /**
     * Response with code (1), timestamp (2), roomId (3), ownerUid (4), flag (5), a list of
     * AutoMicOrderInfo (6) and a string map (7).
     */
    final class PAutoMicOrderManageRsp extends base.EntMessage {
        /**
         * MAX_TYPE and MIN_TYPE feed getMaxType and getMinType below. UNSET_VALUE is a further
         * constant of 0.
         */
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

        /**
         * Resets all seven fields. micOrderInfos goes back to the shared empty array and extraInfo
         * to null.
         */
        public PAutoMicOrderManageRsp clear() {
            code = 0;
            timestamp = 0L;
            roomId = 0L;
            ownerUid = 0L;
            flag = 0;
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
         * Tags 8 through 40 are the five varint fields 1 to 5, 50 is the list and 58 the map. As
         * everywhere in this file, fields not present keep their prior values.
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
                    // 50 is field 6 shifted left 3 plus wire type 2. Each run of consecutive
                    // tag-50 entries is appended to micOrderInfos. Each entry's own nested
                    // confInfos and extras are parsed by AutoMicOrderInfo.readFrom through
                    // readMessage.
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
                    // 58 is field 7, length-delimited. Each occurrence adds one key-value pair to
                    // extraInfo, and the first one creates the map.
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
            // timestamp, roomId and ownerUid are uint64 values in longs. Each adds 1 tag byte plus
            // 1 to 10 varint bytes when non-zero.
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
            // Nested entries cost their full body plus tag and length. An AutoMicOrderInfo with
            // only order 5 set, and nothing from the base class, has a 2-byte body, so
            // computeMessageSize(6, it) is 1 + 1 + 2 = 4.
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

        /**
         * Returns MAX_TYPE through Uint32.toUInt; getMinType does the same with MIN_TYPE.
         */
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * Writes fields 1 to 7 in order, then the base class, under the same conditions
         * computeSerializedSize used.
         */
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
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "PAutoMicOrderManageRsp";
        }

    }

    /**
     * Request with senderUid (1), channelId (2), subChannelId (3), switchType (4, uint32) and an
     * extraInfo string map (5).
     */
    final class PAutoMicOrderSwitchReq extends base.EntMessage {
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
         * switchType returns to 0, so a cleared request sends no field 4 at all.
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
                    // 42 is field 5, length-delimited: one map entry per occurrence, merged into
                    // extraInfo.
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

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The three ids are uint64 values in longs. A channelId of 300 costs 3 bytes (1 tag, 2
            // varint), and one of 100 costs 2.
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
            // An empty but non-null extraInfo adds 0 here, the same as a null one.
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
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty() ? str : "PAutoMicOrderSwitchReq";
        }

    }
    /**
     * Request with roomId (1), uid (2), anchorId (3), manageType (4), manageFlag (5), a list of
     * AutoMicOrderItem orders (6) and an extendInfo map (7).
     */
    final class AutoMicOrderManageReq extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 252;
        public static final int MIN_TYPE = 20003;
        private static volatile AutoMicOrderManageReq[] _emptyArray;

        public long roomId;
        public long uid;
        public long anchorId;
        /**
         * manageType and manageFlag are uint32 values in ints; a value of 0 is never written.
         */
        public int manageType;
        public int manageFlag;
        public AutoMicOrderItem[] orders;
        public Map<String, String> extendInfo;

        public AutoMicOrderManageReq() {
            clear();
        }

        public static AutoMicOrderManageReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoMicOrderManageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * orders returns to the shared empty AutoMicOrderItem array, so orders.length is 0 and
         * nothing is written for field 6.
         */
        public AutoMicOrderManageReq clear() {
            roomId = 0L;
            uid = 0L;
            anchorId = 0L;
            manageType = 0;
            manageFlag = 0;
            orders = AutoMicOrderItem.emptyArray();
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order, 1 through 7, with the base class last. readFrom
            // accepts them in any order.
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
            // Each non-null order becomes its own field-6 entry, with whatever the
            // AutoMicOrderItem serializes to as its body. Null slots are passed over here and in
            // the size count.
            if (this.orders != null && this.orders.length > 0) {
                for (int i = 0; i < this.orders.length; i++) {
                    AutoMicOrderItem element = this.orders[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output, this.extendInfo, 7,
                        9,
                        9);
            }
            super.writeTo(output);
        }

        /**
         * Reads roomId, uid and anchorId as uint64, manageType and manageFlag as uint32, then the
         * list and the map. Any other tag is skipped, and a false from parseUnknownField ends the
         * read.
         */
        public AutoMicOrderManageReq readFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.manageType = input.readUInt32();
                } else if (tag == 40) {
                    this.manageFlag = input.readUInt32();
                } else if (tag == 50) {
                    // Counts the run of consecutive tag-50 entries from here. With no orders held
                    // and 1 entry on the wire, newArray has length 1, the loop below runs zero
                    // times, and the single entry is read after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i = this.orders == null ? 0 : this.orders.length;
                    AutoMicOrderItem[] newArray = new AutoMicOrderItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.orders, 0, newArray, 0, i);
                    }
                    // All but the last element are followed by another tag of the same field
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AutoMicOrderItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new AutoMicOrderItem();
                    input.readMessage(newArray[i]);
                    this.orders = newArray;
                } else if (tag == 58) {
                    // 58 is field 7, length-delimited: one entry, with key and value as strings
                    // under tags 10 and 18, added to extendInfo.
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
            // Mirrors writeTo's check. When orders is null or has length 0, this whole block adds
            // nothing.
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

        /**
         * Returns the literal 252 rather than MAX_TYPE. The two agree now, but a change to
         * MAX_TYPE alone would not reach this method; getMinType likewise uses the literal 20003.
         */
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(252);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(20003);
        }

        @Override
        public String toString() {
            String s = super.toString();
            return s == null || s.isEmpty() ? "PAutoMicOrderManageReq" : s;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Request with roomId (1), uid (2), anchorId (3) and an illegalWords string map (4). anchorId
     * is declared first but is field 3 on the wire.
     */
    final class VirtualBarrageIsIllegalReq extends base.EntMessage {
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

        /**
         * Resets the four fields. illegalWords goes to null, which writes no field 4.
         */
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

        /**
         * Tag 34 is field 4; the three uint64 ids use tags 8, 16 and 24.
         */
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
                    // Each entry adds one word pair to illegalWords; a duplicate key keeps the
                    // later value.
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
            // The map's size is the sum of its entries, each a field-4 record. An empty but
            // non-null map adds 0.
            if (this.illegalWords != null) {
                size += InternalNano.computeMapFieldSize(this.illegalWords, 4,
                        9,
                        9);
            }
            return size;
        }

        /**
         * The literal 1037 equals MAX_TYPE, and getMinType below returns the literal 7, equal to
         * MIN_TYPE. Each must be edited together with its constant.
         */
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
     * Response with roomId (1), uid (2), anchorId (3), illegalCode (4, uint32), an illegalCounts
     * map from uint32 to uint32 (5) and an illegalWords string map (6).
     */
    final class VirtualBarrageIsIllegalRsp extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 8;
        private static volatile VirtualBarrageIsIllegalRsp[] _emptyArray;

        public long anchorId;
        public long roomId;
        public long uid;
        public int illegalCode;
        public Map<String, String> illegalWords;
        /**
         * Integer keys and values are boxed here. On the wire each is a uint32 varint, so a
         * negative Integer is written as a 5-byte varint and read back as the same int.
         */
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
            // Both maps go back to null and illegalCode to 0.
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
            // Type 13 is uint32 in descriptor numbering, used for both key and value. Field 5 is
            // written before field 6.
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
                    // 42 is field 5. The key comes under tag 8 and the value under tag 16, both
                    // varints, unlike the string maps, which use tags 10 and 18. An entry {1: 2}
                    // has a 4-byte body (two 1-byte tags and two 1-byte values) and costs 6 bytes
                    // as a field.
                    this.illegalCounts = InternalNano
                        .mergeMapEntry(input, this.illegalCounts, mapFactory, 13,
                                13, null, 8,
                                16);
                } else if (tag == 50) {
                    // 50 is field 6, the string map.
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
            // The literal 1037 here and the literal 8 below match MAX_TYPE and MIN_TYPE.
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
     * Message with roomId (1), uid (2), anchorId (3) and a texts string map (4).
     */
    final class AutoBcTextNotifyIllegalMsg extends base.EntMessage {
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

        /**
         * texts goes back to null and the three ids to 0.
         */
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
                    // 34 is field 4; each occurrence adds one text pair.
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
            // texts adds bytes only for its entries; a map with no entries adds nothing.
            if (this.texts != null) {
                size += InternalNano.computeMapFieldSize(this.texts, 4,
                        9,
                        9);
            }
            return size;
        }

        /**
         * Returns the literal 211, and getMinType returns the literal 10039; both match the class
         * constants.
         */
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

    /**
     * Message with roomId (1), uid (2), timestamp (3) and an extras string map (4). Its parse
     * method is named mergeFields.
     */
    final class NotifyBarrageIllegalMsg extends base.EntMessage {
        private static volatile NotifyBarrageIllegalMsg[] emptyArrayCache;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 10012;
        public static final int UNSET_TAG = 0;

        public long roomId;
        public long uid;
        public long timestamp;
        public Map<String, String> extras;

        public NotifyBarrageIllegalMsg() {
            clear();
        }

        public static NotifyBarrageIllegalMsg[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new NotifyBarrageIllegalMsg[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Resets roomId, uid and timestamp to 0 and extras to null; all four then stay off the
         * wire.
         */
        public NotifyBarrageIllegalMsg clear() {
            this.roomId = 0L;
            this.uid = 0L;
            this.timestamp = 0L;
            this.extras = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 8, 16 and 24 are the three uint64 values and 34 is the map. Unknown tags are
         * skipped, and a false from parseUnknownField ends the parse.
         */
        public NotifyBarrageIllegalMsg mergeFields(CodedInputByteBufferNano input) throws IOException {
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
                    this.timestamp = input.readUInt64();
                } else if (tag == 34) {
                    // mergeMapEntry adds one pair per tag 34, creating extras with the factory
                    // fetched at the top of this call.
                    this.extras = InternalNano.mergeMapEntry(input, this.extras, mapFactory, 9, 9, null, 10, 18);
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10012);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "NotifyBarrageIllegalMsg";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Locals with the field names shadow the fields inside this method. They hold copies
            // of the current values, so each check and the size it adds use the same value.
            long roomId = this.roomId;
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            long timestamp = this.timestamp;
            if (timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, timestamp);
            }
            Map<String, String> map = this.extras;
            if (map != null) {
                // With a map present, the total is returned here; without one, the next line
                // returns it unchanged.
                return size + InternalNano.computeMapFieldSize(map, 4, 9, 9);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes roomId, uid and timestamp when non-zero, then the map, then the base class.
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(2, uid);
            }
            long timestamp = this.timestamp;
            if (timestamp != 0) {
                output.writeUInt64(3, timestamp);
            }
            Map<String, String> map = this.extras;
            if (map != null) {
                InternalNano.serializeMapField(output, map, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Response with expireTime (1), seq (2), an AutoBcDetail bcInfo (3) and msg (4).
     */
    final class ModifyAutoBcExpireTimeRsp extends base.EntMessage {
        private static volatile ModifyAutoBcExpireTimeRsp[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10038;
        public static final int UNSET_TAG = 0;

        public AutoBcDetail bcInfo;
        public long expireTime;
        public String msg;
        public long seq;

        public ModifyAutoBcExpireTimeRsp() {
            clear();
        }

        public static ModifyAutoBcExpireTimeRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcExpireTimeRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * bcInfo resets to null, so no field 3 is written until a caller or a parse supplies one.
         */
        public ModifyAutoBcExpireTimeRsp clear() {
            this.expireTime = 0L;
            this.seq = 0L;
            this.bcInfo = null;
            this.msg = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 8 and 16 read the two uint64 values, 26 the nested bcInfo and 34 the msg string.
         */
        public ModifyAutoBcExpireTimeRsp mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.expireTime = input.readUInt64();
                } else if (tag == 16) {
                    this.seq = input.readUInt64();
                } else if (tag == 26) {
                    // bcInfo is made on first sight of tag 26. AutoBcDetail's own loop keeps none
                    // of the nested content, so after the parse bcInfo only records that a field 3
                    // arrived.
                    if (this.bcInfo == null) {
                        this.bcInfo = new AutoBcDetail();
                    }
                    input.readMessage(this.bcInfo);
                } else if (tag == 34) {
                    // 34 is field 4, the message text; a later occurrence replaces an earlier one.
                    this.msg = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10038);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcExpireTimeRsp";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, expireTime);
            }
            long seq = this.seq;
            if (seq != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, seq);
            }
            // A present bcInfo costs its tag, its length prefix and its body.
            AutoBcDetail bcInfo = this.bcInfo;
            if (bcInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, bcInfo);
            }
            return !this.msg.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.msg) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                output.writeUInt64(1, expireTime);
            }
            long seq = this.seq;
            if (seq != 0) {
                output.writeUInt64(2, seq);
            }
            AutoBcDetail bcInfo = this.bcInfo;
            if (bcInfo != null) {
                output.writeMessage(3, bcInfo);
            }
            if (!this.msg.equals("")) {
                output.writeString(4, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Request with uid (1), roomId (2), a uint32 duration (3) and a reason string (4).
     */
    final class ModifyAutoBcExpireTimeReq extends base.EntMessage {
        private static volatile ModifyAutoBcExpireTimeReq[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10037;
        public static final int UNSET_TAG = 0;

        public int duration;
        public String reason;
        public long roomId;
        public long uid;

        public ModifyAutoBcExpireTimeReq() {
            clear();
        }

        public static ModifyAutoBcExpireTimeReq[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcExpireTimeReq[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ModifyAutoBcExpireTimeReq clear() {
            this.uid = 0L;
            this.roomId = 0L;
            this.duration = 0;
            // reason starts as "" and must stay non-null, because the size and write passes call
            // equals on it.
            this.reason = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 8 and 16 read uid and roomId, 24 reads duration and 34 reads reason.
         */
        public ModifyAutoBcExpireTimeReq mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readUInt64();
                } else if (tag == 16) {
                    this.roomId = input.readUInt64();
                } else if (tag == 24) {
                    // 24 is field 3 as a varint; duration is read as a uint32 into an int.
                    this.duration = input.readUInt32();
                } else if (tag == 34) {
                    this.reason = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10037);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcExpireTimeReq";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            long roomId = this.roomId;
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
            }
            int duration = this.duration;
            // A duration of 0 is left off. A duration of 3600 costs 1 tag byte plus 2 varint
            // bytes, 3 in all.
            if (duration != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, duration);
            }
            return !this.reason.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.reason) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(1, uid);
            }
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(2, roomId);
            }
            int duration = this.duration;
            if (duration != 0) {
                output.writeUInt32(3, duration);
            }
            if (!this.reason.equals("")) {
                output.writeString(4, this.reason);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Notification with eleven fields. Fields 1 to 3 are type, sequence and flag (uint32); 4 and 5
     * are text and color; 6 and 7 are level and rank (uint32); 8 to 10 are the AutoBcDetail
     * messages sender, receiver and extra; 11 is payload. The fields are declared in a different
     * order from their numbers.
     */
    final class AutoBcTextNotify extends base.EntMessage {
        private static volatile AutoBcTextNotify[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10102;
        public static final int UNSET_TAG = 0;
        public String color;
        public AutoBcDetail extra;
        public int flag;
        public int level;
        public String payload;
        public AutoBcDetail receiver;
        public int sequence;
        public AutoBcDetail sender;
        public int type;
        public String text;
        public int rank;

        public AutoBcTextNotify() {
            clear();
        }

        public static AutoBcTextNotify[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new AutoBcTextNotify[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * All eleven fields get defaults: the three AutoBcDetail fields become null and the four
         * strings empty.
         */
        public AutoBcTextNotify clear() {
            this.type = 0;
            this.sequence = 0;
            this.flag = 0;
            this.text = "";
            this.color = "";
            this.level = 0;
            this.rank = 0;
            this.sender = null;
            this.receiver = null;
            this.extra = null;
            this.payload = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each tag is the field number times 8 plus the wire type. 48 is field 6 as a varint, 56
         * is field 7, 66, 74 and 82 are fields 8 to 10 length-delimited, and 90 is field 11.
         */
        public AutoBcTextNotify mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.type = input.readUInt32();
                } else if (tag == 16) {
                    this.sequence = input.readUInt32();
                } else if (tag == 24) {
                    this.flag = input.readUInt32();
                } else if (tag == 34) {
                    this.text = input.readString();
                } else if (tag == 42) {
                    this.color = input.readString();
                } else if (tag == 48) {
                    this.level = input.readUInt32();
                } else if (tag == 56) {
                    this.rank = input.readUInt32();
                } else if (tag == 66) {
                    // sender, receiver and extra are each allocated on first sight and merged into
                    // afterwards, so duplicate entries for one of them fold into one object.
                    if (this.sender == null) {
                        this.sender = new AutoBcDetail();
                    }
                    input.readMessage(this.sender);
                } else if (tag == 74) {
                    if (this.receiver == null) {
                        this.receiver = new AutoBcDetail();
                    }
                    input.readMessage(this.receiver);
                } else if (tag == 82) {
                    if (this.extra == null) {
                        this.extra = new AutoBcDetail();
                    }
                    input.readMessage(this.extra);
                } else if (tag == 90) {
                    this.payload = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10102);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "AutoBcTextNotify";
            }
            return result;
        }

        /**
         * Every present field adds its tag byte. All eleven field numbers fit a one-byte tag,
         * which covers numbers 1 to 15.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int type = this.type;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            int sequence = this.sequence;
            if (sequence != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, sequence);
            }
            int flag = this.flag;
            if (flag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, flag);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
            }
            if (!this.color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.color);
            }
            int level = this.level;
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, level);
            }
            int rank = this.rank;
            if (rank != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, rank);
            }
            AutoBcDetail sender = this.sender;
            if (sender != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, sender);
            }
            AutoBcDetail receiver = this.receiver;
            if (receiver != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, receiver);
            }
            AutoBcDetail extra = this.extra;
            if (extra != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, extra);
            }
            // payload is field 11, on tag 90.
            return !this.payload.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(11, this.payload) : size;
        }

        /**
         * Writes fields 1 to 11 in order, then the base class.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int type = this.type;
            if (type != 0) {
                output.writeUInt32(1, type);
            }
            int sequence = this.sequence;
            if (sequence != 0) {
                output.writeUInt32(2, sequence);
            }
            int flag = this.flag;
            if (flag != 0) {
                output.writeUInt32(3, flag);
            }
            if (!this.text.equals("")) {
                output.writeString(4, this.text);
            }
            if (!this.color.equals("")) {
                output.writeString(5, this.color);
            }
            int level = this.level;
            if (level != 0) {
                output.writeUInt32(6, level);
            }
            int rank = this.rank;
            if (rank != 0) {
                output.writeUInt32(7, rank);
            }
            AutoBcDetail sender = this.sender;
            if (sender != null) {
                output.writeMessage(8, sender);
            }
            AutoBcDetail receiver = this.receiver;
            if (receiver != null) {
                output.writeMessage(9, receiver);
            }
            AutoBcDetail extra = this.extra;
            if (extra != null) {
                output.writeMessage(10, extra);
            }
            if (!this.payload.equals("")) {
                output.writeString(11, this.payload);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Response with roomId (1), uid (2), expireTime (3), reason (4), an AutoBcDetail info (5) and
     * text (6).
     */
    final class ModifyAutoBcTextRsp extends base.EntMessage {
        private static volatile ModifyAutoBcTextRsp[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 1008;
        public static final int UNSET_TAG = 0;
        public long expireTime;
        public AutoBcDetail info;
        public String reason;
        public long roomId;
        public String text;
        public long uid;

        public ModifyAutoBcTextRsp() {
            clear();
        }

        public static ModifyAutoBcTextRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcTextRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Resets six fields: the three longs to 0, both strings to "" and info to null.
         */
        public ModifyAutoBcTextRsp clear() {
            this.roomId = 0L;
            this.uid = 0L;
            this.expireTime = 0L;
            this.reason = "";
            this.info = null;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Tags 8, 16 and 24 are the uint64 fields, 34 and 50 are the strings, and 42 is the nested
         * info.
         */
        public ModifyAutoBcTextRsp mergeFields(CodedInputByteBufferNano input) throws IOException {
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
                    this.expireTime = input.readUInt64();
                } else if (tag == 34) {
                    this.reason = input.readString();
                } else if (tag == 42) {
                    // info is created once and reused, so a second tag 42 merges into it.
                    if (this.info == null) {
                        this.info = new AutoBcDetail();
                    }
                    input.readMessage(this.info);
                } else if (tag == 50) {
                    this.text = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1008);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcTextRsp";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long roomId = this.roomId;
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            // expireTime is a uint64 in a long; a value of 0 is not written.
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, expireTime);
            }
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.reason);
            }
            AutoBcDetail info = this.info;
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, info);
            }
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(6, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(2, uid);
            }
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                output.writeUInt64(3, expireTime);
            }
            if (!this.reason.equals("")) {
                output.writeString(4, this.reason);
            }
            AutoBcDetail info = this.info;
            if (info != null) {
                output.writeMessage(5, info);
            }
            if (!this.text.equals("")) {
                output.writeString(6, this.text);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

  /**
   * Request with ownerUid (1), channelId (2), seqNo (3), text (4) and extra (5). Though declared
   * without static, it sits in an interface and is therefore a static nested class.
   */
  public final class ModifyAutoBcTextReq extends base.EntMessage {
    /**
     * MIN_TYPE is declared further down; a method body may refer to a static constant declared
     * later.
     */
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 1007;
    public static final int MAX_TYPE = 211;

    private static volatile ModifyAutoBcTextReq[] _emptyArray;
    public static ModifyAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
    * 修改的文案内容
    */
    public java.lang.String text;

    /**
    * 透传参数
    */
    public java.lang.String extra;

    public ModifyAutoBcTextReq() {
      clear();
    }

    /**
     * Resets all five fields, the two strings to "", which keeps the equals calls in the size and
     * write passes from failing.
     */
    public ModifyAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      text = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        // text is field 4 in this class, while AddAutoBcTextReq puts its text in field 3. Matching
        // names across classes do not mean matching field numbers.
        if (!this.text.equals("")) {
          output.writeString(4, this.text);
        }
        if (!this.extra.equals("")) {
          output.writeString(5, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.text);
      }
      if (!this.extra.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.extra);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "ModifyAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    /**
     * Switch over tags 8, 16 and 24 (the uint64 ids) and 34 and 42 (the strings). Any other tag is
     * skipped, and a false from parseUnknownField ends the read.
     */
    public ModifyAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        case 34: {
          text = input.readString();
          break;
        }
        case 42: {
          extra = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Response with ownerUid (1), channelId (2), seqNo (3), an AutoBcDetail detail (4) and text (5).
   */
  public final class DeleteAutoBcTextRsp extends base.EntMessage {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10012;
    public static final int MAX_TYPE = 211;

    private static volatile DeleteAutoBcTextRsp[] _emptyArray;
    public static DeleteAutoBcTextRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteAutoBcTextRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
     * Field 4, on tag 34. It is null after clear, created on the first tag 34 read, and merged
     * into by later ones.
     */
    public AutoBcDetail detail;

    /**
    * 删除的文案内容
    */
    public java.lang.String text;

    public DeleteAutoBcTextRsp() {
      clear();
    }

    public DeleteAutoBcTextRsp clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      detail = null;
      text = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        // detail is written whenever it is non-null, even if it holds nothing.
        if (detail != null) {
          output.writeMessage(4, detail);
        }
        if (!this.text.equals("")) {
          output.writeString(5, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (detail != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, detail);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.text);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "DeleteAutoBcTextRsp" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    /**
     * Switch over tags 8, 16 and 24 (the ids), 34 (the nested detail) and 42 (text).
     */
    public DeleteAutoBcTextRsp readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        // Tag 34 carries field 4 here as a nested message, while in ModifyAutoBcTextReq the same
        // tag is a string. Tags only have meaning within their class.
        case 34: {
          if (detail == null) {
            detail = new AutoBcDetail();
          }
          input.readMessage(detail);
          break;
        }
        case 42: {
          text = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Request with ownerUid (1), channelId (2), seqNo (3) and textKey (4).
   */
  public final class DeleteAutoBcTextReq extends base.EntMessage {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10011;
    public static final int MAX_TYPE = 211;

    private static volatile DeleteAutoBcTextReq[] _emptyArray;
    public static DeleteAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
     * textKey is field 4, a string on tag 34, written only when non-empty.
     */
    public java.lang.String textKey;

    public DeleteAutoBcTextReq() {
      clear();
    }

    public DeleteAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      textKey = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        if (!this.textKey.equals("")) {
          output.writeString(4, this.textKey);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      // An empty textKey adds nothing; a 10-byte key adds 1 + 1 + 10 = 12.
      if (!this.textKey.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.textKey);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "DeleteAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    /**
     * Reads the three uint64 ids from tags 8, 16 and 24, and textKey from tag 34.
     */
    public DeleteAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        case 34: {
          textKey = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Response with ownerUid (1), channelId (2), seqNo (3), text (4), an AutoBcDetail detail (5),
   * resultCode (6, uint32) and errorMsg (7).
   */
  public final class AddAutoBcTextRsp extends base.EntMessage {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10010;
    public static final int MAX_TYPE = 211;

    private static volatile AddAutoBcTextRsp[] _emptyArray;
    public static AddAutoBcTextRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddAutoBcTextRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
    * 该文案
    */
    public java.lang.String text;

    /**
     * Field 5, on tag 42; null until it is read or set.
     */
    public AutoBcDetail detail;

    /**
    * 结果
    */
    public int resultCode;

    /**
    * 错误信息
    */
    public java.lang.String errorMsg;

    public AddAutoBcTextRsp() {
      clear();
    }

    public AddAutoBcTextRsp clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      text = "";
      detail = null;
      // resultCode 0 is the default and is never written, so a receiver cannot tell a zero result
      // from an absent field.
      resultCode = 0;
      errorMsg = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        if (!this.text.equals("")) {
          output.writeString(4, this.text);
        }
        if (detail != null) {
          output.writeMessage(5, detail);
        }
        if (resultCode != 0) {
          output.writeUInt32(6, resultCode);
        }
        if (!this.errorMsg.equals("")) {
          output.writeString(7, this.errorMsg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.text);
      }
      if (detail != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, detail);
      }
      if (resultCode != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(6, resultCode);
      }
      if (!this.errorMsg.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.errorMsg);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "AddAutoBcTextRsp" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    /**
     * Tags 8 to 24 are the three ids, 34 is text, 42 is detail, 48 is resultCode and 58 is
     * errorMsg.
     */
    public AddAutoBcTextRsp readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        case 34: {
          text = input.readString();
          break;
        }
        case 42: {
          if (detail == null) {
            detail = new AutoBcDetail();
          }
          input.readMessage(detail);
          break;
        }
        // 48 is field 6 as a varint; 58 below is field 7 as a string.
        case 48: {
          resultCode = input.readUInt32();
          break;
        }
        case 58: {
          errorMsg = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Request with ownerUid (1), channelId (2), text (3) and extra (4). Unlike the modify request,
   * it has no sequence field.
   */
  public final class AddAutoBcTextReq extends base.EntMessage {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 1009;
    public static final int MAX_TYPE = 211;

    private static volatile AddAutoBcTextReq[] _emptyArray;
    public static AddAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 文案内容
    */
    public java.lang.String text;

    /**
    * 透传参数
    */
    public java.lang.String extra;

    public AddAutoBcTextReq() {
      clear();
    }

    /**
     * Resets the four fields; both strings become "".
     */
    public AddAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      text = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (!this.text.equals("")) {
          output.writeString(3, this.text);
        }
        if (!this.extra.equals("")) {
          output.writeString(4, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.text);
      }
      if (!this.extra.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.extra);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "AddAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    /**
     * Reads the two ids from tags 8 and 16, and the strings from tags 26 and 34.
     */
    public AddAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        // 26 is field 3, length-delimited, read here as the text string.
        case 26: {
          text = input.readString();
          break;
        }
        case 34: {
          extra = input.readString();
          break;
        }
        }
      }
    }
  }

    /**
     * 修改自动播报方式响应(211/10016)
     */
    public static final class ModifyAutoBcMethodRsp extends base.EntMessage {
        /**
         * Shared empty-array slot, named CACHE in this class. The fields are firstValue (1),
         * secondValue (2), an AutoBcDetail info (3) and message (4).
         */
        private static volatile ModifyAutoBcMethodRsp[] CACHE;
        public static final int NONE_TYPE = 0;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10016;

        /**
         * firstValue and secondValue are uint64 values held in longs, on tags 8 and 16.
         */
        public long firstValue;

        public long secondValue;

        public AutoBcDetail info;

        public String message;

        public ModifyAutoBcMethodRsp() {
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

        /**
         * Puts the four fields at their defaults, with info set to null.
         */
        public ModifyAutoBcMethodRsp reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Each branch ends in continue, so after one field is read the loop goes to the next tag.
         * A tag is tested against 8, 16, 26 and 34 from the outside in: tag 26 passes the first
         * two tests, fails the third and is read into info.
         */
        public ModifyAutoBcMethodRsp readFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Only tag 8 reaches this line. It is the last statement of the loop body, so no
                // continue is needed.
                this.firstValue = input.readUInt64();
            }
        }

        @Override
        protected int computeSerializedSize() {
            // Keeps the running total in i, j and k in turn. With firstValue 1, secondValue 0,
            // info null and message "": j becomes base + 2 (1 tag byte, 1 varint byte), i and k
            // stay equal to j, and the result is base + 2.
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
            // The cast widens AutoBcDetail to MessageNano for computeMessageSize. A present info
            // adds its tag, length and body.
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
            return Uint32.toUInt(10016);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str == null || str.isEmpty() ? "ModifyAutoBcMethodRsp" : str;
        }

        /**
         * Uses the same conditions as the size pass (non-zero longs, non-null info, non-empty
         * message), then writes the base class.
         */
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
     * 修改自动播报方式请求(211/10015)
     */
    public static final class ModifyAutoBcMethodReq extends base.EntMessage {
        /**
         * Same four fields and tags as ModifyAutoBcMethodRsp. The two classes differ in MIN_TYPE,
         * which getMinType here returns through the literal 10015.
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

        /**
         * Resets the four fields, with info set to null and message to "".
         */
        public ModifyAutoBcMethodReq reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Tags 8, 16, 26 and 34 go to firstValue, secondValue, info and message through nested
         * negative tests. Every unmatched tag falls through to parseUnknownField.
         */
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
                        // info is allocated lazily, then merged into by each later tag 26.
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

        /**
         * A secondValue of 300 adds computeUInt64Size(2, 300) = 3 bytes; a message "ok" adds 1 + 1
         * + 2 = 4.
         */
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

        /**
         * Writes fields 1 to 4 under the conditions used in computeSerializedSize, then the base
         * class.
         */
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
    public static final class ModifyAutoBcIntervalRsp extends base.EntMessage {
        /**
         * Same field layout as the method messages: firstValue, secondValue, info and message on
         * fields 1 to 4.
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

        /**
         * Resets the four fields, with info set to null.
         */
        public ModifyAutoBcIntervalRsp reset() {
            firstValue = 0L;
            secondValue = 0L;
            info = null;
            message = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Tag handling is identical to ModifyAutoBcMethodRsp.readFrom; only the parameter has a
         * longer name.
         */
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
                        // The first tag 26 creates info; later ones merge into that same object.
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

        /**
         * A non-null info is counted even when it is empty: at least 2 bytes, for its tag and its
         * zero length.
         */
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
    public static final class ModifyAutoBcIntervalReq extends base.EntMessage {
        /**
         * Differs from its response: field 3 is a uint32 count read from tag 24, not a nested
         * message, and there is no info.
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

        /**
         * Resets the four fields, with count set to 0.
         */
        public ModifyAutoBcIntervalReq reset() {
            firstValue = 0L;
            secondValue = 0L;
            count = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Tests 8, 16, 24 and 34 in turn; 24 is field 3 as a varint and goes into count.
         */
        public ModifyAutoBcIntervalReq readFrom(CodedInputByteBufferNano param0CodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = param0CodedInputByteBufferNano.readTag();
                if (i == 0)
                    return this;

                if (i != 8) {
                    if (i != 16) {
                        if (i != 24) {
                            if (i != 34) {
                                if (!WireFormatNano.parseUnknownField(param0CodedInputByteBufferNano, i))
                                    return this;
                                continue;
                            }
                            this.message = param0CodedInputByteBufferNano.readString();
                            continue;
                        }
                        // Reads a uint32 into an int. A count of 0 is the default and is not
                        // written.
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
            // j is reused for the running total after the two long fields. A count of 5 adds 2
            // bytes.
            j = i;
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
            // count goes out as field 3, a varint, when non-zero.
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
    public static final class CloseAutoBcRsp extends base.EntMessage {
        /**
         * Response with firstValue (1), secondValue (2), an AutoBcDetail detail (3), a uint32 code
         * (4) and message (5).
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

        /**
         * Puts the five fields at their defaults. detail goes to null, so no field 3 is written
         * until one is set.
         */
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

                // Five nested tests against 8, 16, 26, 32 and 42. Tag 32 is field 4 as a varint,
                // for code; 42 is field 5 as a string, for message.
                if (i != 8) {
                    if (i != 16) {
                        if (i != 26) {
                            if (i != 32) {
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
            // The total passes through j and i alternately. With only code 1 set, it ends at base
            // + 2 (1 tag byte, 1 varint byte).
            j = i;
            if (this.detail != null)
                j = i + CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.detail);
            i = j;
            if (this.code != 0)
                i = j + CodedOutputByteBufferNano.computeUInt32Size(4, this.code);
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

        /**
         * Writes fields 1 to 5 in order, then the base class.
         */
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
    public static final class CloseAutoBcReq extends base.EntMessage {
        /**
         * Request with firstValue (1), secondValue (2) and message (3). Here tag 26 is a string,
         * where the larger messages use it for a nested message.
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

        /**
         * Resets the three fields, with message set to "".
         */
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
                        // 26 is field 3, length-delimited, read as the message string.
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
            // With both longs 0 and message "close", the total is base + 1 + 1 + 5, which is base
            // + 7.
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

        /**
         * Writes fields 1 to 3 when set, then the base class.
         */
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
            super.writeTo(param0CodedOutputByteBufferNano);
        }
    }

	/**
	 * Request with startTime (1), endTime (2) and message (3). The constants are in hex: 0xD3 is
	 * 211 and 0x3EB is 1003 in decimal.
	 */
	public static final class OpenAutoBcReq extends base.EntMessage {

		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EB;


        private static volatile OpenAutoBcReq[] _emptyArray;

        public static OpenAutoBcReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenAutoBcReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * startTime and endTime are uint64 values in longs, fields 1 and 2.
         */
        public long startTime;
        
        public long endTime;
        
        public String message;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public OpenAutoBcReq() {
            clear();
        }

        /**
         * The int literal 0 widens to long; message returns to "".
         */
        public OpenAutoBcReq clear() {
            startTime = 0;
            endTime = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes startTime, endTime and message when set, then the base class.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
            	output.writeUInt64(1, this.startTime);
            }
            if (endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (!this.message.equals("")) {
            	output.writeString(3, this.message);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A startTime of 1000 adds 1 + 2 = 3 bytes; an empty message adds nothing.
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        /**
         * Switch over hex tags: 0x8 is 8 (field 1 varint), 0x10 is 16 (field 2 varint) and 0x1a is
         * 26 (field 3 length-delimited). The default case breaks to read the next tag after a
         * skip, and returns only when parseUnknownField refuses the tag.
         */
        public OpenAutoBcReq mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                	    this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                    	break;
                    case 0x1a:
                        this.message = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "OpenAutoBcReq";
            }
            return result;
        }

	}
	
	/**
	 * Response with startTime (1), endTime (2), an AutoBcDetail target (3), a uint32 status (4), a
	 * uint64 sequence (5) and reason (6). 0x3EC is 1004 in decimal.
	 */
	public static final class OpenAutoBcRsp extends base.EntMessage {

		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EC;

		private static volatile OpenAutoBcRsp[] _emptyArray;

		public static OpenAutoBcRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenAutoBcRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long startTime;
        
        public long endTime;
        
        public AutoBcDetail target;
        
        public int status;
        
        public long sequence;
        
        public String reason;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
        
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public OpenAutoBcRsp() {
            clear();
        }

        /**
         * Puts the six fields at their defaults, with target set to null.
         */
        public OpenAutoBcRsp clear() {
            this.startTime = 0;
            this.endTime = 0;
            this.target = null;
            this.status = 0;
            this.sequence = 0;
            this.reason = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
                output.writeUInt64(1, this.startTime);
            }
            if (this.endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            // target is written whenever it is non-null; computeSerializedSize counts it under the
            // same test.
            if (this.target != null) {
            	output.writeMessage(3, this.target);
            }
            if (this.status != 0) {
            	output.writeUInt32(4, this.status);
            }
            if (this.sequence != 0) {
            	output.writeUInt64(5, this.sequence);
            }
            if (!this.reason.equals("")) {
                output.writeString(6, this.reason);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A sequence of 300 adds 1 + 2 = 3 bytes, and a status of 1 adds 2.
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (this.target != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.target);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.status);
            }
            if (this.sequence != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.sequence);
            }
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.reason);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        /**
         * Hex tags 0x8, 0x10, 0x1a, 0x20, 0x28 and 0x32 are 8, 16, 26, 32, 40 and 50, covering
         * fields 1 to 6. All are varints except fields 3 and 6, which are length-delimited.
         */
        public OpenAutoBcRsp mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                        this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                        break;
                    case 0x1a:
                    	// target is allocated on first read and merged into afterwards.
                    	if (this.target == null) {
                    		this.target = new AutoBcDetail();
                    	}
                    	input.readMessage(this.target);
                    	break;
                    case 0x20:
                        this.status = input.readUInt32();
                    	break;
                    case 0x28:
                        this.sequence = input.readUInt64();
                    	break;
                    case 0x32:
                        this.reason = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "OpenAutoBcRsp";
            }
            return result;
        }
	}
	
	/**
	 * Request with the same three fields as OpenAutoBcReq: startTime, endTime and message. 0x3E9
	 * is 1001 in decimal.
	 */
	public final static class QueryAutoBcSettingReq extends base.EntMessage {
		
		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3E9;
		
		private static volatile QueryAutoBcSettingReq[] _emptyArray;
		
		public static QueryAutoBcSettingReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryAutoBcSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public long startTime;
        
        public long endTime;
        
        public String message;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public QueryAutoBcSettingReq() {
            clear();
        }

        public QueryAutoBcSettingReq clear() {
            startTime = 0;
            endTime = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
            	output.writeUInt64(1, this.startTime);
            }
            if (endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (!this.message.equals("")) {
            	output.writeString(3, this.message);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts fields 1 to 3 under the same conditions writeTo uses.
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        /**
         * Same hex tags and handling as OpenAutoBcReq.mergeFromInput.
         */
        public QueryAutoBcSettingReq mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                	    this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                    	break;
                    case 0x1a:
                        this.message = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "QueryAutoBcSettingReq";
            }
            return result;
        }
	}
	
	/**
	 * Response with seventeen fields: two uint64 times, six AutoBcDetail messages, several uint32
	 * numbers, a uint64 updateTime, a list of AutoBcSettingItem items (10) and two strings (11 and
	 * 17). 0x3EA is 1002 in decimal.
	 */
	public final static class QueryAutoBcSettingRsp extends base.EntMessage {
		
		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EA;
		
		private static volatile QueryAutoBcSettingRsp[] _emptyArray;
		
		public static QueryAutoBcSettingRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryAutoBcSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }
		
        public long startTime;
        
        public long endTime;
        
        public AutoBcDetail firstConfig;
        
        public AutoBcDetail secondConfig;
        
        public int mode;
        
        public AutoBcDetail extraConfig;
        
        public int level;
        
        public int priority;
        
        public long updateTime;
        
        /**
         * Field 10, repeated; it starts as the shared empty array.
         */
        public AutoBcSettingItem[] items;
        
        public String title;
        
        public int width;
        
        public int height;
        
        public AutoBcDetail headerInfo;
        
        public AutoBcDetail footerInfo;
        
        public AutoBcDetail sideInfo;
        
        public String remark;
		
		public QueryAutoBcSettingRsp() {
			clear();
		}
		
		/**
		 * Puts all seventeen fields at their defaults: the six nested messages to null, items to
		 * the shared empty array, and title and remark to "".
		 */
		public QueryAutoBcSettingRsp clear() {
			
			this.startTime = 0;
			this.endTime = 0;
			this.firstConfig = null;
			this.secondConfig = null;
			this.mode = 0;
			this.extraConfig = null;
			this.level = 0;
			this.priority = 0;
			this.updateTime = 0;
			this.items = AutoBcSettingItem.emptyArray();
			this.title = "";
			this.width = 0;
			this.height = 0;
			this.headerInfo = null;
			this.footerInfo = null;
			this.sideInfo = null;
			this.remark = "";
			this.cachedSize = -1;
			return this;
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
                output.writeUInt64(1, this.startTime);
            }
            if (this.endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (firstConfig != null) {
            	output.writeMessage(3, firstConfig);
            }
            if (secondConfig != null) {
            	output.writeMessage(4, secondConfig);
            }
            if (mode != 0) {
            	output.writeUInt32(5, mode);
            }
            if (extraConfig != null) {
            	output.writeMessage(6, extraConfig);
            }
            if (level != 0) {
            	output.writeUInt32(7, level);
            }
            if (priority != 0) {
            	output.writeUInt32(8, priority);
            }
            if (updateTime != 0) {
            	output.writeUInt64(9, updateTime);
            }
            // Each non-null item is a separate field-10 entry. Null slots are skipped here and in
            // the size pass.
            if (items != null && items.length > 0) {
            	for (int i = 0; i < items.length; i++) {
            		if (items[i] != null) {
            		    output.writeMessage(10, items[i]);
            		}
            	}
            }
            // title is field 11, on tag 0x5a, which is 90.
            if (!title.equals("")) {
            	output.writeString(11, title);
            }
            if (width != 0) {
            	output.writeUInt32(12, width);
            }
            if (height != 0) {
            	output.writeUInt32(13, height);
            }
            if (headerInfo != null) {
            	output.writeMessage(14, headerInfo);
            }
            if (footerInfo != null) {
            	output.writeMessage(15, footerInfo);
            }
            if (sideInfo != null) {
            	output.writeMessage(16, sideInfo);
            }
            if (!remark.equals("")) {
            	output.writeString(17, remark);
            }

            super.writeTo(output);
        }
		
		@Override
        protected int computeSerializedSize() {
            // Counts the same seventeen fields writeTo emits. Fields 1 to 15 use a one-byte tag.
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (firstConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(3, firstConfig);
            }
            if (secondConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(4, secondConfig);
            }
            if (mode != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(5, mode);
            }
            if (extraConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(6, extraConfig);
            }
            if (level != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(7, level);
            }
            if (priority != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(8, priority);
            }
            if (updateTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(9, updateTime);
            }
            if (items != null && items.length > 0) {
            	for (int i = 0; i < items.length; i++) {
            		if (items[i] != null) {
            		    size += CodedOutputByteBufferNano.computeMessageSize(10, items[i]);
            		}
            	}
            }
            if (!title.equals("")) {
            	size += CodedOutputByteBufferNano.computeStringSize(11, title);
            }
            if (width != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(12, width);
            }
            if (height != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(13, height);
            }
            if (headerInfo != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(14, headerInfo);
            }
            if (footerInfo != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(15, footerInfo);
            }
            if (sideInfo != null) {
            	// Fields 16 and 17 need a two-byte tag, because a one-byte varint holds only up to
            	// 127 and 16 times 8 plus 2 is 130. computeMessageSize(16, sideInfo) therefore
            	// counts 2 tag bytes.
            	size += CodedOutputByteBufferNano.computeMessageSize(16, sideInfo);
            }
            if (!remark.equals("")) {
            	size += CodedOutputByteBufferNano.computeStringSize(17, remark);
            }
            return size;
        }
		
		@Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        /**
         * Tags run from 0x8 to 0x8a in field order. Nested messages are created lazily and merged
         * into; scalars and strings overwrite.
         */
        public QueryAutoBcSettingRsp mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                        this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                        break;
                    case 0x1a:
                    	if (this.firstConfig == null) {
                    		this.firstConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.firstConfig);
                    	break;
                    case 0x22:
                    	if (this.secondConfig == null) {
                    		this.secondConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.secondConfig);
                    	break;
                    case 0x28:
                    	this.mode = input.readUInt32();
                    	break;
                    case 0x32:
                    	if (this.extraConfig == null) {
                    		this.extraConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.extraConfig);
                    	break;
                    case 0x38:
                    	this.level = input.readUInt32();
                    	break;
                    case 0x40:
                    	this.priority = input.readUInt32();
                    	break;
                    case 0x48:
                    	this.updateTime = input.readUInt64();
                    	break;
                    // 0x52 is 82, field 10 length-delimited. The run of consecutive item entries
                    // is counted, then appended to the existing items as in the other list fields.
                    case 0x52: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 0x52);
                        int i = this.items == null ? 0 : this.items.length;
                        AutoBcSettingItem[] newArray = new AutoBcSettingItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // With one item held and two arriving, newArray has length 3. Index 1 is
                        // read here along with its following tag, and index 2 is read after the
                        // loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoBcSettingItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AutoBcSettingItem();
                        input.readMessage(newArray[i]);
                        this.items = newArray;
                    }
                    	break;
                    case 0x5a:
                    	this.title = input.readString();
                    	break;
                    case 0x60:
                    	this.width = input.readUInt32();
                    	break;
                    case 0x68:
                    	this.height = input.readUInt32();
                    	break;
                    case 0x72:
                    	if (this.headerInfo == null) {
                    		this.headerInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.headerInfo);
                    	break;
                    case 0x7a:
                    	if (this.footerInfo == null) {
                    		this.footerInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.footerInfo);
                    	break;
                    // 0x82 is 130, field 16 length-delimited. readTag returns the full decoded
                    // tag, so a two-byte tag still compares as one int.
                    case 0x82:
                    	if (this.sideInfo == null) {
                    		this.sideInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.sideInfo);
                    	break;
                    // 0x8a is 138, field 17 length-delimited, read as the remark string.
                    case 0x8a:
                    	this.remark = input.readString();
                    	break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "QueryAutoBcSettingRsp";
            }
            return result;
        }
	}
    /**
     * Request with timestamp (1), flags (2, uint32), a list of BarrageConfig items (3) and an
     * extras map (4). The items nest two levels deep, since each BarrageConfig holds its own list
     * of VirtualBarrageItem.
     */
    final class ManageReq extends base.EntMessage {
        private static volatile ManageReq[] emptyArrayCache;
        public static final int TYPE_NONE = 0;
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 3;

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

        public long timestamp;
        public int flags;
        public BarrageConfig[] items;
        public Map<String, String> extras;

        public ManageReq() {
            reset();
        }

        /**
         * items returns to the shared empty BarrageConfig array and extras to null.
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
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (flags != 0) {
                output.writeUInt32(2, flags);
            }
            // Each non-null BarrageConfig becomes a field-3 entry whose body carries its own items
            // and extras.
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

        /**
         * Tag 0 breaks out of the loop, and the method returns this after it; this gives the same
         * result the other classes get by returning inside the loop.
         */
        public ManageReq readFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the run of tag-26 entries and appends them to items, reading the
                        // next tag after each entry but the last.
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
                        // Here the map factory is fetched for each entry instead of once per
                        // parse. The entry still goes into the existing extras map, which is
                        // created while it is null.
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
                return "PVirtualBarrageManageReq";
            }
            return output;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1037);
        }
    }

    /**
     * Same four fields and tags as ManageReq (timestamp, flags, items, extras); getMinType returns
     * 4 instead of 3.
     */
    final class ManageRsp extends base.EntMessage {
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

        /**
         * Sets the same defaults as ManageReq.reset.
         */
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
            // Counts each non-null BarrageConfig as a field-3 entry, matching writeTo.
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
                        // Appends the run of BarrageConfig entries, as in ManageReq.readFrom.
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
                        // Adds a string map entry from field 4, tag 34.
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
     * Request with timestamp (1), flags (2), rate (3, uint32) and an extras map (4).
     */
    final class SelfSeenReq extends base.EntMessage {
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
        public int rate;
        public Map<String, String> extras;

        public SelfSeenReq() {
            reset();
        }

        /**
         * Puts the four fields at their defaults, with extras set to null.
         */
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
            // A rate of 0 is the default and is not written; a rate of 100 costs 2 bytes.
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
            // Counts timestamp, flags, rate and extras under the same tests writeTo uses.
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
                    // 24 is field 3 as a varint, read as rate.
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
     * Response with timestamp (1), flags (2) and an extras map on field 3, tag 26. It has no rate
     * field, so its map sits one field lower than in SelfSeenReq.
     */
    final class SelfSeenRsp extends base.EntMessage {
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
            // Written as field 3 here, matching the tag 26 that readFrom expects.
            if (extras != null) {
                InternalNano.serializeMapField(output, extras, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the three fields under the same tests writeTo uses.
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
                    // 26 is field 3, length-delimited, holding a map entry here; in ManageRsp the
                    // same tag is a BarrageConfig list entry.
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
     * Item with type (1), priority (2), durationSec (3) and level (4), all uint32, plus text (5).
     * BarrageConfig holds a list of these. This class has no getMinType or getMaxType override of
     * its own.
     */
    final class VirtualBarrageItem extends base.EntMessage {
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

        /**
         * Sets the four numbers to 0 and text to "".
         */
        public VirtualBarrageItem reset() {
            type = 0;
            priority = 0;
            durationSec = 0;
            level = 0;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the four uint32 fields when non-zero, then text when non-empty, then the base
            // class.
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
            if (!text.equals("")) {
                output.writeString(5, text);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the five fields under the same conditions writeTo uses.
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            if (priority != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, priority);
            }
            // A durationSec of 30 costs 2 bytes: 1 tag byte and 1 varint byte.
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

        /**
         * Tags 8, 16, 24 and 32 fill the four numbers and tag 42 fills the text; everything else
         * is skipped.
         */
        public VirtualBarrageItem readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                int t = tag;
                switch (t) {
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
    /**
     * Entry with flags (1), priority (2), duration (3), a list of VirtualBarrageItem (4) and an
     * extras map (5). ManageReq and ManageRsp carry lists of these.
     */
    final class BarrageConfig extends base.EntMessage {
        public int flags;
        public int priority;
        public int duration;
        public VirtualBarrageItem[] items;
        public Map<String, String> extras;

        public BarrageConfig() {
            reset();
        }

        /**
         * Declared after the constructor. Its position does not matter, since it is read only
         * inside emptyArray.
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
         * items returns to the shared empty VirtualBarrageItem array.
         */
        public BarrageConfig reset() {
            this.flags = 0;
            this.priority = 0;
            this.duration = 0;
            this.items = VirtualBarrageItem.emptyArray();
            this.extras = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each present scalar field, then the list entries and the map, under the same
            // conditions writeTo uses.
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
            // Each non-null VirtualBarrageItem adds its own tag, length and body as a field-4
            // entry. An item with only type 1 set, and nothing from the base class, has a 2-byte
            // body, so it costs 1 + 1 + 2 = 4 bytes.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    VirtualBarrageItem element = this.items[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.extras != null) {
                size += InternalNano.computeMapFieldSize(this.extras, 5, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 24 fill the numbers, 34 appends list entries and 42 adds map pairs, using
         * the factory fetched once at the start.
         */
        public BarrageConfig readFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory extrasMap = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.flags = input.readUInt32();
                } else if (tag == 16) {
                    this.priority = input.readUInt32();
                } else if (tag == 24) {
                    this.duration = input.readUInt32();
                } else if (tag == 34) {
                    // Counts this entry and the directly following tag-34 entries. The loop then
                    // reads all but the last, each followed by its next tag; the last is read
                    // below without a tag read.
                    final int size = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int index = this.items == null ? 0 : this.items.length;
                    VirtualBarrageItem[] array = new VirtualBarrageItem[index + size];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, array, 0, index);
                    }
                    for (; index < array.length - 1; index++) {
                        array[index] = new VirtualBarrageItem();
                        input.readMessage(array[index]);
                        input.readTag();
                    }
                    array[index] = new VirtualBarrageItem();
                    input.readMessage(array[index]);
                    this.items = array;
                } else if (tag == 42) {
                    // 42 is field 5: one string pair per occurrence.
                    this.extras = InternalNano.mergeMapEntry(input, this.extras, extrasMap, 9, 9, null, 10, 18);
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
            super.writeTo(output);
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (str == null || str.isEmpty()) return "VirtualBarrageInfo";
            return str;
        }
    }

    /**
     * Response with timestamp (1), status (2, uint32) and an attributes map (3). Its type pair is
     * VALUE_MIN and VALUE_MAX.
     */
    final class VirtualBarrageSwitchRsp extends base.EntMessage {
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

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(VALUE_MAX);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(VALUE_MIN);
        }

        /**
         * Puts the three fields at their defaults, with attributes set to null.
         */
        public VirtualBarrageSwitchRsp reset() {
            this.timestamp = 0;
            this.status = 0;
            this.attributes = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Counts timestamp, status and the attributes entries under writeTo's conditions.
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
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

        /**
         * Tags 8 and 16 fill timestamp and status; tag 26 adds an attributes pair.
         */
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
     * Request with timestamp (1), status (2), level (3) and an attributes map on field 4. Because
     * of level, the map sits one field higher than in its response.
     */
    final class VirtualBarrageSwitchReq extends base.EntMessage {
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
            // Counts the four fields under the same conditions writeTo uses.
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

        /**
         * Tag 24 is level here, and the map is on tag 34.
         */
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
     * Message with timestamp (1), content (2), level (3), sender (4) and an attributes map (5).
     */
    final class NotifyBarrageMsgV2 extends base.EntMessage {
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

        /**
         * content and sender reset to "". The size and write passes both need this, since they
         * call equals on them.
         */
        public NotifyBarrageMsgV2 reset() {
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
            // A content of "hello" adds 1 + 1 + 5 = 7 bytes. A string counts its UTF-8 bytes, so
            // each three-byte character adds 3.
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

        /**
         * Tags 8, 18, 24, 34 and 42 fill timestamp, content, level, sender and the map.
         */
        public NotifyBarrageMsgV2 readFrom(CodedInputByteBufferNano input) throws IOException {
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
            if (str == null || str.isEmpty()) return "NotifyBarrageMsgV2";
            return str;
        }
    }

    /**
     * Same fields and tags as NotifyBarrageMsgV2; getMinType returns VALUE_MIN, which is 10011
     * here against 10013 there.
     */
    final class NotifyBarrageMsg extends base.EntMessage {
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
            // Uses the same sizing as NotifyBarrageMsgV2.computeSerializedSize.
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

        /**
         * Same tag handling as NotifyBarrageMsgV2.readFrom.
         */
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

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class AutoMicOrderItem extends base.EntMessage {
        /**
         * Holds the shared zero-length array that AutoMicOrderManageReq.clear puts in its orders
         * field.
         */
        private static volatile AutoMicOrderItem[] _emptyArray;

        public static AutoMicOrderItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoMicOrderItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * With no fields to reset, the constructor only marks the size as unknown.
         */
        public AutoMicOrderItem() {
            cachedSize = -1;
        }

        /**
         * Overrides mergeFrom with its own return type. The loop ends on tag 0, which comes at the
         * end of the enclosing readMessage limit or of the input. It also ends when
         * parseUnknownField returns false for an end-group tag; every other tag is skipped and the
         * loop goes on.
         */
        @Override
        public AutoMicOrderItem mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class AutoBcDetail extends base.EntMessage {
        /**
         * Shared empty array. The many single AutoBcDetail fields in this file start as null
         * rather than using it.
         */
        private static volatile AutoBcDetail[] _emptyArray;

        public static AutoBcDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoBcDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Sets only the size cache, the one piece of state this class keeps.
         */
        public AutoBcDetail() {
            cachedSize = -1;
        }

        /**
         * Because each field is skipped, readMessage on an AutoBcDetail runs to the end of the
         * nested bytes. The outer message then continues at its own next tag.
         */
        @Override
        public AutoBcDetail mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Named by the messages above but declared nowhere, so its fields are unknown: it reads past
     * them and writes none.
     */
    final class AutoBcSettingItem extends base.EntMessage {
        /**
         * Shared empty array that QueryAutoBcSettingRsp.clear puts in its items field.
         */
        private static volatile AutoBcSettingItem[] _emptyArray;

        public static AutoBcSettingItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AutoBcSettingItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As in the other two classes without fields, only the size cache is set.
         */
        public AutoBcSettingItem() {
            cachedSize = -1;
        }

        /**
         * Same exit conditions as AutoMicOrderItem.mergeFrom: tag 0 or an end-group tag ends the
         * loop.
         */
        @Override
        public AutoBcSettingItem mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
