/*
 * Round-trips protocol messages through their encoders. It covers a nano protobuf request through
 * bytes and through the ent ProtoBuffer, a chat room response with nested messages, and an
 * unsigned pair through the writer and reader.
 */
package base;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.yy.ent.chatroom.center.domain.pb.nano.ChatRoomMessages;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.sv.videoinfo.bean.proto.nano.SoundPlayReportProtos;

import org.junit.Test;

import protocol.UintPair;

public class ProtoMessagesTest {

    @Test
    public void soundReportRequestRoundTripsThroughBytesAndTheEntBuffer() throws Exception {
        SoundPlayReportProtos.SoundPlayReportReq req = new SoundPlayReportProtos.SoundPlayReportReq();
        // The timestamp is above the 32-bit range, so the 64-bit field is exercised.
        req.timestamp = 1700000000123L;
        req.soundId = "sound-42";

        SoundPlayReportProtos.SoundPlayReportReq decoded = MessageNano.mergeFrom(
                new SoundPlayReportProtos.SoundPlayReportReq(), MessageNano.toByteArray(req));
        assertEquals(1700000000123L, decoded.timestamp);
        assertEquals("sound-42", decoded.soundId);

        ProtoBuffer buffer = new ProtoBuffer();
        // The second path writes into a ProtoBuffer and reads it back from a new buffer over the
        // same bytes.
        req.toString(buffer);
        SoundPlayReportProtos.SoundPlayReportReq unStrung = new SoundPlayReportProtos.SoundPlayReportReq();
        unStrung.unString(new ProtoBuffer(buffer.getBytes()));
        assertEquals("sound-42", unStrung.soundId);
        // The request also carries its fixed message types, max 7288 and min 1009.
        assertEquals(7288, req.getMaxType().intValue());
        assertEquals(1009, req.getMinType().intValue());
    }

    @Test
    public void mergedChatRoomPartsDecodeAMessageWithAnUndeclaredNestedField() throws Exception {
        ChatRoomMessages.QueryOnlineRoomRsp rsp = new ChatRoomMessages.QueryOnlineRoomRsp();
        rsp.header = new ChatRoomMessages.ResponseHeader();
        // There is one room with all fields unset. An empty nested message set on a field is still
        // written, so the array length survives decoding.
        rsp.rooms = new ChatRoomMessages.OnlineRoomInfo[] {new ChatRoomMessages.OnlineRoomInfo()};
        ChatRoomMessages.QueryOnlineRoomRsp decoded = MessageNano.mergeFrom(
                new ChatRoomMessages.QueryOnlineRoomRsp(), MessageNano.toByteArray(rsp));
        assertEquals(1, decoded.rooms.length);
    }

    @Test
    public void uintPairRoundTripsThroughWriterAndReaderKeepingUnsignedValues() {
        UintPair pair = new UintPair();
        // 4000000000 is above the signed 32-bit maximum of 2147483647 but fits in 32 unsigned
        // bits, so reading it back must not give a negative number.
        pair.setFirst(4000000000L);
        pair.setSecond(7L);
        ProtoWriter writer = new ProtoWriter();
        pair.marshall(writer);

        UintPair back = new UintPair();
        back.unmarshall(new ProtoReader(writer.toBytes()));
        assertEquals(4000000000L, back.getFirst());
        assertEquals(7L, back.getSecond());
    }
}
