/*
 * Holds protobuf nano message classes, each extending base.EntMessage and keeping its fields as
 * public members that callers fill or read directly. Every class follows one cycle: clear() resets
 * each field to its default and marks the cached size unknown, writeTo and computeSerializedSize
 * walk the fields in ascending field number and skip default values, and readFields loops over
 * tags, overwriting scalars, merging nested messages and appending to arrays and maps. PickUser,
 * PkAnchor and AnchorPickInfo appear here only as nested values and declare no MAX_TYPE or
 * MIN_TYPE. Every other class shares one MAX_TYPE value, has a MIN_TYPE of its own, and reports
 * both as Uint32 through getMaxType and getMinType.
 */
package com.yy.ent.mobile.activitytemplate.dto.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Map;

/**
 * Acts only as a container: classes nested in an interface are implicitly public and static, so
 * each message is built with new ActivityTemplateProto.PickUser() and needs no enclosing instance.
 */
public interface ActivityTemplateProto {
    /**
     * One ranked entry with six scalar fields numbered 1 to 6; ActPickUserRankingRsp and
     * ActEndNotice hold arrays of it under their own field numbers.
     */
    public final class PickUser extends base.EntMessage {
        /**
         * Declared volatile so a thread that reads a non-null value without taking the lock also
         * sees a fully built array.
         */
        private static volatile PickUser[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use; clear() in the array-holding
         * messages uses it as the default for repeated PickUser fields. A zero-length array has no
         * slots to write, so one instance can serve every caller.
         */
        public static PickUser[] emptyArray() {
            if (_emptyArray == null) {
                // The lock is the library's shared InternalNano.LAZY_INIT_LOCK, so every
                // emptyArray() in this file contends on the same monitor, but only until its own
                // array exists.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again inside the lock because another thread may have built the
                    // array between the first test and acquiring the lock; without this second
                    // test two different arrays could be handed out.
                    if (_emptyArray == null) {
                        _emptyArray = new PickUser[0];
                    }
                }
            }
            // After the first call every caller returns here without locking, reading the volatile
            // field once more.
            return _emptyArray;
        }

        // optional int32 rank = 1;
        public int rank;

        // optional int64 uid = 2;
        public long uid;

        // optional string nickname = 3;
        public String nickname;

        // optional int64 score = 4;
        public long score;

        // optional string avatar = 5;
        public String avatar;

        // optional string intro = 6;
        public String intro;

        /**
         * Calls clear() so strings start as "" rather than null; writeTo and computeSerializedSize
         * call equals on them and need them non-null.
         */
        public PickUser() {
            clear();
        }

        /**
         * Resets every field to its protobuf default and returns this, so a reused instance can be
         * cleared and refilled in one expression. Fields left at these defaults are exactly the
         * ones writeTo omits.
         */
        public PickUser clear() {
            rank = 0;
            uid = 0L;
            nickname = "";
            score = 0L;
            avatar = "";
            intro = "";
            // -1 marks the size cached by MessageNano as unknown, so the next size request
            // recomputes it instead of returning a value from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each field only when it differs from its default, in ascending field number.
         * Every condition here must match the one in computeSerializedSize, because the library
         * sizes the output buffer and the length prefix of a nested message from that method
         * before these bytes are written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // A rank of 0 is omitted, so a reader cannot tell 0 from absent; a negative rank is
            // still written, as a ten-byte sign-extended varint.
            if (rank != 0) {
                output.writeInt32(1, rank);
            }
            // uid 0 is treated as unset and never written; a uid of 300 would take one tag byte
            // plus two varint bytes.
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
            // nickname must not be null here, since equals is called on it and null would throw
            // NullPointerException; an empty string is skipped like any other default.
            if (!nickname.equals("")) {
                output.writeString(3, nickname);
            }
            // score is an int64, so a large score such as 2^40 still fits, costing one tag byte
            // plus six varint bytes.
            if (score != 0L) {
                output.writeInt64(4, score);
            }
            if (!avatar.equals("")) {
                output.writeString(5, avatar);
            }
            if (!intro.equals("")) {
                output.writeString(6, intro);
            }
            // Runs last, so whatever base.EntMessage writes follows field 6 in the output.
            super.writeTo(output);
        }

        /**
         * Returns the exact byte count writeTo will produce, summing tag plus payload for each
         * non-default field. For example rank 5 adds computeInt32Size(1, 5) = 1 tag byte + 1
         * varint byte = 2, and nickname "abc" adds 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from base.EntMessage's own size so the total covers the bytes super.writeTo
            // appends.
            int size = super.computeSerializedSize();
            if (rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, rank);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, uid);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, nickname);
            }
            if (score != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, score);
            }
            if (!avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, avatar);
            }
            if (!intro.equals("")) {
                // computeStringSize counts UTF-8 bytes, not chars: an intro of "é" costs 1 + 1 + 2
                // = 4 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(6, intro);
            }
            return size;
        }

        /**
         * Delegates to readFields, which returns the concrete PickUser type so callers can chain
         * without a cast; this MessageNano signature is the one the library calls.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Reads tags until the input ends, overwriting each scalar with the last value seen for
         * its field. It does not clear first, so fields absent from the input keep their earlier
         * values; call clear() before reusing an instance for a fresh message.
         */
        public PickUser readFields(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which is how the loop stops; every
                // other tag is the field number shifted left three bits, with the wire type in the
                // low three bits.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // The default branch is listed first, but Java matches switch labels by value,
                    // so it only handles tags no case names. parseUnknownField skips such a field
                    // and returns false only for an end-group tag, which ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {
                        rank = input.readInt32();
                        break;
                    }
                    // 16 is field 2, wire type 0; rank and uid are read with readInt32 and
                    // readInt64, matching the writeInt32 and writeInt64 calls in writeTo.
                    case 16: {
                        uid = input.readInt64();
                        break;
                    }
                    // 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2. Tags 42 and
                    // 50 below follow the same rule for fields 5 and 6.
                    case 26: {
                        nickname = input.readString();
                        break;
                    }
                    // 32 is field 4, wire type 0, so score is a varint like uid even though it
                    // follows the nickname string.
                    case 32: {
                        score = input.readInt64();
                        break;
                    }
                    case 42: {
                        avatar = input.readString();
                        break;
                    }
                    case 50: {
                        intro = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Uses base.EntMessage's text when it gives one, otherwise falls back to the bare class
         * name; a null or empty result from super never reaches the caller.
         */
        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PickUser";
            return removeTail;
        }
    }



