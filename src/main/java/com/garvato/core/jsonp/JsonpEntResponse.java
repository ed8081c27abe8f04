/*
 * Abstract base for JSONP responses that adds nothing to JsonpResponseBase.
 */
package com.garvato.core.jsonp;

public abstract class JsonpEntResponse extends JsonpResponseBase {
}
