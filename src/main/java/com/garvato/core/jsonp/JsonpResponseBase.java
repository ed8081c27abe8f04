/*
 * Holds a JSON header and a JSON body as strings and moves them to and from the wire.
 * toString(ProtoBuffer) writes the header and then the body with ProtoWriter.writeString, and
 * unString reads them back with JsonpStringReader. Both fields start as empty strings, so a
 * message with neither field set still encodes two strings.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoWriter;

public abstract class JsonpResponseBase implements JsonpResponse {
    String jsonHeader = "";
    String jsonBody = "";

    @Override
    public String getJSONBody() {
        return jsonBody;
    }

    @Override
    public String getJSONHeader() {
        return jsonHeader;
    }

    @Override
    public void setJSONBody(String jsonBody) {
        this.jsonBody = jsonBody;
    }

    @Override
    public void setJSONHeader(String jsonHeader) {
        this.jsonHeader = jsonHeader;
    }

    @Override
    public String toString() {
        return "PJSONPResponse{" +
                "jsonHeader=" + jsonHeader +
                ", jsonBody=" + jsonBody +
                '}';
    }

    @Override
    public void toString(ProtoBuffer buf) {
        ProtoWriter w = new ProtoWriter();
        w.writeString(jsonHeader);
        w.writeString(jsonBody);
        buf.setBytes(w.toBytes());
    }

    @Override
    public void unString(ProtoBuffer buf) {
        // The header is read before the body, matching the order in which toString(ProtoBuffer)
        // writes them; swapping the two reads would swap the fields.
        JsonpStringReader r = new JsonpStringReader(buf.getBytes());
        jsonHeader = r.readUtf8String();
        jsonBody = r.readUtf8String();
    }
}
