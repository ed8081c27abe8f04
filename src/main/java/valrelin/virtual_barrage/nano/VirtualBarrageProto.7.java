package valrelin.virtual_barrage.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * 虚拟弹幕相关IDL
 */
public interface VirtualBarrageProto {

	/**
	 * Request message with optional startTime, endTime and message fields. getMaxType and
	 * getMinType return MAX_TYPE and MIN_TYPE. Every class in this file shares MAX_TYPE, and only
	 * MIN_TYPE tells them apart.
	 */
	public static final class OpenAutoBcReq extends ProtoBase.BarrageMessageBase {

		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EB;


        /**
         * volatile makes the array written inside the lock visible to threads that pass the
         * unsynchronized null check.
         */
        private static volatile OpenAutoBcReq[] _emptyArray;

        /**
         * All callers get one shared zero-length array. It can be shared because a zero-length
         * array has no elements to change.
         */
        public static OpenAutoBcReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenAutoBcReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long startTime;
        
        public long endTime;
        
        public String message;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        /**
         * clear() sets the defaults, so the strings start as "" and not null, which writeTo relies
         * on.
         */
        public OpenAutoBcReq() {
            clear();
        }

        public OpenAutoBcReq clear() {
            startTime = 0;
            endTime = 0;
            message = "";
            // -1 marks the cached size as stale, so the next getSerializedSize() recomputes it
            // after the fields were reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero, "" and null are the defaults and are never written. A reader cannot tell an
            // explicit 0 from an absent field, because both leave the cleared default.
            if (this.startTime != 0) {
            	output.writeUInt64(1, this.startTime);
            }
            if (endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            // message must not be null, or equals() throws NullPointerException here and in
            // computeSerializedSize.
            if (!this.message.equals("")) {
            	output.writeString(3, this.message);
            }

            // Base-class fields are written after this class's own fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields writeTo writes, under the same conditions.
            // writeMessage uses this size as the length prefix, so a mismatch corrupts any
            // enclosing message.
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Delegates to mergeFromInput, which returns the concrete type for callers that need
            // it.
            return mergeFromInput(input);
        }

        public OpenAutoBcReq mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input or at the end of an embedded message's
                // length limit.
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        // Unknown tags are skipped and not kept, so they are lost if the message
                        // is written again. A false result means an end-group tag, which ends this
                        // message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    // A tag is (field number << 3) | wire type. 0x8 is field 1 as a varint, 0x10
                    // is field 2 as a varint, and 0x1a = (3 << 3) | 2 is field 3,
                    // length-delimited. A known field number sent with another wire type falls
                    // into default and is skipped.
                    case 0x8:
                	    // A uint64 is read into a signed long, so values above 2^63-1 appear
                	    // negative.
                	    this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                    	break;
                    case 0x1a:
                        this.message = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            // Falls back to the class name when the base class gives null or an empty string.
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "OpenAutoBcReq";
            }
            return result;
        }

	}
	
	/**
	 * Response with optional times, an embedded AutoBcDetail target, status, sequence and reason.
	 * Its MIN_TYPE is the request's plus one.
	 */
	public static final class OpenAutoBcRsp extends ProtoBase.BarrageMessageBase {

		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EC;

		private static volatile OpenAutoBcRsp[] _emptyArray;

		public static OpenAutoBcRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OpenAutoBcRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long startTime;
        
        public long endTime;
        
        public AutoBcDetail target;
        
        public int status;
        
        public long sequence;
        
        public String reason;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }
        
        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public OpenAutoBcRsp() {
            clear();
        }

        public OpenAutoBcRsp clear() {
            this.startTime = 0;
            this.endTime = 0;
            this.target = null;
            this.status = 0;
            this.sequence = 0;
            this.reason = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
                output.writeUInt64(1, this.startTime);
            }
            if (this.endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (this.target != null) {
            	output.writeMessage(3, this.target);
            }
            // status holds a uint32 in a Java int. 4294967295 reads back as -1, and the != 0 check
            // still writes it.
            if (this.status != 0) {
            	output.writeUInt32(4, this.status);
            }
            if (this.sequence != 0) {
            	output.writeUInt64(5, this.sequence);
            }
            if (!this.reason.equals("")) {
                output.writeString(6, this.reason);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (this.target != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.target);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.status);
            }
            if (this.sequence != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.sequence);
            }
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.reason);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        public OpenAutoBcRsp mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                        this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                        break;
                    case 0x1a:
                    	// An existing target is reused, so a second occurrence of field 3 is
                    	// merged into it and does not replace it.
                    	if (this.target == null) {
                    		this.target = new AutoBcDetail();
                    	}
                    	input.readMessage(this.target);
                    	break;
                    case 0x20:
                        this.status = input.readUInt32();
                    	break;
                    case 0x28:
                        this.sequence = input.readUInt64();
                    	break;
                    case 0x32:
                        this.reason = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "OpenAutoBcRsp";
            }
            return result;
        }
	}
	
	/**
	 * Request with the same three fields and wire layout as OpenAutoBcReq. Only MIN_TYPE differs.
	 */
	public final static class QueryAutoBcSettingReq extends ProtoBase.BarrageMessageBase {
		
		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3E9;
		
		private static volatile QueryAutoBcSettingReq[] _emptyArray;
		
		public static QueryAutoBcSettingReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryAutoBcSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public long startTime;
        
        public long endTime;
        
        public String message;

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }

        public QueryAutoBcSettingReq() {
            clear();
        }

        public QueryAutoBcSettingReq clear() {
            startTime = 0;
            endTime = 0;
            message = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
            	output.writeUInt64(1, this.startTime);
            }
            if (endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (!this.message.equals("")) {
            	output.writeString(3, this.message);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.message);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        public QueryAutoBcSettingReq mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                	    this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                    	break;
                    case 0x1a:
                        this.message = input.readString();
                        break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "QueryAutoBcSettingReq";
            }
            return result;
        }
	}
	
	/**
	 * Settings response with 17 fields. Fields 3, 4, 6, 14, 15 and 16 are embedded AutoBcDetail
	 * messages, and field 10 is a repeated AutoBcSettingItem.
	 */
	public final static class QueryAutoBcSettingRsp extends ProtoBase.BarrageMessageBase {
		
		public static final int ZERO_TYPE = 0;
		public static final int MAX_TYPE = 0xD3;
		public static final int MIN_TYPE = 0x3EA;
		
		private static volatile QueryAutoBcSettingRsp[] _emptyArray;
		
		public static QueryAutoBcSettingRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryAutoBcSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }
		
        public long startTime;
        
        public long endTime;
        
        public AutoBcDetail firstConfig;
        
        public AutoBcDetail secondConfig;
        
        public int mode;
        
        public AutoBcDetail extraConfig;
        
        public int level;
        
        public int priority;
        
        public long updateTime;
        
        public AutoBcSettingItem[] items;
        
        public String title;
        
        public int width;
        
        public int height;
        
        public AutoBcDetail headerInfo;
        
        public AutoBcDetail footerInfo;
        
        public AutoBcDetail sideInfo;
        
        public String remark;
		
		public QueryAutoBcSettingRsp() {
			clear();
		}
		
		public QueryAutoBcSettingRsp clear() {
			
			this.startTime = 0;
			this.endTime = 0;
			this.firstConfig = null;
			this.secondConfig = null;
			this.mode = 0;
			this.extraConfig = null;
			this.level = 0;
			this.priority = 0;
			this.updateTime = 0;
			// clear() uses the shared empty array instead of null, so items is non-null after
			// clear. writeTo and mergeFromInput still accept null.
			this.items = AutoBcSettingItem.emptyArray();
			this.title = "";
			this.width = 0;
			this.height = 0;
			this.headerInfo = null;
			this.footerInfo = null;
			this.sideInfo = null;
			this.remark = "";
			this.cachedSize = -1;
			return this;
		}

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE);
        }
		
		@Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.startTime != 0) {
                output.writeUInt64(1, this.startTime);
            }
            if (this.endTime != 0) {
            	output.writeUInt64(2, this.endTime);
            }
            if (firstConfig != null) {
            	output.writeMessage(3, firstConfig);
            }
            if (secondConfig != null) {
            	output.writeMessage(4, secondConfig);
            }
            if (mode != 0) {
            	output.writeUInt32(5, mode);
            }
            if (extraConfig != null) {
            	output.writeMessage(6, extraConfig);
            }
            if (level != 0) {
            	output.writeUInt32(7, level);
            }
            if (priority != 0) {
            	output.writeUInt32(8, priority);
            }
            if (updateTime != 0) {
            	output.writeUInt64(9, updateTime);
            }
            // null entries are skipped, so fewer than items.length messages may be written. Each
            // item is written as its own field-10 entry.
            if (items != null && items.length > 0) {
            	for (int i = 0; i < items.length; i++) {
            		if (items[i] != null) {
            		    output.writeMessage(10, items[i]);
            		}
            	}
            }
            // title and remark must not be null, or equals() throws.
            if (!title.equals("")) {
            	output.writeString(11, title);
            }
            if (width != 0) {
            	output.writeUInt32(12, width);
            }
            if (height != 0) {
            	output.writeUInt32(13, height);
            }
            if (headerInfo != null) {
            	output.writeMessage(14, headerInfo);
            }
            if (footerInfo != null) {
            	output.writeMessage(15, footerInfo);
            }
            if (sideInfo != null) {
            	output.writeMessage(16, sideInfo);
            }
            if (!remark.equals("")) {
            	output.writeString(17, remark);
            }

            super.writeTo(output);
        }
		
		@Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.endTime);
            }
            if (firstConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(3, firstConfig);
            }
            if (secondConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(4, secondConfig);
            }
            if (mode != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(5, mode);
            }
            if (extraConfig != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(6, extraConfig);
            }
            if (level != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(7, level);
            }
            if (priority != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(8, priority);
            }
            if (updateTime != 0) {
            	size += CodedOutputByteBufferNano.computeUInt64Size(9, updateTime);
            }
            if (items != null && items.length > 0) {
            	for (int i = 0; i < items.length; i++) {
            		if (items[i] != null) {
            		    size += CodedOutputByteBufferNano.computeMessageSize(10, items[i]);
            		}
            	}
            }
            if (!title.equals("")) {
            	size += CodedOutputByteBufferNano.computeStringSize(11, title);
            }
            if (width != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(12, width);
            }
            if (height != 0) {
            	size += CodedOutputByteBufferNano.computeUInt32Size(13, height);
            }
            if (headerInfo != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(14, headerInfo);
            }
            if (footerInfo != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(15, footerInfo);
            }
            if (sideInfo != null) {
            	size += CodedOutputByteBufferNano.computeMessageSize(16, sideInfo);
            }
            if (!remark.equals("")) {
            	size += CodedOutputByteBufferNano.computeStringSize(17, remark);
            }
            return size;
        }
		
		@Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFromInput(input);
        }

        public QueryAutoBcSettingRsp mergeFromInput(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }

                    case 0x8:
                        this.startTime = input.readUInt64();
                        break;
                    case 0x10:
                        this.endTime = input.readUInt64();
                        break;
                    case 0x1a:
                    	// Each embedded field reuses its existing instance, so repeated
                    	// occurrences merge into one object.
                    	if (this.firstConfig == null) {
                    		this.firstConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.firstConfig);
                    	break;
                    case 0x22:
                    	if (this.secondConfig == null) {
                    		this.secondConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.secondConfig);
                    	break;
                    case 0x28:
                    	this.mode = input.readUInt32();
                    	break;
                    case 0x32:
                    	if (this.extraConfig == null) {
                    		this.extraConfig = new AutoBcDetail();
                    	}
                    	input.readMessage(this.extraConfig);
                    	break;
                    case 0x38:
                    	this.level = input.readUInt32();
                    	break;
                    case 0x40:
                    	this.priority = input.readUInt32();
                    	break;
                    case 0x48:
                    	this.updateTime = input.readUInt64();
                    	break;
                    case 0x52: {
                        // Counts how many consecutive 0x52 tags follow, including the one just
                        // read, then rewinds the input. This lets the array be sized once. With 2
                        // items already present and 3 on the wire, newArray has 5 slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 0x52);
                        // Existing items are kept and new ones appended, so merging twice adds to
                        // the list and does not replace it.
                        int i = this.items == null ? 0 : this.items.length;
                        AutoBcSettingItem[] newArray = new AutoBcSettingItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Every item but the last is followed by readTag, which consumes the next
                        // 0x52 tag the count already saw. The last item leaves the following tag
                        // to the outer loop, so a different field's tag is not swallowed.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoBcSettingItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AutoBcSettingItem();
                        input.readMessage(newArray[i]);
                        this.items = newArray;
                    }
                    	break;
                    case 0x5a:
                    	this.title = input.readString();
                    	break;
                    case 0x60:
                    	this.width = input.readUInt32();
                    	break;
                    case 0x68:
                    	this.height = input.readUInt32();
                    	break;
                    case 0x72:
                    	if (this.headerInfo == null) {
                    		this.headerInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.headerInfo);
                    	break;
                    case 0x7a:
                    	if (this.footerInfo == null) {
                    		this.footerInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.footerInfo);
                    	break;
                    // Field 16, length-delimited, is (16 << 3) | 2 = 130 = 0x82. On the wire this
                    // tag is the two-byte varint 0x82 0x01, but readTag returns the decoded value,
                    // so the case matches 130.
                    case 0x82:
                    	if (this.sideInfo == null) {
                    		this.sideInfo = new AutoBcDetail();
                    	}
                    	input.readMessage(this.sideInfo);
                    	break;
                    // Field 17, length-delimited, is (17 << 3) | 2 = 138 = 0x8a.
                    case 0x8a:
                    	this.remark = input.readString();
                    	break;
                }
            }
        }

        @Override
        public String toString() {
            String result = super.toString();
            if (result == null || result.isEmpty()) {
                return "QueryAutoBcSettingRsp";
            }
            return result;
        }
	}
}
