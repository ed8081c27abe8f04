/*
 * Gives the JSONP exchange its type pair and registers its two message classes with
 * EntCoreManager. JsonpRequest and JsonpRange share the command JSONP_TYPE and differ only in
 * subtype: REQUEST_TYPE for the outgoing request, RESPONSE_TYPE for the reply. The request gets
 * its JSON header and body from JsonpRequestBase, and both classes use JsonpResponseBase to write
 * and read those two strings.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntCoreManager;

/**
 * JSONP 通信协议
 */
public class EntJsonpProtocol {
    private static final String TAG = "EntJSONPProtocol";

    public static void register() {
        EntCoreManager.registerAll(
                JsonpRequest.class,
                JsonpRange.class
        );
    }

    public static final class JsonpCmd {
        public static final Uint32 JSONP_TYPE = new Uint32(0xe60);
    }

    public static final class JsonpTypes {
        public static final Uint32 REQUEST_TYPE = new Uint32(0x01);
        public static final Uint32 RESPONSE_TYPE = new Uint32(0x02);
    }

    public static class JsonpRequest extends JsonpRequestBase {
        /**
         * The type pair is held per instance here, while JsonpRange keeps its pair in static
         * constants; both return the same command.
         */
        private Uint32 maxType = JsonpCmd.JSONP_TYPE;
        private Uint32 minType = JsonpTypes.REQUEST_TYPE;
        public JsonpRequest(EntJSONPProtoHeader jsonpHeader, Object jsonpBody){
            super(jsonpHeader,jsonpBody);
        }

        @Override
        public Uint32 getMaxType() {
            return maxType;
        }

        @Override
        public Uint32 getMinType() {
            return minType;
        }
    }

    public static class JsonpRange extends JsonpEntResponse {
        public static final Uint32 MAX_TYPE = JsonpCmd.JSONP_TYPE;
        public static final Uint32 MIN_TYPE = JsonpTypes.RESPONSE_TYPE;

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }
    }

}
