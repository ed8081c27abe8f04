/*
 * Defines five protobuf-nano message classes, each extending base.EntMessage and reporting a fixed
 * pair of type numbers through getMinType and getMaxType. Each class keeps its fields as public
 * primitives and strings and zeroes them in reset. The same numbered field set is used in
 * computeSerializedSize, writeTo and readFrom, so sizing, writing and parsing agree. Fields
 * holding zero or the empty string are left off the wire, and parsing fills fields as their tags
 * arrive while skipping unknown ones. mergeFrom hands off to readFrom, and each class lazily
 * shares one zero-length array through emptyArray.
 */
package valrelin.paint_game.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

/**
 * The interface only groups the nested message classes under one name; it declares no methods of
 * its own.
 */
public interface PaintGameNano {

    /**
     * Has no fields of its own and overrides neither computeSerializedSize nor writeTo, so its
     * size and output come entirely from base.EntMessage.
     */
    public static final class QryGameInfoReq extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MIN_TYPE = 1;
        /**
         * Every class here uses 1032 as MAX_TYPE; only MIN_TYPE differs between them.
         */
        public static final int MAX_TYPE = 1032;

        /**
         * volatile makes the double-checked lazy initialisation in emptyArray publish the finished
         * array to other threads.
         */
        private static volatile QryGameInfoReq[] _emptyArray;

        public QryGameInfoReq() {
            reset();
        }

        /**
         * Returns one shared zero-length array, created on first use. The lock is taken only while
         * the field is still null, and the second null check stops two threads that both passed
         * the first check from creating separate arrays.
         */
        public static QryGameInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QryGameInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QryGameInfoReq reset() {
            // Setting -1 marks the cached serialized size as not yet computed, so the next size
            // query recomputes it instead of using a stale value.
            cachedSize = -1;
            return this;
        }

        /**
         * With no known fields, every tag read here is passed to the unknown-field skipper, and
         * the message is returned unchanged.
         */
        public QryGameInfoReq readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // readTag returns 0 at the end of the input, which ends the loop.
            while ((tag = input.readTag()) != 0) {
                // A false result from parseUnknownField means the field cannot be skipped, so
                // parsing stops and returns the message as filled so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        @Override
        public Uint32 getMaxType() {
            // Repeats the literal from MAX_TYPE rather than reading the constant, so both must
            // change together; the same holds for getMinType.
            return Uint32.toUInt(1032);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(1);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // No reset happens before reading, so a reused instance keeps any field that the input
            // does not contain.
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            // Falls back to the class name when the superclass gives a null or empty string.
            return str == null || str.isEmpty() ? "QryGameInfoReq" : str;
        }
    }

    /**
     * Carries six fields numbered 1 to 6. Their numbers must stay the same in
     * computeSerializedSize, writeTo and the case labels of readFrom.
     */
    public static final class QryGameInfoRsp extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MIN_TYPE = 2;
        public static final int MAX_TYPE = 1032;

        private static volatile QryGameInfoRsp[] _emptyArray;

        public int resultCode;

        public long gameId;

        public int roundNo;

        public String gameName;

        public int stage;

        public int playerCount;

        public QryGameInfoRsp() {
            reset();
        }

