/*
 * Defines protobuf-nano wire messages for lottery result queries and notifications, and for query
 * and update messages that carry a uid and ip, domain and region strings. Each message follows one
 * cycle. The constructor calls reset to fill defaults. computeSerializedSize and writeTo then emit
 * only non-default fields, in field-number order, before handing off to the base.EntMessage
 * superclass. readFields, reached through mergeFrom, decodes tags until the input ends. The two
 * result responses nest a repeated list of LotteryResultItem, so their size, write and read passes
 * recurse into each item, and every class except LotteryResultItem also reports a fixed type
 * range.
 */
package com.yy.ent.mobile.lottery.model.interfaces.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * An interface serves only as a namespace here: classes nested in an interface are implicitly
 * public and static, so callers build them as LotteryProtos.QueryLotteryResultReqMsg without an
 * outer instance.
 */
public interface LotteryProtos {

    /**
     * Request carrying a single lotteryId as protobuf field 1; its type range is reported through
     * getMinType and getMaxType.
     */
    final class QueryLotteryResultReqMsg extends base.EntMessage {

        /**
         * Returned as a Uint32 by getMinType, while MAX_TYPE is returned by getMaxType; every
         * type-ranged class in this interface uses the same MAX_TYPE value but its own MIN_TYPE.
         */
        public static final int MIN_TYPE = 1003;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        /**
         * Volatile so that a thread reading a non-null value in emptyArray's unlocked first check
         * also sees the fully constructed array published by the thread that created it.
         */
        private static volatile QueryLotteryResultReqMsg[] cachedEmpty;

        public long lotteryId;

