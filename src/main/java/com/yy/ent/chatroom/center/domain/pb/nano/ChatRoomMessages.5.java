package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;
import java.util.Map;

public interface ChatRoomMessages {
  
  /**
   * Interface members are implicitly public static, so this and the other message classes are
   * static nested classes.
   */
  final class IsAcceptInviteEnterRoomBroadcast extends ProtoBase.NanoMessage {
    /**
     * UNSET and UNKNOWN are both 0, which writeTo leaves out.
     */
    public static final int UNSET = 0;

    // values accepted for status
    public static final int UNKNOWN = 0;
    public static final int ACCEPTED = 1;
    public static final int DECLINED = 2;

    public static final int MIN_TYPE = 47;
    public static final int MAX_TYPE = 5735;

    private static volatile IsAcceptInviteEnterRoomBroadcast[] _emptyArray;

    /**
     * Double-checked locking on a volatile field, so every caller shares one zero-length array
     * that is created once.
     */
    public static IsAcceptInviteEnterRoomBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IsAcceptInviteEnterRoomBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public int status;

    public long roomId;

    public long uid;

    public int source;

    public long startTime;

    public long endTime;

    public long expireTime;

    public IsAcceptInviteEnterRoomBroadcast() {
      reset();
    }

    public IsAcceptInviteEnterRoomBroadcast reset() {
      this.status = 0;
      this.roomId = 0L;
      this.uid = 0L;
      this.source = 0;
      this.startTime = 0L;
      this.endTime = 0L;
      this.expireTime = 0L;
      // -1 marks the serialized size as not yet computed, so it is worked out again after a reset.
      this.cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields equal to 0 are left out, so a reader cannot tell 0 from absent. A negative int32
      // still takes a 10-byte varint: status -1 costs 1 tag byte + 10 = 11 bytes, while status 2
      // costs 2.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.roomId != 0L) {
        output.writeInt64(2, this.roomId);
      }
      if (this.uid != 0L) {
        output.writeInt64(3, this.uid);
      }
      if (this.source != 0) {
        output.writeInt32(4, this.source);
      }
      if (this.startTime != 0L) {
        output.writeInt64(5, this.startTime);
      }
      if (this.endTime != 0L) {
        output.writeInt64(6, this.endTime);
      }
      if (this.expireTime != 0L) {
        output.writeInt64(7, this.expireTime);
      }
      // Base-class output comes after these fields; computeSerializedSize starts from the base
      // size, so both count the same bytes.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each test here must mirror the matching test in writeTo, or the cached size will disagree
      // with what is written.
      int _size = super.computeSerializedSize();
      if (this.status != 0) {
        _size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.roomId != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
      }
      if (this.uid != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(3, this.uid);
      }
      if (this.source != 0) {
        _size += CodedOutputByteBufferNano.computeInt32Size(4, this.source);
      }
      if (this.startTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(5, this.startTime);
      }
      if (this.endTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(6, this.endTime);
      }
      if (this.expireTime != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(7, this.expireTime);
      }
      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Merges into the current values rather than clearing them; call reset first for a fresh
      // decode.
      return parseFields(input);
    }

    public IsAcceptInviteEnterRoomBroadcast parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is field number << 3 | wire type. Here 8, 16 … 56 are fields 1 to 7, all varints.
        // readTag returns 0 at the end of input or of the current limit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            // Unknown fields are skipped so newer senders stay readable. A false result, such as
            // on an end-group tag, stops parsing.
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8: {
            // Values other than UNKNOWN, ACCEPTED and DECLINED are read and dropped, so status
            // keeps whatever it held before.
            int value = input.readInt32();// enum
            switch (value) {
              case UNKNOWN:
              case ACCEPTED:
              case DECLINED:
                this.status = value;
                break;
            }
            break;
          }

          case 16: {
            this.roomId = input.readInt64();
            break;
          }

          case 24: {
            this.uid = input.readInt64();
            break;
          }

