/*
 * Adapts a protobuf nano message to the protocol payload contract. toString writes this message's
 * full serialized bytes into the buffer, and unString reads the bytes back and merges them into
 * this instance.
 */
package base;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public abstract class EntMessage extends MessageNano implements EntTypeRange {

    private final static String TAG = "EntMessageNano";

    @Override
    public Uint32 getMaxType() {
        // Both bounds are null here; subclasses may override either getter.
        return null;
    }

    @Override
    public Uint32 getMinType() {
        return null;
    }

    @Override
    public void toString(ProtoBuffer buffer) {
        buffer.writeBytes(MessageNano.toByteArray(this));
    }

    @Override
    public void unString(ProtoBuffer buffer) {
        try {
            // A decode IOException is only logged, so the caller gets no exception and sees
            // whatever was merged.
            mergeFrom(CodedInputByteBufferNano.newInstance(buffer.readBytes()));
        } catch (IOException e) {
            Logger.error(TAG, "Decode message error: ", e);
        }
    }
}
