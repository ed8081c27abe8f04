package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import java.util.Map;

/**
 * Each nested class is implicitly public and static, and maps one protobuf message. The field
 * numbers used in mergeFields, computeSerializedSize and writeTo must agree within each class.
 * Declaration order of the Java fields does not set wire order.
 */
public interface VirtualBarrageProto {

    /**
     * Message with fields roomId (1), uid (2), timestamp (3) and a string-to-string map extras
     * (4).
     */
    final class NotifyBarrageIllegalMsg extends BarrageMessages.BarrageMessageBase {
        private static volatile NotifyBarrageIllegalMsg[] emptyArrayCache;
        /**
         * These constants must match the literals returned by getMaxType and getMinType, because
         * the two are kept separately.
         */
        public static final int MAX_TYPE = 1037;
        public static final int MIN_TYPE = 10012;
        public static final int UNSET_TAG = 0;

        public long roomId;
        public long uid;
        public long timestamp;
        public Map<String, String> extras;

        public NotifyBarrageIllegalMsg() {
            clear();
        }

        public static NotifyBarrageIllegalMsg[] emptyArray() {
            // Double-checked lazy init. The volatile field publishes the array, and the lock is
            // taken only while the cache is still null. Every caller shares one zero-length
            // instance.
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new NotifyBarrageIllegalMsg[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public NotifyBarrageIllegalMsg clear() {
            this.roomId = 0L;
            this.uid = 0L;
            this.timestamp = 0L;
            this.extras = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // instead of reusing a size taken before the fields changed.
            this.cachedSize = -1;
            return this;
        }

        public NotifyBarrageIllegalMsg mergeFields(CodedInputByteBufferNano input) throws IOException {
            // Fetched once per parse and passed to every map entry read below.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at end of input, which ends the loop. Fields absent from the
                // input keep their current values, so call clear() before reusing an instance for
                // a new message.
                if (tag == 0) {
                    return this;
                }
                // Tags are (field number << 3) | wire type. So 8, 16 and 24 are fields 1 to 3 as
                // varints, and 34 is field 4 length-delimited (4 << 3 | 2).
                if (tag == 8) {
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.timestamp = input.readUInt64();
                } else if (tag == 34) {
                    // Each map entry arrives as its own field-4 record. The key is string field 1
                    // (tag 10 = 1 << 3 | 2) and the value is string field 2 (tag 18 = 2 << 3 | 2);
                    // 9 is the string type code for both. A null extras is filled through
                    // mapFactory before the entry is stored. A later entry with the same key
                    // replaces the earlier value.
                    this.extras = InternalNano.mergeMapEntry(input, this.extras, mapFactory, 9, 9, null, 10, 18);
                } else {
                    // Unknown field numbers are skipped and not retained, so re-serializing drops
                    // them. A false result comes only from an end-group tag, which stops parsing
                    // with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            // Keep this literal in step with MAX_TYPE.
            return Uint32.toUInt(1037);
        }

        @Override
        public Uint32 getMinType() {
            // Keep this literal in step with MIN_TYPE.
            return Uint32.toUInt(10012);
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base class gives null or an empty string.
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "NotifyBarrageIllegalMsg";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long roomId = this.roomId;
            // Zero is the default and is left off the wire, so a decoded 0 cannot be told from an
            // absent field. A uint64 above 2^63 - 1 shows as a negative long but is still written,
            // as 10 bytes. Size example: roomId 300 takes 1 tag byte plus 2 varint bytes = 3.
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            long timestamp = this.timestamp;
            if (timestamp != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, timestamp);
            }
            Map<String, String> map = this.extras;
            // An empty non-null map adds 0 bytes and writes nothing, so it decodes back as a null
            // extras.
            if (map != null) {
                return size + InternalNano.computeMapFieldSize(map, 4, 9, 9);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(2, uid);
            }
            long timestamp = this.timestamp;
            if (timestamp != 0) {
                output.writeUInt64(3, timestamp);
            }
            Map<String, String> map = this.extras;
            if (map != null) {
                InternalNano.serializeMapField(output, map, 4, 9, 9);
            }
            // This class's fields are written first and the base-class fields last. The total must
            // match computeSerializedSize, which also counts the base part.
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merges into the current contents rather than starting fresh. A scalar or string seen
            // twice keeps the last value read.
            return mergeFields(input);
        }
    }

    /**
     * Message with fields expireTime (1), seq (2), bcInfo (3) and msg (4).
     */
    final class ModifyAutoBcExpireTimeRsp extends BarrageMessages.BarrageMessageBase {
        private static volatile ModifyAutoBcExpireTimeRsp[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10038;
        public static final int UNSET_TAG = 0;

        public AutoBcDetail bcInfo;
        public long expireTime;
        public String msg;
        public long seq;

        public ModifyAutoBcExpireTimeRsp() {
            clear();
        }

        public static ModifyAutoBcExpireTimeRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcExpireTimeRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ModifyAutoBcExpireTimeRsp clear() {
            this.expireTime = 0L;
            this.seq = 0L;
            this.bcInfo = null;
            this.msg = "";
            this.cachedSize = -1;
            return this;
        }

        public ModifyAutoBcExpireTimeRsp mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 26 is field 3 length-delimited (3 << 3 | 2) and 34 is field 4.
                if (tag == 8) {
                    this.expireTime = input.readUInt64();
                } else if (tag == 16) {
                    this.seq = input.readUInt64();
                } else if (tag == 26) {
                    // A repeated field 3 merges into the existing bcInfo instead of replacing it,
                    // so its sub-fields accumulate; only clear() resets it to null.
                    if (this.bcInfo == null) {
                        this.bcInfo = new AutoBcDetail();
                    }
                    input.readMessage(this.bcInfo);
                } else if (tag == 34) {
                    this.msg = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10038);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcExpireTimeRsp";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, expireTime);
            }
            long seq = this.seq;
            if (seq != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, seq);
            }
            AutoBcDetail bcInfo = this.bcInfo;
            if (bcInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, bcInfo);
            }
            // msg must be non-null here because equals is called on it. clear() sets it to "".
            return !this.msg.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.msg) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                output.writeUInt64(1, expireTime);
            }
            long seq = this.seq;
            if (seq != 0) {
                output.writeUInt64(2, seq);
            }
            AutoBcDetail bcInfo = this.bcInfo;
            if (bcInfo != null) {
                output.writeMessage(3, bcInfo);
            }
            if (!this.msg.equals("")) {
                output.writeString(4, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Message with fields uid (1), roomId (2), duration (3, uint32) and reason (4).
     */
    final class ModifyAutoBcExpireTimeReq extends BarrageMessages.BarrageMessageBase {
        private static volatile ModifyAutoBcExpireTimeReq[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10037;
        public static final int UNSET_TAG = 0;

        public int duration;
        public String reason;
        public long roomId;
        public long uid;

        public ModifyAutoBcExpireTimeReq() {
            clear();
        }

        public static ModifyAutoBcExpireTimeReq[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcExpireTimeReq[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ModifyAutoBcExpireTimeReq clear() {
            this.uid = 0L;
            this.roomId = 0L;
            this.duration = 0;
            this.reason = "";
            this.cachedSize = -1;
            return this;
        }

        public ModifyAutoBcExpireTimeReq mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readUInt64();
                } else if (tag == 16) {
                    this.roomId = input.readUInt64();
                } else if (tag == 24) {
                    // duration is an unsigned 32-bit value kept in a signed int. Values from 2^31
                    // up read as negative but keep their bits and are written back unchanged,
                    // taking 5 varint bytes.
                    this.duration = input.readUInt32();
                } else if (tag == 34) {
                    this.reason = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10037);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcExpireTimeReq";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            long roomId = this.roomId;
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
            }
            int duration = this.duration;
            if (duration != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, duration);
            }
            // reason must be non-null, because equals is called on it.
            return !this.reason.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.reason) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(1, uid);
            }
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(2, roomId);
            }
            int duration = this.duration;
            if (duration != 0) {
                output.writeUInt32(3, duration);
            }
            if (!this.reason.equals("")) {
                output.writeString(4, this.reason);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Message with eleven fields. Fields 1 to 3, 6 and 7 are uint32, 4, 5 and 11 are strings, and
     * 8 to 10 are AutoBcDetail submessages.
     */
    final class AutoBcTextNotify extends BarrageMessages.BarrageMessageBase {
        private static volatile AutoBcTextNotify[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 10102;
        public static final int UNSET_TAG = 0;
        public String color;
        public AutoBcDetail extra;
        public int flag;
        public int level;
        public String payload;
        public AutoBcDetail receiver;
        public int sequence;
        public AutoBcDetail sender;
        public int type;
        public String text;
        public int rank;

        public AutoBcTextNotify() {
            clear();
        }

        public static AutoBcTextNotify[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new AutoBcTextNotify[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public AutoBcTextNotify clear() {
            this.type = 0;
            this.sequence = 0;
            this.flag = 0;
            this.text = "";
            this.color = "";
            this.level = 0;
            this.rank = 0;
            this.sender = null;
            this.receiver = null;
            this.extra = null;
            this.payload = "";
            this.cachedSize = -1;
            return this;
        }

        public AutoBcTextNotify mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 48 and 56 are fields 6 and 7 as varints. 66, 74, 82 and 90 are fields 8 to 11
                // length-delimited (for example 66 = 8 << 3 | 2).
                if (tag == 8) {
                    this.type = input.readUInt32();
                } else if (tag == 16) {
                    this.sequence = input.readUInt32();
                } else if (tag == 24) {
                    this.flag = input.readUInt32();
                } else if (tag == 34) {
                    this.text = input.readString();
                } else if (tag == 42) {
                    this.color = input.readString();
                } else if (tag == 48) {
                    this.level = input.readUInt32();
                } else if (tag == 56) {
                    this.rank = input.readUInt32();
                } else if (tag == 66) {
                    // Like receiver and extra below, a repeated occurrence merges into the
                    // existing submessage rather than replacing it.
                    if (this.sender == null) {
                        this.sender = new AutoBcDetail();
                    }
                    input.readMessage(this.sender);
                } else if (tag == 74) {
                    if (this.receiver == null) {
                        this.receiver = new AutoBcDetail();
                    }
                    input.readMessage(this.receiver);
                } else if (tag == 82) {
                    if (this.extra == null) {
                        this.extra = new AutoBcDetail();
                    }
                    input.readMessage(this.extra);
                } else if (tag == 90) {
                    this.payload = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(10102);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "AutoBcTextNotify";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int type = this.type;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            int sequence = this.sequence;
            if (sequence != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, sequence);
            }
            int flag = this.flag;
            if (flag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, flag);
            }
            // text, color and payload must be non-null here. clear() sets each to "", and an empty
            // string is not written.
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
            }
            if (!this.color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.color);
            }
            int level = this.level;
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, level);
            }
            int rank = this.rank;
            if (rank != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, rank);
            }
            AutoBcDetail sender = this.sender;
            if (sender != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, sender);
            }
            AutoBcDetail receiver = this.receiver;
            if (receiver != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, receiver);
            }
            AutoBcDetail extra = this.extra;
            if (extra != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, extra);
            }
            return !this.payload.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(11, this.payload) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int type = this.type;
            if (type != 0) {
                output.writeUInt32(1, type);
            }
            int sequence = this.sequence;
            if (sequence != 0) {
                output.writeUInt32(2, sequence);
            }
            int flag = this.flag;
            if (flag != 0) {
                output.writeUInt32(3, flag);
            }
            if (!this.text.equals("")) {
                output.writeString(4, this.text);
            }
            if (!this.color.equals("")) {
                output.writeString(5, this.color);
            }
            int level = this.level;
            if (level != 0) {
                output.writeUInt32(6, level);
            }
            int rank = this.rank;
            if (rank != 0) {
                output.writeUInt32(7, rank);
            }
            AutoBcDetail sender = this.sender;
            if (sender != null) {
                output.writeMessage(8, sender);
            }
            AutoBcDetail receiver = this.receiver;
            if (receiver != null) {
                output.writeMessage(9, receiver);
            }
            AutoBcDetail extra = this.extra;
            if (extra != null) {
                output.writeMessage(10, extra);
            }
            if (!this.payload.equals("")) {
                output.writeString(11, this.payload);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Message with fields roomId (1), uid (2), expireTime (3), reason (4), info (5) and text (6).
     */
    final class ModifyAutoBcTextRsp extends BarrageMessages.BarrageMessageBase {
        private static volatile ModifyAutoBcTextRsp[] emptyArrayCache;
        public static final int MAX_TYPE = 211;
        public static final int MIN_TYPE = 1008;
        public static final int UNSET_TAG = 0;
        public long expireTime;
        public AutoBcDetail info;
        public String reason;
        public long roomId;
        public String text;
        public long uid;

        public ModifyAutoBcTextRsp() {
            clear();
        }

        public static ModifyAutoBcTextRsp[] emptyArray() {
            if (emptyArrayCache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArrayCache == null) {
                        emptyArrayCache = new ModifyAutoBcTextRsp[0];
                    }
                }
            }
            return emptyArrayCache;
        }

        public ModifyAutoBcTextRsp clear() {
            this.roomId = 0L;
            this.uid = 0L;
            this.expireTime = 0L;
            this.reason = "";
            this.info = null;
            this.text = "";
            this.cachedSize = -1;
            return this;
        }

        public ModifyAutoBcTextRsp mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.roomId = input.readUInt64();
                } else if (tag == 16) {
                    this.uid = input.readUInt64();
                } else if (tag == 24) {
                    this.expireTime = input.readUInt64();
                } else if (tag == 34) {
                    // 34 and 42 are fields 4 and 5 length-delimited, and 50 below is field 6.
                    this.reason = input.readString();
                } else if (tag == 42) {
                    // A second field 5 merges into the existing info instead of replacing it.
                    if (this.info == null) {
                        this.info = new AutoBcDetail();
                    }
                    input.readMessage(this.info);
                } else if (tag == 50) {
                    this.text = input.readString();
                } else {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(211);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1008);
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "ModifyAutoBcTextRsp";
            }
            return result;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            long roomId = this.roomId;
            if (roomId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, expireTime);
            }
            // reason and text must be non-null, because equals is called on both.
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.reason);
            }
            AutoBcDetail info = this.info;
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, info);
            }
            return !this.text.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(6, this.text) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            long roomId = this.roomId;
            if (roomId != 0) {
                output.writeUInt64(1, roomId);
            }
            long uid = this.uid;
            if (uid != 0) {
                output.writeUInt64(2, uid);
            }
            long expireTime = this.expireTime;
            if (expireTime != 0) {
                output.writeUInt64(3, expireTime);
            }
            if (!this.reason.equals("")) {
                output.writeString(4, this.reason);
            }
            AutoBcDetail info = this.info;
            if (info != null) {
                output.writeMessage(5, info);
            }
            if (!this.text.equals("")) {
                output.writeString(6, this.text);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

}
