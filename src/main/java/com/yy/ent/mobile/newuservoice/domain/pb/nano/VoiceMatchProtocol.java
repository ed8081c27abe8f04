/*
 * Defines the protobuf-nano messages for a voice matching exchange: request and response pairs,
 * server broadcasts, and the BaseResp status block that responses embed as field 1. Each message
 * class holds public fields and resets them in clear(). Its writeTo writes only non-default
 * fields, in ascending field-number order, and computeSerializedSize computes the matching byte
 * count. Its mergeFrom rebuilds the message by dispatching on wire tags until the input ends.
 * writeTo and computeSerializedSize must apply the same skip rules, because a nested message's
 * computed size is written as its length prefix just before its bytes. Every class except BaseResp
 * reports MAX_TYPE 7652 and its own distinct MIN_TYPE through getMaxType and getMinType.
 */
package com.yy.ent.mobile.newuservoice.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * NONE, USER and ANCHOR (0, 1, 2) are the only values the parsers below keep for matchType, mode
 * and clientType; any other number read for those fields is consumed and discarded. Nested classes
 * see these constants by simple name, except that each class's own NONE, also 0, shadows the
 * interface's inside that class.
 */
public interface VoiceMatchProtocol {
  int ANCHOR = 2;
  int NONE = 0;
  int USER = 1;

  /**
   * Request with matchType as field 1 and token as field 2. With matchType 1 and token "ab", the
   * encoding is two tag bytes, one varint byte, one length byte and two string bytes, six in
   * total, which is what computeSerializedSize adds before any base-class bytes.
   */
  final class StartMatchReq extends base.EntMessage {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so the double-checked
     * initialisation publishes the array fully to other threads.
     */
    private static volatile StartMatchReq[] _emptyArray;
    /**
     * MAX_TYPE and MIN_TYPE are returned as Uint32 by getMaxType and getMinType; every message in
     * this interface shares MAX_TYPE 7652, and MIN_TYPE 1001 here differs from every other
     * class's.
     */
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1001;
    public static final int NONE = 0;
    public int matchType;
    public String token;

    /**
     * Creates the array at most once: the unsynchronised null check lets later calls skip the
     * lock, and the second check inside InternalNano.LAZY_INIT_LOCK stops two racing threads from
     * both assigning. Callers share one instance, which costs nothing because a zero-length array
     * holds no elements.
     */
    public static StartMatchReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartMatchReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The constructor goes through clear so a new instance and a reset one start from identical
     * defaults.
     */
    public StartMatchReq() {
      clear();
    }

    /**
     * Restores every field to its wire default (0 and empty string) and sets cachedSize to -1.
     * That marks the cached serialized size as stale, so the next size query recomputes it rather
     * than reusing a figure from before the reset. Returns this for chaining.
     */
    public StartMatchReq clear() {
      this.matchType = 0;
      this.token = "";
      this.cachedSize = -1;
      return this;
    }

