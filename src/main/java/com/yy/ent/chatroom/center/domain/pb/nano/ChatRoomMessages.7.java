package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Nano protobuf messages for room user top lists and user lookups. Each class writes only fields
 * that differ from their default value and parses fields by wire tag.
 */
public interface ChatRoomMessages {

    final class QueryRoomUserTopInfoReq extends ProtoBase.NanoMessage {

        public static final int NONE = 0;
        /**
         * All messages in this file share MAX_TYPE and differ only in MIN_TYPE. Both are reported
         * through getMinType and getMaxType as unsigned 32-bit values.
         */
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 35;

        public long uid;
        public long seq;

        public QueryRoomUserTopInfoReq() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile QueryRoomUserTopInfoReq[] _emptyArray;

        public static QueryRoomUserTopInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Inside the lock, the second null check stops two threads from each creating an
                // array. The field is volatile so that readers outside the lock see the written
                // reference.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserTopInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryRoomUserTopInfoReq clear() {
            uid = 0L;
            seq = 0L;
            // Marks the cached serialized size as stale, so it is computed again for the reset
            // fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default value and is not written. A reader that finds no field 1 leaves
            // uid at 0, so a round trip keeps the value.
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (this.seq != 0L) {
                output.writeInt64(2, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the bytes writeTo emits, using the same skip conditions. The
            // length prefix of an enclosing message is taken from this size.
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.seq);
            }
            return size;
        }

        public QueryRoomUserTopInfoReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. So 8
                    // is field 1 as a varint and 16 is field 2 as a varint.
                    case 8: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 16: {
                        this.seq = input.readInt64();
                        continue;
                    }
                    default: {
                        // Unknown fields are skipped. parseUnknownField returns false on an
                        // end-group tag. This break only leaves the switch, and the break after
                        // the switch then ends the loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Fields are not cleared first. Scalars that are read overwrite the current value,
            // repeated fields are appended, and fields that are absent keep their values.
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            // Falls back to the class name when the base class gives no text.
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserTopInfoReq";
            }

