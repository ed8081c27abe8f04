package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

// Nano protobuf messages for chat room plugin, link-info, kick-out and room user queries.
public interface ChatRoomMessages {

    /**
     * Request with no fields of its own. writeTo is not overridden, so its wire form is only what
     * the base class writes.
     */
    public static final class ChatRoomPluginCloseReq extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 45;
        public static final int MAX_TYPE = 5735;
        private static volatile ChatRoomPluginCloseReq[] EMPTY_ARRAY;

        public ChatRoomPluginCloseReq() {
            clear();
        }

        /**
         * Double-checked lazy init. volatile lets other threads see the finished array once the
         * field is non-null, and the shared InternalNano lock ensures only one instance is
         * created.
         */
        public static ChatRoomPluginCloseReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new ChatRoomPluginCloseReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public ChatRoomPluginCloseReq clear() {
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of reusing a stale value.
            cachedSize = -1;
            return this;
        }

        public ChatRoomPluginCloseReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                // This message has no fields of its own, so every non-zero tag is skipped. Parsing
                // stops at end of input (tag 0) or when parseUnknownField returns false.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            // Returns the class constant as Uint32. Each message class here has its own MIN_TYPE,
            // while MAX_TYPE is the same for all.
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            // Fields are not cleared first, so parsing into a used instance keeps any value the
            // input does not overwrite.
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base string is null or empty.
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"ChatRoomPluginCloseReq";
        }
    }

    public static final class QueryLinkInfoReq extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 43;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryLinkInfoReq[] EMPTY_ARRAY;

        public long uid;

        public long roomId;

        public long linkTime;

        public QueryLinkInfoReq() {
            clear();
        }

        public static QueryLinkInfoReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryLinkInfoReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public QueryLinkInfoReq clear() {
            uid = 0L;
            roomId = 0L;
            linkTime = 0L;
            // Reset together with the fields so a cleared message never reports the old size.
            cachedSize = -1;
            return this;
        }

        public QueryLinkInfoReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1 as a varint, (1 << 3) | 0; tags 16 and 24 are fields 2 and
                    // 3 the same way. A field sent twice keeps the last value.
                    case 8: {
                        this.uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.roomId = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.linkTime = input.readInt64();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped and not kept. A false return, as for an
                        // end-group tag, ends parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is never written, so a receiver cannot tell 0 from an absent
            // field. Each condition here must match the one in computeSerializedSize, or the
            // cached size will disagree with the bytes written.
            if(this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }

            if(this.roomId != 0L) {
                output.writeInt64(2, this.roomId);
            }

            if(this.linkTime != 0L) {
                output.writeInt64(3, this.linkTime);
            }

            // Whatever the base class writes follows this message's own fields.
            // computeSerializedSize starts from super's size so both totals cover the same bytes.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.uid != 0L) {
                // Each int64 costs one tag byte plus its varint length. For example, uid 300 adds
                // 1 + 2 = 3 bytes, and any negative value takes 10 varint bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if(this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
            }

            if(this.linkTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.linkTime);
            }

            return size;
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryLinkInfoReq";
        }
    }

    /**
     * Field 1 is a RoomInfo held as userInfo and field 2 a LinkAlvoRio held as roomInfo; both stay
     * null until parsed or set.
     */
    public static final class QueryLinkInfoResp extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 44;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryLinkInfoResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        public LinkAlvoRio roomInfo;

        public QueryLinkInfoResp() {
            clear();
        }

        public static QueryLinkInfoResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryLinkInfoResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public QueryLinkInfoResp clear() {
            userInfo = null;
            roomInfo = null;
            cachedSize = -1;
            return this;
        }

        public QueryLinkInfoResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. The
                    // instance is created only when absent, so a second occurrence of field 1
                    // merges into the same RoomInfo instead of replacing it.
                    case 10: {
                        if(this.userInfo == null) {
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited, read into a LinkAlvoRio held as
                        // roomInfo. As with field 1, repeats merge into one instance.
                        if(this.roomInfo == null) {
                            this.roomInfo = new LinkAlvoRio();
                        }

                        input.readMessage(this.roomInfo);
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            if(this.roomInfo != null) {
                output.writeMessage(2, this.roomInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
            }

            if(this.roomInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.roomInfo);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryLinkInfoResp";
        }
    }

    /**
     * Fields 1 to 5 use tags 8 to 40 in steps of 8, all int64 varints; each one is written only
     * when non-zero.
     */
    public static final class KickOutAnchorReq extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 41;
        public static final int MAX_TYPE = 5735;
        private static volatile KickOutAnchorReq[] EMPTY_ARRAY;

        public long uid;

        public long roomId;

        public long targetUid;

        public long operatorUid;

        public long reason;

        public KickOutAnchorReq() {
            clear();
        }

        public static KickOutAnchorReq[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new KickOutAnchorReq[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public KickOutAnchorReq clear() {
            uid = 0L;
            roomId = 0L;
            targetUid = 0L;
            operatorUid = 0L;
            reason = 0L;
            cachedSize = -1;
            return this;
        }

        public KickOutAnchorReq parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.roomId = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.targetUid = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.operatorUid = input.readInt64();
                        break;
                    }
                    case 40: {
                        this.reason = input.readInt64();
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(this.uid != 0L) {
                output.writeInt64(1, this.uid);
            }

            if(this.roomId != 0L) {
                output.writeInt64(2, this.roomId);
            }

            if(this.targetUid != 0L) {
                output.writeInt64(3, this.targetUid);
            }

            if(this.operatorUid!= 0L) {
                output.writeInt64(4, this.operatorUid);
            }

            if(this.reason != 0L) {
                output.writeInt64(5, this.reason);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            }

            if(this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
            }

            if(this.targetUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.targetUid);
            }

            if(this.operatorUid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.operatorUid);
            }

            if(this.reason != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.reason);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"KickOutAnchorReq";
        }
    }

    /**
     * Single optional RoomInfo as field 1. It is written only when non-null, so an empty response
     * serializes to just the base-class bytes.
     */
    public static final class KickOutAnchorResp extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 42;
        public static final int MAX_TYPE = 5735;
        private static volatile KickOutAnchorResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        public KickOutAnchorResp() {
            clear();
        }

        public static KickOutAnchorResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new KickOutAnchorResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public KickOutAnchorResp clear() {
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        public KickOutAnchorResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if(this.userInfo == null) {
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"KickOutAnchorResp";
        }
    }

    /**
     * Response with one nested RoomInfo (field 1), repeated LevelImgEntry users (field 2) and two
     * int32 paging fields (3 and 4).
     */
    public static final class QueryRoomUserInfoResp extends ProtoBase.EntMessage {
        public static final int TAG_NONE = 0;
        public static final int MIN_TYPE = 40;
        public static final int MAX_TYPE = 5735;
        private static volatile QueryRoomUserInfoResp[] EMPTY_ARRAY;

        public RoomInfo userInfo;

        public LevelImgEntry[] users;

        public int pageNo;

        public int pageSize;

        public QueryRoomUserInfoResp() {
            clear();
        }

        public static QueryRoomUserInfoResp[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new QueryRoomUserInfoResp[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        public QueryRoomUserInfoResp clear() {
            userInfo = null;
            // clear() leaves users as a shared zero-length array rather than null, so reading
            // users.length right after clear() needs no null check.
            users = LevelImgEntry.emptyArray();
            pageNo = 0;
            pageSize = 0;
            cachedSize = -1;
            return this;
        }

        public QueryRoomUserInfoResp parseFields(CodedInputByteBufferNano input) throws IOException{

            while(true){
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if(this.userInfo == null) {
                            this.userInfo = new RoomInfo();
                        }

                        input.readMessage(this.userInfo);
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive field-2 entries (tag 18) follow, starting
                        // with the one just read, and leaves the input position where it was. New
                        // entries are appended after any users already held, so a repeated
                        // mergeFrom accumulates. For example, 2 held users and a run of 3 give an
                        // array of 5, with indices 2 to 4 filled from the stream.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // users is normally the shared empty array from clear(), but the field is
                        // public and may be set to null, so null counts as length 0.
                        int i = this.users == null?0:this.users.length;
                        LevelImgEntry[] newArray = new LevelImgEntry[i + arrayLength];
                        if(i != 0) {
                            System.arraycopy(this.users, 0, newArray, 0, i);
                        }

                        // All but the last element of the run read their message and then consume
                        // the following tag, which getRepeatedFieldArrayLength already counted as
                        // another 18. The last element is read after the loop without that extra
                        // readTag, so the outer loop's readTag sees the first tag after the run.
                        for(; i < newArray.length - 1; ++i) {
                            newArray[i] = new LevelImgEntry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }

                        newArray[i] = new LevelImgEntry();
                        input.readMessage(newArray[i]);
                        this.users = newArray;
                        break;
                    }
                    case 24: {
                        this.pageNo = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.pageSize = input.readInt32();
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if(this.userInfo != null) {
                output.writeMessage(1, this.userInfo);
            }

            // Null elements are skipped here and in computeSerializedSize alike, so gaps in the
            // array do not break the size.
            if(this.users != null && this.users.length > 0) {
                for(int i = 0; i < this.users.length; ++i) {
                    LevelImgEntry element = this.users[i];
                    if(element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            // pageNo and pageSize are int32, but a negative value is sign-extended and still takes
            // 10 varint bytes on the wire.
            if(this.pageNo != 0) {
                output.writeInt32(3, this.pageNo);
            }

            if(this.pageSize != 0) {
                output.writeInt32(4, this.pageSize);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userInfo);
            }

            if(this.users != null && this.users.length > 0) {
                for(int i = 0; i < this.users.length; ++i) {
                    LevelImgEntry element = this.users[i];
                    if(element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            if(this.pageNo != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageNo);
            }

            if(this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageSize);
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
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException{
            // Parsing does not clear first: users entries are appended to the existing array and
            // nested RoomInfo data is merged.
            return this.parseFields(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str != null && !str.isEmpty()?str:"QueryRoomUserInfoResp";
        }
    }

}
