/*
 * Defines protobuf-nano message classes, nested in one interface, that each map a set of public
 * fields to protobuf wire bytes and back. For each class that has fields, clear() sets them to 0,
 * false, "" or a shared empty array, and writeTo() emits only the non-default ones in field-number
 * order and then calls super.writeTo(). computeSerializedSize() adds up the same fields on top of
 * the base size, and mergeFrom() reads tags until the input ends. Classes with MIN_TYPE and
 * MAX_TYPE constants report them through getMinType() and getMaxType(). PkAnchorInfo, AnchorPKInfo
 * and PickUserInfo travel only as repeated elements inside the others. Repeated fields are
 * appended to on merge, so a reused object must be cleared before a fresh parse.
 */
package com.yy.ent.mobile.activitytemplate.dto.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Acts only as a namespace. Classes declared inside an interface are implicitly public and static,
 * so callers reach them as ActTemplateProto.ActStartBroadcast and so on, without an outer
 * instance.
 */
public interface ActTemplateProto {
    /**
     * Broadcast message with six scalar fields: uid, code, name, desc, cover and extra as fields 1
     * to 6. Its type pair is 5003 and 7141.
     */
    final class ActStartBroadcast extends base.EntMessage {
        public static final int NONE = 0;
        /**
         * Same value that getMaxType() wraps. Every class here that declares MAX_TYPE uses 7141;
         * only the MIN_TYPE values differ.
         */
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5003;
        /**
         * Lazily built zero-length array that every call to emptyArray() returns. It is volatile
         * so that a thread seeing it non-null also sees the finished array.
         */
        private static volatile ActStartBroadcast[] emptyArrayCache;
        public String cover;
        public int code;
        public String desc;
        public String extra;
        public String name;
        public long uid;

