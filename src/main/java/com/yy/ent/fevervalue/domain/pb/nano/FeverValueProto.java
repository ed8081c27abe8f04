/*
 * Defines protobuf-nano message classes, each extending EntMessage, that encode and decode search,
 * anchor-info, list-top and combo-type requests and responses, plus two change notices. Every
 * class follows one cycle: the constructor calls clear() to set defaults, writeTo() emits only
 * non-default fields and then defers to the base class, computeSerializedSize() adds up exactly
 * the same fields, and mergeFrom() reads tags until the input ends. The three response classes
 * with lists hold nested messages (AnchorValue, AnchorFeverValue, AnchorFeverComboType) under
 * field 3, and each list is appended to on read. The classes that report a type range return a
 * shared max of 7548 and their own min through Uint32.
 */
package com.yy.ent.fevervalue.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import base.EntMessage;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * Nested classes of an interface are implicitly public and static, so each message is created
 * directly, e.g. new FeverValueProto.FeverValueSearchReq(), with no outer instance.
 */
public interface FeverValueProto {

  /**
   * 搜索价值主播的请求参数
   */
  final class FeverValueSearchReq extends EntMessage  {
    /**
     * Returned by getMaxType() as a Uint32; every class here that overrides getMaxType() uses this
     * same 7548.
     */
    public static final int MAX_TYPE = 7548;
    /**
     * Returned by getMinType(); the six classes that report a range each use a different value
     * here (7150 to 7154, and 7123).
     */
    public static final int MIN_TYPE = 7150;
    public static final int NONE_TYPE = 0;

    /**
     * Holds the one zero-length array once emptyArray() builds it; volatile so a thread that reads
     * a non-null value also sees a fully built array under the double-checked locking below.
     */
    private static volatile FeverValueSearchReq[] cache;

    /**
     * Proto field 1, written as an int32 varint; 0 is the default and is never put on the wire.
     */
    public int searchType;

