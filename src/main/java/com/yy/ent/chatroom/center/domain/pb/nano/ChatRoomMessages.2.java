package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface ChatRoomMessages {

    /**
     * Paired with TreasureEntranceReq by the shared TYPE_ID. info is field 1, name field 2 and
     * desc field 3.
     */
    public static final class TreasureEntranceResp extends ProtoBase.EntMessage {

        // message fields definition
        public RoomInfo info;
        public java.lang.String name;
        public java.lang.String desc;

        private static volatile ChatRoomMessages.TreasureEntranceResp[] _emptyArray;

        /**
         * Double-checked lazy init. The volatile field makes the built array visible to other
         * threads, and the lock is shared by all nano messages. Every caller gets the same
         * zero-length instance.
         */
        public static ChatRoomMessages.TreasureEntranceResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.TreasureEntranceResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults come from clear(), so a new instance equals a cleared one.
         */
        public TreasureEntranceResp() {
            clear();
        }

        public ChatRoomMessages.TreasureEntranceResp clear() {

            info = null;
            name = "";
            desc = "";

            // -1 marks the cached size as stale, so the next size request recomputes it after
            // clear().
            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same conditions as writeTo. When this message is nested, this size
            // becomes its length prefix, and a mismatch corrupts the enclosing stream.
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            // name and desc must not be null here or in writeTo. An empty string is not written,
            // so it reads back the same as an absent field.
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (!desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, desc);
            }
            return size;
        }

        public ChatRoomMessages.TreasureEntranceResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    // A tag is field number << 3 | wire type. Example: 10 is field 1 with wire
                    // type 2 (length-delimited), 18 is field 2 and 26 is field 3.
                    case 10: {
                        // A second field 1 in the input merges into the RoomInfo already held
                        // instead of replacing it.
                        if (info == null) {
                            info = new RoomInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        desc = input.readString();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped. False means an end-group tag, which also
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number, then the base class output. These are the
            // same parts counted in computeSerializedSize.
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!desc.equals("")) {
                output.writeString(3, desc);
            }
            super.writeTo(output);
        }

        ///--------- ProtoBase.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        /**
         * getMaxType and getMinType return these values. Each Req and Resp here shares TYPE_ID
         * 5735 and differs only in TYPE_CODE.
         */
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 68;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base class gives null or an empty string.
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "TreasureEntranceResp" : ret;
        }
    }

    /**
     * Request with no fields of its own. mergeFields skips every field, and writing is left to the
     * base class.
     */
    public static final class TreasureEntranceReq extends ProtoBase.EntMessage {

        private static volatile ChatRoomMessages.TreasureEntranceReq[] _emptyArray;

        public static ChatRoomMessages.TreasureEntranceReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.TreasureEntranceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TreasureEntranceReq() {
            clear();
        }

        public ChatRoomMessages.TreasureEntranceReq clear() {


            cachedSize = -1;

            return this;
        }

        public ChatRoomMessages.TreasureEntranceReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        ///--------- ProtoBase.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 67;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "TreasureEntranceReq" : ret;
        }
    }

    /**
     * Element type of UpdateLinkMicBelmeRioReq.seats. anchorUid is field 1 (int64) and seatIndex
     * is field 2 (int32).
     */
    public static final class LinkMicAnchorInfo extends ProtoBase.EntMessage {

        // message fields definition
        public long anchorUid;
        public int seatIndex;

        private static volatile ChatRoomMessages.LinkMicAnchorInfo[] _emptyArray;

        public static ChatRoomMessages.LinkMicAnchorInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.LinkMicAnchorInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LinkMicAnchorInfo() {
            clear();
        }

        public ChatRoomMessages.LinkMicAnchorInfo clear() {

            anchorUid = 0L;
            seatIndex = 0;

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero values are omitted, so 0 and unset look the same on the wire. A negative
            // seatIndex is sign-extended to a 10-byte varint.
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
            }
            if (seatIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, seatIndex);
            }
            return size;
        }

        public ChatRoomMessages.LinkMicAnchorInfo mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 and 16 are fields 1 and 2 with wire type 0 (varint).
                    case 8: {
                        anchorUid = input.readInt64();
                        break;
                    }
                    case 16: {
                        seatIndex = input.readInt32();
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
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (anchorUid != 0L) {
                output.writeInt64(1, anchorUid);
            }
            if (seatIndex != 0) {
                output.writeInt32(2, seatIndex);
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "LinkMicAnchorInfo" : ret;
        }
    }

    /**
     * seat is field 1, merged like a nested message.
     */
    public static final class UpdateLinkMicBelmeRioResp extends ProtoBase.EntMessage {

        // message fields definition
        public RoomInfo seat;

        private static volatile ChatRoomMessages.UpdateLinkMicBelmeRioResp[] _emptyArray;

        public static ChatRoomMessages.UpdateLinkMicBelmeRioResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.UpdateLinkMicBelmeRioResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateLinkMicBelmeRioResp() {
            clear();
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioResp clear() {

            seat = null;

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seat != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, seat);
            }
            return size;
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (seat == null) {
                            seat = new RoomInfo();
                        }
                        // A second field 1 merges into the existing seat rather than replacing it.
                        input.readMessage(seat);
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
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (seat != null) {
                output.writeMessage(1, seat);
            }
            super.writeTo(output);
        }

        ///--------- ProtoBase.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 66;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "UpdateLinkMicBelmeRioResp" : ret;
        }
    }

    /**
     * Five int64 fields numbered 1 to 5, plus seats as repeated field 6.
     */
    public static final class UpdateLinkMicBelmeRioReq extends ProtoBase.EntMessage {

        // message fields definition
        public long anchorUid;
        public long seatUid;
        public long startTime;
        public long endTime;
        public long price;
        public ChatRoomMessages.LinkMicAnchorInfo[] seats;

        private static volatile ChatRoomMessages.UpdateLinkMicBelmeRioReq[] _emptyArray;

        public static ChatRoomMessages.UpdateLinkMicBelmeRioReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.UpdateLinkMicBelmeRioReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UpdateLinkMicBelmeRioReq() {
            clear();
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioReq clear() {

            anchorUid = 0L;
            seatUid = 0L;
            startTime = 0L;
            endTime = 0L;
            price = 0L;
            // This is a shared empty array, not null. writeTo and computeSerializedSize also
            // accept null.
            seats = ChatRoomMessages.LinkMicAnchorInfo.emptyArray();

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, anchorUid);
            }
            if (seatUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, seatUid);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, endTime);
            }
            if (price != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, price);
            }
            // Null elements are skipped here and in writeTo alike. The count read back can
            // therefore be smaller than seats.length.
            if (seats != null && seats.length > 0) {
                for (int i = 0; i < seats.length; i++) {
                    final ChatRoomMessages.LinkMicAnchorInfo value = seats[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, value);
                    }
                }
            }
            return size;
        }

        public ChatRoomMessages.UpdateLinkMicBelmeRioReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 through 40 are fields 1 to 5 as varints. 50 is field 6, length-delimited.
                    case 8: {
                        anchorUid = input.readInt64();
                        break;
                    }
                    case 16: {
                        seatUid = input.readInt64();
                        break;
                    }
                    case 24: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 32: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 40: {
                        price = input.readInt64();
                        break;
                    }
                    case 50: {
                        // The count covers this tag plus every tag 50 directly after it, so it is
                        // at least 1 and the final readMessage below always has a slot. The input
                        // is left at the first element.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        // New elements are appended after those already held, so repeated merges
                        // accumulate and only clear() empties the array. Example: 2 seats held and
                        // 3 on the wire give a 5-slot array filled at indexes 2, 3 and 4.
                        int i = this.seats == null ? 0 : this.seats.length;
                        final ChatRoomMessages.LinkMicAnchorInfo[] newArray = new ChatRoomMessages.LinkMicAnchorInfo[i + repeatedFieldArrayLength];
                        if (i != 0) {
                            System.arraycopy(this.seats, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by reading the next tag, already
                        // known to be 50. The last is read without one so the outer loop's readTag
                        // sees the following field.
                        for (; i < newArray.length - 1; ++i) {
                            input.readMessage(newArray[i] = new ChatRoomMessages.LinkMicAnchorInfo());
                            input.readTag();
                        }
                        // Keep this index in step with the loop above: i equals newArray.length -
                        // 1 here.
                        input.readMessage(newArray[i] = new ChatRoomMessages.LinkMicAnchorInfo());
                        this.seats = newArray;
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
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (anchorUid != 0L) {
                output.writeInt64(1, anchorUid);
            }
            if (seatUid != 0L) {
                output.writeInt64(2, seatUid);
            }
            if (startTime != 0L) {
                output.writeInt64(3, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(4, endTime);
            }
            if (price != 0L) {
                output.writeInt64(5, price);
            }
            if (seats != null && seats.length > 0) {
                for (int i = 0; i < seats.length; i++) {
                    final ChatRoomMessages.LinkMicAnchorInfo value = seats[i];
                    if (value != null) {
                        output.writeMessage(6, value);
                    }
                }
            }
            // The base class output comes last, after field 6, matching the size added first in
            // computeSerializedSize.
            super.writeTo(output);
        }

        ///--------- ProtoBase.EntMessage Methods ---------//

        public static final int TYPE_NONE = 0;
        public static final int TYPE_ID   = 5735;
        public static final int TYPE_CODE = 65;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(TYPE_ID);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(TYPE_CODE);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "UpdateLinkMicBelmeRioReq" : ret;
        }
    }

    /**
     * info is field 1 and items is repeated field 2.
     */
    public static final class QueryDayLinkMicAnchorResp extends ProtoBase.EntMessage {

        // message fields definition
        public RoomInfo info;
        public ChatRoomMessages.RoomAnchor[] items;

        private static volatile ChatRoomMessages.QueryDayLinkMicAnchorResp[] _emptyArray;

        public static ChatRoomMessages.QueryDayLinkMicAnchorResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.QueryDayLinkMicAnchorResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryDayLinkMicAnchorResp() {
            clear();
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorResp clear() {

            info = null;
            items = ChatRoomMessages.RoomAnchor.emptyArray();

            cachedSize = -1;

            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    final ChatRoomMessages.RoomAnchor value = items[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, value);
                    }
                }
            }
            return size;
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorResp mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (info == null) {
                            info = new RoomInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 18: {
                        // Same append-and-read scheme as seats in UpdateLinkMicBelmeRioReq, here
                        // for tag 18. Example: 1 item held and 2 on the wire give 3 slots.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.items == null ? 0 : this.items.length;
                        final ChatRoomMessages.RoomAnchor[] newArray = new ChatRoomMessages.RoomAnchor[i + repeatedFieldArrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            input.readMessage(newArray[i] = new ChatRoomMessages.RoomAnchor());
                            input.readTag();
                        }
                        input.readMessage(newArray[i] = new ChatRoomMessages.RoomAnchor());
                        this.items = newArray;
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
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    final ChatRoomMessages.RoomAnchor value = items[i];
                    if (value != null) {
                        output.writeMessage(2, value);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryDayLinkMicAnchorResp" : ret;
        }
    }

    /**
     * Request with no fields of its own, like TreasureEntranceReq.
     */
    public static final class QueryDayLinkMicAnchorReq extends ProtoBase.EntMessage {

        private static volatile ChatRoomMessages.QueryDayLinkMicAnchorReq[] _emptyArray;

        public static ChatRoomMessages.QueryDayLinkMicAnchorReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatRoomMessages.QueryDayLinkMicAnchorReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryDayLinkMicAnchorReq() {
            clear();
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorReq clear() {


            cachedSize = -1;

            return this;
        }

        public ChatRoomMessages.QueryDayLinkMicAnchorReq mergeFields(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }

        @Override
        public String toString() {
            final String ret = super.toString();
            return ret == null || ret.isEmpty() ? "QueryDayLinkMicAnchorReq" : ret;
        }
    }

}
