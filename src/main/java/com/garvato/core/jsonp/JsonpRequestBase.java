/*
 * Request base that turns its header object and body object into JSON strings once, in the
 * constructor, using JsonParser.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.util.json.JsonParser;

public abstract class JsonpRequestBase<T> extends JsonpResponseBase {
    public JsonpRequestBase(EntJSONPProtoHeader jsonpHeader, T jsonpBody){
        super();
        setJSONBody(JsonParser.toJson(jsonpBody));
        setJSONHeader(JsonParser.toJson(jsonpHeader));
    }
}