    /**
     * Carries a list of PickUser entries under field 1 and reports MAX_TYPE and MIN_TYPE as
     * unsigned 32-bit values through the base.EntMessage overrides.
     */
    public final class ActPickUserRankingRsp extends base.EntMessage {
        private static volatile ActPickUserRankingRsp[] _emptyArray;

        public static ActPickUserRankingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActPickUserRankingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated .PickUser users = 1;
        public PickUser[] users;

        /**
         * The constructor calls clear(), so users starts as PickUser's shared empty array rather
         * than null.
         */
        public ActPickUserRankingRsp() {
            clear();
        }

        public ActPickUserRankingRsp clear() {
            // With the shared zero-length array as default, callers can read users.length after
            // clear() without a null check.
            users = PickUser.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // users may still be null if a caller assigned null; the check skips the loop then,
            // and null slots inside the array are skipped one by one, so they are dropped rather
            // than written as empty messages.
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    PickUser element = users[i];
                    if (element != null) {
                        // Each element becomes its own field-1 record with a length prefix, and
                        // the array's order is kept on the wire.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must skip exactly the same null array and null elements as writeTo, or the length
            // computed here would not match the bytes written.
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    PickUser element = users[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * mergeFrom appends to users through readFields; it never empties the list first.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Each field-1 record on the input appends one PickUser to users; existing entries are
         * kept, so merging two encoded messages into one instance concatenates their lists.
         */
        public ActPickUserRankingRsp readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // 10 is field 1 with wire type 2, the length-delimited form every embedded
                    // message uses.
                    case 10: {
                        // Counts how many consecutive records carry tag 10 starting at the current
                        // one, then rewinds the input, so the array grows once per run instead of
                        // once per element.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the current length so new entries land after any already
                        // present; a null users is treated as empty.
                        int i = users == null ? 0 : users.length;
                        // Worked example: users already holds 2 entries and 3 tag-10 records
                        // follow in a row, so length is 3 and newArray has 5 slots.
                        PickUser[] newArray = new PickUser[i + length];
                        if (i != 0) {
                            System.arraycopy(users, 0, newArray, 0, i);
                        }
                        // Fills every slot but the last, reading one message and then consuming
                        // the next tag, which is known to be another tag 10 because it lies within
                        // the counted run. In the example this loop fills slots 2 and 3.
                        while (i < newArray.length - 1) {
                            newArray[i] = new PickUser();
                            // readMessage reads the length prefix and parses the PickUser inside
                            // it, stopping at that length.
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last slot, 4 in the example, is read without consuming a tag, so the
                        // outer loop's readTag sees whatever follows the run.
                        newArray[i] = new PickUser();
                        input.readMessage(newArray[i]);
                        // users is replaced only after the whole run is read, so an IOException
                        // partway through leaves the earlier array in place.
                        users = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * MAX_TYPE has the same value in every message class here that declares one; only MIN_TYPE
         * differs between them.
         */
        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2013;

        public static final int TYPE_NONE = 0;

        /**
         * Wraps MAX_TYPE with Uint32.toUInt for callers that work through base.EntMessage.
         */
        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        /**
         * Returns MIN_TYPE the same way; among the classes here, MIN_TYPE is the value that
         * differs from class to class.
         */
        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActPickUserRankingRsp";
            return removeTail;
        }
    }



    /**
     * A single int64 under field 1, so its encoding matches ActAnchorRankingReq byte for byte;
     * only MIN_TYPE separates the two classes.
     */
    public final class ActPickUserRankingReq extends base.EntMessage {
        private static volatile ActPickUserRankingReq[] _emptyArray;

        public static ActPickUserRankingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActPickUserRankingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 user_id = 1;
        public long userId;

        public ActPickUserRankingReq() {
            clear();
        }

        public ActPickUserRankingReq clear() {
            userId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // A userId of 0 is not written at all; 42 writes the bytes 0x08 0x2A (tag 8, then one
            // varint byte), size 2, and any negative value takes 1 + 10 bytes.
            if (userId != 0L) {
                output.writeInt64(1, userId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size is super's size plus at most one field: nothing when userId is 0, otherwise
            // 1 tag byte and 1 to 10 varint bytes.
            int size = super.computeSerializedSize();
            if (userId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, userId);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Unlike the array case, a repeated tag 8 simply overwrites userId, so only the last value
         * on the input survives.
         */
        public ActPickUserRankingReq readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        // readInt64 accepts any varint up to ten bytes, so a negative userId
                        // written by writeInt64 reads back unchanged.
                        userId = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2012;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActPickUserRankingReq";
            return removeTail;
        }
    }



    /**
     * Pairs a title string (field 1) with a list of PkAnchor entries (field 2).
     */
    public final class ActAnchorRankingRsp extends base.EntMessage {
        private static volatile ActAnchorRankingRsp[] _emptyArray;

        public static ActAnchorRankingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActAnchorRankingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string title = 1;
        public String title;

        // repeated .PkAnchor anchors = 2;
        public PkAnchor[] anchors;

        public ActAnchorRankingRsp() {
            clear();
        }

        public ActAnchorRankingRsp clear() {
            title = "";
            // anchors defaults to PkAnchor's shared empty array, so an untouched response writes
            // no anchor records at all.
            anchors = PkAnchor.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // title must be non-null here; an empty title is left off the wire.
            if (!title.equals("")) {
                output.writeString(1, title);
            }
            // Elements are written in array order after the title; a null entry is left out, so
            // the reader sees one fewer anchor than the array holds.
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    PkAnchor element = anchors[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Uses the same title test as writeTo, so an empty title adds nothing here either.
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title);
            }
            // Each anchor adds 1 tag byte, the varint length of its size and the size itself: an
            // anchor of 20 bytes costs 22.
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    PkAnchor element = anchors[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        public ActAnchorRankingRsp readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // Tag 10 means the string title here even though it means the users list in
                    // ActPickUserRankingRsp; a tag only has meaning within one message type.
                    case 10: {
                        title = input.readString();
                        break;
                    }
                    // 18 is field 2, wire type 2. The block below grows anchors by the length of
                    // the consecutive run, as ActPickUserRankingRsp.readFields does for users.
                    case 18: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // A null anchors counts as empty, and new entries go after the existing
                        // ones.
                        int i = anchors == null ? 0 : anchors.length;
                        PkAnchor[] newArray = new PkAnchor[i + length];
                        if (i != 0) {
                            System.arraycopy(anchors, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new PkAnchor();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next anchor in the run; without this call
                            // the next readMessage would start on a tag byte instead of a length.
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PkAnchor();
                        // Final anchor of the run, read with no readTag afterwards, leaving the
                        // next tag to the outer loop.
                        input.readMessage(newArray[i]);
                        anchors = newArray;
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2011;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActAnchorRankingRsp";
            return removeTail;
        }
    }



    /**
     * Holds one int64 userId as field 1. Because its fields match ActPickUserRankingReq exactly,
     * bytes of one parse without error as the other; MIN_TYPE is the only value that differs.
     */
    public final class ActAnchorRankingReq extends base.EntMessage {
        private static volatile ActAnchorRankingReq[] _emptyArray;

        public static ActAnchorRankingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActAnchorRankingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 user_id = 1;
        public long userId;

        public ActAnchorRankingReq() {
            clear();
        }

        public ActAnchorRankingReq clear() {
            userId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (userId != 0L) {
                output.writeInt64(1, userId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeInt64Size grows with the value: 1 to 127 costs 1 + 1 bytes, 128 costs 1 + 2,
            // and any negative value 1 + 10.
            if (userId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, userId);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Stops at end of input or at an end-group tag; any field other than 1 is skipped, not
         * stored.
         */
        public ActAnchorRankingReq readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        userId = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2010;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActAnchorRankingReq";
            return removeTail;
        }
    }




    /**
     * Five int64 values, one int32 and one string, all under fields 1 to 7, with no nested
     * messages or arrays.
     */
    public final class GiftPickNotice extends base.EntMessage {
        private static volatile GiftPickNotice[] _emptyArray;

        public static GiftPickNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GiftPickNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 gift_id = 1;
        public long giftId;

        // optional int32 amount = 2;
        public int amount;

        // optional string message = 3;
        public String message;

        // optional int64 start_time = 4;
        public long startTime;

        // optional int64 end_time = 5;
        public long endTime;

        // optional int64 round_id = 6;
        public long roundId;

        // optional int64 seq = 7;
        public long seq;

        public GiftPickNotice() {
            clear();
        }

        /**
         * All seven fields return to 0 or "", which are also exactly the values writeTo omits.
         */
        public GiftPickNotice clear() {
            giftId = 0L;
            amount = 0;
            message = "";
            startTime = 0L;
            endTime = 0L;
            roundId = 0L;
            seq = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // giftId 0 is never written, so after parsing 0 cannot be told apart from a missing
            // gift id.
            if (giftId != 0L) {
                output.writeInt64(1, giftId);
            }
            // amount is an int32, yet a negative amount still costs ten varint bytes, the same as
            // a negative int64.
            if (amount != 0) {
                output.writeInt32(2, amount);
            }
            if (!message.equals("")) {
                output.writeString(3, message);
            }
            // startTime and endTime are compared with 0 independently, so a notice with only an
            // end time writes field 5 alone.
            if (startTime != 0L) {
                output.writeInt64(4, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(5, endTime);
            }
            if (roundId != 0L) {
                output.writeInt64(6, roundId);
            }
            if (seq != 0L) {
                output.writeInt64(7, seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size example: giftId 1 and amount 2 with everything else at defaults add 2 + 2 = 4
            // bytes to super's size.
            int size = super.computeSerializedSize();
            if (giftId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, giftId);
            }
            if (amount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, amount);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, message);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, endTime);
            }
            if (roundId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, roundId);
            }
            if (seq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, seq);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Tags here run 8, 16, 26, 32, 40, 48, 56, which are field numbers 1 to 7 times eight plus
         * the wire type, 2 only for the string message and 0 for the rest.
         */
        public GiftPickNotice readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        giftId = input.readInt64();
                        break;
                    }
                    case 16: {
                        amount = input.readInt32();
                        break;
                    }
                    // 26 is field 3, wire type 2, the only length-delimited field in this message.
                    case 26: {
                        message = input.readString();
                        break;
                    }
                    case 32: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 40: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 48: {
                        roundId = input.readInt64();
                        break;
                    }
                    case 56: {
                        seq = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2009;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "GiftPickNotice";
            return removeTail;
        }
    }




    /**
     * Thirteen fields, two of them (startInfo and endInfo) nested AnchorPickInfo messages that
     * stay null until set or read.
     */
    public final class ActPickNotice extends base.EntMessage {
        private static volatile ActPickNotice[] _emptyArray;

        public static ActPickNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActPickNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 id = 1;
        public long id;

        // optional int32 type = 2;
        public int type;

        // optional string title = 3;
        public String title;

        // optional int64 timestamp = 4;
        public long timestamp;

        // optional int32 status = 5;
        public int status;

        // optional int32 round = 6;
        public int round;

        // optional .AnchorPickInfo start_info = 7;
        public AnchorPickInfo startInfo;

        // optional .AnchorPickInfo end_info = 8;
        public AnchorPickInfo endInfo;

        // optional int32 count = 9;
        public int count;

        // optional int64 start_time = 10;
        public long startTime;

        // optional int64 end_time = 11;
        public long endTime;

        // optional int32 level = 12;
        public int level;

        // optional bool finished = 13;
        public boolean finished;

        public ActPickNotice() {
            clear();
        }

        public ActPickNotice clear() {
            id = 0L;
            type = 0;
            title = "";
            timestamp = 0L;
            status = 0;
            round = 0;
            // Nested messages default to null rather than an empty instance, so writeTo sends them
            // only when a caller or the parser created one.
            startInfo = null;
            endInfo = null;
            count = 0;
            startTime = 0L;
            endTime = 0L;
            level = 0;
            finished = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (id != 0L) {
                output.writeInt64(1, id);
            }
            if (type != 0) {
                output.writeInt32(2, type);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (timestamp != 0L) {
                output.writeInt64(4, timestamp);
            }
            if (status != 0) {
                output.writeInt32(5, status);
            }
            if (round != 0) {
                output.writeInt32(6, round);
            }
            // writeMessage writes tag 58, the nested message's byte length, then its fields, so an
            // AnchorPickInfo with every field at its default still costs two bytes plus whatever
            // base.EntMessage writes for it.
            if (startInfo != null) {
                output.writeMessage(7, startInfo);
            }
            if (endInfo != null) {
                output.writeMessage(8, endInfo);
            }
            if (count != 0) {
                output.writeInt32(9, count);
            }
            if (startTime != 0L) {
                output.writeInt64(10, startTime);
            }
            if (endTime != 0L) {
                output.writeInt64(11, endTime);
            }
            if (level != 0) {
                output.writeInt32(12, level);
            }
            // finished is a bool; only true is written, as one tag byte and one value byte.
            if (finished != false) {
                output.writeBool(13, finished);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, title);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, timestamp);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, status);
            }
            if (round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, round);
            }
            // computeMessageSize adds tag, length prefix and the nested size, asking startInfo for
            // its own size, so a change inside startInfo changes this total too.
            if (startInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, startInfo);
            }
            if (endInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, endInfo);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, count);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, startTime);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, endTime);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, level);
            }
            if (finished != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, finished);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        public ActPickNotice readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        id = input.readInt64();
                        break;
                    }
                    case 16: {
                        type = input.readInt32();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 32: {
                        timestamp = input.readInt64();
                        break;
                    }
                    case 40: {
                        status = input.readInt32();
                        break;
                    }
                    case 48: {
                        round = input.readInt32();
                        break;
                    }
                    // 58 is field 7, wire type 2. An existing startInfo is reused and merged into,
                    // so a second field-7 record updates only the fields it carries rather than
                    // replacing the whole object.
                    case 58: {
                        if (startInfo == null) {
                            startInfo = new AnchorPickInfo();
                        }
                        input.readMessage(startInfo);
                        break;
                    }
                    case 66: {
                        // Same merge rule for endInfo under tag 66, which is field 8, wire type 2.
                        if (endInfo == null) {
                            endInfo = new AnchorPickInfo();
                        }
                        input.readMessage(endInfo);
                        break;
                    }
                    case 72: {
                        count = input.readInt32();
                        break;
                    }
                    case 80: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 88: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 96: {
                        level = input.readInt32();
                        break;
                    }
                    // 104 is 13 << 3 with wire type 0; it still fits one tag byte because it is
                    // below 128.
                    case 104: {
                        finished = input.readBool();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2008;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActPickNotice";
            return removeTail;
        }
    }



