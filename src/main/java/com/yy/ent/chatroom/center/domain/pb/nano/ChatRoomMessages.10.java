package com.yy.ent.chatroom.center.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public interface ChatRoomMessages {
    final class IsAcceptInviteEnterRoomResp extends EntBaseProtos.EntMessage {
        private static volatile IsAcceptInviteEnterRoomResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        /**
         * Every class here returns 5735 from getMaxType and differs only in the min value. Both
         * are returned as Uint32 through getMaxType and getMinType.
         */
        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 20;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the shared lock make every caller see the same instance once it is set.
         */
        public static IsAcceptInviteEnterRoomResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IsAcceptInviteEnterRoomResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BelmeRioInfo info;

        public int result;

        public int extra;

        public IsAcceptInviteEnterRoomResp() {
            clear();
        }

        public IsAcceptInviteEnterRoomResp clear() {
            info = null;
            result = 0;
            extra = 0;
            // Resetting cachedSize to -1 makes the next size query recompute instead of reusing a
            // size taken before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count the same fields under the same conditions as writeTo, or a length
            // prefix built from this size would not match the bytes written. Example: result = 3
            // alone adds 2 bytes, one tag byte and one value byte. A negative int32 costs 10 value
            // bytes because it is sign-extended to 64 bits.
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, result);
            }
            if (extra != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, extra);
            }
            return size;
        }

        public IsAcceptInviteEnterRoomResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, ORed with the wire type. Here
                // 10 is field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint. A
                // tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing info is reused rather than replaced. A second field 1 in the
                        // same stream, or a mergeFrom on a filled object, therefore merges into
                        // the old sub-message instead of overwriting it. Call clear() first for a
                        // fresh read.
                        if (info == null) {
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 16: {
                        int value = input.readInt32();
                        // Only values 0 to 7 are stored. Any other value is read off the wire and
                        // dropped, so result keeps what it held before (0 after clear). Accepting
                        // a wider range needs another case here.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                result = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 24: {
                        // Any int32 is accepted for extra, negative values included.
                        extra = input.readInt32();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped, so a sender with extra fields can still be
                        // read. A false return stops parsing and keeps what has been read so far.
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
            // Falls back to the class name when the base class returns null or an empty string.
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "IsAcceptInviteEnterRoomResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields at their default (null or 0) are omitted, so a reader cannot tell a zero from
            // an unset field. This class's fields go out first, then the base class writes its
            // own.
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (result != 0) {
                output.writeInt32(2, result);
            }
            if (extra != 0) {
                output.writeInt32(3, extra);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // mergeFrom does not clear first. Parsing into a used object keeps any field the input
            // does not mention.
            return parseFields(input);
        }

    }
    final class IsAcceptInviteEnterRoomReq extends EntBaseProtos.EntMessage {
        private static volatile IsAcceptInviteEnterRoomReq[] _emptyArray;
        public static final int MODE_NONE = 0;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 19;

        public static IsAcceptInviteEnterRoomReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IsAcceptInviteEnterRoomReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int DEFAULT_ZERO = 0;

        public int mode;

        public long firstId;

        public long secondId;

        public long thirdId;

        public long fourthId;

        public long fifthId;

        public IsAcceptInviteEnterRoomReq() {
            clear();
        }

        public IsAcceptInviteEnterRoomReq clear() {
            mode = 0;
            firstId = 0L;
            secondId = 0L;
            thirdId = 0L;
            fourthId = 0L;
            fifthId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
            }
            // Example: firstId = 300 adds 3 bytes, one tag byte and a two-byte varint. Any
            // negative id adds 11 bytes.
            if (firstId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, firstId);
            }
            if (secondId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, secondId);
            }
            if (thirdId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, thirdId);
            }
            if (fourthId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, fourthId);
            }
            if (fifthId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, fifthId);
            }
            return size;
        }

        public IsAcceptInviteEnterRoomReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // 8 is field 1 as a varint. 16 through 48 are fields 2 to 6, also varints (field n
                // gives n * 8).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int value = input.readInt32();
                        // Only 0, 1 and 2 (MODE_NONE, MODE_ONE, MODE_TWO) are stored. Any other
                        // value is consumed and ignored, leaving mode unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                mode = value;
                                break;
                        }
                        break;
                    }
                    case 16: {
                        firstId = input.readInt64();
                        break;
                    }
                    case 24: {
                        secondId = input.readInt64();
                        break;
                    }
                    case 32: {
                        thirdId = input.readInt64();
                        break;
                    }
                    case 40: {
                        fourthId = input.readInt64();
                        break;
                    }
                    case 48: {
                        fifthId = input.readInt64();
                        break;
                    }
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
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "IsAcceptInviteEnterRoomReq";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // mode 0 (MODE_NONE) is never written. The reader gets it back only because clear()
            // also sets 0.
            if (mode != 0) {
                output.writeInt32(1, mode);
            }
            if (firstId != 0L) {
                output.writeInt64(2, firstId);
            }
            if (secondId != 0L) {
                output.writeInt64(3, secondId);
            }
            if (thirdId != 0L) {
                output.writeInt64(4, thirdId);
            }
            if (fourthId != 0L) {
                output.writeInt64(5, fourthId);
            }
            if (fifthId != 0L) {
                output.writeInt64(6, fifthId);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
    final class QueryHostessStartChatPluginResp extends EntBaseProtos.EntMessage {
        private static volatile QueryHostessStartChatPluginResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 18;

        public static QueryHostessStartChatPluginResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHostessStartChatPluginResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BelmeRioInfo info;

        public int code;

        public QueryHostessStartChatPluginResp() {
            clear();
        }

        public QueryHostessStartChatPluginResp clear() {
            info = null;
            code = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, code);
            }
            return size;
        }

        public QueryHostessStartChatPluginResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (info == null) {
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
                    case 16: {
                        // Unlike result in IsAcceptInviteEnterRoomResp, code is stored as read,
                        // with no range check.
                        code = input.readInt32();
                        break;
                    }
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
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "QueryHostessStartChatPluginResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            if (code != 0) {
                output.writeInt32(2, code);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
    final class QueryHostessStartChatPluginReq extends EntBaseProtos.EntMessage {
        private static volatile QueryHostessStartChatPluginReq[] _emptyArray;
        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 17;

        public static QueryHostessStartChatPluginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryHostessStartChatPluginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int DEFAULT_INT = 0;


        public QueryHostessStartChatPluginReq() {
            clear();
        }

        /**
         * This request has no fields of its own, so only cachedSize is reset. Its size and bytes
         * come entirely from the base class, because neither computeSerializedSize nor writeTo is
         * overridden here.
         */
        public QueryHostessStartChatPluginReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        public QueryHostessStartChatPluginReq parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Every field is skipped, since this request declares none.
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
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "QueryHostessStartChatPluginReq";
            }
            return s;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }

    final class InviteAnchorInRoomBroadcast extends EntBaseProtos.EntMessage {
        private static volatile InviteAnchorInRoomBroadcast[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 15;

        public static InviteAnchorInRoomBroadcast[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InviteAnchorInRoomBroadcast[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String textOne;

        public String textTwo;

        public long numberOne;

        public long numberTwo;

        public long numberThree;

        public long numberFour;

        public long numberFive;

        public long numberSix;

        public String textThree;

        /**
         * The clear() call here is what makes the three strings start as "" instead of null.
         */
        public InviteAnchorInRoomBroadcast() {
            clear();
        }

        public InviteAnchorInRoomBroadcast clear() {
            textOne = "";
            textTwo = "";
            numberOne = 0L;
            numberTwo = 0L;
            numberThree = 0L;
            numberFour = 0L;
            numberFive = 0L;
            numberSix = 0L;
            textThree = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The three strings must never be null. clear() sets them to "", and this equals call,
            // like those in writeTo, would throw on null. Empty strings are not written, so "" and
            // an absent field read back the same.
            if (!this.textOne.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.textOne);
            }
            if (!this.textTwo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.textTwo);
            }
            if (this.numberOne != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.numberOne);
            }
            if (this.numberTwo != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.numberTwo);
            }
            if (this.numberThree != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.numberThree);
            }
            if (this.numberFour != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.numberFour);
            }
            if (this.numberFive != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.numberFive);
            }
            if (this.numberSix != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.numberSix);
            }
            if (!this.textThree.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.textThree);
            }
            return size;
        }

        public InviteAnchorInRoomBroadcast parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // 10, 18 and 74 are fields 1, 2 and 9 as length-delimited strings (n * 8 + 2). 24
                // through 64 are fields 3 to 8 as varints (n * 8).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.textOne = input.readString();
                        break;
                    }
                    case 18: {
                        this.textTwo = input.readString();
                        break;
                    }
                    case 24: {
                        this.numberOne = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.numberTwo = input.readInt64();
                        break;
                    }
                    case 40: {
                        this.numberThree = input.readInt64();
                        break;
                    }
                    case 48: {
                        this.numberFour = input.readInt64();
                        break;
                    }
                    case 56: {
                        this.numberFive = input.readInt64();
                        break;
                    }
                    case 64: {
                        this.numberSix = input.readInt64();
                        break;
                    }
                    case 74: {
                        this.textThree = input.readString();
                        break;
                    }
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
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "InviteAnchorInRoomBroadcast";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.textOne.equals("")) {
                output.writeString(1, this.textOne);
            }
            if (!this.textTwo.equals("")) {
                output.writeString(2, this.textTwo);
            }
            if (this.numberOne != 0L) {
                output.writeInt64(3, this.numberOne);
            }
            if (this.numberTwo != 0L) {
                output.writeInt64(4, this.numberTwo);
            }
            if (this.numberThree != 0L) {
                output.writeInt64(5, this.numberThree);
            }
            if (this.numberFour != 0L) {
                output.writeInt64(6, this.numberFour);
            }
            if (this.numberFive != 0L) {
                output.writeInt64(7, this.numberFive);
            }
            if (this.numberSix != 0L) {
                output.writeInt64(8, this.numberSix);
            }
            if (!this.textThree.equals("")) {
                output.writeString(9, this.textThree);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }

    final class InviteAnchorInRoomResp extends EntBaseProtos.EntMessage {
        private static volatile InviteAnchorInRoomResp[] _emptyArray;
        public static final int DEFAULT_INT = 0;

        //最大最小范围
        public static final int MAX_TYPE_VALUE = 5735;

        public static final int MIN_TYPE_VALUE = 14;

        public static InviteAnchorInRoomResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InviteAnchorInRoomResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        //数据
        public BelmeRioInfo info;


        public InviteAnchorInRoomResp() {
            clear();
        }

        public InviteAnchorInRoomResp clear() {
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(MAX_TYPE_VALUE);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(MIN_TYPE_VALUE);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        public InviteAnchorInRoomResp parseFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (info == null) {
                            info = new BelmeRioInfo();
                        }
                        input.readMessage(info);
                        break;
                    }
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
            String s = super.toString();
            if (s == null || s.isEmpty()) {
                s = "InviteAnchorInRoomResp";
            }
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) {
                output.writeMessage(1, info);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return parseFields(input);
        }

    }
}
