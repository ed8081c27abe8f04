/*
 * Contract for a typed message that carries a JSON header string and a JSON body string.
 */
package com.garvato.core.jsonp;

import base.EntTypeRange;

public interface JsonpResponse<T> extends EntTypeRange {
    public String getJSONBody();    //json格式

    public String getJSONHeader();

    public void setJSONBody(String jsonBody);

    public void setJSONHeader(String jsonHeader);

}