    /**
     * One anchor entry with eight fields; rank here is an int64 at field 6, whereas PickUser
     * stores an int32 rank at field 1.
     */
    public final class PkAnchor extends base.EntMessage {
        private static volatile PkAnchor[] _emptyArray;

        public static PkAnchor[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PkAnchor[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 uid = 1;
        public long uid;

        // optional string nickname = 2;
        public String nickname;

        // optional string avatar = 3;
        public String avatar;

        // optional int64 score = 4;
        public long score;

        // optional bool online = 5;
        public boolean online;

        // optional int64 rank = 6;
        public long rank;

        // optional int64 pk_count = 7;
        public long pkCount;

        // optional string region = 8;
        public String region;

        public PkAnchor() {
            clear();
        }

        public PkAnchor clear() {
            uid = 0L;
            nickname = "";
            avatar = "";
            score = 0L;
            online = false;
            rank = 0L;
            pkCount = 0L;
            region = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes eight fields in number order; the strings nickname, avatar and region are skipped
         * when empty, and online only when true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (!nickname.equals("")) {
                output.writeString(2, nickname);
            }
            if (!avatar.equals("")) {
                output.writeString(3, avatar);
            }
            if (score != 0L) {
                output.writeInt64(4, score);
            }
            // online is only written when true, so false and absent read back the same.
            if (online != false) {
                output.writeBool(5, online);
            }
            if (rank != 0L) {
                output.writeInt64(6, rank);
            }
            if (pkCount != 0L) {
                output.writeInt64(7, pkCount);
            }
            if (!region.equals("")) {
                output.writeString(8, region);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 1, online true and region "a" add 2 + 2 + 3 = 7 bytes to super's size.
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, nickname);
            }
            if (!avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, avatar);
            }
            if (score != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, score);
            }
            if (online != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, online);
            }
            if (rank != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, rank);
            }
            if (pkCount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, pkCount);
            }
            if (!region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, region);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Tags here run 8, 18, 26, 32, 40, 48, 56, 66: wire type 2 on fields 2, 3 and 8, the
         * strings, and wire type 0 on the rest.
         */
        public PkAnchor readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    case 18: {
                        nickname = input.readString();
                        break;
                    }
                    case 26: {
                        avatar = input.readString();
                        break;
                    }
                    case 32: {
                        score = input.readInt64();
                        break;
                    }
                    case 40: {
                        online = input.readBool();
                        break;
                    }
                    case 48: {
                        rank = input.readInt64();
                        break;
                    }
                    case 56: {
                        pkCount = input.readInt64();
                        break;
                    }
                    // 66 is field 8 with wire type 2; the same tag number means endInfo in
                    // ActPickNotice.
                    case 66: {
                        region = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PkAnchor";
            return removeTail;
        }
    }



    /**
     * Scalar fields plus two repeated lists, anchors (field 5) and users (field 7), with the bool
     * finished at field 6 between them.
     */
    public final class ActEndNotice extends base.EntMessage {
        private static volatile ActEndNotice[] _emptyArray;

        public static ActEndNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActEndNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 id = 1;
        public long id;

        // optional int32 type = 2;
        public int type;

        // optional string title = 3;
        public String title;

        // optional string desc = 4;
        public String desc;

        // repeated .PkAnchor anchors = 5;
        public PkAnchor[] anchors;

        // optional bool finished = 6;
        public boolean finished;

        // repeated .PickUser users = 7;
        public PickUser[] users;

        public ActEndNotice() {
            clear();
        }

        public ActEndNotice clear() {
            id = 0L;
            type = 0;
            title = "";
            desc = "";
            // Both lists reset to their shared empty arrays, so after clear() neither is null.
            anchors = PkAnchor.emptyArray();
            finished = false;
            users = PickUser.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (id != 0L) {
                output.writeInt64(1, id);
            }
            if (type != 0) {
                output.writeInt32(2, type);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (!desc.equals("")) {
                output.writeString(4, desc);
            }
            // All anchors are written before finished and users, so on output the list records
            // stay grouped in field order.
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    PkAnchor element = anchors[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (finished != false) {
                output.writeBool(6, finished);
            }
            // users follows finished; a null users array is skipped like an empty one.
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    PickUser element = users[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size covers both lists element by element; with 2 anchors of 10 bytes each and
            // no users it adds 2 × (1 + 1 + 10) = 24 bytes for field 5.
            int size = super.computeSerializedSize();
            if (id != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, title);
            }
            if (!desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, desc);
            }
            if (anchors != null && anchors.length > 0) {
                for (int i = 0; i < anchors.length; i++) {
                    PkAnchor element = anchors[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (finished != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, finished);
            }
            if (users != null && users.length > 0) {
                for (int i = 0; i < users.length; i++) {
                    PickUser element = users[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Both lists are appended to, not replaced, while the scalars id, type, title, desc and
         * finished take the last value read.
         */
        public ActEndNotice readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        id = input.readInt64();
                        break;
                    }
                    case 16: {
                        type = input.readInt32();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 34: {
                        desc = input.readString();
                        break;
                    }
                    // 42 is field 5, wire type 2. getRepeatedFieldArrayLength counts only a
                    // consecutive run: for anchors, users, anchors on the input, this case runs
                    // twice and grows the array once each time, keeping arrival order.
                    case 42: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = anchors == null ? 0 : anchors.length;
                        PkAnchor[] newArray = new PkAnchor[i + length];
                        if (i != 0) {
                            System.arraycopy(anchors, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new PkAnchor();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PkAnchor();
                        input.readMessage(newArray[i]);
                        anchors = newArray;
                        break;
                    }
                    case 48: {
                        finished = input.readBool();
                        break;
                    }
                    // 58 is field 7, wire type 2; users grows with the same run-and-append steps
                    // as anchors above, independently of it.
                    case 58: {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i = users == null ? 0 : users.length;
                        PickUser[] newArray = new PickUser[i + length];
                        if (i != 0) {
                            System.arraycopy(users, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new PickUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // After the last user of the run, control returns to the outer loop, which
                        // reads the tag that follows that record.
                        newArray[i] = new PickUser();
                        input.readMessage(newArray[i]);
                        users = newArray;
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2007;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActEndNotice";
            return removeTail;
        }
    }



    /**
     * Fourteen fields: id, type and status are integers, enabled is a bool, and the other ten are
     * strings.
     */
    public final class ActStartNotice extends base.EntMessage {
        private static volatile ActStartNotice[] _emptyArray;

        public static ActStartNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActStartNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 id = 1;
        public long id;

        // optional int32 type = 2;
        public int type;

        // optional string title = 3;
        public String title;

        // optional string subtitle = 4;
        public String subtitle;

        // optional string image_url = 5;
        public String imageUrl;

        // optional string action_url = 6;
        public String actionUrl;

        // optional string start_text = 7;
        public String startText;

        // optional string end_text = 8;
        public String endText;

        // optional int32 status = 9;
        public int status;

        // optional string label = 10;
        public String label;

        // optional string hint = 11;
        public String hint;

        // optional string footer = 12;
        public String footer;

        // optional string tip = 13;
        public String tip;

        // optional bool enabled = 14;
        public boolean enabled;

        public ActStartNotice() {
            clear();
        }

        /**
         * Ten string fields reset to "", each of which writeTo tests with equals, so none may be
         * left null before writing.
         */
        public ActStartNotice clear() {
            id = 0L;
            type = 0;
            title = "";
            subtitle = "";
            imageUrl = "";
            actionUrl = "";
            startText = "";
            endText = "";
            status = 0;
            label = "";
            hint = "";
            footer = "";
            tip = "";
            enabled = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (id != 0L) {
                output.writeInt64(1, id);
            }
            if (type != 0) {
                output.writeInt32(2, type);
            }
            if (!title.equals("")) {
                output.writeString(3, title);
            }
            if (!subtitle.equals("")) {
                output.writeString(4, subtitle);
            }
            if (!imageUrl.equals("")) {
                output.writeString(5, imageUrl);
            }
            if (!actionUrl.equals("")) {
                output.writeString(6, actionUrl);
            }
            if (!startText.equals("")) {
                output.writeString(7, startText);
            }
            if (!endText.equals("")) {
                output.writeString(8, endText);
            }
            // status at field 9 is written between string fields, following field-number order
            // rather than grouping by type.
            if (status != 0) {
                output.writeInt32(9, status);
            }
            if (!label.equals("")) {
                output.writeString(10, label);
            }
            if (!hint.equals("")) {
                output.writeString(11, hint);
            }
            if (!footer.equals("")) {
                output.writeString(12, footer);
            }
            if (!tip.equals("")) {
                output.writeString(13, tip);
            }
            // enabled is written last among the fields and only when true.
            if (enabled != false) {
                output.writeBool(14, enabled);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums each non-default field; with title "Go" and enabled true, this adds 1 + 1 + 2 =
            // 4 for title and 1 + 1 = 2 for enabled, 6 bytes on top of super's size.
            int size = super.computeSerializedSize();
            if (id != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, title);
            }
            if (!subtitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, subtitle);
            }
            if (!imageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, imageUrl);
            }
            if (!actionUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, actionUrl);
            }
            if (!startText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, startText);
            }
            if (!endText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, endText);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, status);
            }
            if (!label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, label);
            }
            if (!hint.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, hint);
            }
            if (!footer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, footer);
            }
            if (!tip.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, tip);
            }
            if (enabled != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, enabled);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Each string field replaces its old value, so repeated occurrences of, say, tag 26 leave
         * only the last title.
         */
        public ActStartNotice readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        id = input.readInt64();
                        break;
                    }
                    case 16: {
                        type = input.readInt32();
                        break;
                    }
                    case 26: {
                        title = input.readString();
                        break;
                    }
                    case 34: {
                        subtitle = input.readString();
                        break;
                    }
                    case 42: {
                        imageUrl = input.readString();
                        break;
                    }
                    case 50: {
                        actionUrl = input.readString();
                        break;
                    }
                    case 58: {
                        startText = input.readString();
                        break;
                    }
                    case 66: {
                        endText = input.readString();
                        break;
                    }
                    case 72: {
                        status = input.readInt32();
                        break;
                    }
                    // 82 is field 10, wire type 2: 10 << 3 | 2. Tags 90, 98 and 106 follow the
                    // same rule for fields 11 to 13.
                    case 82: {
                        label = input.readString();
                        break;
                    }
                    case 90: {
                        hint = input.readString();
                        break;
                    }
                    case 98: {
                        footer = input.readString();
                        break;
                    }
                    case 106: {
                        tip = input.readString();
                        break;
                    }
                    // 112 is field 14, wire type 0, still a one-byte tag because it is below 128.
                    case 112: {
                        enabled = input.readBool();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 2006;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "ActStartNotice";
            return removeTail;
        }
    }




    /**
     * Thirteen fields describing one entry; ActPickNotice and PickInfoRsp embed it as a nested
     * message. It declares no MAX_TYPE or MIN_TYPE.
     */
    public final class AnchorPickInfo extends base.EntMessage {
        private static volatile AnchorPickInfo[] _emptyArray;

        public static AnchorPickInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorPickInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 uid = 1;
        public long uid;

        // optional int64 room_id = 2;
        public long roomId;

        // optional int32 position = 3;
        public int position;

        // optional int64 score = 4;
        public long score;

        // optional string nickname = 5;
        public String nickname;

        // optional string avatar = 6;
        public String avatar;

        // optional string region = 7;
        public String region;

        // optional int64 count = 8;
        public long count;

        // optional int32 level = 9;
        public int level;

        // optional string title = 10;
        public String title;

        // optional string subtitle = 11;
        public String subtitle;

        // optional string tag = 12;
        public String tag;

        // optional string remark = 13;
        public String remark;

        public AnchorPickInfo() {
            clear();
        }

        /**
         * Resets the string field named tag too; inside readFields a local of the same name hides
         * that field.
         */
        public AnchorPickInfo clear() {
            uid = 0L;
            roomId = 0L;
            position = 0;
            score = 0L;
            nickname = "";
            avatar = "";
            region = "";
            count = 0L;
            level = 0;
            title = "";
            subtitle = "";
            tag = "";
            remark = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes thirteen fields in order 1 to 13; ints, longs and strings are interleaved just as
         * the numbering places them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }
            if (roomId != 0L) {
                output.writeInt64(2, roomId);
            }
            if (position != 0) {
                output.writeInt32(3, position);
            }
            if (score != 0L) {
                output.writeInt64(4, score);
            }
            if (!nickname.equals("")) {
                output.writeString(5, nickname);
            }
            if (!avatar.equals("")) {
                output.writeString(6, avatar);
            }
            if (!region.equals("")) {
                output.writeString(7, region);
            }
            if (count != 0L) {
                output.writeInt64(8, count);
            }
            if (level != 0) {
                output.writeInt32(9, level);
            }
            if (!title.equals("")) {
                output.writeString(10, title);
            }
            if (!subtitle.equals("")) {
                output.writeString(11, subtitle);
            }
            // Here tag is the string field, since writeTo declares no local of that name.
            if (!tag.equals("")) {
                output.writeString(12, tag);
            }
            if (!remark.equals("")) {
                output.writeString(13, remark);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 7 and roomId 9 alone add 2 + 2 = 4 bytes beyond super's size.
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
            }
            if (roomId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, roomId);
            }
            if (position != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, position);
            }
            if (score != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, score);
            }
            if (!nickname.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, nickname);
            }
            if (!avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, avatar);
            }
            if (!region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, region);
            }
            if (count != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, count);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, level);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, title);
            }
            if (!subtitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, subtitle);
            }
            if (!tag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, tag);
            }
            if (!remark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, remark);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        public AnchorPickInfo readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        roomId = input.readInt64();
                        break;
                    }
                    // 24 is field 3, wire type 0, for the int32 position.
                    case 24: {
                        position = input.readInt32();
                        break;
                    }
                    case 32: {
                        score = input.readInt64();
                        break;
                    }
                    case 42: {
                        nickname = input.readString();
                        break;
                    }
                    case 50: {
                        avatar = input.readString();
                        break;
                    }
                    case 58: {
                        region = input.readString();
                        break;
                    }
                    // 64 is field 8, wire type 0; count is an int64 here, while ActPickNotice's
                    // count is an int32.
                    case 64: {
                        count = input.readInt64();
                        break;
                    }
                    case 72: {
                        level = input.readInt32();
                        break;
                    }
                    case 82: {
                        title = input.readString();
                        break;
                    }
                    case 90: {
                        subtitle = input.readString();
                        break;
                    }
                    case 98: {
                        // this. is required: the local int tag from readTag shadows the String
                        // field, so a plain tag = input.readString() would try to assign a String
                        // to the int and not compile.
                        this.tag = input.readString();
                        break;
                    }
                    case 106: {
                        remark = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "AnchorPickInfo";
            return removeTail;
        }
    }



    /**
     * Twenty-three fields, including two nested AnchorPickInfo messages, first and second, at
     * fields 11 and 12. Fields 16 to 23 need two-byte tags.
     */
    public final class PickInfoRsp extends base.EntMessage {
        private static volatile PickInfoRsp[] _emptyArray;

        public static PickInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PickInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 code = 1;
        public int code;

        // optional string message = 2;
        public String message;

        // optional int32 round = 3;
        public int round;

        // optional int64 start_time = 4;
        public long startTime;

        // optional string title = 5;
        public String title;

        // optional int32 status = 6;
        public int status;

        // optional string cover = 7;
        public String cover;

        // optional int32 count = 8;
        public int count;

        // optional int64 end_time = 9;
        public long endTime;

        // optional string desc = 10;
        public String desc;

        // optional .AnchorPickInfo first = 11;
        public AnchorPickInfo first;

        // optional .AnchorPickInfo second = 12;
        public AnchorPickInfo second;

        // optional string rule = 13;
        public String rule;

        // optional string hint = 14;
        public String hint;

        // optional string tip = 15;
        public String tip;

        // optional string footer = 16;
        public String footer;

        // optional int32 level = 17;
        public int level;

        // optional int64 score = 18;
        public long score;

        // optional string banner_text = 19;
        public String bannerText;

        // optional string banner_url = 20;
        public String bannerUrl;

        // optional string rule_url = 21;
        public String ruleUrl;

        // optional string share_url = 22;
        public String shareUrl;

        // optional bool finished = 23;
        public boolean finished;

        public PickInfoRsp() {
            clear();
        }

        public PickInfoRsp clear() {
            code = 0;
            message = "";
            round = 0;
            startTime = 0L;
            title = "";
            status = 0;
            cover = "";
            count = 0;
            endTime = 0L;
            desc = "";
            // first and second reset to null, so they are written only after being set or parsed.
            first = null;
            second = null;
            rule = "";
            hint = "";
            tip = "";
            footer = "";
            level = 0;
            score = 0L;
            bannerText = "";
            bannerUrl = "";
            ruleUrl = "";
            shareUrl = "";
            finished = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            if (round != 0) {
                output.writeInt32(3, round);
            }
            if (startTime != 0L) {
                output.writeInt64(4, startTime);
            }
            if (!title.equals("")) {
                output.writeString(5, title);
            }
            if (status != 0) {
                output.writeInt32(6, status);
            }
            if (!cover.equals("")) {
                output.writeString(7, cover);
            }
            if (count != 0) {
                output.writeInt32(8, count);
            }
            if (endTime != 0L) {
                output.writeInt64(9, endTime);
            }
            if (!desc.equals("")) {
                output.writeString(10, desc);
            }
            // first is written as tag 90, a length prefix and its bytes; null leaves field 11 out
            // entirely.
            if (first != null) {
                output.writeMessage(11, first);
            }
            if (second != null) {
                output.writeMessage(12, second);
            }
            if (!rule.equals("")) {
                output.writeString(13, rule);
            }
            if (!hint.equals("")) {
                output.writeString(14, hint);
            }
            if (!tip.equals("")) {
                output.writeString(15, tip);
            }
            // Field 16 is the first whose tag needs two varint bytes: 16 << 3 | 2 = 130, which is
            // at least 128.
            if (!footer.equals("")) {
                output.writeString(16, footer);
            }
            if (level != 0) {
                output.writeInt32(17, level);
            }
            if (score != 0L) {
                output.writeInt64(18, score);
            }
            if (!bannerText.equals("")) {
                output.writeString(19, bannerText);
            }
            if (!bannerUrl.equals("")) {
                output.writeString(20, bannerUrl);
            }
            if (!ruleUrl.equals("")) {
                output.writeString(21, ruleUrl);
            }
            if (!shareUrl.equals("")) {
                output.writeString(22, shareUrl);
            }
            if (finished != false) {
                output.writeBool(23, finished);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field by field; a mismatch in any condition would make the length
            // prefix that an enclosing message stores for this one disagree with the bytes
            // written.
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
            }
            if (round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, round);
            }
            if (startTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, startTime);
            }
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, title);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, status);
            }
            if (!cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, cover);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, count);
            }
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, endTime);
            }
            if (!desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, desc);
            }
            if (first != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, first);
            }
            if (second != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, second);
            }
            if (!rule.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, rule);
            }
            if (!hint.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, hint);
            }
            if (!tip.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, tip);
            }
            if (!footer.equals("")) {
                // computeStringSize(16, footer) therefore counts 2 tag bytes: a footer of "ok"
                // costs 2 + 1 + 2 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(16, footer);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, level);
            }
            if (score != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(18, score);
            }
            if (!bannerText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(19, bannerText);
            }
            if (!bannerUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(20, bannerUrl);
            }
            if (!ruleUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(21, ruleUrl);
            }
            if (!shareUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(22, shareUrl);
            }
            if (finished != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(23, finished);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * One case per field; the nested first and second merge, and every other field is
         * overwritten by the last value read.
         */
        public PickInfoRsp readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    case 18: {
                        message = input.readString();
                        break;
                    }
                    case 24: {
                        round = input.readInt32();
                        break;
                    }
                    case 32: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 42: {
                        title = input.readString();
                        break;
                    }
                    case 48: {
                        status = input.readInt32();
                        break;
                    }
                    case 58: {
                        cover = input.readString();
                        break;
                    }
                    case 64: {
                        count = input.readInt32();
                        break;
                    }
                    case 72: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 82: {
                        desc = input.readString();
                        break;
                    }
                    // Tag 90 is field 11, wire type 2; as in ActPickNotice, an existing first is
                    // merged into rather than replaced.
                    case 90: {
                        if (first == null) {
                            first = new AnchorPickInfo();
                        }
                        input.readMessage(first);
                        break;
                    }
                    case 98: {
                        if (second == null) {
                            second = new AnchorPickInfo();
                        }
                        input.readMessage(second);
                        break;
                    }
                    case 106: {
                        rule = input.readString();
                        break;
                    }
                    case 114: {
                        hint = input.readString();
                        break;
                    }
                    case 122: {
                        tip = input.readString();
                        break;
                    }
                    // 130 is field 16, wire type 2; readTag returns the decoded value, so the case
                    // label is the plain number even though it spans two bytes on the wire.
                    case 130: {
                        footer = input.readString();
                        break;
                    }
                    case 136: {
                        level = input.readInt32();
                        break;
                    }
                    case 144: {
                        score = input.readInt64();
                        break;
                    }
                    case 154: {
                        bannerText = input.readString();
                        break;
                    }
                    case 162: {
                        bannerUrl = input.readString();
                        break;
                    }
                    case 170: {
                        ruleUrl = input.readString();
                        break;
                    }
                    case 178: {
                        shareUrl = input.readString();
                        break;
                    }
                    // 184 is field 23, wire type 0: 23 << 3 = 184.
                    case 184: {
                        finished = input.readBool();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 3004;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PickInfoRsp";
            return removeTail;
        }
    }



    /**
     * PickInfoReq has no fields. Without its own writeTo or computeSerializedSize, its bytes are
     * only what base.EntMessage writes.
     */
    public final class PickInfoReq extends base.EntMessage {
        private static volatile PickInfoReq[] _emptyArray;

        public static PickInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PickInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PickInfoReq() {
            clear();
        }

        /**
         * With no fields, clear() only marks the cached size unknown.
         */
        public PickInfoReq clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * mergeFrom only drains the input through readFields; no field of this class changes.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        /**
         * Consumes the whole input: every field is unknown here and skipped, and the method
         * returns at end of input or at an end-group tag.
         */
        public PickInfoReq readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 3003;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PickInfoReq";
            return removeTail;
        }
    }



    /**
     * Three scalars and an int64-to-int64 map, scores, at field 4; the map travels as a run of
     * field-4 entry records.
     */
    public final class PickRsp extends base.EntMessage {
        private static volatile PickRsp[] _emptyArray;

        public static PickRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PickRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 code = 1;
        public int code;

        // optional string message = 2;
        public String message;

        // optional int32 round = 3;
        public int round;

        // map<int64, int64> scores = 4;
        public Map<Long, Long> scores;

        public PickRsp() {
            clear();
        }

        public PickRsp clear() {
            code = 0;
            message = "";
            round = 0;
            // scores defaults to null, not an empty map, so callers must check for null before
            // reading it; readFields creates the map on the first entry it sees.
            scores = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (!message.equals("")) {
                output.writeString(2, message);
            }
            if (round != 0) {
                output.writeInt32(3, round);
            }
            // serializeMapField writes one field-4 record per entry, each an embedded message with
            // the key as field 1 and the value as field 2. The two type codes after the field
            // number must stay the same here, in computeMapFieldSize and in mergeMapEntry.
            if (scores != null) {
                InternalNano.serializeMapField(output, scores, 4, 3, 3);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (!message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, message);
            }
            if (round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, round);
            }
            if (scores != null) {
                // An empty non-null map adds nothing to the size, matching writeTo, which writes
                // no records for it.
                size += InternalNano.computeMapFieldSize(scores, 4, 3, 3);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        public PickRsp readFields(CodedInputByteBufferNano input) throws java.io.IOException {
            // The factory is fetched once per call and used by mergeMapEntry to build the map when
            // scores is still null.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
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
                    case 18: {
                        message = input.readString();
                        break;
                    }
                    case 24: {
                        round = input.readInt32();
                        break;
                    }
                    case 34: {
                        // 34 is field 4, wire type 2; each record holds one entry, its key under
                        // tag 8 and its value under tag 16. mergeMapEntry adds the entry to scores
                        // and returns the map, creating it when scores is null; a later entry with
                        // the same key replaces the earlier value.
                        scores = InternalNano.mergeMapEntry(input, scores, mapFactory, 3, 3, null, 8, 16);
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 3002;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PickRsp";
            return removeTail;
        }
    }



    /**
     * Three fields: an int64 pickId, a string reason and an int64 timestamp, numbered 1 to 3.
     */
    public final class PickReq extends base.EntMessage {
        private static volatile PickReq[] _emptyArray;

        public static PickReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PickReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 pick_id = 1;
        public long pickId;

        // optional string reason = 2;
        public String reason;

        // optional int64 timestamp = 3;
        public long timestamp;

        public PickReq() {
            clear();
        }

        public PickReq clear() {
            pickId = 0L;
            reason = "";
            timestamp = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // pickId and timestamp are omitted when 0, so a timestamp of 0 reads back the same as
            // a missing one.
            if (pickId != 0L) {
                output.writeInt64(1, pickId);
            }
            // reason must be non-null here; clear() keeps it at "" until a caller assigns
            // something else.
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            if (timestamp != 0L) {
                output.writeInt64(3, timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: pickId 1 and reason "x" add 2 + 3 = 5 bytes to super's size.
            int size = super.computeSerializedSize();
            if (pickId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, pickId);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return readFields(input);
        }

        public PickReq readFields(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        pickId = input.readInt64();
                        break;
                    }
                    // 18 is field 2, wire type 2, for reason; 24 below is field 3, wire type 0,
                    // for timestamp.
                    case 18: {
                        reason = input.readString();
                        break;
                    }
                    case 24: {
                        timestamp = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static final int MAX_TYPE = 7141;

        public static final int MIN_TYPE = 3001;

        public static final int TYPE_NONE = 0;

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String removeTail = super.toString();
            if (removeTail == null || removeTail.isEmpty()) return "PickReq";
            return removeTail;
        }
    }

}
