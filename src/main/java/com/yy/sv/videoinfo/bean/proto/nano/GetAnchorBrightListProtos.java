/*
 * Defines three nano-protobuf messages: a request carrying a user id, page index, page size and a
 * string-to-string map; a response carrying a result code, a repeated AnchorVideoInfo list, a
 * boolean flag and the same kind of map; and the AnchorVideoInfo item itself. Every class follows
 * one cycle. The constructor calls clear() to set defaults. writeTo and computeSerializedSize emit
 * or count only fields that differ from those defaults, then hand off to the parent.
 * mergeFromInternal reads tagged fields until the input ends. The request and response also report
 * their MIN_TYPE and MAX_TYPE constants as Uint32 values.
 */
package com.yy.sv.videoinfo.bean.proto.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.Map;

public interface GetAnchorBrightListProtos {

    final class GetAnchorBrightListReq extends base.EntMessage {
        /**
         * Holds one zero-length array that all callers share; it is volatile so the double-checked
         * initialisation below publishes it safely across threads.
         */
        private static volatile GetAnchorBrightListReq[] _emptyArray;

        /**
         * Checks the field once without locking, then again under the library's shared
         * LAZY_INIT_LOCK, so at most one array is ever stored even when threads race on the first
         * call.
         */
        public static GetAnchorBrightListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAnchorBrightListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // uid 主播ID
        public long userId;
        // page 页数
        public int pageIndex;
        // page size 每页大小
        public int pageSize;

        /**
         * 扩展字段
         * <p/>
         * 默认为空
         */
        public Map<String, String> extras;

        /**
         * Starts from the same default state that clear() produces, so an unset field is never
         * written by writeTo.
         */
        public GetAnchorBrightListReq() {
            clear();
        }

        /**
         * These two constants are only exposed through getMinType and getMaxType, which wrap them
         * as Uint32.
         */
        public static final int MIN_TYPE = 142;
        public static final int MAX_TYPE = 7202;
        public static final int UNSET = 0;

        /**
         * Resets the object for reuse and returns it so calls can be chained; extras goes back to
         * null rather than an empty map, which also keeps it out of the output.
         */
        public GetAnchorBrightListReq clear() {
            userId = 0L;
            pageIndex = 0;
            pageSize = 0;
            extras = null;
            // Marks the cached serialized size as unknown, so the next size query recomputes it
            // from the reset fields.
            cachedSize = -1;
            return this;
        }

        /**
         * Converts the int constant with Uint32.toUInt; getMinType below does the same with
         * MIN_TYPE.
         */
        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * Falls back to the class name when the parent's string is null or empty.
         */
        @Override
        public String toString() {
            String base = super.toString();
            return (base == null || base.isEmpty()) ?
                    "GetAnchorBrightListReq"
                    : base;
        }

        /**
         * Writes fields in tag order, skipping default values, so a default-valued field costs no
         * bytes and the reader sees it as unset; parent content is appended last.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            // Zero is the default and is skipped; for example, userId 300 is written as one tag
            // byte plus a two-byte varint.
            if (this.userId != 0L) {
                output.writeInt64(1, this.userId);
            }
            if (this.pageIndex != 0) {
                output.writeInt32(2, this.pageIndex);
            }
            if (this.pageSize != 0) {
                output.writeInt32(3, this.pageSize);
            }
            // A null map writes nothing; a non-null map, even an empty one, goes through
            // serializeMapField as repeated field-4 entries.
            if (extras != null) {
                // key and value are both strings (type 9)
                InternalNano.serializeMapField(output, this.extras,
                        4, 9, 9);
            }
            // Parent fields are written after this class's own fields, and computeSerializedSize
            // adds the parent's size first, so both methods cover the same bytes.
            super.writeTo(output);
        }

        /**
         * Must apply exactly the same skip conditions as writeTo; if they differ, the reported
         * size will not match the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Worked example: computeInt64Size(1, 300) is 1 tag byte plus 2 varint bytes, so 3.
            if (this.userId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, this.userId);
            }
            if (this.pageIndex != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, this.pageIndex);
            }
            if (this.pageSize != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, this.pageSize);
            }
            // Uses the same field number and key/value types (4, 9, 9) as serializeMapField in
            // writeTo.
            if (extras != null) {
                size += InternalNano.
                        computeMapFieldSize(this.extras,
                                4, 9, 9);
            }
            return size;
        }

        /**
         * Delegates so callers holding a MessageNano still reach the typed parser.
         */
        @Override
        public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFromInternal(input);
        }