          case 32: {
            this.source = input.readInt32();
            break;
          }

          case 40: {
            this.startTime = input.readInt64();
            break;
          }

          case 48: {
            this.endTime = input.readInt64();
            break;
          }

          case 56: {
            this.expireTime = input.readInt64();
            break;
          }
        }
      }
    }
    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      // Falls back to the class name when the base class gives null or an empty string.
      if (null == str || str.isEmpty()) {
        str = "IsAcceptInviteEnterRoomBroadcast";
      }
      return str;
    }
  };// end of IsAcceptInviteEnterRoomBroadcast

  final class ChatRoomPluginCloseResp extends ProtoBase.NanoMessage {
    public static final int UNSET = 0;
    public static final int MIN_TYPE = 46;
    public static final int MAX_TYPE = 5735;
    private static volatile ChatRoomPluginCloseResp[] _emptyArray;

    public static ChatRoomPluginCloseResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ChatRoomPluginCloseResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;


    public ChatRoomPluginCloseResp() {
      reset();
    }

    public ChatRoomPluginCloseResp reset() {
      roomInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public ChatRoomPluginCloseResp parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10: {
            // An existing roomInfo is merged into rather than replaced, so repeated field-1
            // records combine.
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "ChatRoomPluginCloseResp";
      }
      return str;
    }
  }

  final class QueryOnlineRoomReq extends ProtoBase.NanoMessage {
    public static final int MIN_TYPE = 53;
    public static final int MAX_TYPE = 5735;
    public static final int UNSET = 0;
    private static volatile QueryOnlineRoomReq[] _emptyArray;

    public static QueryOnlineRoomReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryOnlineRoomReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public int value;

    public QueryOnlineRoomReq() {
      reset();
    }

    public QueryOnlineRoomReq reset() {
      value = UNSET;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Zero equals UNSET, so it is never written; parsing keeps the current value when field 1 is
      // absent.
      if (value != UNSET) {
        output.writeInt32(1, value);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (value != UNSET) {
        _size += CodedOutputByteBufferNano.computeInt32Size(1, value);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public QueryOnlineRoomReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8:
            value = input.readInt32();
            break;
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "QueryOnlineRoomReq";
      }
      return str;
    }
  }

  final class DataCardListResp extends ProtoBase.NanoMessage {
    public static final int UNSET = 0;
    public static final int MIN_TYPE = 52;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardListResp[] _emptyArray;

    public static DataCardListResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardListResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;

    public Map<Long, String> names;

    public DataCardListResp() {
      reset();
    }

    public DataCardListResp reset() {
      roomInfo = null;
      // A null map means the field is not written. Parsing creates it only when an entry arrives.
      names = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      if (names != null) {
        // Field 2 is written as one entry per map pair. Key type 3 is int64 and value type 9 is
        // string, as numbered in protobuf field descriptors.
        InternalNano.serializeMapField(output, names, 2, 3, 9);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }
      if (names != null) {
        _size += InternalNano.computeMapFieldSize(names, 2, 3, 9);
      }
      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardListResp parseFields(CodedInputByteBufferNano input) throws IOException {
      final MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10:
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;

          case 18: {
            // Each tag-18 record is one map entry. Inside it the key has tag 8 (entry field 1,
            // varint) and the value has tag 18 (entry field 2, length-delimited). The map is
            // created on the first entry.
            names = InternalNano.mergeMapEntry(input, names, mapFactory, 3, 9, null, 8, 18);
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardListResp";
      }
      return str;
    }
  }

  final class DataCardListReq extends ProtoBase.NanoMessage {
    public static final int UNSET = 0;
    public static final int MIN_TYPE = 51;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardListReq[] _emptyArray;

    public static DataCardListReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long[] ids;//#int64

    public DataCardListReq() {
      reset();
    }

    public DataCardListReq reset() {
      // Starts as the shared empty array rather than null. The null checks in writeTo and
      // parseFields also cover a caller setting null.
      ids = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (ids != null && ids.length > 0) {
        // Written unpacked, one tag per id, in array order.
        for (int i = 0; i < ids.length; i++) {
          output.writeInt64(1, ids[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      // Must match writeTo byte for byte. Each id costs one tag byte plus its varint. Example: ids
      // {1, 300} give data 1 + 2 = 3 and tags 2, so 5 bytes.
      if (ids != null && ids.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < ids.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(ids[i]);
        }
        _size += dataSize;
        // 1 bytes to store tag and field type
        _size += 1 * ids.length;
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardListReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8: {
            // Unpacked form: each id comes with its own tag 8 (field 1 << 3 | wire type 0). The
            // count covers this value and the run of tag-8 values right after it, and reading
            // resumes at the first value. New ids are appended to any already held, so separate
            // runs add up.
            int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = ids == null ? 0 : ids.length;
            long[] newArray = new long[i + arraySize];
            if (i != 0) {
              System.arraycopy(ids, 0, newArray, 0, i);
            }
            // Each value except the last is followed by a tag already known to be 8, so that tag
            // is read and dropped. Stopping one short leaves the tag after the run to the outer
            // readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            ids = newArray;
            break;
          }

          // Packed form: tag 10 is field 1 with wire type 2, a length and then raw varints. The
          // writer above never produces it, but both forms are accepted.
          case 10: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // First pass counts the varints inside the limit so the array can be sized once.
            // Example: a length of 3 holding 1 (one byte) and 300 (two bytes) gives arrayLength 2.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            // Rewind so the second pass reads the same varints into the array.
            input.rewindToPosition(startPos);
            int i = ids == null ? 0 : ids.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(ids, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt64();
            }
            ids = newArray;
            // Restores the enclosing limit so fields after the packed block are read.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardListReq";
      }
      return str;
    }
  }

  final class DataCardResp extends ProtoBase.NanoMessage {
    public static final int UNSET = 0;
    public static final int MIN_TYPE = 50;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardResp[] _emptyArray;

    public static DataCardResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public RoomInfo roomInfo;

    public String message;

    public DataCardResp() {
      reset();
    }

    public DataCardResp reset() {
      roomInfo = null;
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (roomInfo != null) {
        output.writeMessage(1, roomInfo);
      }
      // An empty message is treated as unset and is not written.
      if (!message.equals("")) {
        output.writeString(2, message);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomInfo != null) {
        _size += CodedOutputByteBufferNano.computeMessageSize(1, roomInfo);
      }
      if (!message.equals("")) {
        _size += CodedOutputByteBufferNano.computeStringSize(2, message);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardResp parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 10:
            if (roomInfo == null) {
              roomInfo = new RoomInfo();
            }
            input.readMessage(roomInfo);
            break;

          case 18:
            message = input.readString();
            break;
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardResp";
      }
      return str;
    }
  }

  final class DataCardReq extends ProtoBase.NanoMessage {
    public static final int UNSET = 0;
    public static final int MIN_TYPE = 49;
    public static final int MAX_TYPE = 5735;
    private static volatile DataCardReq[] _emptyArray;

    public static DataCardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DataCardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public long roomId;

    public DataCardReq() {
      reset();
    }

    public DataCardReq reset() {
      roomId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A roomId of 0 is not written, and a reader then sees 0 after reset.
      if (roomId != 0L) {
        output.writeInt64(1, roomId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int _size = super.computeSerializedSize();
      if (roomId != 0L) {
        _size += CodedOutputByteBufferNano.computeInt64Size(1, roomId);
      }

      return _size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return parseFields(input);
    }

    public DataCardReq parseFields(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;

          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              continue;
            } else {
              return this;
            }

          case 8:
            roomId = input.readInt64();
            break;
        }
      }
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public String toString() {
      String str = super.toString();
      if (null == str || str.isEmpty()) {
        str = "DataCardReq";
      }
      return str;
    }
  }
}
