/*
 * Declares the protobuf-nano messages MsgBeginShowReq and MsgBeginShowRsp, each extending
 * EntMessage and carrying its own MIN_TYPE and MAX_TYPE pair. The request holds a single text
 * string; the response holds startTime, endTime and showTime as int64 values plus a hintText
 * string. In both, clear() sets defaults and readFrom fills fields tag by tag.
 * computeSerializedSize and writeTo skip the same default-valued fields, and EntMessage's own part
 * is sized first and written last.
 */
package prisaLix.nano;

import base.EntMessage;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface MsgBeginShow {
   public static final class MsgBeginShowRsp extends EntMessage {
      /**
       * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
       * non-null also sees the finished array.
       */
      private static volatile MsgBeginShowRsp[] cachedArray = null;
      /**
       * getMaxType and getMinType return these same literals wrapped as Uint32.
       */
      public static final int MAX_TYPE = 9533;
      public static final int MIN_TYPE = 8;
      public static final int UNSET_TYPE = 0;
      public long endTime;
      public String hintText;
      public long showTime;
      public long startTime;

      public MsgBeginShowRsp() {
         // Constructing through clear() puts every field at the default that writeTo and
         // computeSerializedSize skip.
         this.clear();
      }

      public static MsgBeginShowRsp[] emptyArray() {
         if(cachedArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               // Checked again under the lock so two threads racing past the first check create
               // only one array.
               if(cachedArray == null) {
                  cachedArray = new MsgBeginShowRsp[0];
               }
            }
         }

         return cachedArray;
      }

      public MsgBeginShowRsp clear() {
         this.startTime = 0L;
         this.endTime = 0L;
         this.showTime = 0L;
         this.hintText = "";
         // -1 marks the cached serialized size as not yet computed.
         this.cachedSize = -1;
         return this;
      }

      /**
       * Merges rather than resets: fields absent from the input keep their current values, and a
       * field seen twice keeps the last value read. Tag 0 means the input is exhausted.
       */
      public MsgBeginShowRsp readFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               return this;
            }

            // A tag is the field number shifted left by three plus the wire type: 8, 16 and 24 are
            // fields 1 to 3 as varints, and 34 is field 4 length-delimited. Other tags are
            // skipped, and reading stops when parseUnknownField reports an end-group tag.
            if(tag != 8) {
               if(tag != 16) {
                  if(tag != 24) {
                     if(tag != 34) {
                        if(!WireFormatNano.parseUnknownField(input, tag)) {
                           return this;
                        }
                     } else {
                        this.hintText = input.readString();
                     }
                  } else {
                     this.showTime = input.readInt64();
                  }
               } else {
                  this.endTime = input.readInt64();
               }
            } else {
               this.startTime = input.readInt64();
            }
         }
      }

      /**
       * Adds each non-default field's size on top of EntMessage's size, with the same conditions
       * as writeTo so the reported length matches the bytes written. For example, only startTime
       * set to 1 adds one tag byte and one value byte.
       */
      protected int computeSerializedSize() {
         int total = super.computeSerializedSize();
         long value = this.startTime;
         int size = total;
         if(value != 0L) {
            size = total + CodedOutputByteBufferNano.computeInt64Size(1, value);
         }

         value = this.endTime;
         total = size;
         if(value != 0L) {
            total = size + CodedOutputByteBufferNano.computeInt64Size(2, value);
         }

         value = this.showTime;
         size = total;
         if(value != 0L) {
            size = total + CodedOutputByteBufferNano.computeInt64Size(3, value);
         }

         total = size;
         if(!this.hintText.equals("")) {
            total = size + CodedOutputByteBufferNano.computeStringSize(4, this.hintText);
         }

         return total;
      }

      public Uint32 getMaxType() {
         return Uint32.toUInt(9533);
      }

      public Uint32 getMinType() {
         return Uint32.toUInt(8);
      }

      /**
       * The MessageNano entry point forwards to readFrom, so it merges in the same way.
       */
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
         return this.readFrom(input);
      }

      /**
       * Falls back to the simple class name when EntMessage yields null or an empty string.
       */
      public String toString() {
         String result = super.toString();
         if(result != null && !result.isEmpty()) {
            return result;
         } else {
            return "MsgBeginShowRsp";
         }
      }

      /**
       * Fields go out in field-number order and only when non-zero or non-empty, so a reader
       * cannot tell a zero time from an unset one; EntMessage's fields follow after.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         long value = this.startTime;
         if(value != 0L) {
            output.writeInt64(1, value);
         }

         value = this.endTime;
         if(value != 0L) {
            output.writeInt64(2, value);
         }

         value = this.showTime;
         if(value != 0L) {
            output.writeInt64(3, value);
         }

         if(!this.hintText.equals("")) {
            output.writeString(4, this.hintText);
         }

         super.writeTo(output);
      }
   }

   public static final class MsgBeginShowReq extends EntMessage {
      private static volatile MsgBeginShowReq[] cachedArray = null;
      public static final int MAX_TYPE = 9533;
      public static final int MIN_TYPE = 7;
      public static final int UNSET_TYPE = 0;
      public String text;

      public MsgBeginShowReq() {
         this.clear();
      }

      public static MsgBeginShowReq[] emptyArray() {
         if(cachedArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
               if(cachedArray == null) {
                  cachedArray = new MsgBeginShowReq[0];
               }
            }
         }

         return cachedArray;
      }

      public MsgBeginShowReq clear() {
         this.text = "";
         this.cachedSize = -1;
         return this;
      }

      /**
       * Same merge behaviour as the response; tag 10 is field 1 with the length-delimited wire
       * type, carrying text.
       */
      public MsgBeginShowReq readFrom(CodedInputByteBufferNano input) throws IOException {
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               return this;
            }

            if(tag != 10) {
               if(!WireFormatNano.parseUnknownField(input, tag)) {
                  return this;
               }
            } else {
               this.text = input.readString();
            }
         }
      }

      /**
       * An empty text adds nothing, so a cleared request is sized as EntMessage's part alone.
       */
      protected int computeSerializedSize() {
         int base = super.computeSerializedSize();
         int size = base;
         if(!this.text.equals("")) {
            size = base + CodedOutputByteBufferNano.computeStringSize(1, this.text);
         }

         return size;
      }

      public Uint32 getMaxType() {
         return Uint32.toUInt(9533);
      }

      public Uint32 getMinType() {
         return Uint32.toUInt(7);
      }

      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
         return this.readFrom(input);
      }

      public String toString() {
         String result = super.toString();
         if(result != null && !result.isEmpty()) {
            return result;
         } else {
            return "MsgBeginShowReq";
         }
      }

      /**
       * Writes text only when it is non-empty, matching computeSerializedSize, then appends
       * EntMessage's fields.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
         if(!this.text.equals("")) {
            output.writeString(1, this.text);
         }

         super.writeTo(output);
      }
   }
}