    /**
     * Emits fields in ascending field-number order and omits any field equal to its default, so a
     * cleared message writes no bytes of its own. A tag is the field number shifted left three
     * bits plus the wire type, so field 1 as a varint is tag 8.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i = this.matchType;
      if (i != 0) {
        output.writeInt32(1, i);
      }
      // An empty token counts as absent; because clear and mergeFrom both start from "", the
      // reader rebuilds the same value.
      if (!this.token.equals("")) {
        output.writeString(2, this.token);
      }
      // The base class writes after these fields, so whatever it contributes follows them in the
      // output.
      super.writeTo(output);
    }

    /**
     * Must reproduce writeTo's skip rules exactly, because this figure becomes the length prefix
     * when the message is nested. Starting from the base class's size keeps it in step with
     * super.writeTo. For matchType 2 alone, the result grows by 2: one tag byte and one varint
     * byte.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int i = this.matchType;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, i);
      }
      return !this.token.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.token) : size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input. Fields absent from the input keep
     * whatever value the instance already held, so calling this on an uncleared object overlays
     * new data on old rather than replacing it.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StartMatchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        // Tag 8 is field 1 with the varint wire type. The value is always consumed so the stream
        // stays aligned, but only 0, 1 or 2 is stored; a wire value of 5 leaves matchType
        // unchanged.
        if (tag == 8) {
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2) {
            this.matchType = value;
          }
        } else if (tag != 18) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.token = input.readString();
        }
      }
    }

    /**
     * Exposes MAX_TYPE as an unsigned 32-bit value through Uint32.toUInt for the base.EntMessage
     * override; getMinType below does the same for MIN_TYPE.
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
     * Uses the base class's text when it has any, otherwise falls back to the bare class name, so
     * the result is never null or empty.
     */
    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StartMatchReq" : str;
    }
  }

  /**
   * Response carrying the BaseResp status as field 1, matchStatus as field 2, candidates as
   * repeated string field 3 and waitTime as field 4. Its MIN_TYPE of 1002 is one above
   * StartMatchReq's.
   */
  final class StartMatchResp extends base.EntMessage {
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1002;
    public static final int NONE = 0;
    private static volatile StartMatchResp[] _emptyArray;
    /**
     * Null means no status was read or set; writeTo then omits field 1 entirely rather than
     * writing an empty nested message.
     */
    public BaseResp base;
    /**
     * clear installs the shared WireFormatNano.EMPTY_STRING_ARRAY here instead of null. mergeFrom
     * always builds a fresh array when appending, so that shared array is never written into.
     */
    public String[] candidates;
    public int matchStatus;
    public int waitTime;

    public static StartMatchResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartMatchResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public StartMatchResp() {
      clear();
    }

    /**
     * Resets base to null, the counters to 0 and candidates to the shared empty array, then
     * invalidates cachedSize.
     */
    public StartMatchResp clear() {
      this.base = null;
      this.matchStatus = 0;
      this.candidates = WireFormatNano.EMPTY_STRING_ARRAY;
      this.waitTime = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // writeMessage emits tag 10, the nested message's size as a length prefix, and then its
      // bytes.
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      int i = this.matchStatus;
      if (i != 0) {
        output.writeInt32(2, i);
      }
      // Each non-null element becomes its own tag-26 record, in array order. Null elements are
      // skipped, so an array of three with one null comes back as two after a round trip.
      String[] strArr = this.candidates;
      if (strArr != null && strArr.length > 0) {
        int i2 = 0;
        while (true) {
          String[] strArr2 = this.candidates;
          if (i2 >= strArr2.length) {
            break;
          }
          String element = strArr2[i2];
          if (element != null) {
            output.writeString(3, element);
          }
          i2++;
        }
      }
      int i3 = this.waitTime;
      if (i3 != 0) {
        output.writeInt32(4, i3);
      }
      super.writeTo(output);
    }

    /**
     * Example: a base with code 401 and no message adds 5, made of the tag, a length of 3, and
     * inside that one tag byte plus two varint bytes for 401. matchStatus 1 adds 2, candidates
     * "ab" and "xyz" add 9, and waitTime 30 adds 2. The total is 18 plus the base class's size.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseResp);
      }
      int i = this.matchStatus;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, i);
      }
      String[] strArr = this.candidates;
      if (strArr != null && strArr.length > 0) {
        // dataCount counts only non-null elements, matching what writeTo emits, because nulls get
        // neither a payload nor a tag.
        int dataCount = 0;
        int dataSize = 0;
        int i2 = 0;
        while (true) {
          String[] strArr2 = this.candidates;
          if (i2 >= strArr2.length) {
            break;
          }
          String element = strArr2[i2];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
          i2++;
        }
        // Tag 26 fits in one varint byte, so each written element costs one tag byte on top of the
        // length-prefixed payload already counted in dataSize.
        size = size + dataSize + (dataCount * 1);
      }
      int i3 = this.waitTime;
      return i3 != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, i3) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public StartMatchResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Dispatches on tags 10 (base), 16 (matchStatus), 26 (candidates) and 32 (waitTime). Unlike
      // the request fields matchType and mode, matchStatus is stored without a range filter.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 16) {
            if (tag != 26) {
              if (tag != 32) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                  return this;
                }
              } else {
                this.waitTime = input.readInt32();
              }
            } else {
                // getRepeatedFieldArrayLength counts how many consecutive tag-26 records start at
                // the current position, including the one whose tag was just read, and then
                // rewinds, so the new array is sized once for the whole run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                String[] strArr = this.candidates;
                int i = 0;
                if (strArr == null) {
                    i = 0;
                } else {
                    i = strArr.length;
                }
                // Appends to the existing candidates rather than replacing them. With 2 already
                // held and a run of 3 on the wire, newArraySize is 5: indices 0 and 1 are copied
                // and indices 2 to 4 are read.
                int newArraySize = i + arrayLength;
                String[] newArray = new String[newArraySize];
                if (i != 0) {
                    System.arraycopy(strArr, 0, newArray, 0, i);
                }
                // Each element except the last is followed by a readTag that consumes the next tag
                // 26 of the run. The last element's following tag is left for the outer loop's
                // readTag, which is why the final read sits outside this loop.
                while (i < newArraySize - 1) {
                    newArray[i] = input.readString();
                    input.readTag();
                    i++;
                }
                newArray[i] = input.readString();
                this.candidates = newArray;
            }
          } else {
            this.matchStatus = input.readInt32();
          }
        } else {
          // An existing BaseResp is reused, so readMessage merges into it; a second field-1 record
          // on the wire overwrites only the nested fields it carries.
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StartMatchResp" : str;
    }
  }

  /**
   * Request with matchType (field 1, filtered to 0 to 2 when read) and matchMode (field 2, stored
   * as read). matchType 1 with matchMode 3 encodes to 4 bytes: tag 8, value 1, tag 16, value 3.
   */
  final class StopMatchReq extends base.EntMessage {
    private static volatile StopMatchReq[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1003;
    public static final int NONE = 0;
    public int matchMode;
    public int matchType;

    public static StopMatchReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopMatchReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopMatchReq() {
      clear();
    }

    public StopMatchReq clear() {
      this.matchType = 0;
      this.matchMode = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i = this.matchType;
      if (i != 0) {
        output.writeInt32(1, i);
      }
      int i2 = this.matchMode;
      if (i2 != 0) {
        output.writeInt32(2, i2);
      }
      super.writeTo(output);
    }

    /**
     * Sums the same two optional varint fields that writeTo emits. A negative matchMode would cost
     * 10 value bytes plus one tag byte, because negative int32 values are sign-extended to 64 bits
     * on the wire.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int i = this.matchType;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, i);
      }
      int i2 = this.matchMode;
      return i2 != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, i2) : size;
    }

    /**
     * Tag 8 goes through the same 0 to 2 filter as in StartMatchReq. Tag 16 has no filter, so any
     * matchMode value read is kept.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopMatchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 8) {
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2) {
            this.matchType = value;
          }
        } else if (tag != 16) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.matchMode = input.readInt32();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopMatchReq" : str;
    }
  }

  /**
   * Response holding only the BaseResp status in field 1; with base null it encodes to nothing
   * beyond the base class's bytes.
   */
  final class StopMatchResp extends base.EntMessage {
    private static volatile StopMatchResp[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1004;
    public static final int NONE = 0;
    public BaseResp base;

    public static StopMatchResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopMatchResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopMatchResp() {
      clear();
    }

    public StopMatchResp clear() {
      this.base = null;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      super.writeTo(output);
    }

    /**
     * With base set to code 500 and message "ok", the nested size is 3 for the code plus 4 for the
     * string, 7 in all. Field 1 adds a tag byte and a length byte, giving 9.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      return baseResp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseResp) : size;
    }

    /**
     * Only tag 10 is recognised. Repeated tag-10 records merge into the same BaseResp, because a
     * new instance is created only while base is still null.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopMatchResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopMatchResp" : str;
    }
  }

  /**
   * Request with a single mode field, field 1, which is accepted only as 0, 1 or 2 when parsed.
   */
  final class StartVoiceReq extends base.EntMessage {
    private static volatile StartVoiceReq[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1005;
    public static final int NONE = 0;
    public int mode;

    public static StartVoiceReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartVoiceReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public StartVoiceReq() {
      clear();
    }

    public StartVoiceReq clear() {
      this.mode = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i = this.mode;
      if (i != 0) {
        output.writeInt32(1, i);
      }
      super.writeTo(output);
    }

    /**
     * A mode of 0 is the default and adds nothing, so a request built with mode NONE serializes to
     * the base class's bytes alone.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int i = this.mode;
      return i != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, i) : size;
    }

    /**
     * Tag 8 carries mode; an out-of-range value is read and dropped, leaving mode at what it held
     * before the call.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StartVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 8) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2) {
            this.mode = value;
          }
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StartVoiceReq" : str;
    }
  }

  /**
   * Response pairing the BaseResp status (field 1) with roomId as a string in field 2;
   * StopVoiceResp, by contrast, carries roomId as a 64-bit integer.
   */
  final class StartVoiceResp extends base.EntMessage {
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1006;
    public static final int NONE = 0;
    private static volatile StartVoiceResp[] _emptyArray;
    public BaseResp base;
    public String roomId;

    public static StartVoiceResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StartVoiceResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public StartVoiceResp() {
      clear();
    }

    public StartVoiceResp clear() {
      this.base = null;
      this.roomId = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      if (!this.roomId.equals("")) {
        output.writeString(2, this.roomId);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseResp);
      }
      // A roomId of "12345" adds 7: one tag byte, one length byte and five payload bytes.
      return !this.roomId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.roomId) : size;
    }

    /**
     * Tag 10 fills base or merges into it, and tag 18 replaces roomId, so a later tag-18 record
     * wins over an earlier one.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StartVoiceResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 18) {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          } else {
            this.roomId = input.readString();
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StartVoiceResp" : str;
    }
  }

  /**
   * Request with mode (field 1, filtered to 0 to 2 when read) and token (field 2); its layout
   * matches StartMatchReq's, with mode in place of matchType.
   */
  final class StopVoiceReq extends base.EntMessage {
    private static volatile StopVoiceReq[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1007;
    public static final int NONE = 0;
    public int mode;
    public String token;

    public static StopVoiceReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopVoiceReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopVoiceReq() {
      clear();
    }

    public StopVoiceReq clear() {
      this.mode = 0;
      this.token = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i = this.mode;
      if (i != 0) {
        output.writeInt32(1, i);
      }
      if (!this.token.equals("")) {
        output.writeString(2, this.token);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int i = this.mode;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, i);
      }
      return !this.token.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.token) : size;
    }

    /**
     * A wire mode of 3 is consumed but ignored, so mode keeps its earlier value; token takes the
     * last tag-18 value seen.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 8) {
          int value = input.readInt32();
          if (value == 0 || value == 1 || value == 2) {
            this.mode = value;
          }
        } else if (tag != 18) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.token = input.readString();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopVoiceReq" : str;
    }
  }

  /**
   * Response with seven fields: base (1), timestamp (2), userId (3) and roomId (4) as int64, then
   * reason (5), code (6) and message (7). Its own code and message sit beside the nested
   * BaseResp's code and message, and the parser copies neither between them.
   */
  final class StopVoiceResp extends base.EntMessage {
    private static volatile StopVoiceResp[] _emptyArray;
    public BaseResp base;
    public int code;
    public String message;
    public String reason;
    public long roomId;
    public long timestamp;
    public long userId;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1008;
    public static final int NONE = 0;

    public static StopVoiceResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopVoiceResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopVoiceResp() {
      clear();
    }

    /**
     * Clears base to null, the three longs to 0L and both strings to "", then marks the cached
     * size stale.
     */
    public StopVoiceResp clear() {
      this.base = null;
      this.timestamp = 0L;
      this.userId = 0L;
      this.roomId = 0L;
      this.reason = "";
      this.code = 0;
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      // The int64 fields use plain varint encoding: a roomId of 300 costs 3 bytes with its tag,
      // and any negative value costs 11.
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(2, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        output.writeInt64(3, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        output.writeInt64(4, j3);
      }
      if (!this.reason.equals("")) {
        output.writeString(5, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        output.writeInt32(6, i);
      }
      if (!this.message.equals("")) {
        output.writeString(7, this.message);
      }
      super.writeTo(output);
    }

    /**
     * Adds the same seven optional contributions as writeTo, field for field in the same order,
     * starting from the base class's size.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseResp);
      }
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, j3);
      }
      if (!this.reason.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, i);
      }
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(7, this.message) : size;
    }

    /**
     * Tags: 10 base, 16 timestamp, 24 userId, 32 roomId, 42 reason, 48 code, 58 message. The
     * varint and string reads store what they read with no range check, code included.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopVoiceResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 16) {
            if (tag != 24) {
              if (tag != 32) {
                if (tag != 42) {
                  if (tag != 48) {
                    if (tag != 58) {
                      if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                      }
                    } else {
                      this.message = input.readString();
                    }
                  } else {
                    this.code = input.readInt32();
                  }
                } else {
                  this.reason = input.readString();
                }
              } else {
                this.roomId = input.readInt64();
              }
            } else {
              this.userId = input.readInt64();
            }
          } else {
            this.timestamp = input.readInt64();
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopVoiceResp" : str;
    }
  }

  /**
   * Request with userToken (field 1, string) and grade (field 2, int32); grade is stored as read,
   * with no range filter.
   */
  final class GradeReq extends base.EntMessage {
    private static volatile GradeReq[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1009;
    public static final int NONE = 0;
    public int grade;
    public String userToken;

    public static GradeReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GradeReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public GradeReq() {
      clear();
    }

    public GradeReq clear() {
      this.userToken = "";
      this.grade = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.userToken.equals("")) {
        output.writeString(1, this.userToken);
      }
      int i = this.grade;
      if (i != 0) {
        output.writeInt32(2, i);
      }
      super.writeTo(output);
    }

    /**
     * A grade of 5 with userToken "t1" gives 2 plus 4, so 6 bytes beyond the base class.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.userToken.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.userToken);
      }
      int i = this.grade;
      return i != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, i) : size;
    }

    /**
     * Tag 10 reads userToken and tag 16 reads grade; the token here is field 1, whereas
     * StopVoiceReq carries its token as field 2.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public GradeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 16) {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          } else {
            this.grade = input.readInt32();
          }
        } else {
          this.userToken = input.readString();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "GradeReq" : str;
    }
  }

  /**
   * Response with only the BaseResp status as field 1; it encodes and parses exactly like
   * StopMatchResp and differs only in MIN_TYPE (1010).
   */
  final class GradeResp extends base.EntMessage {
    private static volatile GradeResp[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1010;
    public static final int NONE = 0;
    public BaseResp base;

    public static GradeResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GradeResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public GradeResp() {
      clear();
    }

    public GradeResp clear() {
      this.base = null;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      return baseResp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseResp) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GradeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "GradeResp" : str;
    }
  }

  /**
   * Request with token (field 1), clientType (field 2, accepted only as 0, 1 or 2) and seq (field
   * 3, stored as read); MIN_TYPE 1015.
   */
  final class HeartBeatReq extends base.EntMessage {
    private static volatile HeartBeatReq[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1015;
    public static final int NONE = 0;
    public int clientType;
    public int seq;
    public String token;

    public static HeartBeatReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HeartBeatReq[0];
          }
        }
      }
      return _emptyArray;
    }

    public HeartBeatReq() {
      clear();
    }

    public HeartBeatReq clear() {
      this.token = "";
      this.clientType = 0;
      this.seq = 0;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.token.equals("")) {
        output.writeString(1, this.token);
      }
      int i = this.clientType;
      if (i != 0) {
        output.writeInt32(2, i);
      }
      // A seq of 200 needs a two-byte varint, so it contributes 3 bytes with its tag; a seq of 0
      // is omitted entirely.
      int i2 = this.seq;
      if (i2 != 0) {
        output.writeInt32(3, i2);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.token.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.token);
      }
      int i = this.clientType;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, i);
      }
      int i2 = this.seq;
      return i2 != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(3, i2) : size;
    }

    /**
     * Tag 10 reads token, tag 16 reads clientType through the 0 to 2 filter, and tag 24 reads seq.
     * A dropped clientType leaves the earlier value in place.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public HeartBeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 16) {
            if (tag != 24) {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
            } else {
              this.seq = input.readInt32();
            }
          } else {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.clientType = value;
            }
          }
        } else {
          this.token = input.readString();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "HeartBeatReq" : str;
    }
  }

  /**
   * Response with only the BaseResp status as field 1; MIN_TYPE 1016.
   */
  final class HeartBeatResp extends base.EntMessage {
    private static volatile HeartBeatResp[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1016;
    public static final int NONE = 0;
    public BaseResp base;

    public static HeartBeatResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HeartBeatResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public HeartBeatResp() {
      clear();
    }

    public HeartBeatResp clear() {
      this.base = null;
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      return baseResp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseResp) : size;
    }

    /**
     * Reuses an existing base when one is present, so several field-1 records merge into one
     * BaseResp.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public HeartBeatResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "HeartBeatResp" : str;
    }
  }

  /**
   * Broadcast with eight fields and no BaseResp: timestamp, userId and roomId as int64 (fields 1
   * to 3), then reason (4), code (5), status (6), mode (7) and message (8).
   */
  final class StopVoiceBroadcast extends base.EntMessage {
    private static volatile StopVoiceBroadcast[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1013;
    public static final int NONE = 0;
    public int code;
    public String message;
    public int mode;
    public String reason;
    public long roomId;
    public int status;
    public long timestamp;
    public long userId;

    public static StopVoiceBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopVoiceBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopVoiceBroadcast() {
      clear();
    }

    /**
     * Zeroes the numbers and empties the strings; cachedSize -1 forces the next size query to
     * recount all eight fields.
     */
    public StopVoiceBroadcast clear() {
      this.timestamp = 0L;
      this.userId = 0L;
      this.roomId = 0L;
      this.reason = "";
      this.code = 0;
      this.status = 0;
      this.mode = 0;
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes follow field numbers 1 to 8 and must stay aligned with computeSerializedSize, which
     * adds the same terms in the same order.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(1, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        output.writeInt64(2, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        output.writeInt64(3, j3);
      }
      if (!this.reason.equals("")) {
        output.writeString(4, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        output.writeInt32(5, i);
      }
      int i2 = this.status;
      if (i2 != 0) {
        output.writeInt32(6, i2);
      }
      int i3 = this.mode;
      if (i3 != 0) {
        output.writeInt32(7, i3);
      }
      if (!this.message.equals("")) {
        output.writeString(8, this.message);
      }
      super.writeTo(output);
    }

    /**
     * Example: userId 7, mode 1 and reason "x" add 2, 2 and 3, so 7 bytes beyond the base class.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, j3);
      }
      if (!this.reason.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, i);
      }
      int i2 = this.status;
      if (i2 != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, i2);
      }
      int i3 = this.mode;
      if (i3 != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, i3);
      }
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(8, this.message) : size;
    }

    /**
     * Only mode, at tag 56, passes through the 0 to 2 filter; code at tag 40 and status at tag 48
     * are stored as read. Tags 34 and 66 carry the length-delimited strings.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopVoiceBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 8) {
          if (tag != 16) {
            if (tag != 24) {
              if (tag != 34) {
                if (tag != 40) {
                  if (tag != 48) {
                    if (tag != 56) {
                      if (tag != 66) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                      } else {
                        this.message = input.readString();
                      }
                    } else {
                      int value = input.readInt32();
                      if (value == 0 || value == 1 || value == 2) {
                        this.mode = value;
                      }
                    }
                  } else {
                    this.status = input.readInt32();
                  }
                } else {
                  this.code = input.readInt32();
                }
              } else {
                this.reason = input.readString();
              }
            } else {
              this.roomId = input.readInt64();
            }
          } else {
            this.userId = input.readInt64();
          }
        } else {
          this.timestamp = input.readInt64();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopVoiceBroadcast" : str;
    }
  }

  /**
   * Broadcast with thirteen fields: timestamp (1), matchId (2), nickname (3), userId, anchorId and
   * roomId as int64 (4 to 6), avatar (7), coverUrl (8), title (9), gender (10), location (11),
   * score (12, int64) and level (13).
   */
  final class MatchSuccessBroadcast extends base.EntMessage {
    private static volatile MatchSuccessBroadcast[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1011;
    public static final int NONE = 0;
    public long anchorId;
    public String avatar;
    public String coverUrl;
    public int gender;
    public int level;
    public String location;
    public String matchId;
    public String nickname;
    public long roomId;
    public long score;
    public long timestamp;
    public String title;
    public long userId;

    public static MatchSuccessBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MatchSuccessBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public MatchSuccessBroadcast() {
      clear();
    }

    /**
     * Resets all thirteen fields, the six strings to "" and the seven numbers to 0, and
     * invalidates cachedSize.
     */
    public MatchSuccessBroadcast clear() {
      this.timestamp = 0L;
      this.matchId = "";
      this.nickname = "";
      this.userId = 0L;
      this.anchorId = 0L;
      this.roomId = 0L;
      this.avatar = "";
      this.coverUrl = "";
      this.title = "";
      this.gender = 0;
      this.location = "";
      this.score = 0L;
      this.level = 0;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes each of the thirteen fields only when it is non-default, in field-number order; a
     * broadcast with only roomId 300 set yields 3 bytes of its own.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(1, j);
      }
      if (!this.matchId.equals("")) {
        output.writeString(2, this.matchId);
      }
      if (!this.nickname.equals("")) {
        output.writeString(3, this.nickname);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        output.writeInt64(4, j2);
      }
      long j3 = this.anchorId;
      if (j3 != 0) {
        output.writeInt64(5, j3);
      }
      long j4 = this.roomId;
      if (j4 != 0) {
        output.writeInt64(6, j4);
      }
      if (!this.avatar.equals("")) {
        output.writeString(7, this.avatar);
      }
      if (!this.coverUrl.equals("")) {
        output.writeString(8, this.coverUrl);
      }
      if (!this.title.equals("")) {
        output.writeString(9, this.title);
      }
      int i = this.gender;
      if (i != 0) {
        output.writeInt32(10, i);
      }
      if (!this.location.equals("")) {
        output.writeString(11, this.location);
      }
      long j5 = this.score;
      if (j5 != 0) {
        output.writeInt64(12, j5);
      }
      int i2 = this.level;
      if (i2 != 0) {
        output.writeInt32(13, i2);
      }
      super.writeTo(output);
    }

    /**
     * Every field number here is at most 13, so every tag fits in a single byte; each string costs
     * one tag byte, its length varint and its UTF-8 bytes.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, j);
      }
      if (!this.matchId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.matchId);
      }
      if (!this.nickname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.nickname);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, j2);
      }
      long j3 = this.anchorId;
      if (j3 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, j3);
      }
      long j4 = this.roomId;
      if (j4 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, j4);
      }
      if (!this.avatar.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.avatar);
      }
      if (!this.coverUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.coverUrl);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.title);
      }
      int i = this.gender;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, i);
      }
      if (!this.location.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.location);
      }
      long j5 = this.score;
      if (j5 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(12, j5);
      }
      int i2 = this.level;
      return i2 != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(13, i2) : size;
    }

    /**
     * Checks tags 8 to 80 in an else-if chain, then 90 (location), 96 (score) and 104 (level) in
     * nested branches; gender and level are stored as read, with no filter.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public MatchSuccessBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 8) {
          this.timestamp = input.readInt64();
        } else if (tag == 18) {
          this.matchId = input.readString();
        } else if (tag == 26) {
          this.nickname = input.readString();
        } else if (tag == 32) {
          this.userId = input.readInt64();
        } else if (tag == 40) {
          this.anchorId = input.readInt64();
        } else if (tag == 48) {
          this.roomId = input.readInt64();
        } else if (tag == 58) {
          this.avatar = input.readString();
        } else if (tag == 66) {
          this.coverUrl = input.readString();
        } else if (tag == 74) {
          this.title = input.readString();
        } else if (tag == 80) {
          this.gender = input.readInt32();
        } else if (tag != 90) {
          if (tag != 96) {
            if (tag == 104) {
              this.level = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
          } else {
            this.score = input.readInt64();
          }
        } else {
          this.location = input.readString();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "MatchSuccessBroadcast" : str;
    }
  }

  /**
   * Broadcast carrying only a message string as field 1; an empty message serializes to the base
   * class's bytes alone.
   */
  final class VoiceSuccessBroadcast extends base.EntMessage {
    private static volatile VoiceSuccessBroadcast[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1012;
    public static final int NONE = 0;
    public String message;

    public static VoiceSuccessBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VoiceSuccessBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public VoiceSuccessBroadcast() {
      clear();
    }

    public VoiceSuccessBroadcast clear() {
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.message.equals("")) {
        output.writeString(1, this.message);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.message) : size;
    }

    /**
     * Tag 10 replaces message; every other tag is skipped through parseUnknownField.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public VoiceSuccessBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.message = input.readString();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "VoiceSuccessBroadcast" : str;
    }
  }

  /**
   * Broadcast that, like the responses, embeds a BaseResp as field 1, followed by content (2),
   * stateCode (3), timestamp (4, int64) and operator (5); MIN_TYPE 1024.
   */
  final class VoiceStateBroadcast extends base.EntMessage {
    private static volatile VoiceStateBroadcast[] _emptyArray;
    public BaseResp base;
    public String content;
    public String operator;
    public int stateCode;
    public long timestamp;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1024;
    public static final int NONE = 0;

    public static VoiceStateBroadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VoiceStateBroadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public VoiceStateBroadcast() {
      clear();
    }

    /**
     * Drops any held BaseResp by setting base to null rather than clearing it in place, so a
     * BaseResp obtained from this message earlier keeps its values.
     */
    public VoiceStateBroadcast clear() {
      this.base = null;
      this.content = "";
      this.stateCode = 0;
      this.timestamp = 0L;
      this.operator = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        output.writeMessage(1, baseResp);
      }
      if (!this.content.equals("")) {
        output.writeString(2, this.content);
      }
      int i = this.stateCode;
      if (i != 0) {
        output.writeInt32(3, i);
      }
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(4, j);
      }
      if (!this.operator.equals("")) {
        output.writeString(5, this.operator);
      }
      super.writeTo(output);
    }

    /**
     * With only stateCode 2 and operator "op" set, the result is 2 plus 4, so 6 bytes beyond the
     * base class.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      BaseResp baseResp = this.base;
      if (baseResp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseResp);
      }
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
      }
      int i = this.stateCode;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, i);
      }
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, j);
      }
      return !this.operator.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(5, this.operator) : size;
    }

    /**
     * Tags: 10 base (merged into any existing instance), 18 content, 24 stateCode with no filter,
     * 32 timestamp, 42 operator.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public VoiceStateBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (tag != 18) {
            if (tag != 24) {
              if (tag != 32) {
                if (tag != 42) {
                  if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                  }
                } else {
                  this.operator = input.readString();
                }
              } else {
                this.timestamp = input.readInt64();
              }
            } else {
              this.stateCode = input.readInt32();
            }
          } else {
            this.content = input.readString();
          }
        } else {
          if (this.base == null) {
            this.base = new BaseResp();
          }
          input.readMessage(this.base);
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "VoiceStateBroadcast" : str;
    }
  }

  /**
   * Same eight fields, field numbers and tags as StopVoiceBroadcast, including the 0 to 2 filter
   * on mode; only MIN_TYPE (1023 against 1013) tells the two apart.
   */
  final class StopVoiceV2Broadcast extends base.EntMessage {
    private static volatile StopVoiceV2Broadcast[] _emptyArray;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1023;
    public static final int NONE = 0;
    public int code;
    public String message;
    public int mode;
    public String reason;
    public long roomId;
    public int status;
    public long timestamp;
    public long userId;

    public static StopVoiceV2Broadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StopVoiceV2Broadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public StopVoiceV2Broadcast() {
      clear();
    }

    public StopVoiceV2Broadcast clear() {
      this.timestamp = 0L;
      this.userId = 0L;
      this.roomId = 0L;
      this.reason = "";
      this.code = 0;
      this.status = 0;
      this.mode = 0;
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(1, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        output.writeInt64(2, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        output.writeInt64(3, j3);
      }
      if (!this.reason.equals("")) {
        output.writeString(4, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        output.writeInt32(5, i);
      }
      int i2 = this.status;
      if (i2 != 0) {
        output.writeInt32(6, i2);
      }
      int i3 = this.mode;
      if (i3 != 0) {
        output.writeInt32(7, i3);
      }
      if (!this.message.equals("")) {
        output.writeString(8, this.message);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, j);
      }
      long j2 = this.userId;
      if (j2 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, j2);
      }
      long j3 = this.roomId;
      if (j3 != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, j3);
      }
      if (!this.reason.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.reason);
      }
      int i = this.code;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, i);
      }
      int i2 = this.status;
      if (i2 != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, i2);
      }
      int i3 = this.mode;
      if (i3 != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, i3);
      }
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(8, this.message) : size;
    }

    /**
     * As in StopVoiceBroadcast, tag 56 is the only filtered field; a wire mode of 7 is consumed
     * and discarded.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public StopVoiceV2Broadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 8) {
          if (tag != 16) {
            if (tag != 24) {
              if (tag != 34) {
                if (tag != 40) {
                  if (tag != 48) {
                    if (tag != 56) {
                      if (tag != 66) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                      } else {
                        this.message = input.readString();
                      }
                    } else {
                      int value = input.readInt32();
                      if (value == 0 || value == 1 || value == 2) {
                        this.mode = value;
                      }
                    }
                  } else {
                    this.status = input.readInt32();
                  }
                } else {
                  this.code = input.readInt32();
                }
              } else {
                this.reason = input.readString();
              }
            } else {
              this.roomId = input.readInt64();
            }
          } else {
            this.userId = input.readInt64();
          }
        } else {
          this.timestamp = input.readInt64();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "StopVoiceV2Broadcast" : str;
    }
  }

  /**
   * Broadcast with channelId (field 1, string), timestamp (field 2, int64) and message (field 3,
   * string); MIN_TYPE 1022.
   */
  final class VoiceSuccessV2Broadcast extends base.EntMessage {
    private static volatile VoiceSuccessV2Broadcast[] _emptyArray;
    public String channelId;
    public String message;
    public long timestamp;
    public static final int MAX_TYPE = 7652;
    public static final int MIN_TYPE = 1022;
    public static final int NONE = 0;

    public static VoiceSuccessV2Broadcast[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VoiceSuccessV2Broadcast[0];
          }
        }
      }
      return _emptyArray;
    }

    public VoiceSuccessV2Broadcast() {
      clear();
    }

    public VoiceSuccessV2Broadcast clear() {
      this.channelId = "";
      this.timestamp = 0L;
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.channelId.equals("")) {
        output.writeString(1, this.channelId);
      }
      long j = this.timestamp;
      if (j != 0) {
        output.writeInt64(2, j);
      }
      if (!this.message.equals("")) {
        output.writeString(3, this.message);
      }
      super.writeTo(output);
    }

    /**
     * A channelId of "c9" with timestamp 1 adds 4 and 2, so 6 bytes beyond the base class when
     * message is empty.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.channelId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.channelId);
      }
      long j = this.timestamp;
      if (j != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, j);
      }
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.message) : size;
    }

    /**
     * Tag 10 reads channelId, tag 16 timestamp and tag 26 message. The branches are not in
     * field-number order, but each tag maps to one field and its last occurrence wins.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public VoiceSuccessV2Broadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 10) {
          this.channelId = input.readString();
        } else if (tag != 16) {
          if (tag == 26) {
            this.message = input.readString();
          } else if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.timestamp = input.readInt64();
        }
      }
    }

    @Override
    public Uint32 getMaxType() {
      return Uint32.toUInt(MAX_TYPE);
    }

    @Override
    public Uint32 getMinType() {
      return Uint32.toUInt(MIN_TYPE);
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "VoiceSuccessV2Broadcast" : str;
    }
  }

  /**
   * Status block embedded as field 1 in the responses and in VoiceStateBroadcast, holding code
   * (field 1) and message (field 2). Unlike the other classes, it overrides neither getMaxType nor
   * getMinType.
   */
  final class BaseResp extends base.EntMessage {
    /**
     * These CODE_ constants, together with 0, are the only values mergeFrom keeps for code.
     */
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_401 = 401;
    public static final int CODE_500 = 500;
    public static final int NONE = 0;
    private static volatile BaseResp[] _emptyArray;
    public int code;
    public String message;

    public static BaseResp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BaseResp[0];
          }
        }
      }
      return _emptyArray;
    }

    public BaseResp() {
      clear();
    }

    /**
     * Resets code to 0 and message to "", so a BaseResp newly created by a parent's mergeFrom
     * starts empty before readMessage fills it.
     */
    public BaseResp clear() {
      this.code = 0;
      this.message = "";
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes code, then message. A code of 0 with an empty message produces no bytes here, but the
     * parent's writeMessage still wraps that as tag 10 followed by a length of 0, two bytes in
     * all.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i = this.code;
      if (i != 0) {
        output.writeInt32(1, i);
      }
      if (!this.message.equals("")) {
        output.writeString(2, this.message);
      }
      super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int i = this.code;
      if (i != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, i);
      }
      return !this.message.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.message) : size;
    }

    /**
     * The parent's readMessage limits this loop to the nested length prefix, so tag 0 here marks
     * the end of the nested bytes, not of the whole input.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public BaseResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag == 8) {
          int value = input.readInt32();
          // Accepts 0, 401, 500, 201, 202 and 203. Any other code, such as 999, is consumed and
          // ignored, so code keeps its prior value, which is 0 for a new instance.
          if (value == 0 || value == 401 || value == 500 || value == CODE_201 || value == 202 || value == 203) {
            this.code = value;
          }
        } else if (tag != 18) {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        } else {
          this.message = input.readString();
        }
      }
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public String toString() {
      String str = super.toString();
      return (str == null || str.isEmpty()) ? "BaseResp" : str;
    }
  }
}
