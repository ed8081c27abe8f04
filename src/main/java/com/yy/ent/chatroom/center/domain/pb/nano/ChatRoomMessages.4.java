package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

public interface ChatRoomMessages {

  /*
   * 
   * 查询在线房间响应
   */
  final class QueryOnlineRoomRsp extends ProtoBase.NanoMessage {
    /**
     * Response listing online rooms. Nothing keeps count equal to rooms.length; each is written
     * and read on its own.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 54;
    public static final int MAX_TYPE = 5735;

    /**
     * A single shared zero-length array is created lazily under the library's common lock. The
     * volatile field lets the unlocked first check see a fully built array.
     */
    private static volatile QueryOnlineRoomRsp[] emptyArrayCache;
    public static QueryOnlineRoomRsp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new QueryOnlineRoomRsp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;
    // 房间列表
    public OnlineRoomInfo[] rooms;
    // 房间个数
    public int count;

    public QueryOnlineRoomRsp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public QueryOnlineRoomRsp reset() {
      header = null;
      rooms = OnlineRoomInfo.emptyArray();
      count = 0;
      // -1 marks the cached size as stale so it is recomputed before the next write.
      cachedSize = -1;
      return this;
    }

    /**
     * Every condition here must match computeSerializedSize, because the cached size is used when
     * this message is nested in another one.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      if (rooms != null && rooms.length > 0) {
        for (int i = 0; i < rooms.length; i++) {
          OnlineRoomInfo element = rooms[i];
          // Null entries are skipped here and in the size calculation, so they never reach the
          // wire.
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Zero is the default and is not sent, so a receiver cannot tell 0 from absent.
      if (count != 0) {
        output.writeInt32(3, count);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (rooms != null && rooms.length > 0) {
        for (int i = 0; i < rooms.length; i++) {
          OnlineRoomInfo element = rooms[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, count);
      }
      return size;
    }

    /**
     * This merges into the current state rather than clearing it. Call reset() first to get a
     * fresh message.
     */
    public QueryOnlineRoomRsp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted. Any field that did not appear keeps its
          // current value.
          case 0:
            return this;
          default: {
            // Unrecognised tags are skipped so that newer senders can add fields. A false result,
            // such as an end-group tag, stops parsing at that point.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited. An existing header is merged into rather than
          // replaced, so a second header entry adds to the first.
          case 10: {
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
          // Tag 18 is field 2, length-delimited. getRepeatedFieldArrayLength counts this tag and
          // the identical ones that follow it, and the rooms are appended to any already held. Two
          // rooms arriving when three are held gives an array of five.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = rooms == null ? 0 : rooms.length;
            OnlineRoomInfo[] newArray = new OnlineRoomInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(rooms, 0, newArray, 0, i);
            }
            // After each room but the last, readTag consumes the next tag 18, which the count has
            // already confirmed.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OnlineRoomInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new OnlineRoomInfo();
            // The last room is read without consuming a tag, so the outer loop's readTag sees
            // whatever field comes next.
            input.readMessage(newArray[i]);
            rooms = newArray;
            break;
          }
          case 24: {
            count = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    /**
     * Falls back to the class name when the base class gives null or an empty string.
     */
    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "QueryOnlineRoomRsp" : s;
    }
  }

  
  /*
   * 
   * 获取礼物的后台token
   */
  final class GiftTokenReq extends ProtoBase.NanoMessage {
    /**
     * Request for gift tokens, holding the ids of the gifts wanted.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 55;
    public static final int MAX_TYPE = 5735;

    private static volatile GiftTokenReq[] emptyArrayCache;
    public static GiftTokenReq[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new GiftTokenReq[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 礼物id列表
    public long[] giftIds;

    public GiftTokenReq() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public GiftTokenReq reset() {
      giftIds = WireFormatNano.EMPTY_LONG_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each id is written with its own tag 8 (unpacked), even though the parser also accepts the
      // packed form.
      if (giftIds != null && giftIds.length > 0) {
        for (int i = 0; i < giftIds.length; i++) {
          output.writeInt64(1, giftIds[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (giftIds != null && giftIds.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < giftIds.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(giftIds[i]);
        }
        size += dataSize;
        // The tag for field 1 as a varint always fits in one byte, so each element adds one. The
        // ids {1, 300} take 1 + 2 data bytes plus 2 tag bytes, 5 in total. A negative id takes 10
        // data bytes.
        size += 1 * giftIds.length;
      }
      return size;
    }

    public GiftTokenReq parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tag 8 is the unpacked form: one varint per tag, gathered into a single array as rooms
          // are.
          case 8: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
            int i = giftIds == null ? 0 : giftIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(giftIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            giftIds = newArray;
            break;
          }
          case 10: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // This pass only counts values, so the array can be sized once. A 3-byte block holding
            // 1 and 300 gives 2.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            // Rewinds to the start of the block so that the values are read again for storage.
            input.rewindToPosition(startPos);
            int i = giftIds == null ? 0 : giftIds.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(giftIds, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt64();
            }
            giftIds = newArray;
            // Restores the outer limit. Without this, the rest of the message would look like it
            // had ended.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "GiftTokenReq" : s;
    }
  }

  
  /*
   * 
   * 返回礼物的后台token
   */
  final class GiftTokenResp extends ProtoBase.NanoMessage {
    /**
     * Response carrying a token for each requested gift id.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 56;
    public static final int MAX_TYPE = 5735;

    private static volatile GiftTokenResp[] emptyArrayCache;
    public static GiftTokenResp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new GiftTokenResp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;
    // 礼物后台token（key: giftId; value: token）
    public java.util.Map<Long, String> giftTokens;

    public GiftTokenResp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public GiftTokenResp reset() {
      header = null;
      // Unlike the repeated fields, the map resets to null and is created only when the first
      // entry is parsed.
      giftTokens = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      if (giftTokens != null) {
        // Field 2 is written as map entries with an int64 key (type 3) and a string value (type
        // 9). Each entry has key tag 8 and value tag 18.
        InternalNano.serializeMapField(output, giftTokens, 2, 3, 9);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      if (giftTokens != null) {
        size += InternalNano.computeMapFieldSize(giftTokens, 2, 3, 9);
      }
      return size;
    }

    public GiftTokenResp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // The factory is fetched once per parse and supplies the map if giftTokens is still null.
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
          case 10: {
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
          case 18: {
            // Each tag 18 carries one entry and adds to the existing map. A later entry with the
            // same giftId replaces the earlier one. The null argument means the value is not a
            // message.
            giftTokens = InternalNano.mergeMapEntry(input, giftTokens, mapFactory, 3, 9, null,
                8, 18);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "GiftTokenResp" : s;
    }
  }

  
  /*
   * 调用后台发送数据卡广播
   */
  final class SendDataCardReq extends ProtoBase.NanoMessage {
    /**
     * Request to send a data card broadcast within a session.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 57;
    public static final int MAX_TYPE = 5735;

    private static volatile SendDataCardReq[] emptyArrayCache;
    public static SendDataCardReq[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new SendDataCardReq[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // session id
    public long sessionId;
    // 发送内容
    public String message;

    public SendDataCardReq() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public SendDataCardReq reset() {
      sessionId = 0L;
      message = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (sessionId != 0L) {
        output.writeInt64(1, sessionId);
      }
      // message must not be null here, because equals is called on it. reset() sets it to "". An
      // empty string is not sent, the same as an absent field.
      if (!message.equals("")) {
        output.writeString(2, message);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sessionId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, sessionId);
      }
      if (!message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, message);
      }
      return size;
    }

    public SendDataCardReq parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tags 8 and 18 are field 1 as a varint and field 2 as a length-delimited string.
          case 8: {
            sessionId = input.readInt64();
            break;
          }
          case 18: {
            message = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "SendDataCardReq" : s;
    }
  }

  
  /*
   * 调用后台发送数据卡响应
   */
  final class SendDataCardResp extends ProtoBase.NanoMessage {
    /**
     * Response to a data card send, holding only the common header.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 58;
    public static final int MAX_TYPE = 5735;

    private static volatile SendDataCardResp[] emptyArrayCache;
    public static SendDataCardResp[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new SendDataCardResp[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 通用头
    public ResponseHeader header;

    public SendDataCardResp() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public SendDataCardResp reset() {
      header = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (header != null) {
        output.writeMessage(1, header);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, header);
      }
      return size;
    }

    public SendDataCardResp parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          case 10: {
            if (header == null) {
              header = new ResponseHeader();
            }
            input.readMessage(header);
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "SendDataCardResp" : s;
    }
  }

  
  /*
   * 数据卡广播
   */
  final class DataCardBroadCast extends ProtoBase.NanoMessage {
    /**
     * Broadcast of a data card together with the sending user's id, nickname, avatar and rank.
     */
    public static final int BASE_TYPE = 0;
    public static final int MIN_TYPE = 59;
    public static final int MAX_TYPE = 5735;

