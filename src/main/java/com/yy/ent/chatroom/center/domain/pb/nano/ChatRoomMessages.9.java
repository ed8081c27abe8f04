package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.Uint32;

public interface ChatRoomMessages {

    /**
     * Message with eight fields numbered 1 to 8; the Java field order differs from the wire
     * numbering, so go by the numbers in writeTo.
     */
    final class RoomAnchor extends ProtoBase.EntMessage {
        private static volatile RoomAnchor[] emptyArrayCache;
        public long startTime;
        public long endTime;
        public String name;
        public long uid;
        public int type;
        public String avatar;
        public String nick;
        public String cover;

        public RoomAnchor() {
            setDefaults();
        }

        /**
         * The volatile field and the second null check inside the lock let concurrent callers
         * share one zero-length array without creating more than one. It cannot be modified, so
         * sharing it is harmless.
         */
        public static RoomAnchor[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new RoomAnchor[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Returns this so calls can be chained. Every string field is reset to "" rather than null
         * because writeTo calls equals on it.
         */
        public RoomAnchor setDefaults(){
            startTime = 0L;
            endTime = 0L;
            name = "";
            uid = 0L;
            type = 0;
            avatar = "";
            nick = "";
            cover = "";
            // -1 marks the cached serialized size as not yet computed, so a size cached before the
            // reset is never reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Delegates to mergeFields, which returns the concrete type. Existing field values are
            // overwritten only for fields present in the input.
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Fields equal to their default (empty string, zero) are not written, so a reader
            // cannot tell an explicit zero or empty value from an absent one. The string fields
            // must be non-null here; setDefaults and the parser only ever assign non-null strings.
            if (!name.equals("")) {
                output.writeString(1, name);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (!avatar.equals("")) {
                output.writeString(4, avatar);
            }
            if (startTime != 0L) {
                output.writeInt64(5, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(6, endTime);
            }
            if (!nick.equals("")) {
                output.writeString(7, nick);
            }
            if (!cover.equals("")) {
                output.writeString(8, cover);
            }
            // Whatever the base class writes goes after this class's own fields, and
            // computeSerializedSize counts it too; both methods must stay in step or the cached
            // size will not match the bytes written.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The order of the terms does not matter, but each condition must mirror the one in
            // writeTo exactly, field for field.
            int size = super.computeSerializedSize();
            if (startTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(5, startTime);
            }
            if (endTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(6, endTime);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, name);
            }
            if (uid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, uid);
            }
            if (type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, type);
            }
            if (!avatar.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, avatar);
            }
            if (!nick.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(7, nick);
            }
            if (!cover.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, cover);
            }
            return size;
        }