        /**
         * Lazily builds one shared zero-length array per class with double-checked locking on the
         * nano library's common lock. A zero-length array has no slots to change, so callers can
         * share one instance instead of allocating a new one each time.
         */
        public static QueryLotteryResultReqMsg[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because two threads can both pass the unlocked
                    // check; only the first to enter creates the array, and the second reuses it.
                    if (cachedEmpty == null) {
                        cachedEmpty = new QueryLotteryResultReqMsg[0];
                    }
                }
            }
            return cachedEmpty;
        }

        /**
         * Calling reset here means no field is ever null right after construction, which writeTo
         * and computeSerializedSize rely on when they compare strings.
         */
        public QueryLotteryResultReqMsg() {
            reset();
        }

        /**
         * Restores every field to its protobuf default and returns this so calls can be chained.
         * Setting cachedSize to -1 marks the serialized size as not yet computed, so the next size
         * request recomputes it rather than reusing a stale value.
         */
        public QueryLotteryResultReqMsg reset() {
            lotteryId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero id is not written at all: the reader's own reset already leaves zero, so the
            // value still round-trips. For lotteryId = 300 the field costs 3 bytes, one tag byte
            // (8) and two varint bytes.
            if (lotteryId != 0L) {
                output.writeInt64(1, lotteryId);
            }
            // The superclass writes after this class's own fields, and computeSerializedSize adds
            // the superclass size first; both passes must include the same fields or a length
            // prefix built from the size would disagree with the bytes written.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must test the same condition as writeTo. computeInt64Size(1, 300) gives 1 tag byte
            // plus 2 varint bytes, that is 3, and a negative id always costs 11 bytes because
            // int64 varints sign-extend to ten bytes.
            if (lotteryId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, lotteryId);
            }
            return size;
        }

        public QueryLotteryResultReqMsg readFields(CodedInputByteBufferNano input) throws IOException {
            // Reads one tag per pass and dispatches on it; the loop only exits through a return,
            // either at end of input or when an unknown field cannot be skipped.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which ends the message;
                    // fields never seen keep their current values.
                    case 0:
                        return this;
                    default: {
                        // Tags this class does not know are skipped so newer senders can add
                        // fields. A false result, returned for an end-group tag, stops parsing at
                        // that point.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field number 1 shifted left by three bits with wire type 0
                    // (varint). If the field appears twice, the later value overwrites the earlier
                    // one.
                    case 8: {
                        lotteryId = input.readInt64();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Delegates straight to readFields without calling reset, so parsing into a used
            // instance merges: scalar fields present in the input overwrite old values, and absent
            // ones keep them.
            return readFields(input);
        }

        @Override
        public String toString() {
            // Prefers whatever text the superclass produces and falls back to the bare class name
            // only when that is null or empty.
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "QueryLotteryResultReqMsg";
        }

        @Override
        public Uint32 getMinType() {
            // Wraps the int constant into the protocol library's unsigned 32-bit type each time it
            // is called.
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * One entry of a result list, with issueId as field 1, drawTime as field 2 and result as field
     * 3. It reports no type range and appears here only nested as field 6 of the two result
     * responses.
     */
    final class LotteryResultItem extends base.EntMessage {

        private static volatile LotteryResultItem[] cachedEmpty;

        public long issueId;

        public long drawTime;

        /**
         * Defaults to the empty string. writeTo and computeSerializedSize call equals on it, so it
         * must stay non-null whenever the item is serialized.
         */
        public String result;

        public static LotteryResultItem[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new LotteryResultItem[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public LotteryResultItem() {
            reset();
        }

        public LotteryResultItem reset() {
            issueId = 0L;
            drawTime = 0L;
            result = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (issueId != 0L) {
                output.writeInt64(1, issueId);
            }
            if (drawTime != 0L) {
                output.writeInt64(2, drawTime);
            }
            // An empty result is omitted like the zero numeric fields, so a decoded item with no
            // field 3 again reads as the empty string after reset.
            if (!result.equals("")) {
                output.writeString(3, result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (issueId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, issueId);
            }
            if (drawTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, drawTime);
            }
            if (!result.equals("")) {
                // computeStringSize counts the tag, a varint length and the UTF-8 bytes; for
                // result = "abc" that is 1 + 1 + 3 = 5 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(3, result);
            }
            return size;
        }

        public LotteryResultItem readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        issueId = input.readInt64();
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0 (varint), so drawTime is decoded as a
                    // varint int64.
                    case 16: {
                        drawTime = input.readInt64();
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2 (length-delimited), the encoding used for
                    // strings.
                    case 26: {
                        result = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "LotteryResultItem";
        }
    }

    /**
     * Notification carrying code (field 1), lotteryId (2), message (3), count (4), title (5) and a
     * repeated list of LotteryResultItem (6). Its layout matches QueryLotteryResultRespMsg except
     * that it has no total field.
     */
    final class NotifyWinnerLotteryResultRespMsg extends base.EntMessage {

        public static final int MIN_TYPE = 1010;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile NotifyWinnerLotteryResultRespMsg[] cachedEmpty;

        public int code;

        public long lotteryId;

        public String message;

        /**
         * An int32 field of its own, written and read independently of items; nothing in this
         * class ties its value to the length of the items array.
         */
        public int count;

        public String title;

        /**
         * After reset this points to the array shared by every LotteryResultItem.emptyArray
         * caller, so it is non-null and empty until readFields replaces it with a new array.
         */
        public LotteryResultItem[] items;

        public static NotifyWinnerLotteryResultRespMsg[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new NotifyWinnerLotteryResultRespMsg[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public NotifyWinnerLotteryResultRespMsg() {
            reset();
        }

        public NotifyWinnerLotteryResultRespMsg reset() {
            code = 0;
            lotteryId = 0L;
            message = "";
            count = 0;
            title = "";
            // Uses the shared empty instance rather than allocating; readFields never writes into
            // the old array but copies it, so the shared instance is never changed.
            items = LotteryResultItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                // writeInt32 sign-extends negative values, so a negative code takes 10 varint
                // bytes plus its tag, while code = 1 takes 2 bytes in all.
                output.writeInt32(1, code);
            }
            if (lotteryId != 0L) {
                output.writeInt64(2, lotteryId);
            }
            if (!message.equals("")) {
                output.writeString(3, message);
            }
            if (count != 0) {
                output.writeInt32(4, count);
            }
            if (!title.equals("")) {
                output.writeString(5, title);
            }
            // Null entries are skipped both here and in computeSerializedSize, so the number of
            // encoded items can be smaller than items.length, and a reader sees the list without
            // gaps.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    LotteryResultItem value = items[i];
                    if (value != null) {
                        // Each item is written as field 6 with a length prefix. The nano writer
                        // takes that prefix from the item's cached size, which the outer size pass
                        // fills in, so computeSerializedSize must run before this write.
                        output.writeMessage(6, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (lotteryId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, lotteryId);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, message);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, count);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, title);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    LotteryResultItem value = items[i];
                    if (value != null) {
                        // For an item holding only issueId = 5, the item's own fields take 2 bytes
                        // (tag 8 and value 5). computeMessageSize then adds 1 tag byte and 1
                        // length byte to give 4, plus whatever the item's superclass contributes.
                        size += CodedOutputByteBufferNano.computeMessageSize(6, value);
                    }
                }
            }
            return size;
        }

        public NotifyWinnerLotteryResultRespMsg readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 16: {
                        lotteryId = input.readInt64();
                        break;
                    }
                    case 26: {
                        message = input.readString();
                        break;
                    }
                    case 32: {
                        count = input.readInt32();
                        break;
                    }
                    case 42: {
                        title = input.readString();
                        break;
                    }
                    case 50: {
                        // Tag 50 is field 6 with wire type 2. getRepeatedFieldArrayLength looks
                        // ahead, counts how many consecutive field-6 entries start here (this one
                        // included), and rewinds to the current position.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        // Existing items are kept and the new ones appended after them, so
                        // repeated parsing into the same instance accumulates entries instead of
                        // replacing them.
                        int i = items == null ? 0 : items.length;
                        // With 2 existing items and 3 consecutive field-6 entries in the input,
                        // length is 3, i starts at 2, and the new array holds 5 slots.
                        LotteryResultItem[] newItems = new LotteryResultItem[i + length];
                        if (i != 0) {
                            System.arraycopy(items, 0, newItems, 0, i);
                        }
                        // Reads every new entry but the last. Each readTag consumes the tag 50
                        // that starts the next entry, which the count above guarantees is there;
                        // in the example it fills slots 2 and 3.
                        for (; i < newItems.length - 1; i++) {
                            newItems[i] = new LotteryResultItem();
                            input.readMessage(newItems[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a tag, because the next tag
                        // belongs to the outer loop; in the example this fills slot 4.
                        newItems[i] = new LotteryResultItem();
                        input.readMessage(newItems[i]);
                        // The field is swapped to the new array only after all entries have been
                        // decoded.
                        items = newItems;
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "NotifyWinnerLotteryResultRespMsg";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * Query response laid out like NotifyWinnerLotteryResultRespMsg in fields 1 to 6, plus an
     * int32 total as field 7, and reporting its own MIN_TYPE.
     */
    final class QueryLotteryResultRespMsg extends base.EntMessage {

        public static final int MIN_TYPE = 1004;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile QueryLotteryResultRespMsg[] cachedEmpty;

        public int code;

        public long lotteryId;

        public String message;

        public int count;

        public String title;

        public LotteryResultItem[] items;

        /**
         * Independent of both count and items.length; no code here derives one from the others.
         */
        public int total;

        public static QueryLotteryResultRespMsg[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new QueryLotteryResultRespMsg[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public QueryLotteryResultRespMsg() {
            reset();
        }

        public QueryLotteryResultRespMsg reset() {
            code = 0;
            lotteryId = 0L;
            message = "";
            count = 0;
            title = "";
            // Starts from the shared empty item array, like the notification response, so items is
            // never null after reset.
            items = LotteryResultItem.emptyArray();
            total = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (lotteryId != 0L) {
                output.writeInt64(2, lotteryId);
            }
            if (!message.equals("")) {
                output.writeString(3, message);
            }
            if (count != 0) {
                output.writeInt32(4, count);
            }
            if (!title.equals("")) {
                output.writeString(5, title);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    LotteryResultItem value = items[i];
                    if (value != null) {
                        output.writeMessage(6, value);
                    }
                }
            }
            // Written after the items so fields stay in ascending field-number order; the size
            // pass adds total in the same position.
            if (total != 0) {
                output.writeInt32(7, total);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (lotteryId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, lotteryId);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, message);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, count);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, title);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    LotteryResultItem value = items[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, value);
                    }
                }
            }
            if (total != 0) {
                // A zero total is not counted, matching writeTo; total = 150 adds 1 tag byte and 2
                // varint bytes, 3 in all.
                size += CodedOutputByteBufferNano.computeInt32Size(7, total);
            }
            return size;
        }

        public QueryLotteryResultRespMsg readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    case 16: {
                        lotteryId = input.readInt64();
                        break;
                    }
                    case 26: {
                        message = input.readString();
                        break;
                    }
                    case 32: {
                        count = input.readInt32();
                        break;
                    }
                    case 42: {
                        title = input.readString();
                        break;
                    }
                    case 50: {
                        // Same look-ahead, copy and append logic as the notification response:
                        // items already present stay in front, and the last new entry is read
                        // without consuming the following tag.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = items == null ? 0 : items.length;
                        LotteryResultItem[] newItems = new LotteryResultItem[i + length];
                        if (i != 0) {
                            System.arraycopy(items, 0, newItems, 0, i);
                        }
                        for (; i < newItems.length - 1; i++) {
                            newItems[i] = new LotteryResultItem();
                            input.readMessage(newItems[i]);
                            input.readTag();
                        }
                        newItems[i] = new LotteryResultItem();
                        input.readMessage(newItems[i]);
                        items = newItems;
                        break;
                    }
                    // Tag 56 is field 7 with wire type 0, the varint encoding of total.
                    case 56: {
                        total = input.readInt32();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "QueryLotteryResultRespMsg";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * Request carrying only a uid as field 1, encoded as an int64 varint and omitted when zero.
     */
    final class AddrQueryReq extends base.EntMessage {

        public static final int MIN_TYPE = 2001;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile AddrQueryReq[] cachedEmpty;

        public long uid;

        public static AddrQueryReq[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new AddrQueryReq[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public AddrQueryReq() {
            reset();
        }

        public AddrQueryReq reset() {
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // When uid is zero the message body holds only what the superclass writes, because
            // this class emits nothing of its own.
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            return size;
        }

        public AddrQueryReq readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        uid = input.readInt64();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "AddrQueryReq";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * Response with code as field 1 and ip, domain and region as string fields 2, 3 and 4; all
     * three strings must be non-null when serialized because equals is called on them.
     */
    final class AddrQueryResp extends base.EntMessage {

        public static final int MIN_TYPE = 2002;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile AddrQueryResp[] cachedEmpty;

        public int code;

        public String ip;

        public String domain;

        public String region;

        public static AddrQueryResp[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new AddrQueryResp[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public AddrQueryResp() {
            reset();
        }

        public AddrQueryResp reset() {
            code = 0;
            ip = "";
            domain = "";
            region = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            // Each string is written only when non-empty, so a response where all three are empty
            // and code is zero adds no bytes of its own.
            if (!ip.equals("")) {
                output.writeString(2, ip);
            }
            if (!domain.equals("")) {
                output.writeString(3, domain);
            }
            if (!region.equals("")) {
                output.writeString(4, region);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!ip.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, ip);
            }
            if (!domain.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, domain);
            }
            if (!region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, region);
            }
            return size;
        }

        public AddrQueryResp readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        code = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2; in this class ip is field 2, whereas
                    // AddrUpdateReq places ip at field 3 after uid and timestamp.
                    case 18: {
                        ip = input.readString();
                        break;
                    }
                    case 26: {
                        domain = input.readString();
                        break;
                    }
                    // Tag 34 is field 4, length-delimited, decoded as region here, while the same
                    // tag means domain in AddrUpdateReq.
                    case 34: {
                        region = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "AddrQueryResp";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * Request with uid (field 1) and timestamp (field 2) as int64 varints, followed by ip, domain
     * and region as strings in fields 3 to 5.
     */
    final class AddrUpdateReq extends base.EntMessage {

        public static final int MIN_TYPE = 2003;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile AddrUpdateReq[] cachedEmpty;

        public long uid;

        public long timestamp;

        public String ip;

        public String domain;

        public String region;

        public static AddrUpdateReq[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new AddrUpdateReq[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public AddrUpdateReq() {
            reset();
        }

        public AddrUpdateReq reset() {
            uid = 0L;
            timestamp = 0L;
            ip = "";
            domain = "";
            region = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (timestamp != 0L) {
                // A zero timestamp is dropped like the other defaults, so the receiver cannot tell
                // an explicit zero from an absent field.
                output.writeInt64(2, timestamp);
            }
            if (!ip.equals("")) {
                output.writeString(3, ip);
            }
            if (!domain.equals("")) {
                output.writeString(4, domain);
            }
            if (!region.equals("")) {
                output.writeString(5, region);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, timestamp);
            }
            if (!ip.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, ip);
            }
            if (!domain.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, domain);
            }
            if (!region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, region);
            }
            return size;
        }

        public AddrUpdateReq readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        timestamp = input.readInt64();
                        break;
                    }
                    case 26: {
                        ip = input.readString();
                        break;
                    }
                    case 34: {
                        domain = input.readString();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited, decoded as region.
                    case 42: {
                        region = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "AddrUpdateReq";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }

    /**
     * Response carrying only code as field 1, written as an int32 varint and omitted when zero.
     */
    final class AddrUpdateResp extends base.EntMessage {

        public static final int MIN_TYPE = 2004;

        public static final int MAX_TYPE = 7130;

        public static final int DEFAULT_TYPE = 0;

        private static volatile AddrUpdateResp[] cachedEmpty;

        public int code;

        public static AddrUpdateResp[] emptyArray() {
            if (cachedEmpty == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmpty == null) {
                        cachedEmpty = new AddrUpdateResp[0];
                    }
                }
            }
            return cachedEmpty;
        }

        public AddrUpdateResp() {
            reset();
        }

        public AddrUpdateResp reset() {
            code = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only a non-zero code produces output here; a zero code leaves the message body to
            // the superclass alone.
            if (code != 0) {
                output.writeInt32(1, code);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            return size;
        }

        public AddrUpdateResp readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is decoded as an int32, so a negative code sent as a ten-byte
                        // sign-extended varint reads back as the same negative value.
                        code = input.readInt32();
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        @Override
        public String toString() {
            // Like the other classes, the superclass text wins whenever it is non-empty, so the
            // class-name fallback appears only when that text is null or empty.
            String msg = super.toString();
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "AddrUpdateResp";
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
    }
}
