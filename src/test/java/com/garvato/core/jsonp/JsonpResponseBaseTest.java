/*
 * Serialises a JsonpRequest with an empty header and the body {a:1}, then reads the same bytes as
 * a JsonpRange. It checks that header and body come back as separate JSON strings.
 */
package com.garvato.core.jsonp;

import static org.junit.Assert.assertEquals;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;

import org.junit.Test;

import java.util.Collections;

public class JsonpResponseBaseTest {

    @Test
    public void aResponseReadsBackTheHeaderAndTheBodyApart() {
        ProtoBuffer packet = new ProtoBuffer();
        new EntJsonpProtocol.JsonpRequest(new EntJSONPProtoHeader(), Collections.singletonMap("a", 1)).toString(packet);
        EntJsonpProtocol.JsonpRange response = new EntJsonpProtocol.JsonpRange();
        response.unString(new ProtoBuffer(packet.getBytes()));
        assertEquals("{}", response.getJSONHeader());
        assertEquals("{\"a\":1}", response.getJSONBody());
    }
}
