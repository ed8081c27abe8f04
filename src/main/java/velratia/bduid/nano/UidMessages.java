/*
 * Encodes and decodes the Baidu-uid messages by hand. writeIds and readIds serve both request
 * classes, and UidRes decodes the shared code-and-map layout; each final class only fixes its
 * MIN_TYPE and, for responses, the map's value type. The response subclasses point the base's
 * values map at their public field before parsing and copy it back afterwards. Callers therefore
 * read the entries from flags or yyUids. In writeTo, the base EntMessage output always comes after
 * this interface's own fields.
 */
package velratia.bduid.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import java.util.Map;

import base.EntMessage;

/**
 * Nano messages of the Baidu-uid service: which uids are Baidu accounts, and the YY uid of a Baidu
 * one. Requests carry the uids (field 1, repeated int64); responses a code (1) and a map keyed by
 * uid (2). Each message pairs MAX_TYPE 3118 with its own MIN_TYPE.
 */
public interface UidMessages {

    int MAX_TYPE = 3118;

    /** Writes ids as field 1 and returns its size. */
    static int writeIds(CodedOutputByteBufferNano output, long[] ids) throws IOException {
        // With a null output nothing is written and only the size is summed, which is how
        // computeSerializedSize uses it. Each id goes out unpacked with its own tag. For example,
        // ids {5, 300} give 2 + 3 = 5 bytes: one tag byte each, plus a one-byte and a two-byte
        // varint.
        int size = 0;
        // A null array counts as no ids and returns 0.
        if (ids != null) {
            for (long id : ids) {
                if (output != null) {
                    output.writeInt64(1, id);
                }
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
        }
        return size;
    }

    /** Reads the uids of a request, field 1, packed or not. */
    static long[] readIds(CodedInputByteBufferNano input) throws IOException {
        // Starting from an empty array means a message without field 1 yields a zero-length array,
        // never null.
        long[] ids = new long[0];
        while (true) {
            // Tag 0 marks the end of the input.
            int tag = input.readTag();
            if (tag == 0) {
                return ids;
            } else if (tag == 8) {
                // The array grows by one slot per id, so ids keep the order they had in the input.
                ids = java.util.Arrays.copyOf(ids, ids.length + 1);
                ids[ids.length - 1] = input.readInt64();
            } else if (tag == 10) {
                // pushLimit stops reads at the end of the packed block, and popLimit restores the
                // outer limit afterwards.
                int limit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                    ids = java.util.Arrays.copyOf(ids, ids.length + 1);
                    ids[ids.length - 1] = input.readInt64();
                }
                input.popLimit(limit);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return ids;
            }
        }
    }

    abstract class UidReq extends EntMessage {
        public long[] ids = WireFormatNano.EMPTY_LONG_ARRAY;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeIds(output, ids);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            try {
                // With a null output writeIds only computes sizes. The checked exception it
                // declares is rethrown unchecked, because this override does not declare it.
                return super.computeSerializedSize() + writeIds(null, ids);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public UidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The result replaces ids rather than adding to earlier ones. super.mergeFrom is not
            // called, so any other field in the input goes through parseUnknownField inside
            // readIds.
            ids = readIds(input);
            return this;
        }
    }

    /** code (1, int32) and a map uid → V (2); valueType is the nano type of V, 8 bool or 3 int64. */
    abstract class UidRes<V> extends EntMessage {
        private final int valueType;
        /**
         * This is the wire tag of a map entry's value. Both subclasses pass 16, which is field 2
         * as a varint.
         */
        private final int valueTag;
        public int code;
        protected Map<Long, V> values;

        UidRes(int valueType, int valueTag) {
            this.valueType = valueType;
            this.valueTag = valueTag;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A code of 0 is left off the wire, and a reader keeps its default 0.
            if (code != 0) {
                output.writeInt32(1, code);
            }
            if (values != null) {
                // Keys go out as nano type 3 (int64) and values as valueType, each entry under
                // field 2.
                InternalNano.serializeMapField(output, values, 2, 3, valueType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, code);
            }
            if (values != null) {
                size += InternalNano.computeMapFieldSize(values, 2, 3, valueType);
            }
            return size;
        }

        @Override
        public UidRes<V> mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory factory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    code = input.readInt32();
                } else if (tag == 18) {
                    // Tag 18 is field 2 length-delimited, holding one map entry. Its key is read
                    // under tag 8 and its value under valueTag, and the entry is merged into
                    // values.
                    values = InternalNano.mergeMapEntry(input, values, factory, 3, valueType, null, 8, valueTag);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class IsBdUidMobReq extends UidReq {
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }
    }

    /** flags: for each uid asked, whether it is a Baidu account. */
    final class IsBdUidMobRes extends UidRes<Boolean> {
        public Map<Long, Boolean> flags = new java.util.HashMap<>();

        public IsBdUidMobRes() {
            // Type 8 is bool, and the value is read under tag 16.
            super(8, 16);
            values = flags;
        }

        @Override
        public IsBdUidMobRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
            values = flags;
            super.mergeFrom(input);
            flags = values;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }
    }

    final class GetYyUidMobReq extends UidReq {
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(3);
        }
    }

    /** yyUids: the YY uid of each Baidu uid asked. */
    final class GetYyUidMobRes extends UidRes<Long> {
        public Map<Long, Long> yyUids = new java.util.HashMap<>();

        public GetYyUidMobRes() {
            // Type 3 is int64. Otherwise this follows the same pattern as IsBdUidMobRes, with
            // yyUids as the public field.
            super(3, 16);
            values = yyUids;
        }

        @Override
        public GetYyUidMobRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
            values = yyUids;
            super.mergeFrom(input);
            yyUids = values;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(4);
        }
    }
}
