/*
 * Defines a request and reply message pair for one service. The request writes its string
 * attributes map into the outgoing buffer. The reply reads a server time and then an attributes
 * map from the incoming buffer. Both messages use ModuleCodes.SERVICE_ID and differ only in
 * command code.
 */
package app.time;

import base.ProtoBase;

import com.yy.mobile.yyprotocol.core.Int64;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoReader;

import java.util.HashMap;
import java.util.Map;

public class ProtoMessages {
    public static final class ModuleCodes {
        public  static final Uint32 SERVICE_ID = new Uint32(0x0060);
    }

    public static class CommandCodes {
        public static final Uint32 CMD_REQUEST = new Uint32(0x0130);
        public static final Uint32 CMD_RESPONSE = new Uint32(0x0131);
    }

    public static class RequestMessage extends ProtoBase {
        public RequestMessage() {
            super(ModuleCodes.SERVICE_ID, CommandCodes.CMD_REQUEST);
        }
        public Map<String, String> attributes = new HashMap<String, String>();

        @Override
        public void toString(ProtoBuffer pb) {
            ProtoWriter writer = new ProtoWriter();
            // The map is marshalled into a separate writer first, and its finished bytes are then
            // copied into pb in one call.
            MapMarshal.marshal(writer, attributes);
            pb.writeBytes(writer.toByteArray());
        }
    }

    public static class ReplyMessage extends ProtoBase {
        public ReplyMessage() {
            super(ModuleCodes.SERVICE_ID, CommandCodes.CMD_RESPONSE);
        }
        /**
         * Stays null until unString has decoded a reply.
         */
        public Int64 serverTime;
        public Map<String, String> attributes = new HashMap<String, String>();

        @Override
        public void unString(ProtoBuffer pb) {
            ProtoReader reader = new ProtoReader(pb.getBytes());
            // The read order is fixed: the 64-bit time comes first and the map follows, so the
            // sender must write the fields in the same order.
            this.serverTime = reader.readInt64();
            // Decoded entries go into the existing attributes map, which is filled in place.
            MapUnmarshal.unmarshal(reader, attributes);
        }
    }
}
