package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.MessageNano;

/**
 * 虚拟弹幕相关
 */
public interface VirtualBarrageProto {

  /**
   * Request to modify one text. The field numbers are this message's own: ownerUid 1, channelId 2,
   * seqNo 3, text 4, extra 5. The other messages number their fields differently.
   */
  public final class ModifyAutoBcTextReq extends BarrageMessages.BarrageMessageBase {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 1007;
    public static final int MAX_TYPE = 211;

    private static volatile ModifyAutoBcTextReq[] _emptyArray;
    /**
     * Returns one shared zero-length array. The volatile field and the second null check under the
     * shared nano lock mean that concurrent first callers keep a single instance and never see a
     * half-built one.
     */
    public static ModifyAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ModifyAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
    * 修改的文案内容
    */
    public java.lang.String text;

    /**
    * 透传参数
    */
    public java.lang.String extra;

    public ModifyAutoBcTextReq() {
      clear();
    }

    /**
     * Resets every field to its proto default. It also sets cachedSize to -1, so the next size
     * query recomputes instead of reusing a stale length. readFields does not clear first, so call
     * this before parsing into a reused instance; otherwise old values survive for fields that are
     * absent on the wire.
     */
    public ModifyAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      text = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        // A field equal to its default (0 or "") is not written at all. The reader then gets the
        // value from clear(), so an explicit zero cannot be told from an absent field. uint64
        // values sit in a signed long: an id above Long.MAX_VALUE shows as negative but still
        // round-trips.
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        // text and extra must never be null. equals on null throws NullPointerException, both here
        // and in computeSerializedSize.
        if (!this.text.equals("")) {
          output.writeString(4, this.text);
        }
        if (!this.extra.equals("")) {
          output.writeString(5, this.extra);
        }
        // The base-class fields are written after this message's own fields, and
        // computeSerializedSize counts them as well. Both methods must test the same fields under
        // the same conditions, or the length prefix of an enclosing message will not match the
        // bytes written.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Example: ownerUid = 300 costs 1 tag byte plus 2 varint bytes, 3 in total. A negative long
      // (high bit set) always takes 10 varint bytes.
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.text);
      }
      if (!this.extra.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.extra);
      }
      return size;
    }
    @Override
    public String toString() {
      // Falls back to the bare class name when the base yields null or an empty string.
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "ModifyAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Delegates to readFields, so the typed readFields can be called directly and chained.
      return readFields(input);
    }

    public ModifyAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // Each tag is (field number << 3) | wire type. For example, 8 = 1 << 3 | 0 (varint) and 34
        // = 4 << 3 | 2 (length-delimited). readTag returns 0 at the end of input, which ends the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // A Java switch dispatches on the value, so placing default before the numbered cases
          // does not change which case runs. Unknown fields are skipped. A false result, which
          // parseUnknownField gives for an end-group tag, stops parsing.
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        case 8: {
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        // If a field appears twice on the wire, the later value overwrites the earlier one.
        case 34: {
          text = input.readString();
          break;
        }
        case 42: {
          extra = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Response to a deletion. Here detail is field 4 and text is field 5, the reverse of
   * AddAutoBcTextRsp. Copy tags only within one message.
   */
  public final class DeleteAutoBcTextRsp extends BarrageMessages.BarrageMessageBase {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10012;
    public static final int MAX_TYPE = 211;

    private static volatile DeleteAutoBcTextRsp[] _emptyArray;
    public static DeleteAutoBcTextRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteAutoBcTextRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    public AutoBcDetail detail;

    /**
    * 删除的文案内容
    */
    public java.lang.String text;

    public DeleteAutoBcTextRsp() {
      clear();
    }

    public DeleteAutoBcTextRsp clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      detail = null;
      text = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        // A null detail means absent and writes nothing. A non-null but empty detail still writes
        // a tag and a zero length.
        if (detail != null) {
          output.writeMessage(4, detail);
        }
        if (!this.text.equals("")) {
          output.writeString(5, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (detail != null) {
        // computeMessageSize counts the tag, the nested length prefix and the nested message's own
        // size.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, detail);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.text);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "DeleteAutoBcTextRsp" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    public DeleteAutoBcTextRsp readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        // Tag 34 = 4 << 3 | 2. An existing detail is reused, so a second field-4 record merges
        // into it instead of replacing it.
        case 34: {
          if (detail == null) {
            detail = new AutoBcDetail();
          }
          input.readMessage(detail);
          break;
        }
        case 42: {
          text = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Request to delete one text. It carries textKey as field 4 instead of the text itself.
   */
  public final class DeleteAutoBcTextReq extends BarrageMessages.BarrageMessageBase {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10011;
    public static final int MAX_TYPE = 211;

    private static volatile DeleteAutoBcTextReq[] _emptyArray;
    public static DeleteAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DeleteAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    public java.lang.String textKey;

    public DeleteAutoBcTextReq() {
      clear();
    }

    public DeleteAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      textKey = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        // textKey must stay non-null, for the same reason as text in the other messages.
        if (!this.textKey.equals("")) {
          output.writeString(4, this.textKey);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (!this.textKey.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.textKey);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "DeleteAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    public DeleteAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        case 34: {
          textKey = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Response to an add. Of these messages it is the only one with resultCode (field 6) and
   * errorMsg (field 7).
   */
  public final class AddAutoBcTextRsp extends BarrageMessages.BarrageMessageBase {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 10010;
    public static final int MAX_TYPE = 211;

    private static volatile AddAutoBcTextRsp[] _emptyArray;
    public static AddAutoBcTextRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddAutoBcTextRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 消息序号
    */
    public long seqNo;

    /**
    * 该文案
    */
    public java.lang.String text;

    public AutoBcDetail detail;

    /**
    * 结果
    */
    public int resultCode;

    /**
    * 错误信息
    */
    public java.lang.String errorMsg;

    public AddAutoBcTextRsp() {
      clear();
    }

    public AddAutoBcTextRsp clear() {
      ownerUid = 0L;
      channelId = 0L;
      seqNo = 0L;
      text = "";
      detail = null;
      resultCode = 0;
      errorMsg = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        if (seqNo != 0L) {
          output.writeUInt64(3, seqNo);
        }
        if (!this.text.equals("")) {
          output.writeString(4, this.text);
        }
        if (detail != null) {
          output.writeMessage(5, detail);
        }
        // A resultCode of 0 is never written, so a reader sees 0 both for an explicit 0 and for a
        // missing field.
        if (resultCode != 0) {
          output.writeUInt32(6, resultCode);
        }
        if (!this.errorMsg.equals("")) {
          output.writeString(7, this.errorMsg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (seqNo != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, seqNo);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.text);
      }
      if (detail != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, detail);
      }
      if (resultCode != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt32Size(6, resultCode);
      }
      if (!this.errorMsg.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.errorMsg);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "AddAutoBcTextRsp" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    public AddAutoBcTextRsp readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        case 24: {
          seqNo = input.readUInt64();
          break;
        }
        case 34: {
          text = input.readString();
          break;
        }
        // Tag 42 = 5 << 3 | 2. As in DeleteAutoBcTextRsp, a repeated detail record merges into the
        // existing instance.
        case 42: {
          if (detail == null) {
            detail = new AutoBcDetail();
          }
          input.readMessage(detail);
          break;
        }
        // Tag 48 = 6 << 3 | 0, a varint read back into an int.
        case 48: {
          resultCode = input.readUInt32();
          break;
        }
        // Tag 58 = 7 << 3 | 2.
        case 58: {
          errorMsg = input.readString();
          break;
        }
        }
      }
    }
  }

  /**
   * Request to add a text. It has no seqNo, so text moves to field 3 (tag 26) and extra to field 4
   * (tag 34). Here tag 34 means extra, whereas in ModifyAutoBcTextReq it means text.
   */
  public final class AddAutoBcTextReq extends BarrageMessages.BarrageMessageBase {
    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMinType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MIN_TYPE);
    }

    @Override
    public com.yy.mobile.yyprotocol.core.Uint32 getMaxType() {
      return com.yy.mobile.yyprotocol.core.Uint32.toUInt(MAX_TYPE);
    }

    public static final int NONE = 0;
    public static final int MIN_TYPE = 1009;
    public static final int MAX_TYPE = 211;

    private static volatile AddAutoBcTextReq[] _emptyArray;
    public static AddAutoBcTextReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AddAutoBcTextReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
    * 提交者
    */
    public long ownerUid;

    /**
    * 频道ID
    */
    public long channelId;

    /**
    * 文案内容
    */
    public java.lang.String text;

    /**
    * 透传参数
    */
    public java.lang.String extra;

    public AddAutoBcTextReq() {
      clear();
    }

    public AddAutoBcTextReq clear() {
      ownerUid = 0L;
      channelId = 0L;
      text = "";
      extra = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
        if (ownerUid != 0L) {
          output.writeUInt64(1, ownerUid);
        }
        if (channelId != 0L) {
          output.writeUInt64(2, channelId);
        }
        // Empty text is omitted on the wire just like a missing one, so the receiver cannot tell
        // them apart.
        if (!this.text.equals("")) {
          output.writeString(3, this.text);
        }
        if (!this.extra.equals("")) {
          output.writeString(4, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (ownerUid != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(1, ownerUid);
      }
      if (channelId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, channelId);
      }
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.text);
      }
      if (!this.extra.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.extra);
      }
      return size;
    }
    @Override
    public String toString() {
      String baseContent = super.toString();
      return baseContent == null || baseContent.isEmpty()
          ? "AddAutoBcTextReq" : baseContent;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return readFields(input);
    }

    public AddAutoBcTextReq readFields(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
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
          ownerUid = input.readUInt64();
          break;
        }
        case 16: {
          channelId = input.readUInt64();
          break;
        }
        // Tag 26 = 3 << 3 | 2, length-delimited UTF-8.
        case 26: {
          text = input.readString();
          break;
        }
        case 34: {
          extra = input.readString();
          break;
        }
        }
      }
    }
  }
}