        /**
         * Double-checked locking. The unlocked read handles the common case once the array exists,
         * and the second check inside the lock on InternalNano.LAZY_INIT_LOCK stops two racing
         * threads from each creating an array. A zero-length array holds no elements, so one
         * instance can serve every caller.
         */
        public static ActStartBroadcast[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActStartBroadcast[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Puts every field back to the value writeTo() treats as absent, so a cleared message
         * writes nothing of its own. Strings become "" rather than null because writeTo() and
         * computeSerializedSize() call equals on them, and a null would throw NullPointerException
         * there. Returns this, so a reset can be chained into a mergeFrom() call.
         */
        public ActStartBroadcast clear() {
            this.uid = 0;
            this.code = 0;
            this.name = "";
            this.desc = "";
            this.cover = "";
            this.extra = "";
            // -1 is the nano marker for a size not yet computed. Setting it makes the next size
            // query recount rather than reuse a figure from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Starts from the cleared state, so a new instance has non-null strings and serializes to
         * only what the base class contributes.
         */
        public ActStartBroadcast() {
            clear();
        }

        /**
         * Writes each field only when it differs from its default, in ascending field number. A
         * zero uid or an empty name is therefore absent on the wire and reads back as the default.
         * super.writeTo() runs last, so the base class's bytes follow these fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // uid is field 1 as a varint. For uid 300 that is tag byte 8 and then two value bytes,
            // three in all, the same count computeInt64Size(1, 300) gives.
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            // code is an int32. A negative value is sign-extended to 64 bits on the wire, so code
            // -1 costs one tag byte plus ten value bytes.
            int i = this.code;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            // Strings are written as UTF-8 with a length prefix. name "abc" becomes tag 26, length
            // 3 and the three bytes.
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (!this.desc.equals("")) {
                output.writeString(4, this.desc);
            }
            if (!this.cover.equals("")) {
                output.writeString(5, this.cover);
            }
            if (!this.extra.equals("")) {
                output.writeString(6, this.extra);
            }
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo() field for field with the same default checks, or the reported size
         * would disagree with the bytes actually written. It starts from the base class's size and
         * adds each present field; for example, desc "abc" adds 1 tag byte, 1 length byte and 3
         * data bytes, which is 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            int i = this.code;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.desc);
            }
            if (!this.cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.cover);
            }
            // The last field ends the sum through an early return instead of one more add; the
            // total is the same either way.
            if (this.extra.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.extra);
        }

        /**
         * Loops on readTag() until it returns 0, the end of input, and stores each recognized
         * field. A field seen twice keeps its last value. A tag is the field number shifted left
         * three bits plus the wire type, so 8 is field 1 as a varint and 26 is field 3
         * length-delimited (3·8+2).
         */
        @Override
        public ActStartBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 16) {
                        this.code = input.readInt32();
                    } else if (tag == 26) {
                        this.name = input.readString();
                    } else if (tag == 34) {
                        this.desc = input.readString();
                    } else if (tag == 42) {
                        this.cover = input.readString();
                    } else if (tag != 50) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.extra = input.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Wraps 5003, the same number MIN_TYPE holds as a plain int, in a Uint32 on each call.
         */
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5003);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        /**
         * Returns the base class's text when it is non-empty, and the bare class name otherwise,
         * so the result is never null or empty.
         */
        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActStartBroadcast";
            }
            return json;
        }
    }

    /**
     * Request message with no fields of its own. It inherits writeTo() and computeSerializedSize()
     * from the base class, and its type pair is 5001 and 7141.
     */
    final class ActInfoReq extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5001;
        private static volatile ActInfoReq[] emptyArrayCache;

        public static ActInfoReq[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActInfoReq[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * With no fields to reset, only the cached size is invalidated.
         */
        public ActInfoReq clear() {
            this.cachedSize = -1;
            return this;
        }

        public ActInfoReq() {
            clear();
        }

        /**
         * Reads and discards every field until the input ends (tag 0) or parseUnknownField()
         * returns false. The loop condition reads a tag and skips its value in one step. For
         * example, an input holding field 1 = 5 is fully consumed, and the object is left
         * unchanged.
         */
        @Override
        public ActInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        /**
         * 5001 is the lowest MIN_TYPE among the classes in this interface.
         */
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5001);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActInfoReq";
            }
            return json;
        }
    }

    /**
     * Response message with eleven scalar fields and one repeated AnchorPKInfo list. Field numbers
     * run 1 to 10, then link is 12 and anchors is 13; no field 11 is defined. The type pair is
     * 5002 and 7141.
     */
    final class ActInfoRsp extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5002;
        private static volatile ActInfoRsp[] emptyArrayCache;
        /**
         * clear() and mergeFrom() only ever store non-null arrays here. The list starts as the
         * shared empty AnchorPKInfo array and is replaced by a longer copy each time a run of
         * field-13 records is parsed.
         */
        public AnchorPKInfo[] anchors;
        public int code;
        public String cover;
        public String desc;
        public long endTime;
        public String link;
        public String logo;
        public String msg;
        public int status;
        public String title;
        public long time;
        public int total;

        public static ActInfoRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActInfoRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Numbers go to 0, strings to "" and the list to the shared empty array, matching the
         * defaults that writeTo() leaves out.
         */
        public ActInfoRsp clear() {
            this.code = 0;
            this.msg = "";
            this.total = 0;
            this.time = 0;
            this.title = "";
            this.status = 0;
            this.desc = "";
            this.endTime = 0;
            this.cover = "";
            this.logo = "";
            this.link = "";
            // Uses the shared empty array instead of null, so code reading anchors can loop over
            // it without a null check, and a reset allocates nothing.
            this.anchors = AnchorPKInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public ActInfoRsp() {
            clear();
        }

        /**
         * Emits fields 1 to 10, then link as 12 and each anchor as 13, with int32 and int64 values
         * as varints and strings as length-delimited UTF-8. The base class's bytes are appended
         * last.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = this.code;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            i = this.total;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            long j = this.time;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            if (!this.title.equals("")) {
                output.writeString(5, this.title);
            }
            i = this.status;
            if (i != 0) {
                output.writeInt32(6, i);
            }
            if (!this.desc.equals("")) {
                output.writeString(7, this.desc);
            }
            j = this.endTime;
            if (j != 0) {
                output.writeInt64(8, j);
            }
            if (!this.cover.equals("")) {
                output.writeString(9, this.cover);
            }
            if (!this.logo.equals("")) {
                output.writeString(10, this.logo);
            }
            if (!this.link.equals("")) {
                output.writeString(12, this.link);
            }
            // Each non-null anchor is written as its own length-delimited record under field 13.
            // Null slots are skipped, and an empty array writes nothing. Repeating the same tag
            // per element is how repeated messages are encoded, and mergeFrom() relies on it when
            // it counts consecutive 106 tags.
            AnchorPKInfo[] anchorPKInfoArr = this.anchors;
            if (anchorPKInfoArr != null && anchorPKInfoArr.length > 0) {
                int i2 = 0;
                while (true) {
                    AnchorPKInfo[] anchorPKInfoArr2 = this.anchors;
                    if (i2 >= anchorPKInfoArr2.length) {
                        break;
                    }
                    AnchorPKInfo element = anchorPKInfoArr2[i2];
                    if (element != null) {
                        output.writeMessage(13, element);
                    }
                    i2++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Sums exactly the fields writeTo() emits. The anchors loop skips null slots just as
         * writeTo() does, so the total matches.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int i = this.code;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            i = this.total;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, i);
            }
            long j = this.time;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, j);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.title);
            }
            i = this.status;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, i);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.desc);
            }
            j = this.endTime;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, j);
            }
            if (!this.cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.cover);
            }
            if (!this.logo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.logo);
            }
            if (!this.link.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.link);
            }
            AnchorPKInfo[] anchorPKInfoArr = this.anchors;
            // A null or empty list adds nothing, so the scalar total is already final.
            if (anchorPKInfoArr == null || anchorPKInfoArr.length <= 0) {
                return size;
            }
            for (int i2 = 0; i2 < this.anchors.length; i2++) {
                AnchorPKInfo element = this.anchors[i2];
                if (element != null) {
                    // Each anchor costs one tag byte (106 is below 128, so it fits one varint
                    // byte), a length varint and the anchor's own size. An anchor of 20 bytes adds
                    // 1 + 1 + 20 = 22.
                    size += CodedOutputByteBufferNano.computeMessageSize(13, element);
                }
            }
            return size;
        }

        /**
         * Tags map to fields as follows: 8 code, 18 msg, 24 total, 32 time, 42 title, 48 status,
         * 58 desc, 64 endTime, 74 cover, 82 logo, 98 link (field 12) and 106 anchors (field 13).
         * Anything else is skipped.
         */
        @Override
        public ActInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                int i;
                int length;
                if (tag == 8) {
                    this.code = input.readInt32();
                } else if (tag == 18) {
                    this.msg = input.readString();
                } else if (tag == 24) {
                    this.total = input.readInt32();
                } else if (tag == 32) {
                    this.time = input.readInt64();
                } else if (tag == 42) {
                    this.title = input.readString();
                } else if (tag == 48) {
                    this.status = input.readInt32();
                } else if (tag == 58) {
                    this.desc = input.readString();
                } else if (tag == 64) {
                    this.endTime = input.readInt64();
                } else if (tag == 74) {
                    this.cover = input.readString();
                } else if (tag == 82) {
                    this.logo = input.readString();
                } else if (tag == 98) {
                    this.link = input.readString();
                } else if (tag == 106) {
                    // Counts how many consecutive records, starting with the current one, carry
                    // tag 106, then returns the input to the current record's value. The count is
                    // therefore at least 1, so the last slot of the new array always exists.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
                    // Keeps any anchors already held and appends the new ones, so merging two
                    // encoded messages concatenates their lists. Call clear() first to start from
                    // an empty list.
                    i = this.anchors == null ? 0 : this.anchors.length;
                    length = arrayLength + i;
                    AnchorPKInfo[] newArray2 = new AnchorPKInfo[length];
                    if (i != 0) {
                        System.arraycopy(this.anchors, 0, newArray2, 0, i);
                    }
                    // Reads all but the last new element, consuming the repeated 106 tag that
                    // follows each one. For example, with 2 kept anchors and 3 new records, length
                    // is 5, indices 2 and 3 are read here with a readTag() after each, and index 4
                    // is read below.
                    while (i < length - 1) {
                        newArray2[i] = new AnchorPKInfo();
                        input.readMessage(newArray2[i]);
                        input.readTag();
                        i++;
                    }
                    // The last element is read without a following readTag(), which leaves the
                    // next, different tag for the outer loop to read.
                    newArray2[i] = new AnchorPKInfo();
                    input.readMessage(newArray2[i]);
                    // The field is swapped in only after every element has been read. If
                    // readMessage throws partway, anchors still holds its previous array.
                    this.anchors = newArray2;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5002);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActInfoRsp";
            }
            return json;
        }
    }

    /**
     * Element message with uid, nick, avatar, score, online, rank, roomId, logo and title as
     * fields 1 to 9. It does not override getMinType() or getMaxType(). It is carried as field 1
     * of ActAnchorRankingRsp2 and field 5 of ActEndBroadcast.
     */
    final class PkAnchorInfo extends base.EntMessage {
        private static volatile PkAnchorInfo[] emptyArrayCache;
        public String avatar;
        public String logo;
        public boolean online;
        /**
         * rank here is an int64, while the rank in AnchorPKInfo is an int32.
         */
        public long rank;
        public long roomId;
        public long score;
        public String title;
        public long uid;
        public String nick;

        public static PkAnchorInfo[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new PkAnchorInfo[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * online resets to false, its absent value, alongside 0 for numbers and "" for strings.
         */
        public PkAnchorInfo clear() {
            this.uid = 0;
            this.nick = "";
            this.avatar = "";
            this.score = 0;
            this.online = false;
            this.rank = 0;
            this.roomId = 0;
            this.logo = "";
            this.title = "";
            this.cachedSize = -1;
            return this;
        }

        public PkAnchorInfo() {
            clear();
        }

        /**
         * Writes fields 1 to 9 in order and skips any field at its default, then appends the base
         * class's bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            if (!this.nick.equals("")) {
                output.writeString(2, this.nick);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            j = this.score;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            // The flag is written only when true, as tag 40 followed by varint 1. False is left
            // out and reads back as false.
            boolean z = this.online;
            if (z) {
                output.writeBool(5, z);
            }
            j = this.rank;
            if (j != 0) {
                output.writeInt64(6, j);
            }
            j = this.roomId;
            if (j != 0) {
                output.writeInt64(7, j);
            }
            if (!this.logo.equals("")) {
                output.writeString(8, this.logo);
            }
            if (!this.title.equals("")) {
                output.writeString(9, this.title);
            }
            super.writeTo(output);
        }

        /**
         * Follows writeTo() field for field. A true online adds 2 bytes, one for the tag and one
         * for the value.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nick);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            j = this.score;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, j);
            }
            boolean z = this.online;
            if (z) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, z);
            }
            j = this.rank;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, j);
            }
            j = this.roomId;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, j);
            }
            if (!this.logo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.logo);
            }
            // title, field 9, is the last field and closes the sum through an early return.
            if (this.title.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(9, this.title);
        }

        /**
         * Tags map to fields as follows: 8 uid, 18 nick, 26 avatar, 32 score, 40 online, 48 rank,
         * 56 roomId, 66 logo and 74 title. Any other tag is skipped.
         */
        @Override
        public PkAnchorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 18) {
                        this.nick = input.readString();
                    } else if (tag == 26) {
                        this.avatar = input.readString();
                    } else if (tag == 32) {
                        this.score = input.readInt64();
                    } else if (tag == 40) {
                        // readBool treats any nonzero varint as true, so a sender writing 2 still
                        // yields true.
                        this.online = input.readBool();
                    } else if (tag == 48) {
                        this.rank = input.readInt64();
                    } else if (tag == 56) {
                        this.roomId = input.readInt64();
                    } else if (tag == 66) {
                        this.logo = input.readString();
                    } else if (tag != 74) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.title = input.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "PkAnchorInfo";
            }
            return json;
        }
    }

    /**
     * Broadcast message holding uid, code, name, time and status, a repeated AnchorPKInfo list and
     * roomId. No field 5 is defined, so status is field 6, pkInfos is field 7 and roomId is field
     * 8. The type pair is 5005 and 7141.
     */
    final class ActPickBroadcast extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5005;
        private static volatile ActPickBroadcast[] emptyArrayCache;
        public int code;
        public String name;
        /**
         * pkInfos holds the same element type as ActInfoRsp.anchors, but it is field 7 here, so
         * its tag is 58.
         */
        public AnchorPKInfo[] pkInfos;
        public int status;
        public long time;
        public long uid;
        public long roomId;

        public static ActPickBroadcast[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActPickBroadcast[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * pkInfos starts as the shared empty AnchorPKInfo array, so it is non-null right after
         * construction.
         */
        public ActPickBroadcast clear() {
            this.uid = 0;
            this.code = 0;
            this.name = "";
            this.time = 0;
            this.status = 0;
            this.pkInfos = AnchorPKInfo.emptyArray();
            this.roomId = 0;
            this.cachedSize = -1;
            return this;
        }

        public ActPickBroadcast() {
            clear();
        }

        /**
         * roomId, field 8, is written after the pkInfos records, which keeps the output in
         * ascending field-number order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            int i = this.code;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            j = this.time;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            i = this.status;
            if (i != 0) {
                output.writeInt32(6, i);
            }
            // Writes one field-7 record per non-null entry and skips null slots. An empty list
            // produces no bytes.
            AnchorPKInfo[] anchorPKInfoArr = this.pkInfos;
            if (anchorPKInfoArr != null && anchorPKInfoArr.length > 0) {
                int i2 = 0;
                while (true) {
                    AnchorPKInfo[] anchorPKInfoArr2 = this.pkInfos;
                    if (i2 >= anchorPKInfoArr2.length) {
                        break;
                    }
                    AnchorPKInfo element = anchorPKInfoArr2[i2];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                    i2++;
                }
            }
            j = this.roomId;
            if (j != 0) {
                output.writeInt64(8, j);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo(): scalar fields, then every non-null pkInfos entry as a field-7
         * message, then roomId.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            int i = this.code;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            j = this.time;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, j);
            }
            i = this.status;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, i);
            }
            AnchorPKInfo[] anchorPKInfoArr = this.pkInfos;
            if (anchorPKInfoArr != null && anchorPKInfoArr.length > 0) {
                int i2 = 0;
                while (true) {
                    AnchorPKInfo[] anchorPKInfoArr2 = this.pkInfos;
                    if (i2 >= anchorPKInfoArr2.length) {
                        break;
                    }
                    AnchorPKInfo element = anchorPKInfoArr2[i2];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                    i2++;
                }
            }
            // A nonzero roomId is added through an early return; a zero roomId adds nothing.
            j = this.roomId;
            if (j != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(8, j);
            }
            return size;
        }

        /**
         * Tags map to fields as follows: 8 uid, 16 code, 26 name, 32 time, 48 status, 58 pkInfos
         * and 64 roomId. Any other tag is skipped by parseUnknownField.
         */
        @Override
        public ActPickBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int length;
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 16) {
                        this.code = input.readInt32();
                    } else if (tag == 26) {
                        this.name = input.readString();
                    } else if (tag == 32) {
                        this.time = input.readInt64();
                    } else if (tag == 48) {
                        this.status = input.readInt32();
                    } else if (tag == 58) {
                        // Counts the consecutive field-7 records beginning with this one; the
                        // count is at least 1.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        AnchorPKInfo[] anchorPKInfoArr = this.pkInfos;
                        length = anchorPKInfoArr == null ? 0 : anchorPKInfoArr.length;
                        // Builds a new array large enough for the kept entries plus the new ones,
                        // then copies the kept entries to its front.
                        AnchorPKInfo[] newArray2 = new AnchorPKInfo[(i + length)];
                        if (length != 0) {
                            System.arraycopy(anchorPKInfoArr, 0, newArray2, 0, length);
                        }
                        // With no kept entries and a single record, the array has length 1, so
                        // this loop never runs and only the read below happens.
                        while (length < newArray2.length - 1) {
                            newArray2[length] = new AnchorPKInfo();
                            input.readMessage(newArray2[length]);
                            input.readTag();
                            length++;
                        }
                        newArray2[length] = new AnchorPKInfo();
                        input.readMessage(newArray2[length]);
                        this.pkInfos = newArray2;
                    } else if (tag != 64) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.roomId = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5005);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActPickBroadcast";
            }
            return json;
        }
    }

    /**
     * Request message whose only field is uid, field 1. Its type pair is 5006 and 7141.
     */
    final class ActAnchorRankingReq2 extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5006;
        private static volatile ActAnchorRankingReq2[] emptyArrayCache;
        public long uid;

        public static ActAnchorRankingReq2[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActAnchorRankingReq2[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ActAnchorRankingReq2 clear() {
            this.uid = 0;
            this.cachedSize = -1;
            return this;
        }

        public ActAnchorRankingReq2() {
            clear();
        }

        /**
         * A uid of 0 writes nothing of its own; only what super.writeTo() emits goes out.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            super.writeTo(output);
        }

        /**
         * Adds 1 tag byte plus the varint length of uid when it is nonzero. For example, uid 1
         * adds 2 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            return size;
        }

        /**
         * Stores uid from tag 8 and skips every other tag. A later uid overwrites an earlier one.
         */
        @Override
        public ActAnchorRankingReq2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.uid = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5006);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActAnchorRankingReq2";
            }
            return json;
        }
    }

    /**
     * Response message holding a repeated PkAnchorInfo list as field 1, then title, total and code
     * as fields 2 to 4. Because anchors is field 1, its tag is 10 (1·8+2). The type pair is 5007
     * and 7141.
     */
    final class ActAnchorRankingRsp2 extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5007;
        private static volatile ActAnchorRankingRsp2[] emptyArrayCache;
        public PkAnchorInfo[] anchors;
        public int code;
        public String title;
        /**
         * total is an int64 here, while code stays an int32.
         */
        public long total;

        public static ActAnchorRankingRsp2[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActAnchorRankingRsp2[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * anchors starts as the shared empty PkAnchorInfo array; the other fields start at 0 or
         * "".
         */
        public ActAnchorRankingRsp2 clear() {
            this.anchors = PkAnchorInfo.emptyArray();
            this.title = "";
            this.total = 0;
            this.code = 0;
            this.cachedSize = -1;
            return this;
        }

        public ActAnchorRankingRsp2() {
            clear();
        }

        /**
         * The list comes first because it is field 1. Then title, total and code follow, each only
         * when not at its default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
            if (pkAnchorInfoArr != null && pkAnchorInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    PkAnchorInfo[] pkAnchorInfoArr2 = this.anchors;
                    if (i >= pkAnchorInfoArr2.length) {
                        break;
                    }
                    PkAnchorInfo element = pkAnchorInfoArr2[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            if (!this.title.equals("")) {
                output.writeString(2, this.title);
            }
            long j = this.total;
            if (j != 0) {
                output.writeInt64(3, j);
            }
            int i2 = this.code;
            if (i2 != 0) {
                output.writeInt32(4, i2);
            }
            super.writeTo(output);
        }

        /**
         * Adds each non-null anchor as a field-1 message, then the scalar fields, in the same
         * order and with the same checks as writeTo().
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
            if (pkAnchorInfoArr != null && pkAnchorInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    PkAnchorInfo[] pkAnchorInfoArr2 = this.anchors;
                    if (i >= pkAnchorInfoArr2.length) {
                        break;
                    }
                    PkAnchorInfo element = pkAnchorInfoArr2[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            long j = this.total;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, j);
            }
            int i2 = this.code;
            if (i2 != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, i2);
            }
            return size;
        }

        /**
         * Tags map to fields as follows: 10 anchors, 18 title, 24 total and 32 code. Anything else
         * goes to parseUnknownField.
         */
        @Override
        public ActAnchorRankingRsp2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    int i;
                    int length;
                    if (tag == 10) {
                        // Counts the consecutive tag-10 records from here. The new array holds the
                        // kept anchors followed by this many fresh ones.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
                        length = pkAnchorInfoArr == null ? 0 : pkAnchorInfoArr.length;
                        PkAnchorInfo[] newArray2 = new PkAnchorInfo[(i + length)];
                        if (length != 0) {
                            System.arraycopy(pkAnchorInfoArr, 0, newArray2, 0, length);
                        }
                        // Each pass reads one element and then consumes the next tag-10 that
                        // precedes the following element. The final element is read after the
                        // loop, with no trailing readTag().
                        while (length < newArray2.length - 1) {
                            newArray2[length] = new PkAnchorInfo();
                            input.readMessage(newArray2[length]);
                            input.readTag();
                            length++;
                        }
                        newArray2[length] = new PkAnchorInfo();
                        input.readMessage(newArray2[length]);
                        // anchors is replaced only after all new elements are read, so the earlier
                        // entries stay at the front in their old order.
                        this.anchors = newArray2;
                    } else if (tag == 18) {
                        this.title = input.readString();
                    } else if (tag == 24) {
                        this.total = input.readInt64();
                    } else if (tag != 32) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.code = input.readInt32();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5007);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActAnchorRankingRsp2";
            }
            return json;
        }
    }

    /**
     * Request message whose only field is uid, field 1. Its type pair is 5008 and 7141; its body
     * has the same layout as ActAnchorRankingReq2.
     */
    final class ActPickUserRankingReq2 extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5008;
        private static volatile ActPickUserRankingReq2[] emptyArrayCache;
        public long uid;

        public static ActPickUserRankingReq2[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActPickUserRankingReq2[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ActPickUserRankingReq2 clear() {
            this.uid = 0;
            this.cachedSize = -1;
            return this;
        }

        public ActPickUserRankingReq2() {
            clear();
        }

        /**
         * Writes uid only when nonzero, then the base class's bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            return size;
        }

        /**
         * Keeps the last uid seen under tag 8 and skips any other field.
         */
        @Override
        public ActPickUserRankingReq2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.uid = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5008);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActPickUserRankingReq2";
            }
            return json;
        }
    }

    /**
     * Element message with type, uid, nick, timestamp, avatar, cover and extra as fields 1 to 7.
     * It does not override getMinType() or getMaxType(). It is carried as field 7 of
     * ActEndBroadcast and field 1 of ActPickUserRankingRsp2.
     */
    final class PickUserInfo extends base.EntMessage {
        private static volatile PickUserInfo[] emptyArrayCache;
        public String avatar;
        public String cover;
        public String extra;
        public String nick;
        public long timestamp;
        public int type;
        /**
         * uid is field 2 here (tag 16), unlike most classes in this interface, where uid is field
         * 1.
         */
        public long uid;

        public static PickUserInfo[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new PickUserInfo[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Resets all seven fields to 0 or "" and invalidates the cached size.
         */
        public PickUserInfo clear() {
            this.type = 0;
            this.uid = 0;
            this.nick = "";
            this.timestamp = 0;
            this.avatar = "";
            this.cover = "";
            this.extra = "";
            this.cachedSize = -1;
            return this;
        }

        public PickUserInfo() {
            clear();
        }

        /**
         * type, an int32 and field 1, goes out first; uid and timestamp follow as int64 varints
         * under fields 2 and 4.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = this.type;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            if (!this.nick.equals("")) {
                output.writeString(3, this.nick);
            }
            j = this.timestamp;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            if (!this.avatar.equals("")) {
                output.writeString(5, this.avatar);
            }
            if (!this.cover.equals("")) {
                output.writeString(6, this.cover);
            }
            if (!this.extra.equals("")) {
                output.writeString(7, this.extra);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same seven fields that writeTo() emits. For example, type 1 and uid 1 together
         * add 4 bytes, 2 for each.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int i = this.type;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, j);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            j = this.timestamp;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, j);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.avatar);
            }
            if (!this.cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.cover);
            }
            // extra, field 7, is the last field and closes the sum.
            if (this.extra.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(7, this.extra);
        }

        /**
         * Tags map to fields as follows: 8 type, 16 uid, 26 nick, 32 timestamp, 42 avatar, 50
         * cover and 58 extra. Other tags are skipped.
         */
        @Override
        public PickUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.type = input.readInt32();
                    } else if (tag == 16) {
                        this.uid = input.readInt64();
                    } else if (tag == 26) {
                        this.nick = input.readString();
                    } else if (tag == 32) {
                        this.timestamp = input.readInt64();
                    } else if (tag == 42) {
                        this.avatar = input.readString();
                    } else if (tag == 50) {
                        this.cover = input.readString();
                    } else if (tag != 58) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.extra = input.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "PickUserInfo";
            }
            return json;
        }
    }

    /**
     * Broadcast message with uid, code, name and desc as fields 1 to 4, a repeated PkAnchorInfo
     * list as field 5, a finished flag as field 6 and a repeated PickUserInfo list as field 7. The
     * type pair is 5004 and 7141.
     */
    final class ActEndBroadcast extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5004;
        private static volatile ActEndBroadcast[] emptyArrayCache;
        public PkAnchorInfo[] anchors;
        public int code;
        public String desc;
        public boolean finished;
        public String name;
        public PickUserInfo[] roles;
        public long uid;

        public static ActEndBroadcast[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActEndBroadcast[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Both lists start as their classes' shared empty arrays and finished starts as false, so
         * nothing but base bytes is written after a reset.
         */
        public ActEndBroadcast clear() {
            this.uid = 0;
            this.code = 0;
            this.name = "";
            this.desc = "";
            this.anchors = PkAnchorInfo.emptyArray();
            this.finished = false;
            this.roles = PickUserInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public ActEndBroadcast() {
            clear();
        }

        /**
         * Writes fields in number order, with the finished flag falling between the two lists, and
         * only the non-default ones.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            int i = this.code;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (!this.desc.equals("")) {
                output.writeString(4, this.desc);
            }
            // Each non-null anchor becomes a field-5 record, tag 42; null slots are skipped.
            PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
            if (pkAnchorInfoArr != null && pkAnchorInfoArr.length > 0) {
                int i2 = 0;
                while (true) {
                    PkAnchorInfo[] pkAnchorInfoArr2 = this.anchors;
                    if (i2 >= pkAnchorInfoArr2.length) {
                        break;
                    }
                    PkAnchorInfo element = pkAnchorInfoArr2[i2];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                    i2++;
                }
            }
            // finished is written only when true, as tag 48 and value 1.
            boolean z = this.finished;
            if (z) {
                output.writeBool(6, z);
            }
            // Each non-null role becomes a field-7 record, tag 58.
            PickUserInfo[] pickUserInfoArr = this.roles;
            if (pickUserInfoArr != null && pickUserInfoArr.length > 0) {
                int i3 = 0;
                while (true) {
                    PickUserInfo[] pickUserInfoArr2 = this.roles;
                    if (i3 >= pickUserInfoArr2.length) {
                        break;
                    }
                    PickUserInfo element2 = pickUserInfoArr2[i3];
                    if (element2 != null) {
                        output.writeMessage(7, element2);
                    }
                    i3++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts the scalars, then each non-null anchor (field 5), the flag and each non-null role
         * (field 7), in the order writeTo() uses.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            int i = this.code;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.desc);
            }
            PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
            if (pkAnchorInfoArr != null && pkAnchorInfoArr.length > 0) {
                int i2 = 0;
                while (true) {
                    PkAnchorInfo[] pkAnchorInfoArr2 = this.anchors;
                    if (i2 >= pkAnchorInfoArr2.length) {
                        break;
                    }
                    PkAnchorInfo element = pkAnchorInfoArr2[i2];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                    i2++;
                }
            }
            boolean z = this.finished;
            if (z) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, z);
            }
            PickUserInfo[] pickUserInfoArr = this.roles;
            // Without roles, the total gathered so far is the answer.
            if (pickUserInfoArr == null || pickUserInfoArr.length <= 0) {
                return size;
            }
            for (int i3 = 0; i3 < this.roles.length; i3++) {
                PickUserInfo element2 = this.roles[i3];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, element2);
                }
            }
            return size;
        }

        /**
         * Tags map to fields as follows: 8 uid, 16 code, 26 name, 34 desc, 42 anchors, 48 finished
         * and 58 roles. A list's records need not be adjacent: if another field interrupts them,
         * each run is handled by a separate pass through the branch, and the later run is appended
         * after the earlier one.
         */
        @Override
        public ActEndBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                int i;
                int length;
                PickUserInfo[] newArray2;
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 16) {
                        this.code = input.readInt32();
                    } else if (tag == 26) {
                        this.name = input.readString();
                    } else if (tag == 34) {
                        this.desc = input.readString();
                    } else if (tag == 42) {
                        // Counts the consecutive tag-42 records from here. The kept anchors are
                        // copied to the front of a new array sized for both.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        PkAnchorInfo[] pkAnchorInfoArr = this.anchors;
                        length = pkAnchorInfoArr == null ? 0 : pkAnchorInfoArr.length;
                        PkAnchorInfo[] newArray3 = new PkAnchorInfo[(i + length)];
                        if (length != 0) {
                            System.arraycopy(pkAnchorInfoArr, 0, newArray3, 0, length);
                        }
                        // Reads every new anchor except the last, consuming the next tag-42 after
                        // each one, so the outer loop resumes at the first tag after the run.
                        while (length < newArray3.length - 1) {
                            newArray3[length] = new PkAnchorInfo();
                            input.readMessage(newArray3[length]);
                            input.readTag();
                            length++;
                        }
                        newArray3[length] = new PkAnchorInfo();
                        input.readMessage(newArray3[length]);
                        this.anchors = newArray3;
                    } else if (tag == 48) {
                        this.finished = input.readBool();
                    } else if (tag != 58) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Same steps for roles under tag 58: count the run, copy the kept entries,
                        // read all but the last with a trailing readTag(), then read the last.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        PickUserInfo[] pickUserInfoArr = this.roles;
                        length = pickUserInfoArr == null ? 0 : pickUserInfoArr.length;
                        newArray2 = new PickUserInfo[(i + length)];
                        if (length != 0) {
                            System.arraycopy(pickUserInfoArr, 0, newArray2, 0, length);
                        }
                        while (length < newArray2.length - 1) {
                            newArray2[length] = new PickUserInfo();
                            input.readMessage(newArray2[length]);
                            input.readTag();
                            length++;
                        }
                        newArray2[length] = new PickUserInfo();
                        input.readMessage(newArray2[length]);
                        this.roles = newArray2;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5004);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActEndBroadcast";
            }
            return json;
        }
    }

    /**
     * Element message with uid and roomId as fields 1 and 2, then nick, avatar, title, cover, rank
     * and logo as fields 4 to 9; no field 3 is defined. It is carried as field 13 of ActInfoRsp
     * and field 7 of ActPickBroadcast.
     */
    final class AnchorPKInfo extends base.EntMessage {
        private static volatile AnchorPKInfo[] emptyArrayCache;
        public String avatar;
        public String cover;
        public String logo;
        public String nick;
        /**
         * rank is an int32 here, not the int64 used in PkAnchorInfo.
         */
        public int rank;
        public long roomId;
        public String title;
        public long uid;

        public static AnchorPKInfo[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new AnchorPKInfo[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Resets all eight fields to 0 or "" and invalidates the cached size.
         */
        public AnchorPKInfo clear() {
            this.uid = 0;
            this.roomId = 0;
            this.nick = "";
            this.avatar = "";
            this.title = "";
            this.cover = "";
            this.rank = 0;
            this.logo = "";
            this.cachedSize = -1;
            return this;
        }

        public AnchorPKInfo() {
            clear();
        }

        /**
         * nick goes out as field 4 (tag 34), and nothing is written as field 3.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            j = this.roomId;
            if (j != 0) {
                output.writeInt64(2, j);
            }
            if (!this.nick.equals("")) {
                output.writeString(4, this.nick);
            }
            if (!this.avatar.equals("")) {
                output.writeString(5, this.avatar);
            }
            if (!this.title.equals("")) {
                output.writeString(6, this.title);
            }
            if (!this.cover.equals("")) {
                output.writeString(7, this.cover);
            }
            // rank is written as field 8 only when nonzero. A negative rank costs 11 bytes with
            // its tag.
            int i = this.rank;
            if (i != 0) {
                output.writeInt32(8, i);
            }
            if (!this.logo.equals("")) {
                output.writeString(9, this.logo);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same fields, in the same order and under the same checks, as writeTo().
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            j = this.roomId;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, j);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.nick);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.avatar);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.title);
            }
            if (!this.cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.cover);
            }
            int i = this.rank;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, i);
            }
            if (this.logo.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(9, this.logo);
        }

        /**
         * Tags map to fields as follows: 8 uid, 16 roomId, 34 nick, 42 avatar, 50 title, 58 cover,
         * 64 rank and 74 logo. A field-3 record, or any other tag, is skipped by
         * parseUnknownField.
         */
        @Override
        public AnchorPKInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 16) {
                        this.roomId = input.readInt64();
                    } else if (tag == 34) {
                        this.nick = input.readString();
                    } else if (tag == 42) {
                        this.avatar = input.readString();
                    } else if (tag == 50) {
                        this.title = input.readString();
                    } else if (tag == 58) {
                        this.cover = input.readString();
                    } else if (tag == 64) {
                        this.rank = input.readInt32();
                    } else if (tag != 74) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.logo = input.readString();
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "AnchorPKInfo";
            }
            return json;
        }
    }

    /**
     * Response message holding only a repeated PickUserInfo list as field 1, tag 10. Its type pair
     * is 5009 and 7141, and 5009 is the highest MIN_TYPE here.
     */
    final class ActPickUserRankingRsp2 extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5009;
        private static volatile ActPickUserRankingRsp2[] emptyArrayCache;
        public PickUserInfo[] roleInfos;

        public static ActPickUserRankingRsp2[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ActPickUserRankingRsp2[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * The list resets to the shared empty PickUserInfo array.
         */
        public ActPickUserRankingRsp2 clear() {
            this.roleInfos = PickUserInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        public ActPickUserRankingRsp2() {
            clear();
        }

        /**
         * Writes one field-1 record per non-null role, then the base class's bytes. An empty list
         * contributes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            PickUserInfo[] pickUserInfoArr = this.roleInfos;
            if (pickUserInfoArr != null && pickUserInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    PickUserInfo[] pickUserInfoArr2 = this.roleInfos;
                    if (i >= pickUserInfoArr2.length) {
                        break;
                    }
                    PickUserInfo element = pickUserInfoArr2[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            PickUserInfo[] pickUserInfoArr = this.roleInfos;
            // A null or empty list leaves only the base class's size.
            if (pickUserInfoArr == null || pickUserInfoArr.length <= 0) {
                return size;
            }
            for (int i = 0; i < this.roleInfos.length; i++) {
                PickUserInfo element = this.roleInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            return size;
        }

        /**
         * Only tag 10 is stored; every other tag is skipped. New roles are appended after any
         * roles already held.
         */
        @Override
        public ActPickUserRankingRsp2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Counts the consecutive tag-10 records. For example, 0 held and 4
                        // incoming gives an array of 4: indices 0 to 2 are read in the loop, each
                        // followed by a readTag(), and index 3 is read after it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        PickUserInfo[] pickUserInfoArr = this.roleInfos;
                        int i = pickUserInfoArr == null ? 0 : pickUserInfoArr.length;
                        int i2 = arrayLength + i;
                        PickUserInfo[] newArray = new PickUserInfo[i2];
                        if (i != 0) {
                            System.arraycopy(pickUserInfoArr, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new PickUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PickUserInfo();
                        input.readMessage(newArray[i]);
                        // The array is swapped in only once every new element has been read.
                        this.roleInfos = newArray;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5009);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "ActPickUserRankingRsp2";
            }
            return json;
        }
    }

    /**
     * Unicast message with uid, type, message, giftId, count, startTime and endTime as fields 1 to
     * 7. Its type pair, 5006 and 7141, is identical to that of ActAnchorRankingReq2.
     */
    final class GiftPickUnicast extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MAX_TYPE = 7141;
        public static final int MIN_TYPE = 5006;
        private static volatile GiftPickUnicast[] emptyArrayCache;
        public long count;
        public long endTime;
        public long giftId;
        public String message;
        public long startTime;
        public int type;
        public long uid;

        public static GiftPickUnicast[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new GiftPickUnicast[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        /**
         * Resets all seven fields to 0 or "" and invalidates the cached size.
         */
        public GiftPickUnicast clear() {
            this.uid = 0;
            this.type = 0;
            this.message = "";
            this.giftId = 0;
            this.count = 0;
            this.startTime = 0;
            this.endTime = 0;
            this.cachedSize = -1;
            return this;
        }

        public GiftPickUnicast() {
            clear();
        }

        /**
         * Writes the seven fields in number order, only when non-default; type is an int32 and the
         * other numbers are int64 varints.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long j = this.uid;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            int i = this.type;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            if (!this.message.equals("")) {
                output.writeString(3, this.message);
            }
            j = this.giftId;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            j = this.count;
            if (j != 0) {
                output.writeInt64(5, j);
            }
            j = this.startTime;
            if (j != 0) {
                output.writeInt64(6, j);
            }
            j = this.endTime;
            if (j != 0) {
                output.writeInt64(7, j);
            }
            super.writeTo(output);
        }

        /**
         * Follows writeTo() field for field. A nonzero endTime is added through the final early
         * return.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long j = this.uid;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, j);
            }
            int i = this.type;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            j = this.giftId;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, j);
            }
            j = this.count;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, j);
            }
            j = this.startTime;
            if (j != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, j);
            }
            j = this.endTime;
            if (j != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(7, j);
            }
            return size;
        }

        /**
         * Tags map to fields as follows: 8 uid, 16 type, 26 message, 32 giftId, 40 count, 48
         * startTime and 56 endTime. Any other tag is skipped.
         */
        @Override
        public GiftPickUnicast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.uid = input.readInt64();
                    } else if (tag == 16) {
                        this.type = input.readInt32();
                    } else if (tag == 26) {
                        this.message = input.readString();
                    } else if (tag == 32) {
                        this.giftId = input.readInt64();
                    } else if (tag == 40) {
                        this.count = input.readInt64();
                    } else if (tag == 48) {
                        this.startTime = input.readInt64();
                    } else if (tag != 56) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.endTime = input.readInt64();
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Wraps 5006, the same number that ActAnchorRankingReq2.getMinType() wraps.
         */
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(5006);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(7141);
        }

        @Override
        public String toString() {
            String json = super.toString();
            if (json == null || json.isEmpty()) {
                return "GiftPickUnicast";
            }
            return json;
        }
    }
}
