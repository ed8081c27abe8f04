package com.garvato.core.jsonp;

import com.garvato.core.base.ProtoBase;

/**
 * Header and body are held as raw JSON strings. The message type comes from the EntTypeRange
 * max/min pair.
 */
public interface JsonpResponse<T> extends ProtoBase.EntTypeRange {
    public String getJSONBody();    //json格式

    public String getJSONHeader();

    public void setJSONBody(String jsonBody);

    public void setJSONHeader(String jsonHeader);

}
