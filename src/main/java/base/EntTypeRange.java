/*
 * Adds a maximum and a minimum type getter to the protocol payload contract.
 */
package base;

import com.yy.mobile.yyprotocol.core.ProtoPayload;
import com.yy.mobile.yyprotocol.core.Uint32;

public interface EntTypeRange extends ProtoPayload {
    Uint32 getMaxType();
    Uint32 getMinType();
}
