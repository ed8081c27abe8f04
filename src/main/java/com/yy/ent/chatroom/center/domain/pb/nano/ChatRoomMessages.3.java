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
	final class QueryAllUserLevelImgReq extends ProtoBase.EntMessage {
		private static volatile QueryAllUserLevelImgReq[] cachedEmptyArray;
		public static final int END_TAG = 0;
		/**
		 * Must stay equal to the value getMaxType returns, and MIN_TYPE to getMinType, since each
		 * is hard-coded twice.
		 */
		public static final int MAX_TYPE = 5735;
		/**
		 * The next minimum type, 66, is used by QueryAllUserLevelImgResp.
		 */
		public static final int MIN_TYPE = 65;

		/**
		 * Double-checked lazy init. The volatile field makes the published array visible to other
		 * threads, and the shared lock keeps it to a single instance.
		 */
		public static QueryAllUserLevelImgReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryAllUserLevelImgReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long userId;

		public QueryAllUserLevelImgReq() {
			// Applies the proto defaults, so a new instance matches a cleared one.
			this.clear();
		}

		public QueryAllUserLevelImgReq clear() {
			this.userId = 0;
			// -1 marks the cached serialized size as stale, so it is recomputed after fields
			// change.
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.userId != 0) {
				// Zero is the default and is not written; the reader still gets 0 because clear()
				// sets it. A userId of 300 costs 1 tag byte plus 2 varint bytes, 3 in all. A
				// negative value always takes 10 varint bytes.
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.userId);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(65);
		}

		public QueryAllUserLevelImgReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					// Tag 0 means the input is exhausted, which ends the message.
					case 0:
						return this;
					// Tag 8 is field 1 with the varint wire type: 1 << 3 | 0.
					case 8:
						this.userId = input.readInt64();
						break;
					default:
						// Unknown fields are skipped, so a sender may add fields without breaking
						// this reader. A false result (an end-group tag) also stops parsing.
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			// Only delegates, so the parsing rules live in mergeFields.
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			// Falls back to the class name when the base gives null or an empty string.
			return ret == null || ret.isEmpty() ? "QueryAllUserLevelImgReq" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userId != 0) {
				output.writeInt64(1, this.userId);
			}

			// Own fields go out before the base message's fields. Parsers accept fields in any
			// order, and computeSerializedSize adds both parts, so the totals agree.
			super.writeTo(output);
		}
	}

	final class QueryAllUserLevelImgResp extends ProtoBase.EntMessage {
		private static volatile QueryAllUserLevelImgResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 66;

		public static QueryAllUserLevelImgResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryAllUserLevelImgResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo userLevelInfo;
		public Map<Long, LevelImgEntry> levelImgMap;

		public QueryAllUserLevelImgResp() {
			this.clear();
		}

		public QueryAllUserLevelImgResp clear() {
			this.userLevelInfo = null;
			this.levelImgMap = null;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.userLevelInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.userLevelInfo);
			}

			if (this.levelImgMap != null) {
				// Field number 2 and key/value types 3 and 11 must match the ones mergeFields
				// passes to mergeMapEntry, or written entries will not parse back.
				size += InternalNano.computeMapFieldSize(this.levelImgMap, 2, 3, 11);
			}

			return size;
		}

		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		public Uint32 getMinType() {
			return Uint32.toUInt(66);
		}

		public QueryAllUserLevelImgResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			// Fetched once per parse, so every map entry in this message uses the same factory.
			MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:  // 0x0
						return this;
					// Tag 10 is field 1, length-delimited: 1 << 3 | 2.
					case 10:  // 0xa
						// A repeated field 1 merges into the existing RoomInfo instead of
						// replacing it. clear() resets it to null, so a fresh parse starts from a
						// new instance.
						if (this.userLevelInfo == null) {
							this.userLevelInfo = new RoomInfo();
						}

						input.readMessage(this.userLevelInfo);
						break;
					// Tag 18 is field 2, length-delimited: 2 << 3 | 2.
					case 18: // 0x12
						// Each tag 18 (field 2, length-delimited) carries one map entry. Key type
						// 3 and value type 11 are the protobuf int64 and message types. Inside the
						// entry the key uses tag 8 and the value tag 18. Entries merge into any
						// map already present, and a null map is first created through mapFactory.
						this.levelImgMap = InternalNano.mergeMapEntry(input, this.levelImgMap, mapFactory, 3, 11, new LevelImgEntry(), 8, 18);
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryAllUserLevelImgResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userLevelInfo != null) {
				output.writeMessage(1, this.userLevelInfo);
			}

			if (this.levelImgMap != null) {
				InternalNano.serializeMapField(output, this.levelImgMap, 2, 3, 11);
			}

			super.writeTo(output);
		}
	}

	final class QueryUserSpeakLevelReq extends ProtoBase.EntMessage {
		private static volatile QueryUserSpeakLevelReq[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 63;

		public static QueryUserSpeakLevelReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new QueryUserSpeakLevelReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long userId;

		public QueryUserSpeakLevelReq() {
			this.clear();
		}

		public QueryUserSpeakLevelReq clear() {
			this.userId = 0;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.userId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.userId);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(63);
		}

		public QueryUserSpeakLevelReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 8:
						this.userId = input.readInt64();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryUserSpeakLevelReq" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.userId != 0) {
				output.writeInt64(1, this.userId);
			}

			super.writeTo(output);
		}
	}

	final class QueryUserSpeakLevelResp extends ProtoBase.EntMessage {
		private static volatile QueryUserSpeakLevelResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 64;

		public static ChatRoomMessages.QueryUserSpeakLevelResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new ChatRoomMessages.QueryUserSpeakLevelResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo levelInfo;
		public String levelName;

		public QueryUserSpeakLevelResp() {
			this.clear();
		}

		public QueryUserSpeakLevelResp clear() {
			this.levelInfo = null;
			// String fields start as "" rather than null because writeTo and computeSerializedSize
			// call equals on them; a null here would throw there.
			this.levelName = "";
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.levelInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.levelInfo);
			}

			// An empty string is the default and is skipped, the same as on the writing side.
			if (!this.levelName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.levelName);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(64);
		}

		public QueryUserSpeakLevelResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						if (this.levelInfo == null) {
							this.levelInfo = new RoomInfo();
						}

						input.readMessage(this.levelInfo);
						break;
					case 18:
						this.levelName = input.readString();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "QueryUserSpeakLevelResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.levelInfo != null) {
				output.writeMessage(1, this.levelInfo);
			}

			if (!this.levelName.equals("")) {
				output.writeString(2, this.levelName);
			}

			super.writeTo(output);
		}
	}

	final class RandomNameAvatarReq extends ProtoBase.EntMessage {
		private static volatile RandomNameAvatarReq[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 61;

		public static RandomNameAvatarReq[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new RandomNameAvatarReq[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RandomNameAvatarReq() {
			this.clear();
		}

		public RandomNameAvatarReq clear() {
			this.cachedSize = -1;
			return this;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(61);
		}

		/**
		 * This message has no fields of its own, so every nonzero tag is treated as unknown.
		 */
		public RandomNameAvatarReq mergeFields(CodedInputByteBufferNano input) throws IOException {

			// No known fields: skip unknown ones until the end tag
			while(true) {
				int tag;
				// A zero tag ends the input. Any other tag is skipped, and a false result from
				// parseUnknownField also returns.
				if ((tag = input.readTag()) != 0) {
					if (WireFormatNano.parseUnknownField(input, tag)) {
						continue;
					}
				}

				return this;
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "RandomNameAvatarReq" : ret;
		}
	}

	final class RandomNameAvatarResp extends ProtoBase.EntMessage {
		private static volatile RandomNameAvatarResp[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 62;

		public static RandomNameAvatarResp[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new RandomNameAvatarResp[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public RoomInfo header;
		public String avatarUrl;
		public String nickName;

		public RandomNameAvatarResp() {
			this.clear();
		}

		public RandomNameAvatarResp clear() {
			this.header = null;
			this.avatarUrl = "";
			this.nickName = "";
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.header != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
			}

			if (!this.avatarUrl.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(2, this.avatarUrl);
			}

			if (!this.nickName.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(3, this.nickName);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(62);
		}

		public RandomNameAvatarResp mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 10:
						if (this.header == null) {
							this.header = new RoomInfo();
						}

						input.readMessage(this.header);
						break;
					// Tags 18 and 26 are fields 2 and 3, both length-delimited. A later occurrence
					// overwrites the earlier string.
					case 18:
						this.avatarUrl = input.readString();
						break;
					case 26:
						this.nickName = input.readString();
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "RandomNameAvatarResp" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.header != null) {
				output.writeMessage(1, this.header);
			}

			if (!this.avatarUrl.equals("")) {
				output.writeString(2, this.avatarUrl);
			}

			if (!this.nickName.equals("")) {
				output.writeString(3, this.nickName);
			}

			super.writeTo(output);
		}
	}

	final class HostessReEnterRoomBroadcast extends ProtoBase.EntMessage {
		private static volatile HostessReEnterRoomBroadcast[] cachedEmptyArray;
		public static final int END_TAG = 0;
		public static final int MAX_TYPE = 5735;
		public static final int MIN_TYPE = 60;

		public static HostessReEnterRoomBroadcast[] emptyArray() {
			if (cachedEmptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (cachedEmptyArray == null) {
						cachedEmptyArray = new HostessReEnterRoomBroadcast[0];
					}
				}
			}

			return cachedEmptyArray;
		}

		public long channelId;
		public long subChannelId;
		public long userId;
		public LinkAlvoRio userInfo;

		public HostessReEnterRoomBroadcast() {
			this.clear();
		}

		public HostessReEnterRoomBroadcast clear() {
			this.channelId = 0;
			this.subChannelId = 0;
			this.userId = 0;
			this.userInfo = null;
			this.cachedSize = -1;
			return this;
		}

		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.channelId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(1, this.channelId);
			}

			if (this.subChannelId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(2, this.subChannelId);
			}

			if (this.userId != 0) {
				size += CodedOutputByteBufferNano.computeInt64Size(3, this.userId);
			}

			if (this.userInfo != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo);
			}

			return size;
		}

		@Override
		public Uint32 getMaxType() {
			return Uint32.toUInt(5735);
		}

		@Override
		public Uint32 getMinType() {
			return Uint32.toUInt(60);
		}

		public HostessReEnterRoomBroadcast mergeFields(CodedInputByteBufferNano input) throws IOException {

			while(true) {
				int tag = input.readTag();
				switch(tag) {
					case 0:
						return this;
					case 8:
						this.channelId = input.readInt64();
						break;
					// Tags 16 and 24 are fields 2 and 3 as varints: 2 << 3 and 3 << 3.
					case 16:
						this.subChannelId = input.readInt64();
						break;
					case 24:
						this.userId = input.readInt64();
						break;
					// Tag 34 is field 4, length-delimited: 4 << 3 | 2. An existing userInfo is
					// merged into, not replaced.
					case 34:
						if (this.userInfo == null) {
							this.userInfo = new LinkAlvoRio();
						}

						input.readMessage(this.userInfo);
						break;
					default:
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		}

		@Override
		public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
			return this.mergeFields(input);
		}

		@Override
		public String toString() {
			String ret = super.toString();
			return ret == null || ret.isEmpty() ? "HostessReEnterRoomBroadcast" : ret;
		}

		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.channelId != 0) {
				output.writeInt64(1, this.channelId);
			}

			if (this.subChannelId != 0) {
				output.writeInt64(2, this.subChannelId);
			}

			if (this.userId != 0) {
				output.writeInt64(3, this.userId);
			}

			if (this.userInfo != null) {
				output.writeMessage(4, this.userInfo);
			}

			super.writeTo(output);
		}
	}
}