        public static QryGameInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QryGameInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QryGameInfoRsp reset() {
            resultCode = 0;
            gameId = 0L;
            roundNo = 0;
            gameName = "";
            stage = 0;
            playerCount = 0;
            // reset clears the cached size along with the fields, because the old size no longer
            // matches the zeroed values.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size because writeTo also emits the superclass output, so
            // both must be counted.
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                // Each entry is tag bytes plus varint bytes. For example, roundNo = 300 needs 9
                // bits, so 2 varint bytes plus 1 tag byte gives 3.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, resultCode);
            }
            if (gameId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, gameId);
            }
            if (roundNo != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, roundNo);
            }
            // Counts the tag, a length prefix and the UTF-8 bytes. For example, "abc" costs 1 + 1
            // + 3 = 5 bytes, and an empty name costs nothing.
            if (!gameName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, gameName);
            }
            if (stage != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, stage);
            }
            if (playerCount != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, playerCount);
            }
            return size;
        }

        public QryGameInfoRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Each case is the field number shifted left by 3, combined with the wire type.
                // For example, 8 is field 1 as a varint (1 << 3 | 0).
                switch (tag) {
                    case 8:
                        resultCode = input.readUInt32();
                        break;
                    case 16:
                        gameId = input.readUInt64();
                        break;
                    case 24:
                        roundNo = input.readUInt32();
                        break;
                    // 34 is field 4 with wire type 2 (length-delimited), matching the string
                    // written as field 4.
                    case 34:
                        gameName = input.readString();
                        break;
                    case 40:
                        stage = input.readUInt32();
                        break;
                    case 48:
                        playerCount = input.readUInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending number order under the same zero and empty checks
            // used in computeSerializedSize, so the byte count matches what is written.
            if (resultCode != 0) {
                output.writeUInt32(1, resultCode);
            }
            if (gameId != 0L) {
                output.writeUInt64(2, gameId);
            }
            if (roundNo != 0) {
                output.writeUInt32(3, roundNo);
            }
            if (!gameName.equals("")) {
                output.writeString(4, gameName);
            }
            if (stage != 0) {
                output.writeUInt32(5, stage);
            }
            if (playerCount != 0) {
                output.writeUInt32(6, playerCount);
            }
            // The superclass output follows this class's fields; its bytes are already included
            // through super.computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1032);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(2);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str == null || str.isEmpty() ? "QryGameInfoRsp" : str;
        }
    }

    /**
     * Uses a different numbering from QryGameInfoRsp for similarly named fields, for example
     * gameName is field 3 here and stage is field 6, so the two classes cannot read each other's
     * bytes field for field.
     */
    public static final class GameInfoNotify extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MIN_TYPE = 11;
        public static final int MAX_TYPE = 1032;

        private static volatile GameInfoNotify[] _emptyArray;

        public long gameId;

        public int status;

        public String gameName;

        public int playerCount;

        public int durationSeconds;

        public int stage;

        public GameInfoNotify() {
            reset();
        }

        public static GameInfoNotify[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GameInfoNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GameInfoNotify reset() {
            gameId = 0L;
            status = 0;
            gameName = "";
            playerCount = 0;
            durationSeconds = 0;
            stage = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // gameId is a 64-bit varint, so a large id can take up to 10 bytes plus 1 tag byte.
            if (gameId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, gameId);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, status);
            }
            if (!gameName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, gameName);
            }
            if (playerCount != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, playerCount);
            }
            if (durationSeconds != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, durationSeconds);
            }
            if (stage != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, stage);
            }
            return size;
        }

        public GameInfoNotify readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 8:
                        gameId = input.readUInt64();
                        break;
                    case 16:
                        status = input.readUInt32();
                        break;
                    // 26 is field 3 with wire type 2 (3 << 3 | 2), matching the gameName written
                    // as field 3.
                    case 26:
                        gameName = input.readString();
                        break;
                    case 32:
                        playerCount = input.readUInt32();
                        break;
                    case 40:
                        durationSeconds = input.readUInt32();
                        break;
                    case 48:
                        stage = input.readUInt32();
                        break;
                    default:
                        // Tags that do not match one of the six fields fall through to here and
                        // are skipped, so extra fields added by a sender do not break parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (gameId != 0L) {
                output.writeUInt64(1, gameId);
            }
            if (status != 0) {
                output.writeUInt32(2, status);
            }
            if (!gameName.equals("")) {
                output.writeString(3, gameName);
            }
            if (playerCount != 0) {
                output.writeUInt32(4, playerCount);
            }
            if (durationSeconds != 0) {
                output.writeUInt32(5, durationSeconds);
            }
            if (stage != 0) {
                output.writeUInt32(6, stage);
            }
            super.writeTo(output);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1032);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(11);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str == null || str.isEmpty() ? "GameInfoNotify" : str;
        }
    }

    /**
     * Holds a 64-bit questionId as field 1 and an answer string as field 2.
     */
    public static final class ReportQuestionResultReq extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MIN_TYPE = 12;
        public static final int MAX_TYPE = 1032;

        private static volatile ReportQuestionResultReq[] _emptyArray;

        public long questionId;

        public String answer;

        public ReportQuestionResultReq() {
            reset();
        }

        public static ReportQuestionResultReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReportQuestionResultReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ReportQuestionResultReq reset() {
            questionId = 0L;
            answer = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (questionId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, questionId);
            }
            // An empty answer is omitted from the output, and a reader then keeps its reset value
            // of "", so empty and absent look the same on the receiving side.
            if (!answer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, answer);
            }
            return size;
        }

        public ReportQuestionResultReq readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 8:
                        questionId = input.readUInt64();
                        break;
                    // 18 is field 2 with wire type 2 (2 << 3 | 2), the string written as field 2
                    // in writeTo.
                    case 18:
                        answer = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (questionId != 0L) {
                output.writeUInt64(1, questionId);
            }
            if (!answer.equals("")) {
                output.writeString(2, answer);
            }
            super.writeTo(output);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1032);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(12);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            return str == null || str.isEmpty() ? "ReportQuestionResultReq" : str;
        }
    }

    /**
     * Holds a resultCode as field 1 and a resultMessage string as field 2, both omitted when zero
     * or empty.
     */
    public static final class ReportQuestionResultRsp extends base.EntMessage {
        public static final int NONE = 0;
        public static final int MIN_TYPE = 13;
        public static final int MAX_TYPE = 1032;

        private static volatile ReportQuestionResultRsp[] _emptyArray;

        public int resultCode;

        public String resultMessage;

        public ReportQuestionResultRsp() {
            reset();
        }

        public static ReportQuestionResultRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReportQuestionResultRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ReportQuestionResultRsp reset() {
            resultCode = 0;
            resultMessage = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resultCode != 0) {
                // The int is sized as 32 unsigned bits. For example, resultCode = -1 stands for
                // 0xFFFFFFFF and costs 1 tag byte plus 5 varint bytes.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, resultCode);
            }
            if (!resultMessage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, resultMessage);
            }
            return size;
        }

        public ReportQuestionResultRsp readFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 8:
                        // readUInt32 returns the 32 bits as a Java int, so codes above 2^31 - 1
                        // appear negative here.
                        resultCode = input.readUInt32();
                        break;
                    case 18:
                        resultMessage = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (resultCode != 0) {
                output.writeUInt32(1, resultCode);
            }
            // The empty check uses equals on resultMessage, so the field must not be null when
            // this runs; reset and readFrom only ever assign strings.
            if (!resultMessage.equals("")) {
                output.writeString(2, resultMessage);
            }
            super.writeTo(output);
        }

        @Override
        public Uint32 getMaxType() {
            return Uint32.toUInt(1032);
        }

        @Override
        public Uint32 getMinType() {
            return Uint32.toUInt(13);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }

        @Override
        public String toString() {
            String str = super.toString();
            // As in the other classes, the class name is the fallback when the superclass returns
            // nothing usable.
            return str == null || str.isEmpty() ? "ReportQuestionResultRsp" : str;
        }
    }

}