        /**
         * Reads tags in a loop and assigns each known field; a field that appears more than once
         * keeps its last value, except extras, whose entries accumulate.
         */
        @SuppressWarnings("unchecked")
        public GetAnchorBrightListReq mergeFromInternal(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            // The factory is fetched once per parse and passed to every map entry this call reads.
            final MapFactories.MapFactory extras$mapFactory = MapFactories.getMapFactory();
            while (true) {
                // A tag packs field number and wire type as (field << 3) | type; for example, 8 is
                // field 1 as a varint and 34 is field 4 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted, so parsing stops with the fields read so
                    // far.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; a false result means an end-group tag was
                        // reached, which also ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.userId = input.readInt64();
                        break;
                    }
                    case 16: {
                        this.pageIndex = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.pageSize = input.readInt32();
                        break;
                    }
                    // Each tag-34 record is a single map entry whose key and value are both
                    // strings, carried under inner tags 10 and 18; successive entries merge into
                    // the existing map.
                    case 34: {
                        this.extras = InternalNano.mergeMapEntry(input, this.extras, extras$mapFactory, 9, 9, null, 10, 18
                        );
                        break;
                    }
                }
            }
        }

    }

    /**
     * A single video item with numeric id, size and duration fields and several string fields;
     * unlike the request and response it defines no type constants, and it is read and written
     * through the response's repeated field 2.
     */
    final class AnchorVideoInfo extends base.EntMessage {
        private static volatile AnchorVideoInfo[] _emptyArray;

        public static AnchorVideoInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AnchorVideoInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 视频ID
        public long videoId;
        // 视频标题
        public String title;
        // 封面
        public String coverUrl;
        // 视频地址
        public String videoUrl;
        // 缩略图
        public String thumbUrl;
        // 视频宽
        public int width;
        // 视频高
        public int height;
        // 时长
        public int duration;
        // tag 扩展字段
        public String tag;

        public AnchorVideoInfo() {
            clear();
        }

        /**
         * Strings reset to "" rather than null; writeTo and computeSerializedSize call equals on
         * them, so this default keeps those calls working.
         */
        public AnchorVideoInfo clear() {
            videoId = 0L;
            title = "";
            coverUrl = "";
            videoUrl = "";
            thumbUrl = "";
            width = 0;
            height = 0;
            duration = 0;
            tag = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public String toString() {
            String base = super.toString();
            return (base == null || base.isEmpty()) ?
                    "AnchorVideoInfo"
                    : base;
        }

        /**
         * Strings are written only when non-empty and ints only when non-zero, in field order 1 to
         * 9.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.videoId != 0L) {
                output.writeInt64(1, this.videoId);
            }
            if (!this.title.equals("")) {
                output.writeString(2, this.title);
            }
            if (!this.coverUrl.equals("")) {
                output.writeString(3, this.coverUrl);
            }
            if (!this.videoUrl.equals("")) {
                output.writeString(4, this.videoUrl);
            }
            if (!this.thumbUrl.equals("")) {
                output.writeString(5, this.thumbUrl);
            }
            if (this.width != 0) {
                output.writeInt32(6, this.width);
            }
            if (this.height != 0) {
                output.writeInt32(7, this.height);
            }
            if (this.duration != 0) {
                output.writeInt32(8, this.duration);
            }
            if (!this.tag.equals("")) {
                output.writeString(9, this.tag);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field; for example, title "ab" adds 1 tag byte, 1 length byte
         * and 2 data bytes, so 4.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.videoId != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(1, this.videoId);
            }
            if (!this.title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, this.title);
            }
            if (!this.coverUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, this.coverUrl);
            }
            if (!this.videoUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, this.videoUrl);
            }
            if (!this.thumbUrl.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, this.thumbUrl);
            }
            if (this.width != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(6, this.width);
            }
            if (this.height != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(7, this.height);
            }
            if (this.duration != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(8, this.duration);
            }
            if (!this.tag.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(9, this.tag);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFromInternal(input);
        }


        /**
         * Unlike the request parser, no map factory is needed here because every field is scalar
         * or string.
         */
        @SuppressWarnings("unchecked")
        public AnchorVideoInfo mergeFromInternal(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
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
                        this.videoId = input.readInt64();
                        break;
                    }
                    // 18 is field 2 length-delimited; string fields 3, 4, 5 and 9 use tags 26, 34,
                    // 42 and 74 by the same rule.
                    case 18: {
                        this.title = input.readString();
                        break;
                    }
                    case 26: {
                        this.coverUrl = input.readString();
                        break;
                    }
                    case 34: {
                        this.videoUrl = input.readString();
                        break;
                    }
                    case 42: {
                        this.thumbUrl = input.readString();
                        break;
                    }
                    case 48: {
                        this.width = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.height = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.duration = input.readInt32();
                        break;
                    }
                    case 74: {
                        this.tag = input.readString();
                        break;
                    }
                }
            }
        }

    }

    /**
     * The response carries a nested message list in addition to scalar fields and a map; its
     * MIN_TYPE differs from the request's while MAX_TYPE is the same.
     */
    final class GetAnchorBrightListResp extends base.EntMessage {
        private static volatile GetAnchorBrightListResp[] _emptyArray;

        public static GetAnchorBrightListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAnchorBrightListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 结果码
        public int resultCode;
        // 主播视频列表
        public AnchorVideoInfo[] anchors;
        // 是否有更多
        public boolean hasMore;
        // 扩展字段
        public Map<String, String> extras;

        public GetAnchorBrightListResp() {
            clear();
        }

        public static final int MIN_TYPE = 143;
        public static final int MAX_TYPE = 7202;
        public static final int UNSET = 0;

        /**
         * The anchors list resets to the shared empty array rather than null, so readers can use
         * its length without a null check.
         */
        public GetAnchorBrightListResp clear() {
            resultCode = 0;
            anchors = AnchorVideoInfo.emptyArray();
            hasMore = false;
            extras = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        @Override
        public String toString() {
            String base = super.toString();
            return (base == null || base.isEmpty()) ?
                    "GetAnchorBrightListResp"
                    : base;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.resultCode != 0) {
                output.writeInt32(1, this.resultCode);
            }
            // Each non-null item becomes its own tag-2 record; null slots are dropped, so the
            // receiver may get fewer items than the array length.
            if (this.anchors != null && this.anchors.length > 0) {
                for (int i = 0; i < this.anchors.length; i++) {
                    AnchorVideoInfo element = this.anchors[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // False is the default and is not written at all.
            if (this.hasMore) {
                output.writeBool(3, this.hasMore);
            }
            if (extras != null) {
                // key and value are both strings (type 9)
                InternalNano.serializeMapField(output, this.extras,
                        4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resultCode != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, this.resultCode);
            }
            // Counts only the non-null items, matching the items writeTo emits.
            if (this.anchors != null && this.anchors.length > 0) {
                for (int i = 0; i < this.anchors.length; i++) {
                    AnchorVideoInfo element = this.anchors[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (this.hasMore) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(3, this.hasMore);
            }
            if (extras != null) {
                size += InternalNano.
                        computeMapFieldSize(this.extras,
                                4, 9, 9);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFromInternal(input);
        }


        /**
         * Handles the repeated anchors field by growing the array in batches, while scalar fields
         * and map entries follow the same rules as in the request parser.
         */
        @SuppressWarnings("unchecked")
        public GetAnchorBrightListResp mergeFromInternal(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
            final MapFactories.MapFactory extras$mapFactory = MapFactories.getMapFactory();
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
                        this.resultCode = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with a length-delimited nested message; consecutive
                    // occurrences are read together as one batch.
                    case 18: {
                        // Counts how many tag-18 records follow back to back, including the
                        // current one, and leaves the read position where it was.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New items are appended after any already present; for example, 2
                        // existing items plus 3 counted gives a new array of 5, filled at indexes
                        // 2, 3 and 4.
                        int i = this.anchors == null ? 0 : this.anchors.length;
                        AnchorVideoInfo[] newArray = new AnchorVideoInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.anchors, 0, newArray, 0, i);
                        }
                        // Each item except the last is followed by another tag 18, which readTag
                        // consumes so the next readMessage starts at the message body.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorVideoInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AnchorVideoInfo();
                        // The final item is read without consuming a following tag, so the outer
                        // loop reads whatever tag comes next.
                        input.readMessage(newArray[i]);
                        // The array is replaced only after every item in the batch has been read.
                        this.anchors = newArray;
                        break;
                    }
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                    case 34: {
                        this.extras = InternalNano.mergeMapEntry(input, this.extras, extras$mapFactory, 9, 9, null, 10, 18
                        );
                        break;
                    }
                }
            }
        }

    }
}
