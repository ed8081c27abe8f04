/*
 * Protobuf nano messages for the attend exchange: a request, a reply, a broadcast and an anchor
 * broadcast, each extending base.EntMessage. All four share one cycle. clear sets the defaults and
 * resets the cached size. computeSerializedSize and writeTo handle only fields that differ from
 * their defaults and then defer to the base class. mergeFrom reads tags until the input ends.
 * getMinType and getMaxType return the same numbers as the MIN_TYPE and MAX_TYPE constants: each
 * class has its own MIN_TYPE, and all share MAX_TYPE 5735.
 */
package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface SendAttendProtos {
	/**
	 * Request carrying one 64-bit value as field 1.
	 */
	final class SendAttendReq extends base.EntMessage {
		public static final int NONE = 0;

		public static final int MAX_TYPE = 5735;

		public static final int MIN_TYPE = 82;

		public long value;

		/**
		 * Shared zero-length array, created lazily. It is volatile so that the unlocked check in
		 * getEmptyArray sees a fully built array.
		 */
		private static volatile SendAttendReq[] emptyArray;

		/**
		 * Checks once without the lock and again inside it, so only the first callers synchronize,
		 * and every caller gets the same instance.
		 */
		public static SendAttendReq[] getEmptyArray() {
			if (emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (emptyArray == null) {
						emptyArray = new SendAttendReq[0];
					}
				}
			}
			return emptyArray;
		}

		/**
		 * Calls clear so that a new message holds the same defaults as a reset one.
		 */
		public SendAttendReq() {
			clear();
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(82);
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public SendAttendReq clear() {
			value = 0L;
			// -1 marks the serialized size as not yet computed, so it is worked out again after a
			// reset.
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			// 0 is the default and is left out; a message whose value is 0 writes only what the
			// base class writes.
			if (value != 0L) {
				output.writeInt64(1, value);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			// Starts from the base class's size, so the total matches writeTo, which writes this
			// class's fields and then the base's.
			int size = super.computeSerializedSize();
			if (value != 0L) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, value);
			}
			return size;
		}

		@Override
		public SendAttendReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				// A tag is the field number times 8 plus the wire type; 8 is field 1 as a varint
				// (1*8+0).
				int tag = input.readTag();
				switch (tag) {
				default: {
					// Skips fields this class does not know, and stops reading when the helper
					// reports it cannot go on.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}

				// A tag of 0 means the input is exhausted.
				case 0:{
					return this;
				}

				case 8: {
					this.value = input.readInt64();
					break;
				}
				}
			}
		}

		@Override
		public String toString() {
			String superString = super.toString();
			// Falls back to the class name when the base class returns null or empty text.
			return (superString == null || superString.isEmpty()) ? "SendAttendReq" : superString;
		}
	}

	/**
	 * Reply carrying a room info message as field 1 and a code as field 2.
	 */
	final class SendAttendResp extends base.EntMessage {
		public static final int NONE = 0;

		public static final int MAX_TYPE = 5735;

		public static final int MIN_TYPE = 83;

		/**
		 * Null until set or read; it is left out of the output while it is null.
		 */
		public ChatRoomMessages.RoomInfo data;

		public static final int ENUM_VALUE_0 = 0;

		public static final int ENUM_VALUE_1 = 1;

		public static final int ENUM_VALUE_2 = 2;


		/**
		 * mergeFrom only ever stores 0, 1 or 2 here, matching ENUM_VALUE_0 to ENUM_VALUE_2.
		 */
		public int code;

		private static volatile SendAttendResp[] emptyArray;

		public static SendAttendResp[] getEmptyArray() {
			if (emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (emptyArray == null) {
						emptyArray = new SendAttendResp[0];
					}
				}
			}
			return emptyArray;
		}

		public SendAttendResp() {
			clear();
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(83);
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public SendAttendResp clear() {
			data = null;
			code = 0;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.data != null) {
				output.writeMessage(1, this.data);
			}
			if (this.code != 0) {
				output.writeInt32(2, this.code);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.data != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.data);
			}

			if (this.code != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, this.code);
			}
			return size;
		}

		@Override
		public SendAttendResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}

				case 0:{
					return this;
				}

				// Tag 10 is field 1 with the length-delimited wire type (1*8+2). An existing data
				// object is reused, so a second occurrence merges into it rather than replacing
				// it.
				case 10: {
					if (this.data == null) {
						this.data = new ChatRoomMessages.RoomInfo();
					}
					input.readMessage(this.data);
					break;
				}
				// Tag 16 is field 2 as a varint (2*8+0).
				case 16:{
					int codeValue = input.readInt32();
					// only the known values 0..2 are accepted, others are ignored
					switch (codeValue) {
					case 0:
					case 1:
					case 2:
						this.code= codeValue;
						break;
					default:
						// Goes back to the read loop. The varint has already been consumed, so
						// code keeps its earlier value.
						continue;
					}
				}
				}
			}

		}

		@Override
		public String toString() {
			String superString = super.toString();
			return (superString == null || superString.isEmpty()) ? "SendAttendResp" : superString;
		}
	}

	/**
	 * Broadcast carrying a 64-bit value as field 1 and three texts as fields 2 to 4.
	 */
	final class SendAttendBroadCast extends base.EntMessage {
		public static final int NONE = 0;

		public static final int MAX_TYPE = 5735;

		public static final int MIN_TYPE = 84;

		public long value;

		public String firstText;

		public String secondText;

		public String thirdText;

		private static volatile SendAttendBroadCast[] emptyArray;

		public static SendAttendBroadCast[] getEmptyArray() {
			if (emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (emptyArray == null) {
						emptyArray = new SendAttendBroadCast[0];
					}
				}
			}
			return emptyArray;
		}

		public SendAttendBroadCast() {
			clear();
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(84);
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public SendAttendBroadCast clear() {
			value = 0L;
			// Texts start as empty strings rather than null, so the equals checks in writeTo and
			// computeSerializedSize always have an object to call. An empty text is never written.
			firstText = "";
			secondText = "";
			thirdText = "";
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (value != 0L) {
				output.writeInt64(1, value);
			}
			// Each text is written only when it is non-empty, in field order 2, 3, 4;
			// computeSerializedSize applies the same checks so the sizes agree.
			if (!firstText
					.equals("")) {
				output.writeString(2, this.firstText);
			}
			if (!secondText
					.equals("")) {
				output.writeString(3, this.secondText);
			}
			if (!thirdText
					.equals("")) {
				output.writeString(4, thirdText);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (value != 0L) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, value);
			}
			if (!firstText
					.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.firstText);
			}
			if (!secondText
					.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.secondText);
			}
			if (!thirdText
					.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(4, this.thirdText);
			}
			return size;
		}

		@Override
		public SendAttendBroadCast mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}

				case 0:{
					return this;
				}

				case 8: {
					this.value = input.readInt64();
					break;
				}
				// Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings
				// (field*8+2); a repeated field overwrites the earlier text.
				case 18:{
					firstText = input.readString();
					break;
				}
				case 26:
					secondText = input.readString();
					break;
				case 34:
					thirdText = input.readString();
					break;
				}
			}
		}

		@Override
		public String toString() {
			String superString = super.toString();
			return (superString == null || superString.isEmpty()) ? "SendAttendBroadCast" : superString;
		}
	}

	/**
	 * Anchor broadcast with a single 64-bit value as field 1, laid out like SendAttendReq.
	 */
	final class SendAttendAnchorBroadCast extends base.EntMessage {
		public static final int NONE = 0;

		public static final int MAX_TYPE = 5735;

		public static final int MIN_TYPE = 85;

		public long value;

		private static volatile SendAttendAnchorBroadCast[] emptyArray;

		public static SendAttendAnchorBroadCast[] getEmptyArray() {
			if (emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (emptyArray == null) {
						emptyArray = new SendAttendAnchorBroadCast[0];
					}
				}
			}
			return emptyArray;
		}

		public SendAttendAnchorBroadCast() {
			clear();
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(85);
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public SendAttendAnchorBroadCast clear() {
			value = 0L;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (value != 0L) {
				output.writeInt64(1, value);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (value != 0L) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, value);
			}
			return size;
		}

		@Override
		public SendAttendAnchorBroadCast mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}

				case 0:{
					return this;
				}

				// Tag 8 is field 1 as a varint; a later occurrence overwrites the earlier value.
				case 8: {
					this.value = input.readInt64();
					break;
				}
				}
			}
		}

		@Override
		public String toString() {
			String superString = super.toString();
			return (superString == null || superString.isEmpty()) ? "SendAttendAnchorBroadCast" : superString;
		}
	}

}