            return content;
        }
    } // end QueryRoomUserTopInfoReq

    /**
     * Response with roomInfo (field 1), users (field 2, repeated), total (field 3) and rank (field
     * 4).
     */
    final class QueryRoomUserTopInfoResp extends ProtoBase.NanoMessage {

        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 36;

        public RoomInfo roomInfo;
        public LevelImgEntry[] users;
        public int total;
        public int rank;

        public QueryRoomUserTopInfoResp() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile QueryRoomUserTopInfoResp[] _emptyArray;

        public static QueryRoomUserTopInfoResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserTopInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QueryRoomUserTopInfoResp clear() {
            this.roomInfo = null;
            // A shared zero-length array is used instead of null, so callers can iterate without a
            // null check.
            this.users = LevelImgEntry.emptyArray();
            this.total = 0;
            this.rank = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (null != this.roomInfo) {
                output.writeMessage(1, this.roomInfo);
            }
            // Null entries are skipped here and in computeSerializedSize alike. The two must
            // agree, or the computed size will not match the bytes written.
            if (this.users != null && this.users.length > 0) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.total != 0) {
                output.writeInt32(3, this.total);
            }
            if (this.rank != 0) {
                output.writeInt32(4, this.rank);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (null != this.roomInfo) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.roomInfo);
            }
            if (this.users != null && 0 < this.users.length) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.total);
            }
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.rank);
            }
            return size;
        }

        public QueryRoomUserTopInfoResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        // When field 1 appears again, it merges into the existing RoomInfo instead
                        // of replacing it.
                        if (null == this.roomInfo) {
                            this.roomInfo = new RoomInfo();
                        }
                        input.readMessage(this.roomInfo);
                        continue;
                    }
                    case 18: {
                        // Counts the consecutive field-2 entries starting here, including the
                        // current one, so arrayLength is at least 1. Example: users already holds
                        // 2 entries and 3 tag-18 entries follow. newArray then has 5 slots, and
                        // indices 2 to 4 are filled.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after those already parsed, so separated runs
                        // of field 2 accumulate.
                        LevelImgEntry[] newArray = new LevelImgEntry[arrayLength + (this.users == null ? 0 : this.users.length)];
                        if (this.users != null) {
                            System.arraycopy(this.users, 0, newArray, 0, this.users.length);
                        }
                        int i = (this.users == null ? 0 : this.users.length);
                        while (i < newArray.length - 1) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next entry, which the count above guarantees
                            // is 18.
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);
                        this.users = newArray;
                        continue;
                    }
                    case 24: {
                        this.total = input.readInt32();
                        continue;
                    }
                    case 32: {
                        this.rank = input.readInt32();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserTopInfoResp";
            }

            return content;
        }
    } // end QueryRoomUserTopInfoResp

    /**
     * One user entry: nick (1), uid (2), avatar (3), title (4) and role (6). Field number 5 is not
     * used here.
     */
    final class LevelImgEntry extends ProtoBase.NanoMessage {
        public String nick;
        public long uid;
        public String avatar;
        public String title;
        public int role;

        public LevelImgEntry() {
            clear();
        }

        private static volatile LevelImgEntry[] _emptyArray;

        public static LevelImgEntry[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LevelImgEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LevelImgEntry clear() {
            // Strings start as empty, never null. writeTo and computeSerializedSize call equals on
            // them and would throw on null.
            this.nick = "";
            this.uid = 0L;
            this.avatar = "";
            this.title = "";
            this.role = 0;

            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.nick.equals("")) {
                output.writeString(1, this.nick);
            }
            if (this.uid != 0L) {
                output.writeInt64(2, this.uid);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (!this.title.equals("")) {
                output.writeString(4, this.title);
            }
            if (this.role != 0) {
                // Role is field 6, so it goes out with tag 48.
                output.writeInt32(6, this.role);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.nick);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.uid);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
            }
            if (this.role != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.role);
            }
            return size;
        }

        public LevelImgEntry parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        this.nick = input.readString();
                        continue;
                    }
                    case 16: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 26: {
                        this.avatar = input.readString();
                        continue;
                    }
                    case 34: {
                        this.title = input.readString();
                        continue;
                    }
                    case 48: {
                        // only known role values are accepted
                        int value = input.readInt32();
                        // A value outside 0 to 4 is still consumed from the input but discarded.
                        // Role keeps its previous value, which is 0 after clear.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                this.role = value;
                            }
                        }
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "RoomUser";
            }

            return content;
        }
    } // end LevelImgEntry


    /**
     * Field numbers do not follow declaration order: total is field 1, top is field 2 and users is
     * field 3.
     */
    public static final class RoomUserTopInfoBroadcast extends ProtoBase.NanoMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 37;

        public int top;
        public int total;
        public LevelImgEntry[] users;

        public RoomUserTopInfoBroadcast() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile RoomUserTopInfoBroadcast[] _emptyArray;

        public static RoomUserTopInfoBroadcast[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RoomUserTopInfoBroadcast[0];
                    }
                }
            }

            return _emptyArray;
        }

        public RoomUserTopInfoBroadcast clear() {
            this.total = 0;
            this.top = 0;
            // Starts from the shared empty array, so the parsing loop below appends to zero
            // entries.
            this.users = LevelImgEntry.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.total != 0) {
                output.writeInt32(1, this.total);
            }
            if (this.top != 0) {
                output.writeInt32(2, this.top);
            }
            // Null entries are skipped here and in computeSerializedSize alike, so the size
            // matches the bytes written.
            if (this.users != null && this.users.length > 0) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        output.writeMessage(3, element);
                    }
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.total);
            }
            if (this.top != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.top);
            }
            if (this.users != null && 0 < this.users.length) {
                for (LevelImgEntry element : this.users) {
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        public RoomUserTopInfoBroadcast parseFields(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        this.total = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.top = input.readInt32();
                        continue;
                    }
                    case 26: {
                        // Same appending scheme as users in QueryRoomUserTopInfoResp, here for
                        // field 3 with tag 26.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        LevelImgEntry[] newArray = new LevelImgEntry[arrayLength + (this.users == null ? 0 : this.users.length)];
                        if (this.users != null) {
                            System.arraycopy(this.users, 0, newArray, 0, this.users.length);
                        }
                        int i = (this.users == null ? 0 : this.users.length);
                        while (i < newArray.length - 1) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);

                        this.users = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }

                }
                break;
            }

            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "RoomUserTopInfoBroadcast";
            }

            return content;
        }
    } // end RoomUserTopInfoBroadcast

    /**
     * uids (field 3) is read in unpacked form (tag 24) and in packed form (tag 26), but it is
     * always written unpacked.
     */
    final class QueryRoomUserInfoReq extends ProtoBase.NanoMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 5735;
        public static final int MIN_TYPE = 39;

        public long uid;
        public long seq;
        public long[] uids;

        public QueryRoomUserInfoReq() {
            clear();
        }

        @Override
        public Uint32 getMinType(){
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public Uint32 getMaxType(){
            return Uint32.toUInt(MAX_TYPE);
        }

        private static volatile QueryRoomUserInfoReq[] _emptyArray;

        public static QueryRoomUserInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRoomUserInfoReq[0];
                    }
                }
            }

            return _emptyArray;
        }

        public QueryRoomUserInfoReq clear() {
            this.uid = 0L;
            this.seq = 0L;
            // Starts as the shared empty long array rather than null.
            this.uids = WireFormatNano.EMPTY_LONG_ARRAY;

            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }
            if (this.seq != 0L) {
                output.writeInt64(2, this.seq);
            }
            if (this.uids != null && this.uids.length > 0) {
                // Every element is written, zeros included. Only an empty array writes nothing.
                for (long element : this.uids) {
                    output.writeInt64(3, element);
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }
            if (this.seq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.seq);
            }
            if (this.uids != null && this.uids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uids.length; i++) {
                    long element = this.uids[i];
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(element);
                }

                size += dataSize;
                // Adds one tag byte per element, since tag 24 fits in a single varint byte.
                // Example: uids {1, 300} gives a dataSize of 1 + 2 = 3, plus 2 tag bytes, for 5
                // bytes in total.
                size += 1 * this.uids.length;
            }

            return size;
        }

        public QueryRoomUserInfoReq parseFields(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                switch (tag) {
                    case 8: {
                        this.uid = input.readInt64();
                        continue;
                    }
                    case 16: {
                        this.seq = input.readInt64();
                        continue;
                    }
                    case 24: {
                        // Counts the consecutive tag-24 values ahead, including the current one.
                        // Those values are appended after any uids already parsed.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        long[] newArray = new long[arrayLength +
                                (this.uids == null ? 0 : this.uids.length)];
                        if (this.uids != null) {
                            System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                        }

                        int i = (this.uids == null ? 0 : this.uids.length);
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt64();
                            // Consumes the tag of the next value, which the count guarantees is
                            // 24.
                            input.readTag();
                            ++i;
                        }
                        // last element is not followed by another tag
                        newArray[i] = input.readInt64();
                        this.uids = newArray;
                        continue;
                    }
                    case 26: {
                        // packed encoding: count the values first, then read them
                        final int length = input.readRawVarint32();
                        // pushLimit confines reads to the packed payload, so getBytesUntilLimit
                        // reaches 0 at its end. The previous limit is returned here and restored
                        // by popLimit.
                        final int limit = input.pushLimit(length);
                        final int startPos = input.getPosition();
                        int dataSize = 0;
                        // An empty payload (length 0) skips this loop, leaving uids with its old
                        // contents in a new array of the same size.
                        while (0 < input.getBytesUntilLimit()) {
                            input.readInt64();
                            dataSize++;
                        }

                        // Varints vary in length with their value, so the count cannot come from
                        // the byte length. This rewind lets the second pass read the same values
                        // into the sized array.
                        input.rewindToPosition(startPos);
                        int arrayLength = dataSize;
                        // Packed values are appended after earlier values, so mixing packed and
                        // unpacked runs keeps all values in arrival order.
                        long[] newArray = new long[arrayLength + (this.uids == null ? 0 : this.uids.length)];
                        if (this.uids != null) {
                            System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                        }
                        for (int i = (this.uids == null ? 0 : this.uids.length);
                             i < newArray.length; ++i) {
                            newArray[i] = input.readInt64();
                        }

                        this.uids = newArray;
                        // The enclosing limit may only be restored after all packed values are
                        // read.
                        input.popLimit(limit);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }

            return this;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            return parseFields(input);
        }

        @Override
        public String toString() {
            String content = super.toString();
            if (null == content || content.isEmpty()) {
                content = "QueryRoomUserInfoReq";
            }

            return content;
        }
    } // end QueryRoomUserInfoReq
}