    private static volatile DataCardBroadCast[] emptyArrayCache;
    public static DataCardBroadCast[] emptyArray() {
      if (emptyArrayCache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (emptyArrayCache == null) {
            emptyArrayCache = new DataCardBroadCast[0];
          }
        }
      }
      return emptyArrayCache;
    }

    // 用户id
    public long uid;
    // 用户昵称
    public String nickName;
    // 用户头像
    public String avatarUrl;
    // 用户排名
    public long rank;// int64
    // 广播内容
    public String content;
    // 扩展信息
    public String extra;

    public DataCardBroadCast() {
      reset();
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    public DataCardBroadCast reset() {
      uid = 0L;
      nickName = "";
      avatarUrl = "";
      rank = 0L;
      content = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields equal to 0 or "" are left out, so all six fields must be non-null strings or
      // numbers before writing.
      if (uid != 0L) {
        output.writeInt64(1, uid);
      }
      if (!nickName.equals("")) {
        output.writeString(2, nickName);
      }
      if (!avatarUrl.equals("")) {
        output.writeString(3, avatarUrl);
      }
      if (rank != 0L) {
        output.writeInt64(4, rank);
      }
      if (!content.equals("")) {
        output.writeString(5, content);
      }
      if (!extra.equals("")) {
        output.writeString(6, extra);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, uid);
      }
      if (!nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
      }
      if (!avatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      }
      if (rank != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, rank);
      }
      if (!content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, content);
      }
      if (!extra.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, extra);
      }
      return size;
    }

    public DataCardBroadCast parseFields(CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          // Tag = field number × 8 + wire type. So 8 and 32 are fields 1 and 4 as varints, and 18,
          // 26, 42 and 50 are fields 2, 3, 5 and 6 length-delimited.
          case 8: {
            uid = input.readInt64();
            break;
          }
          case 18: {
            nickName = input.readString();
            break;
          }
          case 26: {
            avatarUrl = input.readString();
            break;
          }
          case 32: {
            rank = input.readInt64();
            break;
          }
          case 42: {
            content = input.readString();
            break;
          }
          case 50: {
            extra = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return parseFields(input);
    }

    @Override
    public String toString() {
      String s = super.toString();
      return s == null || s.isEmpty() ? "DataCardBroadCast" : s;
    }
  }
}
