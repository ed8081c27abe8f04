package com.garvato.core.jsonp;

/**
 * The header of a JSONP request; JsonpRequestBase sends it as JSON text beside the body.
 */
public class EntJSONPProtoHeader {
}
