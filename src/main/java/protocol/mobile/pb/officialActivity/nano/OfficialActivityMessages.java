/*
 * Encodes and decodes a set of protobuf-nano messages, each a static nested class extending
 * base.EntMessage: a client record plus request and response pairs for status, list and visited
 * calls. In each class the constructor calls clear() to set defaults, writeTo emits only
 * non-default fields, computeSerializedSize counts exactly those fields, and mergeFrom hands
 * parsing to readFrom. MsgClient is the shared record: MsgStatusResponse embeds one as field 3 and
 * MsgListResponse holds a repeated list of them as field 2. Every class except MsgClient also
 * reports a MIN_TYPE and a MAX_TYPE of 3127 through getMinType and getMaxType, wrapped as Uint32.
 */
package protocol.mobile.pb.officialActivity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Holds only the static nested message classes below and declares no methods of its own.
 */
public interface OfficialActivityMessages {

    /**
     * Client record with two uint32 fields (1 and 2) and five string fields (3 to 7); it is used
     * on its own and as the embedded message in both MsgStatusResponse and MsgListResponse, and
     * unlike the other classes it does not override getMinType or getMaxType.
     */
    public static final class MsgClient extends base.EntMessage {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so that a thread seeing a
         * non-null reference also sees the fully constructed array.
         */
        private static volatile MsgClient[] _emptyArray;
        /**
         * Read with readUInt32, which keeps all 32 bits in a Java int, so wire values of 2^31 or
         * more come back as negative numbers.
         */
        public int clientId;
        public int clientType;
        /**
         * The string fields must stay non-null, because writeTo and computeSerializedSize call
         * equals on them; clear() resets them to the empty string rather than null.
         */
        public String name;
        public String version;
        public String platform;
        public String deviceModel;
        public String address;

        /**
         * Returns one zero-length array per class, created on first call; the null check is
         * repeated inside the lock so two threads that both pass the first check still create only
         * one instance.
         */
        public static MsgClient[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgClient[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgClient() {
            clear();
        }

        /**
         * Resets every field to the default that writeTo skips, so a cleared message writes none
         * of its own fields; returns this so calls can be chained.
         */
        public MsgClient clear() {
            clientId = 0;
            clientType = 0;
            name = "";
            version = "";
            platform = "";
            deviceModel = "";
            address = "";
            // Setting cachedSize to -1 discards any size computed before the reset, so the next
            // size request recomputes it from the new field values.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes only fields that differ from their defaults, in field-number order; a reader that
         * finds a field missing keeps the value clear() set, so 0 and empty strings round-trip
         * even though no bytes are written for them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.clientId != 0) {
                output.writeUInt32(1, this.clientId);
            }
            if (this.clientType != 0) {
                output.writeUInt32(2, this.clientType);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (!this.version.equals("")) {
                output.writeString(4, this.version);
            }
            if (!this.platform.equals("")) {
                output.writeString(5, this.platform);
            }
            if (!this.deviceModel.equals("")) {
                output.writeString(6, this.deviceModel);
            }
            if (!this.address.equals("")) {
                output.writeString(7, this.address);
            }
            // Fields from base.EntMessage follow this message's own fields in the output.
            super.writeTo(output);
        }

        /**
         * Must test exactly the same conditions as writeTo, since this total becomes the length
         * prefix when the message is embedded in another one. Example: clientId 5 with every other
         * field at its default and a base size of 0 gives computeUInt32Size(1, 5) = 1 tag byte + 1
         * varint byte = 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.clientId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.clientId);
            }
            if (this.clientType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.clientType);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.version);
            }
            if (!this.platform.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.platform);
            }
            if (!this.deviceModel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceModel);
            }
            if (!this.address.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.address);
            }
            return size;
        }

        /**
         * Parses into this instance without clearing it first, so fields absent from the input
         * keep their current values; a fresh parse needs clear() or a new instance beforehand.
         */
        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Loops over tags until readTag returns 0 at the end of the input. Each tag is the field
         * number shifted left three bits plus the wire type: 8 is field 1 as a varint (1<<3|0), 26
         * is field 3 length-delimited (3<<3|2), and so on up to 58 for field 7.
         */
        public MsgClient readFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.clientId = input.readUInt32();
                        break;
                    case 16:
                        this.clientType = input.readUInt32();
                        break;
                    case 26:
                        this.name = input.readString();
                        break;
                    case 34:
                        this.version = input.readString();
                        break;
                    case 42:
                        this.platform = input.readString();
                        break;
                    case 50:
                        this.deviceModel = input.readString();
                        break;
                    case 58:
                        this.address = input.readString();
                        break;
                    // Tags not listed, including a known field number sent with another wire type
                    // such as 10 for field 1, are skipped by parseUnknownField and leave the field
                    // unchanged; it returns false on an end-group tag, which ends parsing here.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Uses the inherited text and falls back to the class name only when that text is null or
         * empty.
         */
        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgClient";
            }
            return s;
        }
    }

