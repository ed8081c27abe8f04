package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

// Nano protobuf messages of the chat room center.
public interface ChatRoomMessages {

  /**
   * Field 1 holds a repeated int64 list of uids. It reads both the packed and unpacked wire forms.
   */
  final class InviteAnchorInRoomReq extends ProtoBase.EntMessage {

    /**
     * This is one shared zero-length array. It is volatile so the double-checked creation below
     * publishes a fully built array.
     */
    private static volatile InviteAnchorInRoomReq[] _emptyArray;

    public static InviteAnchorInRoomReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The check is repeated under the library-wide lock, so only one instance is ever
        // assigned.
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InviteAnchorInRoomReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 13;

    public InviteAnchorInRoomReq() {
      clearFields();
    }

    public InviteAnchorInRoomReq clearFields() {
      uids = WireFormatNano.EMPTY_LONG_ARRAY;
      // -1 marks the serialized size as not yet computed, so it is recomputed on the next request.
      cachedSize = -1;
      return this;
    }

    public long[] uids;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // This always writes the unpacked form, one tag per element, while the parser accepts both
      // forms.
      if (this.uids != null && this.uids.length > 0) {
        for (int i = 0; i < this.uids.length; i++) {
          output.writeInt64(1, this.uids[i]);
        }
      }
      // Base-class fields are written after this message's own fields. computeSerializedSize
      // starts from the base size so both counts agree.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.uids != null && this.uids.length > 0) {
        {
          int dataSize = 0;
          for (int i = 0; i < this.uids.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.uids[i]);
          }
          size += dataSize;
          // The tag of field 1 with wire type 0 is the single byte 8. For example, uids {1, 300}
          // take 1 + 2 data bytes plus 2 tag bytes, 5 in all.
          size += 1 * this.uids.length;
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    /**
     * This appends to any uids already present rather than replacing them. It stops at tag 0, the
     * end of input, or when parseUnknownField reports an end-group tag.
     */
    public InviteAnchorInRoomReq mergeFields(
        CodedInputByteBufferNano input) throws IOException {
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
          // Tag 8 is field 1 with wire type 0, one unpacked element. getRepeatedFieldArrayLength
          // counts the run of consecutive tag-8 entries starting at this one, so the array grows
          // once per run instead of once per element.
          case 8: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 8);
            long[] iArr = this.uids;
            int i = iArr == null ? 0 : iArr.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(iArr, 0, newArray, 0, i);
            }
            // Each element but the last is followed by its own repeated tag, which is consumed
            // here. The tag after the last element belongs to the outer loop, which reads it next.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            this.uids = newArray;
            break;
          }
          // Tag 10 is field 1 with wire type 2, the packed form. The length prefix becomes a
          // limit. A first pass counts the varints and rewinds, so the second pass fills an array
          // of exact size.
          case 10: {
            int length = input.pushLimit(input.readRawVarint32());
            final int oldPosition = input.getPosition();
            int numInts = 0;
            {
              for (; input.getBytesUntilLimit() > 0; ++numInts) {
                input.readInt64();
              }
              input.rewindToPosition(oldPosition);
            }
            int finalArrayLength = numInts +
                (this.uids == null ? 0 : this.uids.length);
            long[] newArray = new long[finalArrayLength];
            long[] iArr = this.uids;
            int arrayLength;
            if (iArr != null) {
              System.arraycopy(iArr, 0, newArray, 0,
                    this.uids.length);
              arrayLength = this.uids.length;
            } else {
              arrayLength = 0;
            }
            for (int i = arrayLength; i < newArray.length; ++i) {
              newArray[i] = input.readInt64();
            }
            this.uids = newArray;
            // This restores the enclosing limit. It must come after all reads, or later fields
            // would be cut off at the packed block's end.
            input.popLimit(length);
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      // MAX_TYPE_ID is handed to the base protocol as an unsigned 32-bit value. The same holds for
      // MIN_TYPE_ID below.
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      // When the base class gives nothing printable, the class name is returned.
      if (result == null || result.isEmpty()) {
        return "InviteAnchorInRoomReq";
      }
      return result;
    }
  }

  /**
   * Plugin entry with title, url, subtitle, paging fields, timestamp and a restricted code.
   */
  final class StartChatPluginAnchor extends ProtoBase.EntMessage {

    private static volatile StartChatPluginAnchor[] _emptyArray;

    public static StartChatPluginAnchor[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartChatPluginAnchor[0];
          }
        }
      }
      return _emptyArray;
    }

    // Accepted values of the code field
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public StartChatPluginAnchor() {
      clearFields();
    }

    /**
     * These defaults are the values writeTo omits, so a freshly cleared message writes only
     * base-class content.
     */
    public StartChatPluginAnchor clearFields() {
      title = "";
      timestamp = 0L;
      pageIndex = 0;
      url = "";
      pageSize = 0;
      subtitle = "";
      code = 0;
      cachedSize = -1;
      return this;
    }

    public String title;
    public long timestamp;
    public int pageIndex;
    public String url;
    public int pageSize;
    public String subtitle;
    public int code;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // The string fields must not be null, because equals is called on them here and in
      // computeSerializedSize.
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (this.timestamp != 0L) {
        output.writeInt64(2, this.timestamp);
      }
      if (this.pageIndex != 0) {
        output.writeInt32(3, this.pageIndex);
      }
      if (!this.url.equals("")) {
        output.writeString(4, this.url);
      }
      if (this.pageSize != 0) {
        output.writeInt32(5, this.pageSize);
      }
      if (!this.subtitle.equals("")) {
        output.writeString(6, this.subtitle);
      }
      if (this.code != 0) {
        output.writeInt32(7, this.code);
      }
      super.writeTo(output);
    }

    /**
     * This must skip exactly the fields writeTo skips. This message is nested with writeMessage,
     * whose length prefix comes from this size.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      if (this.timestamp != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
      }
      if (this.pageIndex != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageIndex);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
      }
      if (this.pageSize != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageSize);
      }
      if (!this.subtitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.subtitle);
      }
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.code);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public StartChatPluginAnchor mergeFields(
        CodedInputByteBufferNano input) throws IOException {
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
          // A tag is (field number << 3) | wire type. Here 10 is field 1 as length-delimited, and
          // 56 is field 7 as varint.
          case 10: {
            this.title = input.readString();
            break;
          }
          case 16: {
            this.timestamp = input.readInt64();
            break;
          }
          case 24: {
            this.pageIndex = input.readInt32();
            break;
          }
          case 34: {
            this.url = input.readString();
            break;
          }
          case 40: {
            this.pageSize = input.readInt32();
            break;
          }
          case 50: {
            this.subtitle = input.readString();
            break;
          }
          // Only CODE_ZERO to CODE_TWO are stored. Any other value is read and dropped, so code
          // keeps its previous value. A 5 on the wire leaves code unchanged.
          case 56: {
            int value = input.readInt32();
            switch (value) {
              case CODE_ZERO:
              case CODE_ONE:
              case CODE_TWO:
                this.code = value;
                break;
            }
            break;
          }
        }
      }
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "StartChatPluginAnchor";
      }
      return result;
    }
  }

  /**
   * Response with optional room info, a repeated list of plugin entries, a count and an unchecked
   * code.
   */
  final class QueryAnchorStartChatPluginResp extends ProtoBase.EntMessage {

    private static volatile QueryAnchorStartChatPluginResp[] _emptyArray;

    public static QueryAnchorStartChatPluginResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryAnchorStartChatPluginResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 12;

    public QueryAnchorStartChatPluginResp() {
      clearFields();
    }

    public QueryAnchorStartChatPluginResp clearFields() {
      info = null;
      plugins = StartChatPluginAnchor.emptyArray();
      count = 0;
      code = 0;
      cachedSize = -1;
      return this;
    }

    public RoomInfo info;
    public StartChatPluginAnchor[] plugins;
    public int count;
    public int code;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      // Null elements are skipped, so fewer entries than plugins.length may be written. The size
      // loop below skips the same ones.
      if (this.plugins != null && this.plugins.length > 0) {
        for (int i = 0; i < this.plugins.length; i++) {
          StartChatPluginAnchor element = this.plugins[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.count != 0) {
        output.writeInt32(3, this.count);
      }
      if (this.code != 0) {
        output.writeInt32(4, this.code);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      if (this.plugins != null && this.plugins.length > 0) {
        for (int i = 0; i < this.plugins.length; i++) {
          StartChatPluginAnchor element = this.plugins[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
      }
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.code);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public QueryAnchorStartChatPluginResp mergeFields(
        CodedInputByteBufferNano input) throws IOException {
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
          // An existing info is merged into, not replaced, so repeated occurrences of field 1
          // combine.
          case 10: {
            if (this.info == null) {
              this.info = new RoomInfo();
            }
            input.readMessage(this.info);
            break;
          }
          // This follows the same run-counting pattern as uids. Each element is parsed into a
          // fresh instance and appended after existing ones.
          case 18: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            StartChatPluginAnchor[] oldArray = this.plugins;
            int oldArrayLength;
            if (oldArray == null) {
              oldArrayLength = 0;
            } else {
              oldArrayLength = oldArray.length;
            }
            StartChatPluginAnchor[] newArray = new StartChatPluginAnchor[oldArrayLength
                + arrayLength];
            if (oldArrayLength != 0) {
              System.arraycopy(oldArray, 0, newArray, 0, oldArrayLength);
            }
            for (; oldArrayLength < newArray.length - 1; ++oldArrayLength) {
              // The readTag after each readMessage consumes the next tag 18 of the run. The last
              // element is read without it.
              newArray[oldArrayLength] = new StartChatPluginAnchor();
              input.readMessage(newArray[oldArrayLength]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[oldArrayLength] = new StartChatPluginAnchor();
            input.readMessage(newArray[oldArrayLength]);
            this.plugins = newArray;
            break;
          }
          // count is taken as sent. Nothing here ties it to plugins.length.
          case 24: {
            this.count = input.readInt32();
            break;
          }
          // Unlike StartChatPluginAnchor.code, any int is stored here unchecked.
          case 32: {
            this.code = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "QueryAnchorStartChatPluginResp";
      }
      return result;
    }
  }

  /**
   * This has no fields of its own. Every incoming tag is skipped through parseUnknownField, and
   * writing is left to the base class.
   */
  final class QueryAnchorStartChatPluginReq extends ProtoBase.EntMessage {

    private static volatile QueryAnchorStartChatPluginReq[] _emptyArray;

    public static QueryAnchorStartChatPluginReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new QueryAnchorStartChatPluginReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 11;

    public QueryAnchorStartChatPluginReq() {
      clearFields();
    }

    public QueryAnchorStartChatPluginReq clearFields() {
      cachedSize = -1;
      return this;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public QueryAnchorStartChatPluginReq mergeFields(
        CodedInputByteBufferNano input) throws IOException {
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

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "QueryAnchorStartChatPluginReq";
      }
      return result;
    }
  }

  /**
   * Response with optional room info, room id, expire time and a restricted state.
   */
  final class CreateChatRoomResp extends ProtoBase.EntMessage {

    private static volatile CreateChatRoomResp[] _emptyArray;

    public static CreateChatRoomResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CreateChatRoomResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public static final int NONE = 0;
    public static final int MAX_TYPE_ID = 5735;
    public static final int MIN_TYPE_ID = 10;

    // Accepted values of the state field
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    public CreateChatRoomResp() {
      clearFields();
    }

    public CreateChatRoomResp clearFields() {
      info = null;
      roomId = 0L;
      expireTime = 0L;
      state = 0;
      cachedSize = -1;
      return this;
    }

    public RoomInfo info;
    public long roomId;
    public long expireTime;
    public int state;

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.info != null) {
        output.writeMessage(1, this.info);
      }
      if (this.roomId != 0L) {
        output.writeInt64(2, this.roomId);
      }
      if (this.expireTime != 0L) {
        output.writeInt64(3, this.expireTime);
      }
      if (this.state != 0) {
        output.writeInt32(4, this.state);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
      }
      if (this.roomId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.roomId);
      }
      if (this.expireTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.expireTime);
      }
      if (this.state != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.state);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      return mergeFields(input);
    }

    public CreateChatRoomResp mergeFields(
        CodedInputByteBufferNano input) throws IOException {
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
            if (this.info == null) {
              this.info = new RoomInfo();
            }
            input.readMessage(this.info);
            break;
          }
          case 16: {
            this.roomId = input.readInt64();
            break;
          }
          case 24: {
            this.expireTime = input.readInt64();
            break;
          }
          // Only STATE_0 to STATE_3 are stored. Other values are dropped and state keeps what it
          // had before.
          case 32: {
            int value = input.readInt32();
            switch (value) {
              case STATE_0:
              case STATE_1:
              case STATE_2:
              case STATE_3:
                this.state = value;
                break;
            }
            break;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE_ID);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE_ID);
    }

    @Override
    public String toString() {
      String result = super.toString();
      if (result == null || result.isEmpty()) {
        return "CreateChatRoomResp";
      }
      return result;
    }
  }
}