    /**
     * Overrides EntMessage's method by converting the int constant into the protocol's Uint32 form
     * on each call.
     */
    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    /**
     * Builds one zero-length array on first use and returns that same instance on every later
     * call. The outer null check skips the lock once the array exists; the inner check, under the
     * lock shared through InternalNano.LAZY_INIT_LOCK, stops two threads that both saw null from
     * each creating one.
     */
    public static FeverValueSearchReq[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverValueSearchReq[0];
          }
        }
      }
      return cache;
    }

    /**
     * Calls clear() so a new message and a cleared one start in the same state.
     */
    public FeverValueSearchReq() {
      clear();
    }

    /**
     * Resets the field to its proto default and returns this for chaining. Setting cachedSize to
     * -1 marks any earlier computed size as stale, so a size taken after changing fields is worked
     * out again.
     */
    public FeverValueSearchReq clear() {
      searchType = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Emits searchType as field 1 only when it is non-zero; a reader that finds no field 1 keeps
     * the 0 left by clear(), so the value still round-trips.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (searchType != 0) {
        output.writeInt32(1, searchType);
      }
      // Runs after this class's own field, so anything the base class writes follows field 1.
      super.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits, field for field, because an enclosing writer
     * uses this number as a length prefix. Example: searchType 5 costs 1 tag byte plus 1 varint
     * byte, so 2; a negative value such as -1 is sign-extended to a 10-byte varint, giving 11.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (searchType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, searchType);
      }
      return size;
    }

    /**
     * Reads tags until the input ends and merges into this object, so fields that do not appear
     * keep their current values. Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
     */
    @Override
    public FeverValueSearchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        // readTag gives 0 at the end of the input or of the current message limit, which ends the
        // merge.
        case 0:
          return this;
        // Any other tag is passed to parseUnknownField, which skips its value; it returns false
        // for an end-group tag, and the merge stops there. The default label sits before the
        // cases, but Java matches by value, not by position.
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          searchType = input.readInt32();
          break;
        }
        }
      }
    }
    /**
     * Falls back to the class name when the base class returns a null or empty string, so a log
     * line at least names the message.
     */
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverValueSearchReq";
      }
      return resultString;
    }
  }

  /**
   * 搜索价值主播资源的返回内容
   */
  final class FeverValueSearchResp extends EntMessage  {
    public static final int MAX_TYPE = 7548;
    /**
     * Min type 7151 sits next to the request's 7150; the max type is the same 7548.
     */
    public static final int MIN_TYPE = 7151;
    public static final int NONE_TYPE = 0;

    private static volatile FeverValueSearchResp[] cache;

    public int code;
    public String message;
    /**
     * Repeated field 3: each non-null element goes out as its own length-delimited entry, and on
     * read new entries are appended after those already held.
     */
    public AnchorValue[] values;
    /**
     * Field 4; like message, the empty string is its default and is not written.
     */
    public String cursor;

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    public static FeverValueSearchResp[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverValueSearchResp[0];
          }
        }
      }
      return cache;
    }

    public FeverValueSearchResp() {
      clear();
    }

    /**
     * Resets all four fields; values gets the shared empty AnchorValue array rather than null, so
     * the write and merge code see length 0 without allocating.
     */
    public FeverValueSearchResp clear() {
      code = 0;
      message = "";
      values = AnchorValue.emptyArray();;
      cursor = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) {
        output.writeInt32(1, code);
      }
      // message is expected to be non-null here; clear() sets it to the empty string, which counts
      // as unset and is skipped.
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      // Writes one field-3 entry per element through writeMessage, which prefixes each with its
      // size. Null slots are skipped, so an array [a, null, b] goes out as two entries and reads
      // back with length 2.
      if (this.values != null && this.values.length > 0) {
        for (int i = 0; i < this.values.length; i++) {
          AnchorValue element = this.values[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (!this.cursor.equals("")) {
        output.writeString(4, this.cursor);
      }
      // The base class writes after all four fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Sums the same fields in the same order as writeTo.
      int size = super.computeSerializedSize();
      if (code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (!this.message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
      }
      // Each element adds its tag, its length prefix and its body through computeMessageSize; null
      // slots add nothing, matching the write loop.
      if (this.values != null && this.values.length > 0) {
        for (int i = 0; i < this.values.length; i++) {
          AnchorValue element = this.values[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (!this.cursor.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.cursor);
      }
      return size;
    }

    @Override
    public FeverValueSearchResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
        case 18: {
          this.message = input.readString();
          break;
        }
        // 26 is field 3, length-delimited: one AnchorValue. This block reads a whole run of
        // back-to-back field-3 entries in one pass.
        case 26: {
          // Counts the consecutive field-3 entries starting here, including the one whose tag was
          // just read, and then rewinds so reading resumes at the first entry.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          // Writing starts after the elements already held, so a second run of field 3 later in
          // the stream is appended rather than replacing the first; a null array counts as 0.
          int i = this.values == null ? 0 : this.values.length;
          // Example: 2 existing values and a run of 3 entries give a new array of 5, with indexes
          // 2 to 4 filled below.
          AnchorValue[] newArray = new AnchorValue[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.values, 0, newArray, 0, i);
          }
          // For every entry but the last, reads the message and then consumes the next tag, which
          // the count above showed to be another 26.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new AnchorValue();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new AnchorValue();
          // The final entry is read without consuming a tag, so the outer loop's readTag sees
          // whatever follows the run.
          input.readMessage(newArray[i]);
          // The field is replaced only after every entry is read; if a read throws partway, values
          // still holds the old array, and the shared empty array is never written into.
          this.values = newArray;
          break;
        }
        // 34 is field 4, length-delimited.
        case 34: {
          this.cursor = input.readString();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverValueSearchResp";
      }
      return resultString;
    }
  }

  /**
   * 价值主播内容
   */
  final class AnchorValue extends EntMessage  {
    /**
     * Unlike the request and response classes, this class overrides no type range; it is read and
     * written inside FeverValueSearchResp as that message's field 3.
     */
    private static volatile AnchorValue[] cache;

    /**
     * Fields 1 to 8 in declaration order; the three longs use int64 varints and come back through
     * tags 8, 16 and 24.
     */
    public long valueId;
    public long startTime;
    public long endTime;
    public int status;
    public String name;
    public String description;
    public int weight;
    public int sortOrder;

    /**
     * FeverValueSearchResp.clear() also uses this, so every freshly cleared response shares this
     * one empty array.
     */
    public static AnchorValue[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new AnchorValue[0];
          }
        }
      }
      return cache;
    }

    public AnchorValue() {
      clear();
    }

    public AnchorValue clear() {
      valueId = 0L;
      startTime = 0L;
      endTime = 0L;
      status = 0;
      name = "";
      description = "";
      weight = 0;
      sortOrder = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 8 in number order, each only when it differs from its default; an
     * AnchorValue with only name set costs just the name entry.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (valueId != 0L) {
        output.writeInt64(1, valueId);
      }
      if (startTime != 0L) {
        output.writeInt64(2, startTime);
      }
      if (endTime != 0L) {
        output.writeInt64(3, endTime);
      }
      if (status != 0) {
        output.writeInt32(4, status);
      }
      if (!this.name.equals("")) {
        output.writeString(5, this.name);
      }
      if (!this.description.equals("")) {
        output.writeString(6, this.description);
      }
      if (weight != 0) {
        output.writeInt32(7, weight);
      }
      if (sortOrder != 0) {
        output.writeInt32(8, sortOrder);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo; FeverValueSearchResp reaches this through computeMessageSize, so the length
     * prefix of each element in its values field depends on it.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (valueId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, valueId);
      }
      if (startTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, startTime);
      }
      if (endTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, endTime);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, status);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.name);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.description);
      }
      if (weight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, weight);
      }
      if (sortOrder != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, sortOrder);
      }
      return size;
    }

    /**
     * When called from a parent's readMessage, the input is limited to this element's bytes, so
     * readTag returns 0 at that limit and ends the loop.
     */
    @Override
    public AnchorValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tags 8, 16 and 24 are fields 1 to 3 as varints (field << 3).
        case 8: {
          valueId = input.readInt64();
          break;
        }
        case 16: {
          startTime = input.readInt64();
          break;
        }
        case 24: {
          endTime = input.readInt64();
          break;
        }
        case 32: {
          status = input.readInt32();
          break;
        }
        // 42 and 50 are fields 5 and 6 with the length-delimited type: 5 << 3 | 2 = 42.
        case 42: {
          this.name = input.readString();
          break;
        }
        case 50: {
          this.description = input.readString();
          break;
        }
        // 56 and 64 are fields 7 and 8 as varints: 7 << 3 = 56.
        case 56: {
          weight = input.readInt32();
          break;
        }
        case 64: {
          sortOrder = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "AnchorValue";
      }
      return resultString;
    }
  }

  /**
   * 获取当前主播价值主播信息的参数
   */
  final class FeverValueAnchorReq extends EntMessage  {
    public static final int MAX_TYPE = 7548;
    /**
     * Min type 7152, with the shared max of 7548.
     */
    public static final int MIN_TYPE = 7152;
    public static final int NONE_TYPE = 0;

    private static volatile FeverValueAnchorReq[] cache;

    /**
     * Field 1 as an int64 varint; 0 counts as unset and is not written.
     */
    public long anchorId;

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    public static FeverValueAnchorReq[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverValueAnchorReq[0];
          }
        }
      }
      return cache;
    }

    public FeverValueAnchorReq() {
      clear();
    }

    public FeverValueAnchorReq clear() {
      anchorId = 0L;
      cachedSize = -1;
      return this;
    }

    /**
     * With anchorId 0 this class writes nothing of its own, and only the base class output
     * remains.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (anchorId != 0L) {
        output.writeInt64(1, anchorId);
      }
      super.writeTo(output);
    }

    /**
     * Example: anchorId 1000 takes 1 tag byte plus a 2-byte varint (1000 needs 10 bits, at 7 bits
     * per byte), so 3.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (anchorId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, anchorId);
      }
      return size;
    }

    @Override
    public FeverValueAnchorReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 8 is field 1 as a varint, read as a 64-bit value.
        case 8: {
          anchorId = input.readInt64();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverValueAnchorReq";
      }
      return resultString;
    }
  }

  /**
   * 获取当前主播价值主播信息的返回内容
   */
  final class FeverValueAnchorResp extends EntMessage  {
    public static final int MAX_TYPE = 7548;
    /**
     * Min type 7153, paired with the anchor request's 7152.
     */
    public static final int MIN_TYPE = 7153;
    public static final int NONE_TYPE = 0;

    private static volatile FeverValueAnchorResp[] cache;

    public int code;
    public String message;
    /**
     * level, score, rank and total are fields 3 to 6, all int32, read back from tags 24, 32, 40
     * and 48.
     */
    public int level;
    public int score;
    public int rank;
    public int total;

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    public static FeverValueAnchorResp[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverValueAnchorResp[0];
          }
        }
      }
      return cache;
    }

    public FeverValueAnchorResp() {
      clear();
    }

    /**
     * Clears all six fields, so a reused response does not keep counters from the last merge.
     */
    public FeverValueAnchorResp clear() {
      code = 0;
      message = "";
      level = 0;
      score = 0;
      rank = 0;
      total = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Each int is skipped at 0, so a response whose four counters are all 0 carries only code and
     * message, and only if those are set.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) {
        output.writeInt32(1, code);
      }
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      if (level != 0) {
        output.writeInt32(3, level);
      }
      if (score != 0) {
        output.writeInt32(4, score);
      }
      if (rank != 0) {
        output.writeInt32(5, rank);
      }
      if (total != 0) {
        output.writeInt32(6, total);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field; both must change together if a field is added.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (!this.message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
      }
      if (level != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, level);
      }
      if (score != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, score);
      }
      if (rank != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, rank);
      }
      if (total != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, total);
      }
      return size;
    }

    @Override
    public FeverValueAnchorResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          this.message = input.readString();
          break;
        }
        case 24: {
          level = input.readInt32();
          break;
        }
        case 32: {
          score = input.readInt32();
          break;
        }
        // 40 = 5 << 3 and 48 = 6 << 3: fields 5 and 6 as varints.
        case 40: {
          rank = input.readInt32();
          break;
        }
        case 48: {
          total = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverValueAnchorResp";
      }
      return resultString;
    }
  }

  /**
   * 价值主播变更通知
   */
  final class AnchorFevervalueChangeNotice extends EntMessage  {
    public static final int MAX_TYPE = 7548;
    /**
     * Min type 7154, the highest of the type-reporting classes here.
     */
    public static final int MIN_TYPE = 7154;
    public static final int NONE_TYPE = 0;

    private static volatile AnchorFevervalueChangeNotice[] cache;

    /**
     * Field 1 as int64; oldValue and newValue are fields 2 and 3 as int32.
     */
    public long changeId;
    public int oldValue;
    public int newValue;

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    public static AnchorFevervalueChangeNotice[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new AnchorFevervalueChangeNotice[0];
          }
        }
      }
      return cache;
    }

    public AnchorFevervalueChangeNotice() {
      clear();
    }

    public AnchorFevervalueChangeNotice clear() {
      changeId = 0L;
      oldValue = 0;
      newValue = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * A change where oldValue is 0 omits field 2; the reader keeps the 0 set by clear(), so the
     * value still comes back as 0.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (changeId != 0L) {
        output.writeInt64(1, changeId);
      }
      if (oldValue != 0) {
        output.writeInt32(2, oldValue);
      }
      if (newValue != 0) {
        output.writeInt32(3, newValue);
      }
      super.writeTo(output);
    }

    /**
     * Example: changeId 1, oldValue 0, newValue 200 gives 2 + 0 + 3 = 5 bytes, since 200 needs two
     * varint bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (changeId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, changeId);
      }
      if (oldValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, oldValue);
      }
      if (newValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, newValue);
      }
      return size;
    }

    @Override
    public AnchorFevervalueChangeNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          changeId = input.readInt64();
          break;
        }
        // 16 and 24 are fields 2 and 3 as varints.
        case 16: {
          oldValue = input.readInt32();
          break;
        }
        case 24: {
          newValue = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "AnchorFevervalueChangeNotice";
      }
      return resultString;
    }
  }

  /**
   * Min type 7123, below the 7150 to 7154 used by the other type-reporting classes, with the same
   * max of 7548.
   */
  final class AnchorClimbNotice extends EntMessage  {
    public static final int MAX_TYPE = 7548;
    public static final int MIN_TYPE = 7123;
    public static final int NONE_TYPE = 0;

    private static volatile AnchorClimbNotice[] cache;

    /**
     * Field 1 as int64; climbCount is field 2 as int32.
     */
    public long climbId;
    public int climbCount;

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    public static AnchorClimbNotice[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new AnchorClimbNotice[0];
          }
        }
      }
      return cache;
    }

    public AnchorClimbNotice() {
      clear();
    }

    public AnchorClimbNotice clear() {
      climbId = 0L;
      climbCount = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Writes nothing for a notice whose two fields are both 0, leaving only the base class output.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (climbId != 0L) {
        output.writeInt64(1, climbId);
      }
      if (climbCount != 0) {
        output.writeInt32(2, climbCount);
      }
      super.writeTo(output);
    }

    /**
     * Example: climbCount 300 costs 1 tag byte plus a 2-byte varint, so 3.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (climbId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, climbId);
      }
      if (climbCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, climbCount);
      }
      return size;
    }

    @Override
    public AnchorClimbNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // 8 and 16 are fields 1 and 2 as varints.
        case 8: {
          climbId = input.readInt64();
          break;
        }
        case 16: {
          climbCount = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "AnchorClimbNotice";
      }
      return resultString;
    }
  }

  /**
   * Has no fields and overrides neither writeTo nor computeSerializedSize nor the type range, so
   * its bytes and size come only from EntMessage.
   */
  final class FeverListTopReq extends EntMessage  {
    private static volatile FeverListTopReq[] cache;

    public static FeverListTopReq[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverListTopReq[0];
          }
        }
      }
      return cache;
    }

    public FeverListTopReq() {
      clear();
    }

    /**
     * Only resets the cached size, since there are no fields to clear.
     */
    public FeverListTopReq clear() {
      cachedSize = -1;
      return this;
    }

    /**
     * Every non-zero tag goes to parseUnknownField, so any fields present in the input are read
     * past and dropped.
     */
    @Override
    public FeverListTopReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverListTopReq";
      }
      return resultString;
    }
  }

  final class FeverListTopResp extends EntMessage  {
    private static volatile FeverListTopResp[] cache;

    public int code;
    public String message;
    /**
     * Repeated field 3 of AnchorFeverValue, written and read in the same way as
     * FeverValueSearchResp.values.
     */
    public AnchorFeverValue[] values;

    public static FeverListTopResp[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverListTopResp[0];
          }
        }
      }
      return cache;
    }

    public FeverListTopResp() {
      clear();
    }

    /**
     * values gets the shared empty AnchorFeverValue array instead of null.
     */
    public FeverListTopResp clear() {
      code = 0;
      message = "";
      values = AnchorFeverValue.emptyArray();;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) {
        output.writeInt32(1, code);
      }
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      // Null slots are skipped here and in computeSerializedSize, so the two stay in step.
      if (this.values != null && this.values.length > 0) {
        for (int i = 0; i < this.values.length; i++) {
          AnchorFeverValue element = this.values[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (!this.message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
      }
      if (this.values != null && this.values.length > 0) {
        for (int i = 0; i < this.values.length; i++) {
          AnchorFeverValue element = this.values[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public FeverListTopResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          this.message = input.readString();
          break;
        }
        // Same run-reading as FeverValueSearchResp: count the consecutive 26 tags, append after
        // the existing elements, and consume a tag between elements but not after the last.
        case 26: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.values == null ? 0 : this.values.length;
          AnchorFeverValue[] newArray = new AnchorFeverValue[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.values, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new AnchorFeverValue();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new AnchorFeverValue();
          input.readMessage(newArray[i]);
          // Assigned only after the whole run is read, so a failure partway leaves the old array
          // in place.
          this.values = newArray;
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverListTopResp";
      }
      return resultString;
    }
  }

  /**
   * 价值主播内容
   */
  final class AnchorFeverValue extends EntMessage  {
    /**
     * Nested element of FeverListTopResp with no type range of its own.
     */
    private static volatile AnchorFeverValue[] cache;

    /**
     * Field 1 as int64; value and weight are fields 2 and 3 as int32.
     */
    public long valueId;
    public int value;
    public int weight;

    public static AnchorFeverValue[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new AnchorFeverValue[0];
          }
        }
      }
      return cache;
    }

    public AnchorFeverValue() {
      clear();
    }

    public AnchorFeverValue clear() {
      valueId = 0L;
      value = 0;
      weight = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Each field is written only when non-zero; an element with all three at 0 encodes to no bytes
     * of its own, yet still counts as one list entry.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (valueId != 0L) {
        output.writeInt64(1, valueId);
      }
      if (value != 0) {
        output.writeInt32(2, value);
      }
      if (weight != 0) {
        output.writeInt32(3, weight);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo, and FeverListTopResp uses it for each element's length prefix.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (valueId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, valueId);
      }
      if (value != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, value);
      }
      if (weight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, weight);
      }
      return size;
    }

    @Override
    public AnchorFeverValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          valueId = input.readInt64();
          break;
        }
        // 16 and 24 are fields 2 and 3 as varints.
        case 16: {
          value = input.readInt32();
          break;
        }
        case 24: {
          weight = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "AnchorFeverValue";
      }
      return resultString;
    }
  }

  /**
   * 价值主播档位区间的请求参数
   */
  final class FeverComboTypeReq extends EntMessage  {
    /**
     * Like FeverListTopReq, carries no fields and leaves writing and sizing to EntMessage.
     */
    private static volatile FeverComboTypeReq[] cache;

    public static FeverComboTypeReq[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverComboTypeReq[0];
          }
        }
      }
      return cache;
    }

    public FeverComboTypeReq() {
      clear();
    }

    public FeverComboTypeReq clear() {
      cachedSize = -1;
      return this;
    }

    /**
     * Skips every tag through parseUnknownField, ending at 0 or at an end-group tag.
     */
    @Override
    public FeverComboTypeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverComboTypeReq";
      }
      return resultString;
    }
  }

  final class FeverComboTypeResp extends EntMessage  {
    private static volatile FeverComboTypeResp[] cache;

    public int code;
    public String message;
    /**
     * Repeated field 3 of AnchorFeverComboType; named combos, not values, but encoded the same way
     * as the other lists.
     */
    public AnchorFeverComboType[] combos;

    public static FeverComboTypeResp[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new FeverComboTypeResp[0];
          }
        }
      }
      return cache;
    }

    public FeverComboTypeResp() {
      clear();
    }

    /**
     * combos gets the shared empty array from AnchorFeverComboType.
     */
    public FeverComboTypeResp clear() {
      code = 0;
      message = "";
      combos = AnchorFeverComboType.emptyArray();;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (code != 0) {
        output.writeInt32(1, code);
      }
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      // One length-delimited field-3 entry per non-null element, in array order.
      if (this.combos != null && this.combos.length > 0) {
        for (int i = 0; i < this.combos.length; i++) {
          AnchorFeverComboType element = this.combos[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, code);
      }
      if (!this.message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
      }
      // Must skip the same null slots as writeTo so the computed size matches the written bytes.
      if (this.combos != null && this.combos.length > 0) {
        for (int i = 0; i < this.combos.length; i++) {
          AnchorFeverComboType element = this.combos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public FeverComboTypeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          this.message = input.readString();
          break;
        }
        // Reads a run of consecutive field-3 entries at once and appends it to the combos already
        // held.
        case 26: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.combos == null ? 0 : this.combos.length;
          AnchorFeverComboType[] newArray = new AnchorFeverComboType[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.combos, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new AnchorFeverComboType();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new AnchorFeverComboType();
          input.readMessage(newArray[i]);
          // The new array is stored only after every element in the run has been read.
          this.combos = newArray;
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "FeverComboTypeResp";
      }
      return resultString;
    }
  }

  /**
   * 价值主播档位区间内容
   */
  final class AnchorFeverComboType extends EntMessage  {
    private static volatile AnchorFeverComboType[] cache;

    /**
     * Field 1 as int64; comboType is field 2 as int32.
     */
    public long comboId;
    public int comboType;

    public static AnchorFeverComboType[] emptyArray() {
      if (cache == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (cache == null) {
              cache = new AnchorFeverComboType[0];
          }
        }
      }
      return cache;
    }

    public AnchorFeverComboType() {
      clear();
    }

    public AnchorFeverComboType clear() {
      comboId = 0L;
      comboType = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Example: comboId 0 and comboType 3 write only field 2, 2 bytes in all.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (comboId != 0L) {
        output.writeInt64(1, comboId);
      }
      if (comboType != 0) {
        output.writeInt32(2, comboType);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo, and FeverComboTypeResp uses this for each combo's length prefix.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (comboId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, comboId);
      }
      if (comboType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, comboType);
      }
      return size;
    }

    @Override
    public AnchorFeverComboType mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          comboId = input.readInt64();
          break;
        }
        // 16 is field 2 as a varint.
        case 16: {
          comboType = input.readInt32();
          break;
        }
        }
      }
    }
    @Override
    public String toString() {
      String resultString = super.toString();
      if (resultString == null || resultString.isEmpty()) {
        return "AnchorFeverComboType";
      }
      return resultString;
    }
  }
}