    /**
     * Request with no fields of its own; it does not override writeTo or computeSerializedSize, so
     * its bytes are whatever base.EntMessage writes.
     */
    public static final class MsgStatusRequest extends base.EntMessage {
        private static volatile MsgStatusRequest[] _emptyArray;

        public static MsgStatusRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgStatusRequest() {
            clear();
        }

        /**
         * Only the cached size needs resetting because the class declares no fields.
         */
        public MsgStatusRequest clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Skips every field in the input: each non-zero tag is passed to parseUnknownField, and
         * the loop stops when readTag returns 0 at the end or parseUnknownField returns false on
         * an end-group tag.
         */
        public MsgStatusRequest readFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgStatusRequest";
            }
            return s;
        }

        /**
         * Returned by getMinType wrapped as Uint32; MIN_TYPE rises from 3 here to 8 in
         * MsgVisitedResponse, while MAX_TYPE is 3127 in every class that declares it.
         */
        public static final int MIN_TYPE = 3;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

        /**
         * Overrides the base accessor, so code holding a base.EntMessage reads this class's bounds
         * without knowing the concrete type.
         */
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
     * Status reply with three uint32 fields (1, 2, 4), an optional embedded MsgClient (3) and two
     * strings (5, 6); client is the only field whose default is null, so it is tested against null
     * rather than zero or empty.
     */
    public static final class MsgStatusResponse extends base.EntMessage {
        private static volatile MsgStatusResponse[] _emptyArray;
        public int code;
        public int total;
        /**
         * Null means absent: writeTo and computeSerializedSize skip field 3 when it is null, and
         * readFrom creates an instance only when field 3 appears.
         */
        public MsgClient client;
        public int pageSize;
        public String title;
        public String description;

        public static MsgStatusResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgStatusResponse() {
            clear();
        }

        public MsgStatusResponse clear() {
            code = 0;
            total = 0;
            client = null;
            pageSize = 0;
            title = "";
            description = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.code != 0) {
                output.writeUInt32(1, this.code);
            }
            if (this.total != 0) {
                output.writeUInt32(2, this.total);
            }
            if (this.client != null) {
                output.writeMessage(3, this.client);
            }
            if (this.pageSize != 0) {
                output.writeUInt32(4, this.pageSize);
            }
            if (!this.title.equals("")) {
                output.writeString(5, this.title);
            }
            if (!this.description.equals("")) {
                output.writeString(6, this.description);
            }
            // Base class fields are appended after field 6, the same order MsgClient uses.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.code);
            }
            if (this.total != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.total);
            }
            // Counts the tag, the length varint and the nested body; a client whose body is 2
            // bytes adds 1 + 1 + 2 = 4.
            if (this.client != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.client);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.pageSize);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.description);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Tag 32 is field 4 as a varint (4<<3|0) for pageSize; tags 42 and 50 carry the two
         * strings in fields 5 and 6.
         */
        public MsgStatusResponse readFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.code = input.readUInt32();
                        break;
                    case 16:
                        this.total = input.readUInt32();
                        break;
                    // A repeated field 3 merges into the client already held instead of replacing
                    // it, because readMessage reads the length-prefixed body into that existing
                    // object; a fresh MsgClient is created only when client is null.
                    case 26:
                        if (this.client == null) {
                            this.client = new MsgClient();
                        }
                        input.readMessage(this.client);
                        break;
                    case 32:
                        this.pageSize = input.readUInt32();
                        break;
                    case 42:
                        this.title = input.readString();
                        break;
                    case 50:
                        this.description = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgStatusResponse";
            }
            return s;
        }

        public static final int MIN_TYPE = 4;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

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
     * Paging request with uint32 offset (1), uint32 limit (2) and a keyword string (3); a zero
     * offset or limit and an empty keyword are not written, so the receiver decodes them as
     * defaults.
     */
    public static final class MsgListRequest extends base.EntMessage {
        private static volatile MsgListRequest[] _emptyArray;
        public int offset;
        public int limit;
        public String keyword;

        public static MsgListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgListRequest() {
            clear();
        }

        public MsgListRequest clear() {
            offset = 0;
            limit = 0;
            keyword = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.offset != 0) {
                output.writeUInt32(1, this.offset);
            }
            if (this.limit != 0) {
                output.writeUInt32(2, this.limit);
            }
            if (!this.keyword.equals("")) {
                output.writeString(3, this.keyword);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.limit);
            }
            if (!this.keyword.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.keyword);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Uses tags 8, 16 and 26 for fields 1, 2 and 3; if a field occurs twice in the input, the
         * later value overwrites the earlier one.
         */
        public MsgListRequest readFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.offset = input.readUInt32();
                        break;
                    case 16:
                        this.limit = input.readUInt32();
                        break;
                    case 26:
                        this.keyword = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgListRequest";
            }
            return s;
        }

        public static final int MIN_TYPE = 5;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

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
     * List reply with a uint32 type (1), a repeated MsgClient field (2) written as one
     * length-delimited entry per client, and a message string (3).
     */
    public static final class MsgListResponse extends base.EntMessage {
        private static volatile MsgListResponse[] _emptyArray;
        public int type;
        /**
         * Set by clear() to the shared MsgClient.emptyArray(); readFrom builds a new array rather
         * than writing into the shared one, and null entries are skipped on output.
         */
        public MsgClient[] clients;
        public String message;

        public static MsgListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgListResponse() {
            clear();
        }

        public MsgListResponse clear() {
            type = 0;
            clients = MsgClient.emptyArray();
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.type != 0) {
                output.writeUInt32(1, this.type);
            }
            // Each non-null element becomes its own tag-18 entry and null elements are dropped, so
            // an array written as [a, null, b] reads back as [a, b].
            if (this.clients != null && this.clients.length > 0) {
                for (int i = 0; i < this.clients.length; ++i) {
                    MsgClient element = this.clients[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (!this.message.equals("")) {
                output.writeString(3, this.message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.type);
            }
            // Skips null elements just as writeTo does, so the computed size matches the bytes
            // written.
            if (this.clients != null && this.clients.length > 0) {
                for (int i = 0; i < this.clients.length; ++i) {
                    MsgClient element = this.clients[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        public MsgListResponse readFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.type = input.readUInt32();
                        break;
                    // getRepeatedFieldArrayLength counts this entry and the tag-18 entries that
                    // directly follow it, then rewinds the input to this entry, so a run of
                    // consecutive clients is read into one grown array; new elements are appended
                    // after any clients already held, so mergeFrom accumulates across calls.
                    case 18:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.clients == null ? 0 : this.clients.length;
                        MsgClient[] newArray = new MsgClient[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.clients, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by readTag to consume the next tag
                        // 18 already counted; the last is read after the loop without consuming a
                        // tag, leaving the following tag for the outer switch. Example: with 2
                        // clients held and a run of 3, newArray has 5 slots, slots 0 and 1 are
                        // copied, slots 2 and 3 are read in the loop and slot 4 after it.
                        while (i < newArray.length - 1) {
                            newArray[i] = new MsgClient();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new MsgClient();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has been read, so an
                        // IOException part way through the run leaves the previous array in place.
                        this.clients = newArray;
                        break;
                    case 26:
                        this.message = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgListResponse";
            }
            return s;
        }

        public static final int MIN_TYPE = 6;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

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
     * Another request with no fields of its own, parsed like MsgStatusRequest by skipping all
     * input fields; its MIN_TYPE of 7 is what sets it apart here.
     */
    public static final class MsgVisitedRequest extends base.EntMessage {
        private static volatile MsgVisitedRequest[] _emptyArray;

        public static MsgVisitedRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgVisitedRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgVisitedRequest() {
            clear();
        }

        public MsgVisitedRequest clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Reads through to the end without storing anything, so the content of the input never
         * changes this message.
         */
        public MsgVisitedRequest readFrom(
                CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgVisitedRequest";
            }
            return s;
        }

        public static final int MIN_TYPE = 7;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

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
     * Reply with one uint32 type field (1); a type of 0 is not written, so an empty body and a
     * zero type decode the same way.
     */
    public static final class MsgVisitedResponse extends base.EntMessage {
        private static volatile MsgVisitedResponse[] _emptyArray;
        public int type;

        public static MsgVisitedResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgVisitedResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MsgVisitedResponse() {
            clear();
        }

        public MsgVisitedResponse clear() {
            type = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.type != 0) {
                output.writeUInt32(1, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.type);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        /**
         * Only tag 8 is stored; field 1 sent with any other wire type falls to the default branch
         * and is skipped, leaving type unchanged.
         */
        public MsgVisitedResponse readFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.type = input.readUInt32();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public String toString() {
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                return "MsgVisitedResponse";
            }
            return s;
        }

        /**
         * The highest MIN_TYPE among these classes; like the others it is returned through
         * getMinType as a Uint32.
         */
        public static final int MIN_TYPE = 8;
        public static final int MAX_TYPE = 3127;
        public static final int NONE = 0;

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * Returns 3127, the MAX_TYPE shared by every request and response class here.
         */
        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

    }
}