        public RoomAnchor mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // readTag returns 0 at the end of input, which ends the loop. Tags are field number
            // times 8 plus wire type, so 10 is field 1 length-delimited and 16 is field 2 varint;
            // these must match the numbers used in writeTo.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown fields are skipped so newer senders can add fields; a false
                        // return marks an end-group tag and stops parsing.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10:
                        name = input.readString();
                        break;
                    case 16:
                        uid = input.readInt64();
                        break;
                    case 24:
                        type = input.readInt32();
                        break;
                    case 34:
                        avatar = input.readString();
                        break;
                    case 40:
                        startTime = input.readInt64();
                        break;
                    case 48:
                        endTime = input.readInt64();
                        break;
                    case 58:
                        nick = input.readString();
                        break;
                    case 66:
                        cover = input.readString();
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            // Falls back to a fixed label when the base class yields null or an empty string.
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                return "RoomAnchor";
            }
        }
    }

    /**
     * Message with fields 1 to 13, including a nested RoomHostess (6) and a repeated RoomAnchor
     * list (7).
     */
    final class LinkAlvoRio extends ProtoBase.EntMessage {
        private static volatile LinkAlvoRio[] emptyCache;

        public long startTime;
        public long endTime;
        public String title;
        public int level;
        public String notice;
        public RoomHostess detail;
        public RoomAnchor[] anchors;
        public String cover;
        public long roomId;
        public String tag;
        public String desc;

        public int flagA;
        public int flagB;

        public LinkAlvoRio() {
            setDefaults();
        }

        public static LinkAlvoRio[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new LinkAlvoRio[0];
                    }
                }
            }
            return emptyCache;
        }

        public LinkAlvoRio setDefaults(){
            startTime = 0L;
            endTime = 0L;
            title = "";
            level = 0;
            notice = "";
            detail = null;
            // Starts from the shared empty array rather than null; writeTo and
            // computeSerializedSize handle both.
            anchors = RoomAnchor.emptyArray();
            cover = "";
            roomId = 0;
            tag = "";
            desc = "";
            flagA = 0;
            flagB = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (startTime != 0L) {
                output.writeInt64(1, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(2, endTime);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (level != 0) {
                output.writeInt32(4, level);
            }
            if (!notice.equals("")) {
                output.writeString(5, notice);
            }
            if (detail != null) {
                output.writeMessage(6, detail);
            }
            // A null array and an empty array both write nothing; null elements are skipped here
            // and in computeSerializedSize alike.
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    RoomAnchor element = anchors[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if (!cover.equals("")) {
                output.writeString(8, cover);
            }
            // roomId is a long compared with int 0; the int is widened, so only 0L is omitted.
            if (roomId != 0) {
                output.writeInt64(9, roomId);
            }
            if (!tag.equals("")) {
                output.writeString(10, tag);
            }
            if (!desc.equals("")) {
                output.writeString(11, desc);
            }
            if (flagA != 0) {
                output.writeInt32(12, flagA);
            }
            if (flagB != 0) {
                output.writeInt32(13, flagB);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (startTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, startTime);
            }
            if (endTime != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, endTime);
            }
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, title);
            }
            if (level != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, level);
            }
            if (!notice.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, notice);
            }
            if (detail != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(6, detail);
            }
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    RoomAnchor element = anchors[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if (!cover.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(8, cover);
            }
            if (roomId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(9, roomId);
            }
            if (!tag.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(10, tag);
            }
            if (!desc.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(11, desc);
            }
            if (flagA != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(12, flagA);
            }
            if (flagB != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(13, flagB);
            }
            return size;
        }

        public LinkAlvoRio mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        startTime = input.readInt64();
                        break;
                    case 16:
                        endTime = input.readInt64();
                        break;
                    case 26:
                        title = input.readString();
                        break;
                    case 32:
                        level = input.readInt32();
                        break;
                    case 42:
                        notice = input.readString();
                        break;
                    case 50:
                        // An existing detail is reused, so a second occurrence of field 6 merges
                        // into it instead of replacing it.
                        if (detail == null) {
                            detail = new RoomHostess();
                        }
                        input.readMessage(detail);
                        break;
                    case 58: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        int i = anchors == null ? 0 : anchors.length;
                        RoomAnchor[] newArray = new RoomAnchor[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(anchors, 0, newArray, 0, i);
                        }
                        // Appends to any anchors already present, so merging twice keeps both
                        // sets. The count covers only the run of consecutive tag-58 entries; for
                        // example, 2 existing anchors plus a run of 3 gives a 5-slot array,
                        // filling indexes 2 and 3 here and index 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RoomAnchor();
                            input.readMessage(newArray[i]);
                            // Consumes the repeated tag 58 that introduces the next element;
                            // getRepeatedFieldArrayLength has already confirmed it is there.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RoomAnchor();
                        // The last element is read without readTag so the outer loop's readTag
                        // sees the tag that follows the run.
                        input.readMessage(newArray[i]);
                        anchors = newArray;
                        break;
                    }
                    case 66:
                        cover = input.readString();
                        break;
                    case 72:
                        roomId = input.readInt64();
                        break;
                    case 82:
                        // The local int named tag shadows the field here, so the string field has
                        // to be reached through this.
                        this.tag = input.readString();
                        break;
                    case 90:
                        desc = input.readString();
                        break;
                    case 96:
                        // Only 0 and 1 are accepted; any other value is dropped and flagA keeps
                        // whatever it held before.
                        int val1 = input.readInt32();
                        switch (val1) {
                            case 0:
                            case 1:
                                flagA = val1;
                                break;
                        }
                        break;
                    case 104:
                        // Same rule as flagA: values other than 0 and 1 leave flagB unchanged.
                        int val2 = input.readInt32();
                        switch (val2) {
                            case 0:
                            case 1:
                                flagB = val2;
                                break;
                        }
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            // The fallback label here is "RoomAllInfo", not the class name.
            String txt = super.toString();
            if (txt != null && !txt.isEmpty()) {
                return txt;
            } else {
                return "RoomAllInfo";
            }
        }
    }

    /**
     * Message with three int64 fields; all three are omitted from the output when zero.
     */
    final class ChangeAnchor extends ProtoBase.EntMessage {
        private static volatile ChangeAnchor[] emptyCache;

        public long oldUid;
        public long newUid;
        public long time;

        public ChangeAnchor() {
            setDefaults();
        }

        public static ChangeAnchor[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new ChangeAnchor[0];
                    }
                }
            }
            return emptyCache;
        }

        public ChangeAnchor setDefaults(){
            oldUid = 0L;
            newUid = 0L;
            time = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (oldUid != 0L) {
                output.writeInt64(1, oldUid);
            }
            if (newUid != 0L) {
                output.writeInt64(2, newUid);
            }
            if (time != 0L) {
                output.writeInt64(3, time);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (oldUid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, oldUid);
            }
            if (newUid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(2, newUid);
            }
            if (time != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(3, time);
            }
            return size;
        }

        public ChangeAnchor mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        oldUid = input.readInt64();
                        break;
                    case 16:
                        newUid = input.readInt64();
                        break;
                    case 24:
                        time = input.readInt64();
                        break;
                }
            }
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                return "ChangeAnchor";
            }
        }
    }

    /**
     * Wraps an optional LinkAlvoRio (1), a type (2) and an optional ChangeAnchor (3); the parser
     * accepts only the listed type constants.
     */
    final class RoomInfoBroadcast extends ProtoBase.EntMessage {
        /**
         * These bounds are only handed out through getMinType and getMaxType below; the type field
         * is never checked against them.
         */
        public static final int MIN_TYPE_VALUE = 21;
        public static final int MAX_TYPE_VALUE = 5735;
        public static final int TYPE_UNKNOWN = 0;
        /**
         * Shares the value 0 with TYPE_UNKNOWN, so writeTo omits the type field for both and a
         * reader cannot tell them apart.
         */
        public static final int TYPE_NONE = 0;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_SIX = 6;
        public static final int TYPE_SEVEN = 7;
        public static final int TYPE_EIGHT = 8;

        private static volatile RoomInfoBroadcast[] emptyCache;
        public LinkAlvoRio roomInfo;
        public ChangeAnchor changeAnchor;
        public int type;

        public RoomInfoBroadcast() {
            setDefaults();
        }

        public static RoomInfoBroadcast[] emptyArray() {
            if (emptyCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new RoomInfoBroadcast[0];
                    }
                }
            }
            return emptyCache;
        }

        public RoomInfoBroadcast setDefaults(){
            roomInfo = null;
            type = 0;
            changeAnchor = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MessageNano mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return mergeFields(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (roomInfo != null) {
                output.writeMessage(1, roomInfo);
            }
            // TYPE_NONE is 0, so this is the same "omit the default" rule used for the other
            // scalars.
            if (type != TYPE_NONE) {
                output.writeInt32(2, type);
            }
            if (changeAnchor != null) {
                output.writeMessage(3, changeAnchor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roomInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, roomInfo);
            }
            if (type != TYPE_NONE) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, type);
            }
            if (changeAnchor != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(3, changeAnchor);
            }
            return size;
        }

        public RoomInfoBroadcast mergeFields(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing roomInfo is reused, so repeated field-1 entries merge into
                        // one LinkAlvoRio.
                        if(roomInfo == null) {
                            roomInfo = new LinkAlvoRio();
                        }
                        input.readMessage(roomInfo);
                        break;
                    case 16:
                        // Only 0 through 8 are stored; any other value is read off the wire and
                        // discarded, so type keeps its previous value.
                        int value = input.readInt32();
                        switch (value) {
                            case TYPE_UNKNOWN:
                            case TYPE_ONE:
                            case TYPE_TWO:
                            case TYPE_THREE:
                            case TYPE_FOUR:
                            case TYPE_FIVE:
                            case TYPE_SIX:
                            case TYPE_SEVEN:
                            case TYPE_EIGHT:
                                type = value;
                                break;
                            default:
                                // values outside the enum are ignored.
                                break;
                        }
                        break;
                    case 26:
                        // Likewise an existing changeAnchor is merged into, not replaced.
                        if(changeAnchor == null) {
                            changeAnchor = new ChangeAnchor();
                        }
                        input.readMessage(changeAnchor);
                        break;
                    default:
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        public java.lang.String toString() {
            String txt = super.toString();
            if(txt != null && !txt.isEmpty()) {
                return txt;
            }else {
                return "RoomInfoBroadcast";
            }
        }
    }
}
